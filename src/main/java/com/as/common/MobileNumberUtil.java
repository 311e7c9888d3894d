package com.as.common;

/**
 * Checks mobile numbers; the rules are those of {@link MobileValidator}.
 */
public final class MobileNumberUtil {

	private MobileNumberUtil() {
	}

	public static boolean isValid(String numbers, String countryCode) {
		// Delegates fully, so ";"-separated lists and the same exceptions apply here.
		return MobileValidator.isValid(numbers, countryCode);
	}
}
