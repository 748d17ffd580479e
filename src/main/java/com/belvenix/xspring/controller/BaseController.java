/*
 * Gives controllers a shared logger and defaults for the encoding, message key, ajax success value
 * and page size. It also provides helpers for writing responses and reading request parameters.
 * closePrintWriter accepts the possibly null writer that getPrintWriter returns. populate and
 * getParamMap both read the request's parameter map, one into a bean and the other into a map of
 * single values.
 */
package com.belvenix.xspring.controller;

import com.belvenix.xspring.util.log.LogProxy;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

/**
 * Controller基类,包括一些基本类和工具方法。
 * 
 */
public abstract class BaseController {

	/**
	 * 定义日志类实例。
	 */
	protected static final Logger log = LogProxy.getLog();

	/**
	 * 默认编码，如果使用其他编码生成PrintWriter，由于默认编码和设定编码不一致可能导致乱码
	 */
	protected static String DEFAULT_ENCODING = "utf-8";

	/**
	 * 用来显示提示信息
	 */
	protected static String DEFAULT_MESSAGE_KEY = "info";

	/**
	 * 用在回写数据时返回成功
	 */
	protected static String AJAX_SUCCESS = "success";

	/**
	 * 页面大小
	 */
	protected static final Integer DEFAULT_PAGE_SIZE = 15;

	/**
	 * 获取PrintWriter对象
	 * 
	 * @param response
	 *            HttpServletResponse对象
	 * @param encoding
	 *            字符编码
	 * @return PrintWriter的实例对象，生成失败时返回null
	 */
	protected PrintWriter getPrintWriter(HttpServletResponse response,
			String encoding) {
		// reset clears any buffered body, headers and status, so only what is written next is
		// sent. Under the servlet API it throws IllegalStateException once the response has been
		// committed.
		response.reset();
		// The charset has to be set before getWriter is called, because getWriter fixes the
		// writer's encoding.
		response.setContentType("text/html;charset=" + encoding);
		PrintWriter out = null;
		try {
			// If this fails, the failure is only logged and null is returned, so callers must
			// check for null before writing.
			out = response.getWriter();
		} catch (IOException e) {
			log.info("PrintWrite流生成错误" + e.getMessage());
		}

		return out;

	}

	/**
	 * 关闭PrintWriter
	 * 
	 * @param out
	 *            PrintWriter
	 */
	protected void closePrintWriter(PrintWriter out) {
		if (out != null) {
			out.flush();
			out.close();
		}
	}

	/**
	 * 用req中的参数填充bean
	 * 
	 * @param bean
	 * @param request
	 * @throws IllegalAccessException
	 * @throws InvocationTargetException
	 */
	public void populate(Object bean, HttpServletRequest request)
			throws IllegalAccessException, InvocationTargetException {
		// BeanUtils copies each parameter to the bean property with the same name, converting the
		// value to the property's type.
		BeanUtils.populate(bean, request.getParameterMap());
	}

	/**
	 * 把request内容放入paramMap这个map对象里 注意key对应的值取得是数组，在这个方法里取得一个值
	 * 
	 * @param request
	 * @return
	 */
	public Map<String, String> getParamMap(HttpServletRequest request) {
		Map<String, String> paramMap = new HashMap<String, String>();
		Map<String, String[]> reqParamMap = new HashMap<String, String[]>();
		reqParamMap.putAll(request.getParameterMap());
		for (String key : reqParamMap.keySet()) {
			// getParameter returns only the first value, so a query of id=1&id=2 puts id mapped to
			// 1.
			paramMap.put(key, request.getParameter(key));
		}
		return paramMap;
	}

}
