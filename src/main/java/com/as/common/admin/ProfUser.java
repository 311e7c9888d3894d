package com.as.common.admin;

/**
 * A professional whose name is changed: sent itself with the new name.
 */
public class ProfUser extends Professional {

	private static final long serialVersionUID = 1L;

	/**
	 * Separate from name; toString of Professional still returns name.
	 */
	private String profName;

	/**
	 * @param profName the new name
	 */
	public void setProfName(String profName) {
		this.profName = profName;
	}
}
