package com.as.common.messages;

import java.util.Vector;

/**
 * The receipt voucher of a payment: kept until the server has booked the payment,
 * then handed to the finance module.
 */
public class ReceiptMessage extends ReferenceUpdateMessage {

	private static final long serialVersionUID = 1L;

	/**
	 * The date is kept as text, not as a Date, in whatever format the caller supplies.
	 */
	private String date;
	/**
	 * The entries Vector is stored without copying.
	 */
	private Vector entries;
	/**
	 * ledgerId is 0 until set.
	 */
	private long ledgerId;
	private String transactionType;
	private String voucherCode;
	private String voucherType;

	public void setDate(String date) {
		this.date = date;
	}

	public void setEntries(Vector entries) {
		this.entries = entries;
	}

	public void setLedgerId(long ledgerId) {
		this.ledgerId = ledgerId;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}

	public String getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(String voucherType) {
		this.voucherType = voucherType;
	}
}
