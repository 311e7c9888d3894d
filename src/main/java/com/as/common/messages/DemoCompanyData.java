/*
 * Holds a demo company's starting details as a serializable bean with a getter and setter per
 * field and no checks. DemoCompanyRecord extends it, so every report row carries these fields too.
 */
package com.as.common.messages;

import java.io.Serializable;

/**
 * A demo company: the details a company created from it for a user starts with.
 */
public class DemoCompanyData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setAddress is called, unlike CompanyOrder's details, so callers must check it
	 * before reading the country, phone or pin code.
	 */
	private DemoAddress address;
	private int businessType;
	private String city;
	private String companyName;
	private String contactName;
	/**
	 * flagId is a long and businessType an int; CreateCompanyRequest has the matching setters
	 * setFlag_id and setRows.
	 */
	private long flagId;
	private String mobileNo;
	private int stateId;

	public DemoAddress getAddress() {
		return address;
	}

	public void setAddress(DemoAddress address) {
		this.address = address;
	}

	public int getBusinessType() {
		return businessType;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public long getFlagId() {
		return flagId;
	}

	public void setFlagId(long flagId) {
		this.flagId = flagId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public int getStateId() {
		return stateId;
	}

	public void setStateId(int stateId) {
		this.stateId = stateId;
	}
}
