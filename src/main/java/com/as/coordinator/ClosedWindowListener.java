package com.as.coordinator;

final class ClosedWindowListener extends java.awt.event.WindowAdapter {

    ClosedWindowListener(PaymentEntryDialog dialog) {
    }

    /**
     * windowClosed fires once the window is disposed, not when it is merely hidden.
     */
    @Override
    public final void windowClosed(java.awt.event.WindowEvent windowEvent) {
        // releases the shared dialog reference once the window is gone
        PaymentEntryDialog.instance = null;
    }
}
