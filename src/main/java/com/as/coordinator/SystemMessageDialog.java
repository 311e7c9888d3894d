/*
 * Builds the form used to enter or change one AddReleaseNoteRequest: start and end time, user id,
 * occurrence, repeat, two "all" flags and the message text. The constructor lays out the
 * components and packs them. It binds Ctrl+S and Ctrl+W to the submit and cancel listeners, clears
 * the form, and attaches numeric key listeners to the user and occurrence fields. populate loads a
 * request and switches the submit button label to "Modify", while clear empties the text fields
 * and restores "Submit". The same object can therefore serve both adding and modifying. Most
 * fields are package-private, so other classes in the package can reach them.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DatePicker;
import com.as.common.DateTimeField;
import com.as.common.messages.AddReleaseNoteRequest;
import com.as.interfaces.cellRenderer.KeyListenerFactory;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class SystemMessageDialog extends JDialog
{
	/**
	 * Client context taken from the application context when the dialog is built.
	 */
	ClientContext validator;

	/**
	 * Handler passed in by the creator of the dialog.
	 */
	CordMessageHandler controller;

	/**
	 * Start time field placed beside the start date picker; populate fills it from getTime() of
	 * the request's start value.
	 */
	DateTimeField startTime;

	DateTimeField endTime;

	/**
	 * Request most recently passed to populate; clear() leaves it unchanged.
	 */
	AddReleaseNoteRequest message;

	private JButton cancelButton;

	/**
	 * Its label is the form's mode: clear() sets "Submit" and populate sets "Modify". The
	 * constructor also binds Ctrl+S to it.
	 */
	JButton submitButton;

	/**
	 * Checked by populate only when the request's company flag is "Y" in either case; clear() does
	 * not reset it.
	 */
	JCheckBox companyAllCheckBox;

	/**
	 * Checked by populate only when the request's global flag is "Y" in either case; clear() does
	 * not reset it.
	 */
	JCheckBox globalAllCheckBox;

	private JLabel startTimeLabel;

	private JLabel endTimeLabel;

	private JLabel userLabel;

	private JLabel messageLabel;

	private JLabel occuranceLabel;

	private JLabel repeatLabel;

	private JPanel formPanel;

	private JRadioButton radioButton;

	private JScrollPane messageScrollPane;

	/**
	 * Message text, shown inside messageScrollPane; the vertical layout fixes that pane at 75
	 * pixels high.
	 */
	JTextArea messageArea;

	/**
	 * Neither populate nor clear touches this picker, so it keeps whatever date it last held.
	 */
	DatePicker endDatePicker;

	/**
	 * Holds the occurrence text as a string; the constructor attaches a numeric key listener to
	 * it.
	 */
	JTextField occuranceField;

	/**
	 * populate writes the request's repeat number here as decimal text. Unlike the user and
	 * occurrence fields, it gets no numeric key listener.
	 */
	JTextField repeatField;

	/**
	 * populate writes the user id here as decimal text, for example 42 becomes "42". The
	 * constructor limits typing to the numeric key listener.
	 */
	JTextField userField;

	/**
	 * Neither populate nor clear touches this picker.
	 */
	DatePicker startDatePicker;

	/**
	 * The dialog is owned by the application's main frame. The components must exist before pack()
	 * and before the key bindings, which refer to submitButton and cancelButton.
	 */
	public SystemMessageDialog(CordMessageHandler controller)
	{
		super(AppContext.getInstance().getMainFrame());
		this.controller = controller;
		this.validator = AppContext.getInstance().getClientContext();

		initComponents();

		// pack() sizes the dialog to the preferred layout size. Callers read getSize() to center
		// it, so this must run before they do.
		pack();

		KeyStroke submitKey = KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK);
		SystemMessageSubmitKeyListener submitListener = new SystemMessageSubmitKeyListener(this);
		// WHEN_IN_FOCUSED_WINDOW makes Ctrl+S fire while any component in this dialog has focus,
		// not only the button. A mouse click reaches a separate listener added in initComponents.
		submitButton.registerKeyboardAction(submitListener, submitKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke cancelKey = KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.CTRL_MASK);
		SystemMessageCancelKeyListener cancelListener = new SystemMessageCancelKeyListener(this);
		cancelButton.registerKeyboardAction(cancelListener, cancelKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

		// Replaces the bundle texts just loaded into the text fields with empty strings, and the
		// submit button's bundle label with "Submit".
		clear();
		userField.addKeyListener(KeyListenerFactory.getInstance().getNumericKeyListener());
		occuranceField.addKeyListener(KeyListenerFactory.getInstance().getNumericKeyListener());
	}

	/**
	 * Creates every component, sets its text from this class's NbBundle resources, wires the
	 * button listeners and builds the GroupLayout for formPanel and the content pane.
	 */
	private void initComponents()
	{
		this.radioButton = new JRadioButton();
		this.formPanel = new JPanel();
		this.startTimeLabel = new JLabel();
		this.endTimeLabel = new JLabel();
		this.userLabel = new JLabel();
		this.messageLabel = new JLabel();
		this.startTime = new DateTimeField();
		this.endTime = new DateTimeField();
		this.userField = new JTextField();
		this.occuranceLabel = new JLabel();
		this.occuranceField = new JTextField();
		this.messageScrollPane = new JScrollPane();
		this.messageArea = new JTextArea();
		this.repeatLabel = new JLabel();
		this.repeatField = new JTextField();
		this.companyAllCheckBox = new JCheckBox();
		this.globalAllCheckBox = new JCheckBox();
		this.submitButton = new JButton();
		this.cancelButton = new JButton();
		this.startDatePicker = new DatePicker();
		this.endDatePicker = new DatePicker();
		this.radioButton.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jRadioButton1.text"));

		// Closing the window disposes its native resources. A later setVisible(true) on the same
		// object shows it again.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// The title uses a bold 14-point font (style 1).
		this.formPanel.setBorder(BorderFactory
				.createTitledBorder(null, NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 1, 14), new Color(51, 51,
						255)));

		this.startTimeLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel1.text"));

		this.endTimeLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel2.text"));

		this.userLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel3.text"));

		this.messageLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel4.text"));

		this.startTime.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.txtStartTime.text"));

		this.endTime.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.txtEndTime.text"));

		this.userField.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.txtUser.text"));

		this.occuranceLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel5.text"));

		this.occuranceField.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.txtOccurance.text"));

		// Twenty columns and five rows only set the area's preferred size; the scroll pane around
		// it takes the visible height from the vertical layout.
		this.messageArea.setColumns(20);
		this.messageArea.setRows(5);
		this.messageScrollPane.setViewportView(this.messageArea);

		this.repeatLabel.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.jLabel6.text"));

		this.repeatField.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.txtRepeat.text"));

		this.companyAllCheckBox.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.chkCompanyAll.text"));

		this.globalAllCheckBox.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.chkGlobalAll.text"));

		this.submitButton.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.btnSubmit.text"));
		this.submitButton.addActionListener(new SystemMessageSubmitListener(this));

		this.cancelButton.setText(NbBundle.getMessage(SystemMessageDialog.class, "SystemMessagesDialog.btnCancel.text"));
		this.cancelButton.addActionListener(new SystemMessageCancelListener(this));

		GroupLayout formPanelLayout = new GroupLayout(this.formPanel);
		this.formPanel.setLayout(formPanelLayout);

		// Horizontally, Submit and Cancel sit at the trailing edge. Below them come the message
		// label and scroll pane, then two columns. The left column holds start and user labels,
		// then the start picker with a 40-pixel time field or the user field after a 4-pixel gap,
		// and the repeat label and field 18 pixels apart. After an 18-pixel gap, the right column
		// holds the 111-pixel company box, a stretching gap and the global box. Below these are
		// the end and occurrence labels, then the end picker with a 48-pixel time field or the
		// occurrence field. A trailing gap of 0 to 10 pixels can grow without limit.
		formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				formPanelLayout
						.createSequentialGroup()
						.addGroup(
								formPanelLayout
										.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addGroup(
												formPanelLayout
														.createSequentialGroup()
														.addComponent(this.submitButton)
														.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
														.addComponent(this.cancelButton))
										.addGroup(
												formPanelLayout
														.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
														.addGroup(
																GroupLayout.Alignment.LEADING,
																formPanelLayout.createSequentialGroup().addComponent(this.messageLabel)
																		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.messageScrollPane))
														.addGroup(
																GroupLayout.Alignment.LEADING,
																formPanelLayout
																		.createSequentialGroup()
																		.addGroup(
																				formPanelLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addGroup(
																												formPanelLayout.createParallelGroup(
																														GroupLayout.Alignment.LEADING).addComponent(
																														this.startTimeLabel).addComponent(this.userLabel))
																										.addGroup(
																												formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING,
																														false)
																														.addGroup(
																																formPanelLayout
																																		.createSequentialGroup()
																																		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																																		.addComponent(this.startDatePicker,
																																				GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																																				GroupLayout.PREFERRED_SIZE)
																																		.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																																		.addComponent(this.startTime,
																																				GroupLayout.PREFERRED_SIZE, 40,
																																				GroupLayout.PREFERRED_SIZE))
																														.addGroup(
																																formPanelLayout
																																		.createSequentialGroup()
																																		.addGap(4, 4, 4)
																																		.addComponent(this.userField))))
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addComponent(this.repeatLabel)
																										.addGap(18, 18, 18)
																										.addComponent(this.repeatField)))
																		.addGap(18, 18, 18)
																		.addGroup(
																				formPanelLayout
																						.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addComponent(this.companyAllCheckBox, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
																										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																										.addComponent(this.globalAllCheckBox).addGap(13, 13, 13))
																						.addGroup(
																								formPanelLayout
																										.createSequentialGroup()
																										.addGroup(
																												formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.occuranceLabel)
																														.addComponent(this.endTimeLabel))
																										.addGap(18, 18, 18)
																										.addGroup(
																												formPanelLayout
																														.createParallelGroup(GroupLayout.Alignment.LEADING, false)
																														.addGroup(
																																formPanelLayout
																																		.createSequentialGroup()
																																		.addComponent(this.endDatePicker,
																																				GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
																																				GroupLayout.PREFERRED_SIZE)
																																		.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
																																		.addComponent(this.endTime, GroupLayout.PREFERRED_SIZE, 48,
																																				GroupLayout.PREFERRED_SIZE))
																														.addComponent(this.occuranceField))))))).addGap(0,
						10, Short.MAX_VALUE)));

		// Vertically, a top gap of preferred size 22 that can grow absorbs spare height. Then come
		// four centered rows in order: start and end times with their pickers; user and
		// occurrence; repeat with both check boxes; and the message label 28 pixels down beside
		// the 75-pixel scroll pane. Last are the buttons, aligned on their baselines.
		formPanelLayout.setVerticalGroup(formPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				formPanelLayout
						.createSequentialGroup()
						.addContainerGap(22, Short.MAX_VALUE)
						.addGroup(
								formPanelLayout
										.createParallelGroup(GroupLayout.Alignment.CENTER)
										.addComponent(this.startTimeLabel)
										.addComponent(this.startTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.endTimeLabel)
										.addComponent(this.endTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.startDatePicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.endDatePicker, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(
								formPanelLayout
										.createParallelGroup(GroupLayout.Alignment.CENTER)
										.addComponent(this.userLabel)
										.addComponent(this.userField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.occuranceLabel)
										.addComponent(this.occuranceField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(
								formPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(this.repeatLabel)
										.addComponent(this.repeatField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(this.globalAllCheckBox).addComponent(this.companyAllCheckBox))
						.addGroup(
								formPanelLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												formPanelLayout.createSequentialGroup().addGap(28, 28, 28)
														.addComponent(this.messageLabel)).addGroup(
												formPanelLayout
														.createSequentialGroup()
														.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
														.addComponent(this.messageScrollPane, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(
								formPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.submitButton)
										.addComponent(this.cancelButton))));

		// The content pane holds only formPanel, stretched in both directions.
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
	}

	/**
	 * rb must be non-null and its start time, end time, company flag and global flag must be
	 * non-null, since each is dereferenced. The date pickers are not set from the request. The
	 * label change to "Modify" marks the form as editing an existing request.
	 */
	public final void populate(AddReleaseNoteRequest rb)
	{
		this.message = rb;
		this.startTime.setTime(rb.getStartTime().getTime());
		this.endTime.setTime(rb.getEndTime().getTime());
		this.userField.setText(new Long(rb.getUserId()).toString());
		this.repeatField.setText(new Long(rb.getRepeat()).toString());
		this.occuranceField.setText(rb.getOccurance());
		// Any flag value other than "Y" or "y", such as "N" or an empty string, leaves the box
		// unchecked.
		if (rb.getCompanyAll().equalsIgnoreCase("Y"))
			this.companyAllCheckBox.setSelected(true);
		else
			this.companyAllCheckBox.setSelected(false);
		if (rb.getGlobalAll().equalsIgnoreCase("Y"))
			this.globalAllCheckBox.setSelected(true);
		else
			this.globalAllCheckBox.setSelected(false);
		this.messageArea.setText(rb.getMessage());
		this.submitButton.setText("Modify");
	}

	/**
	 * Resets only the text fields and the submit label. The check boxes, date pickers and the
	 * stored message keep their previous values.
	 */
	final void clear()
	{
		this.startTime.setText("");
		this.endTime.setText("");
		this.userField.setText("");
		this.occuranceField.setText("");
		this.repeatField.setText("");
		this.messageArea.setText("");
		this.submitButton.setText("Submit");
	}
}
