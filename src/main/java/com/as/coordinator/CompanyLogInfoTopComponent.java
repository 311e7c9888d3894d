package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.common.messages.ServerMessage;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.openide.windows.TopComponent;

/**
 * The live log of a company, opened by "Show Log" of the logged-in users report: the text of the
 * LOG_INIT reply, followed by every LOG_LISTEN update while the window is open. Once it is closed,
 * the handler answers the next update with LOG_CLOSE.
 */
public final class CompanyLogInfoTopComponent extends TopComponent {

	/**
	 * Lazy and not synchronized, so getDefault belongs on the Swing event thread.
	 */
	private static CompanyLogInfoTopComponent instance;

	private final JTextArea logArea = new JTextArea(25, 80);
	private final JCheckBox jdbcLogBox = new JCheckBox("JDBC Log");

	private CompanyLogInfoTopComponent() {
		setName("Company Log Info");
		setLayout(new BorderLayout());
		logArea.setEditable(false);
		JButton propertyButton = new JButton("Log Property");
		jdbcLogBox.addActionListener(new JdbcLogToggleListener(this));
		propertyButton.addActionListener(new LogPropertyListener(this));
		JPanel tools = new JPanel(new FlowLayout(FlowLayout.LEFT));
		tools.add(jdbcLogBox);
		tools.add(propertyButton);
		add(tools, BorderLayout.NORTH);
		add(new JScrollPane(logArea), BorderLayout.CENTER);
	}

	public static CompanyLogInfoTopComponent getDefault() {
		if (instance == null) {
			instance = new CompanyLogInfoTopComponent();
		}
		return instance;
	}

	/**
	 * The log is live data: the window is never stored between sessions.
	 */
	@Override
	public int getPersistenceType() {
		return PERSISTENCE_NEVER;
	}

	/**
	 * Shows the log text of LOG_INIT, replacing what was shown before.
	 */
	public void setInfo(String info) {
		logArea.setText(info);
	}

	/**
	 * Appends the text of a LOG_LISTEN update as new lines.
	 */
	public void setResponse(ServerMessage response) {
		String info = response.getInfo();
		// Updates that are null or empty add no blank line.
		if (info == null || info.isEmpty()) {
			return;
		}
		// Exactly one newline is added when it is missing, so the next update starts on its own
		// line.
		logArea.append(info.endsWith("\n") ? info : info + "\n");
		// Moving the caret to the end keeps the newest line in view.
		logArea.setCaretPosition(logArea.getDocument().getLength());
	}

	/**
	 * Asks the server to start (ticked) or stop the JDBC log of the log it streams to this client.
	 */
	static void onJdbcLogToggle(CompanyLogInfoTopComponent comp, ActionEvent event) {
		ServerMessage request = new ServerMessage();
		// The key follows the box's state after the click.
		request.setMsg_key(comp.jdbcLogBox.isSelected() ? "JDBC_LOG_ON" : "JDBC_LOG_OFF");
		// The login name travels in oldName, as in the other CORD requests.
		request.setOldName(AppContext.getInstance().getLoginName());
		request.setModuleName("CORD");
		CordMessageHandler.getInstance().sendMessage(request);
	}

	/**
	 * Requests the log properties; the GET_LOG_PROP reply opens the "Log Property" dialog.
	 */
	static void onLogPropertyChange(CompanyLogInfoTopComponent comp, ActionEvent event) {
		LogPropertyModel.requestProperties(CordMessageHandler.getInstance());
	}
}
