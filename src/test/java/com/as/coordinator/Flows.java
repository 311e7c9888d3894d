package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ReportTable;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

import standin.StandInServer;

/**
 * Drives the joined program in the tests: the stand-in server answers from a test data file, menu
 * clicks and buttons run on the event thread, and message boxes are answered from the test.
 */
final class Flows {

	/** What the stand-in prints: a line for each request, with the match of its entry. */
	private static final ByteArrayOutputStream requests = new ByteArrayOutputStream();

	private Flows() {
	}

	/**
	 * Starts the stand-in on a free port with the data file and connects the client to it, with
	 * CordMessageHandler as the handler of module CORD.
	 */
	static StandInServer serve(String dataFile) throws Exception {
		System.setOut(new PrintStream(requests, true));
		// Port 0 lets the system pick a free port, and getPort reports the one that was chosen.
		StandInServer server = new StandInServer(StandInServer.load(Flows.class.getResourceAsStream(dataFile)), 0);
		server.start();
		// The handler is registered before connecting, so a CORD message that arrives once
		// connected already has its handler.
		AppContext.getInstance().addHandler("CORD", CordMessageHandler.getInstance());
		AppContext.getInstance().connect("127.0.0.1", server.getPort());
		return server;
	}

	/**
	 * Waits until the stand-in has had, that many times, the request that its entry of this match
	 * answers.
	 */
	static void sent(String match, int times) throws Exception {
		// This waits for at least that many requests, not exactly that many, so earlier requests
		// with the same match count too.
		waitFor(() -> count(match) >= times ? match : null);
	}

	/**
	 * @return how many times the stand-in has had, so far, the request that its entry of this
	 *         match answers
	 */
	static int count(String match) {
		// The match is quoted so braces and "=" are taken literally. Limit -1 keeps trailing empty
		// pieces: "a{x}b{x}" splits into "a", "b" and "", giving 3 - 1 = 2. Without the limit the
		// result would be 1.
		return requests.toString().split(Pattern.quote(match), -1).length - 1;
	}

	/**
	 * Clicks the menu item of that id, later on the event thread (the click may show a modal box).
	 */
	static void clickMenu(int menuId) {
		MenuTreeNode node = new MenuTreeNode("item " + menuId);
		node.setMenuId(menuId);
		// invokeLater, because a modal box opened by the click would block invokeAndWait until it
		// is answered, and the test thread could then never answer it.
		SwingUtilities.invokeLater(() -> CoordinatorResponseListener.getInstance().handleMenuClick(node));
	}

	/**
	 * Presses the button of that text in the showing window of that type, later on the event
	 * thread.
	 */
	static void press(Class<? extends Window> type, String text) throws Exception {
		Window window = waitFor(() -> showing(type));
		// find returns the first match in depth-first order, so the first button with that text
		// wins.
		AbstractButton button = (AbstractButton) find(window, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
		SwingUtilities.invokeLater(button::doClick);
	}

	/**
	 * Selects the row of the report's table (none for -1) and chooses the item of that text in its
	 * popup menu, later on the event thread.
	 */
	static void popup(ReportTable table, int row, String item) throws Exception {
		// invokeAndWait, so the selection is in place before the item runs.
		SwingUtilities.invokeAndWait(() -> {
			if (row < 0) {
				table.getTable().clearSelection();
			} else {
				table.getTable().setRowSelectionInterval(row, row);
			}
		});
		// doClick fires the item's action without the popup being shown.
		AbstractButton menuItem = (AbstractButton) find(table.getPopupMenu(), c -> c instanceof AbstractButton && item.equals(((AbstractButton) c).getText()));
		SwingUtilities.invokeLater(menuItem::doClick);
	}

	/**
	 * Answers the message box that shows next with the option (0 = yes or OK).
	 *
	 * @return the box's message
	 */
	static String answer(int option) throws Exception {
		JOptionPane pane = waitFor(() -> {
			for (Window window : Window.getWindows()) {
				// Only showing windows are searched. Window.getWindows also lists hidden windows
				// that have not been disposed.
				Component found = window.isShowing() ? find(window, c -> c instanceof JOptionPane) : null;
				if (found != null) {
					return (JOptionPane) found;
				}
			}
			return null;
		});
		// Setting the value closes a box opened by JOptionPane's show methods, and that show call
		// then returns this option.
		SwingUtilities.invokeAndWait(() -> pane.setValue(option));
		return String.valueOf(pane.getMessage());
	}

	/**
	 * @return the table of the report window of that name, once it is open with room for a row
	 */
	static ReportTable report(String name) throws Exception {
		ReportTable table = waitFor(() -> {
			Container window = AppContext.getInstance().findTopComponent(name);
			return window == null ? null : (ReportTable) find(window, c -> c instanceof ReportTable);
		});
		// The cast needs the table to sit directly in a viewport. Waiting for one row's height of
		// room keeps later clicks, such as at (5, 5), inside row 0.
		JViewport rows = (JViewport) table.getTable().getParent();
		return waitFor(() -> rows.getExtentSize().height >= table.getTable().getRowHeight() ? table : null);
	}

	/**
	 * @return the showing window of that type, or null
	 */
	static <T extends Window> T showing(Class<T> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				return type.cast(window);
			}
		}
		return null;
	}

	/**
	 * Runs the task on the event thread until it gives a value, for at most ten seconds.
	 */
	static <T> T waitFor(Callable<T> task) throws Exception {
		// 200 tries with 50 ms sleeps gives about ten seconds, plus the time each task takes.
		for (int i = 0; i < 200; i++) {
			// The lambda can only capture an effectively final local, so the result travels
			// through an array.
			Object[] result = new Object[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					result[0] = task.call();
				} catch (Exception e) {
					// invokeAndWait rethrows this as InvocationTargetException, so a failing task
					// ends the wait at once and is not retried.
					throw new IllegalStateException(e);
				}
			});
			// Null means "not yet", so a task can never succeed with a null result.
			if (result[0] != null) {
				@SuppressWarnings("unchecked")
				T value = (T) result[0];
				return value;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out");
	}

	/**
	 * Depth first, with the root itself not tested. The first match wins, and the result is null
	 * when nothing matches.
	 */
	static Component find(Container root, java.util.function.Predicate<Component> test) {
		for (Component c : root.getComponents()) {
			if (test.test(c)) {
				return c;
			}
			if (c instanceof Container) {
				Component found = find((Container) c, test);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
