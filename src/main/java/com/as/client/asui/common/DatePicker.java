package com.as.client.asui.common;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JTextField;

/**
 * A date field. It starts at today and holds its date as text in the client's date format
 * (ClientContext.formatDate / parseDate).
 */
public class DatePicker extends JTextField {

	public DatePicker() {
		super(10);
		// A new field starts at today's date.
		setDate(new Date());
	}

	/**
	 * @return the date entered, or null when the text is not a date
	 */
	public Date getDate() {
		// The text is read on each call, so a hand-edited field is parsed as it stands.
		return ClientContext.parseDate(getText());
	}

	/**
	 * Shows the date; null empties the field.
	 */
	public void setDate(Date date) {
		setText(ClientContext.formatDate(date));
	}

	public Date getSelectedDate() {
		return getDate();
	}

	public void setSelectedDate(Date date) {
		setDate(date);
	}

	public String getDateText() {
		return getText();
	}

	public void setDateText(String text) {
		setText(text);
	}

	/**
	 * @return the day after the given date
	 */
	public Date getNextDate(Date date) {
		// Calendar rolls over month and year, so 31 Dec gives 1 Jan of the next year; the default
		// time zone applies.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, 1);
		return calendar.getTime();
	}
}
