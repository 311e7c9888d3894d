package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's secondary window once the window has closed.
 */
final class SecondaryWindowCloseListener extends WindowAdapter {

	private WindowRegistry registry;

	SecondaryWindowCloseListener(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		// A window hidden with setVisible(false) never reaches this, so it keeps its registry
		// entry.
		registry.setSecondaryWindow(null);
	}
}
