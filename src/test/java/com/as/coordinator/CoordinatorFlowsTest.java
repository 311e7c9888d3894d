package com.as.coordinator;

import static org.junit.Assert.assertEquals;

import com.as.client.asui.common.LookupEntry;
import com.as.client.asui.common.PackageDirectory;
import com.as.common.messages.MasterDataMessage;

import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The server's master data as the coordinator's handler hands it on to the client's lookups.
 */
public class CoordinatorFlowsTest {

	/**
	 * The packages of the server's master data are what the package lookups offer.
	 */
	@Test
	public void masterDataPackagesReachThePackageLookups() throws Exception {
		LookupEntry entry = new LookupEntry();
		entry.setId(7);
		entry.setName("Gold");
		Vector<LookupEntry> packages = new Vector<LookupEntry>();
		packages.add(entry);
		MasterDataMessage data = new MasterDataMessage();
		data.setModuleName("CORD");
		data.setPackages(packages);
		// The handler runs on the event dispatch thread, and invokeAndWait returns only once the
		// message is handled.
		SwingUtilities.invokeAndWait(() -> CordMessageHandler.getInstance().handleMessage(data));
		// The package name from the message gives back its id, 7.
		assertEquals(7, PackageDirectory.getInstance().getPackageId("Gold"));
	}
}
