package com.vn.ralrazo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the calendar view. Dates are "yyyy-MM-dd" strings.
 */
public class Util
{
	private static final String DATE_FORMAT = "yyyy-MM-dd";

	public static Locale getLocale()
	{
		return Locale.getDefault();
	}

	/**
	 * Midnight of the given day in milliseconds. An unparseable date gives the current time.
	 */
	public static long dateToLong(String date)
	{
		try
		{
			return new SimpleDateFormat(DATE_FORMAT, getLocale()).parse(date).getTime();
		} catch (ParseException e)
		{
			return System.currentTimeMillis();
		}
	}

	public static String getCurrentDate()
	{
		return new SimpleDateFormat(DATE_FORMAT, getLocale()).format(new Date());
	}
}
