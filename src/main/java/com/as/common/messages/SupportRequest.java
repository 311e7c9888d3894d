/*
 * Serializable message with a flat set of person, job and support-staff fields plus an owned
 * ContactInfo. Every field has a plain getter and setter, nothing is validated, numeric fields
 * default to zero and object fields default to null. Address, contact number, e-mail and mobile
 * reads go through the contact info, so they follow whichever ContactInfo is currently set.
 * SupportMessage extends this class and derives its BugZilla and authorised flags from
 * bugzillaUser and secretKey.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A person the coordinator deals with: a member of the support staff (added or
 * modified with this request), a student registration, a job requirement or a
 * candidate of an interview. Each job reads the members it needs. Its address,
 * e-mail, contact number and mobile are those of its contact info.
 */
public class SupportRequest extends Message {

	/**
	 * Fixed version id; changing it breaks deserializing instances that were written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Created eagerly so that the delegating getters work on a fresh instance. getContactInfo
	 * returns this live object, so a caller's changes to it show up in getAddress and the other
	 * delegating getters.
	 */
	private ContactInfo contactInfo = new ContactInfo();
	private boolean active;
	private boolean bugzillaUser;
	private int candidateCount;
	private long candidateId;
	private long companyId;
	/**
	 * Separate from the contact info's number. getContactNumber reads this field while
	 * getContactNo reads contactInfo, and setting one never changes the other.
	 */
	private String contactNumber;
	private String contactPerson;
	private Date dateOfBirth;
	private String experience;
	private String fatherName;
	private int fatherOccupationId;
	private int gender;
	private String institute;
	/**
	 * Stored as an int, while candidateId and postId are long, so values above Integer.MAX_VALUE
	 * cannot be held here.
	 */
	private int interviewId;
	/**
	 * Independent of the contact info's mobile, which getMobile returns instead of this field.
	 */
	private String mobileNo;
	private String motherName;
	private int motherOccupationId;
	private String name;
	private String nationality;
	private int occupationId;
	private String pan;
	private String personName;
	private long postId;
	private String regNo;
	private long requestId;
	/**
	 * The class does not check that salaryFrom is at most salaryTo; both stay null until set.
	 */
	private BigDecimal salaryFrom;
	private BigDecimal salaryTo;
	/**
	 * SupportMessage.getAuthorised treats any non-null value as authorised, so only
	 * setSecretKey(null) clears that state.
	 */
	private String secretKey;
	private String status;
	/**
	 * status and statusCode are separate Strings, and no link is kept between them.
	 */
	private String statusCode;
	/**
	 * Times are kept as plain Strings, not parsed and not compared with timeTo.
	 */
	private String timeFrom;
	private String timeTo;
	/**
	 * type and typeId are kept independently; setting one does not update the other.
	 */
	private String type;
	private long typeId;
	/**
	 * Date fields are stored and returned by reference, so mutating a returned Date changes this
	 * message.
	 */
	private Date uptoDate;
	private Date validDate;

	public ContactInfo getContactInfo() {
		return contactInfo;
	}

	/**
	 * Accepts null. After that, getAddress, getContactNo, getEmail, getMobile and getPersonMobile
	 * throw NullPointerException, while getContact and getContactInfo return null.
	 */
	public void setContactInfo(ContactInfo contactInfo) {
		this.contactInfo = contactInfo;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	/**
	 * SupportMessage.getBugZilla reads the flag through this getter.
	 */
	public boolean isBugzillaUser() {
		return bugzillaUser;
	}

	public void setBugzillaUser(boolean bugzillaUser) {
		this.bugzillaUser = bugzillaUser;
	}

	public int getCandidateCount() {
		return candidateCount;
	}

	public void setCandidateCount(int candidateCount) {
		this.candidateCount = candidateCount;
	}

	public long getCandidateId() {
		return candidateId;
	}

	public void setCandidateId(long candidateId) {
		this.candidateId = candidateId;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getContactPerson() {
		return contactPerson;
	}

	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public int getFatherOccupationId() {
		return fatherOccupationId;
	}

	public void setFatherOccupationId(int fatherOccupationId) {
		this.fatherOccupationId = fatherOccupationId;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getInstitute() {
		return institute;
	}

	public void setInstitute(String institute) {
		this.institute = institute;
	}

	public int getInterviewId() {
		return interviewId;
	}

	public void setInterviewId(int interviewId) {
		this.interviewId = interviewId;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public int getMotherOccupationId() {
		return motherOccupationId;
	}

	public void setMotherOccupationId(int motherOccupationId) {
		this.motherOccupationId = motherOccupationId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public int getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(int occupationId) {
		this.occupationId = occupationId;
	}

	public String getPan() {
		return pan;
	}

	public void setPan(String pan) {
		this.pan = pan;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public long getPostId() {
		return postId;
	}

	public void setPostId(long postId) {
		this.postId = postId;
	}

	public String getRegNo() {
		return regNo;
	}

	public void setRegNo(String regNo) {
		this.regNo = regNo;
	}

	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;
	}

	public BigDecimal getSalaryFrom() {
		return salaryFrom;
	}

	public void setSalaryFrom(BigDecimal salaryFrom) {
		this.salaryFrom = salaryFrom;
	}

	public BigDecimal getSalaryTo() {
		return salaryTo;
	}

	public void setSalaryTo(BigDecimal salaryTo) {
		this.salaryTo = salaryTo;
	}

	public String getSecretKey() {
		return secretKey;
	}

	public void setSecretKey(String secretKey) {
		this.secretKey = secretKey;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getTimeFrom() {
		return timeFrom;
	}

	public void setTimeFrom(String timeFrom) {
		this.timeFrom = timeFrom;
	}

	public String getTimeTo() {
		return timeTo;
	}

	public void setTimeTo(String timeTo) {
		this.timeTo = timeTo;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public long getTypeId() {
		return typeId;
	}

	public void setTypeId(long typeId) {
		this.typeId = typeId;
	}

	public Date getUptoDate() {
		return uptoDate;
	}

	public void setUptoDate(Date uptoDate) {
		this.uptoDate = uptoDate;
	}

	public Date getValidDate() {
		return validDate;
	}

	public void setValidDate(Date validDate) {
		this.validDate = validDate;
	}

	/**
	 * Alias of getContactInfo that returns the same object.
	 */
	public ContactInfo getContact() {
		return getContactInfo();
	}

	/**
	 * Each of the four delegating getters reads the current contactInfo at call time, so replacing
	 * it with setContactInfo changes all of them at once.
	 */
	public String getAddress() {
		return contactInfo.getAddress();
	}

	public String getContactNo() {
		return contactInfo.getContactNo();
	}

	public String getEmail() {
		return contactInfo.getEmail();
	}

	public String getMobile() {
		return contactInfo.getMobile();
	}

	/**
	 * @return the mobile number of the person, the one of the contact info
	 */
	public String getPersonMobile() {
		// Goes through getMobile, so a subclass override of getMobile also changes this result.
		return getMobile();
	}
}
