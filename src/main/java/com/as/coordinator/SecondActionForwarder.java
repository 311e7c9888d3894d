package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.second_action_performed.
 */
final class SecondActionForwarder implements ActionListener {
    private DemoOrderDialog owner;

    SecondActionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.second_action_performed(event);
    }
}
