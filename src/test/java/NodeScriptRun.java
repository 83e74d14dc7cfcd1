import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import se.elnolia.standin.node.NodeStandIn;

/** Runs a node stand-in script line by line in a new home, its SMRS stand-in (port 2121 in the script) on a free port. */
final class NodeScriptRun {

    private NodeScriptRun() {
    }

    /** Each line must succeed. */
    static void run(final String script) throws Exception {
        final File home = Files.createTempDirectory("nodescript").toFile();
        System.setProperty("UNIT_TEST", "true");
        System.setProperty("user.home", home.getPath());
        System.setProperty("node.persistence", new File(home, "node-persistence.dat").getPath());
        final int port;
        try (ServerSocket free = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            port = free.getLocalPort();
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final NodeStandIn node = new NodeStandIn(new PrintStream(output, true));
        for (final String line : Files.readAllLines(new File(script).toPath())) {
            assertTrue(line + "\n" + output, node.execute(line.startsWith("smrs ") ? line.replace(" 2121", " " + port) : line));
        }
    }
}
