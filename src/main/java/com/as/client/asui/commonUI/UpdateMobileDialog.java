package com.as.client.asui.commonUI;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.MobileValidator;
import com.as.common.messages.UserUpdateRequest;

/**
 * Replaces an invalid mobile number: shows the company, the ledger (the row's old name) and the
 * number, takes a valid new one and sends the row with it (UPDATE_INVALID_MOBILE, answered
 * 1199 / 1198).
 * One dialog at a time; closing it lets the next getInstance build a new one.
 */
public class UpdateMobileDialog extends FormDialog {

	/**
	 * Null once the dialog has been disposed, so getInstance builds a fresh one; otherwise callers
	 * share the open dialog and its current row.
	 */
	private static UpdateMobileDialog instance;

	private final JTextField companyField = new JTextField();

	private final JTextField ledgerField = new JTextField();

	private final JTextField oldMobileField = new JTextField();

	private final JTextField mobileField = new JTextField();

	private UserUpdateRequest record;

	/**
	 * Not synchronized; the instance is also cleared from windowClosed, which runs on the event
	 * dispatch thread.
	 */
	public static UpdateMobileDialog getInstance() {
		if (instance == null) {
			instance = new UpdateMobileDialog();
		}
		return instance;
	}

	private UpdateMobileDialog() {
		setTitle("Update Mobile Number");
		setHeading("Update Mobile Number");
		companyField.setEditable(false);
		ledgerField.setEditable(false);
		oldMobileField.setEditable(false);
		JButton submitButton = new JButton("Submit");
		submitButton.addActionListener(e -> submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		// windowClosed fires only on dispose, which Cancel and a successful submit both call;
		// hiding alone would keep the old instance.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				instance = null;
			}
		});
		layoutForm(new JComponent[][] { { new JLabel("Company"), companyField },
				{ new JLabel("Ledger"), ledgerField },
				{ new JLabel("Old Mobile No."), oldMobileField }, { new JLabel("New Mobile No."), mobileField } },
				submitButton, cancelButton);
		pack();
	}

	/**
	 * @param records holds the invalid-mobile row (a UserUpdateRequest) as its first element
	 */
	public void setRecords(Vector records) {
		// Only the first element is read. An empty vector throws ArrayIndexOutOfBoundsException,
		// and any other element type throws ClassCastException.
		record = (UserUpdateRequest) records.elementAt(0);
		companyField.setText(record.getUserName());
		ledgerField.setText(record.getOldName());
		oldMobileField.setText(record.getMobileNumber());
		// Cleared because a reused dialog would otherwise still show the number typed for an
		// earlier row.
		mobileField.setText("");
	}

	/**
	 * Shows the dialog for its one action, "UPDATE_MOB_NUM".
	 */
	public void open(String action) {
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	private void submit() {
		// Trimmed so spaces around the number neither fail the check nor get sent.
		String mobile = mobileField.getText().trim();
		// An empty field fails. Several numbers separated by ";" pass only if each is valid.
		if (!MobileValidator.isValid(mobile, AppContext.getInstance().getSettings().getCountryCode())) {
			DialogUtil.showWarning(this, "Please enter a valid Mobile No.");
			mobileField.requestFocus();
			return;
		}
		// The row from setRecords is changed in place and sent as the request, so it no longer
		// holds the old number.
		record.setMobileNumber(mobile);
		record.setMsg_key("UPDATE_INVALID_MOBILE");
		record.setModuleName("CORD");
		AppContext.getInstance().send(record);
		// This dispose fires windowClosed, which drops the shared instance.
		dispose();
	}
}
