package com.as.common;

import java.io.Serializable;

/**
 * A stored date range with its record id. The split of a financial year sends two of them.
 */
public class DateRangeRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * Both ends are java.sql.Date, so a java.util.Date must be converted, e.g. new
	 * java.sql.Date(d.getTime()).
	 */
	private java.sql.Date fromDate;
	private java.sql.Date toDate;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public java.sql.Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(java.sql.Date fromDate) {
		this.fromDate = fromDate;
	}

	public java.sql.Date getToDate() {
		return toDate;
	}

	public void setToDate(java.sql.Date toDate) {
		this.toDate = toDate;
	}
}
