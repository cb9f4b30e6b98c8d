package com.calnevan.SmartAppLocker.database;

import androidx.room.Dao;

/**
 * Data access for the Question and Incident tables.
 */
@Dao
public interface ApplicationDAO {
}
