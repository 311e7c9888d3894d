package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-gained events to DemoOrderDialog.second_focus_gained.
 */
final class SecondFocusForwarder extends FocusAdapter {
    private DemoOrderDialog owner;

    SecondFocusForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent event) {
        this.owner.second_focus_gained(event);
    }
}
