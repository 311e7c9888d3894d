/*
 * Handles the two entries of the SMS balance report's popup menu, which SmsBalanceReport registers
 * through ActionRegistry. The chosen item is identified by its trimmed text compared without case,
 * so an item with any other label matches neither branch and nothing happens. Both branches read
 * the selection from the report's package-private panel. Add SMS Credit hands company IDs to the
 * EntryDialogPresenter singleton, while Clear SMS Balance sends the selected records through the
 * report's controller.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.CompanyRecord;
import com.as.common.messages.SystemInfoMessage;

final class MenuActionListener implements ActionListener {
    
    private SmsBalanceReport report;
        
    MenuActionListener(SmsBalanceReport rpt){
        report = rpt;
    }
    
    public final void actionPerformed(ActionEvent ev) {
        

        if (ev.getSource() instanceof JMenuItem) {
        	JMenuItem mItem = (JMenuItem) ev.getSource();
        	
        	if(mItem.getText().trim().equalsIgnoreCase("Add SMS Credit")){
        		// A negative selected-row index means nothing is selected, so only the warning is
        		// shown.
        		if(report.panel.getTablePanel().getSelectedRow()<0){
    				DialogUtil.showMessage(report.panel,"Please select atleast a row.");
    				return;
    			}
    			// Only company IDs are passed to EntryDialogPresenter, not the whole records.
    			Vector ids = new Vector();
    			Vector selectedRows = report.panel.getTablePanel().getSelectedRows();
                
    			// Each selected element is cast to CompanyRecord; for two selected rows with IDs 5
    			// and 9, the presenter receives [5, 9].
    			for (int index = 0; index < selectedRows.size(); index++) {
    				CompanyRecord rec = (CompanyRecord)selectedRows.elementAt(index);
    				ids.add(rec.getCompanyId());
    			}
    			
    			EntryDialogPresenter manager = EntryDialogPresenter.getInstance();
    			manager.configureForMode("SMS_CREDIT");
    			manager.setSelectedItems(ids);
    			
    		}
			if(mItem.getText().trim().equalsIgnoreCase("Clear SMS Balance")){
				if(report.panel.getTablePanel().getSelectedRow()<0){
    				DialogUtil.showMessage(report.panel,"Please select atleast a row.");
    				return;
    			}
				Vector selectedRows = report.panel.getTablePanel().getSelectedRows();
    			SystemInfoMessage clearRequest = new SystemInfoMessage();
                clearRequest.setList(selectedRows);
                clearRequest.setRequestType("CLEAR_SMS_BAL");
                report.controller.sendMessage(clearRequest);
    			
			}
        	
        }
    }
}
