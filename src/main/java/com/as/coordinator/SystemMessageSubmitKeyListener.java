package com.as.coordinator;

import com.as.client.asui.common.ClientContext;
import com.as.client.asui.common.DialogUtil;
import com.as.common.messages.AddReleaseNoteRequest;
import com.as.common.utils.DateUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;

/**
 * Handles Ctrl+S by repeating SystemMessageSubmitListener step for step. A change to the checks or to the
 * request fields must be made in both.
 */
final class SystemMessageSubmitKeyListener implements ActionListener
{
	private SystemMessageDialog dialog;

	SystemMessageSubmitKeyListener(SystemMessageDialog owner)
	{
		this.dialog = owner;
	}

	public final void actionPerformed(ActionEvent e)
	{
		// This is the one step the button handler lacks: focus is requested for the submit button
		// before any check runs.
		this.dialog.submitButton.requestFocus();
		// A failing date returns without any message from this listener.
		if (!this.dialog.validator.isValidDate(this.dialog.startDatePicker.getDate()))
		{
			return;
		}

		if (!this.dialog.validator.isValidDate(this.dialog.endDatePicker.getDate()))
		{
			return;
		}

		// Only a length of 0 fails here, so a field of spaces passes, even though repeat and
		// message are trimmed when they are copied.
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
		// The comparison ignores case, so MODIFY or modify also reuses the loaded message instead
		// of building a new request.
		if ((this.dialog.submitButton.getText()).equalsIgnoreCase("Modify"))
		{
			// The dialog's existing request object is changed in place, so the dialog keeps these
			// edits even after the send.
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

		// Dispose follows the send, so if sendMessage throws, the dialog stays open with its
		// input.
		this.dialog.controller.sendMessage(rb);

		this.dialog.dispose();
	}
}
