/*
 * Builds the coordinator's settings form for DMS sync, middleware sync and the scheduler, and
 * wires each control to a small listener that keeps a reference back to this dialog. The three
 * stop boxes send a SET_SYSTEM_INFO message through the shared connection the moment they are
 * clicked. URL changes go out only when Submit is pressed, and only for rows whose update box is
 * ticked. Callers construct the dialog with a connection, then call loadSettings with the server's
 * values to replace the bundle defaults. The listeners read this dialog's package-private fields
 * when they fire, so those fields must stay visible within the package.
 */
package com.as.coordinator;

import java.awt.event.KeyEvent;
import java.util.Hashtable;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle.ComponentPlacement;

import com.as.client.asui.common.AppContext;
import com.as.common.messages.SystemInfoMessage;

public class SystemSettingDialog extends JDialog {

   private JLabel             dmsUrlLabel;
   /**
    * Package-private so the toggle listeners and SubmitListener can read the box state directly.
    */
   JCheckBox                  dmsSyncCheck;
   JCheckBox                  mwSyncCheck;
   private JCheckBox          schedulerCheck;
   private JLabel             schedulerLabel;
   /**
    * The toggle listeners, the scheduler lambda and SubmitListener all send through this
    * reference, and each one reads it only at the moment it fires.
    */
   CordMessageHandler         connection;
   /**
    * Shows the lastSync value, and loadSettings disables it.
    */
   JTextField                 lastSyncField;
   private JButton            cancelButton;
   JTextField                 dmsUrlField;
   /**
    * The update boxes start unticked, so Submit sends no URL until the user ticks one.
    */
   JCheckBox                  dmsSyncUpdateCheck;
   JCheckBox                  mwSyncUpdateCheck;
   JCheckBox                  schedulerUpdateCheck;
   private JLabel             mwUrlLabel;
   private JPanel             settingsPanel;

   /**
    * Package-private because FocusSubmitListener moves focus here for Ctrl+S.
    */
   JButton                    submitButton;

   JTextField                 mwUrlField;

   /**
    * The main frame from AppContext becomes the dialog's owner, and initComponents runs only after
    * the connection has been stored.
    */
   public SystemSettingDialog(CordMessageHandler connection) {
      super(AppContext.getInstance().getMainFrame());
      this.connection = connection;
      AppContext.getInstance().prepareDialog();
      initComponents();
   }

