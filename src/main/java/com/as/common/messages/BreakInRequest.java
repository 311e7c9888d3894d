package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks the server to act on one break-in record (e.g. RESTORE_BREAKIN).
 */
public class BreakInRequest extends Message {

	private static final long serialVersionUID = 1L;

	private long recordId;

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	/**
	 * Sets the action; it is the request type of this request.
	 */
	public void setAction(String value) {
		// Shares the request type, so setAction and setRequestType overwrite each other and the
		// last call wins.
		setRequestType(value);
	}
}
