/*
 * Holds project-wide loader, composite, font, audio and state settings in a lazily created shared
 * instance. The instance is filled either by deserializing the settings XML file or by copying
 * fields from the ResourceSettings singleton. The resource directory depends on the platform mode:
 * a relative folder in local mode, otherwise a path under the virtual file system root. Load reads
 * the file first and then passes loadercomposite to CompositeLoader, so that field comes from the
 * XML.
 */
package unnamed;

import fob.PathFile;

import java.io.File;
import java.io.FileInputStream;

public class ProjectSettings implements XmlBindable {
	private static ProjectSettings instance;

	public Composite[] composites;

	public ResourceInfo[] initialresources;

	public Composite loadercomposite;

	public static String		ResourcePath;

	public StateInfo[] states;

	public Font[] fonts;

	public AudioClipInfo[] audioclips;

	public String loadertype;

	public String[] loaderregions;

	public String loaderProgressText;

	public int loaderinterval;

	public int loaderPosX = -1;

	public int loaderPosY = -1;

	/**
	 * Creates the instance on the first call, and every later call returns that same object.
	 */
	public static ProjectSettings getInstance() {
		if (instance == null) {
			instance = new ProjectSettings();
		}

		return instance;
	}

	public String GetResourcePath()
	{
		if (Platform.getInstance().isLocalMode())
		{
			return "Resources/";
		}
		// Builds root/BDMV/JAR/<ResourcesFolder>/ from the bluray.vfs.root system property, using
		// the platform separator and ending with a trailing separator.
		String path = System.getProperty("bluray.vfs.root") + File.separator
						+ "BDMV" + File.separator + "JAR"
						+ File.separator
						+ ResourceSettings.ResourcesFolder
						+ File.separator;
		return path;
	}

	public StateInfo getStateByID(String id) {
		if (states != null) {
			for (int i = 0; i < states.length; i++) {
				// IDs are compared case-insensitively and the first match wins; a null id throws
				// NullPointerException.
				if (states[i].ID.toLowerCase().equals(id.toLowerCase())) {
					return states[i];
				}
			}
			return null;
		}
		return null;
	}

	public void Load(String folderName) {
		Log.info(
				"ProjectSettings::Load() : begin");

		// Any failure opening or parsing the file is logged and swallowed, so loading the loader
		// composite still runs with whatever fields were set.
		try {
			XmlStream xmlStream = new XmlStream(new FileInputStream(
					new PathFile(
							GetResourcePath()	+ (Platform.getInstance().isLocalMode() ? "Project/" : "")
									+ ResourceSettings.getInstance().ResourceSettingsFileName)));
			XmlDeserializer.deserialize(xmlStream, this);
		} catch (Exception ex) {
			Log.info(
					"exception caught in deserializing projectsettings.xml: " + ex);
			ex.printStackTrace();
		}

		// load loader composites
		Log.info("Loading loader composite...");
		try {
			CompositeLoader.getInstance().load(
					loadercomposite);
		} catch (Exception ex) {
			Log.logException(
					"exception caught in loading loader composites: ", ex);
		}

	}

	/**
	 * Assigns the same array references held by ResourceSettings, so both objects share those
	 * arrays; settings.loader must be non-null here.
	 */
	public void LoadFromProjectSettings()
	{
		ResourceSettings settings = ResourceSettings.getInstance();

		composites = settings.composites;

		audioclips = settings.audioclips;

		fonts = settings.fonts;

		initialresources = settings.initialresources;

		loadercomposite = settings.loadercomposite;

		loaderPosX = settings.loader.loaderPosX;
		loaderPosY = settings.loader.loaderPosY;
		loaderregions = settings.loader.loaderregions;
		loadertype = settings.loader.loadertype;
		loaderProgressText = settings.loader.loaderProgressText;
		loaderinterval = settings.loader.loaderinterval;
		states = settings.states;
	}

}
