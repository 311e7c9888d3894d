/*
 * Message-based professional with an id, a name and a professional number, each with a plain
 * getter and setter. toString returns the name so that lists show it.
 */
package com.as.common.admin;

import com.as.common.Message;

/**
 * A professional of the master data; replies about professionals come back as one.
 */
public class Professional extends Message {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private String professionalNo;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProfessionalNo() {
		return professionalNo;
	}

	public void setProfessionalNo(String professionalNo) {
		this.professionalNo = professionalNo;
	}

	/**
	 * Returns the bare name, so toString gives null while no name has been set.
	 */
	@Override
	public String toString() {
		return name;
	}
}
