/*
 * Element type of ResourceSettings.audioclips; it declares no fields of its own.
 */
package unnamed;

public class AudioClipInfo {
}
