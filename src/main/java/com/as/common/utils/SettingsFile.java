package com.as.common.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The client's settings file: a properties file whose path is the system property
 * {@code client.settings}, by default {@code client.properties} in the working directory.
 */
final class SettingsFile {

	private SettingsFile() {
	}

	static Properties load() {
		Properties settings = new Properties();
		// The file is reread on every call. A missing or unreadable file becomes
		// UncheckedIOException.
		try (InputStream in = new FileInputStream(System.getProperty("client.settings", "client.properties"))) {
			settings.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return settings;
	}
}
