package com.as.client.asui.commonUI;

import javax.swing.JDialog;

import com.as.client.asui.common.AppContext;
import com.as.interfaces.SecondaryWindowSource;

/**
 * A window the coordinator's WindowRegistry builds for a SecondaryWindowSource. It is owned by the main
 * frame and disposed when closed, which tells the registry to build a new one next time.
 */
public class ThirdWindow extends JDialog {

	/**
	 * The source is not read here; it only lets the registry build one window per
	 * SecondaryWindowSource.
	 */
	public ThirdWindow(SecondaryWindowSource source) {
		// Being owned by the main frame, the dialog is iconified with it and disposed when the
		// frame is disposed.
		super(AppContext.getInstance().getMainFrame());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}
}
