package com.as.common.messages;

/**
 * A row of the support staff list.
 */
public class SupportMessage extends SupportRequest {

	private static final long serialVersionUID = 1L;

	private String bugZillaKey;

	/**
	 * The key of the member's BugZilla attachment.
	 */
	public String getBugZillaKey() {
		return bugZillaKey;
	}

	public void setBugZillaKey(String bugZillaKey) {
		this.bugZillaKey = bugZillaKey;
	}

	/**
	 * @return true when the member is a BugZilla user
	 */
	public boolean getBugZilla() {
		// This is the same value as isBugzillaUser, under another name.
		return isBugzillaUser();
	}

	/**
	 * @return true when the member has a secret key
	 */
	public boolean getAuthorised() {
		// Only a null key counts as not authorised; the key's content is not checked.
		return getSecretKey() != null;
	}
}
