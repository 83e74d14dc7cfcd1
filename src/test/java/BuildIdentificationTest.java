/*
 * Runs two programs' main methods with standard output captured and checks the text each one
 * prints.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.syrimex.util.BuildVersion;

/** J01 and J02: the build identification programs print their text. */
public class BuildIdentificationTest
{
    /**
     * Swaps System.out for a stream over an in-memory buffer, runs the given main, and returns
     * everything it printed. The finally block puts the previous stream back even when main
     * throws, so later tests print normally again.
     */
    private static String run(Runnable main)
    {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void whatPrintsItsIdentificationLines()
    {
        // \R splits on any line break, and split drops trailing empty strings, so a final line
        // break does not add a fourth line.
        String[] lines = run(() -> What.main(new String[0])).split("\\R");
        assertEquals(3, lines.length);
        for (String line : lines) {
            assertTrue(line, line.startsWith("@(#)"));
        }
        assertTrue(lines[1].contains("CXC1721556 R91K01"));
    }

    @Test
    public void buildVersionPrintsTheVersionItStores()
    {
        String text = run(() -> BuildVersion.main(new String[0]));
        assertTrue(text.startsWith("SyriMex V2.3.1.0"));
        // trim on both sides lets the stored version text end the output whatever surrounding
        // whitespace either one carries.
        assertTrue(text.trim().endsWith(BuildVersion.versionInfo.trim()));
        assertTrue(BuildVersion.versionInfo.contains(BuildVersion.buildNo.trim()));
    }
}
