package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * The pending bills the finance module reports for a ledger.
 */
public class PaymentLookupMessage extends Message {

	private static final long serialVersionUID = 1L;

	private Vector data;
	private String source;
	private int type;

	public Vector getData() {
		return data;
	}

	public void setData(Vector data) {
		this.data = data;
	}

	/**
	 * The request type it answers, e.g. "CORD_R".
	 */
	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
