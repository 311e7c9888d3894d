package com.as.common;

/**
 * A financial year of a company. It is a date range, so the split dialog takes it as one.
 */
public class FinancialYear extends DateRangeRecord {

	/**
	 * Declared here because each serializable class has its own ID, separate from
	 * DateRangeRecord's.
	 */
	private static final long serialVersionUID = 1L;

	private String status;
	private boolean audited;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isAudited() {
		return audited;
	}

	public void setAudited(boolean audited) {
		this.audited = audited;
	}
}
