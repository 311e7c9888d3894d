package com.as.client.asui.common;

import java.security.SecureRandom;

/**
 * Makes the secret key of a support user who has none.
 */
public final class DefaultSecretProvider {

	private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private DefaultSecretProvider() {
	}

	/**
	 * @return a new random key of 20 letters and digits (a key must be longer than 15)
	 */
	public static String generate() {
		// SecureRandom rather than Random, since the result serves as a secret key.
		SecureRandom random = new SecureRandom();
		StringBuilder key = new StringBuilder();
		// 20 draws from 62 letters and digits; the length is fixed above the required 15.
		for (int i = 0; i < 20; i++) {
			key.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
		}
		return key.toString();
	}
}
