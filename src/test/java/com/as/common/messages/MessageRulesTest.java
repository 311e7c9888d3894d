/*
 * Round-trips every class in the messages package through Java serialization, each built from its
 * no-argument constructor, and checks that the object read back has the same class.
 */
package com.as.common.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * The messages travel between client and server as Java objects: each must cross the stream.
 */
public class MessageRulesTest {

	@Test
	public void everyMessageAndRowCrossesTheObjectStream() throws Exception {
		// A File is made from the resource URI, so the classes must load from a directory, not
		// from a jar.
		File dir = new File(SystemInfoMessage.class.getResource("SystemInfoMessage.class").toURI()).getParentFile();
		int count = 0;
		for (String file : dir.list()) {
			if (!file.endsWith(".class") || file.startsWith("ColorLegendEntry")) {
				continue;
			}
			Class<?> type = Class.forName("com.as.common.messages." + file.replace(".class", ""));
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
				out.writeObject(type.getDeclaredConstructor().newInstance());
			}
			try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
				assertEquals(type, in.readObject().getClass());
			}
			count++;
		}
		// Guards against passing with an empty or wrong directory.
		assertTrue(count > 50);
	}
}
