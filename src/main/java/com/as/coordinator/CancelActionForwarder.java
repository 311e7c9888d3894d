/*
 * Passes each action event unchanged to DemoOrderDialog.cancelActionPerformed, so the handler can
 * stay package-private.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.cancelActionPerformed.
 */
final class CancelActionForwarder implements ActionListener {
    /**
     * Set once at construction; one forwarder serves one dialog.
     */
    private DemoOrderDialog owner;

    CancelActionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.cancelActionPerformed(event);
    }
}
