/*
 * Common base of buttons, labels and images; it adds only its type to Node.
 */
package unnamed;

public class Control extends Node {
	public Control(String id) {
		super(id);
	}
}
