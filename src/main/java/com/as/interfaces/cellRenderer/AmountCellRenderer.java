package com.as.interfaces.cellRenderer;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a number as an amount, right-aligned, with two decimals rounded half up and grouped
 * thousands (1,234.50).
 */
public class AmountCellRenderer extends DefaultTableCellRenderer {

	/**
	 * English symbols keep the comma and the point fixed whatever the default locale is; each
	 * renderer has its own format object.
	 */
	private final DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

	public AmountCellRenderer() {
		setHorizontalAlignment(RIGHT);
		format.setRoundingMode(RoundingMode.HALF_UP);
	}

	@Override
	protected void setValue(Object value) {
		// A value that is not a Number, null included, is passed on unchanged.
		super.setValue(value instanceof Number ? format.format(value) : value);
	}
}
