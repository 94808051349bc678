import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the built Calculator in a child JVM, as its users do, since main
 * ends some paths with System.exit, and checks what it prints on stderr.
 */
class CalculatorTest {

	static final String COUNT = "Error: invalid command line arguments - please have one input and one output file path arguments";
	static final String MISSING = "Error: The file does not exist";
	static final String EXTENTION = "Error: invalid file extention - please make sure the file selected has the extention '.txt'.";

	@TempDir
	Path dir;

	/** Makes an empty file in the temporary folder and returns its path. */
	String file(String name) throws Exception {
		return Files.createFile(dir.resolve(name)).toString();
	} // file

	/** Runs Calculator on the arguments; returns its stderr once it ends, with status 1 after an error, else 0. */
	String run(String... args) throws Exception {
		List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", "target/classes", "Calculator"));
		command.addAll(List.of(args));
		Process process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		String err = new String(process.getErrorStream().readAllBytes());
		assertEquals(err.isEmpty() ? 0 : 1, process.waitFor());
		return err;
	} // run

	static String line(String message) {
		return message + System.lineSeparator();
	} // line

	@Test
	void goodPairEndsQuietly() throws Exception {
		assertEquals("", run(file("in.TXT"), file("out.txt")));
	} // goodPairEndsQuietly

	@Test
	void wrongArgumentCount() throws Exception {
		String in = file("in.txt");
		String out = file("out.txt");
		assertEquals(line(COUNT), run());
		assertEquals(line(COUNT), run(in));
		assertEquals(line(COUNT), run(in, out, out));
	} // wrongArgumentCount

	@Test
	void missingFileOrDirectory() throws Exception {
		String in = file("in.txt");
		String out = file("out.txt");
		String missing = dir.resolve("missing.txt").toString();
		String folder = Files.createDirectory(dir.resolve("folder.txt")).toString();
		assertEquals(line(MISSING), run(missing, out));
		assertEquals(line(MISSING), run(in, missing));
		assertEquals(line(MISSING), run(folder, out));
	} // missingFileOrDirectory

	@Test
	void inputWithoutTxtExtention() throws Exception {
		String out = file("out.txt");
		assertEquals(line(EXTENTION), run(file("in.csv"), out));
		assertEquals(line(EXTENTION), run(file("noextention"), out));
	} // inputWithoutTxtExtention

} // CalculatorTest class
