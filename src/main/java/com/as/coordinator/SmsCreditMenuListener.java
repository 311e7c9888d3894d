package com.as.coordinator;

import com.as.common.InvoiceEntry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * Registered on the pending report's popup menu by PendingInvoicesTableModel.
 */
final class SmsCreditMenuListener implements ActionListener {

    private final PendingInvoicesTableModel report;

    SmsCreditMenuListener(PendingInvoicesTableModel pendingInvoicesTableModel) {        
        this.report = pendingInvoicesTableModel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Events from sources other than a JMenuItem are ignored.
        if (e.getSource() instanceof JMenuItem) {
            JMenuItem menu = (JMenuItem) e.getSource();
            // The companies of the selected invoices get the SMS credit, as in the SMS balance report.
            if (menu.getText().trim().equalsIgnoreCase("Add SMS Credit")) {
                Vector ids = new Vector();
                for (Object row : report.uiContext.getReportTable().getSelectedRows()) {
                    ids.add(((InvoiceEntry) row).getCompanyId());
                }
                EntryDialogPresenter manager = EntryDialogPresenter.getInstance();
                manager.configureForMode("SMS_CREDIT");
                manager.setSelectedItems(ids);
            }
        }
    }
}
