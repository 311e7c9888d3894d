package com.as.common.messages;

import com.as.common.Message;

/**
 * A qualification: the rows of the qualification report, sent to add or approve one, and the server's answer.
 */
public class QualificationMessage extends Message {

	private static final long serialVersionUID = 1L;

	private String alias;
	/**
	 * The id is 0 until set.
	 */
	private long id;
	private String name;
	private String stream;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStream() {
		return stream;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	/**
	 * This is an alias of getId; both read the same id field.
	 */
	public long getQualificationId() {
		return getId();
	}

	/**
	 * This is an alias of getName; both read name.
	 */
	public String getQualificationName() {
		return getName();
	}
}
