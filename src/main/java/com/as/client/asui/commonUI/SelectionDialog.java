package com.as.client.asui.commonUI;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.SelectionComboBox;
import com.as.interfaces.DialogController;

/**
 * The selection dialog its DialogController drives: a date range, two selection boxes, an
 * option check box and a message line, of which the controller shows what its action needs.
 * Execute runs the controller's execute; closing the dialog releases the controller.
 */
public class SelectionDialog extends FormDialog {

	private final DialogController controller;

	private final JLabel fromDateLabel = new JLabel("From Date");

	private final JLabel toDateLabel = new JLabel("To Date");

	private final JLabel selectionLabel = new JLabel("Selection");

	private final JLabel secondSelectionLabel = new JLabel();

	private final JLabel messageLabel = new JLabel();

	private final DatePicker fromDateField = new DatePicker();

	private final DatePicker toDateField = new DatePicker();

	private final SelectionComboBox selectionBox = new SelectionComboBox();

	private final SelectionComboBox secondSelectionBox = new SelectionComboBox();

	private final JCheckBox optionCheckBox = new JCheckBox();

	public SelectionDialog(DialogController controller) {
		this.controller = controller;
		// Both ways of closing run closeDialog, so the controller is always released; FormDialog's
		// dispose-on-close alone would skip that.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JButton executeButton = new JButton("Execute");
		// Execute leaves the dialog open; the controller decides what follows.
		executeButton.addActionListener(e -> controller.execute());
		JButton closeButton = new JButton("Close");
		closeButton.addActionListener(e -> {
			// The Close button tells the controller onCancel, the window's close box onClose; both
			// then close the dialog.
			controller.onCancel();
			closeDialog();
		});
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				controller.onClose();
				closeDialog();
			}
		});
		// The check box and the message line have no labels and each sits alone on its row.
		layoutForm(new JComponent[][] { { fromDateLabel, fromDateField }, { toDateLabel, toDateField },
				{ selectionLabel, selectionBox }, { secondSelectionLabel, secondSelectionBox },
				{ null, optionCheckBox }, { null, messageLabel } }, executeButton, closeButton);
		pack();
	}

	public DatePicker getFromDateField() {
		return fromDateField;
	}

	public DatePicker getToDateField() {
		return toDateField;
	}

	public JLabel getFromDateLabel() {
		return fromDateLabel;
	}

	public JLabel getToDateLabel() {
		return toDateLabel;
	}

	public JLabel getSelectionLabel() {
		return selectionLabel;
	}

	public JLabel getSecondSelectionLabel() {
		return secondSelectionLabel;
	}

	public JLabel getMessageLabel() {
		return messageLabel;
	}

	public SelectionComboBox getSelectionBox() {
		return selectionBox;
	}

	public SelectionComboBox getSecondSelectionBox() {
		return secondSelectionBox;
	}

	public JCheckBox getOptionCheckBox() {
		return optionCheckBox;
	}

	/**
	 * Clears the values (dates back to today, nothing chosen, box unticked, no message); what is
	 * shown or hidden stays as it is.
	 */
	public void resetFields() {
		// Both dates go back to today, so the range spans one day.
		fromDateField.setDate(new Date());
		toDateField.setDate(new Date());
		selectionBox.setSelectedItem(null);
		secondSelectionBox.setSelectedItem(null);
		optionCheckBox.setSelected(false);
		messageLabel.setText("");
	}

	/**
	 * Disposes the dialog and releases its controller, so the next use builds a new one.
	 */
	public void closeDialog() {
		// Disposes first, then releases the controller.
		dispose();
		controller.release();
	}
}
