package com.as.common.admin;

import com.as.common.Message;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A company's billing account: what it pays monthly, for how many months and in which
 * period, and whether tax applies. The payment dialog takes the rows of group payments and
 * of pending payments as accounts.
 */
public class Account extends Message {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private String companyName;
	private long groupId;
	private Date createdDate;
	/**
	 * Null until set, so callers that compute with it must set it first.
	 */
	private BigDecimal monthlyAmount;
	/**
	 * A whole count of months, 0 until set.
	 */
	private long months;
	/**
	 * Dates are kept by reference: changing a Date after setting it, or one got back from a
	 * getter, changes the account.
	 */
	private Date fromDate;
	private Date toDate;
	/**
	 * False by default: an account counts as untaxed unless set.
	 */
	private boolean taxApplicable;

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

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public BigDecimal getMonthlyAmount() {
		return monthlyAmount;
	}

	public void setMonthlyAmount(BigDecimal monthlyAmount) {
		this.monthlyAmount = monthlyAmount;
	}

	public long getMonths() {
		return months;
	}

	public void setMonths(long months) {
		this.months = months;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public boolean isTaxApplicable() {
		return taxApplicable;
	}

	public void setTaxApplicable(boolean taxApplicable) {
		this.taxApplicable = taxApplicable;
	}
}
