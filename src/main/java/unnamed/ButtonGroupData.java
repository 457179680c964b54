/*
 * Layout record for a button group: its id, attributes, group ids and child references.
 */
package unnamed;

public class ButtonGroupData {
	public String id;

	public Attribute[] Att;

	public Attribute[] ExtraInfo;

	public GIDInfo[] GIDInfo;

	public ChildRef[] ChildInfo;
}
