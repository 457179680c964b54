/*
 * A key and value pair read from a layout element's Att or ExtraInfo entries.
 */
package unnamed;

public class Attribute {
	public String key;

	public String value;
}
