/*
 * Exercises BaseController through a bare subclass: writing a response with a chosen charset,
 * closing the writer, and copying request parameters into a bean and a map.
 */
package com.belvenix.xspring.controller;

import static org.junit.Assert.assertEquals;

import java.io.PrintWriter;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class BaseControllerTest {

	/**
	 * A caller's controller.
	 */
	static class UserController extends BaseController {
	}

	public static class User {
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	@Test
	public void writesResponseAndReadsParameters() throws Exception {
		UserController controller = new UserController();
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Set before getPrintWriter and checked absent later, showing the response is cleared
		// first.
		response.setHeader("X-Old", "gone");
		PrintWriter out = controller.getPrintWriter(response, "utf-8");
		out.print("成功");
		controller.closePrintWriter(out);
		// A null writer must not throw.
		controller.closePrintWriter(null);
		// The charset given is appended to text/html as passed, lower case kept.
		assertEquals("text/html;charset=utf-8", response.getContentType());
		assertEquals("成功", response.getContentAsString());
		assertEquals(null, response.getHeader("X-Old"));

		MockHttpServletRequest request = new MockHttpServletRequest();
		// Two values under one name; both populate and getParamMap take the first.
		request.addParameter("name", "张三", "李四");
		request.addParameter("other", "x");
		User user = new User();
		controller.populate(user, request);
		assertEquals("张三", user.getName());
		Map<String, String> params = controller.getParamMap(request);
		assertEquals("张三", params.get("name"));
		assertEquals("x", params.get("other"));
	}
}
