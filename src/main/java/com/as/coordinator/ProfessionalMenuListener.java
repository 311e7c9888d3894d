/*
 * Handles the Rename and Delete items of the professional table's popup menu, working through the
 * table model's package-visible view and parent fields. Both commands act on the first selected
 * row: Rename passes it to the shared entry dialog configured for renaming, while Delete tags the
 * row itself and sends it through the parent handler.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.admin.ProfessionalRow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JMenuItem;

/**
 * <p> Title: ProfessionalMenuListener Class </p>
 * 
 * <p> Description: The ProfessionalMenuListener class handles the Rename and Delete popup menu items of the professional table. </p>
 * 
 */

final class ProfessionalMenuListener implements ActionListener {
    private ProfessionalTableModel table;
	
	ProfessionalMenuListener(ProfessionalTableModel table) {
		this.table = table;
	}
	@Override
    public final void actionPerformed(ActionEvent e) {
    	// Only menu-item events that carry a command are handled, and the command is trimmed and
    	// matched ignoring case.
    	if (e.getSource() instanceof JMenuItem && e.getActionCommand() != null) {
    		if (e.getActionCommand().trim().equalsIgnoreCase("Rename")) {
    			// A negative selected row means nothing is selected, so the method stops before
    			// reading elementAt(0).
    			if (table.view.getTablePanel().getSelectedRow() < 0) {
    				DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select a row.");
    				return;
    			}
    			Vector value = new Vector();
    			// With several rows selected, only the first is used.
    			value.add((ProfessionalRow) table.view.getTablePanel().getSelectedRows().elementAt(0));
    			EntryDialog entryDialog = EntryDialog.getInstance();
    			entryDialog.configure("RENAME_PROFFESIONAL");
    			entryDialog.setData(value); 
    		} else if (e.getActionCommand().trim().equalsIgnoreCase("Delete")) {
    			if (table.view.getTablePanel().getSelectedRow() < 0) {
    				DialogUtil.showMessage(AppContext.getInstance().getMainFrame(), "Please select a row.");
    				return;
    			}
    			ProfessionalRow row = (ProfessionalRow) table.view.getTablePanel().getSelectedRows().elementAt(0);
		        // The row object itself becomes the outgoing message.
		        row.setMsg_key("DELETE_PROF");
		        row.setModuleName("CORD");
    			table.parent.sendMessage(row);
    		}
    	}
    }
    
}
