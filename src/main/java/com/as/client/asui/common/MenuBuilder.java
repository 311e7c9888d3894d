package com.as.client.asui.common;

import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.util.Properties;

/**
 * Adds a module's menu items to its menu tree. The menu id of each item name is in
 * menu-MODULE.properties (e.g. menu-5020.properties); the module's menu-click handler tells the
 * items apart by it. A name with no entry gets no menu id.
 */
public final class MenuBuilder {

	private static final MenuBuilder INSTANCE = new MenuBuilder();

	private MenuBuilder() {
	}

	public static MenuBuilder getInstance() {
		return INSTANCE;
	}

	/**
	 * Adds one child node per name to the parent, enabled as given.
	 */
	public void addScreenItems(MenuTreeNode parent, String[] items, boolean enabled, int moduleId) {
		// The file is loaded once per call, not once per item.
		Properties ids = ActionRegistry.load("menu-" + moduleId + ".properties");
		for (String name : items) {
			MenuTreeNode node = new MenuTreeNode(name);
			node.setModuleId(moduleId);
			String id = ids.getProperty(name);
			if (id != null) {
				// An entry that is not a whole number throws here. Nodes already added to the
				// parent stay.
				node.setMenuId(Integer.parseInt(id));
			}
			node.setEnabled(enabled);
			parent.add(node);
		}
	}

	/**
	 * Report items take their menu ids from the same menu file as screen items.
	 */
	public void addReportItems(MenuTreeNode parent, String[] reportNames, boolean enabled, int moduleId) {
		addScreenItems(parent, reportNames, enabled, moduleId);
	}
}
