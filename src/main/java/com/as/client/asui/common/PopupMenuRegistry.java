package com.as.client.asui.common;

import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

/**
 * Registers an action group on a popup menu, as ActionRegistry does.
 */
public final class PopupMenuRegistry {

	private static final PopupMenuRegistry INSTANCE = new PopupMenuRegistry();

	private PopupMenuRegistry() {
	}

	public static PopupMenuRegistry getInstance() {
		return INSTANCE;
	}

	public void register(int menuId, JPopupMenu popup, ActionListener l) {
		// The same call as ActionRegistry.register, on any popup menu.
		ActionRegistry.getInstance().register(menuId, popup, l);
	}
}
