/*
 * Drives one shared value-entry dialog for coordinator actions on selected rows. A caller picks a
 * mode with configureForMode (or setAction) and supplies the rows with setSelectedItems (or
 * setIds), and submit then validates the input and sends a request. The stored mode decides the
 * labels and which fields show; on submit it also decides which message type is built and what
 * goes into it. Each request that is sent is tagged with module "CORD", goes through the
 * CordMessageHandler, and the dialog then closes. The mode must be set before the rows, because
 * setSelectedItems prefills fields only for a mode already stored.
 */
package com.as.coordinator;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.client.asui.common.WindowPlacement;
import com.as.client.asui.commonUI.ValueEntryDialog;
import com.as.common.messages.FeedbackReplyMessage;
import com.as.common.messages.PropertyRequestMessage;
import com.as.common.messages.SystemInfoMessage;
import com.as.interfaces.EntryDialogHandler;

import java.sql.Date;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds the dialog it creates and acts as that dialog's handler. Mode and selected rows are kept
 * between calls, so one presenter serves a sequence of actions until clearInstance drops it.
 */
public final class EntryDialogPresenter implements EntryDialogHandler {
    private ValueEntryDialog dialog = null;
    private CordMessageHandler parent = null;
    /**
     * Taken from the application context at construction and used to turn the value field's text
     * into a Long for the numeric modes.
     */
    private ClientContext valueParser = null;
    /**
     * Shared instance; after clearInstance sets it to null, the next getInstance builds a new
     * presenter and a new dialog.
     */
    private static EntryDialogPresenter instance = null;
    /**
     * Mode key last passed to configureForMode. submit and setSelectedItems compare its trimmed
     * value against the same keys, and while it is null submit does nothing.
     */
    private String mode = null;
    private Vector selectedItems; // rows the dialog acts on; their type depends on the mode
    
    /**
     * Creates the presenter on first use, which also builds and shows the dialog. Later calls
     * return the same object until clearInstance runs.
     */
    public static EntryDialogPresenter getInstance() {
        if(instance == null) {
            instance = new EntryDialogPresenter(CordMessageHandler.getInstance());
        }
        return instance;
    }

    /**
     * Builds the dialog through the report manager, passing this presenter as its handler, then
     * centres it and makes it visible, so the dialog appears before any mode is configured.
     */
    private EntryDialogPresenter(CordMessageHandler controller) {
        this.parent = controller;
        this.valueParser = AppContext.getInstance().getValueParser();
        dialog = controller.getReportManager().createValueEntryDialog(this);
        // Placement is computed from the dialog's current size, before configureForMode resizes it
        // for a mode.
        dialog.setLocation(WindowPlacement.centeredLocation(dialog.getSize()));
        dialog.setVisible(true);
    }

