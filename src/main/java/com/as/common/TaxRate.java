package com.as.common;

import java.io.Serializable;

/**
 * A tax rate of the master data.
 */
public class TaxRate implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the rate holds only this name.
	 */
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
