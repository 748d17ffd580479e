/*
 * Exercises UploadUtil against a temporary folder: a helper builds a three-byte multipart file for
 * the field photo, each upload overload writes it into the folder, and assertSaved reads the
 * written file back to compare its bytes. A second test checks the rule for generated image names:
 * prefix, timestamp and suffix.
 */
package com.belvenix.xspring.util.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import org.apache.commons.fileupload.disk.DiskFileItem;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.mock.web.MockMultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

public class UploadUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static final byte[] BYTES = { 1, 2, 3 };

	/**
	 * Builds a fresh file on each call, since one test uploads several times; 3 bytes is under the
	 * 1024-byte threshold, so DiskFileItem keeps them in memory, and the client name C:\a\b.png is
	 * expected to be stored as just b.png.
	 */
	private CommonsMultipartFile file() throws Exception {
		DiskFileItem item = new DiskFileItem("photo", "image/png", false, "C:\\a\\b.png", 1024,
				tmp.getRoot());
		OutputStream out = item.getOutputStream();
		out.write(BYTES);
		out.close();
		return new CommonsMultipartFile(item);
	}

	private void assertSaved(String name) throws Exception {
		assertArrayEquals(BYTES, Files.readAllBytes(new File(tmp.getRoot(), name).toPath()));
	}

	@Test
	public void everyUploadFormWritesTheBytes() throws Exception {
		// The trailing slash is needed because getCompletePath is expected to return the directory
		// and the name joined as plain strings, as the check further down shows.
		String path = tmp.getRoot().getPath() + "/";
		MockMultipartHttpServletRequest request = new MockMultipartHttpServletRequest();
		request.addFile(file());
		assertTrue(UploadUtil.upload(request, "photo", "r1.png", path));
		assertSaved("r1.png");
		assertTrue(UploadUtil.upload(file(), "r2.png", path));
		assertSaved("r2.png");
		assertTrue(UploadUtil.upload(request, "photo", path));
		assertSaved("b.png");
		// Removes the b.png written by the request-and-field form so that the next check proves
		// the file-only form wrote b.png itself.
		new File(tmp.getRoot(), "b.png").delete();
		assertTrue(UploadUtil.upload(file(), path));
		assertSaved("b.png");

		assertEquals(path + "b.png", UploadUtil.getCompletePath(request, "photo", path));
		assertEquals(path + "x.gif", UploadUtil.getCompletePath(path, "x.gif"));
		assertArrayEquals(BYTES, UploadUtil.getFileBytes(request, "photo"));
		assertEquals(1, UploadUtil.getMultipartFiles(request, "photo").size());
		assertEquals("b.png", UploadUtil.getFileImageName(request, "photo"));
	}

	@Test
	public void imageNamesFollowTheRule() {
		long before = System.currentTimeMillis();
		String name = UploadUtil.getImageName("role", "x/photo.PNG");
		assertTrue(name.matches("role_\\d+\\.PNG"));
		// Skips the five characters of role_ and the four of .PNG; the digits between them must be
		// a time no earlier than the start of the test.
		assertTrue(Long.parseLong(name.substring(5, name.length() - 4)) >= before);
		// A suffix that is not an image type, or no suffix at all, yields null.
		assertNull(UploadUtil.getImageName("role", "a.txt"));
		assertNull(UploadUtil.getImageName("role", "noSuffix"));
	}
}
