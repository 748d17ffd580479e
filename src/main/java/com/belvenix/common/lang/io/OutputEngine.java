package com.belvenix.common.lang.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 输出引擎接口
 * 
 */
public interface OutputEngine {

	/**
	 * 输出流工厂
	 */
	public interface OutputStreamFactory {
		/**
		 * 得到一个输出流
		 * 
		 * @param out
		 *            原始输出流
		 * @return 输出流
		 * @throws IOException
		 */
		OutputStream getOutputStream(OutputStream out) throws IOException;
	}

	/**
	 * 缺省输出流工厂，直接返回原始输出流
	 */
	OutputStreamFactory DEFAULT_OUTPUT_STREAM_FACTORY = new OutputStreamFactory() {
		// Passes the stream through unwrapped, so closing the result closes the caller's stream.
		@Override
		public OutputStream getOutputStream(OutputStream out) {
			// Returning the argument itself means no buffering or encoding is added.
			return out;
		}
	};

	/**
	 * 打开输出流
	 * 
	 * @param out
	 *            输出流
	 * @throws IOException
	 */
	void open(OutputStream out) throws IOException;

	/**
	 * 执行输出操作
	 * 
	 * @throws IOException
	 */
	void execute() throws IOException;

	/**
	 * 关闭输出流
	 * 
	 * @throws IOException
	 */
	void close() throws IOException;

}
