// Stand-in for the client launcher program: creates one Launchable by class name and runs it
// against a node.
//   java ... se.elnolia.security.launcher.Launcher <Launchable class> <host> [node script ...]
// When the host is this machine, the node stand-in is started first in the same JVM with its
// services (se.elnolia.standin.node.NodeServices): it runs the node scripts, then reads node commands
// from stdin.
// The application's version (getApplVersion) comes from the system properties cxc.number and
// cxc.revision; onExit ends the JVM.
package se.elnolia.security.launcher;

import java.util.Arrays;
import java.util.Properties;

import javax.swing.SwingUtilities;

import se.elnolia.standin.node.NodeServices;

public class Launcher implements LauncherInterface {

    public static void main(final String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: Launcher <Launchable class> <host> [node script ...]");
            System.exit(2);
        }
        if (NodeServices.isThisMachine(args[1])) {
            NodeServices.launch(Arrays.copyOfRange(args, 2, args.length));
        }
        final Class<?> launchableClass = Class.forName(args[0]);
        // Swing applications are made and run on the event dispatch thread.
        SwingUtilities.invokeAndWait(() -> {
            try {
                final Launchable launchable = (Launchable) launchableClass.getDeclaredConstructor().newInstance();
                launchable.run(args[1], new Properties(), new Launcher(), null);
            } catch (final ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + args[0], e);
            }
        });
    }

    @Override
    public void onExit(final Launchable launchable) {
        System.exit(0);
    }

    @Override
    public Properties getApplVersion(final Launchable launchable) {
        final Properties version = new Properties();
        for (final String name : new String[] { "cxc.number", "cxc.revision" }) {
            if (System.getProperty(name) != null) {
                version.setProperty(name, System.getProperty(name));
            }
        }
        return version;
    }
}
