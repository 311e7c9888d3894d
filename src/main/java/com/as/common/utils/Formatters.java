package com.as.common.utils;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates and times of day for the texts sent to people (e.g. the interview SMS).
 */
public final class Formatters {

	private static final Formatters INSTANCE = new Formatters();

	private Formatters() {
	}

	public static Formatters getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the date as dd-MM-yyyy
	 */
	public String formatDate(Date date) {
		return DateTimeFormatter.ofPattern("dd-MM-yyyy").format(DateUtil.localDate(date));
	}

	/**
	 * @param time a time of day, 24-hour or already with AM/PM, so formatting twice gives the same
	 * @return the time as hh:mm AM/PM, or the text itself when it is no time of day
	 */
	public String formatTime(String time) {
		try {
			// "14:30" and "02:30 pm" both give "02:30 PM", and so does "02:30 PM" itself.
			return DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH).format(DateUtils.parseTime(time));
		} catch (DateTimeParseException e) {
			// Free text comes back unchanged. A null time still throws NullPointerException from
			// trim.
			return time;
		}
	}
}
