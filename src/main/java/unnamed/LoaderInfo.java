/*
 * Compiled-in loader settings; both positions start at -1 and keep that value unless they are set.
 */
package unnamed;

public class LoaderInfo {
	public String loadertype;

	public String[] loaderregions;

	public String loaderProgressText;

	public int loaderinterval;

	public int loaderPosX = -1;

	public int loaderPosY = -1;
}
