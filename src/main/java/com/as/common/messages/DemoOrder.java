package com.as.common.messages;

import com.as.common.Message;
import java.util.Date;

/**
 * A demo company order as the server reports it back, e.g. one that could not be deleted.
 */
public class DemoOrder extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * A plain Date, mutable and kept by reference by the getter and setter.
	 */
	private Date orderDate;
	private String orderNo;

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}
