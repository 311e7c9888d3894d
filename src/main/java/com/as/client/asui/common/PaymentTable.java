package com.as.client.asui.common;

import com.as.interfaces.UiFiles.PaymentView;

/**
 * The payment rows table of the payment entry dialog.
 */
public class PaymentTable extends GroupTable {

	public void setView(PaymentView view) {
		// The view is the table's content listener and drives its columns, values and clicks.
		setContentListener(view);
	}
}
