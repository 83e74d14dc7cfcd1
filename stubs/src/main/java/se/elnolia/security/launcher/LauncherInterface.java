// Stand-in for the client launcher's services to the applications it starts.
package se.elnolia.security.launcher;

import java.util.Properties;

public interface LauncherInterface {

    void onExit(Launchable launchable);

    Properties getApplVersion(Launchable launchable);
}
