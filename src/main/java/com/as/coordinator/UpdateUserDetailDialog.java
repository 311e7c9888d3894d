/*
 * Shows a small form with a user name and remarks, and sends them as a UserUpdateRequest through
 * the shared CordMessageHandler. getInstance hands out one dialog, which the constructor builds,
 * centres and shows; loadUser then fills it and records the loaded name as the request's old name.
 * Submit and cancel come from the buttons through SubmitActionListener and CancelActionListener,
 * or from Ctrl+S and Ctrl+W through separate key listener classes. A send or a confirmed cancel
 * sets instance to null, disposes the dialog and clears its fields, and DetailWindowCloseListener
 * also resets instance when the window closes.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.UserDetails;
import com.as.common.messages.UserUpdateRequest;

import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.TitledBorder;

/**
 *  Dialog to update the details of a user.
 */
public class UpdateUserDetailDialog 
    extends JDialog
{

    /**
     * The one dialog handed out by getInstance; submit, a confirmed cancel and windowClosed each
     * set it to null, so the next call builds a new dialog.
     */
    static UpdateUserDetailDialog instance; 
   
   /**
    * Handler that submitActionPerformed sends the request through.
    */
   CordMessageHandler service; 
    /**
     * Name from the last loadUser call, sent as the request's old name; it stays "" if loadUser
     * was never called.
     */
    String oldName="";

    // <editor-fold defaultstate="collapsed" desc="Variable declaration.">
    private JButton cancelButton;
    JButton submitButton;
    private JLabel userNameLabel;
    private JLabel remarksLabel;
    private JPanel panel;
    private JScrollPane scrollPane;
    JTextArea remarksArea;
    JTextField userNameField;
    // </editor-fold>
    

    /**
     * Creates new form UpdateUserDetailDialog
     */
    public UpdateUserDetailDialog() {
        // The main frame becomes the dialog's owner.
        super(AppContext.getInstance().getMainFrame());
        service = CordMessageHandler.getInstance();
        // initComponents packs the dialog, which must happen before centring because
        // centerLocation uses the size.
        initComponents();
        this.setTitle("Update User Detail Dialog: www.vendor.example");
        this.setLocation(com.as.client.asui.common.WindowPlacement.centerLocation(this.getSize()));
        // Not resizable, so the dialog keeps its packed size.
        this.setResizable(false);
        this.setVisible(true);
        
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK);
        UserDetailSubmitKeyListener submitListener = new UserDetailSubmitKeyListener(this);
        // WHEN_IN_FOCUSED_WINDOW lets Ctrl+S work with focus anywhere in the dialog, not only on
        // the button.
        this.submitButton.registerKeyboardAction(submitListener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_W, Event.CTRL_MASK);
        UserDetailCancelKeyListener cancelListener = new UserDetailCancelKeyListener(this);
        this.cancelButton.registerKeyboardAction(cancelListener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Resets instance on windowClosed, which both dispose() and the close box reach under
        // DISPOSE_ON_CLOSE.
        this.addWindowListener(new DetailWindowCloseListener(this));
    }
    
    // <editor-fold defaultstate="collapsed" desc="getInstance.">
    /**
     * @return the instance
     */
    public static UpdateUserDetailDialog getInstance() {
        // Creates the dialog lazily; because the constructor shows it, the first call also opens
        // it.
        if (instance == null) {
            instance = new UpdateUserDetailDialog();
        }
        return instance;
    }
    // </editor-fold>
    
    /**
     * Initialitation of fields during creation of instance
     */
    private void initComponents() {

        // Builds the components, takes label, field and button texts from the bundle, attaches the
        // listener classes and lays out the panel, ending with pack.
        panel = new JPanel();
        userNameLabel = new JLabel();
        userNameField = new JTextField();
        remarksLabel = new JLabel();
        scrollPane = new JScrollPane();
        remarksArea = new JTextArea();
        submitButton = new JButton();
        cancelButton = new JButton();

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        panel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 14), new Color(0, 0, 155)));

        userNameLabel.setText(org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.jLabel1.text")); // NOI18N

        // The user name field starts with the bundle's text, which passes submit's empty check
        // unless the user clears it.
        userNameField.setText(org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.txtUserName.text")); // NOI18N

        remarksLabel.setText(org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.jLabel2.text")); // NOI18N

        // Twenty columns by five rows set the remarks area's preferred size inside the scroll
        // pane.
        remarksArea.setColumns(20);
        remarksArea.setRows(5);
        scrollPane.setViewportView(remarksArea);

        submitButton.setText(org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.btnSubmit.text")); // NOI18N
        submitButton.addActionListener(new SubmitActionListener(this));

        cancelButton.setText(org.openide.util.NbBundle.getMessage(UpdateUserDetailDialog.class, "updateUserDetailDialog.btnCancel.text")); // NOI18N
        cancelButton.addActionListener(new CancelActionListener(this));

        GroupLayout jPanel1Layout = new GroupLayout(panel);
        panel.setLayout(jPanel1Layout);
        // Label and field pairs sit left-aligned on two rows, and the Submit and Cancel buttons
        // are pushed right on their own row.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(userNameLabel)
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addComponent(userNameField, GroupLayout.PREFERRED_SIZE, 165, GroupLayout.PREFERRED_SIZE))
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(remarksLabel)
                                .addGap(43, 43, 43)
                                .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(submitButton)
                        .addGap(18, 18, 18)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );

        // Top to bottom: user name row, a gap of 18, remarks with a 118-pixel-high scroll pane,
        // then the buttons.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(userNameLabel)
                    .addComponent(userNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(remarksLabel)
                    .addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(submitButton)
                    .addComponent(cancelButton))
                
            )
        );

        // The content pane holds only the panel, kept at its preferred size both ways.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }
    
    /**
     * Clears all values of fields on UI
     */
    final void clearFields() {
        // Empties both inputs; submit and a confirmed cancel call it after dispose.
        remarksArea.setText("");
        userNameField.setText("");
    }
    
    // <editor-fold defaultstate="collapsed" desc="cancelActionPerformed.">
    /**
     * This handler is call when user will press cancel button
     * @param evt Action Event Instance
     */
    void cancelActionPerformed(ActionEvent evt) {
        // Any answer other than Yes leaves the dialog open with its fields unchanged.
        int choice = 
                DialogUtil.showConfirm(this, "Do you want to Close this form. ", "Cancel");
        
        // Only on Yes is the instance dropped and the dialog
        // disposed. The fields are then cleared on the disposed dialog, which is not reused
        // because the instance is already null.
        if(choice==JOptionPane.YES_OPTION){
        instance = null;
        this.dispose();
        clearFields();
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="submitActionPerformed">
    /**
     * This handler is call when submit buttion was pressed
     * @param evt Action Instance
     */
    void submitActionPerformed(ActionEvent evt) {
        // Only the user name is required; empty remarks are sent as an empty string.
        if(userNameField.getText().isEmpty()){
            DialogUtil.showMessage(this,
                    "Please Specify User Name First");
            userNameField.requestFocus();
            return;
        }
        UserUpdateRequest user_up_req = new UserUpdateRequest();
        // The message key and the module name "CORD" are fixed for every request from this dialog.
        user_up_req.setMsg_key("UPDATE_MOBILE_LOG");
        user_up_req.setUserName(userNameField.getText());
        user_up_req.setRemarks(remarksArea.getText());
        // The old name comes from loadUser, so the request carries both the edited user name and
        // the loaded name.
        user_up_req.setOldName(oldName);
        user_up_req.setModuleName("CORD");
        service.sendMessage(user_up_req);
        // After sending, the instance is dropped and the dialog disposed, so a later getInstance
        // builds a new dialog.
        instance=null;
        this.dispose();
        clearFields();
    }// </editor-fold>

    /**
     * Load User Detail in Window
     * @param user A User Details Instance
     */
    public final void loadUser(UserDetails user) {
        // The old name is taken from getName, while the editable field is filled from getUserName.
        oldName = user.getName();
        userNameField.setText(user.getUserName());
        remarksArea.setText(user.getRemarks());
    }
}
