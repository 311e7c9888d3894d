package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that holds a WindowRegistry but does nothing when the window closes.
 */
final class EmptyClosingListener extends WindowAdapter {

	private WindowRegistry registry;

	EmptyClosingListener(WindowRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void windowClosed(WindowEvent e) {
	}
}
