package com.as.client.asui.common;

/**
 * Texts for typed ids.
 */
public final class IdFormatter {

	private IdFormatter() {
	}

	/**
	 * @return the name of the support staff type, or "" for none
	 */
	public static String format(LookupEntry type) {
		// Gives "" for null, so a cell shows blank rather than "null".
		return type == null ? "" : type.getName();
	}
}
