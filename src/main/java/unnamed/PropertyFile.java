/*
 * Reads delimited text files line by line into a RowTable and keeps one static key/value map
 * filled from a property file. load must run before get, because values stays null until then.
 * readInto skips the first line, blank lines and lines starting with '#'. It splits each remaining
 * line on a delimiter and can optionally strip surrounding quotes.
 */
package unnamed;

import fob.PathFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Map;
import java.util.StringTokenizer;

public class PropertyFile {
	private static Map values;

	/**
	 * Throws NullPointerException if load has not been called yet, and returns null for an absent
	 * key.
	 */
	public static String get(String key) {
		return (String) values.get(key);
	}

	public static void load(String propertyFile) {
		// A fresh table replaces any earlier one, so reloading drops all previous keys.
		values = new Hashtable();
		loadFile(propertyFile);
	}

	private static void loadFile(String propertyFile) {
		try {
			// Rows are split on '=' with quotes kept; RowTable decides how those rows become map
			// entries.
			readInto(propertyFile, new RowTable(values),
					"=", false);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}

	/**
	 * StringTokenizer treats each delimiter character separately and merges runs of them, so empty
	 * fields vanish: "a==b" with "=" gives the two tokens a and b.
	 */
	public static String[] tokenize(String line, String delimiter) {
		StringTokenizer tokenizer = new StringTokenizer(line, delimiter);
		String[] tokens = new String[tokenizer.countTokens()];
		int i = 0;
		while (tokenizer.hasMoreTokens()) {
			tokens[i] = tokenizer.nextToken();
			i++;
		}
		return tokens;
	}

	private static void unquoteAll(String[] tokens) {
		for (int i = 0; i < tokens.length; i++) {
			tokens[i] = unquote(tokens[i]);
		}
	}

	private static String unquote(String s) {
		if (s.startsWith("\"") && s.endsWith("\"")) {
			StringBuffer sb = new StringBuffer(s);
			sb.deleteCharAt(s.length() - 1);
			sb.deleteCharAt(0);

			String inner = sb.toString();
			// Deletes from the end backwards so earlier indices stay valid, and each search
			// resumes two characters before the last hit, collapsing doubled quotes: for inner
			// text a""b the quote at 2 is deleted, giving a"b, and the search from 0 finds nothing
			// more.
			for (int idx = inner.lastIndexOf('"'); idx > 0; idx = inner.lastIndexOf('"', idx - 2)) {
				sb.deleteCharAt(idx);
			}
			return sb.toString();
		}
		return s;
	}

	public static boolean fileExists(String filename) {
		File file = new PathFile(filename);
		if (file == null || !file.exists()) {
			return false;
		}
		return true;
	}

	public static void readInto(String filename, RowTable table,
			String delimiter, boolean useQuotes) throws IOException {
		if (table == null) {
			return;
		}

		File file = new PathFile(filename);
		// A missing file returns quietly and leaves the table untouched.
		if (file == null || !file.exists()) {
			return;
		}

		FileInputStream fis = new FileInputStream(file);
		BufferedReader reader = new BufferedReader(new InputStreamReader(fis, "UTF-8"));
		// the first line is skipped
		reader.readLine();
		String line = reader.readLine();
		// i counts only kept rows, so row numbers are not shifted by blank or comment lines.
		int i = 0;
		while (line != null) {
			String curLine = line.trim();

			if ( !curLine.equals("") && !curLine.startsWith("#"))
			{
				String[] tokens = tokenize(curLine, delimiter);

				if (useQuotes) {
					unquoteAll(tokens);
				}

				table.addRow(i, tokens);
				i++;
			}
			line = reader.readLine();
		}

		reader.close();
	}

}
