package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * Books a payment of one company over its payment rows (MULTI_PAYMENT_UPDATE), and the server's answer.
 */
public class MultiPaymentMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Details and rows are separate Vectors; each setter stores its argument without copying.
	 */
	private Vector paymentDetails;
	private Vector paymentRows;

	public void setPaymentDetails(Vector paymentDetails) {
		this.paymentDetails = paymentDetails;
	}

	public void setPaymentRows(Vector paymentRows) {
		this.paymentRows = paymentRows;
	}
}
