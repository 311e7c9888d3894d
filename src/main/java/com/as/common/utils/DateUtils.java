package com.as.common.utils;

import java.sql.Timestamp;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

/**
 * Joins dates and times of day as the dialogs enter them.
 */
public final class DateUtils {

	private static final DateUtils INSTANCE = new DateUtils();
	/**
	 * Seconds are optional and the hour may have one or two digits, so "9:05" and "09:05:30" both
	 * parse.
	 */
	private static final DateTimeFormatter TIME_24 = DateTimeFormatter.ofPattern("H:mm[:ss]");
	/**
	 * Locale.ENGLISH makes AM/PM match whatever the default locale is.
	 */
	private static final DateTimeFormatter TIME_12 = DateTimeFormatter.ofPattern("h:mm[:ss] a", Locale.ENGLISH);

	private DateUtils() {
	}

	public static DateUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * @param time a time of day as {@link #parseTime} reads it
	 * @return the given day at that time
	 */
	public Timestamp toTimestamp(Date date, String time) {
		// Timestamp.valueOf uses the default zone, the same as localDate.
		return Timestamp.valueOf(DateUtil.localDate(date).atTime(parseTime(time)));
	}

	/**
	 * Reads "H:mm" or "H:mm:ss" (24 hours), or the same followed by AM or PM (12 hours, any
	 * case).
	 *
	 * @throws java.time.format.DateTimeParseException when the text is no such time
	 */
	static LocalTime parseTime(String text) {
		// Upper-casing lets "pm" parse. A trailing M picks the 12-hour pattern, so "9:05 am" reads
		// as 09:05.
		String time = text.trim().toUpperCase(Locale.ENGLISH);
		return LocalTime.parse(time, time.endsWith("M") ? TIME_12 : TIME_24);
	}
}
