package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Changing the value does nothing by itself; submit reads the combo when sent.
 */
final class EmptyActionListener2 implements ActionListener {
    private CompanyAttributeDialog dialog;

    EmptyActionListener2(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
    }
}
