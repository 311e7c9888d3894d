package com.as.common.messages;

import java.util.Vector;

/**
 * The pending bills the finance module reports for a ledger: the answer to a
 * {@link ReceiptRequest}, its bills in the request's pending items.
 */
public class PaymentLookupMessage extends ReceiptRequest {

	private static final long serialVersionUID = 1L;

	private String source;
	/**
	 * This is 0 until set.
	 */
	private int type;

	/**
	 * The bills share the inherited pendingItems field: setData replaces the Vector that getData
	 * and pendingItems both read.
	 */
	public Vector getData() {
		return pendingItems;
	}

	public void setData(Vector data) {
		pendingItems = data;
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
