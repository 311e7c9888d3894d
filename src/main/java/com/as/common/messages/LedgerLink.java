package com.as.common.messages;

import java.io.Serializable;

/**
 * Links a ledger name to an accounting ledger.
 */
public class LedgerLink implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a primitive id: 0 until set, never null.
	 */
	private long ledgerId;

	public long getLedgerId() {
		return ledgerId;
	}

	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}
}
