/*
 * Named set of resource files that CompositeLoader reads into memory.
 */
package unnamed;

public class Composite {
	public String id;

	public ResourceInfo[] resources;
}
