/*
 * Reacts to a state choice in DemoOrderDialog by changing the customer selector. Empty text or All
 * States restores the full customer list, and a state found by name selects the customer that
 * state belongs to.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StateSelectionListener implements ActionListener {

    private DemoOrderDialog dialog;

    StateSelectionListener(DemoOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        if (dialog.stateSelector.getSelectedText().isEmpty() || dialog.stateSelector.getSelectedText().equals("All States")) {
            dialog.customerSelector.setItems(AppContext.getInstance().getCustomerNames());
            return;
        }
        
        long stateId=AppContext.getInstance().getStateId(dialog.stateSelector.getSelectedText());
        // A state id of 0 or less leaves the customer selector untouched, and a valid one only
        // sets the selected text without narrowing the customer list.
        if (stateId > 0) {
            dialog.customerSelector.setSelectedText(AppContext.getInstance().getCustomer(AppContext.getInstance().getState(stateId).getCustomerId()).getName());
        }        
    }
}
