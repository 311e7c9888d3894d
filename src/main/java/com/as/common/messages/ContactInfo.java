/*
 * Holds a support request's contact details as a serializable bean of four strings, each null
 * until set, with no format checks on the e-mail or the numbers.
 */
package com.as.common.messages;

import java.io.Serializable;

/**
 * How to reach the person of a support request: address, e-mail and phone numbers.
 */
public class ContactInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String address;
	/**
	 * contactNo and mobile are separate fields, so two numbers can be kept side by side.
	 */
	private String contactNo;
	private String email;
	private String mobile;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getContactNo() {
		return contactNo;
	}

	public void setContactNo(String contactNo) {
		this.contactNo = contactNo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
