package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's third-window slot once the window has closed.
 */
final class ClosingListenerThree extends WindowAdapter {

	private WindowRegistry registry;

	ClosingListenerThree(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setThirdWindow(null);
	}
}
