package com.as.common;

/**
 * An invoice as the discount and other-charges entries take it: its number and amount as text.
 */
public class InvoiceRecord extends InvoiceDetails {

	private static final long serialVersionUID = 1L;

	private String invoiceNo;
	/**
	 * Text rather than a number, so whoever does arithmetic on it must parse it; unparsable text
	 * passes through unchanged.
	 */
	private String amountText;

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public String getAmountText() {
		return amountText;
	}

	public void setAmountText(String amountText) {
		this.amountText = amountText;
	}
}
