/*
 * Serializable row describing one accounting ledger: its id, name, group id, status and bill-wise
 * flag, each held as given through plain accessors.
 */
package com.as.common.messages;

import java.io.Serializable;

/**
 * An accounting ledger.
 */
public class LedgerRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept as a String, not a boolean, so any value the sender puts here passes through unchanged;
	 * it is null until set.
	 */
	private String billWiseFlag;
	private long groupId;
	private long ledgerId;
	private String ledgerName;
	private String status;

	/**
	 * "Y" when the ledger keeps bill-wise entries.
	 */
	public String getBillWiseFlag() {
		return billWiseFlag;
	}

	public void setBillWiseFlag(String billWiseFlag) {
		this.billWiseFlag = billWiseFlag;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public long getLedgerId() {
		return ledgerId;
	}

	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	public String getLedgerName() {
		return ledgerName;
	}

	public void setLedgerName(String ledgerName) {
		this.ledgerName = ledgerName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
