/*
 * Passes each action event and its owning component to the static
 * CompanyLogInfoTopComponent.onLogPropertyChange, where all the handling happens.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LogPropertyListener
        implements ActionListener {

    private CompanyLogInfoTopComponent parent;

    LogPropertyListener(CompanyLogInfoTopComponent component) {
        parent = component;
    }

    public final void actionPerformed(ActionEvent event) {
        CompanyLogInfoTopComponent.onLogPropertyChange(parent, event);
    }
}
