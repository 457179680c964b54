/*
 * Static reflection helpers. deserialize opens a file, binds its XML into the given object and
 * closes the stream whether binding succeeds or fails; the other two wrap Class lookups.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Method;

public class ReflectionUtil {
	/**
	 * Fills obj from the XML file at path and returns it. A missing file throws
	 * FileNotFoundException; a parse failure becomes a LayoutException.
	 */
	public static Object deserialize(Object obj, String path)
			throws FileNotFoundException, LayoutException, IOException {
		FileInputStream in = new FileInputStream(path);
		try {
			XmlDeserializer.deserialize(new XmlStream(in), obj);
		} catch (Exception ex) {
			throw new LayoutException("cannot read " + path + ": " + ex);
		} finally {
			in.close();
		}
		return obj;
	}

	/**
	 * The public method, or null if there is none.
	 */
	public static Method findMethod(Class cls, String name, Class[] paramTypes) {
		try {
			return cls.getMethod(name, paramTypes);
		} catch (NoSuchMethodException nsme) {
			return null;
		}
	}

	/**
	 * Whether cls is to or a subclass of it.
	 */
	public static boolean isAssignable(Class cls, Class to) {
		return to.isAssignableFrom(cls);
	}
}
