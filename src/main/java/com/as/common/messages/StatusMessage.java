package com.as.common.messages;

import com.as.common.Message;

/**
 * A company's status: sent to make a company active or inactive, and a flag with its remark.
 */
public class StatusMessage extends Message {

	private static final long serialVersionUID = 1L;

	private long companyId;
	/**
	 * A fresh message reads as inactive, since active is false until setActive is called.
	 */
	private boolean active;
	/**
	 * flagId is 0 until set.
	 */
	private long flagId;
	private String remark;

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public long getFlagId() {
		return flagId;
	}

	public void setFlagId(long flagId) {
		this.flagId = flagId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
