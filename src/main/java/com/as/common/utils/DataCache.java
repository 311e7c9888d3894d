package com.as.common.utils;

import java.beans.XMLDecoder;
import java.util.Map;
import java.util.Vector;

/**
 * The client's reference lists (support executives, ...), read once from the classpath resource
 * {@code /reference-data.xml}: a map from list name to Vector in XMLEncoder format.
 */
public final class DataCache {

	private static DataCache instance;

	private final Map<String, Vector> lists;

	/**
	 * XMLDecoder returns a plain Object, so the cast to the map cannot be checked.
	 */
	@SuppressWarnings("unchecked")
	private DataCache() {
		try (XMLDecoder decoder = new XMLDecoder(DataCache.class.getResourceAsStream("/reference-data.xml"))) {
			// A root object that is no Map throws ClassCastException here; instance then stays
			// null and the next getInstance call tries again.
			lists = (Map<String, Vector>) decoder.readObject();
		}
	}

	/**
	 * Synchronized so that two threads cannot both read the resource.
	 */
	public static synchronized DataCache getInstance() {
		if (instance == null) {
			instance = new DataCache();
		}
		return instance;
	}

	/**
	 * @return the list of that name, or null when there is none
	 */
	public Vector getList(String name) {
		return lists.get(name);
	}

	public Vector getVector(String name) {
		return getList(name);
	}

	/**
	 * Replaces the list of that name, e.g. with the one a server reply carries.
	 */
	public void setList(String name, Vector list) {
		lists.put(name, list);
	}
}
