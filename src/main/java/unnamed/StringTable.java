/*
 * Loads every text at construction by handing PropertyFile.readInto a RowTable over its table. A
 * repeated id keeps the later text, and a line with no '=' maps its id to the empty string.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Texts by id from an "id=text" file. The first line is a header, '#' lines are comments and
 * quotes around a text are removed.
 */
public class StringTable {
	private Hashtable strings = new Hashtable();

	public StringTable(String file) throws IOException {
		PropertyFile.readInto(file, new RowTable(strings), "=", true);
	}

	/**
	 * Returns null for an unknown id.
	 */
	public String getString(String id) {
		return (String) strings.get(id);
	}
}
