package com.as.client.asui.common;

import java.util.List;
import java.util.Vector;

/**
 * Turns the codes of report rows into the texts shown: package names, student statuses, HSN
 * conditions, GST return types, feedback ratings and sale return circles.
 */
public final class DataManager {

	private static final DataManager INSTANCE = new DataManager();

	public static DataManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the name of the package the server sent with that id, or "" when there is none
	 */
	public static String getPackageName(long packageId) {
		// Packages come from ClientData, not from the reference lists the other lookups here read.
		LookupEntry entry = LookupTables.find(ClientData.getInstance().getPackages(), packageId);
		return entry == null ? "" : entry.getName();
	}

	/**
	 * @return the students' statuses: StatusEntry, each a code and its name
	 */
	public static Vector getStatusList() {
		return LookupTables.list("Student_Status");
	}

	/**
	 * @return the name of the HSN rate condition, or "" when there is none
	 */
	public Object formatCondition(long conditionId) {
		LookupEntry entry = LookupTables.find("Hsn_Conditions", conditionId);
		return entry == null ? "" : entry.getName();
	}

	/**
	 * @return the return types of a GST configuration, joined by commas
	 */
	public Object formatReturnType(Vector rows) {
		StringBuilder text = new StringBuilder();
		if (rows != null) {
			for (Object row : rows) {
				// A separator goes before every row but the first, so rows A and B give "A, B",
				// and null or no rows give "".
				text.append(text.length() == 0 ? "" : ", ").append(row);
			}
		}
		return text.toString();
	}

	/**
	 * @return the labels of the call responses; rating n is element n - 1
	 */
	public List getCallResponses() {
		// FeedbackDialog sends position + 1 of a chosen label, so this order must match the
		// server's rating codes.
		return LookupTables.list("Call_Responses");
	}

	public List getCommunicationRatings() {
		// Same 1-based rule as the call responses.
		return LookupTables.list("Communication_Ratings");
	}

	public List getSupportRatings() {
		return LookupTables.list("Support_Ratings");
	}

	/**
	 * @return the value sent for a sale return circle label, or null when the label is unknown
	 */
	public Object getReturnCircleValue(String label) {
		LookupEntry entry = LookupTables.find("Return_Circles", label);
		// This gives null rather than "", so a caller can tell an unknown label from a known one.
		return entry == null ? null : entry.getCode();
	}
}
