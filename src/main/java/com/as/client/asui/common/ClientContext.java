package com.as.client.asui.common;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.URI;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * The client's rules for reading and writing values: dates as dd/MM/yyyy, amounts with grouping
 * commas and two decimals, numbers read leniently (blank or unreadable text counts as 0), and
 * comparisons that count a missing value as 0. Every member is static; AppContext hands out an
 * instance for the callers that hold one.
 */
public final class ClientContext {

	private static final String DATE_FORMAT = "dd/MM/yyyy";

	/**
	 * Package-private: instances come from AppContext.
	 */
	ClientContext() {
	}

	// ---- comparisons

	/**
	 * @return -1, 0 or 1 as a is below, equal to or above b; null counts as 0
	 */
	public static int compare(BigDecimal a, BigDecimal b) {
		// compareTo ignores scale, so 1.0 equals 1.00, and null equals 0.
		return nullSafe(a).compareTo(nullSafe(b));
	}

	public static int compareAmount(BigDecimal a, BigDecimal b) {
		return compare(a, b);
	}

	public static int compareAmounts(BigDecimal a, BigDecimal b) {
		return compare(a, b);
	}

	public static int compareValues(Long a, Long b) {
		return compare(a == null ? null : BigDecimal.valueOf(a), b == null ? null : BigDecimal.valueOf(b));
	}

	/**
	 * @return -1, 0 or 1 in text order; null comes first
	 */
	public static int compareText(String a, String b) {
		if (a == null || b == null) {
			// Two nulls are equal.
			return a == b ? 0 : a == null ? -1 : 1;
		}
		// String.compareTo gives the distance, e.g. -2 for "a" against "c"; signum brings it to
		// -1, 0 or 1.
		return Integer.signum(a.compareTo(b));
	}

	public static boolean isEqual(Object a, Object b) {
		// Unlike compare, equals on BigDecimal counts scale: 1.0 and 1.00 differ here, and null
		// differs from 0.
		return Objects.equals(a, b);
	}

	// ---- numbers

