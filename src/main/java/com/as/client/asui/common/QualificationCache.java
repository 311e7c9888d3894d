package com.as.client.asui.common;

import com.as.common.messages.QualificationMessage;

import java.util.Vector;

/**
 * The qualifications the client knows: the reference list, then those the server adds or
 * updates. Each is held as the QualificationMessage that the report shows as a row.
 */
public final class QualificationCache {

	private final Vector<QualificationMessage> all = new Vector<QualificationMessage>();

	/**
	 * Each instance starts from its own list. Every reference item must be a QualificationMessage.
	 */
	QualificationCache() {
		for (Object item : LookupTables.list("Qualifications")) {
			all.add((QualificationMessage) item);
		}
	}

	/**
	 * Adds the qualification the server stored under that id and name.
	 */
	public void add(long id, String name, QualificationMessage qualification) {
		// The server's id and name overwrite those in the given message, which is changed in
		// place. An id already held is not checked, so it can end up twice.
		qualification.setId(id);
		qualification.setName(name);
		all.add(qualification);
	}

	/**
	 * Replaces the qualification of that id, or adds it when none is held.
	 */
	public void update(long id, String name, QualificationMessage qualification) {
		qualification.setId(id);
		qualification.setName(name);
		// Only the first entry with the id is replaced.
		for (int i = 0; i < all.size(); i++) {
			if (all.get(i).getId() == id) {
				all.set(i, qualification);
				return;
			}
		}
		all.add(qualification);
	}

	public Vector getAll() {
		// The live vector, not a copy, so callers see later adds and updates.
		return all;
	}
}
