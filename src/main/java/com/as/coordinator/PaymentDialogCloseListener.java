package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's payment dialog once the window has closed.
 */
final class PaymentDialogCloseListener extends WindowAdapter {

	private WindowRegistry registry;

	PaymentDialogCloseListener(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		// This runs on windowClosed, not windowClosing, so the entry is cleared only after dispose
		// has finished.
		registry.setPaymentDialog(null);
	}
}
