/*
 * Extends the demo company data with the order's number, date, package, costs, tax and payment,
 * plus the user and company attached to it. Every field is a plain property with a getter and
 * setter and no checks, so a report row is filled field by field and any unset value is 0 or null.
 * Because the record is a DemoCompanyData, it can be passed wherever demo company data is
 * expected.
 */
package com.as.common.messages;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A row of the demo company report: a demo company order. A company can be created
 * from it, so it is the demo company data too.
 */
public class DemoCompanyRecord extends DemoCompanyData {

	/**
	 * The subclass keeps its own fixed version id, separate from the one in DemoCompanyData;
	 * changing either makes rows serialized under the old id fail to load.
	 */
	private static final long serialVersionUID = 1L;

	private long attachedCompanyId;
	private long attachedUserId;
	/**
	 * This countryId is a separate field from the one inside getAddress(); setting one does not
	 * change the other.
	 */
	private int countryId;
	private Date date;
	/**
	 * Null until set, unlike CompanyOrder, which creates its details object up front.
	 */
	private OrderDetails details;
	private BigDecimal developmentCost;
	private String email;
	private int moduleType;
	private BigDecimal monthlyCost;
	private String operatorName;
	private String orderNo;
	private long packageId;
	private int paymentMethod;
	private BigDecimal taxAmount;
	private long taxId;
	private String title;
	/**
	 * totalAmount is stored as given and is not computed here from the costs and taxAmount.
	 */
	private BigDecimal totalAmount;

	/**
	 * The company created from the order, 0 while none.
	 */
	public long getAttachedCompanyId() {
		return attachedCompanyId;
	}

	public void setAttachedCompanyId(long attachedCompanyId) {
		this.attachedCompanyId = attachedCompanyId;
	}

	public long getAttachedUserId() {
		return attachedUserId;
	}

	public void setAttachedUserId(long attachedUserId) {
		this.attachedUserId = attachedUserId;
	}

	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public OrderDetails getDetails() {
		return details;
	}

	public void setDetails(OrderDetails details) {
		this.details = details;
	}

	public BigDecimal getDevelopmentCost() {
		return developmentCost;
	}

	public void setDevelopmentCost(BigDecimal developmentCost) {
		this.developmentCost = developmentCost;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * 1 normal, 2 dismantling house, 3 individual, 4 ITIL.
	 */
	public int getModuleType() {
		return moduleType;
	}

	public void setModuleType(int moduleType) {
		this.moduleType = moduleType;
	}

	public BigDecimal getMonthlyCost() {
		return monthlyCost;
	}

	public void setMonthlyCost(BigDecimal monthlyCost) {
		this.monthlyCost = monthlyCost;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public long getPackageId() {
		return packageId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	/**
	 * 1 credit card, 2 cash, 3 bank transfer, 4 cheque.
	 */
	public int getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(int paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public long getTaxId() {
		return taxId;
	}

	public void setTaxId(long taxId) {
		this.taxId = taxId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
