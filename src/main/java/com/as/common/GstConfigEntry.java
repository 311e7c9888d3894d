/*
 * Serializable holder for one GST portal configuration: its id, the company, the GSTIN, the portal
 * user, the gateway, the creation and validity dates, and a Vector of rows. It has no logic. Each
 * field starts as 0 or null and changes only through its setter, and nothing is checked on the way
 * in.
 */
package com.as.common;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * A GST portal configuration of a company, one row of the GST configuration report.
 */
public class GstConfigEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String companyName;
	private String gstNo;
	private String gstUserName;
	private String gateway;
	private Date creationDate;
	private Date validDate;
	/**
	 * A raw Vector kept by reference, so the caller that sets it and any reader of getRows share
	 * the same list.
	 */
	private Vector rows;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getGstNo() {
		return gstNo;
	}

	public void setGstNo(String gstNo) {
		this.gstNo = gstNo;
	}

	public String getGstUserName() {
		return gstUserName;
	}

	public void setGstUserName(String gstUserName) {
		this.gstUserName = gstUserName;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	/**
	 * @return the return types configured for this entry
	 */
	public Vector getRows() {
		return rows;
	}

	public void setRows(Vector rows) {
		this.rows = rows;
	}
}
