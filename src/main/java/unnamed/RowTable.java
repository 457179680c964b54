/*
 * Feeds table rows into a Map for PropertyFile.readInto; a later row with the same key replaces
 * the earlier one.
 */
package unnamed;

import java.util.Map;

/**
 * Puts each row's first cell, as key, with its second cell into a map.
 */
public class RowTable {
	private Map map;

	public RowTable(Map map) {
		this.map = map;
	}

	/**
	 * A row with one cell maps its key to the empty string.
	 */
	public void addRow(int row, String[] cells) {
		map.put(cells[0], cells.length > 1 ? cells[1] : "");
	}
}
