/*
 * Searches skins in file order with an exact, case-sensitive match, and the first match wins; a
 * skin whose id is null throws NullPointerException.
 */
package unnamed;

/**
 * The skins of a skins file, filled through ReflectionUtil.deserialize.
 */
public class SkinLibrary implements XmlBindable {
	public Skin[] skins;

	/**
	 * Returns null if skins is unset or no skin has that id.
	 */
	public Skin getSkin(String id) {
		if (skins != null) {
			for (int i = 0; i < skins.length; i++) {
				if (skins[i].id.equals(id)) {
					return skins[i];
				}
			}
		}
		return null;
	}
}
