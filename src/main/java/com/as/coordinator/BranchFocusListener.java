package com.as.coordinator;

/**
 * On focus loss of the branch field, updates the narration as the dialog's own branch handler does.
 */
final class BranchFocusListener extends java.awt.event.FocusAdapter {

    private PaymentEntryDialog dialog;

    BranchFocusListener(PaymentEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void focusLost(java.awt.event.FocusEvent event) {
        dialog.updateNarration();
    }
}
