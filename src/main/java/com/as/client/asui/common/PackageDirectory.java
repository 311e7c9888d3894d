package com.as.client.asui.common;

import java.util.Vector;

/**
 * The packages of the server's master data, by name.
 */
public final class PackageDirectory {

	private static final PackageDirectory INSTANCE = new PackageDirectory();

	public static PackageDirectory getInstance() {
		return INSTANCE;
	}

	public Vector<String> getPackageNames() {
		// Read from ClientData on each call, so the names follow the latest packages held.
		return LookupTables.names(ClientData.getInstance().getPackages());
	}

	/**
	 * @return the id of the package with that name, or 0 when there is none
	 */
	public long getPackageId(String packageName) {
		LookupEntry entry = LookupTables.find(ClientData.getInstance().getPackages(), packageName);
		// Same lookup as MasterData.getPackageLevel, but returns the id.
		return entry == null ? 0 : entry.getId();
	}
}
