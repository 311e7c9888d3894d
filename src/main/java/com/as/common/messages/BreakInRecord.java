/*
 * Holds one report row as a plain serializable bean: every field starts at its default (0 or null)
 * and is filled through the setters, with no checks or derived values.
 */
package com.as.common.messages;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A row of the break-in company report: a company's break-in, and when it was restored.
 */
public class BreakInRecord implements Serializable {

	/**
	 * A fixed version id keeps rows serialized on one side readable on the other; changing it
	 * makes rows serialized under the old id fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private Date actionDate;
	private Timestamp breakInTime;
	private long companyId;
	private String companyName;
	private long id;
	private String mobile;
	private Date restoreDate;

	/**
	 * The Date getters hand back the stored objects themselves, so changing a returned Date
	 * changes this row.
	 */
	public Date getActionDate() {
		return actionDate;
	}

	public void setActionDate(Date actionDate) {
		this.actionDate = actionDate;
	}

	public Timestamp getBreakInTime() {
		return breakInTime;
	}

	public void setBreakInTime(Timestamp breakInTime) {
		this.breakInTime = breakInTime;
	}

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

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Date getRestoreDate() {
		return restoreDate;
	}

	public void setRestoreDate(Date restoreDate) {
		this.restoreDate = restoreDate;
	}
}
