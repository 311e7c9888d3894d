package com.as.client.asui.common;

import java.util.Vector;

/**
 * The states offered in the demo order.
 */
public final class StateDirectory {

	private static final StateDirectory INSTANCE = new StateDirectory();

	public static StateDirectory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param customerId the customer whose states are wanted, or 0 for every state
	 * @return "All States" followed by the names of those states
	 */
	public Vector<String> getStateNames(long customerId) {
		Vector<String> names = new Vector<String>();
		// "All States" is always first, even when no state matches.
		names.add("All States");
		for (Object item : LookupTables.list("States")) {
			// Every entry of the "States" list must be a LookupEntry, or this cast throws.
			LookupEntry state = (LookupEntry) item;
			// A customerId of 0 matches every state.
			if (customerId == 0 || state.getCustomerId() == customerId) {
				names.add(state.getName());
			}
		}
		return names;
	}
}
