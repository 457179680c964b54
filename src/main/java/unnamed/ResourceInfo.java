/*
 * Pairs a resource id with its file name inside the resource folder.
 */
package unnamed;

public class ResourceInfo {
	public String id;

	public String file;
}
