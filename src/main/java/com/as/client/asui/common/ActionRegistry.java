package com.as.client.asui.common;

import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Puts the items of an action group into a popup menu. The item texts of each group id are in
 * popup-items.properties (texts separated by ";"); each item fires the group's listener with its
 * text as the action command. A report's group id is the menu id that opens the report.
 */
public final class ActionRegistry {

	private static final ActionRegistry INSTANCE = new ActionRegistry();

	/**
	 * Loaded once, when the class is first used; a file that cannot be read stops the class from
	 * initializing.
	 */
	private final Properties groups = load("popup-items.properties");

	private ActionRegistry() {
	}

	public static ActionRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * Reads a properties file that lies beside this class.
	 */
	static Properties load(String resource) {
		Properties table = new Properties();
		// The name is relative, so the file is looked up in the package of this class.
		try (InputStream in = ActionRegistry.class.getResourceAsStream(resource)) {
			table.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return table;
	}

	/**
	 * Adds one item per text of the group to the popup, each firing the listener.
	 */
	public void register(int actionGroupId, JPopupMenu popup, ActionListener l) {
		// The group id must be listed in the file, or the property is null. Items follow the order
		// of the texts, and an empty text between two semicolons still makes an item.
		for (String text : groups.getProperty(String.valueOf(actionGroupId)).split(";")) {
			JMenuItem item = new JMenuItem(text);
			// One listener serves every item; it tells them apart by the action command, which is
			// the item's text unless set otherwise.
			item.addActionListener(l);
			popup.add(item);
		}
	}

	public void registerMenu(int actionGroupId, JPopupMenu popup, ActionListener l) {
		register(actionGroupId, popup, l);
	}

	public void registerMenuActions(int actionGroupId, JPopupMenu popup, ActionListener l) {
		register(actionGroupId, popup, l);
	}

	public void addMenuAction(int actionGroupId, JPopupMenu popup, ActionListener l) {
		register(actionGroupId, popup, l);
	}

	public void addMenuActions(int actionGroupId, JPopupMenu popup, ActionListener l) {
		register(actionGroupId, popup, l);
	}

	public void addMenuItems(int actionGroupId, JPopupMenu popup, ActionListener l) {
		register(actionGroupId, popup, l);
	}

	/**
	 * @return the item of the popup with this text, or null
	 */
	public JMenuItem getMenuItem(String text, JPopupMenu popup) {
		for (int i = 0; i < popup.getComponentCount(); i++) {
			// Every component of the popup must be a JMenuItem; a separator fails this cast. The
			// first item with the text is returned.
			JMenuItem item = (JMenuItem) popup.getComponent(i);
			if (item.getText().equals(text)) {
				return item;
			}
		}
		return null;
	}
}
