package com.as.interfaces;

import com.as.interfaces.cellRenderer.MenuTreeNode;

import javax.swing.tree.DefaultTreeModel;

/**
 * A module of the client: it builds its part of the menu tree and handles the clicks on it.
 */
public interface ModuleMenuProvider {

	/**
	 * The result of a command the module sent.
	 */
	void onCommandResult(int key, String subKey, String value);

	/**
	 * @return the module's menu node, built for the user's rights
	 */
	MenuTreeNode createMenuNode(String nodeName, DefaultTreeModel source, int userRights);

	/**
	 * @return true when a user with these rights sees the module
	 */
	boolean isVisibleFor(int rights);

	/**
	 * A menu item of the module was clicked.
	 */
	void handleMenuClick(MenuTreeNode node);
}
