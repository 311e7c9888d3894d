package com.as.interfaces.UiFiles;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;

/**
 * A text field that carries its own label: while it is empty it shows its placeholder in grey.
 */
public class LabeledTextField extends JTextField {

	private String placeHolder;

	public String getFieldText() {
		return getText();
	}

	public void setFieldText(String text) {
		setText(text);
	}

	public void setFieldEditable(boolean editable) {
		setEditable(editable);
	}

	public void setPlaceHolder(String placeHolder) {
		this.placeHolder = placeHolder;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The placeholder is only painted and never becomes the field's text, so getText stays
		// empty.
		if (placeHolder != null && getText().isEmpty()) {
			Insets in = getInsets();
			g.setColor(getDisabledTextColor());
			g.setFont(getFont());
			// It is drawn at the left inset, with the baseline one ascent below the top inset.
			g.drawString(placeHolder, in.left, in.top + g.getFontMetrics().getAscent());
		}
	}
}
