/*
 * Carries one open connection of the database server as a serializable row: its id, database and
 * application names, state, query text, timing and row count. Each member is a plain getter and
 * setter pair, and none of them is derived from another. Timestamps and Strings start null, while
 * the primitive id and row count start at 0.
 */
package com.as.common.admin;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * An open connection of the database server, one row of the open connections report.
 */
public class DbConnectionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String database;
	private String application;
	private String state;
	private Timestamp stateChange;
	/**
	 * A boxed Boolean, so it can be null when the state is unknown; unboxing it into a boolean in
	 * that case throws a NullPointerException.
	 */
	private Boolean waiting;
	/**
	 * Text of the query the connection is running, or null if none was set.
	 */
	private String query;
	/**
	 * backendStart and executionStart are java.sql Timestamps, but queryStart below is a plain
	 * java.util.Date.
	 */
	private Timestamp backendStart;
	private Timestamp executionStart;
	private Date queryStart;
	/**
	 * Defaults to 0 when the count is not set.
	 */
	private int rows;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Timestamp getStateChange() {
		return stateChange;
	}

	public void setStateChange(Timestamp stateChange) {
		this.stateChange = stateChange;
	}

	public Boolean getWaiting() {
		return waiting;
	}

	public void setWaiting(Boolean waiting) {
		this.waiting = waiting;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public Timestamp getBackendStart() {
		return backendStart;
	}

	public void setBackendStart(Timestamp backendStart) {
		this.backendStart = backendStart;
	}

	public Timestamp getExecutionStart() {
		return executionStart;
	}

	public void setExecutionStart(Timestamp executionStart) {
		this.executionStart = executionStart;
	}

	public Date getQueryStart() {
		return queryStart;
	}

	public void setQueryStart(Date queryStart) {
		this.queryStart = queryStart;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}
}
