package com.as.client.asui.common;

import java.util.Collection;
import java.util.Vector;

/**
 * Builds the item lists of the entry form's selector.
 */
public final class ListModels {

	private static final ListModels INSTANCE = new ListModels();

	public static ListModels getInstance() {
		return INSTANCE;
	}

	/**
	 * @param data the companies (CustomerMessage), which the selector hands back as its selection
	 */
	public Vector buildCompanyList(Vector data) {
		// A copy, so the selector's list can change without touching the caller's vector; data
		// must not be null.
		return new Vector(data);
	}

	public Vector<String> buildList(Collection<String> names) {
		return new Vector<String>(names);
	}
}
