/*
 * Passes each action event unchanged to DemoOrderDialog.customerSelected, so the handler can stay
 * package-private.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.customerSelected.
 */
final class CustomerSelectionForwarder implements ActionListener {
    /**
     * Set once at construction; one forwarder serves one dialog.
     */
    private DemoOrderDialog owner;

    CustomerSelectionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.customerSelected(event);
    }
}
