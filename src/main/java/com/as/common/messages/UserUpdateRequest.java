package com.as.common.messages;

import com.as.common.Message;

/**
 * A user's mobile number: the rows of the invalid mobile report, sent to update a user's details, and the server's answer.
 */
public class UserUpdateRequest extends Message {

	private static final long serialVersionUID = 1L;

	private String dbPool;
	private String mobileNumber;
	private String remarks;
	/**
	 * Fields left unset travel as 0 or null in the serialized request.
	 */
	private long userId;
	private String userName;

	public String getDbPool() {
		return dbPool;
	}

	public void setDbPool(String dbPool) {
		this.dbPool = dbPool;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Remarks can be set here but are not read back through this class.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
