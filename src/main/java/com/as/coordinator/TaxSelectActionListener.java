package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that passes each event to EnterMmcDetailDialog.onTaxSelect for its dialog.
 */
final class TaxSelectActionListener
        implements ActionListener {

    private EnterMmcDetailDialog parent;

    TaxSelectActionListener(EnterMmcDetailDialog dialog) {
        parent = dialog;
    }

    public final void actionPerformed(ActionEvent event) {
        EnterMmcDetailDialog.onTaxSelect(parent, event);
    }
}
