/*
 * Builds one screen from small temporary skins, strings and layout files, then checks how each
 * layout record became linked screen elements by finding them through their ids in
 * resourceNamespace. It also checks that a missing layout file fails with FileNotFoundException
 * and a malformed one with LayoutException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ScreenLoaderTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	private Object find(String id) {
		return resourceNamespace.getInstance().getObject(id);
	}

	@Test
	public void buildsMenuFromLayout() throws Exception {
		Font main = new Font();
		main.name = "Main";
		// The label asks for font main in lower case, so the label holding this very object shows
		// that FontManager matches case-insensitively.
		ProjectSettings.getInstance().fonts = new Font[] { main };
		SkinLibrary skins = (SkinLibrary) ReflectionUtil.deserialize(new SkinLibrary(),
				write("skins.xml", "<SkinLibrary><skins id=\"bg\"/><skins id=\"btn\"/>"
						+ "<skins id=\"glow\"/><skins id=\"dim\"/></SkinLibrary>"));
		StringTable strings = new StringTable(write("strings.txt",
				"id=text\n# menu\ns.title=\"Main Menu\"\ns.play=Play\n"));
		String layout = write("menu.xml", "<ScreenLayout>"
				+ "<LabelControlInfo id=\"t.title\" font=\"main\"><Att key=\"X\" value=\"40\"/>"
				+ "<Att key=\"Color\" value=\"red\"/><TextInfo ref=\"s.title\"/><GIDInfo name=\"top\"/>"
				+ "</LabelControlInfo>"
				+ "<ImageInfo id=\"t.logo\" image=\"logo.png\"><Att key=\"Y\" value=\"5\"/></ImageInfo>"
				+ "<BlocksGroupInfo><ChildInfo ref=\"t.title\"/><ChildInfo ref=\"t.logo\"/></BlocksGroupInfo>"
				+ "<ButtonInfo id=\"t.play\"><SkinRef ref=\"btn\"/><SkinRef ref=\"dim\" useSkin=\"false\"/>"
				+ "<SkinRef ref=\"glow\" useSkin=\"TRUE\"/><TextInfo ref=\"s.play\"/>"
				+ "<Att key=\"Width\" value=\"120\"/><ExtraInfo key=\"sound\" value=\"click\"/>"
				+ "<GIDInfo name=\"main\"/><GIDInfo name=\"nav\"/></ButtonInfo>"
				+ "<ButtonInfo id=\"t.back\"><SkinRef ref=\"btn\"/><TextInfo ref=\"\"/></ButtonInfo>"
				+ "<ButtonGroupData id=\"t.buttons\"><ChildInfo ref=\"t.play\"/><ChildInfo ref=\"t.back\"/>"
				+ "<ChildInfo ref=\"t.title\"/></ButtonGroupData>"
				+ "<MenuInfo id=\"t.main\"><SkinRef ref=\"bg\"/><Att key=\"Height\" value=\"480\"/>"
				+ "<ChildInfo ref=\"t.buttons\"/><ChildInfo ref=\"t.title\"/><ChildInfo ref=\"t.none\"/>"
				+ "</MenuInfo></ScreenLayout>");

		ScreenLoader.getInstance().load(layout, skins, strings, "engine");

		Label title = (Label) find("t.title");
		assertSame(main, title.font);
		assertEquals("Main Menu", title.getText());
		// One line, because the title text has no newline.
		assertArrayEquals(new String[] { "Main Menu" }, title.lines);
		// The X attribute sets x, while Color has no setter and lands in extraInfo.
		assertEquals(40, title.x);
		assertEquals("red", title.getExtraInfo().get("Color"));
		assertEquals("top", title.getIdentification().groupIds.elementAt(0));
		assertEquals(5, ((ImageControl) find("t.logo")).y);

		Button play = (Button) find("t.play");
		assertEquals("Play", play.getCaption());
		assertEquals(120, play.width);
		assertEquals("click", play.getExtraInfo().get("sound"));
		// All three SkinRef entries bind, but only two go into use; glow, marked TRUE in capitals,
		// is the second, and dim is marked false.
		assertEquals(3, play.skins.size());
		assertEquals(2, play.skinsInUse.size());
		assertSame(skins.getSkin("glow"), play.skinsInUse.elementAt(1));
		// A built button starts with NORMAL_STATE switched on.
		assertEquals(Boolean.TRUE, play.states.get("NORMAL_STATE"));
		// GIDInfo names become group ids in file order, so play's second is nav.
		assertEquals("nav", play.getIdentification().groupIds.elementAt(1));
		// An empty text ref finds no string, so the caption stays null.
		assertNull(((Button) find("t.back")).getCaption());

		ButtonGroup group = (ButtonGroup) find("t.buttons");
		assertEquals(2, group.getButtons().size());
		assertSame(play, group.getButtons().elementAt(0));
		// The label t.title listed among the group's children does not reach controls, so a group
		// collects only its buttons here.
		assertTrue(group.controls.isEmpty());

		Menu menu = (Menu) find("t.main");
		assertSame(group, menu.firstButtonGroup);
		// Only t.buttons became a button group, set as the first; the title became a control, and
		// t.none, which nothing registers, was skipped without error.
		assertEquals(1, menu.getButtonGroups().size());
		assertEquals(1, menu.controls.size());
		assertSame(title, menu.controls.elementAt(0));
		// Menus bind skins too, holding the library's own Skin object.
		assertSame(skins.getSkin("bg"), menu.skins.get("bg"));
		assertEquals(480, menu.height);
	}

	@Test(expected = FileNotFoundException.class)
	public void missingLayoutThrowsFileNotFound() throws Exception {
		// strings may be null, because the file is missing before any text is needed.
		ScreenLoader.getInstance().load(folder.getRoot() + "/none.xml", new SkinLibrary(),
				null, "engine");
	}

	@Test(expected = LayoutException.class)
	public void malformedLayoutThrowsLayoutException() throws Exception {
		// The unclosed XML fails during parsing and reaches the caller as LayoutException.
		ScreenLoader.getInstance().load(write("bad.xml", "<ScreenLayout><ButtonInfo>"),
				new SkinLibrary(), null, "engine");
	}
}
