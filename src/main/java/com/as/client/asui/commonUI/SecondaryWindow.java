package com.as.client.asui.commonUI;

import javax.swing.JDialog;

import com.as.client.asui.common.AppContext;
import com.as.interfaces.ThirdWindowSource;

/**
 * A window the coordinator's WindowRegistry builds for a ThirdWindowSource. It is owned by the main
 * frame and disposed when closed, which tells the registry to build a new one next time.
 */
public class SecondaryWindow extends JDialog {

	public SecondaryWindow(ThirdWindowSource source) {
		// Owned by the main frame, so it stays above it and is disposed with it.
		super(AppContext.getInstance().getMainFrame());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
