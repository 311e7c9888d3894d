/*
 * Passes each Submit action of CompanyAttributeDialog to the dialog's submit method; the event
 * itself is not used.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CompanyAttributeSubmitListener implements ActionListener {
    /**
     * Set once at construction; one listener serves one dialog.
     */
    private CompanyAttributeDialog dialog;

    CompanyAttributeSubmitListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        this.dialog.submit();
    }
}
