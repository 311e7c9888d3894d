package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks for the pending payments of a company or of a group.
 */
public class PendingPaymentRequest extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The ids are 0 until set, so an unset company or group id reads as 0.
	 */
	private long companyId;
	private long groupId;

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
}
