package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks for the GST details of one GST number.
 */
public class GstSearchMessage extends Message {

	/**
	 * Both sides must keep this id, or serialized messages become unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String gstNumber;
	private String requestSource;

	public void setGstNumber(String gstNumber) {
		this.gstNumber = gstNumber;
	}

	public void setRequestSource(String requestSource) {
		this.requestSource = requestSource;
	}
}
