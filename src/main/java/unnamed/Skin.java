/*
 * A skin known by the id that SkinLibrary matches.
 */
package unnamed;

public class Skin {
	public String id;
}
