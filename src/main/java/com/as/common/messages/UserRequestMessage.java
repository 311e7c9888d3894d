package com.as.common.messages;

import com.as.common.Message;

/**
 * A request about one user, e.g. to remove the user's token id.
 */
public class UserRequestMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The user the request is about; it stays 0 until setUserId is called.
	 */
	private long userId;

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
