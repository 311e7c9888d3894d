package com.as.common;

/**
 * A message of the client's modules: every request and reply class extends it.
 */
public class Message extends BaseMessage {

	/**
	 * Needs its own ID; the one in BaseMessage covers only that class.
	 */
	private static final long serialVersionUID = 1L;
}
