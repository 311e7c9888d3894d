package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;

/**
 * Sends a collector to a company to collect a payment (SET_PAYMENT_COLLECT).
 */
public class CollectionMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only amount and collectorName can be read back; the other fields have setters only.
	 */
	private BigDecimal amount;
	private String collectorName;
	private String customerMessage;
	private String mobileNo;
	private String note;

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getCollectorName() {
		return collectorName;
	}

	public void setCollectorName(String collectorName) {
		this.collectorName = collectorName;
	}

	/**
	 * The text sent to the customer about the visit.
	 */
	public void setCustomerMessage(String customerMessage) {
		this.customerMessage = customerMessage;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
