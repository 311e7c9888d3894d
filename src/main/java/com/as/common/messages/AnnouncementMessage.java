package com.as.common.messages;

import com.as.common.Message;

/**
 * The server's answer to adding a system message or release note.
 */
public class AnnouncementMessage extends Message {

	/**
	 * No fields of its own; everything it carries comes from Message.
	 */
	private static final long serialVersionUID = 1L;
}
