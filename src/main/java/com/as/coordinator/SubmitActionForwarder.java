/*
 * Keeps one order dialog for its lifetime and hands every action event straight to that dialog's
 * submit handler, with no checks of its own.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.submitActionPerformed.
 */
final class SubmitActionForwarder implements ActionListener {
    private DemoOrderDialog owner;

    SubmitActionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.submitActionPerformed(event);
    }
}
