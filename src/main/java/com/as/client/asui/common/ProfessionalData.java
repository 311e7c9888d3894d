package com.as.client.asui.common;

import java.util.ArrayList;

/**
 * The professionals offered for selection.
 */
public final class ProfessionalData {

	private static final ProfessionalData INSTANCE = new ProfessionalData();

	public static ProfessionalData getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the Professional objects themselves, as the selection box hands the chosen one back
	 */
	public ArrayList getProfessionalNames() {
		// A new list on each call. Changing it leaves ClientData's list as it was.
		return new ArrayList(ClientData.getInstance().getProfessionals());
	}
}
