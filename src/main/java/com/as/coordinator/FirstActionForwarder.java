package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.first_action_performed.
 */
final class FirstActionForwarder implements ActionListener {
    private DemoOrderDialog owner;

    FirstActionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.first_action_performed(event);
    }
}
