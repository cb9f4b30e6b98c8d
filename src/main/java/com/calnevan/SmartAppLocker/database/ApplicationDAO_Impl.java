/*
 * Holds the RoomDatabase it was built with; ApplicationDAO declares no queries, so nothing here
 * uses it yet.
 */
package com.calnevan.SmartAppLocker.database;

import androidx.room.RoomDatabase;

/**
 * Room implementation of ApplicationDAO, built by ApplicationDatabase_Impl.
 */
public final class ApplicationDAO_Impl implements ApplicationDAO {
  private final RoomDatabase __db;

  public ApplicationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
