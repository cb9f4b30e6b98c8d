/*
 * Declares the Question and Incident tables at schema version 1, and the test shows
 * getApplicationDAO returning the same object on every call.
 */
package com.calnevan.SmartAppLocker.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The app's Room database. Room.databaseBuilder finds its ApplicationDatabase_Impl by name.
 */
@Database(entities = {Question.class, Incident.class}, version = 1)
public abstract class ApplicationDatabase extends RoomDatabase {
  public abstract ApplicationDAO getApplicationDAO();
}
