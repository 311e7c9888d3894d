package com.as.client.asui.common;

import com.as.common.messages.LedgerRecord;

/**
 * Rules of ledgers.
 */
public final class LedgerUtil {

	private static final LedgerUtil INSTANCE = new LedgerUtil();

	public static LedgerUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * @return true when no active (status "A") ledger has that id
	 */
	public static boolean isRestricted(long ledgerId) {
		LedgerRecord ledger = AppContext.getInstance().getLedgersById().get(ledgerId);
		// Unknown ids count as restricted, as do ledgers of any status other than "A". The compare
		// is case-sensitive and holds for a null status.
		return ledger == null || !"A".equals(ledger.getStatus());
	}

	/**
	 * @return the name of the ledger's group, or null when the group is unknown
	 */
	public String getLedgerType(LedgerRecord ledger) {
		// ledger must not be null.
		LookupEntry group = LookupTables.find("Ledger_Groups", ledger.getGroupId());
		return group == null ? null : group.getName();
	}
}
