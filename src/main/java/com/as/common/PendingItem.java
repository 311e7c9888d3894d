package com.as.common;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A bill of a ledger that is still (partly) unpaid, offered in the payment dialog to receive
 * against. The server fills the public fields.
 */
public class PendingItem implements Serializable {

	private static final long serialVersionUID = 1L;

	public long billId;
	public String billNo;
	public Date billDate;
	public String reference;
	public String description;
	public BigDecimal pendingAmount;
	private String remarks;

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Settles the bill in full: nothing stays pending on it.
	 */
	public void autoAdjust() {
		// BigDecimal.ZERO has scale 0, so compare the result with compareTo, not equals, against
		// amounts such as 0.00.
		pendingAmount = BigDecimal.ZERO;
	}
}
