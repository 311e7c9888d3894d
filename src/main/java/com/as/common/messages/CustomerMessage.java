package com.as.common.messages;

import com.as.common.Message;

/**
 * A customer (company) that a request is about: the rows of the company list, and
 * the requests that set a customer's status, CRM user or salesman.
 */
public class CustomerMessage extends Message {

	private static final long serialVersionUID = 1L;

	private String name;
	private long id;
	private String status;
	/**
	 * userId is a String here, unlike the long user ids in other messages.
	 */
	private String userId;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// Gives the id, not the name: id 42 shows as "42", and an unset id as "0".
		return String.valueOf(id);
	}
}
