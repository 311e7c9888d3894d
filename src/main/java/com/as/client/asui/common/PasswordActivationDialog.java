/*
 * Form dialog that takes a user name and a mobile number, checks both, and sends them to the
 * server as an ACTIVATE_PASSWORD request. Submit checks the user name first, then the mobile
 * number, and stops at the first failure with a warning and focus on that field. Only when both
 * pass does it build the UserUpdateRequest, send it through AppContext and close the dialog.
 */
package com.as.client.asui.common;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.commonUI.FormDialog;
import com.as.common.MobileValidator;
import com.as.common.messages.UserUpdateRequest;

/**
 * Has a user's password activated: takes the user name and a valid mobile number, to which the
 * server sends the activation, and sends them (ACTIVATE_PASSWORD; the server answers with a
 * NotificationResponse, success or failure).
 */
public class PasswordActivationDialog extends FormDialog {

	protected final JTextField userField = new JTextField();

	protected final SelectionComboBox mobileBox = new SelectionComboBox();

	public PasswordActivationDialog() {
		setHeading("Activate Password");
		JButton submitButton = new JButton("Submit");
		submitButton.addActionListener(e -> submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> dispose());
		layoutForm(new JComponent[][] { { new JLabel("User Name"), userField },
				{ new JLabel("Mobile No."), mobileBox } }, submitButton, cancelButton);
		pack();
	}

	private void submit() {
		String user = userField.getText().trim();
		String mobile = mobileBox.getSelectedText().trim();
		if (user.isEmpty()) {
			DialogUtil.showWarning(this, "Please enter the User Name.");
			userField.requestFocus();
			return;
		}
		// The number is checked against the country code in the application settings, so the same
		// digits may pass or fail depending on that setting.
		if (!MobileValidator.isValid(mobile, AppContext.getInstance().getSettings().getCountryCode())) {
			DialogUtil.showWarning(this, "Please enter a valid Mobile No.");
			mobileBox.requestFocus();
			return;
		}
		UserUpdateRequest msg = new UserUpdateRequest();
		msg.setUserName(user);
		msg.setMobileNumber(mobile);
		msg.setMsg_key("ACTIVATE_PASSWORD");
		// The logged-in user's name goes in the old-name field, alongside the user name being
		// activated.
		msg.setOldName(AppContext.getInstance().getLoginName());
		msg.setModuleName("CORD");
		AppContext.getInstance().send(msg);
		dispose();
	}
}
