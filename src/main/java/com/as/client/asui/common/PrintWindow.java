package com.as.client.asui.common;

import javax.swing.JDialog;

/**
 * The print window the coordinator's WindowRegistry builds. It is owned by the main frame and
 * disposed when closed, which tells the registry to build a new one next time.
 */
public class PrintWindow extends JDialog {

	public PrintWindow(AppContext context) {
		super(context.getMainFrame());
		// Disposing rather than hiding on close is what tells the registry to build a new window.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
