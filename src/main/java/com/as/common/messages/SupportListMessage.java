/*
 * Message wrapping one typed Vector of SupportMessage rows, held by reference and null until set;
 * SupportInfoMessage exposes this same list as its records.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * The list of the support staff.
 */
public class SupportListMessage extends Message {

	private static final long serialVersionUID = 1L;

	private Vector<SupportMessage> supportList;

	public Vector<SupportMessage> getSupportList() {
		return supportList;
	}

	public void setSupportList(Vector<SupportMessage> supportList) {
		this.supportList = supportList;
	}
}
