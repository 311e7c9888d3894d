/*
 * Pins down ClientContext's parse, compare and format helpers and WindowPlacement's date, colour
 * and message helpers by input and expected result. Dates are built in the local Calendar, so they
 * follow the machine's time zone.
 */
package com.as.client.asui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Color;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * The parse, compare and format rules that callers rely on.
 */
public class ClientContextCoreTest {

	private static Date day(int year, int month, int dayOfMonth, int hour) {
		Calendar calendar = Calendar.getInstance();
		// clear drops the current time's seconds and milliseconds, so two calls with the same
		// arguments give equal Dates.
		calendar.clear();
		// The month argument is one-based; Calendar counts from zero.
		calendar.set(year, month - 1, dayOfMonth, hour, 0);
		return calendar.getTime();
	}

	@Test
	public void comparisonsCountMissingValuesAsZero() {
		// null counts as zero, so 0.01 is greater; 2.50 equals 2.5 because scale is ignored.
		assertEquals(1, ClientContext.compare(new BigDecimal("0.01"), null));
		assertEquals(0, ClientContext.compareAmount(null, BigDecimal.ZERO));
		assertEquals(-1, ClientContext.compareAmounts(new BigDecimal("-5"), null));
		assertEquals(0, ClientContext.compare(new BigDecimal("2.50"), new BigDecimal("2.5")));
		assertEquals(1, ClientContext.compareValues(7L, null));
		assertEquals(0, ClientContext.compareValues(null, null));
		assertEquals(-1, ClientContext.compareText(null, "a"));
		assertEquals(1, ClientContext.compareText("b", "a"));
	}

	@Test
	public void numbersAreReadLenientlyAndAmountsRoundTrip() {
		assertEquals(new BigDecimal("1234.50"), ClientContext.parseAmount(" 1,234.50 "));
		assertEquals(BigDecimal.ZERO, ClientContext.toBigDecimal(null));
		// Text that is not a number gives zero, not an exception; 3.9 is cut to 3, not rounded.
		assertEquals(BigDecimal.ZERO, ClientContext.parseDecimal("12a"));
		assertEquals(Long.valueOf(0), ClientContext.parseNumber(""));
		assertEquals(Long.valueOf(42), ClientContext.toLong(" 42 "));
		assertEquals(3, ClientContext.toInt("3.9"));
		assertEquals("1,234,567.80", ClientContext.formatAmount(new BigDecimal("1234567.8")));
		assertEquals(new BigDecimal("1234567.80"), ClientContext.toDecimal(ClientContext.formatAmount(new BigDecimal("1234567.8")).toString()));
		assertEquals("", ClientContext.formatAmount(null));
		// Each digit becomes the key's letter at that index: 1 gives B, 2 C, 0 A, 3 D; the dash
		// stays.
		assertEquals("BCAD-", ClientContext.encodeDigits("1203-", "ABCDEFGHIJ"));
	}

	@Test
	public void datesAreReadStrictlyAndWrittenAsDayMonthYear() {
		assertEquals("29/02/2024", ClientContext.formatDate(ClientContext.parseDate("29/02/2024")));
		// Parsing is strict: a day past the month's end or trailing characters give null instead
		// of rolling over.
		assertNull(ClientContext.parseDate("31/02/2024"));
		assertNull(ClientContext.parseDate("12/03/2024x"));
		assertNull(ClientContext.parseDate(null));
		assertEquals("", ClientContext.formatDate(null));
		// toSqlDate drops the time of day: 15:00 becomes midnight of the same day.
		assertEquals(day(2024, 3, 12, 0), ClientContext.toSqlDate(day(2024, 3, 12, 15)));
		assertNull(ClientContext.normalizeDate(null));
		// A date string passed to toLong becomes its midnight in milliseconds.
		assertEquals(Long.valueOf(day(2024, 3, 12, 0).getTime()), ClientContext.toLong("12/03/2024"));
		assertEquals("02:30 PM", ClientContext.formatTime("14:30"));
		assertEquals("05 Mar 2024", ClientContext.formatDisplayDate(day(2024, 3, 5, 9)));
	}

	@Test
	public void periodsColoursAndMessagesOfWindowPlacement() {
		// Adding a month clamps to the last day of the shorter month; subtracting a day crosses
		// back over the year end.
		assertEquals(day(2024, 2, 29, 0), WindowPlacement.addPeriod(day(2024, 1, 31, 0), 1, "M"));
		assertEquals(day(2023, 12, 31, 0), WindowPlacement.addToDate(day(2024, 1, 1, 0), -1, "D"));
		// Each colour part becomes two lower-case hex digits: 8 gives 08.
		assertEquals("#ff0800", WindowPlacement.toColorCode(new Color(255, 8, 0)));
		// A null second part leaves the first part unchanged.
		assertEquals("Failed \n", WindowPlacement.joinMessage("Failed \n", null));
		assertEquals("Failed \nno rights", WindowPlacement.joinMessage("Failed \n", "no rights"));
	}
}
