/*
 * Builds a single shared AWT dialog for entering a payment against an invoice. It holds fields for
 * amount, bank, branch, cheque number and a name, a disabled receipt date, and a cash check box
 * that switches the account list between cash and bank accounts. getInstance creates the dialog
 * lazily with the CordMessageHandler instance, and the close and cancel listeners reset the static
 * instance so a later call builds a fresh one. The submit and cancel listeners, also bound to
 * Ctrl+S and Ctrl+W, receive this dialog and work on its package-visible fields.
 */
package com.as.coordinator;

import com.as.client.asui.common.AccountStore;
import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.CompanySettings;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.ValidatedTextField;
import com.as.common.InvoiceDetails;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

/**
 * An AWT Dialog that carries Swing components. Everything sits on one JPanel, which is added to
 * the dialog's default BorderLayout.
 */
public class EnterMmcDetailDialog extends Dialog {
	/**
	 * This is package-visible so DialogClosedListener and MmcDetailCancelListener can reset it to null,
	 * after which getInstance builds a new dialog.
	 */
	static EnterMmcDetailDialog instance;
	/**
	 * Null until the end of the constructor, where it is set from the application's ClientContext.
	 */
	ClientContext converter = null;
	CordMessageHandler parent = null;
	/**
	 * Both stay null until their setters are called, and clearFields does not reset them.
	 */
	String paymentType;
	InvoiceDetails invoice;

	private JButton cancelButton;

	JButton submitButton;
	JCheckBox cashCheckBox;
	ValidatedTextField accountSelector;
	DatePicker receiptDateField;
	private JLabel typeLabel;
	private JLabel headerLabel;
	private JLabel chequeNumberLabel;
	private JLabel bankLabel;
	private JLabel branchLabel;
	private JLabel amountLabel;
	private JPanel contentPanel;
	JTextField amountField;
	JTextField bankField;
	JTextField boyNameField;
	JTextField branchField;
	JTextField chequeNumberField;

	/**
	 * The dialog is always built with CordMessageHandler.getInstance(), so callers cannot choose
	 * the handler.
	 */
	public static EnterMmcDetailDialog getInstance() {
		if (instance == null) {
			instance = new EnterMmcDetailDialog(CordMessageHandler.getInstance());
		}

		return instance;
	}

	public final void setInvoice(InvoiceDetails invoice) {
		this.invoice = invoice;
	}

	public final void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Private, so getInstance is the only way to create the dialog. The components are created
	 * first, then configured and laid out, and only after pack are parent and converter stored.
	 */
	private EnterMmcDetailDialog(CordMessageHandler parent) {
		// The application's main frame owns the dialog.
		super(AppContext.getInstance()
				.getMainFrame());
		contentPanel = new JPanel();
		cashCheckBox = new JCheckBox();
		accountSelector = new ValidatedTextField();
		headerLabel = new JLabel();
		boyNameField = new JTextField();
		bankLabel = new JLabel();
		bankField = new JTextField();
		chequeNumberField = new JTextField();
		chequeNumberLabel = new JLabel();
		branchLabel = new JLabel();
		branchField = new JTextField();
		receiptDateField = new DatePicker();
		typeLabel = new JLabel();
		amountLabel = new JLabel();
		amountField = new JTextField();
		submitButton = new JButton();
		cancelButton = new JButton();

		// This is the first of two window listeners. DialogClosedListener is added after the
		// layout and clears the shared instance on close.
		addWindowListener(new WindowCloseAdapter(this));

		// All visible texts come from NbBundle resource keys. The border title is drawn in bold
		// 14-point Arial with color (51, 51, 255).
		contentPanel.setBorder(BorderFactory
				.createTitledBorder(null,
						NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jPanel1.border.title"),
						TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD,
								14), new Color(51, 51, 255)));

		cashCheckBox.setFont(new Font("Tahoma", Font.BOLD, 11));
		// Starting selected means the account list loaded at the end of the constructor is the
		// cash-account list.
		cashCheckBox.setSelected(true);
		cashCheckBox.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.chkCash.text"));

