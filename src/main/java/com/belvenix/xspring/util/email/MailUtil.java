package com.belvenix.xspring.util.email;

import com.belvenix.xspring.util.em.MailEnum;
import com.belvenix.xspring.util.email.common.Mail;

import org.apache.commons.mail.HtmlEmail;
import org.apache.log4j.Logger;

/**
 * Static-only helper with a private constructor; every send either returns true or logs the
 * failure and returns false.
 */
public class MailUtil {
	
	private static final Logger log = Logger.getLogger(MailUtil.class);
	
	private MailUtil(){}
	
	/**
	 * 发送邮件
	 * @param mail (邮件)
	 * @return true(发送成功)|false(发送失败)
	 */
	public static boolean sendEmail(Mail mail){
		// Any type other than MAIL_TYPE_TEXT, including null, goes down the HTML path.
		if (mail.getType() == MailEnum.MAIL_TYPE_TEXT) {
			return sendEmailByText(mail.getSmtpHostName(),mail.getUserName(),mail.getPassword(),mail.getEmailFrom(),mail.getEmailTo(),mail.getSmtpPort(),mail.getCharset(),mail.getContent(),mail.getTitle());
		}else{
			return sendEmailByHtml(mail.getSmtpHostName(),mail.getUserName(),mail.getPassword(),mail.getEmailFrom(),mail.getEmailTo(),mail.getSmtpPort(),mail.getCharset(),mail.getContent(),mail.getTitle());
		}	
	}
	
	/**
	 * 发送text格式的邮件
	 * @param smtpHostName stmp地址
	 * @param userName 用户名
	 * @param password 密码
	 * @param emailFrom 邮箱地址
	 * @param emailTo 发送到对方的邮箱
	 * @param smtpPort 端口号
	 * @param charset 字符集
	 * @param content 内容信息
	 * @param title 邮件标题
	 * @return true(发送成功)|false(发送失败)
	 */
	private static boolean sendEmailByText(String smtpHostName,String userName,String password,String emailFrom,String emailTo
			,int smtpPort,String charset,String content,String title){
		// Any exception, including a bad address or a failed connection, is caught here and turns
		// into a false return.
		try {
			final HtmlEmail email = new HtmlEmail(); //create the email message
			
	        email.setDebug(false);
	        email.setHostName(smtpHostName);
	        // SSL is always on, so smtpPort must be the SSL port of the server.
	        email.setSSL(true);
	        email.setSmtpPort(smtpPort);
	        email.setSslSmtpPort(String.valueOf(smtpPort));
	        // Only one recipient is added per call.
	        email.addTo(emailTo);
	        email.setFrom(emailFrom);
			email.setAuthentication(userName, password);
			email.setCharset(charset);
			email.setSubject(title);
	        email.setTextMsg(content);
			
			email.send(); //Send email       
			return true;
		} catch (Exception e) {
			// Only the exception message is logged, without the stack trace.
			log.error(new StringBuilder().append("邮件发送失败...").append(e.getMessage()).toString());	
		}
		return false;
	}
	
	/**
	 * 发送html格式的邮件
	 * @param smtpHostName stmp地址
	 * @param userName 用户名
	 * @param password 密码
	 * @param emailFrom 邮箱地址
	 * @param emailTo 发送到对方的邮箱
	 * @param smtpPort 端口号
	 * @param charset 字符集
	 * @param content 内容信息
	 * @param title 邮件标题
	 * @return true(发送成功)|false(发送失败)
	 */
	private static boolean sendEmailByHtml(String smtpHostName,String userName,String password,String emailFrom,String emailTo
			,int smtpPort,String charset,String content,String title){
		try {
			final HtmlEmail email = new HtmlEmail(); //create the email message
	        email.setDebug(false);
	        email.setHostName(smtpHostName);
	        email.setSSL(true);
	        email.setSmtpPort(smtpPort);
	        email.setSslSmtpPort(String.valueOf(smtpPort));
	        email.addTo(emailTo);
	        email.setFrom(emailFrom);
			email.setAuthentication(userName, password);
			email.setCharset(charset);
			email.setSubject(title);
	        email.setHtmlMsg(content);
			email.send(); //Send email       
			return true;
		} catch (Exception e) {
			log.error(new StringBuilder().append("邮件发送失败...").append(e.getMessage()).toString());	
		}
		return false;
	}

}
