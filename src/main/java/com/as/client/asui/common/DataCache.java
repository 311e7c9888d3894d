package com.as.client.asui.common;

/**
 * The client's caches as the qualification report reads them.
 */
public final class DataCache {

	private static final DataCache INSTANCE = new DataCache();

	public static DataCache getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the qualifications (the ClientData cache itself)
	 */
	public QualificationCache getQualificationStore() {
		// This is the live cache, so the report sees whatever ClientData holds at the time of the
		// call.
		return ClientData.getInstance().getQualificationCache();
	}
}
