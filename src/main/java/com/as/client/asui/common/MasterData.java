package com.as.client.asui.common;

import com.as.common.messages.ModuleInfo;
import com.as.common.messages.UserInfo;

import java.util.ArrayList;
import java.util.Vector;

/**
 * The choices of the coordinator's selection dialog: packages, periods, modules and users.
 */
public final class MasterData {

	private static final MasterData INSTANCE = new MasterData();

	public static MasterData getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns a new list on each call, so a caller can change it without touching the directory.
	 */
	public static ArrayList getPackageNames() {
		return new ArrayList<String>(PackageDirectory.getInstance().getPackageNames());
	}

	public static ArrayList getPeriodNames() {
		return new ArrayList<String>(LookupTables.getInstance().getPeriodNames());
	}

	/**
	 * @return the level of the package with that name, or 0 when there is none
	 */
	public static int getPackageLevel(String packageName) {
		// A name with no package gives 0, the same level a package of level 0 would give.
		LookupEntry entry = LookupTables.find(ClientData.getInstance().getPackages(), packageName);
		return entry == null ? 0 : entry.getLevel();
	}

	/**
	 * @param items UserInfo
	 * @return their user names
	 */
	public static ArrayList getUserNames(Vector items) {
		ArrayList<String> names = new ArrayList<String>();
		// Every element must be a UserInfo or the cast throws. Names keep the vector's order.
		for (Object item : items) {
			names.add(((UserInfo) item).getUserName());
		}
		return names;
	}

	public ArrayList getModuleNames() {
		return new ArrayList<String>(LookupTables.names(LookupTables.list("Modules")));
	}

	/**
	 * @return the module with that name, or null
	 */
	public ModuleInfo getModule(String moduleName) {
		// A found entry's value must be a ModuleInfo or the cast throws.
		LookupEntry entry = LookupTables.find("Modules", moduleName);
		return entry == null ? null : (ModuleInfo) entry.getValue();
	}

	/**
	 * @return the id of the period with that name, or 0 when there is none
	 */
	public long getPeriodId(String periodName) {
		return LookupTables.idOf("Periods", periodName);
	}
}
