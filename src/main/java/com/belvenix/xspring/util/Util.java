package com.belvenix.xspring.util;

import com.belvenix.xspring.util.log.LogProxy;

import org.apache.log4j.Logger;

public class Util {

	public static Logger log = LogProxy.getLog();
	
	public static final String SINGLE_MARK = "/";

	public static final String DOUBLE_MARK = "\\";
	
	public static final String PATH_SUFFIX = ".";
	
	public static final char PATH_SUFFIX_CHAR = '.';
	
	public static final int IS_SUFFIX = 0;
	
	/**
	 * @Method: getFilePath
	 * @Description: 获得完整路径
	 * @param filePath 地址
	 * @param fileName 文件名
	 * @return String 完整路径
	 */
	public static String getFilePath(String filePath,String fileName){
		// A null filePath throws NullPointerException here.
		StringBuffer sb = new StringBuffer(filePath);
		
		// A path ending in either "/" or "\" is used as is; otherwise a backslash is added, e.g.
		// "E:" + "a" gives "E:\a".
		if(!filePath.endsWith(SINGLE_MARK)&&!filePath.endsWith(DOUBLE_MARK)){
			sb.append(DOUBLE_MARK).append(fileName);
		}else{
			sb.append(fileName);
		}
		return sb.toString();
	}
	
	/**
	 * @Method: getFilePath
	 * @Description: 获取以分隔符结尾的路径
	 * @param filePath 地址
	 * @return
	 * String 完整路径
	 */
	public static String getFilePath(String filePath){
		StringBuffer sb = new StringBuffer(filePath);
		
		// Adds a backslash only when neither separator ends the path, so "D:/index/" stays
		// unchanged.
		if(!filePath.endsWith(SINGLE_MARK)&&!filePath.endsWith(DOUBLE_MARK)){
			return sb.append(DOUBLE_MARK).toString();
		}else{
			return sb.toString();
		}
	}

	/**
	 * @Method: getSuffixPosition
	 * @Description: 最后一个'.'位于末尾时返回IS_SUFFIX,否则返回-1
	 * @param path
	 * @return int
	 */
	public static int getSuffixPosition(String path) {
		// A path with no '.' gives -1; the empty string then matches length - 1 and returns
		// IS_SUFFIX.
		int suffix = path.lastIndexOf(PATH_SUFFIX);

		// Only a trailing dot counts, so "a.txt" returns -1 and "a." returns 0.
		if (suffix == (path.length() - 1)) {
			return IS_SUFFIX;
		} else {
			return -1;
		}
	}
	
}
