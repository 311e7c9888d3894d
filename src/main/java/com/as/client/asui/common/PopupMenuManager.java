package com.as.client.asui.common;

import java.awt.event.ActionListener;

/**
 * Installs an action group on the popup menu of a report table.
 */
public final class PopupMenuManager {

	private static final PopupMenuManager INSTANCE = new PopupMenuManager();

	private PopupMenuManager() {
	}

	public static PopupMenuManager getInstance() {
		return INSTANCE;
	}

	public void installPopupMenu(int menuId, ReportTable table, ActionListener l) {
		// ReportTable shows this menu only after some group has added items to it.
		ActionRegistry.getInstance().register(menuId, table.getPopupMenu(), l);
	}
}
