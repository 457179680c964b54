/*
 * Image control that records the image name given when it is built.
 */
package unnamed;

public class ImageControl extends ImageElement {
	protected String imageName;

	public ImageControl(String id, String imageName) {
		super(id);
		this.imageName = imageName;
	}
}
