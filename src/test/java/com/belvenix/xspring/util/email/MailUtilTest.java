/*
 * Sends mail through MailUtil to an in-process GreenMail SMTPS server and checks delivery, the
 * MIME type chosen by MailEnum, and that a bad password yields false.
 */
package com.belvenix.xspring.util.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvenix.xspring.util.em.MailEnum;
import com.belvenix.xspring.util.email.common.Mail;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.ServerSocket;
import java.security.cert.X509Certificate;

import javax.mail.internet.MimeMessage;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MailUtilTest {

	private GreenMail greenMail;

	private int port;

	@Before
	public void start() throws Exception {
		// trust GreenMail's self-signed certificate, in this test only
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		// Setting the JVM default context affects every later TLS connection in the same JVM, not
		// just this class.
		SSLContext.setDefault(context);
		// Binding port 0 lets the system pick a free port, which is then released for GreenMail to
		// take.
		ServerSocket socket = new ServerSocket(0);
		port = socket.getLocalPort();
		socket.close();
		greenMail = new GreenMail(new ServerSetup(port, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS));
		// Creates the recipient mailbox with the login name the mails use.
		greenMail.setUser("to@localhost", "user", "secret");
		greenMail.start();
	}

	@After
	public void stop() {
		greenMail.stop();
	}

	/**
	 * Builds a mail for the loopback server; only the type and password vary, and the type name
	 * goes into the title so the messages can be told apart.
	 */
	private Mail mail(MailEnum type, String password) {
		Mail mail = new Mail();
		mail.setType(type);
		mail.setSmtpHostName("127.0.0.1");
		mail.setSmtpPort(port);
		mail.setUserName("user");
		mail.setPassword(password);
		mail.setEmailFrom("from@localhost");
		mail.setEmailTo("to@localhost");
		mail.setCharset("UTF-8");
		mail.setTitle("标题 " + type);
		mail.setContent("<b>内容</b>");
		return mail;
	}

	@Test
	public void textAndHtmlMailsArriveOverSmtps() throws Exception {
		assertTrue(MailUtil.sendEmail(mail(MailEnum.MAIL_TYPE_TEXT, "secret")));
		assertTrue(MailUtil.sendEmail(mail(MailEnum.MAIL_TYPE_HTML, "secret")));
		MimeMessage[] messages = greenMail.getReceivedMessages();
		// Messages are checked in sending order, text first.
		assertEquals(2, messages.length);
		assertEquals("标题 MAIL_TYPE_TEXT", messages[0].getSubject());
		String text = GreenMailUtil.getWholeMessage(messages[0]);
		// The text type must produce text/plain and no text/html, even though the content is HTML
		// markup.
		assertTrue(text.contains("text/plain"));
		assertFalse(text.contains("text/html"));
		assertTrue(GreenMailUtil.getWholeMessage(messages[1]).contains("text/html"));
	}

	@Test
	public void wrongPasswordGivesFalse() {
		// A failed login comes back as false rather than an exception.
		assertFalse(MailUtil.sendEmail(mail(MailEnum.MAIL_TYPE_TEXT, "wrong")));
	}
}
