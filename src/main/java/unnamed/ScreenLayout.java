/*
 * Each array holds every element of that name, in file order, and stays null when none appears.
 */
package unnamed;

/**
 * A screen's layout file, filled by XmlDeserializer.
 */
public class ScreenLayout implements XmlBindable {
	public LabelInfo[] LabelControlInfo;

	public ImageData[] ImageInfo;

	public BlockGroupInfo[] BlocksGroupInfo;

	public ButtonInfo[] ButtonInfo;

	public ButtonGroupData[] ButtonGroupData;

	public MenuInfo[] MenuInfo;
}
