/*
 * An action listener bound to an order dialog when it is built; the events it receives change
 * nothing, because its handler has no statements.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OwnerSelectionListener implements ActionListener {
    private DemoOrderDialog owner;

    OwnerSelectionListener(DemoOrderDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
    }
}
