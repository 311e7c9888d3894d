package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears EnterMmcDetailDialog's shared instance when the dialog closes, so the next getInstance
 * call builds a new dialog.
 */
final class DialogClosedListener extends WindowAdapter {

	DialogClosedListener(EnterMmcDetailDialog instance) {

	}

	@Override
	public final void windowClosed(WindowEvent e) {
		EnterMmcDetailDialog.instance = null;
	}

}
