/*
 * Sets the static UpdateUserDetailDialog.instance to null when the window closes, so the next
 * getInstance call builds a new dialog.
 */
package com.as.coordinator;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class DetailWindowCloseListener extends WindowAdapter{
     DetailWindowCloseListener(UpdateUserDetailDialog dialog){
     }
    
     @Override
     public final void windowClosed(WindowEvent we){
        UpdateUserDetailDialog.instance = null;
    } 
}
