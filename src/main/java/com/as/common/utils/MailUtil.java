package com.as.common.utils;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

/**
 * Sends mail through the SMTP server of the client's settings: the keys {@code mail.smtp.host},
 * {@code mail.smtp.port} and {@code mail.from} are those of Jakarta Mail's session.
 */
public final class MailUtil {

	private MailUtil() {
	}

	/**
	 * Sends a plain text mail from the settings' sender.
	 *
	 * @param to one address, or several separated by commas
	 * @throws IllegalStateException when the server does not take the mail
	 */
	public static void sendMail(String to, String subject, String body) {
		try {
			// The settings are reread on every send. A missing file throws UncheckedIOException,
			// which is not wrapped here.
			MimeMessage mail = new MimeMessage(Session.getInstance(SettingsFile.load()));
			// With no argument, setFrom takes the session's mail.from.
			mail.setFrom();
			// A malformed address throws AddressException, which is a MessagingException and so is
			// wrapped too.
			mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
			mail.setSubject(subject);
			mail.setText(body);
			Transport.send(mail);
		} catch (MessagingException e) {
			throw new IllegalStateException("Mail to " + to + " failed", e);
		}
	}
}
