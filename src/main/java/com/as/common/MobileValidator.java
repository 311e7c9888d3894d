package com.as.common;

/**
 * Checks mobile numbers against the country of the settings. A field may hold several numbers
 * separated by ";" (the collection dialog fills it so); each of them must be valid.
 */
public final class MobileValidator {

	private MobileValidator() {
	}

	/**
	 * A number is valid when, after an optional prefix of the country code (with or without "+")
	 * or "0", it is a national mobile number: for India (91) ten digits starting with 6 to 9,
	 * elsewhere 4 digits up to the 15 of an international number less the country code.
	 *
	 * @param numbers one number, or several separated by ";"
	 * @param countryCode the dialling code of the country, e.g. "91" or "+91"
	 */
	public static boolean isValid(String numbers, String countryCode) {
		// Only a leading "+" is removed, so "+91" and "91" give the same rules.
		String code = countryCode.startsWith("+") ? countryCode.substring(1) : countryCode;
		// For code "1", the national part takes 4 to 14 digits (15 - 1).
		String national = code.equals("91") ? "[6-9][0-9]{9}" : "[0-9]{4," + (15 - code.length()) + "}";
		// With code 91, "+919000000000", "919000000000", "09000000000" and "9000000000" all match.
		return matchesAll(numbers, "(\\+?" + code + "|0)?" + national);
	}

	/**
	 * @return true when the text holds at least one number and every number separated by ";"
	 *         matches the pattern
	 */
	static boolean matchesAll(String numbers, String pattern) {
		boolean found = false;
		// Empty pieces, as in "a;;b" or after a trailing ";", are skipped rather than failing.
		for (String number : numbers.split(";")) {
			String n = number.trim();
			if (!n.isEmpty()) {
				if (!n.matches(pattern)) {
					return false;
				}
				found = true;
			}
		}
		// Text that is empty or holds only ";" contains no number and fails.
		return found;
	}
}
