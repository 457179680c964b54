/*
 * Exercises the library end to end. It prints which classes two content type names resolve to,
 * reads one value from a property file and looks up one project state. It then reads the skins and
 * string files and builds the menu screen from its layout. Screen elements can be found by id only
 * after ScreenLoader.load has built them, so the lookups of main and title must come after that
 * call.
 */
import java.util.Vector;

import unnamed.Button;
import unnamed.ButtonGroup;
import unnamed.ClassLookup;
import unnamed.Label;
import unnamed.Menu;
import unnamed.ProjectSettings;
import unnamed.PropertyFile;
import unnamed.ReflectionUtil;
import unnamed.ScreenLoader;
import unnamed.SkinLibrary;
import unnamed.StringTable;
import unnamed.resourceNamespace;

/**
 * Runs in local mode from Resources/: looks up content classes, reads a property, loads the
 * project settings and builds the main menu's screen.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		System.out.println("feature -> " + ClassLookup.classFor("FEATURE").getName());
		System.out.println("episode -> " + ClassLookup.classFor("episode").getName());

		PropertyFile.load("Resources/app.properties");
		System.out.println("language = " + PropertyFile.get("language"));

		ProjectSettings settings = ProjectSettings.getInstance();
		settings.Load("Project");
		System.out.println("state menu -> " + settings.getStateByID("menu").ID);

		SkinLibrary skins = (SkinLibrary) ReflectionUtil.deserialize(new SkinLibrary(),
				"Resources/skins.xml");
		StringTable strings = new StringTable("Resources/strings.txt");
		ScreenLoader.getInstance().load("Resources/menu.xml", skins, strings, "example");

		// If the layout registers nothing under main, getObject returns null and the next line
		// throws NullPointerException.
		Menu menu = (Menu) resourceNamespace.getInstance().getObject("main");
		Vector groups = menu.getButtonGroups();
		for (int i = 0; i < groups.size(); i++) {
			Vector buttons = ((ButtonGroup) groups.elementAt(i)).getButtons();
			System.out.println("button group " + (i + 1) + ":");
			for (int j = 0; j < buttons.size(); j++) {
				System.out.println("  button: " + ((Button) buttons.elementAt(j)).getCaption());
			}
		}
		Label title = (Label) resourceNamespace.getInstance().getObject("title");
		System.out.println("label: " + title.getText());
	}
}
