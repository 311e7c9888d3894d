package com.as.common.messages;

import com.as.common.Message;
import java.sql.Timestamp;

/**
 * A system message (release note) shown to users between a start and an end time:
 * sent to add or modify one, and the rows of the system messages report.
 */
public class AddReleaseNoteRequest extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Text flags rather than booleans, so a reader must compare with "Y".
	 */
	private String companyAll;
	private Timestamp endTime;
	private String globalAll;
	private String message;
	private String occurance;
	private String pool;
	private String repeat;
	/**
	 * Timestamps are mutable and kept by reference, so changing one after setting or getting it
	 * also changes this message.
	 */
	private Timestamp startTime;
	private long userId;

	/**
	 * "Y" when the message goes to every user of the company.
	 */
	public String getCompanyAll() {
		return companyAll;
	}

	public void setCompanyAll(String companyAll) {
		this.companyAll = companyAll;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	/**
	 * "Y" when the message goes to every company.
	 */
	public String getGlobalAll() {
		return globalAll;
	}

	public void setGlobalAll(String globalAll) {
		this.globalAll = globalAll;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getOccurance() {
		return occurance;
	}

	public void setOccurance(String occurance) {
		this.occurance = occurance;
	}

	/**
	 * The database pool the message belongs to.
	 */
	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getRepeat() {
		return repeat;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}
}
