/*
 * Backs a read-only user report table and its popup menu. refreshTable sends a USER_INFO request,
 * handleMessage copies the returned rows into the table, and getValueAt maps each UserInfo row
 * onto sixteen columns. The menu listener acts on the selected rows: it opens a password dialog
 * for admin users, a role dialog for the others, or the shared EntryDialog for login-name and
 * feedback-period changes, and it sends token removal directly. updateUserRole reads its choice
 * from the role dialog stored by the menu action, so that dialog must have been opened first.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ChangePasswordDialog;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.PopupMenuManager;
import com.as.client.asui.common.ReportView;
import com.as.client.asui.common.SelectionComboBox;
import com.as.client.asui.commonUI.RoleSelectionDialog;
import com.as.common.UserInfo;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.messages.UserRequestMessage;
import com.as.interfaces.ReportHandler;
import com.as.interfaces.UiFiles.ReportTableModel;
import com.as.interfaces.cellRenderer.SerialNumberCell;

import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.ComboBoxModel;

/**
 * Serves both as the table's model and as the report handler passed to the role dialog.
 */
final class UserInfoReportModel implements ReportTableModel, ReportHandler {

    private ReportView view = null;
    private CordMessageHandler controller = null;
    private Vector rows = null;
    private String reportTitle = null;
    /**
     * Latest user-info reply; handleMessage copies its items into rows.
     */
    private SystemInfoMessage lastMessage = null;
    /**
     * Set by the Modify User Roll action and read by updateUserRole; it stays null until that
     * action runs.
     */
    private RoleSelectionDialog roleDialog = null;
    /**
     * Dispatches on the trimmed menu item text, compared without regard to case. The login-name
     * branch matches on the action command instead of the item text.
     */
    private final ActionListener menuActionListener = args -> {
        if (args.getSource() instanceof javax.swing.JMenuItem) {
            javax.swing.JMenuItem item = (javax.swing.JMenuItem) args.getSource();
            if (item.getText().trim().equalsIgnoreCase("Change Admin Passwords")) {
                UserInfo  user = null;
                Vector v = view.getTable().getSelectedRows();
                // Requires exactly one selected row; no selection and several selected rows get
                // the same warning.
                if(v.size() != 1) {
                    DialogUtil.showWarning(view, "Please select only one row.");
                    return;
                }
                user  = (UserInfo)v.elementAt(0);
                // Only admin users, those of type "A", can have their password changed from this
                // menu.
                if(!user.getUserType().equals("A")) {
                    DialogUtil.showWarning(view, "Only Admin passwords modification available here.");
                    return;
                }
                ChangePasswordDialog uiDlgChangeActPwd = controller.getReportManager().createPasswordDialog(true);
                uiDlgChangeActPwd.setUserDetails(user.getUserName(), user.getPhone1(), user.getPhone2());
                uiDlgChangeActPwd.setLocation(com.as.client.asui.common.WindowPlacement.centeredLocation(uiDlgChangeActPwd.getSize()));
                // Modal, so the menu handler blocks at setVisible until the password dialog
                // closes.
                uiDlgChangeActPwd.setModal(true);
                uiDlgChangeActPwd.setTitle("Activate Password Form : LedgerSuite.example");
                uiDlgChangeActPwd.setVisible(true);
                
            }else if(item.getText().trim().equalsIgnoreCase("Modify User Roll")) {
                UserInfo  user = null;
                Vector v = view.getTable().getSelectedRows();
                if(v.size() != 1) {
                    DialogUtil.showWarning(view, "Please select only one row.");
                    return;
                }
                user  = (UserInfo)v.elementAt(0);
                // Admin users, those of type "A", are refused here, while the password branch
                // accepts only them.
                if(user.getUserType().equals("A")) {
                    DialogUtil.showWarning(view, "Admin Role modification not available.");
                    return;
                }
                roleDialog = new RoleSelectionDialog(this);
                SelectionComboBox combo = roleDialog.getRoleCombo();
                // These three labels are the ones updateUserRole maps to user-type codes.
                ArrayList roles = new ArrayList();
                roles.add("Manager");
                roles.add("Operator");
                roles.add("Mobile");
                combo.setItems(roles);
                roleDialog.getExtraField().setVisible(false);
                roleDialog.setModal(true);
                roleDialog.setVisible(true);                
            }else if(item.getText().trim().equalsIgnoreCase("Remove Token")){
                // Token removal checks only that some row is selected and acts on the first
                // selected user even when several are selected. The request uses module "FIN"
                // rather than "CORD".
                if(view.getTable().getSelectedRow() >=0 ){
                    UserInfo  user = (UserInfo)view.getTable().getSelectedRows().elementAt(0);
                    UserRequestMessage msg = new UserRequestMessage();
                    msg.setUserId(user.getUserId());
                    msg.setMsg_key("REMOVE_TOKEN_ID");
                    msg.setModuleName("FIN");
                    this.controller.sendMessage(msg);
                }else {
                    DialogUtil.showWarning(view, "Please select only one row.");
                    return;
                }
            }else if(item.getText().trim().equalsIgnoreCase("Feedback Duration")){
                this.openFeedbackDuration();
            }else if(args.getActionCommand().trim().equalsIgnoreCase("Modify Login Name")){
                if(view.getTable().getSelectedRow() < 0){
                    DialogUtil.showWarning(view, "Please Select a row first.");
                    return;
                }
                Vector v = new Vector();
                UserInfo  user = (UserInfo)view.getTable().getSelectedRows().elementAt(0);
                // Admin users' login names are refused before the shared dialog is touched.
                if(user.getUserType().equals("A")){
                     DialogUtil.showError(view, "Adminstrator name can't be changed");
                    return;
                }
                v.add(user);
                // Hands the single user to the shared EntryDialog, setting the data before
                // choosing the mode.
                EntryDialog dialog = EntryDialog.getInstance();
                dialog.setData(v);
                dialog.configure("MOD_LOGIN_NAME");               
            }
        }
    };

