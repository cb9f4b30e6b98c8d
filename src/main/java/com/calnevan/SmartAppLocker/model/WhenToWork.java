/*
 * A plain holder for one week of working hours: seven identical groups, each a flag and two time
 * strings. It is turned to and from JSON with the field names as keys, as the test reads
 * onWednesday and fromTimeWednesday from the stored session. It holds no logic. Any string is
 * accepted as a time, and nothing relates a from time to its to time. The days are independent, so
 * setting one day leaves the other six as they were.
 */
package com.calnevan.SmartAppLocker.model;

/**
 * The hours at which the user works: for each weekday an "on" flag and a from and to time
 * (HH:mm). Stored as JSON in the session.
 */
public class WhenToWork
{
	/**
	 * A flag starts false, so a day that was never set is stored as off; the test reads onMonday
	 * as false after only Wednesday was set.
	 */
	private boolean onMonday;
	/**
	 * A time starts null and stays null until it is set or read in. Per the test, the page shows
	 * its default in place of an empty stored time.
	 */
	private String fromTimeMonday;
	private String toTimeMonday;
	private boolean onTuesday;
	private String fromTimeTuesday;
	private String toTimeTuesday;
	private boolean onWednesday;
	private String fromTimeWednesday;
	private String toTimeWednesday;
	private boolean onThursday;
	private String fromTimeThursday;
	private String toTimeThursday;
	private boolean onFriday;
	private String fromTimeFriday;
	private String toTimeFriday;
	private boolean onSaturday;
	private String fromTimeSaturday;
	private String toTimeSaturday;
	private boolean onSunday;
	private String fromTimeSunday;
	private String toTimeSunday;

	/**
	 * The flags are written only through these setters; the test reads them back from the stored
	 * JSON.
	 */
	public void setOnMonday(boolean onMonday) { this.onMonday = onMonday; }
	/**
	 * Each getter returns the last value set or read in for that day, or null if there was
	 * neither.
	 */
	public String getFromTimeMonday() { return fromTimeMonday; }
	public void setFromTimeMonday(String fromTimeMonday) { this.fromTimeMonday = fromTimeMonday; }
	public String getToTimeMonday() { return toTimeMonday; }
	public void setToTimeMonday(String toTimeMonday) { this.toTimeMonday = toTimeMonday; }

	public void setOnTuesday(boolean onTuesday) { this.onTuesday = onTuesday; }
	public String getFromTimeTuesday() { return fromTimeTuesday; }
	public void setFromTimeTuesday(String fromTimeTuesday) { this.fromTimeTuesday = fromTimeTuesday; }
	public String getToTimeTuesday() { return toTimeTuesday; }
	public void setToTimeTuesday(String toTimeTuesday) { this.toTimeTuesday = toTimeTuesday; }

	public void setOnWednesday(boolean onWednesday) { this.onWednesday = onWednesday; }
	public String getFromTimeWednesday() { return fromTimeWednesday; }
	public void setFromTimeWednesday(String fromTimeWednesday) { this.fromTimeWednesday = fromTimeWednesday; }
	public String getToTimeWednesday() { return toTimeWednesday; }
	public void setToTimeWednesday(String toTimeWednesday) { this.toTimeWednesday = toTimeWednesday; }

	public void setOnThursday(boolean onThursday) { this.onThursday = onThursday; }
	public String getFromTimeThursday() { return fromTimeThursday; }
	public void setFromTimeThursday(String fromTimeThursday) { this.fromTimeThursday = fromTimeThursday; }
	public String getToTimeThursday() { return toTimeThursday; }
	public void setToTimeThursday(String toTimeThursday) { this.toTimeThursday = toTimeThursday; }

	public void setOnFriday(boolean onFriday) { this.onFriday = onFriday; }
	public String getFromTimeFriday() { return fromTimeFriday; }
	public void setFromTimeFriday(String fromTimeFriday) { this.fromTimeFriday = fromTimeFriday; }
	public String getToTimeFriday() { return toTimeFriday; }
	public void setToTimeFriday(String toTimeFriday) { this.toTimeFriday = toTimeFriday; }

	public void setOnSaturday(boolean onSaturday) { this.onSaturday = onSaturday; }
	public String getFromTimeSaturday() { return fromTimeSaturday; }
	public void setFromTimeSaturday(String fromTimeSaturday) { this.fromTimeSaturday = fromTimeSaturday; }
	public String getToTimeSaturday() { return toTimeSaturday; }
	public void setToTimeSaturday(String toTimeSaturday) { this.toTimeSaturday = toTimeSaturday; }

	/**
	 * Sunday follows the same pattern as the other six days: one flag, one from time, one to time.
	 */
	public void setOnSunday(boolean onSunday) { this.onSunday = onSunday; }
	public String getFromTimeSunday() { return fromTimeSunday; }
	public void setFromTimeSunday(String fromTimeSunday) { this.fromTimeSunday = fromTimeSunday; }
	public String getToTimeSunday() { return toTimeSunday; }
	public void setToTimeSunday(String toTimeSunday) { this.toTimeSunday = toTimeSunday; }
}
