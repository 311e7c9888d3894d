package com.as.client.asui.commonUI;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

import com.as.client.asui.common.SuggestField;
import com.as.client.asui.common.ValidatedTextField;
import com.as.interfaces.DialogListener;

/**
 * The entry form its DialogListener drives: three text fields, a selector of listed items and a
 * note, of which the listener shows what its type needs. The first field can offer suggestions.
 * Submit runs the listener's submit; closing the form clears the listener's instance, so the
 * next use builds a new one.
 */
public class EntryDialogView extends FormDialog {

	private final DialogListener listener;

	private final JLabel firstLabel = new JLabel();

	private final JLabel secondLabel = new JLabel();

	private final JLabel thirdLabel = new JLabel();

	private final JLabel selectorLabel = new JLabel();

	private final JLabel noteLabel = new JLabel("Note");

	private final SuggestField firstField = new SuggestField();

	private final JTextField secondField = new JTextField();

	private final JTextField thirdField = new JTextField();

	private final ValidatedTextField selector = new ValidatedTextField();

	private final JTextField noteField = new JTextField();

	public EntryDialogView(DialogListener listener) {
		this.listener = listener;
		// Every close goes through closeDialog, so the listener's instance is always cleared;
		// FormDialog's dispose-on-close alone would skip that.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		JButton submitButton = new JButton("Submit");
		// Submit leaves the form open; the listener decides whether to close it.
		submitButton.addActionListener(e -> listener.submit());
		JButton cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(e -> closeDialog());
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});
		// The note stays hidden until the listener shows it; hidden rows take no room.
		noteLabel.setVisible(false);
		noteField.setVisible(false);
		layoutForm(new JComponent[][] { { selectorLabel, selector }, { firstLabel, firstField },
				{ secondLabel, secondField }, { thirdLabel, thirdField }, { noteLabel, noteField } },
				submitButton, cancelButton);
		pack();
	}

	public JTextField getFirstField() {
		// The field inside the SuggestField; hiding it hides the whole SuggestField.
		return firstField.textField;
	}

	public JTextField getSecondField() {
		return secondField;
	}

	public JTextField getThirdField() {
		return thirdField;
	}

	public JLabel getFirstLabel() {
		return firstLabel;
	}

	public JLabel getSecondLabel() {
		return secondLabel;
	}

	public JLabel getThirdLabel() {
		return thirdLabel;
	}

	public JLabel getSelectorLabel() {
		return selectorLabel;
	}

	public JLabel getNoteLabel() {
		return noteLabel;
	}

	public JTextField getNoteField() {
		return noteField;
	}

	public ValidatedTextField getSelector() {
		return selector;
	}

	/**
	 * The names the first field suggests while typing.
	 */
	public void setSuggestions(Vector<String> names) {
		firstField.setItems(names);
	}

	/**
	 * Lays the form out again after fields were shown or hidden.
	 */
	public void refreshLayout() {
		// Revalidates before pack, so the dialog's size fits the rows now shown.
		getContentPanel().revalidate();
		pack();
	}

	public void closeDialog() {
		// Disposes first, then clears the listener's instance, so the next use builds a new form.
		dispose();
		listener.clearInstance();
	}
}
