package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * The support staff the server reports; its type names the information asked for.
 */
public class SupportInfoMessage extends Message {

	private static final long serialVersionUID = 1L;

	private Vector records;
	private String type;

	public Vector getRecords() {
		return records;
	}

	public void setRecords(Vector records) {
		this.records = records;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
