package com.as.common.utils;

import java.util.prefs.Preferences;

/**
 * The last values a user chose in the dialogs, kept in the Java user preferences under the
 * user's login name (the {@code login.name} of the settings), so they outlive the session.
 */
public final class UserPreferences {

	private static UserPreferences instance;

	private final Preferences root = Preferences.userNodeForPackage(UserPreferences.class);
	private final String userKey;

	private UserPreferences() {
		// Read once per run. Without login.name, userKey is null, and the node lookups below then
		// throw.
		userKey = SettingsFile.load().getProperty("login.name");
	}

	public static synchronized UserPreferences getInstance() {
		if (instance == null) {
			instance = new UserPreferences();
		}
		return instance;
	}

	/**
	 * @return the key of the signed-in user's values: the login name
	 */
	public String getUserKey() {
		return userKey;
	}

	/**
	 * @return the value the signed-in user last saved under the key, or "" when there is none
	 */
	public String getLastValue(String key) {
		return root.node(userKey).get(key, "");
	}

	/**
	 * This writes under the userKey passed in, not the signed-in one, so getLastValue sees the
	 * value only when the two match.
	 */
	public void saveLastValue(String userKey, String value, String key) {
		root.node(userKey).put(key, value);
	}
}
