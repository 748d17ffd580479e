package com.belvenix.common.lang.exception;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * <p>
 * <code>ChainedThrowable</code> is an interface which can be implemented by
 * <code>Throwable</code>s to identify that they have a root cause to them. This
 * provides many of the methods in <code>Throwable</code> that support chaining
 * of errors.
 * </p>
 * 
 */
public interface ChainedThrowable extends Serializable {
	/**
	 * Returns the originating cause of this throwable or
	 * <code>null</code> if the identity of the cause is unknown or non-
	 * existent.
	 * 
	 * @return the cause of the throwable or <code>null</code>
	 */
	Throwable getCause();

	/**
	 * Prints the stack trace of this throwable to {@link System#err} including
	 * any causes.
	 */
	void printStackTrace();

	/**
	 * Prints the stack trace of this throwable to the print stream including
	 * any causes.
	 * 
	 * @param ps
	 *            the print stream to write the stack trace to.
	 */
	void printStackTrace(PrintStream ps);

	/**
	 * Prints the stack trace of this throwable to the print writer including
	 * any causes.
	 * 
	 * @param pw
	 *            the print writer to write the stack trace to.
	 */
	void printStackTrace(PrintWriter pw);

	/**
	 * Prints the stack trace of this throwable to the print writer, without
	 * displaying any of the nested traces of parent causes.
	 * 
	 * @param pw
	 *            the print writer to write the stack trace to.
	 */
	void printCurrentStackTrace(PrintWriter pw);
}
