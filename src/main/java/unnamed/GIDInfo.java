/*
 * Names one group id that is added to an element's Identification.
 */
package unnamed;

public class GIDInfo {
	public String name;
}
