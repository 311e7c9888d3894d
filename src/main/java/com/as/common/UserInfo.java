/*
 * Describes one user of a company by extending the id-and-name record with company, contact,
 * session and device details. getUserId and getUserName have no fields of their own; they read the
 * inherited id and name, so a user's id is written through setId and its name through setName. The
 * other members only store and return values. The java.sql Timestamp login time and all String
 * fields stay null until they are set.
 */
package com.as.common;

import java.sql.Timestamp;

/**
 * A user of a company, one row of the user information report. Its user id and user name
 * are the id and name of the user record it is.
 */
public class UserInfo extends UserRecord {

	/**
	 * Fixed at 1 so serialized copies keep loading after compatible edits; changing it makes older
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Id of the company the user belongs to, separate from the user's own inherited id.
	 */
	private long compId;
	private String actualName;
	private String userType;
	private String email;
	private String phone1;
	private String phone2;
	private String feedback;
	/**
	 * The token, pool id, machine id and machine number describe the user's session; nothing here
	 * ties them together or checks them.
	 */
	private String tokenId;
	private long dbPoolId;
	private long machineId;
	private String machineNo;
	private Timestamp loginTime;
	/**
	 * Defaults to false, so a user counts as not mobile until setMobile(true) is called.
	 */
	private boolean mobile;

	public long getCompId() {
		return compId;
	}

	public void setCompId(long compId) {
		this.compId = compId;
	}

	public String getActualName() {
		return actualName;
	}

	public void setActualName(String actualName) {
		this.actualName = actualName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	public String getFeedback() {
		return feedback;
	}

	public void setFeedback(String feedback) {
		this.feedback = feedback;
	}

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public long getDbPoolId() {
		return dbPoolId;
	}

	public void setDbPoolId(long dbPoolId) {
		this.dbPoolId = dbPoolId;
	}

	public long getMachineId() {
		return machineId;
	}

	public void setMachineId(long machineId) {
		this.machineId = machineId;
	}

	public String getMachineNo() {
		return machineNo;
	}

	public void setMachineNo(String machineNo) {
		this.machineNo = machineNo;
	}

	public Timestamp getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(Timestamp loginTime) {
		this.loginTime = loginTime;
	}

	/**
	 * @return true when the user works from the mobile application
	 */
	public boolean isMobile() {
		return mobile;
	}

	public void setMobile(boolean mobile) {
		this.mobile = mobile;
	}

	/**
	 * Aliases the inherited id; there is no setUserId, so the value changes only through setId.
	 */
	public long getUserId() {
		return getId();
	}

	/**
	 * Aliases the inherited name, which is set through setName.
	 */
	public String getUserName() {
		return getName();
	}
}