		cashCheckBox.addActionListener(new CashCheckBoxListener(this));

		accountSelector.addActionListener(new NoOpActionListener(this));

		headerLabel.setHorizontalAlignment(SwingConstants.CENTER);
		headerLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel12.text"));

		boyNameField.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.txtBoyName.text"));

		bankLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel15.text"));

		bankField.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.txtBank.text"));
		bankField.addFocusListener(new PassiveFocusAdapter(this));

		chequeNumberField
				.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.txtChqNo.text"));

		chequeNumberLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		chequeNumberLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel14.text"));

		branchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
		branchLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel16.text"));

		branchField.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.txtBranch.text"));
		branchField.addFocusListener(new InactiveFocusAdapter(this));

		// The receipt date is shown but cannot be edited.
		receiptDateField.setEnabled(false);

		typeLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel1.text"));

		amountLabel.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.jLabel17.text"));

		amountField.setHorizontalAlignment(SwingConstants.TRAILING);
		amountField.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.txtAmt.text"));
		amountField.addFocusListener(new FocusGainedAdapter(this));

		submitButton.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.btnSubmit.text"));
		submitButton.addActionListener(new MmcDetailSubmitListener(this));

		cancelButton.setText(NbBundle.getMessage(EnterMmcDetailDialog.class, "EnterMMCDetailDialog.BtnCancel.text"));
		cancelButton.addActionListener(new MmcDetailCancelListener(this));

