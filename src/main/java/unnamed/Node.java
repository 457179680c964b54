/*
 * Holds what every screen element shares: position and size, child nodes, skins bound by id,
 * layout attributes that have no setter, and group ids. The constructor registers the node before
 * any subclass sets its own fields, so the registered object is not fully built until construction
 * ends. A later node with the same id replaces the earlier one in resourceNamespace.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Base of all screen elements. A node built with an id registers itself in resourceNamespace
 * under that id; one without an id registers nothing.
 */
public class Node {
	protected String id;

	protected Node parent;

	protected int x, y, width, height;

	protected Vector nodes = new Vector();

	/**
	 * Bound skins by id, filled by SkinBinding.
	 */
	protected Hashtable skins = new Hashtable();

	private Hashtable extraInfo = new Hashtable();

	private Identification identification = new Identification();

	public Node(String id) {
		this.id = id;
		if (id != null) {
			resourceNamespace.getInstance().register(id, this);
		}
	}

	/**
	 * Layout attributes that have no setter.
	 */
	public Hashtable getExtraInfo() {
		return extraInfo;
	}

	public Identification getIdentification() {
		return identification;
	}

	public void addNode(Node node) {
		nodes.addElement(node);
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
