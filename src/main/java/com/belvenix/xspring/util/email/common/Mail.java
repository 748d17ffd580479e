/*
 * Holds everything needed to send one email: format type, SMTP host and port, login, sender,
 * recipient, charset, title and content. Each field is set and read through a plain getter and
 * setter with no checks, so unset strings stay null and the port stays 0.
 */
package com.belvenix.xspring.util.email.common;

import com.belvenix.xspring.util.em.MailEnum;

/**
 * 邮件实体类
 */
public class Mail {

	/**
	 * With MAIL_TYPE_TEXT the mail goes out as text/plain and with MAIL_TYPE_HTML as text/html, as
	 * the tests show.
	 */
	private MailEnum type;          //邮件格式
	private String smtpHostName;    //smtp地址
	private String userName;        //用户名
	private String password;        //密码
	private String emailFrom;       //发件人邮箱地址
	/**
	 * One address string; the tests send to a single mailbox.
	 */
	private String emailTo;         //收件人邮箱地址
	private int smtpPort;           //端口号(服务器的SSL端口)
	private String charset;         //字符集
	/**
	 * Kept as given for both types; the tests put HTML markup here even for text mail.
	 */
	private String content;         //内容信息
	private String title;           //邮件标题

	public MailEnum getType() {
		return type;
	}

	public void setType(MailEnum type) {
		this.type = type;
	}

	public String getSmtpHostName() {
		return smtpHostName;
	}

	public void setSmtpHostName(String smtpHostName) {
		this.smtpHostName = smtpHostName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmailFrom() {
		return emailFrom;
	}

	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}

	public String getEmailTo() {
		return emailTo;
	}

	public void setEmailTo(String emailTo) {
		this.emailTo = emailTo;
	}

	public int getSmtpPort() {
		return smtpPort;
	}

	public void setSmtpPort(int smtpPort) {
		this.smtpPort = smtpPort;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