    /**
     * Stores the mode, clears the fields, then relabels and resizes the dialog for that mode. An
     * unrecognized mode only resets the fields, and a null mode is stored and then throws at trim.
     */
    public void configureForMode(String mode) {
        this.mode = mode;
        dialog.resetFields();
        // Each branch ends by sizing the dialog to its content panel and packing, so the window
        // fits whichever labels and fields that branch left visible.
        if(mode.trim().equals("Enter_Monthly")) {
            dialog.getDateLabel().setText("Date");
            dialog.getValueLabel().setText("Value");
            dialog.setTitle("Monthly Subscription");
            dialog.setHeading("Modify Month Subscription");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("Enter_Provisional")) {
            dialog.getDateLabel().setText("Valid Date");
            dialog.getValueLabel().setText("Token Id");
            // Prefills the token from the application context; setSelectedItems fills it again
            // once rows arrive.
            dialog.getValueField().setText(AppContext.getInstance().getTokenId());
            dialog.setTitle("Extend Trial Period");
            dialog.setHeading("Modify Valid Date");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("SMS_CREDIT")) {
            dialog.getValueLabel().setText("Sms");
            // Credit, group, discount and period modes need only a number, so these branches hide
            // the date row.
            dialog.getDateLabel().setVisible(false);
            dialog.getDateField().setVisible(false);
            dialog.setTitle("Add Credit SMS");
            dialog.setHeading("Enter Credit SMS");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("ALLOCATE_GROUP")) {
            dialog.getValueLabel().setText("Group");
            dialog.getDateLabel().setVisible(false);
            dialog.getDateField().setVisible(false);
            dialog.setTitle("Allocate Group");
            dialog.setHeading("Allocate Group");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("MODIFY_DISCOUNT")) {
            dialog.getValueLabel().setText("Discount");
            dialog.getDateLabel().setVisible(false);
            dialog.getDateField().setVisible(false);
            dialog.setTitle("Modify Discount");
            dialog.setHeading("Modify Discount");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("MODIFY_PERIOD")) {
            dialog.getValueLabel().setText("Period");
            dialog.getDateLabel().setVisible(false);
            dialog.getDateField().setVisible(false);
            dialog.setTitle("Modify Period");
            dialog.setHeading("Modify Period");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("Modify_Tag")) {
            dialog.getDateLabel().setVisible(false);
            dialog.getDateField().setVisible(false);
            dialog.getValueLabel().setText("Enter Tag");
            dialog.getValueField().setVisible(true );
            dialog.setTitle("Enter Tag : www.ledgersuite.example");
            dialog.setHeading("Enter Tag");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        } else if(mode.trim().equals("VerifyDate")) {
            // Date-only mode: the value row is hidden, and submit reads just the date field for
            // it.
            dialog.getDateLabel().setText("Date");
            dialog.getValueLabel().setVisible(false);
            dialog.getValueField().setVisible(false);
            dialog.setTitle("Enter Date Dialog");
            dialog.setHeading("Enter Date Dialog :");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        }else if(mode.trim().equals("MODIFY_GROUP_NAME")) {
            dialog.getValueLabel().setText("Group Nmae");
            dialog.getValueLabel().setVisible(true);
            dialog.getDateLabel().setVisible(false);            
            dialog.getDateField().setVisible(false);
            dialog.getValueField().setVisible(true);
            dialog.setTitle("Enter Group Name");
            dialog.setHeading("Enter Group Name :");
            dialog.setSize(dialog.getContentPanel().getSize());
            dialog.pack();
        }
    }

