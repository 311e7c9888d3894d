package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to DemoOrderDialog.third_action_performed.
 */
final class ThirdActionForwarder implements ActionListener {
    private DemoOrderDialog owner;

    ThirdActionForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        this.owner.third_action_performed(event);
    }
}
