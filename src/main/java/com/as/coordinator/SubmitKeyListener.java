/*
 * Handles Ctrl+S by first moving focus to the Submit button, then doing the same as that button:
 * flagged records go to PaymentEntryDialog, which is shown, and this dialog is disposed.
 */
package com.as.coordinator;

import com.as.common.admin.CompanyRecord;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

final class SubmitKeyListener implements ActionListener
{

	private GroupPaymentDialog owner;

	SubmitKeyListener(GroupPaymentDialog dialog) {

		owner = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		owner.submitButton.requestFocus();
		Vector selected = new Vector();
		for (int i = 0; i < owner.groups.size(); i++) {
			CompanyRecord record = (CompanyRecord) owner.groups.elementAt(i);
			if (record.isDeletionRequest())
				selected.add(record);
		}

		final PaymentEntryDialog paymentDialog = PaymentEntryDialog.getInstance();
		paymentDialog.setSelectedAccounts(selected, "GropuWiseEntry");
		paymentDialog.setVisible(true);
		// Disposing closes the window, which lets the close listener reset the shared instance.
		owner.dispose();
	}
}
