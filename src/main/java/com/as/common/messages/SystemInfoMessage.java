/*
 * Message that carries both the parameters of a coordinator request and the server's reply in one
 * flat bag of raw Vectors, ids, dates and names. Eleven fields, including the dates and the group,
 * login, record, tran and type ids, have setters only, while every Vector field has both a getter
 * and a setter. Five alias setters at the end all write the same inherited request type.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.util.Date;
import java.util.Vector;

/**
 * A report or update request of the coordinator (company information, users,
 * balances, financial years, attributes, ...) and the server's answer to it. Its
 * request type names the information.
 */
public class SystemInfoMessage extends Message {

	/**
	 * Fixed version id; changing it breaks deserializing instances that were written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every Vector here is raw and held by reference: elements need casts, each field stays null
	 * until set, and a caller's later changes to a set Vector show through the getter.
	 */
	private Vector attributeData;
	private Vector companies;
	private Vector companyGroups;
	/**
	 * companyId and invoiceId have getters, unlike the other long ids below, which can be set but
	 * not read from this class.
	 */
	private long companyId;
	private Vector data;
	private long invoiceId;
	private Vector items;
	private Vector list;
	private Vector messages;
	private Vector payments;
	private Vector records;
	private String reference;
	private Vector result;
	private Vector years;
	private int attributeIndex;
	/**
	 * fromDate and toDate are stored by reference, with no check that fromDate comes before
	 * toDate.
	 */
	private Date fromDate;
	private long groupId;
	private long id;
	private long loginId;
	private String loginName;
	private long longValue;
	private String newName;
	private long recordId;
	private Date toDate;
	private long tranId;
	private long typeCode;

	public Vector getAttributeData() {
		return attributeData;
	}

	public void setAttributeData(Vector attributeData) {
		this.attributeData = attributeData;
	}

	public Vector getCompanies() {
		return companies;
	}

	public void setCompanies(Vector companies) {
		this.companies = companies;
	}

	public Vector getCompanyGroups() {
		return companyGroups;
	}

	public void setCompanyGroups(Vector companyGroups) {
		this.companyGroups = companyGroups;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public Vector getData() {
		return data;
	}

	public void setData(Vector data) {
		this.data = data;
	}

	public long getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(long invoiceId) {
		this.invoiceId = invoiceId;
	}

	public Vector getItems() {
		return items;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

	public Vector getList() {
		return list;
	}

	public void setList(Vector list) {
		this.list = list;
	}

	public Vector getMessages() {
		return messages;
	}

	public void setMessages(Vector messages) {
		this.messages = messages;
	}

	public Vector getPayments() {
		return payments;
	}

	public void setPayments(Vector payments) {
		this.payments = payments;
	}

	public Vector getRecords() {
		return records;
	}

	public void setRecords(Vector records) {
		this.records = records;
	}

	/**
	 * The reference of a pending payment.
	 */
	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public Vector getResult() {
		return result;
	}

	public void setResult(Vector result) {
		this.result = result;
	}

	public Vector getYears() {
		return years;
	}

	public void setYears(Vector years) {
		this.years = years;
	}

	public void setAttributeIndex(int attributeIndex) {
		this.attributeIndex = attributeIndex;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setLoginId(long loginId) {
		this.loginId = loginId;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public void setLongValue(long longValue) {
		this.longValue = longValue;
	}

	/**
	 * Besides reference, the only String field with both a getter and a setter; loginName can only
	 * be set.
	 */
	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public void setTranId(long tranId) {
		this.tranId = tranId;
	}

	public void setTypeCode(long typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * Sets the information asked for; it is the request type.
	 */
	public void setInfoType(String value) {
		// This method and the four setters after it all write the one request type, so the last
		// call wins. For example, setInfoType then setReportType leaves the report value as the
		// request type.
		setRequestType(value);
	}

	/**
	 * Sets the action; it is the request type.
	 */
	public void setAction(String value) {
		setRequestType(value);
	}

	/**
	 * Sets the action; it is the request type.
	 */
	public void setActionType(String value) {
		setRequestType(value);
	}

	/**
	 * Sets the request key; it is the request type.
	 */
	public void setRequestKey(String value) {
		setRequestType(value);
	}

	/**
	 * Sets the report asked for; it is the request type.
	 */
	public void setReportType(String value) {
		setRequestType(value);
	}
}
