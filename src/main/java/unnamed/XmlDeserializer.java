/*
 * Walks an object's public fields by reflection. For each field it looks up an attribute and the
 * direct child elements of the same name, and recurses into nested classes through build and fill.
 * Deeper descendants never count. A nested type needs a public no-argument constructor, because
 * build creates it with newInstance.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Fills an object's public, non-static fields from XML. An attribute or child element named
 * like a field sets it: String and int from the text, an array from every child element of its
 * name in order, any other class as a new instance filled the same way. A field with no
 * attribute or element keeps its value.
 */
public class XmlDeserializer {
	public static void deserialize(XmlStream stream, Object obj) throws Exception {
		fill(stream.getDocument().getDocumentElement(), obj);
	}

	private static void fill(Element element, Object obj) throws Exception {
		Field[] fields = obj.getClass().getFields();
		for (int i = 0; i < fields.length; i++) {
			Field field = fields[i];
			if (Modifier.isStatic(field.getModifiers())) {
				continue;
			}
			String name = field.getName();
			Class type = field.getType();
			Vector children = childrenNamed(element, name);

			// Arrays are checked first, so an attribute named like an array field is ignored. With
			// no matching child the array keeps its old value, which lets a failed or partial file
			// leave earlier arrays in place.
			if (type.isArray()) {
				if (children.size() > 0) {
					Object array = Array.newInstance(type.getComponentType(), children.size());
					for (int j = 0; j < children.size(); j++) {
						Array.set(array, j, build(type.getComponentType(),
								(Element) children.elementAt(j)));
					}
					field.set(obj, array);
				}
			} else if (element.hasAttribute(name) && (type == String.class || type == int.class)) {
				field.set(obj, parse(type, element.getAttribute(name)));
			} else if (children.size() > 0) {
				// A single-valued field takes only the first matching child; later ones are
				// ignored.
				field.set(obj, build(type, (Element) children.elementAt(0)));
			}
		}
	}

	private static Object build(Class type, Element element) throws Exception {
		if (type == String.class || type == int.class) {
			return parse(type, element.getTextContent());
		}
		Object obj = type.newInstance();
		fill(element, obj);
		return obj;
	}

	private static Object parse(Class type, String text) {
		if (type == int.class) {
			// Trimming lets " 250 " parse as 250; text that is not a number throws
			// NumberFormatException, which ReflectionUtil turns into LayoutException.
			return new Integer(text.trim());
		}
		return text;
	}

	private static Vector childrenNamed(Element element, String name) {
		Vector children = new Vector();
		NodeList nodes = element.getChildNodes();
		for (int i = 0; i < nodes.getLength(); i++) {
			Node node = nodes.item(i);
			if (node.getNodeType() == Node.ELEMENT_NODE && node.getNodeName().equals(name)) {
				children.addElement(node);
			}
		}
		return children;
	}
}
