/*
 * Turns both '/' and '\' into the platform separator before File sees the path.
 */
package fob;

import java.io.File;

/**
 * A File whose path may use either '/' or '\' as the separator.
 */
public class PathFile extends File {
	public PathFile(String path) {
		super(path.replace('/', separatorChar).replace('\\', separatorChar));
	}
}
