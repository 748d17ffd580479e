package com.belvenix.common.lang.enumeration;

/**
 * <p>
 * <code>Flags</code> is a tag interface to identify classes that represent bit
 * flags. This is in contrast to values that represent different states or
 * types.
 * </p>
 * 
 */
public interface Flags {
}
