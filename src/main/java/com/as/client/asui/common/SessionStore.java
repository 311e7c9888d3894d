package com.as.client.asui.common;

/**
 * Values handed between screens, by key, in the map of SessionCache.
 */
public final class SessionStore {

	private static final SessionStore INSTANCE = new SessionStore();

	public static SessionStore getInstance() {
		return INSTANCE;
	}

	public void put(String key, Object value) {
		// Goes into SessionCache's map, so SessionCache.get sees it, but only when it is a Vector.
		SessionCache.ENTRIES.put(key, value);
	}

	public Object get(String key) {
		return SessionCache.ENTRIES.get(key);
	}

	public void remove(String key) {
		SessionCache.ENTRIES.remove(key);
	}
}
