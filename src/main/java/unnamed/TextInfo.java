/*
 * Names the string-table id whose text a label or button shows.
 */
package unnamed;

public class TextInfo {
	public String ref;
}
