/*
 * Keeps buttons and other controls under a parent in two separate lists, each in add order;
 * getButtons returns the live list itself.
 */
package unnamed;

import java.util.Vector;

public class ButtonGroup extends Node {
	protected Vector buttons = new Vector();

	protected Vector controls = new Vector();

	public ButtonGroup(Node parent, String id) {
		super(id);
		this.parent = parent;
	}

	public void addButton(Button button) {
		buttons.addElement(button);
	}

	public Vector getButtons() {
		return buttons;
	}

	public void addControl(Control control) {
		controls.addElement(control);
	}
}
