/*
 * Layout record listing, by reference, the children of one block group.
 */
package unnamed;

public class BlockGroupInfo {
	public ChildRef[] ChildInfo;
}
