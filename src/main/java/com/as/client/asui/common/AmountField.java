package com.as.client.asui.common;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JTextField;

/**
 * Despite its name, a field that shows a date (an account's from or to date) as text in the
 * client's date format, and can move such a date on by a number of months.
 */
public class AmountField extends JTextField {

	public AmountField() {
		// Eight columns set the preferred width only, not the length of the text.
		super(8);
	}

	/**
	 * @param value a date in the client's format
	 * @param count how many units to add
	 * @param unit "M", months: the one unit callers pass and the one added
	 * @return the later date in the same format, or "" when value is no date
	 */
	public static String addPeriod(String value, int count, String unit) {
		Date date = ClientContext.parseDate(value);
		if (date == null) {
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// A day the target month lacks becomes its last day: 31/01/2024 plus 1 month gives
		// 29/02/2024. A negative count moves back.
		calendar.add(Calendar.MONTH, count);
		return ClientContext.formatDate(calendar.getTime());
	}

	public String getValue() {
		return getText();
	}

	public void setValue(Date date) {
		setText(ClientContext.formatDate(date));
	}

	public void setFormattedValue(String value) {
		setText(value);
	}
}
