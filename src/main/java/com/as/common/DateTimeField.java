package com.as.common;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import javax.swing.JTextField;

/**
 * A text field for a time of day, shown as HH:mm (24 hours), the form that
 * {@code DateUtils.toTimestamp} reads.
 */
public class DateTimeField extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * Shows the time of day of the given moment.
	 *
	 * @param time milliseconds since the epoch
	 */
	public void setTime(long time) {
		// Uses the system time zone. Time 0 shows 00:00 in UTC and 05:30 at UTC+5:30; HH runs 00
		// to 23.
		setText(DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())));
	}
}
