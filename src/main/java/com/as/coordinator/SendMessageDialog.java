/*
 * Builds and immediately shows a modeless dialog where the user types one message, to be sent by
 * mail or by SMS to a list of recipients. The constructor lays out a count label, a text area and
 * Submit and Cancel buttons. It wires Submit to SubmitClickListener and Cancel to
 * CancelClickListener, and routes Ctrl+S to SubmitKeyAction and Ctrl+W to CancelKeyAction. Those
 * listeners read the dialog's package-private messageArea, sendMail and rows fields, so these
 * fields are filled in before the dialog is shown.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

import com.as.client.asui.common.AppContext;

public class SendMessageDialog extends javax.swing.JDialog {

	
	CordMessageHandler parent;
	/**
	 * The submit listeners cast every element to String, using them as mail addresses when
	 * sendMail is true and as mobile numbers otherwise.
	 */
	Vector rows;
    private JButton cancelButton;
    /**
     * Package-private so SubmitKeyAction can move focus to it before sending.
     */
    JButton submitButton;
    private JPanel contentPanel;
    private JScrollPane scrollPane;
    private JLabel countLabel;
    JTextArea messageArea;
    /**
     * Picks the channel for both submit listeners and the wording of the count label.
     */
    boolean sendMail;
    /**
     * Creates and shows the dialog for sending a mail or SMS to the given rows.
     * @param parent the coordinator context
     * @param recipients the recipients
     * @param isMail true to send mail, false to send SMS
     */
    public SendMessageDialog(CordMessageHandler parent, Vector recipients, boolean isMail) {
        super(AppContext.getInstance().getMainFrame());
        this.parent = parent;
        this.contentPanel = new JPanel();
        this.countLabel = new JLabel();
        this.scrollPane = new JScrollPane();
        this.messageArea = new JTextArea();
        this.submitButton = new JButton();
        this.cancelButton = new JButton();
        // The window's close box disposes directly, without the Yes/No confirmation that Cancel
        // and Ctrl+W ask for.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        

        // These texts come from the NetBeans resource bundle of this package; getMessage throws
        // MissingResourceException if a key is absent.
        this.contentPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(SendMessageDialog.class, "SendSmsDialog.jPanel1.border.title_1"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14), new java.awt.Color(0, 0, 153))); // NOI18N
        this.countLabel.setText(org.openide.util.NbBundle.getMessage(SendMessageDialog.class, "SendSmsDialog.smsCount.text")); // NOI18N
        this.messageArea.setColumns(20);
        this.messageArea.setRows(5);
        this.scrollPane.setViewportView(this.messageArea);
        
        this.submitButton.setText(org.openide.util.NbBundle.getMessage(SendMessageDialog.class, "SendSmsDialog.btnSubmit.text")); // NOI18N
        this.submitButton.addActionListener(new SubmitClickListener(this));
        
        this.cancelButton.setText(org.openide.util.NbBundle.getMessage(SendMessageDialog.class, "SendSmsDialog.btnCancel.text")); // NOI18N
        this.cancelButton.addActionListener(new CancelClickListener(this));

        // The label sits left of the scroll pane, which prefers 397 pixels and grows without
        // limit. The buttons are pushed right with an 18-pixel gap between them. Vertically the
        // scroll pane is fixed at 185 pixels, with the buttons baseline-aligned below it.
        GroupLayout jPanel1Layout = new GroupLayout(this.contentPanel);
        this.contentPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addComponent(this.countLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)).addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup().addGap(0, 0, Short.MAX_VALUE).addComponent(this.submitButton).addGap(18, 18, 18).addComponent(this.cancelButton).addContainerGap()))));
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup().addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.countLabel).addComponent(this.scrollPane, GroupLayout.PREFERRED_SIZE, 185, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(this.submitButton).addComponent(this.cancelButton)).addContainerGap(-1, Short.MAX_VALUE)));

        // The content panel spans the full width but keeps its preferred height, and any extra
        // height becomes empty space beneath it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(this.contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, Short.MAX_VALUE)));

        pack();
        // WHEN_IN_FOCUSED_WINDOW makes both shortcuts fire wherever focus is in the dialog,
        // including while typing in the text area.
        final KeyStroke saveAndCloseKey = KeyStroke.getKeyStroke( KeyEvent.VK_S, ActionEvent.CTRL_MASK );
        ActionListener saveAndCloseListener = new SubmitKeyAction(SendMessageDialog.this);
		this.submitButton.registerKeyboardAction(saveAndCloseListener, saveAndCloseKey, JComponent.WHEN_IN_FOCUSED_WINDOW );
		
		final KeyStroke closeKey = KeyStroke.getKeyStroke( KeyEvent.VK_W, ActionEvent.CTRL_MASK );
		ActionListener closeListener = new CancelKeyAction(SendMessageDialog.this);
		this.cancelButton.registerKeyboardAction(closeListener, closeKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        
        this.sendMail = isMail;
        this.setTitle("Send Message Dialog:www.bookkeeper.example");
        
        // For 3 recipients the HTML label shows "Send Mail to" on one line and "3 number of rows"
        // on the next; the SMS branch changes only the first line.
        if(isMail==true){
        	// recipients must not be null because size() is read here, even though the listeners test
        	// rows for null.
        	this.countLabel.setText(String.format("<html>Send Mail to<br> %s number of rows </html>",String.valueOf(recipients.size())));
        }else{
        	this.countLabel.setText(String.format("<html>Send SMS to<br> %s number of rows </html>",String.valueOf(recipients.size())));
        }
        
        // The vector is kept as given rather than copied, so the caller's later changes to it
        // affect what is sent.
        this.rows = recipients;
        
        
        // Shown last, after rows and sendMail are set, so any submit sees the recipients and
        // channel.
        this.setVisible(true);
    }


}
