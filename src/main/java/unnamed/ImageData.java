/*
 * Layout record for an image: its id, image file name and attributes.
 */
package unnamed;

public class ImageData {
	public String id;

	public String image;

	public Attribute[] Att;

	public Attribute[] ExtraInfo;

	public String getImageName() {
		return image;
	}
}
