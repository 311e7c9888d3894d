package com.as.client.asui.common;

import com.as.common.BaseMessage;
import com.as.interfaces.utilities.ColorScheme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

/**
 * Window placement and the small helpers the report screens share: date periods, copies of rows,
 * colour codes for legends, and the access flags of the settings file (access.limited,
 * reports.contact, view.limited, demo.mode; absent means false).
 */
public final class WindowPlacement {

	private static final WindowPlacement INSTANCE = new WindowPlacement();

	public static WindowPlacement getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the top-left point that centres a window of that size on the screen
	 */
	public static Point centerLocation(Dimension size) {
		// The usable screen area, without taskbars. Example: area 1920x1040 at 0,0 and window
		// 800x600 give (560, 220); a larger window gets negative offsets.
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		return new Point(screen.x + (screen.width - size.width) / 2, screen.y + (screen.height - size.height) / 2);
	}

	public static Point centeredLocation(Dimension size) {
		return centerLocation(size);
	}

	public static Point getCenteredLocation(Dimension size) {
		return centerLocation(size);
	}

	public static Point getCenterLocation(Dimension size) {
		return centerLocation(size);
	}

	public static Point computeCenteredLocation(Dimension size) {
		return centerLocation(size);
	}

	public static Point centerPoint(Dimension size) {
		return centerLocation(size);
	}

	/**
	 * Lays the window out at its preferred size, so its size is known before it is centred.
	 */
	public static void prepare(Window window) {
		// Must come before centerLocation, which needs the window's real size.
		window.pack();
	}

	/**
	 * @param unit "D" days, "M" months or "Y" years
	 * @return the date that many units after the given one
	 */
	public static Date addPeriod(Date date, int count, String unit) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Any unit other than "D" or "Y" counts as months; a negative count goes back. Adding 1
		// "M" to January 31 gives the last day of February.
		calendar.add(unit.equals("D") ? Calendar.DAY_OF_MONTH : unit.equals("Y") ? Calendar.YEAR : Calendar.MONTH, count);
		return calendar.getTime();
	}

	public static Date addToDate(Date date, int count, String unit) {
		return addPeriod(date, count, unit);
	}

	public static java.sql.Date convertDate(Date date) {
		return ClientContext.toSqlDate(date);
	}

	/**
	 * @return a deep copy of the message, through serialisation
	 */
	public static BaseMessage cloneMessage(BaseMessage message) {
		return (BaseMessage) deepCopy(message);
	}

	/**
	 * @return a new vector holding the same rows
	 */
	public static Vector cloneVector(Vector rows) {
		// The rows themselves are shared, not copied.
		return new Vector(rows);
	}

	public static Object copyOf(Serializable row) {
		return deepCopy(row);
	}

	/**
	 * @return a deep copy of the object, through serialisation
	 */
	public static Object deepCopy(Serializable object) {
		// Everything the object reaches must be Serializable, or the resulting
		// NotSerializableException comes out as UncheckedIOException.
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(object);
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				return in.readObject();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return a new vector of the rows that are not null
	 */
	public static Vector filterRows(Vector rows) {
		Vector kept = new Vector();
		for (Object row : rows) {
			if (row != null) {
				kept.add(row);
			}
		}
		return kept;
	}

	/**
	 * @return the colour as a legend code, "#rrggbb"
	 */
	public static String toColorCode(Color color) {
		// The mask drops the alpha byte and %06x pads to six digits: Color(0, 0, 153) gives
		// "#000099".
		return String.format("#%06x", color.getRGB() & 0xffffff);
	}

	public static String toColorString(Color color) {
		return toColorCode(color);
	}

	public static String colorToString(Color color) {
		return toColorCode(color);
	}

	public String getColorCode(Color color) {
		return toColorCode(color);
	}

	public static ColorScheme getColorScheme() {
		return ColorScheme.getInstance();
	}

	/**
	 * @return the heading followed by the detail, or the heading alone when there is no detail
	 */
	public static String joinMessage(String heading, String detail) {
		// No separator is added between heading and detail; an empty detail still counts as a
		// detail.
		return detail == null ? heading : heading + detail;
	}

	public static boolean isLimitedAccess() {
		return flag("access.limited");
	}

	public static boolean hasContactReports() {
		return flag("reports.contact");
	}

	public static boolean isLimitedView() {
		return flag("view.limited");
	}

	/**
	 * @return true when names in reports are replaced by sample text
	 */
	public static boolean isDemoMode() {
		return flag("demo.mode");
	}

	private static boolean flag(String key) {
		// An absent setting gives false.
		return Boolean.parseBoolean(AppContext.getInstance().setting(key));
	}
}
