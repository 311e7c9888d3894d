package com.as.common.admin;

/**
 * A company that takes a professional's commission.
 */
public class CommissionRow extends Company {

	private static final long serialVersionUID = 1L;

	/**
	 * Its own name: Company has only an id and a key.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
