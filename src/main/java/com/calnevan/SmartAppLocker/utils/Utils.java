/*
 * Holds the host context and zero-pads numbers with the US locale, so the digits stay ASCII
 * whatever the device locale; values of two or more digits pass through unchanged.
 */
package com.calnevan.SmartAppLocker.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Small helpers for the pages, bound to the host context.
 */
public class Utils
{
	private Context mContext;

	public Utils(Context context)
	{
		this.mContext = context;
	}

	/**
	 * A number as at least two digits, so that 7 becomes "07" and times read as HH:mm.
	 */
	public String formatSingleInt(int value)
	{
		return String.format(Locale.US, "%02d", value);
	}
}
