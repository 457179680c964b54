/*
 * Image base type; it only passes the id up for registration.
 */
package unnamed;

public class ImageElement extends Control {
	public ImageElement(String id) {
		super(id);
	}
}
