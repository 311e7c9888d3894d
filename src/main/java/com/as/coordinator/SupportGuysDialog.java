/*
 * Shows a form for adding or modifying a support contact, validates it and sends it as a
 * SupportRequest through the shared CordMessageHandler. A caller gets the one open dialog from
 * getInstance. It then calls setMode with "ADD_SUPPORT" for a new entry, or loadSupport to fill
 * the fields from an existing request. The user submits with the button or Ctrl+S. submit copies
 * the fields into the request, picks the message key from the mode and disables the submit button
 * until cancel turns it back on. Closing the window sets the static instance to null, so a later
 * getInstance builds a new dialog.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DefaultSecretProvider;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.IdFormatter;
import com.as.common.messages.SupportRequest;
import com.as.interfaces.UiFiles.LabeledTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.openide.awt.Mnemonics;

public class SupportGuysDialog 
        extends JDialog
{

    /**
     * Shared handler that submit sends the finished request through; it is fetched once, when the
     * dialog is built.
     */
    private final CordMessageHandler hub = CordMessageHandler.getInstance();

    /**
     * Client context that submit uses to parse the type id, and that the type id focus listener
     * uses to look up the type.
     */
    final ClientContext context;
    
    /**
     * Null, or any value other than "ADD_SUPPORT", means modify mode, in which submit needs a
     * request loaded by loadSupport; set through setMode.
     */
    private String mode;

    /** Request Object of this Dialog **/
    SupportRequest support;
    
    /**
     * The one dialog handed out by getInstance; the window listener added in the constructor sets
     * it back to null once the dialog is closed.
     */
    static SupportGuysDialog instance;

    /**  Button of this Dialog **/
    private JButton submitButton;
    private JButton cancelButton;
    /**
     * Checked by loadSupport whenever the loaded request has a non-null secret key; submit never
     * reads it.
     */
    private JCheckBox authorisedBox;
    /**
     * When checked, submit requires non-empty secret label text and sets setBugzillaUser(true) on
     * the request.
     */
    private JCheckBox bugZillaBox;
    private JPanel panel;
    /**
     * Holds the secret key that submit sends; it is filled by loadSupport or by toggling
     * bugZillaBox, never by typing.
     */
    JLabel secretLabel;
    /** Text Fields of this Dialog **/
    private LabeledTextField addressField;
    private LabeledTextField contactField;
    private LabeledTextField emailField;
    private LabeledTextField mobileField;
    private LabeledTextField nameField;
    private LabeledTextField statusField;
    /**
     * Rewritten from the type id lookup each time typeIdField loses focus.
     */
    LabeledTextField typeField;
    LabeledTextField typeIdField;

            /**
     * @return the instance
     */
    public static SupportGuysDialog getInstance() {
        // Creates the dialog lazily. The constructor also makes it visible, so the first call
        // opens it and later calls return the existing dialog as it is.
        if (instance == null) {
            instance = new SupportGuysDialog();
        }
        return instance;
    }
    /**
     * Creates new form SupportGuysDialog
     */
    public SupportGuysDialog() {
        // The main frame becomes the dialog's owner.
        super(AppContext.getInstance().getMainFrame());
        context = AppContext.getInstance().getClientContext();
        this.setTitle("Support Guys Dialog: www.vendor.example");
        // initComponents ends with pack(), which must run before centring because centerLocation
        // works from the packed size.
        initComponents();
        this.setLocation(com.as.client.asui.common.WindowPlacement.centerLocation(this.getSize()));
        // Shown as soon as it is built, so opening it through getInstance needs no further call.
        this.setVisible(true);
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent we) {
                // DISPOSE_ON_CLOSE sends both the close box and cancel's dispose() here, so
                // getInstance builds a new dialog on its next call.
                instance = null;
            }
        });
        
        // Replaces the bundle tooltip that initComponents put on typeIdField with this fixed text.
        typeIdField.setToolTipText(" 1-50 Director " + "\n "
                + "101-500 Product Director  \n 501-1000 Product Manager  "
                + "\n 1001-2000 Application Specialist  \n " 
                + "   2001-5000 Technician  \n  5000 above Support Officer");
    }
    
    /**
     * Switched off after a send and back on by cancel.
     */
    private void setSubmitEnabled(boolean enabled) {
        this.submitButton.setEnabled(enabled);
    }

    // <editor-fold defaultstate="collapsed" desc="submit.">
    /**
     * Validates the fields and submits the support request
     */
    final void submit() {
        // Fields are checked in the order name, contact, email, mobile, status, type; the first
        // null or empty one shows its message and stops the send. For example, with name filled
        // and contact empty, only the contact message appears and focus moves to the contact
        // field. Address and type id are not checked.
        if (nameField.getFieldText() == null || nameField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Name First");
        } else if (contactField.getFieldText() == null || contactField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Contact First");
            contactField.requestFocus();
        } else if (emailField.getFieldText() == null || emailField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Email First");
        } else if (mobileField.getFieldText() == null || mobileField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Mobile First");
        } else if (statusField.getFieldText() == null || statusField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Status First");
        } else if (typeField.getFieldText()== null || typeField.getFieldText().isEmpty()) {
            DialogUtil.showMessage(null, "Please Enter Type First");
        } else {
            // In modify mode the request loaded by loadSupport is edited in place, and without one
            // nothing is sent. In ADD_SUPPORT mode each submit replaces any loaded request with a
            // new SupportRequest.
            if (mode==null || !mode.equals("ADD_SUPPORT")) {
                if (support == null) {
                    DialogUtil.showMessage(null, "Please select row First");
                    return;
                }
            } else {
                support = new SupportRequest();
            }
            if(bugZillaBox.isSelected())
            {
                // A checked bugZillaBox needs a key in the label, which bugZillaBoxActionPerformed
                // or loadSupport puts there; an empty label stops the send.
                if(secretLabel.getText().isEmpty())
                {
                    DialogUtil.showMessage(null, "No Secret Key Entered for BugZilla User. Recheck Bugzilla.");
                    return;
                }
            }
            // Every field value, an empty address included, is copied onto the request and
            // overwrites what loadSupport brought in.
            support.setName(nameField.getFieldText());
            support.getContactInfo().setAddress(this.addressField.getFieldText());
            support.getContactInfo().setEmail(this.emailField.getFieldText());
            support.setType(this.typeField.getFieldText());
            support.getContactInfo().setContactNo(this.contactField.getFieldText());
            support.getContactInfo().setMobile(this.mobileField.getFieldText());
            support.setStatus(statusField.getFieldText());
            // The free-text type id becomes the request's value through the client context's
            // parser.
            support.setTypeId(context.parseTypeId(typeIdField.getFieldText()));
            support.setBugzillaUser(bugZillaBox.isSelected());
            // The key is sent only when bugZillaBox is checked and the status is exactly "A"; the
            // comparison is case-sensitive, so status "a" with the box checked sends an empty key.
            support.setSecretKey((bugZillaBox.isSelected() && support.getStatus().equals("A")) ? secretLabel.getText() : "");
            // Uses the same mode test as above, so a loaded request goes out as
            // MODIFY_SUPPORT_GUYS and a new one as ADD_SUPPORT_GUYS.
            if (mode==null || !mode.equals("ADD_SUPPORT")) {
                support.setMsg_key("MODIFY_SUPPORT_GUYS");
            } else {
                support.setMsg_key("ADD_SUPPORT_GUYS");
            }
            // The module name is "FIN" for both add and modify.
            support.setModuleName("FIN");

            hub.sendMessage(support);
            // Submit stays disabled after sending. Only cancel() turns it back on; Ctrl+S is
            // bound on the submit button, so it does not fire while the button is disabled.
            this.setSubmitEnabled(false);
        }
    }
    // </editor-fold>
    /**
     * This method will be called if user request to cancel this dialog.
     */
    final void cancel() {
        // Submit is re-enabled before the question, so it comes back on even when the user answers
        // No and the dialog stays open.
        setSubmitEnabled(true);
        int choice = DialogUtil.showConfirm(null, "Do you want to close this Dialog ", "cancel");
        // Any answer other than YES keeps the dialog open.
        if (choice == JOptionPane.YES_OPTION) {
            // Disposing fires windowClosed, and the constructor's listener then sets instance to
            // null.
            this.dispose();
        }
    }
    /**
     * Puts the dialog into editing an existing request: the button reads Modify, the name is
     * locked and each field is filled from the request. It does not change mode, so submit treats
     * the request as a modify only while mode is not "ADD_SUPPORT".
     */
    public final void loadSupport(SupportRequest support) {

        submitButton.setText("Modify");
        nameField.setFieldEditable(false);
        this.support = support;
        nameField.setFieldText(support.getName());
        mobileField.setFieldText(support.getMobile());
        emailField.setFieldText(support.getEmail());
        addressField.setFieldText(support.getAddress());
        typeField.setFieldText(support.getType());
        contactField.setFieldText(support.getContactNo());
        statusField.setFieldText(support.getStatus());
        // Concatenating with "" turns the type id into text for the field.
        typeIdField.setFieldText(support.getTypeId()+"");
        bugZillaBox.setSelected(support.isBugzillaUser());
        // Any non-null key checks the authorised box, an empty one included. A null key leaves the
        // label empty, so submit stops if bugZillaBox is checked and no new key was generated.
        authorisedBox.setSelected(support.getSecretKey()!=null);
        this.secretLabel.setText(support.getSecretKey()==null?"":support.getSecretKey());
    }

    /**
     * Initiation of components
     */
    private void initComponents() {

        // Builds every component, takes texts and placeholders from the NetBeans bundle, wires the
        // listeners, lays out the panel and binds Ctrl+S and Ctrl+W; the constructor calls it
        // before anything reads the fields.
        panel = new JPanel();
        nameField = new LabeledTextField();
        emailField = new LabeledTextField();
        mobileField = new LabeledTextField();
        typeField = new LabeledTextField();
        addressField = new LabeledTextField();
        contactField = new LabeledTextField();
        statusField = new LabeledTextField();
        typeIdField = new LabeledTextField();
        submitButton = new JButton();
        cancelButton = new JButton();
        bugZillaBox = new JCheckBox();
        authorisedBox = new JCheckBox();
        secretLabel = new JLabel();

        // Closing the window disposes it, which reaches the windowClosed listener that resets
        // instance.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        // Titled border in bold 12-point Tahoma, blue, with its text from the bundle.
        panel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.jPanel1.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 12), new Color(0, 0, 204)));

        nameField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtName.placeHolder"));
        nameField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtName.text"));

        emailField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtEmail.placeHolder"));
        emailField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtEmail.text"));

        mobileField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtMobile.placeHolder"));
        mobileField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtMobile.text"));

        typeField.setToolTipText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtType.toolTipText"));
        typeField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtType.placeHolder"));
        typeField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtType.text"));

        addressField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtAddress.placeHolder"));
        addressField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtAddress.text"));

        contactField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtContact.placeHolder"));
        contactField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtContact.text"));

        statusField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtStatus.placeHolder"));
        statusField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtStatus.text"));

        typeIdField.setToolTipText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtTypeId.toolTipText"));
        typeIdField.setPlaceHolder(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtTypeId.placeHolder"));
        typeIdField.setFieldText(org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.txtTypeId.text"));
        // Only focus loss matters. Each time the type id field loses focus, the type field is
        // overwritten with the formatted lookup result, which discards any type the user typed.
        typeIdField.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent fe) {
            }

            @Override
            public void focusLost(FocusEvent fe) {
                // fills the type from the entered type id
                typeField.setFieldText(IdFormatter.format(context.findTypeById(typeIdField.getFieldText())));
            }
        });

        Mnemonics.setLocalizedText(submitButton, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.btnSubmit.text")); // NOI18N
        // Button clicks reach submit through submitActionPerformed.
        submitButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                submitActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(cancelButton, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.btncancel.text")); // NOI18N
        cancelButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                cancelActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(bugZillaBox, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.chkBugZilla.text")); // NOI18N
        // Runs on both checking and unchecking, and replaces the secret label text each time.
        bugZillaBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                bugZillaBoxActionPerformed(evt);
            }
        });

        Mnemonics.setLocalizedText(authorisedBox, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.chkAuthorised.text")); // NOI18N

        // The pale red background shows only because the label is made opaque below.
        secretLabel.setBackground(new Color(255, 204, 204));
        secretLabel.setFont(new Font("Tahoma", 1, 11));
        secretLabel.setHorizontalAlignment(SwingConstants.CENTER);
        Mnemonics.setLocalizedText(secretLabel, org.openide.util.NbBundle.getMessage(SupportGuysDialog.class, "SupportGuysDialog.lblSecret.text")); // NOI18N
        secretLabel.setOpaque(true);

        // The fields stack in one left-aligned column; status with type id and bugZillaBox with
        // the secret label share rows; the authorised box sits left of the right-aligned Submit
        // and Cancel buttons.
        GroupLayout jPanel1Layout = new GroupLayout(panel);
        panel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(bugZillaBox)
                        .addPreferredGap(ComponentPlacement.UNRELATED)
                        .addComponent(secretLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(typeField, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(statusField, GroupLayout.PREFERRED_SIZE, 152, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(typeIdField, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(addressField, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                    .addComponent(contactField, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mobileField, GroupLayout.PREFERRED_SIZE, 269, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 351, GroupLayout.PREFERRED_SIZE)
                    .addComponent(emailField, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, Short.MAX_VALUE))
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(authorisedBox, GroupLayout.PREFERRED_SIZE, 130, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(submitButton)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addGap(3, 3, 3))
        );

        // The six single-row fields share one width; status and type id, which share a row, are
        // left out.
        jPanel1Layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {addressField, contactField, emailField, mobileField, nameField, typeField});

        // Top to bottom: name, mobile, contact, email, address, type, then status with type id,
        // bugZillaBox with the label, and last the button row.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(mobileField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(contactField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(emailField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(addressField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(typeField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(statusField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(typeIdField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(bugZillaBox)
                    .addComponent(secretLabel))
                .addGap(8, 8, 8)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                    .addComponent(submitButton)
                    .addComponent(cancelButton)
                    .addComponent(authorisedBox))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The content pane holds only the panel, stretched horizontally and kept at its preferred
        // height.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addGroup(Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(panel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Sizes the dialog from the layout; the constructor's centring depends on this size.
        pack();

        // Ctrl+S fires while any component in the window has focus. Focus moves to the submit
        // button first, and submit runs after the queued focus events, so that focusLost on the
        // type id field refreshes the type before submit reads it.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK);
        ActionListener listener = (ActionEvent event) -> {
            submitButton.requestFocusInWindow();
            SwingUtilities.invokeLater(this::submit);
        };
        submitButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_W, Event.CTRL_MASK);
        listener = (ActionEvent event) -> {
            // Ctrl+W asks the same confirmation as the Cancel button.
            cancel();
        };
        cancelButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Event Handler of cancel button
     * @param e Action Instance
     */
    private void cancelActionPerformed(ActionEvent e) {
        // The Cancel button's route into cancel.
        this.cancel();
    }

    /**
     * Event Handler of ok button
     * @param e Action Instance
     */
    private void submitActionPerformed(ActionEvent e) {
        // The Submit button's route into submit.
        this.submit();
    }

    /**
     * Event Handler of bugzillabox; keeps a stored secret key longer than
     * 15 characters, otherwise shows a newly generated one
     * @param evt 
     */
    private void bugZillaBoxActionPerformed(ActionEvent evt) {
        // For example, a stored 20-character key is kept; a 15-character key, a null key or no
        // loaded request gets a new key from DefaultSecretProvider.generate().
        this.secretLabel.setText(support != null && support.getSecretKey() != null && support.getSecretKey().length() > 15
                ? support.getSecretKey() : DefaultSecretProvider.generate());
    }

    /**
     * Must be called before submit to choose add or modify; loadSupport leaves it unchanged.
     */
    public final void setMode(String mode) {
        this.mode=mode;
    }
}
