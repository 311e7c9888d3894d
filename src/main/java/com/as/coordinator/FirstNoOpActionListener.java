package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Receives action events and discards them. The owner is only stored.
 */
final class FirstNoOpActionListener implements ActionListener {
    private DemoOrderDialog owner;

    FirstNoOpActionListener(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
    }
}
