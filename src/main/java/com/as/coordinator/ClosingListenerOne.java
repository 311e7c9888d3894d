package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's first-window slot once the window has closed.
 */
final class ClosingListenerOne extends WindowAdapter {

	private WindowRegistry registry;

	ClosingListenerOne(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setFirstWindow(null);
	}
}
