package com.as.interfaces.cellRenderer;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the client's menu tree: its name, the module it belongs to, its node type, and the
 * menu id that a click on it is told apart by.
 */
public class MenuTreeNode extends DefaultMutableTreeNode {

	private long nodeType;
	private int moduleId;
	private int menuId;
	/**
	 * Every node starts enabled until set otherwise, and a node whose menu id was never set
	 * reports 0.
	 */
	private boolean enabled = true;

	public MenuTreeNode(String name) {
		super(name);
	}

	public void setNodeType(long nodeType) {
		this.nodeType = nodeType;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public int getMenuId() {
		return menuId;
	}

	public void setMenuId(int menuId) {
		this.menuId = menuId;
	}

	/**
	 * @return false when the user's rights do not allow the item
	 */
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
