/*
 * Action for the dialog's Delete button. It sends a DELETE_ATTRI_INFO request for the attribute in
 * the selected table row, identified by company id and attribute index, and leaves the table rows
 * unchanged.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import com.as.client.asui.common.DialogUtil;
import com.as.common.AttributeEntry;
import com.as.common.messages.SystemInfoMessage;
import com.as.common.utils.NoTransactionAttributes;

final class DeleteListener implements ActionListener {
    private CompanyAttributeDialog dialog;

    DeleteListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

   @Override
    public final void actionPerformed(ActionEvent event) {
        // The selected view row indexes dialog.rows directly, which assumes the table shows its
        // rows in rows order.
        int selectedRow = dialog.table.getJTable().getSelectedRow();
        // no selection leaves the entry null so the user is asked to pick a row
        AttributeEntry selectedEntry = selectedRow >= 0 ? (AttributeEntry) dialog.rows.get(selectedRow) : null;
        if (selectedEntry != null) {
            SystemInfoMessage sysInfoMessage = new SystemInfoMessage();
            sysInfoMessage.setCompanyId(dialog.companyId);
            String attrLabel = selectedEntry.getName();
            // The index is recovered from the row's name; a name not found in getAttributeNames()
            // gives -1, and that value is sent as it is.
            int index = Arrays.asList(NoTransactionAttributes.getAttributeNames()).indexOf(attrLabel);
            sysInfoMessage.setAttributeIndex(index);
            sysInfoMessage.setActionType("DELETE_ATTRI_INFO");
            dialog.messenger.sendMessage(sysInfoMessage);
        } else {
            DialogUtil.showMessage(null, "Please select a row first");
        }
    }
}
