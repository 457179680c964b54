/*
 * Passes a null id up, so it never registers in resourceNamespace, then stores its parent and a
 * visibility flag.
 */
package unnamed;

public class BlockGroup extends Node {
	protected boolean visible;

	public BlockGroup(Node parent, boolean visible) {
		super(null);
		this.parent = parent;
		this.visible = visible;
	}
}
