/*
 * Stands in for the adcnumberformatter library, outside code that no package registry serves.
 * It keeps only what the client calls: the shared formatter and its amount rule.
 */
package adcnumberformatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Brings amounts to the form the client shows and sends: two decimals, rounded half up.
 */
public final class AdcNumberFormatter {

	private static final AdcNumberFormatter DEFAULT = new AdcNumberFormatter();

	private AdcNumberFormatter() {
	}

	public static AdcNumberFormatter getDefault() {
		return DEFAULT;
	}

	/**
	 * @return the amount at two decimals, rounded half up (33.335 gives 33.34); 0.00 for null,
	 *         so that sums over amounts not yet set still add up
	 */
	public BigDecimal setAmount(BigDecimal amount) {
		return (amount == null ? BigDecimal.ZERO : amount).setScale(2, RoundingMode.HALF_UP);
	}
}
