package com.as.common;

import java.io.Serializable;

/**
 * The root of every message that travels between the client and the server.
 * It holds the members that all messages share: the module that handles the
 * message, its key, the server's response id and fail message, and the flags
 * of the request.
 */
public abstract class BaseMessage implements Serializable {

	/**
	 * Every subclass declares its own ID. Changing this one makes streams written with the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String moduleName;
	/**
	 * The operation is named here or in requestType, depending on the message. UpdateMobileDialog
	 * sets msg_key; VerifyEntriesDialog sets requestType.
	 */
	private String msg_key;
	/**
	 * 0 until the server sets it, since it is an int field.
	 */
	private int response_id;
	private String failMessage;
	/**
	 * Defaults to false, so a message reads as another client's result unless this flag is set.
	 */
	private boolean originalClient;
	private String oldName;
	private String requestType;
	/**
	 * The three request flags are independent booleans, and each defaults to false.
	 */
	private boolean modifyRequest;
	private boolean duplicateRequest;
	private boolean deletionRequest;

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getMsg_key() {
		return msg_key;
	}

	public void setMsg_key(String msg_key) {
		this.msg_key = msg_key;
	}

	public int getResponse_id() {
		return response_id;
	}

	public void setResponse_id(int response_id) {
		this.response_id = response_id;
	}

	public String getFailMessage() {
		return failMessage;
	}

	public void setFailMessage(String failMessage) {
		this.failMessage = failMessage;
	}

	/**
	 * @return true when this reply answers a request of this client, false
	 *         when the server passes on another client's result
	 */
	public boolean isOriginalClient() {
		return originalClient;
	}

	public void setOriginalClient(boolean originalClient) {
		this.originalClient = originalClient;
	}

	/**
	 * @return the name of the user who sent the request
	 */
	public String getOldName() {
		return oldName;
	}

	public void setOldName(String oldName) {
		this.oldName = oldName;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public boolean isModifyRequest() {
		return modifyRequest;
	}

	public void setModifyRequest(boolean modifyRequest) {
		this.modifyRequest = modifyRequest;
	}

	public boolean isDuplicateRequest() {
		return duplicateRequest;
	}

	public void setDuplicateRequest(boolean duplicateRequest) {
		this.duplicateRequest = duplicateRequest;
	}

	public boolean isDeletionRequest() {
		return deletionRequest;
	}

	public void setDeletionRequest(boolean deletionRequest) {
		this.deletionRequest = deletionRequest;
	}
}
