package com.as.client.asui.common;

/**
 * The company's account groups for receipts.
 */
public final class CompanySettings {

	private static final CompanySettings INSTANCE = new CompanySettings();

	public static CompanySettings getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the id of the bank accounts' ledger group
	 */
	public long getBankAccountId() {
		// The group is looked up by its name on each call, and the id is 0 when Ledger_Groups has
		// no such name.
		return LookupTables.idOf("Ledger_Groups", LabelStrings.getInstance().getBankGroup());
	}

	/**
	 * @return the id of the cash accounts' ledger group
	 */
	public long getCashAccountId() {
		// This is the same lookup, using the cash group's name.
		return LookupTables.idOf("Ledger_Groups", LabelStrings.getInstance().getCashGroup());
	}
}
