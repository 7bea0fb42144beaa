// Stand-in for the generator host's string helpers.
package org.jenerateit.util;

/**
 * String helpers.
 */
public class StringTools {

	public static String firstUpperCase(String text) {
		return text.substring(0, 1).toUpperCase() + text.substring(1);
	}
}
