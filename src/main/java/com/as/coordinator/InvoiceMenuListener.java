/*
 * Dispatches popup menu commands for an invoice allocation table model. It matches the trimmed
 * command text case-insensitively and ignores events that come from anything but a menu item or
 * carry no command.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

final class InvoiceMenuListener implements ActionListener {
    private InvoiceAllocationTableModel controller;
    
    InvoiceMenuListener(InvoiceAllocationTableModel controller) {
        this.controller = controller;
    }
    
    public final void actionPerformed(ActionEvent e) {
        if(e.getSource() instanceof javax.swing.JMenuItem && e.getActionCommand() != null) {
            if(e.getActionCommand().trim().equalsIgnoreCase("Allocate Invoice")) {
                // Allocation is handed to a static method that receives the stored model.
                InvoiceAllocationTableModel.allocateSelectedInvoice(this.controller);
            } else if(e.getActionCommand().trim().equalsIgnoreCase("Modify Group")) {
                // "Modify Group" triggers no action here
            }
        }
    }
}
