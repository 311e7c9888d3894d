package com.as.interfaces.utilities;

import java.awt.Color;

/**
 * The colours of the company due report, taken from ColorPalette.
 */
public final class ColorScheme {

	private static final ColorScheme INSTANCE = new ColorScheme();

	private ColorScheme() {
	}

	public static ColorScheme getInstance() {
		return INSTANCE;
	}

	public static Color getHighlightColor() {
		return ColorPalette.getHighlightColor();
	}

	public static Color getInactiveColor() {
		return ColorPalette.getInactiveColor();
	}

	/** The colour of a bad value: overdue, bad payer, low cost per user. */
	public static Color getNegativeColor() {
		// These delegate to ColorPalette, so the due report follows any change there. Negative and
		// overdue share the alert colour.
		return ColorPalette.getAlertColor();
	}

	/** The colour of a good value: good payer, high cost per user. */
	public static Color getPositiveColor() {
		return ColorPalette.getSuccessColor();
	}
}
