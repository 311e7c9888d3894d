package com.as.common;

/**
 * The server's reply to adding a user.
 */
public class UserAddMessage extends Message {

	/**
	 * Adds no fields: the reply carries only what Message carries.
	 */
	private static final long serialVersionUID = 1L;
}
