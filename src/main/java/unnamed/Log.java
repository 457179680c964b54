/*
 * Prints each message to standard output with a level prefix. logException appends the exception's
 * text to the message with no separator, then prints the stack trace to standard error.
 */
package unnamed;

/**
 * Writes one line a message, led by its level.
 */
public class Log {
	public static void info(String message) {
		System.out.println("INFO: " + message);
	}

	public static void warn(String message) {
		System.out.println("WARN: " + message);
	}

	public static void error(String message) {
		System.out.println("ERROR: " + message);
	}

	public static void logException(String message, Exception ex) {
		error(message + ex);
		ex.printStackTrace();
	}
}
