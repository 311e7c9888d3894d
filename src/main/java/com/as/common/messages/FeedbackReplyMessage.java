package com.as.common.messages;

import com.as.common.Message;
import java.util.Date;
import java.util.Vector;

/**
 * An update request of the coordinator (financial years, module settings, packages,
 * feedback, ...) and the server's answer to it. Its request type names the operation.
 */
public class FeedbackReplyMessage extends Message {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private Vector data;
	/**
	 * java.sql.Date, written out in full because java.util.Date is imported for fy_from_date.
	 */
	private java.sql.Date date;
	private Date fy_from_date;
	private long id;
	/**
	 * Raw Vectors: element types are not checked.
	 */
	private Vector ids;
	private Vector items;
	private long orderId;
	private int packageLevel;
	private long recordId;
	private int rows;
	private String tag;

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public void setData(Vector data) {
		this.data = data;
	}

	public void setDate(java.sql.Date date) {
		this.date = date;
	}

	/**
	 * The new start date of the financial period.
	 */
	public void setFy_from_date(Date fy_from_date) {
		this.fy_from_date = fy_from_date;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setIds(Vector ids) {
		this.ids = ids;
	}

	public void setItems(Vector items) {
		this.items = items;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public int getPackageLevel() {
		return packageLevel;
	}

	public void setPackageLevel(int packageLevel) {
		this.packageLevel = packageLevel;
	}

	public void setRecordId(long recordId) {
		this.recordId = recordId;
	}

	public int getRows() {
		return rows;
	}

	/**
	 * A number the operation needs, e.g. a module id or a feedback period.
	 */
	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @return the operation this message is about: its request type
	 */
	public String getOperation() {
		return getRequestType();
	}

	/**
	 * Sets the operation; it is the request type.
	 */
	public void setAction(String value) {
		// setAction, setCommand and getOperation all use the request type, so the last setter
		// called wins.
		setRequestType(value);
	}

	/**
	 * Sets the operation; it is the request type.
	 */
	public void setCommand(String value) {
		setRequestType(value);
	}

	public void setCompId(long value) {
		// Alias of setCompanyId; both write the same field.
		setCompanyId(value);
	}
}
