package com.as.interfaces.UiFiles;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.WindowConstants;

/**
 * One window that shows an image; each image shown replaces the last.
 */
public final class ImageUI {

	/**
	 * The instance is created eagerly, so getInstance never returns null, and all calls share one
	 * frame and label.
	 */
	private static final ImageUI INSTANCE = new ImageUI();

	private final JLabel label = new JLabel();
	private JFrame frame;

	private ImageUI() {
	}

	public static ImageUI getInstance() {
		return INSTANCE;
	}

	/**
	 * Shows the image in the window, centred on the screen.
	 */
	public void showImage(ImageIcon icon) {
		if (frame == null) {
			frame = new JFrame("Image");
			// Hiding keeps the frame, so the next showImage reuses it rather than building
			// another.
			frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
			frame.add(label);
		}
		label.setIcon(icon);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
