/*
 * Checks the payment dialog's amount, then its cheque number, then its comp id, and stops at the
 * first failure with a warning and focus on that field. When all three pass, it copies the
 * dialog's fields into a new UserDetails tagged with module CORD, sends it through the dialog's
 * submitter, and then disposes the dialog.
 */
package com.as.coordinator;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.UserDetails;

final class PaymentDialogSubmitListener implements java.awt.event.ActionListener {

    private PaymentDialog dialog;

    PaymentDialogSubmitListener(PaymentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(java.awt.event.ActionEvent event) {
        UserDetails ledgerInfo = null;
        long compId = 0;

        // The amount passes only when compareAmount against null returns exactly 1; any other
        // result warns and stops.
        if (ClientContext.compareAmount(dialog.util.parseAmount(dialog.amountField.getText()), null) != 1) {
            DialogUtil.showWarning(dialog, "Please enter a valid Amount");
            dialog.amountField.requestFocus();
            return;
        }

        if (dialog.chequeNoField.getText() != null) {
            // Length is counted after trimming: 11 digits fail, while 10 digits with spaces around
            // them pass.
            if(dialog.chequeNoField.getText().trim().length()>10){
                 DialogUtil.showWarning(dialog, "Please enter a valid Cheque Number \n Max 10 characters.");
                 dialog.chequeNoField.requestFocus();
                 return;
            }
        }

        // The text is parsed before the empty check below, so parseLong also receives empty text.
        compId = dialog.util.parseLong(dialog.compIdField.getText());
        // Empty text or an id that parses to 0 or below is rejected here.
        if ((dialog.compIdField.getText().isEmpty() || compId<=0)) {
            DialogUtil.showWarning(dialog, "Please enter a valid CompId");
            dialog.compIdField.requestFocus();
            return;
        }          
            
        // This is true whenever execution reaches it, because the check above has already returned
        // for any compId of 0 or less.
        if (compId > 0) {
            
            ledgerInfo = new UserDetails();
            ledgerInfo.setDate(ClientContext.toLong(dialog.dateChooser.getDateText()));
            ledgerInfo.setPaymentMode(dialog.paymentModeCombo.getSelectedItem().toString());
            ledgerInfo.setCompId(compId);
            ledgerInfo.setChequeNo(ClientContext.toLong(dialog.chequeNoField.getText()));
            ledgerInfo.setReceiptNo(dialog.receiptField.getText());
            ledgerInfo.setBranch(dialog.branchField.getText());
            ledgerInfo.setAmount(dialog.util.parseAmount(dialog.amountField.getText()));
            ledgerInfo.setRemarks(dialog.remarksField.getText());
            ledgerInfo.setPeriod(dialog.util.parseLong(dialog.periodField.getText()));
            ledgerInfo.setModuleName("CORD");

            // Dispose runs only after sendMessage returns. If sendMessage throws, the dialog stays
            // open with its input.
            dialog.submitter.sendMessage(ledgerInfo);            
            dialog.dispose();
        }
    }
}
