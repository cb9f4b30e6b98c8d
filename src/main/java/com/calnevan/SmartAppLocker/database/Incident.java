/*
 * Each Incident is one row of the Incident table, and SQLite assigns incidentid on insert.
 */
package com.calnevan.SmartAppLocker.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A recorded incident: a title and its text.
 */
@Entity
public class Incident {
  @PrimaryKey(autoGenerate = true)
  public int incidentid;
  public String title;
  public String incident;
}
