package com.as.common;

/**
 * Checks GST identification numbers (GSTIN).
 */
public final class GstValidator {

	private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private GstValidator() {
	}

	/**
	 * A GSTIN has 15 characters: the state code (2 digits), the holder's PAN (5 letters, 4
	 * digits, 1 letter), the entity number (1-9 or A-Z), "Z" and a check character. The check
	 * character is the base-36 checksum of the first 14: each value times 1 and 2 in turn, the
	 * quotient and remainder by 36 of each product summed, and (36 - sum mod 36) mod 36.
	 */
	public static boolean isValid(String gstin) {
		// The pattern runs first, so below the length is exactly 15 and indexOf never returns -1.
		// A null gstin throws NullPointerException.
		if (!gstin.matches("[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]")) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 14; i++) {
			int product = CHARS.indexOf(gstin.charAt(i)) * (i % 2 + 1);
			// Folds each product to a base-36 digit sum. For example, Z (35) at an odd index gives
			// 70, which adds 1 + 34 = 35.
			sum += product / 36 + product % 36;
		}
		// The outer % 36 maps a remainder of 0 to check character "0" rather than to index 36.
		return CHARS.charAt((36 - sum % 36) % 36) == gstin.charAt(14);
	}
}
