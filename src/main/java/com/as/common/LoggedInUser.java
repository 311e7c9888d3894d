/*
 * Serializable row for one login session: the company and user ids, the user name and type, the
 * machine id, the login and left timestamps, and a start time split into hour and minute. It holds
 * data only and has no logic.
 */
package com.as.common;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A user who is or was logged in, one row of the logged users report.
 */
public class LoggedInUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private long companyId;
	private long userId;
	private String userName;
	private String userType;
	private long machineId;
	private Timestamp loginTime;
	/**
	 * leftTime stays null until set, and nothing here checks that it falls after loginTime.
	 */
	private Timestamp leftTime;
	/**
	 * startHour and startMinute are separate ints, both 0 until set. Nothing here keeps them
	 * within 0-23 and 0-59.
	 */
	private int startHour;
	private int startMinute;

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public long getMachineId() {
		return machineId;
	}

	public void setMachineId(long machineId) {
		this.machineId = machineId;
	}

	public Timestamp getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Timestamp loginTime) {
		this.loginTime = loginTime;
	}

	public Timestamp getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(Timestamp leftTime) {
		this.leftTime = leftTime;
	}

	public int getStartHour() {
		return startHour;
	}

	public void setStartHour(int startHour) {
		this.startHour = startHour;
	}

	public int getStartMinute() {
		return startMinute;
	}

	public void setStartMinute(int startMinute) {
		this.startMinute = startMinute;
	}
}
