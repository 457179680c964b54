/*
 * Clickable control that holds a caption, the skins put in use and an on/off flag per named state.
 * useSkin looks the id up among skins already bound through SkinBinding, so binding must come
 * first; an id that is not bound adds null.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public class Button extends Control {
	protected String skinId;

	protected String caption;

	/**
	 * Bound skins put in use, in call order.
	 */
	protected Vector skinsInUse = new Vector();

	/**
	 * Each named state with whether it is on.
	 */
	protected Hashtable states = new Hashtable();

	public Button(String id, String skinId) {
		super(id);
		this.skinId = skinId;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getCaption() {
		return caption;
	}

	public void useSkin(String skinId) {
		skinsInUse.addElement(skins.get(skinId));
	}

	public void setState(String state, boolean on) {
		states.put(state, Boolean.valueOf(on));
	}
}
