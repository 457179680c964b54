/*
 * Static helper, holding no state, that reads a string as a boolean.
 */
package unnamed;

public class Convert {
	/**
	 * True only for "true", in any case; null is false.
	 */
	public static boolean toBoolean(String value) {
		return "true".equalsIgnoreCase(value);
	}
}
