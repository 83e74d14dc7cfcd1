// Stand-in for the client launcher's interface of an application it starts.
package se.elnolia.security.launcher;

import java.util.Properties;

public interface Launchable {

    void run(String host, Properties arguments, LauncherInterface launcher, Launchable parent);

    boolean reconnect(String host, Properties arguments);

    void exit();
}
