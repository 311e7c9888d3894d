/*
 * Selects all the text in the dialog's labelField when it gains focus, so typing replaces the
 * current value.
 */
package com.as.coordinator;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class LabelFocusListener extends FocusAdapter {
    private CompanyAttributeDialog dialog;

    LabelFocusListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void focusGained(FocusEvent event) {
        dialog.labelField.selectAll();
    }
}
