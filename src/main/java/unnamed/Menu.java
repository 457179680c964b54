/*
 * Top screen element that holds button groups and plain controls. Calling addFirstButtonGroup
 * twice keeps both groups in buttonGroups, each inserted at index 0, while firstButtonGroup names
 * only the later one.
 */
package unnamed;

import java.util.Vector;

public class Menu extends Node {
	/**
	 * The group that has focus when the menu opens; it also leads buttonGroups.
	 */
	protected ButtonGroup firstButtonGroup;

	protected Vector buttonGroups = new Vector();

	protected Vector controls = new Vector();

	public Menu(String id) {
		super(id);
	}

	public void addFirstButtonGroup(ButtonGroup group) {
		firstButtonGroup = group;
		buttonGroups.insertElementAt(group, 0);
	}

	public void addButtonGroup(ButtonGroup group) {
		buttonGroups.addElement(group);
	}

	public Vector getButtonGroups() {
		return buttonGroups;
	}

	public void addControl(Control control) {
		controls.addElement(control);
	}
}
