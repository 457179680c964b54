/*
 * Points to another layout element by the id it registers under.
 */
package unnamed;

public class ChildRef {
	public String ref;
}
