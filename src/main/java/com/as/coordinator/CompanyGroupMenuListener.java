/*
 * Runs the company group popup-menu commands against the rows selected in the coordinator's
 * navigator. Each command warns and returns when no row is selected, then configures the shared
 * EntryDialogPresenter for one mode and hands it the selection. Modify Period and Modify Discount
 * pass the group ids of all selected rows, while Modify Group Name passes only the first selected
 * ReportRow itself.
 */
package com.as.coordinator;

import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.ReportRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

final class CompanyGroupMenuListener implements ActionListener {

	/**
	 * The coordinator whose package-private panel gives access to the table selection when an
	 * event fires.
	 */
	private CompanyGroupCoordinator coordinator;
	
	CompanyGroupMenuListener(CompanyGroupCoordinator coordinator){
		this.coordinator=coordinator;
	}
	
	public final void actionPerformed(ActionEvent e){
		
		// Only menu items with a command are handled; commands are compared trimmed and ignoring
		// case, and unknown ones do nothing.
		if(e.getSource() instanceof JMenuItem && e.getActionCommand()!=null)
		{	
                    if(e.getActionCommand().trim().equalsIgnoreCase("Modify Period"))
                    {
                       // A negative selected row means nothing is selected; the warning is shown
                       // over the coordinator's panel.
                       if(coordinator.panel.getNavigator().getSelectedRow()<0){
                                          DialogUtil.showWarning( coordinator.panel,"Please select atleast a row.");
                                    return ;
                               }
                       
                        Vector selectedRows=coordinator.panel.getNavigator().getSelectedRows();
                        // Example: three selected rows with group ids 4, 7 and 9 give the list [4,
                        // 7, 9], in the order getSelectedRows returns them.
                        Vector idList=new Vector();
                        for (int i=0;i<selectedRows.size();i++) {
                            idList.add(((ReportRow)selectedRows.elementAt(i)).getGroupId());

                        } 
                        EntryDialogPresenter entryDialog = EntryDialogPresenter.getInstance();
                        entryDialog.configureForMode("MODIFY_PERIOD");
                        // The mode is set before the items, the same order used in the other
                        // branches.
                        entryDialog.setSelectedItems(idList);
                        
                    }else if(e.getActionCommand().trim().equalsIgnoreCase("Modify Discount")) {
                        
                        if(coordinator.panel.getNavigator().getSelectedRow()<0){
                                  DialogUtil.showWarning( coordinator.panel,"Please select atleast a row.");
                                  return;
                          }
                          
                          Vector selectedRows=coordinator.panel.getNavigator().getSelectedRows();
                          Vector idList=new Vector();
                        for (int i=0;i<selectedRows.size();i++) {
                            // Same id collection as Modify Period; only the dialog mode differs.
                            idList.add(((ReportRow)selectedRows.elementAt(i)).getGroupId());

                        } 
                          EntryDialogPresenter  entryDialog=EntryDialogPresenter.getInstance();
                          entryDialog.configureForMode("MODIFY_DISCOUNT") ;
                          entryDialog.setSelectedItems(idList);
                        
                    }else if(e.getActionCommand().trim().equalsIgnoreCase("Modify Group Name")) {
                        
                        if(coordinator.panel.getNavigator().getSelectedRow()<0){
                                  DialogUtil.showWarning( coordinator.panel,"Please select atleast a row.");
                                  return;
                          }
                          
                          Vector selectedRows=coordinator.panel.getNavigator().getSelectedRows();
                          Vector rowList=new Vector();
                          // Renaming takes a single row, so only element 0 is kept, and the dialog
                          // receives the ReportRow itself rather than its group id.
                          rowList.add((ReportRow)selectedRows.elementAt(0));

                          EntryDialogPresenter  entryDialog=EntryDialogPresenter.getInstance();
                          entryDialog.configureForMode("MODIFY_GROUP_NAME") ;
                        
                          entryDialog.setSelectedItems(rowList);
                        
                    }
            }
            
    }
}
