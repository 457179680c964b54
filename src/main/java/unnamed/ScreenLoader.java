/*
 * Builds the UI objects for one screen from an XML layout. It deserializes the layout into a
 * ScreenLayout, then creates labels, images, block groups, buttons, button groups and menus in
 * that order. Groups and menus find their children by reference through resourceNamespace, so
 * objects made in an earlier stage are looked up by later ones. Each element's attributes go
 * through reflection to a matching setter, and an attribute with no setter is kept in the
 * element's extra-info map instead. The most recent layout stays in the shared singleton.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenLoader {
	/**
	 * Created lazily by getInstance and shared by all callers.
	 */
	protected static ScreenLoader	instance;

	/**
	 * Replaced on every load call; each private loader method reads from it, so they only work
	 * after deserialization in load.
	 */
	protected ScreenLayout			layout;

	protected ScreenLoader() {
	}

	public static ScreenLoader getInstance() {
		if (instance == null) {
			instance = new ScreenLoader();
		}

		return instance;
	}

	public void load(String path, SkinLibrary skins, StringTable strings,
			String gameplayEngineName) throws FileNotFoundException, LayoutException,
			IOException {
		// The fresh layout serves as the target type for deserialization, and the returned object
		// replaces it.
		layout = new ScreenLayout();

		// deserialize xml
		layout = (ScreenLayout) ReflectionUtil.deserialize(layout, path);

		// Labels come first and need the string table for their text and FontManager for their
		// fonts.
		loadLabels(strings);

		loadImages();

		loadBlockGroups();

		loadButtons(skins, strings);

		loadButtonGroups();

		loadMenus(skins, strings);
	}

	private void loadBlockGroups() {
		if (layout.BlocksGroupInfo == null) {
			return;
		}
		for (int i = 0; i < layout.BlocksGroupInfo.length; i++) {
			// Each group is created with a null first argument and filled with nodes resolved by
			// reference; ChildInfo must be non-null for every entry here.
			BlockGroup block = new BlockGroup(null, false);

			BlockGroupInfo groupInfo = layout.BlocksGroupInfo[i];
			for (int j = 0; j < groupInfo.ChildInfo.length; j++) {
				// The result is cast to Node, so a reference to any other kind of object throws
				// ClassCastException.
				Node node = (Node) resourceNamespace.getInstance()
						.getObject(groupInfo.ChildInfo[j].ref);

				block.addNode(node);
			}
		}
	}

	private void loadImages() {
		if (layout.ImageInfo == null) {
			return;
		}

		ImageElement image = null;
		for (int i = 0; i < layout.ImageInfo.length; i++) {
			ImageData imInfo = layout.ImageInfo[i];

			image = new ImageControl(imInfo.id, imInfo.getImageName());
			// Att is read without a null check, so every image entry must supply it.
			for (int j = 0; j < imInfo.Att.length; j++) {
				try {
					applyAttribute(image, imInfo.Att[j]);
				} catch (NoSuchMethodException nsme) {
					Log.error("No setter found for Attribute "
							+ imInfo.Att[j].key);
					image.getExtraInfo().put(imInfo.Att[j].key,
							imInfo.Att[j].value);
				}
			}

			if (imInfo.ExtraInfo != null) {
				for (int j = 0; j < imInfo.ExtraInfo.length; j++) {
					Attribute extra = imInfo.ExtraInfo[j];
					try {
						applyAttribute(image, extra);
					} catch (NoSuchMethodException nsme) {
						image.getExtraInfo().put(extra.key, extra.value);
					}
				}
			}
		}
	}

	private void loadLabels(StringTable strings) {
		if (layout.LabelControlInfo == null) {
			return;
		}

		// load labels
		for (int i = 0; i < layout.LabelControlInfo.length; i++) {
			LabelInfo lbInfo = layout.LabelControlInfo[i];
			Font font = FontManager.getInstance()
					.getFont(lbInfo.getFontName());
			Label label = new Label(font, lbInfo.id);

			for (int j = 0; j < lbInfo.Att.length; j++) {
				try {
					applyAttribute(label, lbInfo.Att[j]);
				} catch (NoSuchMethodException nsme) {
					Log.error("No setter found for Attribute "
							+ lbInfo.Att[j].key);
					label.getExtraInfo().put(lbInfo.Att[j].key,
							lbInfo.Att[j].value);
				}
			}

			if (lbInfo.ExtraInfo != null) {
				for (int j = 0; j < lbInfo.ExtraInfo.length; j++) {
					Attribute extra = lbInfo.ExtraInfo[j];
					try {
						applyAttribute(label, extra);
					} catch (NoSuchMethodException nsme) {
						label.getExtraInfo().put(extra.key, extra.value);
					}
				}
			}

			// TextInfo is required; its ref is resolved through the string table, and refresh runs
			// after all attributes and the text are set.
			label.setText(strings.getString(lbInfo.TextInfo.ref));
			label.refresh();

			if (lbInfo.GIDInfo != null) {
				for (int gi_index = 0; gi_index < lbInfo.GIDInfo.length; gi_index++) {
					label.getIdentification().addGroupId(
							lbInfo.GIDInfo[gi_index].name);
				}
			}
		}
	}

	private void loadMenus(SkinLibrary skins, StringTable strings) {
		// MenuInfo is read without a null check, unlike the label and image arrays.
		for (int i = 0; i < layout.MenuInfo.length; i++) {
			Menu menu = new Menu(layout.MenuInfo[i].id);

			// apply skins
			if (layout.MenuInfo[i].SkinRef != null) {
				// Every referenced skin is bound to the menu: the first one here, and the rest in
				// the loop from index 1.
				String skinId = layout.MenuInfo[i].SkinRef[0].ref;

				Skin skin = skins.getSkin(skinId);
				new SkinBinding(skin, menu);

				for (int j = 1; j < layout.MenuInfo[i].SkinRef.length; j++) {
					skinId = layout.MenuInfo[i].SkinRef[j].ref;

					skin = skins.getSkin(skinId);
					new SkinBinding(skin, menu);
				}
			}

			if (layout.MenuInfo[i].Att != null) {
				for (int j = 0; j < layout.MenuInfo[i].Att.length; j++) {
					try {
						applyAttribute(menu, layout.MenuInfo[i].Att[j]);
					} catch (NoSuchMethodException nsme) {
						Attribute att = layout.MenuInfo[i].Att[j];
						Log.error("No setter found for Attribute " + att.key);
						menu.getExtraInfo().put(att.key, att.value);
					}
				}
			}

			if (layout.MenuInfo[i].ExtraInfo != null) {
				for (int j = 0; j < layout.MenuInfo[i].ExtraInfo.length; j++) {
					Attribute extra = layout.MenuInfo[i].ExtraInfo[j];
					try {
						applyAttribute(menu, extra);
					} catch (NoSuchMethodException nsme) {
						menu.getExtraInfo().put(extra.key, extra.value);
					}
				}
			}

			if (layout.MenuInfo[i].GIDInfo != null) {
				for (int gi_index = 0; gi_index < layout.MenuInfo[i].GIDInfo.length; gi_index++) {
					menu.getIdentification().addGroupId(
							layout.MenuInfo[i].GIDInfo[gi_index].name);
				}
			}

			// add children
			if (layout.MenuInfo[i].ChildInfo != null) {
				// Only the first ButtonGroup child goes through addFirstButtonGroup. For children
				// [G1, label, G2], G1 is added first, the label via addControl and G2 via
				// addButtonGroup.
				boolean buttonGroupInserted = false;

				for (int j = 0; j < layout.MenuInfo[i].ChildInfo.length; j++) {
					ChildRef child = layout.MenuInfo[i].ChildInfo[j];

					Object obj = resourceNamespace.getInstance().getObject(
							child.ref);

					// References that resolve to nothing are skipped without a message.
					if (obj != null) {
						// This is an exact class match, so a ButtonGroup subclass falls through to
						// the Control and Node assignability checks.
						if (obj.getClass().equals(ButtonGroup.class))
						{
							if (!buttonGroupInserted) {
								menu.addFirstButtonGroup((ButtonGroup) obj);
								buttonGroupInserted = true;
							} else {
								menu.addButtonGroup((ButtonGroup) obj);
							}
						} else if (ReflectionUtil.isAssignable(
								obj.getClass(),
								Control.class)) {
							menu.addControl((Control) obj);
						} else if (ReflectionUtil.isAssignable(
								obj.getClass(),
								Node.class)) {
							menu.addNode((Node) obj);
						}
					}
				}

			} else {
				// A menu with no children is still created; only a warning is logged.
				Log.warn("WARNING! Menu " + layout.MenuInfo[i].id
						+ " has no children");
				continue;
			}

		}
	}

	private void loadButtons(SkinLibrary skins, StringTable strings) {
		Button button = null;

		for (int i = 0; i < layout.ButtonInfo.length; i++) {
			// The first SkinRef names the button's initial skin, so SkinRef must have at least one
			// element.
			String skinId = layout.ButtonInfo[i].SkinRef[0].ref;

			button = new Button(layout.ButtonInfo[i].id, skinId);

			if (layout.ButtonInfo[i].TextInfo != null) {
				String textId = layout.ButtonInfo[i].TextInfo.ref;
				// A caption is set only when the text id is non-null and non-empty.
				if (textId != null && !textId.equals("")) {
					button.setCaption(
							strings.getString(
									layout.ButtonInfo[i].TextInfo.ref));
				}
			}

			Skin skin = skins.getSkin(skinId);
			new SkinBinding(skin, button);
			button.useSkin(skinId);
			// The initial skin is selected and the button put into NORMAL_STATE before any further
			// skins are bound.
			button.setState("NORMAL_STATE", true);

			for (int j = 1; j < layout.ButtonInfo[i].SkinRef.length; j++) {
				skinId = layout.ButtonInfo[i].SkinRef[j].ref;
				skin = skins.getSkin(skinId);
				new SkinBinding(skin, button);
				// Additional skins are always bound but become the active skin only when their
				// useSkin flag converts to true; if several are flagged, the last one wins.
				if (Convert.toBoolean(layout.ButtonInfo[i].SkinRef[j].useSkin))
				{
					button.useSkin(skinId);
				}
			}

			if (layout.ButtonInfo[i].Att != null) {
				for (int j = 0; j < layout.ButtonInfo[i].Att.length; j++) {
					try {
						applyAttribute(button,
								layout.ButtonInfo[i].Att[j]);
					} catch (NoSuchMethodException e) {

						Log.error("No setter found for Attribute "
								+ layout.ButtonInfo[i].Att[j].key);
						button.getExtraInfo().put(
								layout.ButtonInfo[i].Att[j].key,
								layout.ButtonInfo[i].Att[j].value);
					}
				}
			}

			if (layout.ButtonInfo[i].ExtraInfo != null) {
				for (int j = 0; j < layout.ButtonInfo[i].ExtraInfo.length; j++) {
					Attribute extra = layout.ButtonInfo[i].ExtraInfo[j];
					try {
						applyAttribute(button, extra);
					} catch (NoSuchMethodException nsme) {
						button.getExtraInfo().put(extra.key, extra.value);
					}
				}
			}

			if (layout.ButtonInfo[i].GIDInfo != null) {
				for (int gi_index = 0; gi_index < layout.ButtonInfo[i].GIDInfo.length; gi_index++) {
					button.getIdentification().addGroupId(
							layout.ButtonInfo[i].GIDInfo[gi_index].name);
				}
			}

			if (layout.ButtonInfo[i].ChildInfo != null) {
				for (int j = 0; j < layout.ButtonInfo[i].ChildInfo.length; j++) {
					ChildRef child = layout.ButtonInfo[i].ChildInfo[j];
					Object obj = resourceNamespace.getInstance().getObject(
							child.ref);
					// Children are cast to Node with no null or type check, unlike menu children.
					button.addNode((Node) obj);
				}
			}

		}
	}

	private void loadButtonGroups() {
		ButtonGroup buttonGroup = null;

		// load buttonGroups
		for (int i = 0; i < layout.ButtonGroupData.length; i++) {
			buttonGroup = new ButtonGroup(null, layout.ButtonGroupData[i].id);

			if (layout.ButtonGroupData[i].Att != null) {
				for (int j = 0; j < layout.ButtonGroupData[i].Att.length; j++) {
					try {
						applyAttribute(buttonGroup, layout.ButtonGroupData[i].Att[j]);
					} catch (NoSuchMethodException nsme) {
						Attribute att = layout.ButtonGroupData[i].Att[j];
						Log.error("No setter found for Attribute " + att.key);
						// add to extra parameters of framework element
						buttonGroup.getExtraInfo().put(att.key, att.value);
					}
				}
			}

			if (layout.ButtonGroupData[i].ExtraInfo != null) {
				for (int j = 0; j < layout.ButtonGroupData[i].ExtraInfo.length; j++) {
					Attribute extra = layout.ButtonGroupData[i].ExtraInfo[j];
					try {
						applyAttribute(buttonGroup, extra);
					} catch (NoSuchMethodException nsme) {
						buttonGroup.getExtraInfo().put(extra.key, extra.value);
					}
				}
			}

			if (layout.ButtonGroupData[i].GIDInfo != null) {
				for (int gi_index = 0; gi_index < layout.ButtonGroupData[i].GIDInfo.length; gi_index++) {
					buttonGroup.getIdentification().addGroupId(
							layout.ButtonGroupData[i].GIDInfo[gi_index].name);
				}
			}

			if (layout.ButtonGroupData[i].ChildInfo != null) {
				for (int j = 0; j < layout.ButtonGroupData[i].ChildInfo.length; j++) {
					ChildRef child = layout.ButtonGroupData[i].ChildInfo[j];

					Object obj = resourceNamespace.getInstance().getObject(
							child.ref);

					if (obj != null) {
						// Exact class equality: a child whose class is a subclass of Button,
						// Control or Node matches none of the branches and is not added.
						if (obj.getClass().equals(Button.class)) {
							buttonGroup.addButton((Button) obj);
						} else if (obj.getClass()
								.equals(Control.class)) {
							buttonGroup.addControl((Control) obj);
						} else if (obj.getClass().equals(
								Node.class)) {
							buttonGroup.addNode((Node) obj);
						}
					}
				}
			} else {
				Log.error("ERROR! ButtonGroup " + layout.ButtonGroupData[i].id
						+ " has no children");
				continue;
			}

		}
	}

	/**
	 * Looks for a one-argument setter named "set" plus the key, trying String, int, float, then
	 * boolean, and the first found decides the conversion. For key Width and value "40", with no
	 * setWidth(String) but a setWidth(int), the value is passed as Integer 40. A
	 * NumberFormatException from parsing reaches the caller, while invocation errors are printed
	 * and swallowed. The Boolean conversion gives true only for "true", in any case.
	 */
	private void applyAttribute(Object obj, Attribute attribute)
			throws NoSuchMethodException {
		Method m;
		Class[] paramsClassTypes = new Class[1];
		Object[] paramsValues = new Object[1];

		paramsClassTypes[0] = String.class;
		m = ReflectionUtil.findMethod(
				obj.getClass(),
				"set" + attribute.key, paramsClassTypes);
		if (m == null) {
			paramsClassTypes[0] = int.class;
			m = ReflectionUtil.findMethod(
					obj.getClass(),
					"set" + attribute.key, paramsClassTypes);
		}
		if (m == null) {
			paramsClassTypes[0] = float.class;
			m = ReflectionUtil.findMethod(
					obj.getClass(),
					"set" + attribute.key, paramsClassTypes);
		}
		if (m == null) {
			paramsClassTypes[0] = boolean.class;
			m = ReflectionUtil.findMethod(
					obj.getClass(),
					"set" + attribute.key, paramsClassTypes);
		}

		if (m != null) {
			if (paramsClassTypes[0] == String.class) {
				paramsValues[0] = attribute.value;
			} else if (paramsClassTypes[0] == int.class) {
				paramsValues[0] = new Integer(attribute.value);
			} else if (paramsClassTypes[0] == float.class) {
				paramsValues[0] = new Float(attribute.value);
			} else if (paramsClassTypes[0] == boolean.class) {
				paramsValues[0] = new Boolean(attribute.value);
			}
			try {
				m.invoke(obj, paramsValues);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
		} else {
			// Callers catch this to store the attribute as extra info instead.
			throw new NoSuchMethodException();
		}

	}
}
