package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks the server to check the companies; its request type names the check.
 */
public class CompanyCheckMessage extends Message {

	/**
	 * No fields of its own; the request type alone says which check.
	 */
	private static final long serialVersionUID = 1L;
}
