/*
 * Layout reference to a skin by id, with a flag for putting it in use.
 */
package unnamed;

public class SkinRef {
	public String ref;

	/**
	 * "true", in any case, puts the skin in use.
	 */
	public String useSkin;
}
