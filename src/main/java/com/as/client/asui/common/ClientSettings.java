package com.as.client.asui.common;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

/**
 * The settings of the client and its company, from the settings file (company.code,
 * country.code, customer.default.id, mobile.format, finance.enabled), and the financial year.
 */
public final class ClientSettings {

	private static final ClientSettings INSTANCE = new ClientSettings();

	public static ClientSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the start (1 April, midnight) of the financial year that holds today
	 */
	public static Timestamp getFinancialYearStart() {
		Calendar start = Calendar.getInstance();
		// MONTH counts from 0. January to March belong to the year begun the April before: 15 Feb
		// 2024 gives 1 Apr 2023, and 10 Apr 2024 gives 1 Apr 2024.
		if (start.get(Calendar.MONTH) < Calendar.APRIL) {
			start.add(Calendar.YEAR, -1);
		}
		// This call leaves the milliseconds as they were, hence the next line.
		start.set(start.get(Calendar.YEAR), Calendar.APRIL, 1, 0, 0, 0);
		start.set(Calendar.MILLISECOND, 0);
		return new Timestamp(start.getTimeInMillis());
	}

	/**
	 * @return the last day (31 March, midnight) of the financial year that holds today
	 */
	static Date getFinancialYearEnd() {
		Calendar end = Calendar.getInstance();
		end.setTime(getFinancialYearStart());
		end.add(Calendar.YEAR, 1);
		// 1 Apr 2023 gives 31 Mar 2024 at midnight, so a later time on that day is after this
		// value.
		end.add(Calendar.DAY_OF_MONTH, -1);
		return end.getTime();
	}

	public String getCompanyCode() {
		return AppContext.getInstance().setting("company.code");
	}

	public String getCountryCode() {
		return AppContext.getInstance().setting("country.code");
	}

	/**
	 * @return the customer a demo order starts with, or 0 for none
	 */
	public long getDefaultCustomerId() {
		// The key must be set, with 0 for none; a missing or non-numeric value makes parseLong
		// throw.
		return Long.parseLong(AppContext.getInstance().setting("customer.default.id"));
	}

	public String getMobileFormat() {
		return AppContext.getInstance().setting("mobile.format");
	}

	/**
	 * @return true when receipts fetch their pending bills from the finance module
	 */
	public boolean isFinanceEnabled() {
		// Only "true", in any case, enables it; a missing key means false.
		return Boolean.parseBoolean(AppContext.getInstance().setting("finance.enabled"));
	}
}
