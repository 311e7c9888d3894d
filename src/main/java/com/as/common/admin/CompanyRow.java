package com.as.common.admin;

import java.util.Vector;

/**
 * A company with its contact numbers and location; sent itself to change the location.
 */
public class CompanyRow extends CompanyAccount {

	private static final long serialVersionUID = 1L;

	/**
	 * The caller's Vector is stored and returned as is, not copied; null until set.
	 */
	private Vector contactNumbers;
	/**
	 * 0.0 by default, so an unset location reads as 0.0, 0.0.
	 */
	private double latitude;
	private double longitude;

	/**
	 * @return the contact numbers by position: the collector's first, then the mobile
	 */
	public Vector getContactNumbers() {
		return contactNumbers;
	}

	public void setContactNumbers(Vector contactNumbers) {
		this.contactNumbers = contactNumbers;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
}
