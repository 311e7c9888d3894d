/*
 * Orders FinancialYear objects by their from-date, ascending or descending; handleMessage sorts
 * with it before running the to-date sort.
 */
package com.as.coordinator;

import com.as.common.FinancialYear;

import java.util.Comparator;

final class FromDateComparator implements Comparator {

	/*
	 * true If Sort date is in Ascending order false if sort date is in
	 * Descending order
	 */
	private boolean         ascending = true;
	public FromDateComparator(FinancialYearTable table, boolean ascending) {
		this.ascending = ascending;
	}

	public final int compare(Object o1, Object o2) {
		if ((o1 instanceof FinancialYear) && (o2 instanceof FinancialYear)) {
			int returnValue = 0;
			try {

				FinancialYear year1 = (FinancialYear) o1;
				FinancialYear year2 = (FinancialYear) o2;
				// A null from-date on year1 throws here, and the catch turns that into 0, treating
				// the pair as equal; arguments that are not FinancialYear also compare as 0.
				returnValue = year1.getFromDate().compareTo(
						year2.getFromDate());
				// Negating flips the order: with ascending set to false, a year starting in April
				// sorts before one starting in January.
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
	 * Two instances are equal when they sort in the same direction; the table argument plays no
	 * part.
	 */
	public final boolean equals(Object o) {
		
		if ((o instanceof FromDateComparator)) {
			FromDateComparator other = (FromDateComparator) o;
			if (other.ascending == ascending) {
				return true;
			} else {
				return false;
			}

		} else {
			return false;
		}
	}

}
