package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's second-window slot once the window has closed.
 */
final class ClosingListenerTwo extends WindowAdapter {

	private WindowRegistry registry;

	ClosingListenerTwo(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setSecondWindow(null);
	}
}
