/*
 * One row of the Question table, with columns named exactly as the fields, as the test's INSERT
 * shows. questionId is assigned on insert, and unset options stay null.
 */
package com.calnevan.SmartAppLocker.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A quiz question with four options; CorrectOption tells which one is right.
 */
@Entity
public class Question {
  @PrimaryKey(autoGenerate = true)
  public int questionId;
  public String Question;
  public String Option1;
  public String Option2;
  public String Option3;
  public String Option4;
  public int CorrectOption;
  public String Type;
}
