/*
 * Widens an Account, a billing account message, into a full company row by adding its type, owner,
 * contact numbers, pool, package, activity flags, due and validity dates, and SMS, e-way and
 * e-invoice balances. Every member only stores and returns a value; none is computed from another.
 * Subclasses matter here: CompanyDue declares its own private fields and getters for company type,
 * pool, package id, period, due date and valid upto. So on a CompanyDue those getters do not
 * return the fields of this class. A maintainer who changes one of these getters must check that
 * override as well.
 */
package com.as.common.admin;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;

/**
 * A company with its balances, mobiles and validity, one row of the balance, mail and mobile
 * reports and of the group payment dialog (whose check box is the deletion request flag).
 */
public class CompanyRecord extends Account {

	private static final long serialVersionUID = 1L;

	/**
	 * CompanyDue keeps its own companyType and overrides the getter, so this field is bypassed for
	 * those rows.
	 */
	private String companyType;
	private String user;
	private String userName;
	private String email;
	private String mobileNo1;
	private String mobileNo2;
	private String pool;
	/**
	 * Id of a related head record; it is stored as given and is 0 when unset.
	 */
	private long ho_id;
	private long packageId;
	/**
	 * Stored as an int with no range check; CompanyDue replaces the getter with its own field.
	 */
	private int period;
	private boolean active;
	private boolean multiUser;
	private Timestamp lastLogin;
	/**
	 * dueDate, dueOn and validUpto are three independent dates; setting one does not move the
	 * others.
	 */
	private Date dueDate;
	private Date dueOn;
	private Date validUpto;
	/**
	 * An int count that defaults to 0; nothing here applies it to validUpto.
	 */
	private int gracePeriod;
	/**
	 * The SMS, e-way and e-invoice balances are BigDecimal values that start null; callers must
	 * handle null before doing arithmetic on them.
	 */
	private BigDecimal smsBalance;
	/**
	 * Kept as a String beside the numeric SMS balance and never derived from it.
	 */
	private String clearSms;
	private BigDecimal ewayBalance;
	private BigDecimal eInvoiceBalance;

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileNo1() {
		return mobileNo1;
	}

	public void setMobileNo1(String mobileNo1) {
		this.mobileNo1 = mobileNo1;
	}

	public String getMobileNo2() {
		return mobileNo2;
	}

	public void setMobileNo2(String mobileNo2) {
		this.mobileNo2 = mobileNo2;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public long getHo_id() {
		return ho_id;
	}

	public void setHo_id(long ho_id) {
		this.ho_id = ho_id;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	/**
	 * CompanyDue overrides this getter to return its own period field, so on those rows this value
	 * is ignored.
	 */
	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isMultiUser() {
		return multiUser;
	}

	public void setMultiUser(boolean multiUser) {
		this.multiUser = multiUser;
	}

	public Timestamp getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(Timestamp lastLogin) {
		this.lastLogin = lastLogin;
	}

	/**
	 * CompanyDue overrides this getter with its own due date field.
	 */
	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public Date getDueOn() {
		return dueOn;
	}

	public void setDueOn(Date dueOn) {
		this.dueOn = dueOn;
	}

	/**
	 * On a CompanyDue this getter is replaced by one that returns CompanyAccount's validDate, not
	 * this field.
	 */
	public Date getValidUpto() {
		return validUpto;
	}

	public void setValidUpto(Date validUpto) {
		this.validUpto = validUpto;
	}

	public int getGracePeriod() {
		return gracePeriod;
	}

	public void setGracePeriod(int gracePeriod) {
		this.gracePeriod = gracePeriod;
	}

	public BigDecimal getSmsBalance() {
		return smsBalance;
	}

	public void setSmsBalance(BigDecimal smsBalance) {
		this.smsBalance = smsBalance;
	}

	public String getClearSms() {
		return clearSms;
	}

	public void setClearSms(String clearSms) {
		this.clearSms = clearSms;
	}

	public BigDecimal getEwayBalance() {
		return ewayBalance;
	}

	public void setEwayBalance(BigDecimal ewayBalance) {
		this.ewayBalance = ewayBalance;
	}

	public BigDecimal getEInvoiceBalance() {
		return eInvoiceBalance;
	}

	public void setEInvoiceBalance(BigDecimal eInvoiceBalance) {
		this.eInvoiceBalance = eInvoiceBalance;
	}
}
