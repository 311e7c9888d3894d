package com.as.client.asui.common;

import com.as.common.messages.StatusEntry;
import com.as.common.utils.DataCache;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The client's lookup lists, read from the reference data: the period and status choices, and the
 * searches by id and by name that the other lookups share.
 */
public final class LookupTables {

	private static final LookupTables INSTANCE = new LookupTables();

	public static LookupTables getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the reference list of that name
	 */
	static Vector list(String listName) {
		// This DataCache is com.as.common.utils.DataCache: the import takes precedence over the
		// client class of the same name in this package.
		return DataCache.getInstance().getList(listName);
	}

	/**
	 * @return the entry of the list with that id, or null
	 */
	static LookupEntry find(String listName, long id) {
		return find(list(listName), id);
	}

	static LookupEntry find(Vector entries, long id) {
		for (Object item : entries) {
			// Linear search, in which the first entry with the id wins. Every item must be a
			// LookupEntry, or the cast throws.
			if (((LookupEntry) item).getId() == id) {
				return (LookupEntry) item;
			}
		}
		return null;
	}

	/**
	 * @return the entry of the list with that name, or null
	 */
	static LookupEntry find(String listName, String name) {
		return find(list(listName), name);
	}

	static LookupEntry find(Vector entries, String name) {
		for (Object item : entries) {
			// Exact, case-sensitive match; every entry must have a non-null name, or this throws.
			if (((LookupEntry) item).getName().equals(name)) {
				return (LookupEntry) item;
			}
		}
		return null;
	}

	/**
	 * @return the id of the entry with that name, or 0 when there is none
	 */
	static long idOf(String listName, String name) {
		LookupEntry entry = find(listName, name);
		// 0 doubles as "not found", so an entry whose id is 0 cannot be told apart from a missing
		// one.
		return entry == null ? 0 : entry.getId();
	}

	/**
	 * @return the names of the entries, in list order
	 */
	static Vector<String> names(Vector entries) {
		Vector<String> names = new Vector<String>();
		for (Object item : entries) {
			names.add(((LookupEntry) item).getName());
		}
		return names;
	}

	public Vector<String> getPeriodNames() {
		return names(list("Periods"));
	}

	public int getPeriodCode(String periodName) {
		// The long id is narrowed to int by the cast.
		return (int) MasterData.getInstance().getPeriodId(periodName);
	}

	/**
	 * @return the names of the students' statuses
	 */
	public ArrayList<String> getStatusNames() {
		ArrayList<String> names = new ArrayList<String>();
		// The status list holds StatusEntry rather than LookupEntry, so it is read here instead of
		// through names().
		for (Object item : DataManager.getStatusList()) {
			names.add(((StatusEntry) item).getName());
		}
		return names;
	}

	/**
	 * @return the code of the status with that name, or null
	 */
	public String getStatusCode(String statusName) {
		for (Object item : DataManager.getStatusList()) {
			// The first status with the name gives the code; the match is exact and
			// case-sensitive.
			if (((StatusEntry) item).getName().equals(statusName)) {
				return ((StatusEntry) item).getCode();
			}
		}
		return null;
	}
}
