package com.as.client.asui.common;

import java.util.ArrayList;

/**
 * The password activation form for a given user: the name is fixed and the mobile number is
 * chosen from the user's phones.
 */
public class ChangePasswordDialog extends PasswordActivationDialog {

	public void setUserDetails(String userName, String phone1, String phone2) {
		userField.setText(userName);
		userField.setEditable(false);
		ArrayList phones = new ArrayList();
		for (String phone : new String[] { phone1, phone2 }) {
			// Null and blank numbers are left out, so the box can be empty. A number given twice
			// appears twice.
			if (phone != null && !phone.trim().isEmpty()) {
				phones.add(phone.trim());
			}
		}
		mobileBox.setItems(phones);
	}
}
