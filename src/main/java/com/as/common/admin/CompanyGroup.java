package com.as.common.admin;

import com.as.common.Message;
import java.math.BigDecimal;

/**
 * A group of companies with its period and discount; sent to create a group.
 */
public class CompanyGroup extends Message {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private String groupName;
	/**
	 * An int code, 0 until set; no values are defined in this class.
	 */
	private int period;
	/**
	 * Null until set; compare amounts with compareTo, since equals also compares scale.
	 */
	private BigDecimal discount;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the period code of the group
	 */
	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}
}
