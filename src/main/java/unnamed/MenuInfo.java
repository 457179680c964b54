/*
 * Layout record for a menu: its id, skin refs, attributes, group ids and children.
 */
package unnamed;

public class MenuInfo {
	public String id;

	public SkinRef[] SkinRef;

	public Attribute[] Att;

	public Attribute[] ExtraInfo;

	public GIDInfo[] GIDInfo;

	public ChildRef[] ChildInfo;
}
