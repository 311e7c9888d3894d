package com.as.common.messages;

import com.as.common.Message;

/**
 * A voucher reference that the client hands to the finance module once the server
 * has booked the payment it belongs to.
 */
public class ReferenceUpdateMessage extends Message {

	/**
	 * This class has no fields of its own; ReceiptMessage adds the voucher fields.
	 */
	private static final long serialVersionUID = 1L;
}
