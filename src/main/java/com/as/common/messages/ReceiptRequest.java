package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * Asks the finance module for the pending bills of a ledger; the bills come back
 * in {@link #pendingItems}. Its request type is the public field, which the
 * request type accessors read and write.
 */
public class ReceiptRequest extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a public field that the overrides below read and write, so direct access and the
	 * accessors always agree.
	 */
	public String requestType;
	public long ledgerId;
	public Vector pendingItems;

	@Override
	public String getRequestType() {
		return requestType;
	}

	@Override
	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}
}
