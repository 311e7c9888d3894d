package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's third window once the window has closed.
 */
final class ThirdWindowCloseListener extends WindowAdapter {

	private WindowRegistry registry;

	ThirdWindowCloseListener(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		// A window that is only hidden, not disposed, never reaches this, so its entry stays.
		registry.setThirdWindow(null);
	}
}
