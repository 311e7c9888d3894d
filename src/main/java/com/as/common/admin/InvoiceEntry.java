package com.as.common.admin;

import java.math.BigDecimal;

/**
 * A discount, other charge or invoice number entered against an invoice. The reply comes
 * back as user details.
 */
public class InvoiceEntry extends UserDetails {

	private static final long serialVersionUID = 1L;

	private String entryType;
	private int entryCount;
	private BigDecimal invoiceAmount;

	/**
	 * @param entryType "DISCOUNT" or "OTHERS"
	 */
	public void setEntryType(String entryType) {
		this.entryType = entryType;
	}

	public void setEntryCount(int entryCount) {
		this.entryCount = entryCount;
	}

	public void setInvoiceAmount(BigDecimal invoiceAmount) {
		this.invoiceAmount = invoiceAmount;
	}

	public void setInvoiceNo(long invoiceNo) {
		// Stores the number as its decimal text in UserDetails, e.g. 1205 becomes "1205"; an int
		// argument also picks this overload.
		setInvoiceNo(String.valueOf(invoiceNo));
	}
}
