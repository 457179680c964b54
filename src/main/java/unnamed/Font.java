/*
 * A font known by name; FontManager matches that name case-insensitively.
 */
package unnamed;

public class Font {
	public String name;
}
