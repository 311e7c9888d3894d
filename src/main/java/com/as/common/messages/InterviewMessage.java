/*
 * Message that carries one interview's candidate, company, contact person, mobiles, date, user
 * name and a row count. Each field is set on its own, and none is validated or derived from
 * another.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.util.Date;

/**
 * An interview of a candidate with a company: sent to set or move one, and the rows of the interview report.
 */
public class InterviewMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Written only by setCandidateId and read only through getUserId, since the class has no
	 * getCandidateId.
	 */
	private long candidateId;
	/**
	 * Held as a String, unlike the long candidate id, and it has a setter but no getter in this
	 * class.
	 */
	private String companyId;
	private String companyName;
	private String contactPerson;
	/**
	 * Stored by reference, so a caller that mutates the Date after setting it also changes the
	 * message.
	 */
	private Date interviewDate;
	private String mobile;
	private String personMobile;
	private String personName;
	/**
	 * A plain int that stays zero until set; the class does not tie it to any list.
	 */
	private int rows;
	private String userName;

	public void setCandidateId(long candidateId) {
		this.candidateId = candidateId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public Date getInterviewDate() {
		return interviewDate;
	}

	public void setInterviewDate(Date interviewDate) {
		this.interviewDate = interviewDate;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPersonMobile() {
		return personMobile;
	}

	public void setPersonMobile(String personMobile) {
		this.personMobile = personMobile;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	/**
	 * The interview time.
	 */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the candidate's id
	 */
	public long getUserId() {
		return candidateId;
	}
}
