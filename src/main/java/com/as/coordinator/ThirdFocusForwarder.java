package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-gained events to DemoOrderDialog.third_focus_gained.
 */
final class ThirdFocusForwarder extends FocusAdapter {
    private DemoOrderDialog owner;

    ThirdFocusForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent event) {
        this.owner.third_focus_gained(event);
    }
}
