package unnamed;

/**
 * Marks a class whose public fields are filled from XML by XmlDeserializer.
 */
public interface XmlBindable {
}
