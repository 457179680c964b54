/*
 * Lazily created singleton for settings built into the application. All of its public fields start
 * null except the file name. ProjectSettingsTest shows LoadFromProjectSettings sharing these array
 * references, so changing an element later shows through both objects.
 */
package unnamed;

/**
 * The settings that an application compiles in, copied by
 * ProjectSettings.LoadFromProjectSettings().
 */
public class ResourceSettings {
	private static ResourceSettings instance;

	/**
	 * The disc's resource folder, BDMV/JAR/00000/.
	 */
	public static String ResourcesFolder = "00000";

	public String ResourceSettingsFileName = "projectsettings.xml";

	public Composite[] composites;

	public AudioClipInfo[] audioclips;

	public Font[] fonts;

	public ResourceInfo[] initialresources;

	public Composite loadercomposite;

	public StateInfo[] states;

	public LoaderInfo loader;

	public static ResourceSettings getInstance() {
		if (instance == null) {
			instance = new ResourceSettings();
		}

		return instance;
	}
}
