/*
 * On Submit, passes the records whose deletion-request flag is set, in table order, to the shared
 * PaymentEntryDialog with the "GropuWiseEntry" argument, shows that dialog, then disposes this
 * one.
 */
package com.as.coordinator;

import com.as.common.admin.CompanyRecord;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

final class SubmitButtonListener implements ActionListener
{

	private GroupPaymentDialog owner;

	SubmitButtonListener(GroupPaymentDialog dialog) {

		owner = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent actionevent) {
		// If nothing is ticked, the payment dialog still opens, with an empty vector.
		Vector selected = new Vector();
		for (int i = 0; i < owner.groups.size(); i++) {
			CompanyRecord record = (CompanyRecord) owner.groups.elementAt(i);
			if (record.isDeletionRequest())
				selected.add(record);
		}

		final PaymentEntryDialog paymentDialog = PaymentEntryDialog.getInstance();
		paymentDialog.setSelectedAccounts(selected, "GropuWiseEntry");
		paymentDialog.setVisible(true);
		owner.dispose();
	}
}
