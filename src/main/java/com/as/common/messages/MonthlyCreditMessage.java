package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * Books one payment over the monthly accounts of several companies (MONTHLY_CREDIT).
 */
public class MonthlyCreditMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a raw Vector, stored as given without copying; null until set.
	 */
	private Vector paymentDetails;

	public void setPaymentDetails(Vector paymentDetails) {
		this.paymentDetails = paymentDetails;
	}
}
