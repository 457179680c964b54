/*
 * Lazily created singleton; ProjectSettings picks its resource folder from the same system
 * property.
 */
package unnamed;

public class Platform {
	private static Platform instance;

	public static Platform getInstance() {
		if (instance == null) {
			instance = new Platform();
		}

		return instance;
	}

	/**
	 * On the disc the player sets "bluray.vfs.root"; without it the library runs locally.
	 */
	public boolean isLocalMode() {
		return System.getProperty("bluray.vfs.root") == null;
	}
}
