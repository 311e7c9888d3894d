package com.as.coordinator;

import static org.junit.Assert.assertEquals;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientMain;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;

import org.junit.Test;

import standin.StandInServer;

/**
 * The start: the client connects to the server its settings name and shows the module's tree
 * for the user's rights; a click on an item's row runs its job.
 */
public class StartTest {

	@Test
	public void startShowsTheTreeAndAClickBringsTheReport() throws Exception {
		// Port 0 lets the system pick a free port; getPort reads back the bound one for the
		// settings file.
		StandInServer server = new StandInServer(StandInServer.load(getClass().getResourceAsStream("controls.xml")), 0);
		server.start();
		File settings = File.createTempFile("client", ".properties");
		settings.deleteOnExit();
		try (Writer out = new FileWriter(settings)) {
			out.write("server.host=127.0.0.1\nserver.port=" + server.getPort() + "\nuser.type=A\nuser.rights=1\n");
		}
		// Set before ClientMain.main so the client it starts is given this file.
		System.setProperty("client.settings", settings.getPath());
		ClientMain.main(new String[0]);

		JTree tree = Flows.waitFor(() -> (JTree) Flows.find(AppContext.getInstance().getMainFrame(), c -> c instanceof JTree));
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		assertEquals("Coordinator Module", root.toString());
		assertEquals(1, root.getChildCount());
		assertEquals("Controls", root.getChildAt(0).toString());
		assertEquals(6, root.getChildAt(0).getChildCount());

		// Expanding row 1 shows its items; getNextMatch looks for a row starting with "Company
		// Group" from row 0, and getPathBounds gives null until that row exists, so waitFor keeps
		// retrying.
		Rectangle item = Flows.waitFor(() -> {
			tree.expandRow(1);
			return tree.getPathBounds(tree.getNextMatch("Company Group", 0, null));
		});
		// The click lands 5 pixels inside the row and is posted for later on the event thread, so
		// this thread is free to wait for the dialog it brings.
		SwingUtilities.invokeLater(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, item.x + 5, item.y + 5, 1, false, MouseEvent.BUTTON1)));
		assertEquals("Do you want to get Group Of Companies Information.", Flows.answer(0));
		assertEquals(2, Flows.report("Company Groups Report").getRows().size());
		server.close();
	}
}
