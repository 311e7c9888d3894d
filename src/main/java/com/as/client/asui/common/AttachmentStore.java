package com.as.client.asui.common;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The ids under which attachments are stored.
 */
public final class AttachmentStore {

	private static final AttachmentStore INSTANCE = new AttachmentStore();

	public static AttachmentStore getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the id of the attachment of that key in that system: the name-based UUID of
	 *         "system:key"
	 */
	public String getAttachmentId(String key, String system) {
		// The same system and key always give the same id, a version 3 (MD5-based) UUID, so ids
		// need not be stored.
		return UUID.nameUUIDFromBytes((system + ":" + key).getBytes(StandardCharsets.UTF_8)).toString();
	}
}
