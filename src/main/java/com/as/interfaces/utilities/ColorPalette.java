package com.as.interfaces.utilities;

import java.awt.Color;

/**
 * The cell colours the reports mark their rows with. They are light, so that the cell text
 * stays readable on them.
 */
public final class ColorPalette {

	private static final ColorPalette INSTANCE = new ColorPalette();

	private ColorPalette() {
	}

	public static ColorPalette getInstance() {
		return INSTANCE;
	}

	/** Light blue: a row marked for attention (entered, already set, very good). */
	public static Color getHighlightColor() {
		// A new Color is made on each call, and Color is immutable, so no caller can alter the
		// palette.
		return new Color(173, 216, 255);
	}

	/** Light red: overdue or poor. */
	public static Color getAlertColor() {
		return new Color(255, 160, 160);
	}

	/** Light orange: average. */
	public static Color getWarningColor() {
		return new Color(255, 200, 140);
	}

	/** Light green: good, outstanding. */
	public static Color getSuccessColor() {
		return new Color(160, 235, 160);
	}

	/** Red: a value that is not valid. */
	public static Color getErrorColor() {
		return new Color(255, 100, 100);
	}

	/** Green: a demo company attached to an order. */
	public static Color getAttachedColor() {
		// The attached, not-attached and overdue colours are aliases. Changing the success or
		// alert colour changes them as well.
		return getSuccessColor();
	}

	/** Red: a demo company not attached to an order. */
	public static Color getNotAttachedColor() {
		return getAlertColor();
	}

	/** Grey: an inactive company. */
	public static Color getInactiveColor() {
		return new Color(200, 200, 200);
	}

	/** Light red: an overdue company. */
	public static Color getOverdueColor() {
		return getAlertColor();
	}
}