    public UserInfoReportModel(CordMessageHandler controller, ReportView view) {
        this.controller = controller;
        this.view = view;
        // Registers itself as the table's model so the view reads its columns and values from this
        // object.
        view.getTable().setModel(this);
        this.reportTitle = "User Info Report";
        view.getAddButton().setVisible(false);
        // Installs the table's popup menu, routing its item clicks to the listener above.
        PopupMenuManager.getInstance().installPopupMenu(378, this.view.getTable().getTableComponent(), this.menuActionListener);
    }

    /**
     * Ignores anything but SystemInfoMessage. The same row vector is reused: it is cleared, then
     * filled from a shallow clone of the reply's items, and handed to the table again.
     */
    public void handleMessage(com.as.common.Message msgReply) {
        if (msgReply instanceof SystemInfoMessage) {
            SystemInfoMessage msg = (SystemInfoMessage) msgReply;
            this.lastMessage = msg;
            if (this.rows == null) {
                this.rows = new Vector();
            } else {
                this.rows.clear();
            }
            this.rows.addAll((Vector) lastMessage.getItems().clone());
            this.view.getTable().setRows(this.rows);
        }
    }

    /**
     * Sixteen columns, matching the sixteen names, the sixteen classes and the cases 0 to 15 in
     * getValueAt.
     */
    public int getVisibleColumnCount() {
        return 16;
    }

    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }

    public boolean showTotalForColumn(int columnIndex) {
        // Only the serial-number column is marked for a total.
        if (columnIndex == 0) {
            return true;
        }
        return false;
    }

    public String[] getColumnNames() {
        String[] names = new String[]{"S.No", "User Id", "Comp Id", "Machine Id", "User Name", "User Type", "DBPool Id", "Phone 1",
            "Phone 2", "Email", "Login Time", "Mobile", "Actual Name", "Token Id", "Feedback", "Machine No."};
        return names;
    }

    public Class getcolumnClass(int columnIndex) {
        Class cls[] = {SerialNumberCell.class, Long.class, Long.class, Long.class, String.class, String.class,
            String.class, String.class, String.class, String.class, Timestamp.class, Boolean.class, String.class, Boolean.class, Integer.class,String.class};
        // An index outside 0 to 15 throws ArrayIndexOutOfBoundsException.
        return cls[columnIndex];
    }

    /**
     * Out-of-range row or column indexes yield an empty string instead of throwing.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (rowIndex >= 0 && rowIndex < this.rows.size()) {
            UserInfo  user = (UserInfo) this.rows.elementAt(rowIndex);
            switch (columnIndex) {
                case 0:
                    // Serial numbers start at 1: row index 0 shows 1, and row index 4 shows 5.
                    return (rowIndex + 1);
                case 1:
                    return user.getUserId();
                case 2:
                    return user.getCompId();
                case 3:
                    return user.getMachineId();
                case 4:
                    return user.getUserName();
                case 5:
                    return user.getUserType();
                case 6:
                    return user.getDbPoolId();
                case 7:
                    return user.getPhone1();
                case 8:
                    return user.getPhone2();
                case 9:
                    return user.getEmail();
                case 10:
                    return user.getLoginTime();
                case 11:
                    return user.isMobile();
                case 12:
                    return user.getActualName();
                case 13:
                    // Shows only whether a token exists, never the token itself.
                    if(user.getTokenId()!= null){
                        return true;
                    }
                    return false;                    
                case 14:
                    return user.getFeedback() ;
                case 15:
                    return user.getMachineNo();
            }
        }
        return "";
    }

    public void setValueAt(Object value, int rowIndex, int columnIndex) {
    }

    public String getReportTitle() {
        return this.reportTitle;
    }

    public void tableMouseClickedAction(java.awt.event.MouseEvent event) {
    }

    public void setTableAttributes() {
        this.view.getTable().setColumnWidths(0, 45, 45);
    }

    public void refreshTable() {
        // Asks the server for the user list; the reply comes back through handleMessage.
        SystemInfoMessage msg = new SystemInfoMessage();
        msg.setRequestType("USER_INFO");
        msg.setModuleName("CORD");
        this.controller.sendMessage(msg);
    }

    public void getAddBtnAction() {
    }

    public ComboBoxModel getComboBoxModel() {
        return null;
    }

    public String getParentName() {
        return getClass().getName();
    }

    public void onFlagChanged(Boolean isSelected) {
    }

    public void onIndexChanged(int index) {
    }

    public void reset() {
    }

    /**
     * Requires a selection but accepts several rows, collecting each selected user's id as a Long.
     * The ids go to the shared EntryDialog, which is then configured for FeedBackPeriod.
     */
    private void openFeedbackDuration() {
        if(view.getTable().getSelectedRow() < 0){
            DialogUtil.showWarning(view, "Please select only one row.");
            return;
        }
        Vector  data = view.getTable().getSelectedRows();
        Vector userIds = new Vector();
        for(int i = 0; i < data.size(); i++) {
            UserInfo user = (UserInfo)data.elementAt(i);
            userIds.add(new Long(user.getUserId()));
        }
        EntryDialog dialog = EntryDialog.getInstance();
        dialog.setData(userIds);
        dialog.configure("FeedBackPeriod");
    }

    /**
     * Takes the first selected user and the role dialog's choice. It warns and stops if the user
     * is null, no role dialog exists, or the user is a mobile user.
     */
    public void updateUserRole() {
        UserInfo user = (UserInfo)this.view.getTable().getSelectedRows().elementAt(0);
        if(user == null || this.roleDialog == null || user.isMobile()) {
            DialogUtil.showWarning(view, "Error in Role modification.");
            return;
        }
        PropertyRequestMessage msg = new PropertyRequestMessage();
        msg.setTargetUserId(user.getUserId());
        msg.setCompId(user.getCompId());
        // Mobile maps to "B", Operator to "O", and anything else, Manager included, to "M"; for
        // example, choosing Operator sends "O".
        String role = this.roleDialog != null ? this.roleDialog.getRoleCombo().getSelectedText().equals("Mobile") ? "B" : this.roleDialog.getRoleCombo().getSelectedText().equals("Operator") ? "O" : "M" : "M";
        msg.setUserType(role);
        // Sends the target user and company with this request type; no module name is set on this
        // request.
        msg.setRequestType("Modify_User_Roll");
        this.controller.sendMessage(msg);
    }

    public void onAction() {
    }

}
