/*
 * Checks the fields of an EnterMmcDetailDialog and, only for the "InvoicePayment" payment type,
 * sends them as an ADD_INV_RECEIPT UserDetails message through the dialog's parent handler. The
 * checks run in order: amount, boy name, then bank, branch and cheque number unless cash is
 * ticked. The first failure shows a message, focuses that field and stops.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.UserDetails;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MmcDetailSubmitListener implements ActionListener {
	private EnterMmcDetailDialog dialog;

	MmcDetailSubmitListener(EnterMmcDetailDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Any result other than 1 from comparing the parsed amount with null counts as an invalid
		// amount.
		if (ClientContext.compare((dialog.converter.parseAmount(dialog.amountField
				.getText())), null) != 1) {
			DialogUtil
					.showMessage(dialog, "Please enter a valid Amount");
			dialog.amountField.requestFocus();
			return;
		}

		String boyName = dialog.boyNameField.getText();
		if (boyName.isEmpty()) {
			DialogUtil
					.showMessage(dialog, "Please enter a valid Boy Name");

			dialog.boyNameField.requestFocus();
			return;
		}

		if (!dialog.cashCheckBox.isSelected()) {
			String bank = dialog.bankField.getText();
			if (bank.isEmpty()) {
				DialogUtil
						.showMessage(dialog, "Please enter a valid Bank Name");

				dialog.bankField.requestFocus();
				return;
			}

			String branch = dialog.branchField.getText();
			if (branch.isEmpty()) {
				DialogUtil
						.showMessage(dialog,
								"Please enter a valid Branch Name");

				dialog.branchField.requestFocus();
				return;
			}

			// A cheque number that ClientContext.toLong turns into 0 is rejected, so 0 itself
			// cannot be entered.
			long chequeNo = ClientContext.toLong(
					dialog.chequeNumberField.getText()).longValue();
			if (chequeNo == 0L) {
				DialogUtil
						.showMessage(dialog,
								"Please enter numeric value for Cheque Number");
				dialog.chequeNumberField.requestFocus();
				return;
			}
		}

		// Other payment types pass the checks but send nothing.
		if ((dialog.paymentType != null) && (dialog.paymentType.equals("InvoicePayment"))) {
			UserDetails userDetails = new UserDetails();

			if (dialog.invoice != null) {
				userDetails.setInvoiceId(dialog.invoice.getInvoiceId());
				userDetails.setCompanyId(dialog.invoice.getCompanyId());
			}

			userDetails.setAmount(dialog.converter.parseAmount(dialog.amountField
					.getText()));

			if (dialog.cashCheckBox.isSelected()) {
				userDetails.setPaymentMode("CASH");
			} else {
				userDetails.setPaymentMode("CHEQUE");
			}

			// Bank, branch and cheque number are copied even in cash mode, where they were never
			// checked.
			userDetails.setBankName(dialog.bankField.getText());
			userDetails.setBranchName(dialog.branchField.getText());
			userDetails.setChequeNumber(ClientContext.toLong(dialog.chequeNumberField.getText())
					.longValue());
			userDetails.setUserName(dialog.boyNameField.getText());

			userDetails.setStatus(1);
			userDetails.setReceiptDate(ClientContext.toLong(dialog.receiptDateField.getDate()));

			userDetails.setOldName(AppContext.getInstance().getLoginName());
			userDetails.setModuleName("CORD");
			userDetails.setMsg_key("ADD_INV_RECEIPT");

			dialog.parent.sendMessage(userDetails);
		}
	}
}
