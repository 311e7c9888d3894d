package com.as.common.messages;

import com.as.common.Message;

/**
 * The server's answer to a payment collection or an interview request.
 */
public class PaymentCollectMessage extends Message {

	/**
	 * This class has no fields of its own; keep this id fixed for serialization.
	 */
	private static final long serialVersionUID = 1L;
}
