package com.as.client.asui.common;

/**
 * The HSN codes by id.
 */
public final class HsnCodeCache {

	private static final HsnCodeCache INSTANCE = new HsnCodeCache();

	public static HsnCodeCache getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the HSN entry (its code is getCode()), or null
	 */
	public LookupEntry getEntry(Long hsnId) {
		// hsnId must not be null: it is unboxed to the long that find takes.
		return LookupTables.find("Hsn_Codes", hsnId);
	}
}
