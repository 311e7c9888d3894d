package com.as.client.asui.common;

import com.as.coordinator.CordMessageHandler;
import com.as.coordinator.CoordinatorResponseListener;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The start of the client: reads the settings, connects to the server, registers the
 * coordinator module's handler and shows the main frame with the module's menu tree. A click on
 * an enabled item of the tree goes to the module.
 */
public final class ClientMain {

	private ClientMain() {
	}

	public static void main(String[] args) throws Exception {
		AppContext context = AppContext.getInstance();
		// Registered before connect, so no reply of the module can arrive without its handler.
		context.addHandler("CORD", CordMessageHandler.getInstance());
		// server.host and server.port must be set; a missing port makes parseInt fail.
		context.connect(context.setting("server.host"), Integer.parseInt(context.setting("server.port")));
		// The interface is built on the event thread; that thread, not the daemon reader, keeps
		// the program alive after main returns.
		SwingUtilities.invokeAndWait(ClientMain::showMainFrame);
	}

	/**
	 * Fills the main frame with the menu tree of the signed-in user's rights and shows it.
	 *
	 * @return the tree
	 */
	static JTree showMainFrame() {
		CoordinatorResponseListener module = CoordinatorResponseListener.getInstance();
		// user.rights must be set to a whole number.
		int rights = Integer.parseInt(AppContext.getInstance().setting("user.rights"));
		DefaultTreeModel model = new DefaultTreeModel(null);
		JTree tree = new JTree(model);
		if (module.isVisibleFor(rights)) {
			// A module the rights do not show leaves the root null, and the tree shows nothing.
			model.setRoot(module.createMenuNode("Coordinator Module", model, rights));
		}
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			@Override
			public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
					boolean leaf, int row, boolean hasFocus) {
				super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
				// Every node must be a MenuTreeNode; disabled nodes are drawn greyed.
				setEnabled(((MenuTreeNode) value).isEnabled());
				return this;
			}
		});
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				TreePath path = tree.getPathForLocation(e.getX(), e.getY());
				if (path != null) {
					MenuTreeNode node = (MenuTreeNode) path.getLastPathComponent();
					// Only enabled leaves go to the module; a click on a branch only opens or
					// closes it.
					if (node.isLeaf() && node.isEnabled()) {
						module.handleMenuClick(node);
					}
				}
			}
		});
		JFrame frame = AppContext.getInstance().getMainFrame();
		// Closing the frame ends the whole program.
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		frame.getContentPane().add(new JScrollPane(tree));
		frame.setSize(360, 640);
		frame.setVisible(true);
		return tree;
	}
}