    /**
     * Handles the current mode in one branch and sends one request. On invalid input it shows a
     * message, refocuses the value field and returns with the dialog still open; an unrecognized
     * or null mode does nothing.
     */
    public void submit() {
        if(mode != null && this.mode.trim().equals("Enter_Provisional")) {
            if(dialog.getValueField().getText().trim().length() == 0) {
                DialogUtil.showError(dialog,"Please enter a valid Token");
                dialog.getValueField().requestFocus();
                return;
            }
            // The entered token is stored in the application context before anything is sent. The
            // other modes read it back as the old name of their requests.
            AppContext.getInstance().setTokenId(dialog.getValueField().getText());
            // With no rows set, the token is still saved, but no request is sent and the dialog
            // stays open.
            if(selectedItems != null) {
                Vector list = new Vector();
                // Rows in this mode are cast to CompanyAccount, and only their ids are sent, boxed
                // as Long.
                for(Iterator it = selectedItems.iterator(); it.hasNext();) {
                    com.as.common.admin.CompanyAccount account = (com.as.common.admin.CompanyAccount)it.next();
                    list.add(new Long(account.getId()));
                }
                PropertyRequestMessage msg = new PropertyRequestMessage();
                msg.setDate(ClientContext.parseDate(dialog.getDateField().getDateText()));
                msg.setItems(list);
                msg.setRequestType(mode);    
                // The old-name slot carries the token just typed and stored above.
                msg.setOldName(dialog.getValueField().getText());
                msg.setModuleName("CORD");
                parent.sendMessage(msg);
                dialog.closeDialog();
            }
        } else if(mode != null && this.mode.trim().equals("SMS_CREDIT")) {
            // The text is parsed here for the check and parsed again when the message is filled;
            // both parses read the same field.
            Long value = valueParser.parseNumber(dialog.getValueField().getText());
            // Proceeds only when compareValues returns 1 for the parsed value against null; any
            // other result is treated as missing input.
            if(ClientContext.compareValues(value,null) != 1) {
                DialogUtil.showError(dialog,"Please enter a Sms");
                dialog.getValueField().requestFocus();
                return;
            }
            PropertyRequestMessage msg  = new PropertyRequestMessage();
            msg.setRequestType(this.mode);
            // The selected rows are passed on as given, unlike the provisional branch, which
            // converts accounts to ids.
            msg.setItems(this.selectedItems);
            msg.setValue(valueParser.parseNumber(dialog.getValueField().getText()));
            msg.setOldName(AppContext.getInstance().getTokenId());
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();            
        } else if(mode != null && this.mode.trim().equals("Enter_Monthly")) {
            Long value = valueParser.parseNumber(dialog.getValueField().getText());
            if(ClientContext.compareValues(value,null) != 1) {
                DialogUtil.showError(dialog,"Please enter a valid Amount");
                dialog.getValueField().requestFocus();
                return;
            }
            PropertyRequestMessage msg  = new PropertyRequestMessage();
            // The date field, which setSelectedItems disables in this mode, is sent along with the
            // amount.
            msg.setDate(ClientContext.parseDate(dialog.getDateField().getDateText()));
            msg.setItems(this.selectedItems);
            msg.setRequestType(this.mode);
            msg.setOldName(AppContext.getInstance().getTokenId());
            msg.setValue(valueParser.parseNumber(dialog.getValueField().getText()));
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();           
        } else if(mode != null && this.mode.trim().equals("ALLOCATE_GROUP")) {
            Long value = valueParser.parseNumber(dialog.getValueField().getText());
            if(ClientContext.compareValues(value,null) != 1) {
                DialogUtil.showError(dialog,"Please enter Group Id");
                dialog.getValueField().requestFocus();
                return;
            }
            // Group allocation goes out as a SystemInfoMessage and carries the id as a primitive
            // long.
            SystemInfoMessage msg  = new SystemInfoMessage();
            msg.setRequestType(this.mode);
            msg.setItems(this.selectedItems);
            msg.setGroupId(valueParser.parseNumber(dialog.getValueField().getText()).longValue());
            msg.setOldName(AppContext.getInstance().getTokenId());
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();
        } else if(mode != null && this.mode.trim().equals("MODIFY_PERIOD")) {
            Long value = valueParser.parseNumber(dialog.getValueField().getText());
            if(ClientContext.compareValues(value,null) != 1) {
                DialogUtil.showError(dialog,"Please enter Period.");
                dialog.getValueField().requestFocus();
                return;
            }
            PropertyRequestMessage msg  = new PropertyRequestMessage();
            msg.setRequestType(this.mode);
            msg.setItems(this.selectedItems);
            // The period travels in the request's rows slot, narrowed with intValue, which keeps
            // only the low 32 bits of the Long.
            msg.setRows(valueParser.parseNumber(dialog.getValueField().getText()).intValue());
            msg.setOldName(AppContext.getInstance().getTokenId());
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();
        } else if(mode != null && this.mode.trim().equals("MODIFY_DISCOUNT")) {
            Long value = valueParser.parseNumber(dialog.getValueField().getText());
            if(ClientContext.compareValues(value,null) != 1) {
                DialogUtil.showError(dialog,"Please enter Discount.");
                dialog.getValueField().requestFocus();
                return;
            }
            PropertyRequestMessage msg  = new PropertyRequestMessage();
            msg.setRequestType(this.mode);
            msg.setItems(this.selectedItems);
            msg.setValue(valueParser.parseNumber(dialog.getValueField().getText()));
            msg.setOldName(AppContext.getInstance().getTokenId());
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();
        } else if(mode != null && this.mode.trim().equals("VerifyDate")) {
            // No input check in this mode: the parsed date, the rows and a fixed request type are
            // sent.
            FeedbackReplyMessage msg =  new FeedbackReplyMessage();
            Date d =  ClientContext.parseDate(dialog.getDateField().getDateText());
            msg.setDate(d);
            msg.setItems(this.selectedItems);
            msg.setRequestType("UPDATE_PAYMENT_VERIFY_DATE");
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();
        }else if(mode != null && this.mode.trim().equals("Modify_Tag")) {
            // Rejects an empty or whitespace-only tag; an accepted tag is sent untrimmed.
            if(dialog.getValueField().getText().isEmpty() || dialog.getValueField().getText().trim().length() == 0){
                DialogUtil.showWarning(dialog,"Please Enter Tag First");
                dialog.getValueField().requestFocus();
                return;
            }
            FeedbackReplyMessage msg =  new FeedbackReplyMessage();
            msg.setRequestType("UPDATE_COMP_TAG");
            msg.setTag(dialog.getValueField().getText());
            // Only the first selected item is used, cast to a Long company id; any further items
            // are ignored.
            msg.setCompId((Long)this.selectedItems.elementAt(0));
            msg.setModuleName("CORD");
            parent.sendMessage(msg);
            dialog.closeDialog();
        }else if(mode != null && this.mode.trim().equals("MODIFY_GROUP_NAME")) {
            if(dialog.getValueField().getText().isEmpty() || dialog.getValueField().getText().trim().length() == 0){
                DialogUtil.showWarning(dialog,"Please Enter Tag First");
                dialog.getValueField().requestFocus();
                return;
            }
            // The GroupInfo from the first row is changed in place and sent as the message itself,
            // so the caller's row object carries the new name as soon as this runs.
            if(this.selectedItems != null){
                com.as.common.admin.GroupInfo group = (com.as.common.admin.GroupInfo)this.selectedItems.elementAt(0);
                group.setGroupName(dialog.getValueField().getText());
                group.setMsg_key("MODIFY_GROUP");
                group.setModifyRequest(true);
                parent.sendMessage(group);
                dialog.closeDialog();
            }
        }
    }

