/*
 * Swing dialog that schedules a candidate interview, or reschedules one picked from the interview
 * report. showFor loads the company list and the row to schedule, read from ContextRouter.
 * submitInterview checks the form, builds an InterviewMessage that carries a composed notice text,
 * and passes it to the CordMessageHandler. One instance is kept in a static field: getInstance
 * builds and shows it once, and cancelDialog disposes it and clears the field so the next call
 * builds a new one. showFor has to run before a submit can succeed, because submit stops when no
 * row has been supplied.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.ContextRouter;
import com.as.client.asui.common.DatePicker;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.ModelFactory;
import com.as.client.asui.common.ValidatedTextField;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.DateTimeField;
import com.as.common.ValidationUtils;
import com.as.common.messages.CompanyRecord;
import com.as.common.messages.InterviewMessage;
import com.as.common.messages.SupportRequest;
import com.as.common.utils.Formatters;
import com.as.interfaces.cellRenderer.KeyListenerFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;

public class InterviewDialog extends JDialog {

    private final CordMessageHandler coordinator;
    /**
     * Application ClientContext; submitInterview uses it to turn the stored oldName into the
     * number sent in rows when updating.
     */
    private final ClientContext formatter;
    /**
     * Shared single instance: null until getInstance first runs, and null again after cancelDialog
     * disposes the dialog. It is package-visible, so other classes in this package can reset it as
     * well.
     */
    static InterviewDialog instance = null;
    /**
     * Row being scheduled, set by showFor and cleared by clearForm; submitInterview reads its
     * candidate id, person name, person mobile and oldName.
     */
    private SupportRequest selectedRow = null;
    /**
     * Mode flag set by showFor; only the exact string Interview makes submitInterview send
     * UPDATE_INTERVIEW, while null or any other value sends SET_INTERVIEW.
     */
    private String actionType = null;

    private InterviewDialog(CordMessageHandler coordinator) {

        // The main frame becomes the owner; this JDialog constructor makes a modeless dialog, so
        // setVisible below returns at once.
        super(AppContext.getInstance().getMainFrame());

        this.coordinator = coordinator;
        this.formatter = AppContext.getInstance().getClientContext();
        // Components must exist and be packed before the key bindings, the key listener and the
        // size-based placement below use them.
        initComponents();
        // Ctrl+S runs the same submit as the button; WHEN_IN_FOCUSED_WINDOW makes it fire
        // whichever component in the dialog has focus.
        KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, ActionEvent.CTRL_MASK);
        ActionListener listener = new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                submitInterview();
            }
        };
        this.submitButton.registerKeyboardAction(listener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // Ctrl+W goes through cancelDialog, so it asks for confirmation before closing.
        KeyStroke keyStroke1 = KeyStroke.getKeyStroke(KeyEvent.VK_W, ActionEvent.CTRL_MASK);
        ActionListener listener1 = new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                cancelDialog();
            }
        };
        this.cancelButton.registerKeyboardAction(listener1, keyStroke1, JComponent.WHEN_IN_FOCUSED_WINDOW);
        // Limits typing in the mobile field; the full mobile format is still checked on submit.
        mobileField.addKeyListener(KeyListenerFactory.getInstance().getNumberKeyListener());
        // Centres on the size that pack() set in initComponents, which is why initComponents has
        // to run first.
        setLocation(WindowPlacement.centeredLocation(getSize()));
        this.setTitle("Interview Dialog: www.ledgerapp.example");
        setVisible(true);
        addWindowListener(new InterviewDialogCloseListener(this));

    }

    /**
     * Builds the dialog only when none is held; after that the coordinator argument is ignored and
     * the existing instance, with its first coordinator, is returned.
     */
    public static InterviewDialog getInstance(CordMessageHandler coordinator) {
        if (instance == null) {
            instance = new InterviewDialog(coordinator);
        }

        return instance;
    }

    /**
     * Submit is turned off after each send and back on by clearForm; the Ctrl+S binding is
     * attached to this same button.
     */
    public final void setSubmitEnabled(boolean value) {
        submitButton.setEnabled(value);
    }
    

    /**
     * Checks run in order, and the first failure shows a warning and returns without sending: a
     * company record must be chosen in companyCombo, showFor must have supplied a row, and the
     * mobile text must match the mobile format from the application settings.
     */
    final void submitInterview() {
        CompanyRecord cmpRecord= (CompanyRecord) companyCombo.getSelectedRecord();
        if(cmpRecord==null){
            DialogUtil.showWarning(null, "Please select valid Company first");
            // Returns focus to the company text and selects it so the user can retype at once.
            companyCombo.textField.requestFocus();
            companyCombo.textField.selectAll();
            return;
        }

        if(selectedRow==null){
            
            DialogUtil.showWarning(null, "Row not selected Please select valid Row");
            return;
        }

        if (!ValidationUtils.isValidMobile(mobileField.getText(), AppContext.getInstance().getSettings().getMobileFormat())) {
            DialogUtil.showWarning(this, "Mobile Number is not valid.");
            mobileField.requestFocus();
            return;
        }

        // Contact, mobile, company and date come from the form; the candidate id and person mobile
        // come from the selected row, and the picker's date is converted through
        // ClientContext.convertDate.
        InterviewMessage info = new InterviewMessage();
        info.setMobile(mobileField.getText());
        info.setContactPerson(contactPersonField.getText());
        // Appending an empty string turns the company id into the text form this setter takes.
        info.setCompanyId(cmpRecord.getCompanyId()+"");
        info.setInterviewDate(ClientContext.convertDate(dateField.getSelectedDate()));
        info.setCandidateId(selectedRow.getCandidateId());
        // The null check comes first so a missing mode falls to SET_INTERVIEW; an update sends the
        // row's oldName, copied by showFor from the report record, as a number in rows.
        if(actionType!=null && actionType.equals("Interview")){
            info.setMsg_key("UPDATE_INTERVIEW");
            info.setRows(formatter.toNumber(selectedRow.getOldName()));
        }
        else{
            info.setMsg_key("SET_INTERVIEW");
        }
        info.setPersonMobile(selectedRow.getPersonMobile());
        // The formatted time is carried in the userName slot; the report model shows getUserName
        // under its Time column.
        info.setUserName(Formatters.getInstance().formatTime(timeField.getText()));

        // With date D and time T the text reads: Dear <person> Your Interview has been scheduled
        // on D at T. kindly contact <contact> (<company>) at <mobile>; the report model's Resend
        // SMS action rebuilds the same wording.
        StringBuilder msg = new StringBuilder();
        msg.append("Dear ").append(selectedRow.getPersonName()).append(" Your Interview has been scheduled on ")
                .append(Formatters.getInstance().formatDate(info.getInterviewDate())).append(" at ")
                .append(info.getUserName()).append(". ")
                .append("kindly contact ")
                .append(info.getContactPerson()).append(" (")
                .append(cmpRecord.getCompanyName()).append(") at ")
                .append(info.getMobile());

        System.out.println("" + msg.toString() + "");

        // The notice is carried in oldName, the field the report model shows in its ID column.
        info.setOldName(msg.toString());
        coordinator.sendMessage(info);

        // Disabled only after sendMessage returns, so another click or Ctrl+S cannot resend the
        // same message until clearForm runs.
        setSubmitEnabled(false);
    }

    /**
     * Only a Yes answer disposes the dialog and clears instance so the next getInstance builds
     * anew; any other answer leaves it open.
     */
    final void cancelDialog() {
        int confirm = DialogUtil.showConfirm(AppContext.getInstance().getMainFrame(), "Do you want to close this Dialog.", "Cancel");
        if (confirm == JOptionPane.YES_OPTION) {
            this.dispose();
            instance = null;
        }
    }


    private JLabel dateLabel;
    private JLabel mobileLabel;
    private JLabel contactPersonLabel;
    private JLabel companyLabel;
    private JLabel timeLabel;
    /**
     * Company chooser; showFor installs its model and submitInterview casts its selected record to
     * CompanyRecord.
     */
    private ValidatedTextField companyCombo;
    private JTextField mobileField;
    private JTextField contactPersonField;
    private DatePicker dateField;
    /**
     * Time entry whose text is formatted and sent as the interview time.
     */
    private DateTimeField timeField;
    private JButton submitButton;
    private JButton cancelButton;
    private JPanel formPanel;
    // End of variables declaration

    private void initComponents() {
        // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
        formPanel = new JPanel();
        dateLabel = new JLabel();
        dateField = new DatePicker();
        contactPersonLabel = new JLabel();
        companyLabel = new JLabel();
        companyCombo = new ValidatedTextField();
        mobileField = new JTextField();
        contactPersonField = new JTextField();
        mobileLabel = new JLabel();
        submitButton = new JButton();
        cancelButton = new JButton();
        timeLabel = new JLabel();
        timeField = new DateTimeField();

        // Closing from the title bar disposes the dialog directly, without the confirmation that
        // cancelDialog asks for.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // Titles, label texts and the starting mobile and contact texts are all looked up in the
        // resource bundle keyed by this class.
        formPanel.setBorder(BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 13), new java.awt.Color(51, 0, 204))); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(dateLabel, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jLabel1.text")); // NOI18N
        // The date is chosen here. showFor fills it from the record being rescheduled.
        dateField.setEnabled(true);

        org.openide.awt.Mnemonics.setLocalizedText(contactPersonLabel, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jLabel2.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(companyLabel, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jLabel3.text")); // NOI18N
        companyCombo.addSelectionListener(new EmptyActionListener(this));
        mobileField.setText(org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.txtMobile.text")); // NOI18N

        contactPersonField.setText(org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.txtContactPerson.text")); // NOI18N
        org.openide.awt.Mnemonics.setLocalizedText(mobileLabel, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jLabel4.text")); // NOI18N

        org.openide.awt.Mnemonics.setLocalizedText(submitButton, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.btnsubmit.text")); // NOI18N
        submitButton.addActionListener(new InterviewSubmitForwarder(this));

        org.openide.awt.Mnemonics.setLocalizedText(cancelButton, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.btncancel.text")); // NOI18N
        cancelButton.addActionListener(new InterviewCancelForwarder(this));

        org.openide.awt.Mnemonics.setLocalizedText(timeLabel, org.openide.util.NbBundle.getMessage(InterviewDialog.class, "InterviewDialog.jLabel5.text")); // NOI18N

        // Horizontal layout: labels in a leading column with fields beside them, the time field
        // fixed at 81 pixels wide, and submit and cancel on a trailing row; -2 and -1 are
        // GroupLayout's PREFERRED_SIZE and DEFAULT_SIZE.
        GroupLayout jPanel1Layout = new GroupLayout(formPanel);
        formPanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap(-1, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING).addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(submitButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton).addGap(36, 36, 36)).addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(dateLabel).addComponent(mobileLabel).addComponent(companyLabel).addComponent(contactPersonLabel)).addGap(18, 18, 18)).addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(timeLabel).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE))).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(timeField, -2, 81, -2).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false).addComponent(companyCombo, GroupLayout.Alignment.LEADING, -1, -1, Short.MAX_VALUE).addComponent(mobileField, GroupLayout.Alignment.LEADING).addComponent(contactPersonField, GroupLayout.Alignment.LEADING).addComponent(dateField, -1, -1, Short.MAX_VALUE))).addGap(22, 22, 22)))));
        // Rows from top to bottom: date, company, contact person, mobile, time, then the buttons,
        // with leftover space at the bottom.
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap().addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(dateLabel).addComponent(dateField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(companyLabel).addComponent(companyCombo, GroupLayout.Alignment.TRAILING, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(contactPersonLabel).addComponent(contactPersonField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(mobileLabel).addComponent(mobileField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(timeLabel).addComponent(timeField, -2, -1, -2)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(cancelButton).addComponent(submitButton)).addGap(0, 0, Short.MAX_VALUE)));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The form panel keeps its preferred width and stretches to the full height of the dialog.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
                .addComponent(formPanel, -2, -1, -2).addGap(0, 0, Short.MAX_VALUE)));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(formPanel, -1, -1, Short.MAX_VALUE));

        pack();
    }//GEN-END:initComponents

    /**
     * Resets the contact, mobile and company text, drops the row and the mode, and re-enables
     * submit; the date and time fields keep their values.
     */
    public void clearForm() {

        contactPersonField.setText("");
        mobileField.setText("");
        companyCombo.setFieldText("");
        selectedRow=null;
        actionType=null;
        setSubmitEnabled(true);
    }

    /**
     * actiontype picks the source: null takes the SupportRequest parked under TRAINING_ADC, and
     * any other value builds a row from the InterviewMessage under INTERVIEW_ADC, which the report
     * model's re-schedule action puts there. Each key is removed after it is read. The null case
     * leaves actionType unchanged, so a mode left by an earlier reschedule still applies unless
     * clearForm has run.
     */
    public void showFor(Vector<CompanyRecord> companies,String actiontype){
        if(actiontype==null){
        selectedRow= (SupportRequest) ContextRouter.getInstance().get("TRAINING_ADC");
        ContextRouter.getInstance().remove("TRAINING_ADC");
        }
        else{
            actionType=actiontype;
            // A new row is built so that nothing from an earlier selection carries over.
            selectedRow=new SupportRequest();
            InterviewMessage info= (InterviewMessage) ContextRouter.getInstance().get("INTERVIEW_ADC");
            // With no parked record, selectedRow is cleared, so the row check in submitInterview
            // stops the submit.
            if(info != null){
                
                selectedRow.setPersonName(info.getPersonName());
                // The report record's userId becomes the candidate id that submit sends.
                selectedRow.setCandidateId(info.getUserId());
                selectedRow.getContact().setMobile(info.getPersonMobile());
                // oldName is kept so that an update can send it back, through toNumber, in rows.
                selectedRow.setOldName(info.getOldName());

                contactPersonField.setText(info.getContactPerson());
                mobileField.setText(info.getMobile());
                dateField.setSelectedDate(info.getInterviewDate());

            }
            else{
                selectedRow=null;
            }

            ContextRouter.getInstance().remove("INTERVIEW_ADC");

        }

        // Installed in both modes, from the company list passed in.
        companyCombo.setItemModel(ModelFactory.getInstance().createCompanyModel(companies));
    }
}
