package com.as.common.admin;

/**
 * A company with the level of its package.
 */
public class CompanyPackage extends CompanyRow {

	private static final long serialVersionUID = 1L;

	/**
	 * 0 until set; no level values are defined here.
	 */
	private int packageLevel;

	public int getPackageLevel() {
		return packageLevel;
	}

	public void setPackageLevel(int packageLevel) {
		this.packageLevel = packageLevel;
	}
}
