package com.belvenix.xspring.util.upload;

import com.belvenix.common.lang.StringUtil;
import com.belvenix.xspring.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.util.FileCopyUtils;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.multipart.MultipartHttpServletRequest;
import org.springframework.web.multipart.commons.CommonsMultipartFile;

/**
 * 文件上传的工具类
 * 
 * @see org.springframework.util.FileCopyUtils
 * @see org.springframework.web.multipart
 * @see org.springframework.web.multipart.commons
 * @see org.springframework.web.multipart.MultipartFile
 * @see org.springframework.web.multipart.MultipartHttpServletRequest
 * @see org.springframework.web.multipart.commons.CommonsMultipartFile
 * @see org.springframework.web.multipart.commons.CommonsMultipartResolver
 * 
 */
public class UploadUtil extends Util {
	private static final String ROLE_SIGN = "_";

	private static final String ROLE_SPLIT = ".";

	private static final String ROLE_PREFIX = "/";

	/**
	 * Extensions are compared case-insensitively against this list, so "PNG" is accepted.
	 */
	private static final String[] IMAGES = new String[] { "png", "jpeg", "bmp",
			"jpg", "gif" };

	/**
	 * 获取完整的路径
	 * 
	 * @param filePath
	 *            文件路径
	 * @param imageName
	 *            图片名称
	 * @return
	 */
	public static String getCompletePath(String filePath, String imageName) {
		StringBuffer sb = new StringBuffer();
		// The name is appended with no separator, so getFilePath must return a path ending in a
		// separator.
		sb.append(getFilePath(filePath)).append(imageName);
		return sb.toString();
	}

	/**
	 * 根据上传的名称取得文件的完整路径
	 * 
	 * @param request
	 * @param uploadName
	 *            上传文件的控件名称
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static String getCompletePath(HttpServletRequest request,
			String uploadName, String filePath) {
		StringBuffer sb = new StringBuffer();
		sb.append(getFilePath(filePath)).append(
				getBaseName(getMultipartFile(request, uploadName)
						.getOriginalFilename()));
		return sb.toString();
	}

	/**
	 * 去除客户端文件名中的目录部分，只保留文件名
	 * 
	 * @param fileName
	 * @return
	 */
	private static String getBaseName(String fileName) {
		if (fileName == null) {
			return null;
		}
		// Clients can send a full local path; cutting at the last slash or backslash keeps only
		// the name, for example "C:\a\b.png" becomes "b.png".
		int pos = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
		return fileName.substring(pos + 1);
	}

	/**
	 * 获取到给定路径下的文件的实例
	 * 
	 * @param filePath
	 * @param imageName
	 * @return
	 */
	private static File getOut(String filePath, String imageName) {
		String compPath = getCompletePath(filePath, imageName);
		File out = new File(compPath);
		// 如果该文件已存在
		if (out.exists()) {
			// mkdir only takes effect if nothing already exists at this path, and this branch runs
			// only when something does.
			out.mkdir();
		}
		return out;
	}

	/**
	 * 获取一个上传文件的流（注意：此变量不能直接在页面中存在，需上传上去才能获取到）
	 * 
	 * @param request
	 * @param uploadName
	 *            上传文件的控件名称
	 * @return
	 */
	private static MultipartFile getMultipartFile(HttpServletRequest request,
			String uploadName) {
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		// The request must be a MultipartHttpServletRequest holding a CommonsMultipartFile,
		// otherwise a ClassCastException is thrown.
		return (CommonsMultipartFile) multipartRequest.getFile(uploadName);
	}

	/**
	 * 根据上传时的上传字段名获取到上传的文件集合
	 * 
	 * @param request
	 * @param uploadName
	 *            上传文件的控件名称
	 * @return
	 */
	public static List<MultipartFile> getMultipartFiles(
			HttpServletRequest request, String uploadName) {
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		return multipartRequest.getFiles(uploadName);
	}

