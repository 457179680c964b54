/*
 * Layout record for one button: skin refs, text ref, attributes, group ids and children.
 */
package unnamed;

public class ButtonInfo {
	public String id;

	public SkinRef[] SkinRef;

	public TextInfo TextInfo;

	public Attribute[] Att;

	public Attribute[] ExtraInfo;

	public GIDInfo[] GIDInfo;

	public ChildRef[] ChildInfo;
}
