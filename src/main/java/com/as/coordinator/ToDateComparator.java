/*
 * Compares two FinancialYear values by their to-dates, with a flag that reverses the order;
 * FinancialYearTable always creates it with ascending set to true.
 */
package com.as.coordinator;

import com.as.common.FinancialYear;

import java.util.Comparator;

/**
 * Orders FinancialYear objects by to-date. handleMessage runs this sort last, so it sets the final row
 * order.
 */
final class ToDateComparator implements Comparator {

	private boolean ascending = true;
	public ToDateComparator(FinancialYearTable table, boolean ascending) {

		this.ascending = ascending;
	}

	public final int compare(Object o1, Object o2) {
		if ((o1 instanceof FinancialYear) && (o2 instanceof FinancialYear)) {
			int returnValue = 0;
			try {
				FinancialYear year1 = (FinancialYear) o1;
				FinancialYear year2 = (FinancialYear) o2;
				// A null to-date on year1 throws here, and the catch returns 0, so the pair counts
				// as equal; arguments that are not FinancialYear also compare as 0.
				returnValue = year1.getToDate().compareTo(
						year2.getToDate());
				// With ascending true, a year ending in March sorts before one ending in December;
				// false reverses that.
				if (!ascending) {
					returnValue = -returnValue;
				}

			} catch (Exception e) {

				returnValue = 0;
			}
			return returnValue;

		} else {

			return 0;
		}
		
	}

	/**
	 * Instances are equal when they share a direction, whatever table they were built with.
	 */
	public final boolean equals(Object o) {
		if ((o instanceof ToDateComparator)) {
			ToDateComparator other = (ToDateComparator) o;
			if (other.ascending == ascending) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}

}
