/*
 * Serializable pair of a status code and its display name, both plain Strings that are set and
 * read through accessors.
 */
package com.as.common.messages;

import java.io.Serializable;

/**
 * A status: its code and name.
 */
public class StatusEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;
	private String name;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
