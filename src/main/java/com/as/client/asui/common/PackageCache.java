/*
 * Singleton that turns a package id into the name shown in report cells by asking DataManager.
 */
package com.as.client.asui.common;

/**
 * Package names for report cells.
 */
public final class PackageCache {

	private static final PackageCache INSTANCE = new PackageCache();

	public static PackageCache getInstance() {
		return INSTANCE;
	}

	public static Object getPackageName(long packageId) {
		return DataManager.getPackageName(packageId);
	}
}
