/*
 * Message bundling four raw Vectors of master data. Each Vector is held by reference and returned
 * as is, so every holder of the message shares the same lists and can change them.
 */
package com.as.common.messages;

import com.as.common.Message;
import java.util.Vector;

/**
 * The master data the server sends: companies, groups, packages and professionals.
 */
public class MasterDataMessage extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Raw Vectors carry no element type, so readers must cast each element; every field stays null
	 * until its setter runs.
	 */
	private Vector companies;
	private Vector groups;
	private Vector packages;
	private Vector professionals;

	public Vector getCompanies() {
		return companies;
	}

	public void setCompanies(Vector companies) {
		this.companies = companies;
	}

	public Vector getGroups() {
		return groups;
	}

	public void setGroups(Vector groups) {
		this.groups = groups;
	}

	public Vector getPackages() {
		return packages;
	}

	public void setPackages(Vector packages) {
		this.packages = packages;
	}

	public Vector getProfessionals() {
		return professionals;
	}

	public void setProfessionals(Vector professionals) {
		this.professionals = professionals;
	}
}
