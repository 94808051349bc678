import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The Calculator class checks the command line arguments that name the
 * input and output files.
 *
 */
public class Calculator {
	
	/**
	 * The main method is used to begin the program.
	 * 
	 * @param args command line input like mathexpressions.txt mathexpressionevaluations.txt
	 * @throws FileNotFoundException or InvalidCommandLineArgumentException 
	 * or SecurityException
	 */
	public static void main(String[] args) throws FileNotFoundException, 
						InvalidCommandLineArgumentException, SecurityException {
		
		// Declared before the try so the finally block can close it; it stays null if validation
		// fails before the stream is opened.
		FileInputStream fisMath = null;
		// Set to 1 by a catch below, so a run that printed an error does not end as a success.
		int exitStatus = 0;
		
		try {
			// The command line should only have 2 arguments, if not, the
			// program should terminate. If there is no input file, the 
			// program should terminate. If the input file cannot be read,
			// the program should terminate.
			if (args.length != 2) {
				throw new InvalidCommandLineArgumentException("Error: invalid command line arguments - please have one input and one output file path arguments");
			} else {
				
				// Here, make sure the command line arguments name an existing
				// mathexpressions file and an existing mathexpressionevaluations
				// file.
				File mathExpressions = new File(args[0]);
		        // isFile is false for a missing path and for a directory, so both are reported as
		        // a nonexistent file.
		        if (!mathExpressions.isFile()) { 
					throw new FileNotFoundException();
				}

				File mathExpressionEvaluations = new File(args[1]);
		        if (!mathExpressionEvaluations.isFile()) { 
					throw new FileNotFoundException();
				}

				// Opening the stream is what checks read access; a failure here is caught below as
				// FileNotFoundException or SecurityException.
				fisMath = new FileInputStream(mathExpressions); 
				
				// After making sure the input file has permission to read and
				// exists, this code should check if the file has a .txt extention.
				// A SecurityException and a FileNotFoundException are thrown if the 
				// input file is not good. If the input file is good, the program 
				// should continue.
				int lastIndexDot = args[0].lastIndexOf(".");
				// A path without a dot has no extention at all.
				String extention = lastIndexDot < 0 ? "" : args[0].substring(lastIndexDot);
				// Only the text from the last dot counts, ignoring case: "data.TXT" passes, while
				// "data.txt.bak" yields ".bak" and fails.
				if (!extention.equalsIgnoreCase(".txt")) {
					throw new InvalidCommandLineArgumentException("Error: invalid file extention - please make sure the file selected has the extention '.txt'.");
				}
			}
			
		} catch(FileNotFoundException e) {
			// Each catch prints and sets exitStatus, then execution continues past the try into the checks below.
			System.err.println("Error: The file does not exist");
			exitStatus = 1;
		} catch (SecurityException e) {
			System.err.println ("Error: The file permissions do not allow the file to be read.");
			exitStatus = 1;
		} catch(InvalidCommandLineArgumentException e) {
			
		} finally {
			// A close failure is printed here rather than thrown out of the finally block.
			try {
				if(fisMath != null)
					fisMath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// The command line should only have 2 arguments, if not, the
		// program should terminate.
		if (args.length != 2) {
			System.err.println("Error: invalid command line arguments - please have one input and one output file path arguments");
			System.exit(1);
		}
	
		// This code should check if the file has a .txt extention.
		// If not, an error statement should be printed and the program
		// must terminate.
		int lastIndexDot = args[0].lastIndexOf(".");
		// A path without a dot has no extention at all.
		String extention = lastIndexDot < 0 ? "" : args[0].substring(lastIndexDot);
		if (!extention.equalsIgnoreCase(".txt")) {
			System.err.println("Error: invalid file extention - please make sure the file selected has the extention '.txt'.");
			System.exit(1);
		}

		
		System.exit(exitStatus);
	} // main
} // Calculator class
