/*
 * Lazily created singleton that searches ProjectSettings.getInstance().fonts, so those fonts must
 * be set or loaded before any lookup. A font with a null name, or a null query, throws
 * NullPointerException.
 */
package unnamed;

public class FontManager {
	private static FontManager instance;

	public static FontManager getInstance() {
		if (instance == null) {
			instance = new FontManager();
		}

		return instance;
	}

	/**
	 * Looks among the project settings' fonts. Names compare case-insensitively and the first
	 * match wins. Returns null if fonts is unset or nothing matches.
	 */
	public Font getFont(String name) {
		Font[] fonts = ProjectSettings.getInstance().fonts;
		if (fonts != null) {
			for (int i = 0; i < fonts.length; i++) {
				if (fonts[i].name.toLowerCase().equals(name.toLowerCase())) {
					return fonts[i];
				}
			}
		}
		return null;
	}
}
