/*
 * Binds in the constructor; a skin with the same id replaces the earlier one.
 */
package unnamed;

/**
 * Binds a skin to an element, which keeps its bound skins by id.
 */
public class SkinBinding {
	public SkinBinding(Skin skin, Node node) {
		node.skins.put(skin.id, skin);
	}
}
