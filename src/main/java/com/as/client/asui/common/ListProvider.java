package com.as.client.asui.common;

/**
 * The receipt form's list source; the form only obtains it.
 */
public final class ListProvider {

	/**
	 * One shared instance that holds no state.
	 */
	private static final ListProvider INSTANCE = new ListProvider();

	public static ListProvider getInstance() {
		return INSTANCE;
	}
}
