/*
 * Validates the system message dialog's start and end dates, then requires non-empty start time,
 * end time, user id, occurance, repeat and message, stopping at the first gap. It then fills a
 * release note request, sends it through the dialog's controller, and disposes the dialog.
 * SystemMessageSubmitKeyListener runs these same steps after first requesting focus for the submit
 * button.
 */
package com.as.coordinator;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.messages.AddReleaseNoteRequest;
import com.as.common.utils.DateUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;

final class SystemMessageSubmitListener implements ActionListener
{
	SystemMessageSubmitListener(SystemMessageDialog owner)
	{
		this.dialog = owner;
	}

	private SystemMessageDialog dialog;

	public final void actionPerformed(ActionEvent e)
	{
		// If isValidDate rejects either date, this method returns quietly and shows no error of
		// its own.
		if (!this.dialog.validator.isValidDate(this.dialog.startDatePicker.getDate()))
		{
			return;
		}

		if (!this.dialog.validator.isValidDate(this.dialog.endDatePicker.getDate()))
		{
			return;
		}

		// The test is for empty text only; whitespace such as a single space counts as entered.
		if (this.dialog.startTime.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the Start Time.");
			return;
		}

		if (this.dialog.endTime.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the End Time.");
			return;
		}

		if (this.dialog.userField.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the User Id");
			return;
		}

		if (this.dialog.occuranceField.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the Occurance");
			return;
		}

		if (this.dialog.repeatField.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the Repeat");
			return;
		}

		if (this.dialog.messageArea.getText().length() == 0)
		{
			DialogUtil.showError(this.dialog, "Please Enter the Message.");
			return;
		}

		AddReleaseNoteRequest rb;
		// A submit button labelled Modify, in any case, reuses the dialog's loaded message with
		// the modify flag set; any other label starts a fresh request.
		if ((this.dialog.submitButton.getText()).equalsIgnoreCase("Modify"))
		{
			rb = this.dialog.message;
			rb.setModifyRequest(true);
		} else
		{
			rb = new AddReleaseNoteRequest();
		}
		Timestamp startTime = DateUtils.getInstance().toTimestamp(this.dialog.startDatePicker.getDate(), this.dialog.startTime.getText());

		Timestamp endTime = DateUtils.getInstance().toTimestamp(this.dialog.endDatePicker.getDate(), this.dialog.endTime.getText());
		rb.setStartTime(startTime);
		rb.setEndTime(endTime);
		rb.setMessage(this.dialog.messageArea.getText().trim());
		rb.setRepeat(this.dialog.repeatField.getText().trim());
		rb.setUserId(ClientContext.parseLong(this.dialog.userField.getText()).longValue());
		rb.setOccurance(this.dialog.occuranceField.getText());
		// The two check boxes become the string flags Y or N, never null.
		if (this.dialog.companyAllCheckBox.isSelected())
			rb.setCompanyAll("Y");
		else
		{
			rb.setCompanyAll("N");
		}
		if (this.dialog.globalAllCheckBox.isSelected())
			rb.setGlobalAll("Y");
		else
			rb.setGlobalAll("N");
		rb.setMsg_key("ADD_SYSTEM_MSG");
		rb.setModuleName("CORD");

		// The dialog is disposed only after sendMessage returns normally.
		this.dialog.controller.sendMessage(rb);

		this.dialog.dispose();
	}
}
