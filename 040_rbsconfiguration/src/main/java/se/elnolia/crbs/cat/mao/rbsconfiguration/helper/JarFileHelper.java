package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;

/**
 * Finds the jar file the code's resources are loaded from.
 */
public class JarFileHelper {

    /**
     * @return the path of the jar that holds the resource (a folder path inside the jar, e.g.
     *         "rbsManagerMetaData/rbsConfiguration/"), or null when it is not loaded from a jar
     */
    public String getJarFilePathFromResource(final String resource) {
        final URL url = JarFileHelper.class.getClassLoader().getResource(resource);
        if (url == null || !"jar".equals(url.getProtocol())) {
            return null;
        }
        try {
            final URL jarUrl = ((JarURLConnection) url.openConnection()).getJarFileURL();
            return new File(jarUrl.toURI()).getPath();
        } catch (final Exception e) {
            return null;
        }
    }
}
