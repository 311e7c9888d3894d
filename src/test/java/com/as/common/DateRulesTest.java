/*
 * Checks date helpers against dates built in the JVM's default zone: day, month and year
 * differences, the last instant of a month, joining a time text to a date, and twelve-hour and
 * day-month-year output.
 */
package com.as.common;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

import com.as.common.utils.DateUtil;
import com.as.common.utils.DateUtils;
import com.as.common.utils.Formatters;

/**
 * The date arithmetic and time formats that the due report and the message dialogs rest on.
 */
public class DateRulesTest {

	/**
	 * Reads the default zone on each call, so dates built after the zone is switched below are
	 * Berlin times.
	 */
	private static Date at(int year, int month, int day, int hour, int minute) {
		return Date.from(LocalDateTime.of(year, month, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant());
	}

	@Test
	public void daysCountCalendarDaysFromTheFirstDateToTheSecond() {
		// Only 26 hours pass from 27 February 23:00 to 1 March 01:00, but 28 and 29 February and 1
		// March make 3 in this leap year.
		assertEquals(3, DateUtil.daysBetween(at(2024, 2, 27, 23, 0), at(2024, 3, 1, 1, 0)));
		assertEquals(-3, DateUtil.daysBetween(at(2024, 3, 1, 1, 0), at(2024, 2, 27, 23, 0)));
		assertEquals(0, DateUtil.daysBetween(at(2024, 5, 1, 0, 0), at(2024, 5, 1, 23, 59)));
		// A java.sql.Date is accepted as the first date; February 2024 has 29 days.
		assertEquals(29L, DateUtil.getInstance().difference(new java.sql.Date(at(2024, 2, 1, 0, 0).getTime()), at(2024, 3, 1, 0, 0), "D"));
		assertEquals(11L, DateUtil.getInstance().difference(at(2023, 1, 31, 0, 0), at(2023, 12, 31, 0, 0), "M"));
		assertEquals(-1L, DateUtil.getInstance().difference(at(2024, 2, 29, 0, 0), at(2023, 2, 28, 0, 0), "Y"));
		// Saved and restored in finally so that later tests keep the default zone.
		TimeZone zone = TimeZone.getDefault();
		try {
			// A day of 23 hours still counts as a day.
			TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
			assertEquals(1, DateUtil.daysBetween(at(2024, 3, 30, 12, 0), at(2024, 3, 31, 12, 0)));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void monthEndIsTheLastMomentOfTheMonth() {
		Date end = DateUtil.getInstance().getMonthEnd(at(2024, 2, 10, 9, 30));
		// One millisecond before midnight of 1 March, which is 29 February 23:59:59.999 in 2024.
		assertEquals(at(2024, 3, 1, 0, 0).getTime() - 1, end.getTime());
		assertEquals(at(2023, 3, 1, 0, 0).getTime() - 1, DateUtil.getInstance().getMonthEnd(at(2023, 2, 28, 0, 0)).getTime());
	}

	@Test
	public void timesOfDayJoinTheDateAndFormatAsTwelveHours() {
		// The date's own 22:00 is dropped in favour of the given time.
		assertEquals(Timestamp.valueOf("2024-05-06 14:05:00"), DateUtils.getInstance().toTimestamp(at(2024, 5, 6, 22, 0), "14:05"));
		assertEquals(Timestamp.valueOf("2024-05-06 00:30:00"), DateUtils.getInstance().toTimestamp(at(2024, 5, 6, 0, 0), "12:30 am"));
		Formatters formatters = Formatters.getInstance();
		assertEquals("02:05 PM", formatters.formatTime("14:05"));
		assertEquals("02:05 PM", formatters.formatTime(formatters.formatTime("14:05")));
		assertEquals("09:00 AM", formatters.formatTime(" 9:00 "));
		assertEquals("soon", formatters.formatTime("soon"));
		assertEquals("06-05-2024", formatters.formatDate(at(2024, 5, 6, 23, 59)));
	}
}
