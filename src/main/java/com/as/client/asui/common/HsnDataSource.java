package com.as.client.asui.common;

import java.util.Vector;

/**
 * The HSN rate relations.
 */
public final class HsnDataSource {

	private static final HsnDataSource INSTANCE = new HsnDataSource();

	public static HsnDataSource getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the relations (HsnRelation) of the reference data
	 */
	public Vector getHsnRelations() {
		// HsnRateDialog adds new relations to the vector this returns.
		return LookupTables.list("Hsn_Relations");
	}
}
