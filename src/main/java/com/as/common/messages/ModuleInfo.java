package com.as.common.messages;

import java.io.Serializable;

/**
 * A module that a company can have.
 */
public class ModuleInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is an int id, unlike the long ids of other messages; it is 0 until set.
	 */
	private int moduleId;

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}
}
