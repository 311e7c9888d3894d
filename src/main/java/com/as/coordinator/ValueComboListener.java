/*
 * Keeps the company attribute dialog it is built for; its action handler is empty, so combo events
 * change nothing.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ValueComboListener implements ActionListener {
    private CompanyAttributeDialog dialog;

    ValueComboListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
