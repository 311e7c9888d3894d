/*
 * Extends ProfUser and through it Professional, so it inherits the id, name and professional
 * number and the write-only new-name field. To these it adds the category, address, contact
 * numbers, a commission id and five linked professional ids. The class only stores values, and
 * none is checked against another. Unset ids stay 0 because they are primitive longs.
 */
package com.as.common.admin;

/**
 * A professional with address, contacts and the ids of the professionals linked to it, one row
 * of the professional report.
 */
public class ProfessionalRow extends ProfUser {

	private static final long serialVersionUID = 1L;

	private String category;
	private String address;
	private String city;
	/**
	 * The landline-style contact and the mobile are kept as separate Strings, with no format
	 * check.
	 */
	private String contactNumber;
	private String mobileNumber;
	/**
	 * Id of the commission record tied to the professional; 0 when unset.
	 */
	private long commissionId;
	/**
	 * p1Id to p5Id hold up to five linked professionals, in fixed slots; a 0 slot means no link,
	 * and a sixth link has nowhere to go.
	 */
	private long p1Id;
	private long p2Id;
	private long p3Id;
	private long p4Id;
	private long p5Id;

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public long getCommissionId() {
		return commissionId;
	}

	public void setCommissionId(long commissionId) {
		this.commissionId = commissionId;
	}

	public long getP1Id() {
		return p1Id;
	}

	public void setP1Id(long p1Id) {
		this.p1Id = p1Id;
	}

	public long getP2Id() {
		return p2Id;
	}

	public void setP2Id(long p2Id) {
		this.p2Id = p2Id;
	}

	public long getP3Id() {
		return p3Id;
	}

	public void setP3Id(long p3Id) {
		this.p3Id = p3Id;
	}

	public long getP4Id() {
		return p4Id;
	}

	public void setP4Id(long p4Id) {
		this.p4Id = p4Id;
	}

	public long getP5Id() {
		return p5Id;
	}

	public void setP5Id(long p5Id) {
		this.p5Id = p5Id;
	}
}
