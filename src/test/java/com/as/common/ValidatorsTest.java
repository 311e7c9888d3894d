/*
 * Checks the GST number checker and three mobile number checkers, each with valid inputs and with
 * inputs broken in one way.
 */
package com.as.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The GST number and mobile number rules of the reports and entry dialogs.
 */
public class ValidatorsTest {

	@Test
	public void gstNumbersNeedTheFormatAndTheCheckCharacter() {
		assertTrue(GstValidator.isValid("27AAPFU0939F1ZV"));
		assertTrue(GstValidator.isValid("33AAACH7409R1Z8"));
		// Differs from the first valid number only in its last character, so the check character
		// is what fails.
		assertFalse(GstValidator.isValid("27AAPFU0939F1ZW"));
		assertFalse(GstValidator.isValid("27AAPFU0939F1YV"));
		assertFalse(GstValidator.isValid("27aapfu0939f1zv"));
		assertFalse(GstValidator.isValid("27AAPFU0939F1Z"));
	}

	@Test
	public void mobileNumbersFollowTheCountryAndMayBeListed() {
		assertTrue(MobileValidator.isValid("9876543210", "91"));
		assertTrue(MobileValidator.isValid("+919876543210", "91"));
		assertTrue(MobileValidator.isValid("09876543210", "+91"));
		// Several numbers may be joined by semicolons, with a trailing one allowed; every entry
		// must be valid.
		assertTrue(MobileValidator.isValid("9876543210;6123456789;", "91"));
		assertFalse(MobileValidator.isValid("5876543210", "91"));
		assertFalse(MobileValidator.isValid("987654321", "91"));
		assertFalse(MobileValidator.isValid("9876543210;12345;", "91"));
		assertFalse(MobileValidator.isValid(";", "91"));
		assertTrue(MobileNumberUtil.isValid("+97150123456", "971"));
		assertFalse(MobileNumberUtil.isValid("5012345678901", "971"));
		assertTrue(ValidationUtils.isValidMobile("9876543210", "[6-9][0-9]{9}"));
		// An inner space fails, so the pattern has to cover the whole text.
		assertFalse(ValidationUtils.isValidMobile("98765 43210", "[6-9][0-9]{9}"));
	}
}
