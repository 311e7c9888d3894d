/*
 * Hands the coordinator package its windows and dialogs and passes the shared CordMessageHandler
 * to the dialogs that take one. Each cached getter attaches a close listener from this package
 * when it builds its window, and the package-private setters let those listeners replace or clear
 * the cached reference. Getter names and returned types pair crosswise for two windows:
 * getSecondaryWindow caches a ThirdWindow and getThirdWindow caches a SecondaryWindow. Entry,
 * value, selection and password dialogs are never cached.
 */
package com.as.coordinator;

import com.as.client.asui.common.AppContext;
import com.as.client.asui.common.ChangePasswordDialog;
import com.as.client.asui.common.PasswordActivationDialog;
import com.as.client.asui.common.PrintWindow;
import com.as.client.asui.commonUI.EntryDialogView;
import com.as.client.asui.commonUI.MainWindow;
import com.as.client.asui.commonUI.SecondaryWindow;
import com.as.client.asui.commonUI.SelectionDialog;
import com.as.client.asui.commonUI.ThirdWindow;
import com.as.client.asui.commonUI.ValueEntryDialog;
import com.as.interfaces.DialogController;
import com.as.interfaces.DialogListener;
import com.as.interfaces.EntryDialogHandler;
import com.as.interfaces.MainWindowSource;
import com.as.interfaces.SecondaryWindowSource;
import com.as.interfaces.ThirdWindowSource;

/**
 * Builds each window on first request and keeps it. The package-private fields let close listeners
 * in this package clear them so the next request rebuilds. systemMessageDialog is private, so only
 * this class can reset it.
 */
public final class WindowRegistry {

    /**
     * Passed to the constructors of the system message, payment and attribute dialogs built here.
     */
    private CordMessageHandler coordinator;
    /**
     * Has no setter; MainWindowCloseListener clears this field directly.
     */
    MainWindow mainWindow;
    SecondaryWindow secondaryWindow=null;
    PrintWindow printWindow;
    private SystemMessageDialog systemMessageDialog;
    PaymentDialog paymentDialog;
    ThirdWindow thirdWindow;
    CompanyAttributeDialog attributeDialog;

    public WindowRegistry(CordMessageHandler coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Later calls return the cached window and ignore the source argument.
     */
    public final MainWindow getMainWindow(MainWindowSource source) {
        if (mainWindow == null) {
            mainWindow = new MainWindow(source);
            mainWindow.addWindowListener(new MainWindowCloseListener(this));
        }
        return mainWindow;
    }

    /**
     * Caches and returns a ThirdWindow, the field that setThirdWindow replaces.
     */
    public final ThirdWindow getSecondaryWindow(SecondaryWindowSource source) {
        if (thirdWindow == null) {
            thirdWindow = new ThirdWindow(source);
            thirdWindow.addWindowListener(new ThirdWindowCloseListener(this));
        }
        return thirdWindow;
    }

    /**
     * Builds only when load is true; with load false and nothing cached it returns null, so a
     * caller can reach an open dialog without creating one.
     */
    public final CompanyAttributeDialog getAttributeDialog(boolean load) {
        if (attributeDialog == null && load) {
            attributeDialog = new CompanyAttributeDialog(coordinator);
            attributeDialog.addWindowListener(new AttributeDialogCloseListener(this));
        }
        return attributeDialog;
    }

   /**
    * Caches and returns a SecondaryWindow, the field that setSecondaryWindow replaces.
    */
   public final SecondaryWindow getThirdWindow(ThirdWindowSource source) {
        if (secondaryWindow == null) {
            secondaryWindow = new SecondaryWindow(source);
            secondaryWindow.addWindowListener(new SecondaryWindowCloseListener(this));
        }
        return secondaryWindow;
    }

    /**
     * The load flag is not read here, nor in the system message and payment getters; a missing
     * window is built on every such call.
     */
    public final PrintWindow getPrintWindow(boolean load) {
        if (printWindow == null) {
            printWindow = new PrintWindow(AppContext.getInstance());
            printWindow.addWindowListener(new PrintWindowCloseListener(this));
        }
        return printWindow;
    }

    public final SystemMessageDialog getSystemMessageDialog(boolean load) {
        if (systemMessageDialog == null) {
            systemMessageDialog = new SystemMessageDialog(coordinator);
            systemMessageDialog.addWindowListener(new EmptyClosingListener(this));
        }
        return systemMessageDialog;
    }


    public final PaymentDialog getPaymentDialog(boolean load) {
        if (paymentDialog == null) {
            paymentDialog = new PaymentDialog(coordinator);
            paymentDialog.addWindowListener(new PaymentDialogCloseListener(this));
        }
        return paymentDialog;
    }

    /**
     * The dialogs below are built anew on each call.
     */
    public final EntryDialogView createDialog(DialogListener listener) {
        return new EntryDialogView(listener);
    }

    public final ValueEntryDialog createValueEntryDialog(EntryDialogHandler handler) {
        return new ValueEntryDialog(handler);
    }

    public final SelectionDialog createSelectionDialog(DialogController controller) {
        return new SelectionDialog(controller);
    }

    /**
     * Returns a new dialog on each call, and the load flag is not read; the same holds for
     * createPasswordDialog.
     */
    public final PasswordActivationDialog getActivatePasswordDialog(boolean load) {
        return new PasswordActivationDialog();
    }

    public final ChangePasswordDialog createPasswordDialog(boolean load) {
        return new ChangePasswordDialog();
    }

    /**
     * The package-private setters let this package's close listeners replace or clear cached
     * references; after a null is set, the matching getter builds a new window.
     */
    final void setThirdWindow(ThirdWindow window) { thirdWindow = window; }

    final void setAttributeDialog(CompanyAttributeDialog window) { attributeDialog = window; }

    final void setSecondaryWindow(SecondaryWindow window) { secondaryWindow = window; }

    final void setPrintWindow(PrintWindow window) { printWindow = window; }

    final void setPaymentDialog(PaymentDialog window) { paymentDialog = window; }
}
