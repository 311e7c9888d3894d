package com.as.common.admin;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

/**
 * A company with what it owes, one row of the company information report. The report hands
 * its rows on as company rows, packages and accounts, so the names it reads for the same
 * values (phones, monthly, valid upto, taxable) read the fields of those.
 */
public class CompanyDue extends CompanyPackage {

	private static final long serialVersionUID = 1L;

	/**
	 * companyType, pool, packageId, period and dueDate shadow fields of CompanyRecord; the
	 * accessors below override its accessors, so on a CompanyDue they read and write these fields
	 * only.
	 */
	private String companyType;
	private String address;
	private String city;
	private String pool;
	private String tag;
	private String crmUser;
	private String salesMan;
	private long groupCompanyId;
	private long packageId;
	private int userCount;
	/**
	 * Separate from multiUser of CompanyRecord.
	 */
	private boolean multi;
	private boolean selfiSync;
	private int professionalStatus;
	private BigDecimal mmc;
	private BigDecimal balance;
	private BigDecimal oldBalance;
	private Date dueDate;
	private Date nextCallDate;
	/**
	 * The JavaBeans property name of this field is fy_from_date, as its accessors spell it.
	 */
	private Date fy_from_date;
	private int period;
	/**
	 * Separate from gracePeriod of CompanyRecord.
	 */
	private int grace;
	private int payMin;
	private int payMax;
	/**
	 * Null until set; it is not computed here from balance or period.
	 */
	private BigDecimal dueAmount;
	/**
	 * 0 until set; no day count is derived in this class.
	 */
	private int overdueDays;

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getCrmUser() {
		return crmUser;
	}

	public void setCrmUser(String crmUser) {
		this.crmUser = crmUser;
	}

	public String getSalesMan() {
		return salesMan;
	}

	public void setSalesMan(String salesMan) {
		this.salesMan = salesMan;
	}

	public long getGroupCompanyId() {
		return groupCompanyId;
	}

	public void setGroupCompanyId(long groupCompanyId) {
		this.groupCompanyId = groupCompanyId;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public boolean isMulti() {
		return multi;
	}

	public void setMulti(boolean multi) {
		this.multi = multi;
	}

	public boolean isSelfiSync() {
		return selfiSync;
	}

	public void setSelfiSync(boolean selfiSync) {
		this.selfiSync = selfiSync;
	}

	public int getProfessionalStatus() {
		return professionalStatus;
	}

	public void setProfessionalStatus(int professionalStatus) {
		this.professionalStatus = professionalStatus;
	}

	public BigDecimal getMmc() {
		return mmc;
	}

	public void setMmc(BigDecimal mmc) {
		this.mmc = mmc;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getOldBalance() {
		return oldBalance;
	}

	public void setOldBalance(BigDecimal oldBalance) {
		this.oldBalance = oldBalance;
	}

	public Date getDueDate() {
		return dueDate;
	}

	public void setDueDate(Date dueDate) {
		this.dueDate = dueDate;
	}

	public Date getNextCallDate() {
		return nextCallDate;
	}

	public void setNextCallDate(Date nextCallDate) {
		this.nextCallDate = nextCallDate;
	}

	public Date getFy_from_date() {
		return fy_from_date;
	}

	public void setFy_from_date(Date fy_from_date) {
		this.fy_from_date = fy_from_date;
	}

	/**
	 * @return the billing period in days
	 */
	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	/**
	 * @return the grace period in months after valid upto
	 */
	public int getGrace() {
		return grace;
	}

	public void setGrace(int grace) {
		this.grace = grace;
	}

	public int getPayMin() {
		return payMin;
	}

	public void setPayMin(int payMin) {
		this.payMin = payMin;
	}

	public int getPayMax() {
		return payMax;
	}

	public void setPayMax(int payMax) {
		this.payMax = payMax;
	}

	/**
	 * @return the amount due for the elapsed periods, set on the printed copy of the row
	 */
	public BigDecimal getDueAmount() {
		return dueAmount;
	}

	public void setDueAmount(BigDecimal dueAmount) {
		this.dueAmount = dueAmount;
	}

	/**
	 * @return the days since the due date rounded up to whole periods, set on the printed copy
	 */
	public int getOverdueDays() {
		return overdueDays;
	}

	public void setOverdueDays(int overdueDays) {
		this.overdueDays = overdueDays;
	}

	/**
	 * Returns the same Vector as getContactNumbers, not a copy; null when none is set.
	 */
	public Vector getPhones() {
		return getContactNumbers();
	}

	/**
	 * Same value as getMonthlyAmount of Account; set it through setMonthlyAmount.
	 */
	public BigDecimal getMonthly() {
		return getMonthlyAmount();
	}

	/**
	 * Overrides CompanyRecord.getValidUpto: returns validDate of CompanyAccount, so a value given
	 * to setValidUpto is not what this returns.
	 */
	public Date getValidUpto() {
		return getValidDate();
	}

	/**
	 * Same as isTaxApplicable; set it through setTaxApplicable.
	 */
	public boolean isTaxable() {
		return isTaxApplicable();
	}
}
