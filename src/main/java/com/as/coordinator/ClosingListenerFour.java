package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's fourth-window slot once the window has closed.
 */
final class ClosingListenerFour extends WindowAdapter {

	private WindowRegistry registry;

	ClosingListenerFour(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setFourthWindow(null);
	}
}
