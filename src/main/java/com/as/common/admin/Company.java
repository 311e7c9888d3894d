/*
 * Serializable master-data company with a numeric id and a string key, each with a plain getter
 * and setter and no validation.
 */
package com.as.common.admin;

import java.io.Serializable;

/**
 * A company of the master data.
 */
public class Company implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String key;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
