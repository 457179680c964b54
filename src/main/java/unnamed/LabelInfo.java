/*
 * Layout record for a label: its id, font name, text ref, attributes and group ids.
 */
package unnamed;

public class LabelInfo {
	public String id;

	public String font;

	public Attribute[] Att;

	public Attribute[] ExtraInfo;

	public TextInfo TextInfo;

	public GIDInfo[] GIDInfo;

	public String getFontName() {
		return font;
	}
}