	/**
	 * @return the number in the text, grouping commas allowed; 0 for null, blank or unreadable
	 *         text
	 */
	public static BigDecimal toBigDecimal(String text) {
		// "1,234.50" gives 1234.50. Commas go wherever they stand, so "1,2,3" gives 123, and "-5"
		// gives -5.
		String plain = text == null ? "" : text.replace(",", "").trim();
		try {
			return plain.isEmpty() ? BigDecimal.ZERO : new BigDecimal(plain);
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	public static BigDecimal toDecimal(String text) {
		return toBigDecimal(text);
	}

	public static BigDecimal parseDecimal(String text) {
		return toBigDecimal(text);
	}

	public static BigDecimal parseAmount(String text) {
		return toBigDecimal(text);
	}

	public static BigDecimal toAmount(String text) {
		return toBigDecimal(text);
	}

	public static BigDecimal toAmount(Double value) {
		// valueOf uses the double's shortest text, so 0.1 gives 0.1, not its binary expansion.
		return value == null ? BigDecimal.ZERO : BigDecimal.valueOf(value);
	}

	public static BigDecimal toDecimal(BigDecimal value) {
		return nullSafe(value);
	}

	public static BigDecimal nullSafe(BigDecimal value) {
		return value == null ? BigDecimal.ZERO : value;
	}

	/**
	 * @return the whole number in the text (any fraction dropped), by the rules of toBigDecimal
	 */
	public static Long parseNumber(String text) {
		// The fraction is cut toward zero: "12.9" gives 12 and "-12.9" gives -12.
		return toBigDecimal(text).longValue();
	}

	public static Long parseLong(String text) {
		return parseNumber(text);
	}

	public static long parseTypeId(String text) {
		return parseNumber(text);
	}

	public static int toInt(String text) {
		// Beyond the int range only the low 32 bits remain, so "3000000000" comes out negative.
		return toBigDecimal(text).intValue();
	}

	public static int parseInt(String text) {
		return toInt(text);
	}

	public static int toNumber(String text) {
		return toInt(text);
	}

	/**
	 * @return the time of a date text in milliseconds, otherwise the number in the text
	 */
	public static Long toLong(String text) {
		Date date = parseDate(text);
		// A valid date wins: "01/02/2024" gives milliseconds, while "20240101" gives 20240101.
		return date != null ? date.getTime() : parseNumber(text);
	}

	/**
	 * @return the time of the date in milliseconds, or 0 for null
	 */
	public static Long toLong(Date date) {
		return date == null ? 0L : date.getTime();
	}

	/**
	 * @return the amount with grouping commas and two decimals, or "" for null
	 */
	public static Object formatAmount(BigDecimal amount) {
		// Rounds half to even, so 2.345 gives 2.34 and 2.355 gives 2.36. Separators follow the
		// default locale; with English symbols, 1234567.5 gives 1,234,567.50.
		return amount == null ? "" : new DecimalFormat("#,##0.00").format(amount);
	}

	/**
	 * @return the text with each digit d replaced by the character at d in the alphabet
	 */
	public static String encodeDigits(String digits, String alphabet) {
		StringBuilder code = new StringBuilder();
		for (char c : digits.toCharArray()) {
			// The alphabet needs at least ten characters; other characters are copied. "12-3" with
			// "ABCDEFGHIJ" gives "BC-D".
			code.append(Character.isDigit(c) ? alphabet.charAt(c - '0') : c);
		}
		return code.toString();
	}

	// ---- dates

	/**
	 * @return the date as dd/MM/yyyy, or "" for null
	 */
	public static String formatDate(Date date) {
		// A new SimpleDateFormat per call, since one instance shared between threads is not safe.
		return date == null ? "" : new SimpleDateFormat(DATE_FORMAT).format(date);
	}

	/**
	 * @return the date as dd MMM yyyy, e.g. 05 Mar 2024, or "" for null
	 */
	public static String formatDisplayDate(Date date) {
		return date == null ? "" : new SimpleDateFormat("dd MMM yyyy").format(date);
	}

	/**
	 * @return a 24-hour time text (HH:mm) in 12-hour form, e.g. 02:30 PM; other text as it is
	 */
	public static Object formatTime(String time) {
		if (time == null) {
			return "";
		}
		try {
			// Text after the minutes is ignored, so "14:30:15" gives 02:30 PM; the AM/PM marks
			// follow the default locale.
			return new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("HH:mm").parse(time.trim()));
		} catch (ParseException e) {
			return time;
		}
	}

	/**
	 * @return the dd/MM/yyyy date in the text, or null for null, blank or invalid text (31/02 is
	 *         invalid)
	 */
	public static java.sql.Date parseDate(String text) {
		if (text == null) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		// Strict, so 31/02/2024 fails instead of rolling into March; "1/2/2024" is still read as
		// 01/02/2024.
		format.setLenient(false);
		String trimmed = text.trim();
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(trimmed, position);
		// Text left after the date, as in "01/02/2024x", makes it invalid. The result holds
		// midnight in the default time zone.
		return date == null || position.getIndex() < trimmed.length() ? null : new java.sql.Date(date.getTime());
	}

	public static boolean isValidDate(Date date) {
		return date != null;
	}

	/**
	 * @return the day of the date (its time dropped) as a java.sql.Date, or null for null
	 */
	public static java.sql.Date toSqlDate(Date date) {
		if (date == null) {
			return null;
		}
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		// Midnight in the default time zone.
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return new java.sql.Date(day.getTimeInMillis());
	}

	public static java.sql.Date toDate(Date date) {
		return toSqlDate(date);
	}

	public static java.sql.Date convertDate(Date date) {
		return toSqlDate(date);
	}

	public static java.sql.Date normalizeDate(Date date) {
		return toSqlDate(date);
	}

	public static Timestamp toTimestamp(Date date) {
		return date == null ? null : new Timestamp(date.getTime());
	}

	// ---- places and types

	/**
	 * @return "latitude,longitude", or null when the place is not set (both 0)
	 */
	public static String formatLocation(double latitude, double longitude) {
		// A real place at exactly 0,0 reads as unset. Values use Double's text, so 0.0001 becomes
		// 1.0E-4.
		return latitude == 0 && longitude == 0 ? null : latitude + "," + longitude;
	}

	/**
	 * Shows the place on a map in the browser.
	 */
	public static void showLocation(double latitude, double longitude) {
		try {
			// Desktop.browse throws UnsupportedOperationException where the platform cannot open a
			// browser.
			Desktop.getDesktop().browse(URI.create("https://www.openstreetmap.org/?mlat=" + latitude + "&mlon=" + longitude
					+ "#map=16/" + latitude + "/" + longitude));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * @return the support staff type whose range holds the typed id (the entry of the reference
	 *         list Support_Types with the highest starting id not above it), or null
	 */
	public static LookupEntry findTypeById(String typeIdText) {
		long typeId = parseNumber(typeIdText);
		LookupEntry type = null;
		for (Object item : LookupTables.list("Support_Types")) {
			LookupEntry entry = (LookupEntry) item;
			// With starting ids 100, 200 and 300, "250" gives the 200 entry and "50" gives null.
			// List order does not matter; of equal starting ids, the first stays.
			if (entry.getId() <= typeId && (type == null || entry.getId() > type.getId())) {
				type = entry;
			}
		}
		return type;
	}
}
