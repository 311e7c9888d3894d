package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's print window once the window has closed.
 */
final class PrintWindowCloseListener extends WindowAdapter {

	private WindowRegistry registry;

	PrintWindowCloseListener(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		// windowClosed fires only after dispose, not when the window is merely hidden.
		registry.setPrintWindow(null);
	}
}
