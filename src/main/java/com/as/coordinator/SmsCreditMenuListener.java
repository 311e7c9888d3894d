package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Registered on the pending report's popup menu by PendingInvoicesTableModel.
 */
final class SmsCreditMenuListener implements ActionListener {

    SmsCreditMenuListener(PendingInvoicesTableModel pendingInvoicesTableModel) {        
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Events from sources other than a JMenuItem are ignored.
        if (e.getSource() instanceof JMenuItem) {
            JMenuItem menu = (JMenuItem) e.getSource();
            // the menu text is matched, but no action is bound to it
            menu.getText().trim().equalsIgnoreCase("Add SMS Credit");
        }
    }
}
