/*
 * Builds an order message for a demo company: the caller sets package, customer, costs and codes
 * through the setters, and the message carries them to the server. Only the details object, the
 * two costs and the tax id can be read back here.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * An order for a demo company (CREATE_COMP_ORDER): its package, costs and customer.
 */
public class CompanyOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Created together with the message and never replaced, since there is no setter, so callers
	 * fill its fields through getDetails() rather than passing in their own object.
	 */
	private OrderDetails details = new OrderDetails();
	private BigDecimal developmentCost;
	private BigDecimal monthlyMaintenance;
	private long taxId;
	private String createdBy;
	private long customerId;
	private String email;
	private String name;
	private Timestamp orderDate;
	/**
	 * The orderType and paymentMode codes use the same numbers as DemoCompanyRecord's moduleType
	 * and paymentMethod.
	 */
	private int orderType;
	private long ownerId;
	private long packageId;
	private int paymentMode;
	/**
	 * taxAmount and totalAmount are stored as given; nothing here computes the total from the
	 * costs and the tax.
	 */
	private BigDecimal taxAmount;
	private String title;
	private BigDecimal totalAmount;

	/**
	 * The order's address details and implementation cost.
	 */
	public OrderDetails getDetails() {
		return details;
	}

	public BigDecimal getDevelopmentCost() {
		return developmentCost;
	}

	public void setDevelopmentCost(BigDecimal developmentCost) {
		this.developmentCost = developmentCost;
	}

	public BigDecimal getMonthlyMaintenance() {
		return monthlyMaintenance;
	}

	public void setMonthlyMaintenance(BigDecimal monthlyMaintenance) {
		this.monthlyMaintenance = monthlyMaintenance;
	}

	public long getTaxId() {
		return taxId;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderDate(Timestamp orderDate) {
		this.orderDate = orderDate;
	}

	/**
	 * 1 normal, 2 dismantling house, 3 individual, 4 ITIL.
	 */
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public void setOwnerId(long ownerId) {
		this.ownerId = ownerId;
	}

	public void setPackageId(long packageId) {
		this.packageId = packageId;
	}

	/**
	 * 1 credit card, 2 cash, 3 bank transfer, 4 cheque.
	 */
	public void setPaymentMode(int paymentMode) {
		this.paymentMode = paymentMode;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
