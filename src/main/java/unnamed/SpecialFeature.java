/*
 * The class that ClassLookup.classFor returns for the type name Special_Feature.
 */
package unnamed;

public class SpecialFeature {
}