   /**
    * This method is called from within the constructor to initialize the form.
    */
   // <editor-fold defaultstate="collapsed" desc="Generated Code">
   private void initComponents() {

      // Every control is created before any listener is attached. The listeners keep only the
      // dialog and look these fields up when an event arrives, so the order of creation among the
      // controls does not matter.
      settingsPanel = new JPanel();
      dmsUrlLabel = new JLabel();
      dmsUrlField = new JTextField();
      submitButton = new JButton();
      cancelButton = new JButton();
      mwUrlLabel = new JLabel();
      mwUrlField = new JTextField();
      dmsSyncCheck = new JCheckBox();
      mwSyncCheck = new JCheckBox();
      lastSyncField = new JTextField();
      schedulerCheck = new JCheckBox();
      schedulerLabel = new JLabel();
      dmsSyncUpdateCheck = new JCheckBox();
      mwSyncUpdateCheck = new JCheckBox();
      schedulerUpdateCheck = new JCheckBox();

      // Closing from the window frame disposes the dialog at once with no confirmation, whereas
      // Ctrl+W goes through CancelKeyListener's YES check.
      setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

      // The border title comes from this class's resource bundle and is drawn in bold Tahoma at 14
      // points.
      settingsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, org.openide.util.NbBundle.getMessage(
            SystemSettingDialog.class, "SystemSetting.jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
            javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 14), new java.awt.Color(0, 0, 102)));

      dmsUrlLabel.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.jLabel1.text")); // NOI18N

      // The bundle text is only a default, and loadSettings overwrites it with the server's
      // dmsConnectionUrl.
      dmsUrlField.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.txtDmsSync.text")); // NOI18N

      submitButton.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.btnSubmit.text")); // NOI18N
      // Only rows with a ticked update box reach the server from here, because the stop flags have
      // already been sent by their own boxes.
      submitButton.addActionListener(new SubmitListener(SystemSettingDialog.this));

      cancelButton.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.btnCancel.text")); // NOI18N
      cancelButton.addActionListener(new SystemSettingCancelListener(SystemSettingDialog.this));

      mwUrlLabel.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.jLabel7.text")); // NOI18N

      mwUrlField.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.txtMwSync.text")); // NOI18N

      // Starts ticked, which means sync is running, and loadSettings later replaces this with the
      // server's flag. Because setSelected fires no ActionEvent, neither call sends a message.
      dmsSyncCheck.setSelected(true);
      dmsSyncCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkDmsSync.text")); // NOI18N
      // Each click sends stopDMSSync at once, with no dependence on Submit.
      dmsSyncCheck.addActionListener(new DmsSyncToggleListener(SystemSettingDialog.this));

      mwSyncCheck.setSelected(true);
      mwSyncCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkMwSync.text")); // NOI18N
      mwSyncCheck.addActionListener(new MwSyncToggleListener(SystemSettingDialog.this));

      lastSyncField.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.txtScheduler.text")); // NOI18N

      schedulerCheck.setSelected(true);
      schedulerCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkScheduler.text")); // NOI18N
      // Like the two sync boxes, the scheduler's stop flag goes to the server as soon as the box is
      // clicked: ticked sends 0, unticked 1.
      schedulerCheck.addActionListener(evt -> {
         // The lambda reads schedulerCheck and connection through the dialog when it fires, after
         // the click has already flipped the box.
         SystemInfoMessage systemInfoMessage = new SystemInfoMessage();
         systemInfoMessage.setOldName("stopScheduler");
         systemInfoMessage.setMsg_key("SET_SYSTEM_INFO");
         // Unticking the box makes isSelected false, so 1 is sent, meaning the scheduler is
         // stopped.
         systemInfoMessage.setLongValue(schedulerCheck.isSelected() ? 0L : 1L);
         systemInfoMessage.setModuleName("CORD");
         connection.sendMessage(systemInfoMessage);
      });

      schedulerLabel.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.jLabel8.text")); // NOI18N

      dmsSyncUpdateCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkDmsSyncUpdate.text")); // NOI18N
      // Ticking this box enables dmsUrlField for editing and also marks the DMS URL to be sent on
      // Submit. Unticking disables the field again but leaves its text as it was.
      dmsSyncUpdateCheck.addActionListener(new DmsUrlEnableListener(SystemSettingDialog.this));

      mwSyncUpdateCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkMwSyncUpdate.text")); // NOI18N
      // Works in the same way for the middleware row: the field can be edited and is sent on
      // Submit only while this box is ticked.
      mwSyncUpdateCheck.addActionListener(new MwUrlEnableListener(SystemSettingDialog.this));

      schedulerUpdateCheck.setText(org.openide.util.NbBundle.getMessage(SystemSettingDialog.class, "SystemSetting.chkSchedulerUpdate.text")); // NOI18N
      schedulerUpdateCheck.addActionListener(new LastSyncEnableListener(SystemSettingDialog.this));

      // Horizontally, the buttons sit at the right after a stretchable gap that prefers 263
      // pixels, and the rows form four columns: labels, stop boxes, fields and update boxes. The
      // fields' group is not resizable, so the three fields share one width of at least
      // mwUrlField's 275 pixel preference.
      GroupLayout jPanel1Layout = new GroupLayout(settingsPanel);
      settingsPanel.setLayout(jPanel1Layout);
      jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(
            Alignment.TRAILING,
            jPanel1Layout.createSequentialGroup().addGap(0, 263, Short.MAX_VALUE).addComponent(submitButton)
                  .addPreferredGap(ComponentPlacement.RELATED).addComponent(cancelButton)).addGroup(
            jPanel1Layout
                  .createSequentialGroup()
                  .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                  .addGroup(
                        jPanel1Layout.createParallelGroup(Alignment.LEADING).addComponent(schedulerLabel).addComponent(mwUrlLabel)
                              .addComponent(dmsUrlLabel)).addPreferredGap(ComponentPlacement.RELATED)
                  .addGroup(
                        jPanel1Layout
                              .createParallelGroup(Alignment.LEADING)
                              .addComponent(dmsSyncCheck, Alignment.TRAILING)
                              .addComponent(mwSyncCheck, Alignment.TRAILING)
                              .addComponent(schedulerCheck, Alignment.TRAILING)).addPreferredGap(ComponentPlacement.RELATED)
                  .addGroup(
                        jPanel1Layout.createParallelGroup(Alignment.LEADING, false).addComponent(mwUrlField, GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE)
                              .addComponent(dmsUrlField).addComponent(lastSyncField)).addPreferredGap(ComponentPlacement.RELATED)
                  .addGroup(
                        jPanel1Layout.createParallelGroup(Alignment.LEADING)
                              .addComponent(dmsSyncUpdateCheck, Alignment.TRAILING)
                              .addComponent(mwSyncUpdateCheck, Alignment.TRAILING)
                              .addComponent(schedulerUpdateCheck, Alignment.TRAILING)).addContainerGap()));
      // Rows run DMS, middleware, scheduler, then an 87 pixel fixed gap above the buttons. In each
      // row the label and field share a baseline.
      jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING).addGroup(
            Alignment.TRAILING,
            jPanel1Layout.createSequentialGroup().addContainerGap()
                  .addGroup(
                        jPanel1Layout.createParallelGroup(Alignment.LEADING).addComponent(dmsSyncUpdateCheck)
                              .addGroup(
                                    jPanel1Layout.createParallelGroup(Alignment.BASELINE).addComponent(dmsUrlLabel)
                                          .addComponent(dmsUrlField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(dmsSyncCheck))
                  .addPreferredGap(ComponentPlacement.RELATED)
                  .addGroup(
                        jPanel1Layout
                              .createParallelGroup(Alignment.LEADING)
                              .addGroup(
                                    jPanel1Layout
                                          .createSequentialGroup()
                                          .addGroup(
                                                jPanel1Layout.createParallelGroup(Alignment.LEADING).addComponent(mwSyncUpdateCheck)
                                                      .addGroup(
                                                            jPanel1Layout.createParallelGroup(Alignment.BASELINE)
                                                                  .addComponent(mwUrlLabel)
                                                                  .addComponent(mwUrlField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addComponent(mwSyncCheck))
                                          .addPreferredGap(ComponentPlacement.UNRELATED).addComponent(schedulerCheck))
                              .addGroup(
                                    jPanel1Layout
                                          .createSequentialGroup()
                                          .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                          .addGroup(
                                                jPanel1Layout.createParallelGroup(Alignment.BASELINE).addComponent(schedulerLabel)
                                                      .addComponent(lastSyncField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                      .addComponent(schedulerUpdateCheck)))).addGap(87, 87, 87)
                  .addGroup(
                        jPanel1Layout.createParallelGroup(Alignment.BASELINE).addComponent(submitButton).addComponent(cancelButton))));

      GroupLayout layout = new GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      // The panel fills the content pane both ways.
      layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(settingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
      layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING).addComponent(settingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));

      // pack must follow both setLayout calls so the dialog takes the preferred size the groups
      // compute, including the 87 pixel gap and the field width.
      pack();
      // Ctrl+S moves the focus to the submit button.
      KeyStroke submitKey = KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK);
      FocusSubmitListener submitListener = new FocusSubmitListener(SystemSettingDialog.this);

      // WHEN_IN_FOCUSED_WINDOW makes the binding fire whichever component in the dialog has focus.
      // Ctrl+S does not submit, so the user must still activate the button.
      this.submitButton.registerKeyboardAction(submitListener, submitKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
      // Ctrl+W asks whether to close the dialog.
      KeyStroke cancelKey = KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_MASK);
      CancelKeyListener cancelListener = new CancelKeyListener(SystemSettingDialog.this);

      // Bound on the cancel button but, like Ctrl+S, active anywhere in the window. It goes
      // through CancelKeyListener, not the Cancel button's own listener.
      this.cancelButton.registerKeyboardAction(cancelListener, cancelKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
   }// </editor-fold>

   /**
    * Fills the form from the system info values; the URL and last sync fields
    * are shown read-only.
    */
   public final void loadSettings(Hashtable hash) {
      // A flag counts as stopped only when its text is exactly "true": "true" unticks the box,
      // while "false", "TRUE" or any other text ticks it. Every key must be present, because get
      // returns null for a missing one and toString then throws NullPointerException, which leaves
      // the later fields unfilled.
      dmsSyncCheck.setSelected(!hash.get("stopDMSSync").toString().equals("true"));
      mwSyncCheck.setSelected(!hash.get("stopMWSync").toString().equals("true"));
      schedulerCheck.setSelected(!hash.get("stopScheduler").toString().equals("true"));
      // These URL keys are the same ones SubmitListener sends back, so an edited URL returns to
      // the server under the key it was loaded from.
      dmsUrlField.setText(hash.get("dmsConnectionUrl").toString());
      // Stays disabled until dmsSyncUpdateCheck is ticked, which DmsUrlEnableListener turns into
      // setEnabled(true).
      dmsUrlField.setEnabled(false);
      // Works in the same way as the DMS row, using mwSyncUpdateCheck and MwUrlEnableListener.
      mwUrlField.setText(hash.get("sonalikaMwareConnectionUrl").toString());
      mwUrlField.setEnabled(false);
      // lastSync is shown as its toString text, whatever type the table holds, and the field is
      // disabled right after.
      lastSyncField.setText((hash.get("lastSync").toString()));
      lastSyncField.setEnabled(false);
   }

}
