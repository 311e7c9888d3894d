package com.as.client.asui.common;

/**
 * Names of coded values in reports.
 */
public final class LookupHelper {

	private static final LookupHelper INSTANCE = new LookupHelper();

	public static LookupHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the name of the gender code, or "" when it is unknown
	 */
	public Object getGenderName(int gender) {
		// The int gender widens to the long id the search takes; an unknown code gives "".
		LookupEntry entry = LookupTables.find("Genders", gender);
		return entry == null ? "" : entry.getName();
	}
}
