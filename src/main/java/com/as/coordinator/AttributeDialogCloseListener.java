package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears the registry's attribute dialog once the window has closed.
 */
final class AttributeDialogCloseListener extends WindowAdapter {

	private WindowRegistry registry;

	AttributeDialogCloseListener(WindowRegistry registry) {
		this.registry = registry;
	}

	/**
	 * windowClosed comes only after the window is disposed, so a dialog still shown stays
	 * registered.
	 */
	@Override
	public final void windowClosed(WindowEvent e) {
		registry.setAttributeDialog(null);
	}
}
