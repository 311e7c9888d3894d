package com.as.common.messages;

import java.io.Serializable;

/**
 * A company as the GST verify report and the interview dialog list it.
 */
public class CompanyRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private String companyName;
	private String gstNumber;
	/**
	 * Text, not a date, so it is shown as stored and is not parsed or compared as a date.
	 */
	private String lastUpdate;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getGstNumber() {
		return gstNumber;
	}

	public void setGstNumber(String gstNumber) {
		this.gstNumber = gstNumber;
	}

	/**
	 * When the GST number was last verified, as text.
	 */
	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	@Override
	public String toString() {
		// Lets list widgets show the name; returns null while no name is set.
		return companyName;
	}
}
