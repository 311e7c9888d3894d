/*
 * Serializable base holding a user's numeric id and name; UserInfo exposes both again through its
 * getUserId and getUserName aliases.
 */
package com.as.common;

import java.io.Serializable;

/**
 * A user: id and name.
 */
public class UserRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
