package com.as.client.asui.common;

import com.as.common.messages.LedgerRecord;

import java.util.Vector;

/**
 * The accounts (ledgers) of a ledger group.
 */
public final class AccountStore {

	private static final AccountStore INSTANCE = new AccountStore();

	public static AccountStore getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the names of the ledgers in that group, in list order
	 */
	public Vector<String> getAccountsFor(long groupId) {
		// A group with no ledgers gives an empty vector, never null; names keep the order of the
		// ledger list.
		Vector<String> names = new Vector<String>();
		for (Object item : AppContext.getInstance().getLedgerList()) {
			// The ledger list holds only LedgerRecord items; any other type fails this cast.
			LedgerRecord ledger = (LedgerRecord) item;
			if (ledger.getGroupId() == groupId) {
				names.add(ledger.getLedgerName());
			}
		}
		return names;
	}
}
