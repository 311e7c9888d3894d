/*
 * Routes three context-menu commands from InvoicePaymentDetailReport, matched on the trimmed
 * action command, ignoring case. "Enter Receipt" opens EnterMmcDetailDialog in InvoicePayment
 * mode, centered on screen. "Enter Discount" and "Enter Others" configure the shared EntryDialog
 * as ENTER_DISCOUNT or ENTER_OTHERS and hand it the row wrapped in a one-element vector. Each
 * command warns and stops when nothing is selected.
 */
package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.PaymentRecord;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Context menu for InvoicePaymentDetailReport. Each action works only on the first selected row, even
 * when several rows are selected.
 */
final class InvoicePaymentMenuListener implements ActionListener {
    private InvoicePaymentDetailReport report;
    
    InvoicePaymentMenuListener(final InvoicePaymentDetailReport report) {
        this.report = report;
    }
    
    public final void actionPerformed(final ActionEvent evt) {
        if (evt.getSource() instanceof JMenuItem && evt.getActionCommand() != null) {
            // Trimming lets surrounding spaces in the command still match.
            final String actionText = evt.getActionCommand().trim();
            if (actionText.equalsIgnoreCase("Enter Receipt")) {
                if (this.report.reportView.getTable().getSelectedRow() < 0) {
                    DialogUtil.showWarning(this.report.reportView, "Please select a row.");
                    return;
                }
                // The cast relies on the report's rows being PaymentRecord.
                final PaymentRecord message = (PaymentRecord)this.report.reportView.getTable().getSelectedRows().elementAt(0);
                final EnterMmcDetailDialog dialog = EnterMmcDetailDialog.getInstance();
                dialog.setPaymentType("InvoicePayment");
                dialog.setInvoice(message);
                // The dialog is centered from its current size before it is shown.
                dialog.setLocation(WindowPlacement.computeCenteredLocation(dialog.getSize()));
                dialog.setVisible(true);
            }
            else if (actionText.equalsIgnoreCase("Enter Discount")) {
                if (this.report.reportView.getTable().getSelectedRow() < 0) {
                    DialogUtil.showWarning(this.report.reportView, "Please select a row.");
                    return;
                }
                final PaymentRecord message = (PaymentRecord)this.report.reportView.getTable().getSelectedRows().elementAt(0);
                // EntryDialog takes its data as a vector, so the single record is wrapped.
                final Vector rows = new Vector();
                rows.add(message);
                final EntryDialog dialog = EntryDialog.getInstance();
                // The dialog mode is chosen before the row is supplied.
                dialog.configure("ENTER_DISCOUNT");
                dialog.setData(rows);
            }
            else if (actionText.equalsIgnoreCase("Enter Others")) {
                if (this.report.reportView.getTable().getSelectedRow() < 0) {
                    DialogUtil.showWarning(this.report.reportView, "Please select a row.");
                    return;
                }
                final PaymentRecord message = (PaymentRecord)this.report.reportView.getTable().getSelectedRows().elementAt(0);
                final Vector rows = new Vector();
                rows.add(message);
                final EntryDialog dialog = EntryDialog.getInstance();
                // Same flow as Enter Discount, but with the ENTER_OTHERS mode.
                dialog.configure("ENTER_OTHERS");
                dialog.setData(rows);
            }
        }
    }
}
