/*
 * Lazily created singleton that reads every file of a composite into a byte array and registers it
 * under the resource's id. Each path is the resource folder with the file name appended directly,
 * so the folder must end with a separator, as ProjectSettingsTest shows it does.
 */
package unnamed;

import fob.PathFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class CompositeLoader {
	private static CompositeLoader instance;

	public static CompositeLoader getInstance() {
		if (instance == null) {
			instance = new CompositeLoader();
		}

		return instance;
	}

	/**
	 * Reads each resource's file from the resource folder and registers its bytes in
	 * resourceNamespace under the resource's id. A missing file or a null composite throws.
	 */
	public void load(Composite composite) throws IOException {
		String folder = ProjectSettings.getInstance().GetResourcePath();
		for (int i = 0; i < composite.resources.length; i++) {
			ResourceInfo info = composite.resources[i];
			File file = new PathFile(folder + info.file);
			// The buffer is sized from the file's length, so readFully throws EOFException if the
			// file has fewer bytes by the time it is read.
			byte[] bytes = new byte[(int) file.length()];
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				in.readFully(bytes);
			} finally {
				in.close();
			}
			resourceNamespace.getInstance().register(info.id, bytes);
		}
	}
}