		// Horizontally, the top row holds the type label, date, cash box and account selector.
		// Below it come three label and field pairs (amount, bank, branch), then a column with the
		// cheque label and header label, then a column with the submit and cancel row over the
		// cheque and name fields, each 158 wide.
		GroupLayout layout = new GroupLayout(contentPanel);
		contentPanel.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(Alignment.LEADING, false)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(typeLabel)
																.addGap(18, 18, 18)
																.addComponent(receiptDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(ComponentPlacement.UNRELATED)
																.addComponent(cashCheckBox)
																.addPreferredGap(ComponentPlacement.UNRELATED)
																.addComponent(accountSelector, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(Alignment.LEADING,
																				false)
																				.addGroup(
																						layout.createSequentialGroup()
																								.addComponent(
																										amountLabel,
																										GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
																								.addPreferredGap(
																										ComponentPlacement.RELATED)
																								.addComponent(amountField))
																				.addGroup(
																						layout.createSequentialGroup()
																								.addComponent(bankLabel,
																										GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
																								.addPreferredGap(
																										ComponentPlacement.UNRELATED)
																								.addComponent(bankField))
																				.addGroup(
																						layout.createSequentialGroup()
																								.addComponent(branchLabel)
																								.addPreferredGap(
																										ComponentPlacement.UNRELATED)
																								.addComponent(branchField,
																										GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE)))
																.addGap(18, 18, 18)
																.addGroup(
																		layout.createParallelGroup(Alignment.LEADING)
																				.addComponent(chequeNumberLabel)
																				.addComponent(headerLabel))
																.addGap(18, 18, 18)
																.addGroup(
																		layout.createParallelGroup(Alignment.LEADING,
																				false)
																				.addGroup(
																						layout.createSequentialGroup()
																								.addComponent(submitButton)
																								.addPreferredGap(
																										ComponentPlacement.RELATED,
																										GroupLayout.DEFAULT_SIZE,
																										Short.MAX_VALUE)
																								.addComponent(cancelButton))
																				.addComponent(chequeNumberField, GroupLayout.PREFERRED_SIZE,
																						158, GroupLayout.PREFERRED_SIZE)
																				.addComponent(boyNameField, GroupLayout.PREFERRED_SIZE, 158, GroupLayout.PREFERRED_SIZE))))
								.addContainerGap()));

		// Asks GroupLayout to give the bank, name, branch and cheque fields one shared width.
		layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] { bankField, boyNameField, branchField,
				chequeNumberField });

		// Vertically: the top row, then the amount row over a row joining bank, header and name,
		// with the cheque row beside them, and finally branch alongside the two buttons.
		layout.setVerticalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addGap(19, 19, 19)
								.addGroup(
										layout.createParallelGroup(Alignment.TRAILING)
												.addComponent(receiptDateField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addComponent(typeLabel)
												.addComponent(cashCheckBox)
												.addComponent(accountSelector, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addGap(12, 12, 12)
								.addGroup(
										layout.createParallelGroup(Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(Alignment.BASELINE)
																				.addComponent(amountLabel)
																				.addComponent(amountField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																.addGap(15, 15, 15)
																.addGroup(
																		layout.createParallelGroup(Alignment.BASELINE)
																				.addComponent(bankLabel)
																				.addComponent(bankField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
																				.addComponent(headerLabel)
																				.addComponent(boyNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
												.addGroup(
														layout.createParallelGroup(Alignment.BASELINE)
																.addComponent(chequeNumberLabel)
																.addComponent(chequeNumberField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(
										layout.createParallelGroup(Alignment.TRAILING)
												.addGroup(
														layout.createParallelGroup(Alignment.BASELINE)
																.addComponent(branchLabel)
																.addComponent(branchField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addGroup(
														layout.createParallelGroup(Alignment.BASELINE)
																.addComponent(cancelButton).addComponent(submitButton)))
								.addContainerGap(25, Short.MAX_VALUE)));

		add(contentPanel, BorderLayout.CENTER);

		// pack must come after the panel is added so the dialog takes the layout's preferred size.
		pack();

		this.parent = parent;
		converter = AppContext.getInstance()
				.getClientContext();

		addWindowListener(new DialogClosedListener(this));

		// Ctrl+S fires the submit key listener, and Ctrl+W below fires the cancel key listener,
		// while any component in this window has focus.
		KeyStroke saveKey = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);

		MmcDetailSubmitKeyListener saveAction = new MmcDetailSubmitKeyListener(this);
		submitButton.registerKeyboardAction(saveAction, saveKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke cancelKey = KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_MASK);

		MmcDetailCancelKeyListener cancelAction = new MmcDetailCancelKeyListener(this);
		cancelButton.registerKeyboardAction(cancelAction, cancelKey, JComponent.WHEN_IN_FOCUSED_WINDOW);

		setTitle("Enter MMC Dialog");

		// The box was selected above, so at construction this always loads cash accounts through
		// resetItems. The bank branch mirrors cashCheckBoxActionPerformed and is kept in step with
		// it.
		if (cashCheckBox.isSelected()) {
			accountSelector.resetItems(AccountStore.getInstance().getAccountsFor(CompanySettings.getInstance()
					.getCashAccountId()));
		} else {
			accountSelector.setItems(AccountStore.getInstance().getAccountsFor(CompanySettings.getInstance()
					.getBankAccountId()));
		}
	}

	/**
	 * Empties the four text fields and sets the amount back to "0.00". It leaves the check box,
	 * account list, date, invoice and payment type as they are.
	 */
	public final void clearFields() {
		boyNameField.setText("");
		bankField.setText("");
		chequeNumberField.setText("");
		branchField.setText("");
		amountField.setText("0.00");
	}

	/**
	 * The event argument is unused. Disposing a displayed window fires windowClosed, which
	 * DialogClosedListener uses to clear the shared instance.
	 */
	final void closeDialog(WindowEvent e) {
		setVisible(false);
		dispose();
	}

	// Cash payments list cash accounts, cheque payments list bank accounts.
	final void cashCheckBoxActionPerformed(ActionEvent e) {
		// The check box state is read after the click, so a click that selects the box loads cash
		// accounts and a click that clears it loads bank accounts.
		if (cashCheckBox.isSelected()) {
			accountSelector.resetItems(AccountStore.getInstance().getAccountsFor(CompanySettings.getInstance()
					.getCashAccountId()));
			return;
		}
		accountSelector.setItems(AccountStore.getInstance().getAccountsFor(CompanySettings.getInstance()
				.getBankAccountId()));
	}

	final void amountFieldFocusGained(FocusEvent e) {
		// Selecting the whole text means typing replaces the amount, for example overwriting
		// "0.00" instead of adding to it.
		amountField.selectAll();
	}
}
