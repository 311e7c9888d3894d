/*
 * Printing starts inside the constructor: it opens the print dialog and prints only if the user
 * confirms, and a PrinterException shows a message. Each page casts its row to SupportRequest and
 * draws five horizontally centred lines.
 */
package com.as.coordinatorReports;

import com.as.common.messages.SupportRequest;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Prints a training certificate for each trainee row it is given, one page each, after the
 * print dialog.
 */
public final class CertificateReport implements Printable {

	private final Vector rows;

	public CertificateReport(Vector rows) {
		this.rows = rows;
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(this);
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException e) {
			JOptionPane.showMessageDialog(null, "Printing failed: " + e.getMessage());
		}
	}

	@Override
	public int print(Graphics g, PageFormat page, int pageIndex) {
		// Page n uses row n, so 3 rows give pages 0 to 2, and index 3 ends the job.
		if (pageIndex >= rows.size()) {
			return NO_SUCH_PAGE;
		}
		Graphics2D g2 = (Graphics2D) g;
		SupportRequest trainee = (SupportRequest) rows.elementAt(pageIndex);
		String institute = trainee.getInstitute();
		// A null institute makes the last line end at training with a full stop.
		String[] lines = {"Certificate of Training", "This is to certify that", trainee.getName(),
				"Reg. No. " + trainee.getRegNo(), "has completed the training" + (institute == null ? "." : " at " + institute + ".")};
		// The text starts a quarter of the way down the printable area, and each line moves down
		// by 1.5 times its font height before it is drawn.
		double y = page.getImageableY() + page.getImageableHeight() / 4;
		for (int i = 0; i < lines.length; i++) {
			// The title and the name stand out.
			g2.setFont(new Font(Font.SERIF, i == 0 || i == 2 ? Font.BOLD : Font.PLAIN, i == 0 ? 26 : i == 2 ? 20 : 14));
			int width = g2.getFontMetrics().stringWidth(lines[i]);
			y += g2.getFontMetrics().getHeight() * 1.5;
			// For a 400-point-wide area and a 100-point-wide line, x starts 150 points in from the
			// left edge.
			g2.drawString(lines[i], (float) (page.getImageableX() + (page.getImageableWidth() - width) / 2), (float) y);
		}
		return PAGE_EXISTS;
	}
}
