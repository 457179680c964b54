/*
 * The class that ClassLookup.classFor returns for the type name episode.
 */
package unnamed;

public class Episode {
}
