/*
 * Wraps one private SharedPreferences file that holds a single string, the WhenToWork JSON.
 * setWhenToWork writes with apply(), which updates the in-memory value at once and saves to disk
 * in the background, so a following get already sees the new value.
 */
package com.calnevan.SmartAppLocker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's session, kept in SharedPreferences.
 */
public class SessionManager
{
	private static final String PREF_NAME = "SmartAppLockerSession";
	private static final String KEY_WHEN_TO_WORK = "when_to_work";

	private SharedPreferences mPreferences;

	public SessionManager(Context context)
	{
		mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	/**
	 * The stored WhenToWork JSON, or "{}" while nothing is stored.
	 */
	public String getWhenToWork()
	{
		return mPreferences.getString(KEY_WHEN_TO_WORK, "{}");
	}

	public void setWhenToWork(String whenToWork)
	{
		mPreferences.edit().putString(KEY_WHEN_TO_WORK, whenToWork).apply();
	}
}
