/*
 * Thrown when an XML file opens but cannot be parsed or bound.
 */
package unnamed;

public class LayoutException extends Exception {
	public LayoutException(String message) {
		super(message);
	}
}
