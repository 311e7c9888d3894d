/*
 * Passes each action event and its owning component to the static
 * CompanyLogInfoTopComponent.onJdbcLogToggle, where all the handling happens.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class JdbcLogToggleListener
        implements ActionListener {

    private CompanyLogInfoTopComponent parent;

    JdbcLogToggleListener(CompanyLogInfoTopComponent component) {
        parent = component;
    }

    public final void actionPerformed(ActionEvent event) {
        CompanyLogInfoTopComponent.onJdbcLogToggle(parent, event);
    }
}