	/**
	 * 上传相应的文件
	 * 
	 * @param request
	 * @param uploadName
	 *            上传文件的控件名称
	 * @param imageName
	 *            图片名称
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static boolean upload(HttpServletRequest request, String uploadName,
			String imageName, String filePath) {
		boolean flag = false;
		try {
			// Only IOException is caught, so a missing upload field or a wrong request type still
			// throws out of the method.
			write(getFileBytes(getMultipartFile(request, uploadName)),
					getOut(filePath, imageName));
			flag = true;
		} catch (IOException e) {
		}
		return flag;
	}

	/**
	 * 根据文件流对象的originName上传文件
	 * 
	 * @param request
	 * @param uploadName
	 *            上传文件的控件名称
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static boolean upload(HttpServletRequest request, String uploadName,
			String filePath) {
		boolean flag = false;
		try {
			MultipartFile multipartFile = getMultipartFile(request, uploadName);
			// The stored name comes from the client's file name with any directory part removed
			// first.
			write(getFileBytes(multipartFile),
					getOut(filePath, getBaseName(multipartFile.getOriginalFilename())));
			flag = true;
		} catch (IOException e) {
		}
		return flag;
	}

	/**
	 * 根据MultipartFile上传临时文件到指定路径，并且给该文件指定相应的文件名
	 * 
	 * @param multipartFile
	 * @param imageName
	 *            图片名称
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static boolean upload(MultipartFile multipartFile,
			String imageName, String filePath) {
		boolean flag = false;
		try {
			write(getFileBytes(multipartFile), getOut(filePath, imageName));
			flag = true;
		} catch (IOException e) {
		}
		return flag;
	}

	/**
	 * 根据MultipartFile上传文件（不指定文件名）
	 * 
	 * @param multipartFile
	 * @param filePath
	 *            文件路径
	 * @return
	 */
	public static boolean upload(MultipartFile multipartFile, String filePath) {
		boolean flag = false;
		try {
			write(getFileBytes(multipartFile),
					getOut(filePath, getBaseName(multipartFile.getOriginalFilename())));
			flag = true;
		} catch (IOException e) {
		}
		return flag;
	}

	/**
	 * 获取到上传文件的byte流
	 * 
	 * @param request
	 * @param uploadName
	 * @return
	 * @throws IOException
	 */
	public static byte[] getFileBytes(HttpServletRequest request,
			String uploadName) throws IOException {
		MultipartHttpServletRequest multipartRequest = (MultipartHttpServletRequest) request;
		MultipartFile multipartFile = multipartRequest.getFile(uploadName);
		// A missing upload field makes getFile return null, and this line then fails with a
		// NullPointerException.
		return multipartFile.getBytes();
	}

	/**
	 * 获取MultipartFile的byte流
	 * 
	 * @param multipartFile
	 * @return
	 * @throws IOException
	 */
	public static byte[] getFileBytes(MultipartFile multipartFile)
			throws IOException {
		return multipartFile.getBytes();
	}

	/**
	 * 将文件流的byte流转换为byte[]
	 * 
	 * @param in
	 * @return
	 * @throws IOException
	 */
	public static byte[] getFileBytes(InputStream in) throws IOException {
		return FileCopyUtils.copyToByteArray(in);
	}

	/**
	 * 将byte流写入到文件中
	 * 
	 * @param in
	 * @param out
	 * @throws IOException
	 */
	private static void write(byte[] in, File out) throws IOException {
		FileCopyUtils.copy(in, out);
	}

	/**
	 * 根据文件上传控件名称获取到文件名称
	 * 
	 * @param uploadName
	 *            上传文件的控件名称
	 * @param request
	 * @return
	 */
	public static String getFileImageName(HttpServletRequest request,
			String uploadName) {
		MultipartFile multipartFile = getMultipartFile(request, uploadName);
		return multipartFile.getOriginalFilename();
	}

	/**
	 * 获取图片名称
	 * 
	 * @param role
	 *            上传图片规则
	 * @param imageName
	 * @return
	 */
	public static String getImageName(String role, String imageName) {
		// Only the part after the last forward slash is kept; backslashes are not handled here.
		int suffixIndex = imageName.lastIndexOf(ROLE_PREFIX);
		imageName = imageName.substring(suffixIndex + 1);
		StringBuffer sb = new StringBuffer(role).append(ROLE_SIGN);
		if (checkImageRole(imageName)) {
			// 毫秒
			long now = System.currentTimeMillis();
			// 获取到图片后缀名前的名称
			String imageNow = String.valueOf(now);
			// indexOf finds the first dot, so "a.tar.gz" keeps ".tar.gz" as its suffix.
			int index = imageName.indexOf(ROLE_SPLIT);
			String post = imageName.substring(index);
			// 合并图片名
			sb.append(imageNow).append(post);
			return sb.toString();
		}
		// Null means the extension is missing or not in IMAGES, and callers must handle it.
		return null;
	}

	/**
	 * 验证图片的上传规则
	 * 
	 * @param imageName
	 * @return
	 */
	private static boolean checkImageRole(String imageName) {
		// 如果为/开头，为去除/号
		if (imageName.startsWith(ROLE_PREFIX)) {
			imageName = imageName.substring(1);
		}
		String post = null;
		int index = imageName.indexOf(ROLE_SPLIT);
		// A name with no dot leaves post null, so the loop below finds no match and the check
		// fails.
		if (index != -1) {
			// The suffix runs from the first dot, so "a.b.png" gives "b.png" and is rejected.
			post = imageName.substring(index + 1);
			if (StringUtil.isEmpty(post)) {
				return false;
			}
		}

		for (int i = 0; i < IMAGES.length; i++) {
			if (post != null && post.equalsIgnoreCase(IMAGES[i])) {
				return true;
			}
		}
		return false;
	}
}
