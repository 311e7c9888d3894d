package com.as.common.messages;

import java.util.Vector;

/**
 * The support staff the server reports; its type names the information asked for. Its records
 * are the list the support report shows.
 */
public class SupportInfoMessage extends SupportListMessage {

	private static final long serialVersionUID = 1L;

	private String type;

	/**
	 * The records are the inherited support list; setRecords replaces the Vector that both names
	 * return.
	 */
	public Vector getRecords() {
		return getSupportList();
	}

	public void setRecords(Vector records) {
		setSupportList(records);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
