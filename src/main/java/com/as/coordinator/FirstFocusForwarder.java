package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-gained events to DemoOrderDialog.first_focus_gained.
 */
final class FirstFocusForwarder extends FocusAdapter {
    private DemoOrderDialog owner;

    FirstFocusForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent event) {
        this.owner.first_focus_gained(event);
    }
}
