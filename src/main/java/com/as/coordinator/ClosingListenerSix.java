package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Despite its name, this clears the registry's fifth-window slot when the window closes.
 */
final class ClosingListenerSix extends WindowAdapter {

	private WindowRegistry registry;

	ClosingListenerSix(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setFifthWindow(null);
	}
}