    /**
     * Only drops the static reference; the dialog is not closed here.
     */
    public void clearInstance() {
        EntryDialogPresenter.instance = null;
    }

    /**
     * Alias for configureForMode.
     */
    public void setAction(String mode) { configureForMode(mode); }

    /**
     * Alias for setSelectedItems.
     */
    public void setIds(Vector items) { setSelectedItems(items); }

    /**
     * Stores the rows and, only in provisional and monthly modes, prefills from the first
     * CompanyAccount and locks the date field. Null or empty lists are stored without prefilling.
     */
    public void setSelectedItems(Vector items) {
        this.selectedItems = items;
        if(items != null && items.size() > 0) {
            if(mode != null && this.mode.trim().equals("Enter_Provisional")) {
                com.as.common.admin.CompanyAccount account = (com.as.common.admin.CompanyAccount)items.elementAt(0);
                // A valid date already in the past shows today's date, and one still ahead is
                // shown as it is, so the field holds the later of the two.
                if(account.getValidDate().compareTo(new java.util.Date()) < 0) {
                    dialog.getDateField().setDateText(ClientContext.formatDate(new java.util.Date()));
                } else {
                    dialog.getDateField().setDateText(ClientContext.formatDate(account.getValidDate()));
                }
                dialog.getDateField().setEnabled(false);
                dialog.getValueField().setText(AppContext.getInstance().getTokenId());
            } else if(mode != null && this.mode.trim().equals("Enter_Monthly")) {
                com.as.common.admin.CompanyAccount account = (com.as.common.admin.CompanyAccount)items.elementAt(0);
                // Prefills the account's current monthly amount, passed through the default number
                // formatter.
                dialog.getValueField().setText(AdcNumberFormatter.getDefault().setAmount(account.getMonthlyAmount()).toString());
                dialog.getDateField().setEnabled(false);
            }
        }
    }
}
