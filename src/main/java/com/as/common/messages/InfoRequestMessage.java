package com.as.common.messages;

import com.as.common.Message;

/**
 * Asks the server for reference information; its request type names what.
 */
public class InfoRequestMessage extends Message {

	private static final long serialVersionUID = 1L;

	private boolean reload;

	/**
	 * True to make the server read the information again.
	 */
	public void setReload(boolean reload) {
		this.reload = reload;
	}

	/**
	 * Sets the kind of information asked for; it is the request type.
	 */
	public void setInfoKey(String value) {
		// This is stored as the request type, so a later setRequestType call overwrites it.
		setRequestType(value);
	}
}
