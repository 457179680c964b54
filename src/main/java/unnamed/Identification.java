/*
 * Collects an element's group ids in add order, keeping any duplicates.
 */
package unnamed;

import java.util.Vector;

public class Identification {
	/**
	 * Group ids in the order they were added.
	 */
	protected Vector groupIds = new Vector();

	public void addGroupId(String groupId) {
		groupIds.addElement(groupId);
	}
}
