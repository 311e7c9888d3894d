package com.as.client.asui.common;

import java.util.Vector;

/**
 * Hands data on to the reply that needs it, by key, in the map of SessionCache.
 */
public final class MessageRouter {

	private static final MessageRouter INSTANCE = new MessageRouter();

	public static MessageRouter getInstance() {
		return INSTANCE;
	}

	/**
	 * Keeps the data for the reply that reads the key.
	 */
	public void dispatch(String key, Vector data) {
		// Data dispatched under a key already held replaces the earlier data.
		SessionCache.ENTRIES.put(key, data);
	}

	/**
	 * Drops the data held under the key, now out of date.
	 */
	public void refresh(String key) {
		// The next reply that reads this key finds nothing under it.
		SessionCache.ENTRIES.remove(key);
	}
}
