/**
 * Checked exception, optionally carrying a message, that Calculator's main throws when the
 * argument count is wrong or the input path lacks a .txt extension.
 */
public class InvalidCommandLineArgumentException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidCommandLineArgumentException() {}

	public InvalidCommandLineArgumentException(String m) {
		super(m);
	} // Constructor
	
} // InvalidCommandLineArgumentException class
