/*
 * Passes each Cancel action of CompanyAttributeDialog to the dialog's confirmClose; the event
 * itself is not used.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CompanyAttributeCancelListener implements ActionListener {
    /**
     * Set once at construction; one listener serves one dialog.
     */
    private CompanyAttributeDialog dialog;

    CompanyAttributeCancelListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.dialog.confirmClose();
    }
}
