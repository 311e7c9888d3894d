package com.as.common.admin;

import java.util.Date;

/**
 * A company account with its own id and validity date. The reply to a company location
 * change comes back as one; the group payment dialog takes accounts as company records.
 */
public class CompanyAccount extends CompanyRecord {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Separate from validUpto of CompanyRecord; CompanyDue reports this one as its valid upto
	 * date.
	 */
	private Date validDate;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}
}
