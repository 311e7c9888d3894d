package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks about the server's sessions and logs of a user (LOG_INIT, SESSION_DETAIL, ...), and the server's answer.
 */
public class ServerMessage extends Message {

	private static final long serialVersionUID = 1L;

	private String info;
	/**
	 * Company code and company id are separate fields; setting one leaves the other unchanged.
	 */
	private String companyCode;
	private long companyId;
	/**
	 * userId is 0 until set.
	 */
	private long userId;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
