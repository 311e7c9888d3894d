/*
 * Holds the country, phone and pin code of a demo company as a serializable bean; DemoCompanyData
 * refers to one, and its fields stay 0 or null until set.
 */
package com.as.common.messages;

import java.io.Serializable;

/**
 * The address details of a demo company.
 */
public class DemoAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private int countryId;
	private String phoneNo;
	private String pinCode;

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getPinCode() {
		return pinCode;
	}

	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
}
