package com.as.common.messages;

import com.as.common.Message;

/**
 * The server's answer to a request to create a company.
 */
public class CompanyCreateMessage extends Message {

	/**
	 * Adds no fields; all it carries comes from Message.
	 */
	private static final long serialVersionUID = 1L;
}
