package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Clears HsnFeedbackDialog's shared instance via setInstance(null) when its window closes.
 */
final class WindowCloseListener extends WindowAdapter {

	WindowCloseListener(HsnFeedbackDialog dialog) {
	}

	@Override
	public final void windowClosed(WindowEvent arg0) {
		HsnFeedbackDialog.setInstance(null);
	}
}
