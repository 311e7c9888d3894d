package com.as.client.asui.commonUI;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.common.DatePicker;
import com.as.interfaces.EntryDialogHandler;

/**
 * The one-value entry dialog its EntryDialogHandler drives: a value and a date, of which the
 * handler shows what its mode needs. Submit runs the handler's submit; closing the dialog clears
 * the handler's instance, so the next use builds a new one.
 */
public class ValueEntryDialog extends FormDialog {

	private final EntryDialogHandler handler;

	private final JLabel valueLabel = new JLabel("Value");

	private final JTextField valueField = new JTextField();

	private final JLabel dateLabel = new JLabel("Date");

	private final DatePicker dateField = new DatePicker();

	public ValueEntryDialog(EntryDialogHandler handler) {
		this.handler = handler;
		// Without DO_NOTHING_ON_CLOSE the close button would skip closeDialog, and the handler
		// would keep this disposed dialog.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JButton submitButton = new JButton("Submit");
		// Submit leaves the dialog open; only closeDialog closes it.
		submitButton.addActionListener(e -> handler.submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> closeDialog());
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});
		layoutForm(new JComponent[][] { { valueLabel, valueField }, { dateLabel, dateField } }, submitButton,
				cancelButton);
		pack();
	}

	/**
	 * The fields are exposed so the handler can label, fill, read and show or hide them for its
	 * mode.
	 */
	public JTextField getValueField() {
		return valueField;
	}

	public JLabel getValueLabel() {
		return valueLabel;
	}

	public JLabel getDateLabel() {
		return dateLabel;
	}

	public DatePicker getDateField() {
		return dateField;
	}

	/**
	 * Clears the value and sets the date to today, editable; what is shown or hidden stays.
	 */
	public void resetFields() {
		valueField.setText("");
		dateField.setDate(new Date());
		// Re-enabled in case an earlier mode disabled the date through getDateField.
		dateField.setEnabled(true);
	}

	/**
	 * Cancel and the close button both come here, so disposing and clearing the handler's instance
	 * always happen together.
	 */
	public void closeDialog() {
		dispose();
		handler.clearInstance();
	}
}
