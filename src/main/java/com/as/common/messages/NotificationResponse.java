package com.as.common.messages;

import com.as.common.Message;

/**
 * The server's answer to a notification (e.g. an SMS); its response id tells the outcome.
 */
public class NotificationResponse extends Message {

	/**
	 * This class has no fields of its own; all it carries comes from Message.
	 */
	private static final long serialVersionUID = 1L;
}
