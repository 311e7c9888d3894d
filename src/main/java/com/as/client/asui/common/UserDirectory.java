package com.as.client.asui.common;

import java.util.Vector;

/**
 * The users who can own a demo order.
 */
public final class UserDirectory {

	private static final UserDirectory INSTANCE = new UserDirectory();

	public static UserDirectory getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the names of the reference list Users (each also a master record of that name)
	 */
	public Vector<String> getUserNames() {
		// A new vector each call, so changing it leaves the "Users" list as it is.
		return new Vector<String>(LookupTables.list("Users"));
	}
}
