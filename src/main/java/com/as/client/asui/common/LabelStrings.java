package com.as.client.asui.common;

/**
 * The names of the ledger groups a receipt draws on (the reference list Ledger_Groups gives their
 * ids).
 */
public final class LabelStrings {

	private static final LabelStrings INSTANCE = new LabelStrings();

	public static LabelStrings getInstance() {
		return INSTANCE;
	}

	public String getBankGroup() {
		// These names must match the entries of Ledger_Groups exactly. CompanySettings looks the
		// ids up by them, and a mismatch gives id 0.
		return "Bank Accounts";
	}

	public String getCashGroup() {
		return "Cash-in-Hand";
	}

	/**
	 * @return the group of the customers' ledgers that receipts are posted against
	 */
	public String getLedgerGroup() {
		return "Sundry Debtors";
	}
}
