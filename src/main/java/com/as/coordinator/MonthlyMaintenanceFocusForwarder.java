/*
 * Relays each focus-gained event, unchanged, from the component it is registered on to the owning
 * order dialog's monthly maintenance handler.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Forwards focus-gained events to DemoOrderDialog.monthlyMaintenanceFocusGained.
 */
final class MonthlyMaintenanceFocusForwarder extends FocusAdapter {
    private DemoOrderDialog owner;

    MonthlyMaintenanceFocusForwarder(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void focusGained(FocusEvent event) {
        this.owner.monthlyMaintenanceFocusGained(event);
    }
}
