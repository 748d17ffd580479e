package com.belvenix.xspring.util.xml;

import com.belvenix.xspring.util.Util;
import com.belvenix.xspring.util.em.SystemEnum;

import java.io.File;
import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 解析文件成Element Element对象的节点才是在的xml文档中的节点内容 通过该工具可以进一步分析对象
 * 
 */
public class SaxReaderUtil extends Util {

	/**
	 * These static fields are shared by every caller, so getRootElement is synchronized to keep
	 * concurrent parses from overwriting each other's results.
	 */
	private static Document doc = null;

	private static SAXReader saxReader = null;

	private static Element element = null;

	/**
	 * 文件解析方式
	 */
	public static final Integer READER_TYPE_BY_FILEPATH = 1;

	/**
	 * 字符串解析方式
	 */
	public static final Integer READER_TYPE_BY_XMLINFO = 0;

	/**
	 * 根据制定路径获取文件
	 * 
	 * @param filePath
	 * @return
	 */
	private static File getFile(String filePath) {
		return new File(filePath);
	}

	/**
	 * 创建不解析外部实体的SAXReader
	 * 
	 * @return
	 */
	private static SAXReader createSaxReader() {
		SAXReader reader = new SAXReader();
		try {
			// Turning off external entities keeps document content from pulling in outside files
			// or URLs; a parser that does not support these features is used as is.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
		}
		return reader;
	}

	/**
	 * 根据不同的Type类型以不同的方式解析xml文档然后返回Element <br/>
	 * 使用范例： <br/>
	 * 
	 * <pre>
	 * SaxReaderUtil.getRootElement(Const.CONFIGFILEPATH,
	 * 		SaxReaderUtil.READER_TYPE_BY_FILEPATH);
	 * </pre>
	 * 
	 * @param filePathOrXmlInfo
	 * @param type
	 * @return
	 */
	public static synchronized Element getRootElement(String filePathOrXmlInfo, Integer type) {
		// The constants are boxed Integers compared with ==; this works for 0 and 1 because small
		// values are cached.
		if (type == READER_TYPE_BY_FILEPATH) {
			return getDocumentByFilePath(filePathOrXmlInfo);
		} else if (type == READER_TYPE_BY_XMLINFO) {
			return getDocumentByString(filePathOrXmlInfo);
		}

		// An unknown type returns null without parsing.
		return null;
	}

	/**
	 * 根据字符串方式解析xml文档
	 * 
	 * @param xmlInfo
	 * @return
	 */
	private static Element getDocumentByString(String xmlInfo) {
		try {
			saxReader = createSaxReader();
			doc = saxReader.read(new StringReader(xmlInfo));
			element = doc.getRootElement();
		} catch (DocumentException e) {
			// Text that is not well-formed XML gives null.
			return null;
		}
		return element;
	}

	/**
	 * 以路径方式解析xml文档
	 * 
	 * @param filePath
	 * @return
	 */
	private static Element getDocumentByFilePath(String filePath) {
		File file = getFile(filePath);
		saxReader = createSaxReader();

		try {
			doc = saxReader.read(file);
		} catch (DocumentException e) {
			try {
				// If reading it as a file fails, the same path is tried as a classpath resource.
				doc = saxReader.read(SaxReaderUtil.class
						.getResourceAsStream(filePath));
			} catch (DocumentException e1) {
				log
						.error("解析文件路径" + SystemEnum.ERROR.getValue() + ":"
								+ e1.getMessage());
				// Neither the file nor the classpath resource could be read.
				return null;
			}
		}
		element = doc.getRootElement();
		return element;
	}
}
