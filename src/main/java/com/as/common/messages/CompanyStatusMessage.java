package com.as.common.messages;

import com.as.common.Message;

/**
 * The server's answer to a change of a company's or a customer's status.
 */
public class CompanyStatusMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * False until set, since it is a primitive boolean.
	 */
	private boolean active;

	/**
	 * True when the company is now active.
	 */
	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}
}
