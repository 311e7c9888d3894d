package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.messages.AddHsnMessage;
import com.as.common.messages.FeedbackItem;
import com.as.common.messages.FeedbackReplyMessage;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Single dialog with two modes. "Add_HSN" sends one HSN code as an AddHsnMessage and is cleared
 * by the handler when the code is stored. "Feedback_Report" sends one reply to the feedback items
 * selected in the feedback report as UPDATE_REPLY and closes. Ctrl+S saves, Ctrl+W cancels.
 */
public final class HsnFeedbackDialog extends JDialog {

	/** The reply channels in the order of their codes 1238 to 1241, named as the feedback report shows them. */
	private static final String[] REPLY_BY = { "Reply By SMS", "Reply By E-mail", "Reply By Both", "Do Nothing" };

	/**
	 * One dialog serves both modes; getInstance returns it until setInstance replaces it, for
	 * example with null.
	 */
	private static HsnFeedbackDialog instance;

	/**
	 * This is the handler of the first build. Later getInstance calls with another handler still
	 * get this one.
	 */
	private final CordMessageHandler handler;
	private String mode;
	private Vector items;
	/**
	 * reset does not clear this or the box, so the last Sync choice goes with the next code too.
	 */
	private boolean sync;

	private final JLabel codeLabel = new JLabel("HSN Code");
	private final JTextField codeField = new JTextField(10);
	private final JCheckBox syncBox = new JCheckBox("Sync");
	private final JLabel replyByLabel = new JLabel("Reply By");
	private final JComboBox<String> replyByCombo = new JComboBox<String>(REPLY_BY);
	private final JLabel textLabel = new JLabel("Reply");
	private final JScrollPane textPane;
	private final JTextArea textArea = new JTextArea(6, 40);

	private HsnFeedbackDialog(CordMessageHandler handler) {
		super(AppContext.getInstance().getMainFrame());
		this.handler = handler;
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowCloseListener(this));
		JButton saveButton = new JButton("Save");
		JButton cancelButton = new JButton("Cancel");
		saveButton.addActionListener(new SaveKeyAction(this));
		cancelButton.addActionListener(new CancelListener(this));
		syncBox.addActionListener(new SyncToggleListener(this));
		// WHEN_IN_FOCUSED_WINDOW makes the shortcuts work whichever field has focus.
		getRootPane().registerKeyboardAction(new SaveKeyAction(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getRootPane().registerKeyboardAction(new CloseKeyAction(this),
				KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);

		JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
		top.add(codeLabel);
		top.add(codeField);
		top.add(syncBox);
		top.add(replyByLabel);
		top.add(replyByCombo);
		textPane = new JScrollPane(textArea);
		JPanel center = new JPanel(new BorderLayout());
		center.add(textLabel, BorderLayout.NORTH);
		center.add(textPane, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(saveButton);
		buttons.add(cancelButton);
		add(top, BorderLayout.NORTH);
		add(center, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Builds the dialog on first call; it stays until its window is closed.
	 */
	public static HsnFeedbackDialog getInstance(CordMessageHandler handler) {
		if (instance == null) {
			instance = new HsnFeedbackDialog(handler);
		}
		return instance;
	}

	static void setInstance(HsnFeedbackDialog dialog) {
		instance = dialog;
	}

	/**
	 * Switches to the mode "Add_HSN" or "Feedback_Report", clears the form and shows the dialog.
	 */
	public void configure(String mode) {
		this.mode = mode;
		// Any other mode, null included, shows the feedback form, and save treats it the same way.
		boolean hsn = "Add_HSN".equals(mode);
		setTitle(hsn ? "Add HSN" : "Reply Feedback");
		codeLabel.setVisible(hsn);
		codeField.setVisible(hsn);
		syncBox.setVisible(hsn);
		replyByLabel.setVisible(!hsn);
		replyByCombo.setVisible(!hsn);
		textLabel.setVisible(!hsn);
		textPane.setVisible(!hsn);
		reset();
		// Packed after the visibility switch so that the window fits the fields now shown.
		pack();
		setLocationRelativeTo(getOwner());
		// Modeless, so configure returns at once.
		setVisible(true);
	}

	/**
	 * The feedback items (FeedbackItem) that a "Feedback_Report" save replies to.
	 */
	public void setFeedbackItems(Vector items) {
		// Kept by reference: save writes the reply into these same objects.
		this.items = items;
	}

	public void reset() {
		codeField.setText("");
		textArea.setText("");
		// Index 0 is Reply By SMS, code 1238.
		replyByCombo.setSelectedIndex(0);
	}

	/**
	 * Handler of the "Sync" box; its state goes with the next HSN code.
	 */
	void toggleSync(ActionEvent event) {
		sync = syncBox.isSelected();
	}

	static void onSave(HsnFeedbackDialog dialog, ActionEvent event) {
		dialog.save();
	}

	/**
	 * Cancel: closes the dialog after a confirmation.
	 */
	static void onCancel(HsnFeedbackDialog dialog, ActionEvent event) {
		if (DialogUtil.showConfirm(dialog, "Do you want to close this Dialog.", "Cancel") == JOptionPane.YES_OPTION) {
			dialog.dispose();
		}
	}

	private void save() {
		if ("Add_HSN".equals(mode)) {
			String code = codeField.getText().trim();
			if (code.isEmpty()) {
				DialogUtil.showWarning(this, "Please enter the HSN Code.");
				codeField.requestFocus();
				return;
			}
			AddHsnMessage message = new AddHsnMessage();
			message.setHsnCode(code);
			message.setSync(sync);
			message.setMsg_key("ADD_HSN");
			message.setOldName(AppContext.getInstance().getLoginName());
			message.setModuleName("CORD");
			// The form stays open after sending; the handler clears it once the code is stored.
			handler.sendMessage(message);
		} else {
			String text = textArea.getText().trim();
			// Combo index 0 to 3 maps to codes 1238 to 1241; for example, index 2 (Reply By Both)
			// gives 1240. REPLY_BY must keep this order.
			int replyBy = 1238 + replyByCombo.getSelectedIndex();
			// Only Do Nothing (1241) may go without text.
			if (text.isEmpty() && replyBy != 1241) {
				DialogUtil.showWarning(this, "Please enter the Reply.");
				textArea.requestFocus();
				return;
			}
			// items must have been set with FeedbackItem entries; null throws NullPointerException
			// here, before anything is sent. The items keep the reply even if sending fails.
			for (Object item : items) {
				((FeedbackItem) item).setReplyBy(replyBy);
				((FeedbackItem) item).setReplied(text);
			}
			FeedbackReplyMessage message = new FeedbackReplyMessage();
			message.setAction("UPDATE_REPLY");
			message.setItems(items);
			message.setOldName(AppContext.getInstance().getLoginName());
			message.setModuleName("CORD");
			handler.sendMessage(message);
			// Unlike HSN mode, the feedback form closes right after sending.
			dispose();
		}
	}
}
