/*
 * Holds three strings and persists them as a Java properties file: storeToDisc writes the current
 * values, and restoreFromDisc builds a new instance from such a file. The setters turn null into
 * "", so the fields are never null; Properties.setProperty rejects null values with a
 * NullPointerException. Both methods use the same three key constants. A key missing from the file
 * therefore restores as "". Read and write failures become RbsConfigurationFailedException with
 * one slogan.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * The file halves of the sensitive data (SMRS user name, SMRS password, integration code), kept
 * in the sensitive data file.
 */
public class SensitiveDataStore {

    private static final String SMRS_USER_NAME = "smrsUserName";
    private static final String SMRS_PASSWORD = "smrsPassword";
    private static final String RBS_INTEGRATION_CODE = "rbsIntegrationCode";
    private static final String FAILURE_SLOGAN = "Sensitive data storage failure";

    /**
     * The fields start as "", so even a fresh instance writes all three keys.
     */
    private String smrsUserName = "";
    private String smrsPassword = "";
    private String rbsIntegrationCode = "";

    public String getSmrsUserName() {
        return smrsUserName;
    }

    public void setSmrsUserName(final String smrsUserName) {
        this.smrsUserName = smrsUserName == null ? "" : smrsUserName;
    }

    public String getSmrsPassword() {
        return smrsPassword;
    }

    public void setSmrsPassword(final String smrsPassword) {
        this.smrsPassword = smrsPassword == null ? "" : smrsPassword;
    }

    public String getRbsIntegrationCode() {
        return rbsIntegrationCode;
    }

    public void setRbsIntegrationCode(final String rbsIntegrationCode) {
        this.rbsIntegrationCode = rbsIntegrationCode == null ? "" : rbsIntegrationCode;
    }

    /**
     * The synchronization covers only concurrent stores on this instance; the setters do not take
     * the lock.
     */
    public synchronized void storeToDisc(final String filePath) throws RbsConfigurationFailedException {
        final Properties properties = new Properties();
        properties.setProperty(SMRS_USER_NAME, smrsUserName);
        properties.setProperty(SMRS_PASSWORD, smrsPassword);
        properties.setProperty(RBS_INTEGRATION_CODE, rbsIntegrationCode);
        final File file = new File(filePath);
        // Missing directories are created first. A bare file name has no parent and skips this
        // step. If mkdirs fails, the FileOutputStream below throws.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        OutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so earlier contents are replaced rather
            // than merged.
            out = new FileOutputStream(file);
            properties.store(out, null);
        } catch (final IOException e) {
            throw new RbsConfigurationFailedException(FAILURE_SLOGAN, "Failed to write " + filePath, e);
        } finally {
            close(out);
        }
    }

    public static SensitiveDataStore restoreFromDisc(final String filePath) throws RbsConfigurationFailedException {
        final Properties properties = new Properties();
        InputStream in = null;
        try {
            in = new FileInputStream(filePath);
            properties.load(in);
        } catch (final IOException e) {
            throw new RbsConfigurationFailedException(FAILURE_SLOGAN, "Failed to read " + filePath, e);
        } catch (final IllegalArgumentException e) {
            throw new RbsConfigurationFailedException(FAILURE_SLOGAN, "Faulty contents in " + filePath, e);
        } finally {
            close(in);
        }
        // The instance is built only after a complete load. Absent keys give null, which the
        // setters turn into "".
        final SensitiveDataStore result = new SensitiveDataStore();
        result.setSmrsUserName(properties.getProperty(SMRS_USER_NAME));
        result.setSmrsPassword(properties.getProperty(SMRS_PASSWORD));
        result.setRbsIntegrationCode(properties.getProperty(RBS_INTEGRATION_CODE));
        return result;
    }

    /**
     * Accepts null, so the finally blocks also work when the stream could not be opened; a failure
     * while closing is ignored.
     */
    private static void close(final java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (final IOException ignored) {
                // nothing more to do
            }
        }
    }
}
