package com.as.client.asui.common;

import com.as.common.admin.Professional;

import java.util.Vector;

/**
 * The master data the server sends (professionals, packages) and the qualifications, shared by
 * the client's screens.
 */
public final class ClientData {

	private static final ClientData INSTANCE = new ClientData();

	/**
	 * Handed out as they are: a change made through a getter is seen by every screen.
	 */
	private final Vector<Professional> professionals = new Vector<Professional>();
	private final Vector packages = new Vector();
	private QualificationCache qualificationCache;

	public static ClientData getInstance() {
		return INSTANCE;
	}

	public Vector<Professional> getProfessionals() {
		return professionals;
	}

	/**
	 * @return the packages of the server's master data: LookupEntry, each an id, a name and a level
	 */
	public Vector getPackages() {
		return packages;
	}

	/**
	 * Made on first use; synchronized so only one cache is ever made.
	 */
	public synchronized QualificationCache getQualificationCache() {
		if (qualificationCache == null) {
			qualificationCache = new QualificationCache();
		}
		return qualificationCache;
	}
}
