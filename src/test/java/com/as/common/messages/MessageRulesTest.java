package com.as.common.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules of the messages that the jobs rest on: where a request's discriminator
 * and the values set under one name are read, which types the stored objects are
 * cast to, and how messages travel and are described in the stand-in's data file.
 */
public class MessageRulesTest {

	@Test
	public void eachNameOfTheDiscriminatorReachesTheGetterTheHandlerReads() {
		SystemInfoMessage info = new SystemInfoMessage();
		info.setInfoType("GROUP_INFO");
		assertEquals("GROUP_INFO", info.getRequestType());
		info.setAction("INVOICE_PAYMENTS");
		assertEquals("INVOICE_PAYMENTS", info.getRequestType());
		info.setActionType("UPDATE_ATTRI_INFO");
		assertEquals("UPDATE_ATTRI_INFO", info.getRequestType());
		info.setRequestKey("CLOSE_DB_CONNECTIONS");
		assertEquals("CLOSE_DB_CONNECTIONS", info.getRequestType());
		info.setReportType("System_Messages");
		assertEquals("System_Messages", info.getRequestType());

		PropertyRequestMessage property = new PropertyRequestMessage();
		property.setRequestType("GET_INVALID_MOB");
		assertEquals("GET_INVALID_MOB", property.getAction());
		property.setCommand("GET_UNREG_USER");
		assertEquals("GET_UNREG_USER", property.getAction());
		property.setAction("GET_APP_REG_NO");
		property.setMsg_key("FOR_COLLECTION");
		assertEquals("GET_APP_REG_NO", property.getRequestType());
		assertEquals("FOR_COLLECTION", property.getMsg_key());

		FeedbackReplyMessage feedback = new FeedbackReplyMessage();
		feedback.setAction("FROM_FY_UPDATE");
		assertEquals("FROM_FY_UPDATE", feedback.getOperation());
		feedback.setCommand("REJECT_OTHER_INTE");
		assertEquals("REJECT_OTHER_INTE", feedback.getOperation());
		feedback.setRequestType("INACTIVE_FY");
		assertEquals("INACTIVE_FY", feedback.getOperation());

		InfoRequestMessage support = new InfoRequestMessage();
		support.setInfoKey("CORD_Support_Info");
		assertEquals("CORD_Support_Info", support.getRequestType());
		BreakInRequest breakIn = new BreakInRequest();
		breakIn.setAction("RESTORE_BREAKIN");
		assertEquals("RESTORE_BREAKIN", breakIn.getRequestType());
		ReceiptRequest receipt = new ReceiptRequest();
		receipt.requestType = "CORD_R";
		assertEquals("CORD_R", receipt.getRequestType());
	}

	@Test
	public void aValueSetUnderOneNameIsReadUnderTheOther() {
		SupportRequest row = new SupportRequest();
		row.getContact().setMobile("9800000001");
		row.getContactInfo().setEmail("a@b.in");
		row.getContactInfo().setAddress("Main Road");
		row.getContactInfo().setContactNo("0441234");
		assertEquals("9800000001", row.getPersonMobile());
		assertEquals("9800000001", row.getMobile());
		assertEquals("a@b.in", row.getEmail());
		assertEquals("Main Road", row.getAddress());
		assertEquals("0441234", row.getContactNo());

		SupportMessage member = new SupportMessage();
		member.setBugzillaUser(true);
		member.setSecretKey("k1");
		assertTrue(member.getBugZilla());
		assertTrue(member.getAuthorised());
		member.setSecretKey(null);
		assertFalse(member.getAuthorised());

		QualificationMessage qualification = new QualificationMessage();
		qualification.setId(7);
		qualification.setName("B.Com");
		assertEquals(7, qualification.getQualificationId());
		assertEquals("B.Com", qualification.getQualificationName());

		InterviewMessage interview = new InterviewMessage();
		interview.setCandidateId(5);
		assertEquals(5, interview.getUserId());

		OrderDetails details = new OrderDetails();
		details.setImplementationCost(BigDecimal.TEN);
		assertEquals(BigDecimal.TEN, details.getImplementCost());

		PropertyRequestMessage property = new PropertyRequestMessage();
		Vector rows = new Vector();
		rows.add("row");
		property.setRows(rows);
		property.setRows(3);
		assertEquals(rows, property.getRows());
	}

	@Test
	public void objectsKeptUnderAKeyAreOfTheTypeTheirReaderCastsTo() {
		Object receipt = new ReceiptMessage();
		assertTrue(receipt instanceof ReferenceUpdateMessage);
		Object demo = new DemoCompanyRecord();
		assertTrue(demo instanceof DemoCompanyData);
	}

	@Test
	public void everyMessageAndRowCrossesTheObjectStream() throws Exception {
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
		assertTrue(count > 50);
	}

	@Test
	public void repliesDescribedInTheDataFileDecodeIntoWhatTheHandlerReads() {
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><java>"
				+ "<object class=\"com.as.common.messages.PropertyRequestMessage\">"
				+ "<void property=\"requestType\"><string>GET_INVALID_MOB</string></void>"
				+ "<void property=\"records\"><object class=\"java.util.Vector\"/></void>"
				+ "<void property=\"rows\"><object class=\"java.util.Vector\"><void method=\"add\">"
				+ "<object class=\"com.as.common.messages.SupportMessage\">"
				+ "<void property=\"contactInfo\"><void property=\"mobile\"><string>9800000001</string></void></void>"
				+ "</object></void></object></void></object>"
				+ "<object class=\"com.as.common.messages.QualificationMessage\">"
				+ "<void property=\"id\"><long>7</long></void></object></java>";
		try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))) {
			PropertyRequestMessage reply = (PropertyRequestMessage) decoder.readObject();
			assertEquals("GET_INVALID_MOB", reply.getAction());
			assertEquals("9800000001", ((SupportMessage) reply.getRows().elementAt(0)).getMobile());
			assertEquals(7, ((QualificationMessage) decoder.readObject()).getQualificationId());
		}
	}
}
