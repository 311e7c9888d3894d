package com.as.common.admin;

/**
 * A company group, one row of the company group report.
 */
public class ReportRow extends GroupInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Its own group id; CompanyGroup has only a company id.
	 */
	private long groupId;

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
}
