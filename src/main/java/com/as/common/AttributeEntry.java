package com.as.common;

import java.io.Serializable;

/**
 * One row of the company attribute dialog: an attribute's name and its value as shown.
 */
public class AttributeEntry implements Serializable {

	/**
	 * Kept fixed so that serialized rows still read while the fields keep their names and types.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Holds the shown text, not a typed value.
	 */
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
