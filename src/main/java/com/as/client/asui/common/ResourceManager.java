package com.as.client.asui.common;

import java.util.ArrayList;

/**
 * The ledger names offered in the receipt's combos.
 */
public final class ResourceManager {

	private static final ResourceManager INSTANCE = new ResourceManager();

	public static ResourceManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the names of the ledgers in the group of that name
	 */
	public ArrayList getLedgerNames(String groupName) {
		// A new list each call, so callers may change it without touching the account store's
		// collection.
		return new ArrayList<String>(AccountStore.getInstance().getAccountsFor(LookupTables.idOf("Ledger_Groups", groupName)));
	}
}
