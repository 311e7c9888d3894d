/*
 * Carries a company's GST portal host, service id, user name and password to the server through
 * setters only; nothing here reads them back or checks them.
 */
package com.as.common.messages;

import com.as.common.Message;

/**
 * The GST portal account of a company (SET_GST_CONFIG).
 */
public class GstConfigMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * compId is a String here, unlike the long company ids of the other messages.
	 */
	private String compId;
	private String host;
	private String password;
	private int serviceId;
	private String userName;

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
