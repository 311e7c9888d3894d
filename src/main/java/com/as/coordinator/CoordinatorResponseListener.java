/*
 * Builds the Coordinator Module branch of the client's menu tree and acts on clicks in it.
 * createMenuNode uses the user type, the rights value and the access flags in WindowPlacement to
 * decide which of three sections appear: Data Input, Controls and Reports. It also decides the
 * enable flag for each section and hands the item names to MenuBuilder under module id 5020.
 * handleMenuClick branches on the clicked node's menu id. Most branches build a SystemInfoMessage
 * or PropertyRequestMessage and send it through the shared CordMessageHandler, some after a
 * confirmation prompt, while others open a dialog or a report component. A single instance is kept
 * in a static field and created on the first getInstance call.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.AsuiReportPanelTopComponent;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.EntryDialog;
import com.as.client.asui.common.MenuBuilder;
import com.as.client.asui.common.PasswordActivationDialog;
import com.as.client.asui.common.RegistrationDialog;
import com.as.client.asui.common.SmsDialog;
import com.as.client.asui.common.WindowPlacement;
import com.as.common.messages.CompanyCheckMessage;
import com.as.common.messages.InfoRequestMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.utils.DataCache;
import com.as.interfaces.ModuleMenuProvider;
import com.as.interfaces.cellRenderer.MenuTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultTreeModel;

public final class CoordinatorResponseListener implements ModuleMenuProvider {

    /**
     * Taken from CordMessageHandler.getInstance at construction. Every message this class sends
     * itself goes through it, except the two InfoRequestMessages, which go through AppContext.
     */
    private final CordMessageHandler coordinator;
    /**
     * Set on the first getInstance call and reused afterwards. The public constructor can still
     * create further instances that are not stored here.
     */
    private static CoordinatorResponseListener instance;

    public static CoordinatorResponseListener getInstance() {
        if (instance == null) {
            instance = new CoordinatorResponseListener();
        }
        return instance;
    }

    public CoordinatorResponseListener() {
        // Binding to the shared message handler is the only setup done here.
        coordinator = CordMessageHandler.getInstance();
    }

    /**
     * Command results are ignored by this provider.
     */
    @Override
    public void onCommandResult(int key, String subKey, String value) {
    }

    @Override
    public MenuTreeNode createMenuNode(String nodeName, DefaultTreeModel source, int userRights) {
        // The node type and module id are both 5020, the same module id passed to MenuBuilder for
        // every item below.
        MenuTreeNode moduleNode = new MenuTreeNode("Coordinator Module");
        moduleNode.setNodeType(5020L);
        moduleNode.setModuleId(5020);

        // Users of type "C" never get Data Input or Controls. For them only the Reports section
        // can appear, and it is cut to one item further down.
        if (!AppContext.getInstance().getUserType().equals("C")) {
            // Rights 0 adds this section with enableRight false, and rights 2 adds it with true.
            // So rights 2 yields only Data Input, since Controls needs 0 or 1 and Reports needs 0
            // or 3.
            if (userRights == 0 || userRights == 2) {
                boolean enableRight = (userRights == 2);
                String[] datainput = new String[]{"Modify Company", "Send SMS", "Re-Post", "Generate Invoice", "New Company", 
                    "Qualification Report","Add HSN","Add Release Notes","Demo Order"};

                MenuTreeNode data = new MenuTreeNode("Data Input");
                data.setNodeType(85L);
                MenuBuilder.getInstance().addScreenItems(data, datainput, enableRight, 5020);
                moduleNode.add(data);
            }

            // Under limited access, Controls is left out entirely whatever the rights value.
            if ((userRights == 0 || userRights == 1) && !WindowPlacement.isLimitedAccess()) {
                boolean enableRight = (userRights == 1);
                String[] controls = new String[]{"Companies", "Professionals", "Commissions", "Company Group Info","System Settings","Reload Server Configurations"};
                MenuTreeNode cntrl = new MenuTreeNode("Controls");
                cntrl.setNodeType(85L);
                MenuBuilder.getInstance().addScreenItems(cntrl, controls, enableRight, 5020);
                moduleNode.add(cntrl);
            }
        }

        if ((userRights == 0) || (userRights == 3)) {
            // Example: rights 3 gives only Reports with enableRight true, while rights 0 adds
            // every section the other checks allow, each with enableRight false.
            boolean enableRight = (userRights == 3);

            // The list is one semicolon-separated string. Limited access drops the first four
            // reports, contact-report access inserts the Emails and Mobiles reports, and the rest
            // always follow. There is no trailing semicolon, so the split yields no empty last
            // item.
            String reportMenu =(WindowPlacement.isLimitedAccess()?"":"Logged in Users;Open DB Connection;Feedback Report;Invoice Payments;")
                    +(WindowPlacement.hasContactReports()?"Emails Report;Mobiles Report;":"")
                    +"User Info;SMS Balance Report;Company Provisional Report;Company Info;System Messages;Pending Reports;"
                    + "Invalid Mobile Numbers;HSN Rate Relation;GST Configurations;Mobile App;E Way Balance Report;Demo Company Report;"
                    + "Bugs Report;Company Collection Report;Break In Company Report;GST Verify;Adc Trainig Report;Adc Interview Report;"
                    + "Job Requirement Report;Other Integration Report;Support Guys Report";
            
            // For a "C" user the whole list is replaced by the single Company Info item.
            if(AppContext.getInstance().getUserType().equals("C"))
                reportMenu = "Company Info";
           
            MenuTreeNode rpts = new MenuTreeNode("Reports");
            rpts.setNodeType(85L);
            // Items reach MenuBuilder in the order they appear in the string.
            MenuBuilder.getInstance().addReportItems(rpts, reportMenu.split(";"), enableRight, 5020);
            
            moduleNode.add(rpts);
        }
        return moduleNode;
    }

    /**
     * The module is offered for every rights value; filtering by rights happens in createMenuNode.
     */
    @Override
    public boolean isVisibleFor(int rights) {
        return true;
    }

    @Override
    public void handleMenuClick(MenuTreeNode node) {
        // For every confirm-then-send branch, only a YES answer sends the request. Any
        // other answer does nothing.
        if (node.getMenuId() == 369) {
            // A menu id that matches none of the branches falls through with no effect.
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Companies Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                // Record id -1 is set only here and in the professionals branch (363); the other
                // info requests leave it unset.
                msg.setRecordId(-1L);
                msg.setInfoType("GROUP_INFO");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 363) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Professional Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setRecordId(-1L);
                msg.setInfoType("PROFESSIONALS_INFO");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 370) {
            String reportName = "Commission Master Report";
            // The top component is looked up by its report name and reused if found; only a newly
            // created one needs its report type set. The Qualification Report (513) and HSN Rate
            // Relation (542) branches follow the same pattern.
            AsuiReportPanelTopComponent cmr = (AsuiReportPanelTopComponent) AppContext.getInstance().findTopComponent(reportName);
            if (cmr == null) {
                cmr = new AsuiReportPanelTopComponent();
                cmr.setReportType("Commission Master Report");
            }
            // open, requestActive and setVisible run whether the component was found or newly
            // created.
            cmr.open();
            cmr.requestActive();
            cmr.setVisible(true);
        } else if (node.getMenuId() == 38) {
            // A new entry dialog is built on every click and centered using its own size.
            EntryDialog entryDialog = new EntryDialog(AppContext.getInstance());
            Dimension d = entryDialog.getSize();
            entryDialog.setLocation(WindowPlacement.getCenteredLocation(d));
            entryDialog.setVisible(true);
            entryDialog.setEnabled(true);
        } else if (node.getMenuId() == 365) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Logged-in Users Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage siMessage = new SystemInfoMessage();
                siMessage.setInfoType("LOGGED_IN_USERS");
                siMessage.setModuleName("CORD");
                coordinator.sendMessage(siMessage);
            }
        } else if (node.getMenuId() == 367) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get SMS Balance Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("SMS_BAL_REPORT");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        }else if (node.getMenuId() == 567) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get E WAY Balance Information.", "Sure?");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("EWAY_BAL_REPORT");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        }else if (node.getMenuId() == 366) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Confused DB Connections Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("OPEN_DB_CONNECTIONS");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 378) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Users Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("USER_INFO");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 359) {
            // A new SMS dialog is created on each click and shown without being centered.
            SmsDialog smsDialog = new SmsDialog();
            smsDialog.setTitle("SMS Dialog : ledgerbook.example");
            smsDialog.setVisible(true);
        } else if (node.getMenuId() == 499) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get System Settings Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("SYSTEM_INFO");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 358) {
            // This dialog comes from the report manager rather than being built here. It is
            // centered on its size and made modal before showing, so setVisible blocks until it
            // closes.
            PasswordActivationDialog apw = coordinator.getReportManager().getActivatePasswordDialog(true);
            Dimension d = apw.getSize();
            apw.setLocation(WindowPlacement.getCenteredLocation(d));
            apw.setModal(true);
            apw.setTitle("Activate Password Form : ledgerbook.example");
            apw.setVisible(true);
        } else if (node.getMenuId() == 374) {
            AppContext clientFrame = AppContext.getInstance();
            // Uses the same centering and modal steps as the password form, with the dialog taken
            // from the form provider.
            RegistrationDialog cd = clientFrame.getFormProvider().getRegistrationDialog(true);
            Dimension d = cd.getSize();
            cd.setLocation(WindowPlacement.getCenteredLocation(d));
            cd.setModal(true);
            cd.setTitle("Registration Form : ledgerbook.example");
            cd.setVisible(true);
        } else if (node.getMenuId() == 368) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Provision Payments Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("PROV_INV_INFO");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 412) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get System Messages Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("System_Messages");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 430) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Group Of Companies Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("COMPANY_GROUPS");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 362) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to Validate the Companies.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                // Unlike its neighbours, this branch sends a CompanyCheckMessage with request type
                // COMP_STEERING rather than a SystemInfoMessage.
                CompanyCheckMessage msg = new CompanyCheckMessage();
                msg.setRequestType("COMP_STEERING");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 462) {
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get Pending Report Information.", "Re-post");
            if (resp == JOptionPane.YES_OPTION) {
                SystemInfoMessage msg = new SystemInfoMessage();
                msg.setInfoType("BILLING_PENDING_INVOICES");
                msg.setModuleName("CORD");
                coordinator.sendMessage(msg);
            }
        } else if (node.getMenuId() == 464) {
            // This branch, like several below, hands only a report key to
            // CoordinatorDialog.showReport and sends nothing from this class.
            CoordinatorDialog.getInstance().showReport("INVOICE_PAYMENTS");
        } else if (node.getMenuId() == 512) {
            CoordinatorDialog.getInstance().showReport("FEEDBACK_REPORT");
        } else if (node.getMenuId() == 513) {
            String reportName = "Qualification Report";
            AsuiReportPanelTopComponent qualificationReport = (AsuiReportPanelTopComponent) AppContext.getInstance().findTopComponent(reportName);
            if (qualificationReport == null) {
                qualificationReport = new AsuiReportPanelTopComponent();
                qualificationReport.setReportType("Qualification Report");
            }
            qualificationReport.open();
            qualificationReport.requestActive();
            qualificationReport.setVisible(true);
        }else if (node.getMenuId() == 540) {
            // HSN entry goes through the dialog's shared instance, configured with the key
            // Add_HSN.
            HsnFeedbackDialog.getInstance(coordinator).configure("Add_HSN");
        }else if (node.getMenuId() == 541) {
            // Sent without a confirmation prompt, like the email, mobile and GST configuration
            // requests below.
            PropertyRequestMessage prm = new PropertyRequestMessage();
            prm.setRequestType("GET_INVALID_MOB");
            prm.setModuleName("CORD");
            coordinator.sendMessage(prm);
        }else if (node.getMenuId() == 542) {
            String reportName = "HSN Rate Relation";
            AsuiReportPanelTopComponent hsnReport = (AsuiReportPanelTopComponent) AppContext.getInstance().findTopComponent(reportName);
            if (hsnReport == null) {
                hsnReport = new AsuiReportPanelTopComponent();
                hsnReport.setReportType("HSN Rate Relation");
            }
            hsnReport.open();
            hsnReport.requestActive();
            hsnReport.setVisible(true);
        }else if(node.getMenuId()==543){
            SystemInfoMessage sim = new SystemInfoMessage();
            sim.setInfoType("EMAIL_INFO");
            sim.setModuleName("CORD");
            coordinator.sendMessage(sim);
        }else if(node.getMenuId()==544){
            SystemInfoMessage sim = new SystemInfoMessage();
            sim.setInfoType("MOBILE_INFO");
            sim.setModuleName("CORD");
            coordinator.sendMessage(sim);
        }else if(node.getMenuId()==547){
            PropertyRequestMessage prm = new PropertyRequestMessage();
            prm.setRequestType("GET_GST_CONFIG_DETAILS");
            prm.setModuleName("CORD");
            coordinator.sendMessage(prm);
        }else if(node.getMenuId()==556){
            CoordinatorDialog.getInstance().showReport("GET_APP_REG_NO");
        }else if(node.getMenuId()==566){
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Are You Sure Want to Reload Server Configurations ", "Confirm");
            if (resp == JOptionPane.YES_OPTION) {
                PropertyRequestMessage request = new PropertyRequestMessage();
                // The current user's login name is carried in the oldName field of the reload
                // request.
                request.setOldName(AppContext.getInstance().getLoginName());
                request.setModuleName("CORD");
                request.setRequestType("RELOAD_PROPERTIES");
                coordinator.sendMessage(request);
            }
        }else if(node.getMenuId()==568){
            // The release-note dialog is opened through its static open method; no state is passed
            // in.
            AddReleaseNoteDialog.open();
        }else if(node.getMenuId()==588){
            // Only the dialog's getInstance is called here, with the coordinator passed in.
            DemoOrderDialog.getInstance(coordinator);
        }else if(node.getMenuId()==589){
            CoordinatorDialog.getInstance().showReport("DEMO_COMP_REPORT");
        }else if(node.getMenuId()==603){
            CoordinatorDialog.getInstance().showReport("CO_BUG_REPORT");
        }else if(node.getMenuId()==612){
            // Support executives are requested only when the cached list is missing or empty and a
            // connection exists. The collection report is opened either way, right after any such
            // request is sent.
            Vector suppports = DataCache.getInstance().getList("Support_Executives");
            if (suppports == null || suppports.size() == 0) {
                if (AppContext.getInstance().getConnection() != null) {
                    InfoRequestMessage supportReq = new InfoRequestMessage();
                    supportReq.setInfoKey("Support_Info");
                    // The COMP_COLLECTION message key marks this support request as issued from
                    // the collection report branch.
                    supportReq.setMsg_key("COMP_COLLECTION");
                    AppContext.getInstance().sendRequest(supportReq);
                }
            }
            CoordinatorDialog.getInstance().showReport("COMP_COLLECTION_REPORT");
        }else if(node.getMenuId()==613){
            CoordinatorDialog.getInstance().showReport("BREAKIN_COMP_REPORT");
        }else if(node.getMenuId()== 617){
            Component frame = AppContext.getInstance().getMainFrame();
            int resp = DialogUtil.showConfirmDialog(frame, "Do you want to get GSTN Report" , "Information");
            if (resp == JOptionPane.YES_OPTION) {
                // This request and the next three set only a request type, with no module name.
                PropertyRequestMessage request = new PropertyRequestMessage();
                request.setRequestType("GET_GSTN_SEARCH");
                coordinator.sendMessage(request);
            }
        }else if(node.getMenuId()== 619){
            PropertyRequestMessage request = new PropertyRequestMessage();
            request.setRequestType("GET_STUDENT_REG");
            coordinator.sendMessage(request);
        }else if(node.getMenuId()== 620){
            PropertyRequestMessage request = new PropertyRequestMessage();
            request.setRequestType("GET_INTERVIEWS");
            coordinator.sendMessage(request);
        }else if(node.getMenuId()== 638){
            PropertyRequestMessage request = new PropertyRequestMessage();
            request.setRequestType("GET_JOB_REQUIRE_ALL");
            coordinator.sendMessage(request);
        }else if(node.getMenuId()==649 ){
            CoordinatorDialog.getInstance().showReport("other_integration");
        }else if(node.getMenuId()==683 ){
            // The reload flag is set, and the request goes through AppContext rather than the
            // coordinator, like the support request in the collection report branch.
            InfoRequestMessage supportInfo = new InfoRequestMessage();
            supportInfo.setInfoKey("CORD_Support_Info");
            supportInfo.setReload(true);
            AppContext.getInstance().sendRequest(supportInfo);
        }
    }
}
