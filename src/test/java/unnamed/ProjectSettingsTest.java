/*
 * Tests ProjectSettings against the bluray.vfs.root system property. With the property unset the
 * resource path is Resources/; with it set, the settings file and loader composite come from
 * BDMV/JAR/00000 under it. The tests also cover copying the compiled-in settings and
 * case-insensitive state lookup. The settings object is a shared singleton, so each test sets the
 * fields it reads rather than relying on test order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectSettingsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Captured when the test object is built, so restoreVfsRoot can put back the outside value and
	 * no setting leaks into later tests.
	 */
	private String vfsRoot = System.getProperty("bluray.vfs.root");

	@After
	public void restoreVfsRoot() {
		if (vfsRoot == null) {
			System.clearProperty("bluray.vfs.root");
		} else {
			System.setProperty("bluray.vfs.root", vfsRoot);
		}
	}

	private StateInfo state(String id) {
		StateInfo state = new StateInfo();
		state.ID = id;
		return state;
	}

	@Test
	public void loadReadsSettingsAndLoaderCompositeFromTheDisc() throws Exception {
		ProjectSettings settings = ProjectSettings.getInstance();
		System.clearProperty("bluray.vfs.root");
		assertEquals("Resources/", settings.GetResourcePath());

		File disc = folder.newFolder("disc");
		File jar = new File(disc, "BDMV/JAR/00000");
		jar.mkdirs();
		System.setProperty("bluray.vfs.root", disc.getPath());
		assertEquals(jar.getPath() + File.separator, settings.GetResourcePath());

		Files.write(new File(jar, "logo.bin").toPath(), new byte[] { 1, 2, 3 });
		File file = new File(jar, "projectsettings.xml");
		// The unknown attribute shows extra attributes are ignored, the padded loaderinterval
		// shows int text is trimmed, and the repeated states and loaderregions elements become
		// arrays in file order.
		Files.writeString(file.toPath(), "<ProjectSettings loadertype=\"bar\" unknown=\"x\">"
				+ "<loaderinterval> 250 </loaderinterval><states ID=\"MENU\"/><states ID=\"PLAY\"/>"
				+ "<fonts name=\"Main\"/><loaderregions>top</loaderregions><loaderregions>bottom"
				+ "</loaderregions><loadercomposite id=\"loader\"><resources id=\"logo\" file=\"logo.bin\"/>"
				+ "</loadercomposite></ProjectSettings>");
		// The argument does not pick the file here; Load reads projectsettings.xml from the disc
		// folder.
		settings.Load("ignored");

		assertEquals("bar", settings.loadertype);
		assertEquals(250, settings.loaderinterval);
		assertEquals(2, settings.states.length);
		assertEquals("PLAY", settings.states[1].ID);
		assertEquals("Main", settings.fonts[0].name);
		assertArrayEquals(new String[] { "top", "bottom" }, settings.loaderregions);
		// Loading also reads the loader composite, registering logo.bin's bytes under the id logo.
		assertArrayEquals(new byte[] { 1, 2, 3 },
				(byte[]) resourceNamespace.getInstance().getObject("logo"));

		StateInfo[] states = settings.states;
		// On truncated XML, Load returns normally and keeps every earlier value, down to the same
		// states array.
		Files.writeString(file.toPath(), "<ProjectSettings loadertype=\"other\"><states");
		settings.Load("ignored");
		assertEquals("bar", settings.loadertype);
		assertSame(states, settings.states);
	}

	@Test
	public void loadFromProjectSettingsCopiesCompiledInSettings() {
		ResourceSettings compiled = ResourceSettings.getInstance();
		compiled.states = new StateInfo[] { state("INTRO") };
		compiled.loader = new LoaderInfo();
		compiled.loader.loadertype = "spinner";
		compiled.loader.loaderPosX = 10;

		ProjectSettings settings = ProjectSettings.getInstance();
		settings.LoadFromProjectSettings();
		assertSame(compiled.states, settings.states);
		assertEquals("spinner", settings.loadertype);
		assertEquals(10, settings.loaderPosX);
		// loaderPosY was never set in the compiled loader, so its -1 default carries over.
		assertEquals(-1, settings.loaderPosY);
	}

	@Test
	public void getStateByIdIgnoresCaseAndGivesNullWhenUnknown() {
		ProjectSettings settings = ProjectSettings.getInstance();
		settings.states = null;
		assertNull(settings.getStateByID("menu"));

		settings.states = new StateInfo[] { state("Menu"), state("MENU") };
		assertSame(settings.states[0], settings.getStateByID("mEnU"));
		assertNull(settings.getStateByID("credits"));
	}
}
