/*
 * Reconfigures the attribute dialog each time an attribute type is chosen. It loads the matching
 * choices into valueCombo and leaves exactly one of valueCombo and labelField enabled. The choices
 * are picked by index for index 0 and the True/False list, by attribute name for the hour and
 * return-circle lists, and by index again for which control is enabled.
 */
package com.as.coordinator;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;

final class TypeChangeListener implements ActionListener {
    private CompanyAttributeDialog dialog;

    TypeChangeListener(CompanyAttributeDialog dialog) {
        this.dialog = dialog;
    }

     @Override
    public final void actionPerformed(ActionEvent event) {
        // Index 0 offers company types from a fixed list, chosen from the combo.
        if (dialog.typeCombo.getSelectedIndex() == 0) {
            String[] companyTypes = new String[]{
                "Finance Company", "Trading Company",
                "Automobile Company", "Society Company",
                "Service Company", "Banker Company", "Banker Company", "SPA Company", "GST Company", "Association Company", "Municipal Corporation"
            };
            dialog.valueCombo.setModel(new DefaultComboBoxModel<>(companyTypes));
            dialog.valueCombo.setEnabled(true);
            dialog.labelField.setEnabled(false);
        } else {
            String[] booleanOptions = CompanyAttributeDialog.getBooleanOptions();
            dialog.valueCombo.setModel(new DefaultComboBoxModel<>(booleanOptions));
            dialog.valueCombo.updateUI();
        }
        // These name checks run after the index branch and return early, so their lists replace
        // the True/False list and the enablement block below is skipped.
        if (dialog.typeCombo.getSelectedItem().toString().equalsIgnoreCase("Hotel/Restaurant Closing")) {
            String[] hourOptions = CompanyAttributeDialog.getHourOptions();
            dialog.valueCombo.setModel(new DefaultComboBoxModel<>(hourOptions));
            dialog.valueCombo.updateUI();
            dialog.valueCombo.setEnabled(true);
            dialog.labelField.setEnabled(false);
            return;
        } else if (dialog.typeCombo.getSelectedItem().toString().equalsIgnoreCase("Sale Return Circle")) {
            String[] returnTypes = new String[]{
                "Every Day", "Every Month",
                "Every Week", "Every Year",
                "Forever"
            };
            dialog.valueCombo.setModel(new DefaultComboBoxModel<>(returnTypes));
            dialog.valueCombo.updateUI();
            dialog.valueCombo.setEnabled(true);
            dialog.labelField.setEnabled(false);
            return;
        }
        if (dialog.typeCombo.getSelectedIndex() != 0) {
            try {
                int type = dialog.typeCombo.getSelectedIndex();
                boolean baeSelected = false;
                boolean textField = false;
                // Indices 2, 13 and 24 enable the text field and disable the combo, and every
                // other index uses the combo. For example, index 13 enables labelField while
                // valueCombo keeps its True/False list but is disabled.
                if (type == 0 || type == 2|| type ==24) {
                    baeSelected = true;
                    textField = true;
                } else if (type == 13) {
                    textField = true;
                }
                if (baeSelected) {
                    dialog.labelField.setEnabled(true);
                    dialog.valueCombo.setEnabled(false);
                } else if (textField) {
                    dialog.labelField.setEnabled(true);
                    dialog.valueCombo.setEnabled(false);
                } else {
                    dialog.valueCombo.setEnabled(true);
                    dialog.labelField.setEnabled(false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
 
}
