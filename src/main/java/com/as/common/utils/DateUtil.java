package com.as.common.utils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

/**
 * Calendar arithmetic on dates, in the local time zone.
 */
public final class DateUtil {

	private static final DateUtil INSTANCE = new DateUtil();

	private DateUtil() {
	}

	public static DateUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the calendar days from the first date to the second, negative when the second is
	 *         earlier; the time of day does not count
	 */
	public static int daysBetween(Date from, Date to) {
		// The int cast is enough for any real span: int days cover millions of years.
		return (int) INSTANCE.difference(from, to, "D");
	}

	/**
	 * @param unit "D" (days), "M" (months) or "Y" (years)
	 * @return the whole units of the calendar from the first date to the second, negative when
	 *         the second is earlier
	 */
	public long difference(Date from, Date to, String unit) {
		ChronoUnit chronoUnit = switch (unit) {
			case "D" -> ChronoUnit.DAYS;
			case "M" -> ChronoUnit.MONTHS;
			case "Y" -> ChronoUnit.YEARS;
			// A null unit throws NullPointerException from the switch, not this exception.
			default -> throw new IllegalArgumentException("Unknown unit " + unit);
		};
		// Both ends are cut to local dates first. For example, 31 Jan 23:00 to 1 Feb 01:00 counts
		// 1 day, and 31 Jan to 28 Feb counts 0 months.
		return chronoUnit.between(localDate(from), localDate(to));
	}

	/**
	 * @return the last moment (23:59:59.999) of the last day of the date's month
	 */
	public Date getMonthEnd(Date date) {
		LocalDate lastDay = localDate(date).with(TemporalAdjusters.lastDayOfMonth());
		// LocalTime.MAX carries nanoseconds, but Date keeps only milliseconds, so the result ends
		// at .999.
		return Date.from(lastDay.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Also takes java.sql.Date, whose toInstant() is not supported.
	 */
	static LocalDate localDate(Date date) {
		return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
	}
}
