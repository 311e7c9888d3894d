package com.as.client.asui.common;

/**
 * The signed-in user as the settings file names it: id (user.id), numeric user type
 * (user.type.id) and whether the user sees only taxable companies (user.taxable.only).
 */
public final class UserSession {

	private static final UserSession INSTANCE = new UserSession();

	public static UserSession getInstance() {
		return INSTANCE;
	}

	public long getUserId() {
		// Read on every call; an absent or non-numeric setting throws NumberFormatException.
		return Long.parseLong(AppContext.getInstance().setting("user.id"));
	}

	public int getUserType() {
		return Integer.parseInt(AppContext.getInstance().setting("user.type.id"));
	}

	public boolean isTaxableOnly() {
		// Anything but "true" (any case), absent included, gives false.
		return Boolean.parseBoolean(AppContext.getInstance().setting("user.taxable.only"));
	}
}
