package com.as.client.asui.common;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * Values handed from one screen or reply to the next, by key. SessionCache, SessionStore,
 * ContextRouter and MessageRouter share the one map held here, so a value put through one of
 * them is read through another.
 */
public final class SessionCache {

	/**
	 * Package-private so SessionStore writes into this same map.
	 */
	static final Map<String, Object> ENTRIES = new HashMap<String, Object>();

	private static final SessionCache INSTANCE = new SessionCache();

	public static SessionCache getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the Vector held under the key, or null
	 */
	public Vector get(String key) {
		// Throws ClassCastException when the value under the key is not a Vector, for example one
		// put through SessionStore.
		return (Vector) ENTRIES.get(key);
	}

	public void put(String key, Object value) {
		// Replaces any earlier value under the key.
		ENTRIES.put(key, value);
	}

	public void remove(String key) {
		ENTRIES.remove(key);
	}
}
