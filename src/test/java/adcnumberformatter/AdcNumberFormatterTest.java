/*
 * Checks that setAmount of the default formatter scales each amount to two decimals, rounding half
 * up, and turns null into 0.00.
 */
package adcnumberformatter;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class AdcNumberFormatterTest {

	private static BigDecimal amount(String value) {
		return AdcNumberFormatter.getDefault().setAmount(value == null ? null : new BigDecimal(value));
	}

	@Test
	public void amountsGetTwoDecimalsRoundedHalfUpAndNullIsZero() {
		assertEquals(new BigDecimal("10.00"), amount("10"));
		assertEquals(new BigDecimal("33.33"), amount("33.333"));
		// An exact half rounds up: 33.335 becomes 33.34.
		assertEquals(new BigDecimal("33.34"), amount("33.335"));
		assertEquals(new BigDecimal("-2.35"), amount("-2.345"));
		assertEquals(new BigDecimal("0.00"), amount(null));
	}
}
