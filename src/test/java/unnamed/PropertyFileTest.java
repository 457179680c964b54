package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertyFileTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String write(String name, String text) throws Exception {
		File file = new File(folder.getRoot(), name);
		Files.writeString(file.toPath(), text);
		return file.getPath();
	}

	@Test
	public void loadSkipsHeaderCommentsAndBlankLines() throws Exception {
		// The first line is a header and gives no key, the '#' line is a comment, the blank line
		// is skipped, and the spaces around lang=en are trimmed.
		String path = write("app.properties", "first=line\n# note=x\n\n  lang=en  \nsize==10\n");
		PropertyFile.load(path);
		assertTrue(PropertyFile.fileExists(path));
		assertEquals("en", PropertyFile.get("lang"));
		assertEquals("10", PropertyFile.get("size"));
		assertNull(PropertyFile.get("first"));
		assertNull(PropertyFile.get("# note"));

		String missing = folder.getRoot() + "/missing.properties";
		// Loading a missing file does not throw, and it clears the values the previous load left.
		PropertyFile.load(missing);
		assertFalse(PropertyFile.fileExists(missing));
		assertNull(PropertyFile.get("lang"));
	}

	@Test
	public void tokenizeDropsEmptyTokens() {
		// The empty token between the two '=' signs is dropped, leaving three tokens.
		assertArrayEquals(new String[] { "a", "b", "c" }, PropertyFile.tokenize("a==b=c", "="));
	}

	@Test
	public void readIntoRemovesQuotesAndUndoublesInnerQuotes() throws Exception {
		// Quoted cells lose their outer quotes and each doubled inner quote becomes one. The
		// one-cell row solo maps to the empty string through RowTable, and the header row adds
		// nothing.
		String path = write("table.txt", "id\ttext\n\"greet\"\t\"say \"\"hi\"\"\"\nplain\tPlay\nsolo\n");
		Hashtable map = new Hashtable();
		PropertyFile.readInto(path, new RowTable(map), "\t", true);
		assertEquals("say \"hi\"", map.get("greet"));
		assertEquals("Play", map.get("plain"));
		assertEquals("", map.get("solo"));
		assertEquals(3, map.size());
	}
}
