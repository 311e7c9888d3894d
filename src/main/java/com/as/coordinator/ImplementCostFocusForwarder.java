/*
 * Passes each focus-gained event to DemoOrderDialog.implementCostFocusGained; losing focus does
 * nothing, since FocusAdapter ignores it.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-gained events to DemoOrderDialog.implementCostFocusGained.
 */
final class ImplementCostFocusForwarder extends FocusAdapter {
    /**
     * Set once at construction; one forwarder serves one field.
     */
    private DemoOrderDialog owner;

    ImplementCostFocusForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent event) {
        this.owner.implementCostFocusGained(event);
    }
}
