package com.as.coordinator;

import static org.junit.Assert.assertEquals;

import com.as.client.asui.common.LookupEntry;
import com.as.client.asui.common.PackageDirectory;
import com.as.common.messages.MasterDataMessage;

import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.StandInServer;

/**
 * The coordinator's jobs as they are joined: a menu click or a popup sends its request to the
 * stand-in server, and the reply opens the report or shows the result.
 */
public class CoordinatorFlowsTest {

	private static StandInServer server;

	@BeforeClass
	public static void connect() throws Exception {
		server = Flows.serve("flows.xml");
	}

	@AfterClass
	public static void close() throws Exception {
		server.close();
	}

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
		SwingUtilities.invokeAndWait(() -> CordMessageHandler.getInstance().handleMessage(data));
		assertEquals(7, PackageDirectory.getInstance().getPackageId("Gold"));
	}
}
