/*
 * Zips the plain files of the integration log directory into one archive in that same directory.
 * The archive name is built from the logical name and, when it can be read, the executing CV.
 * Reading the CV is best effort: a null ConfigurationVersion or a MoAccessException only drops the
 * CV from the name. I/O failures are traced and swallowed, so the caller never gets an exception.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.su.mom.ConfigurationVersion;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Keeps the logs of a finished integration: the files of the log directory are zipped into
 * &lt;logicalName&gt;_&lt;executing CV&gt;_autointegration_logs.zip in that directory.
 */
public final class LogHandler {

    private static final Class THIS_CLASS = LogHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private LogHandler() {
    }

    public static void makeZipFileOfLogFiles(final String logicalName, final ConfigurationVersion configurationVersion,
            final RbsConfigurationMao rbsConfigurationMao, final Coordinator coordinator) {
        final RbsConfigurationHelper helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                RbsConfigurationHelper.class);
        final File logDir = new File(helper.getLogDirPath());
        // Stays "" when there is no ConfigurationVersion or reading it fails, which leaves the CV
        // out of the archive name.
        String cvName = "";
        try {
            if (configurationVersion != null) {
                cvName = configurationVersion.getExecutingCv(coordinator);
            }
        } catch (final MoAccessException e) {
            logger.traceAbnormal(THIS_CLASS, "Could not read the executing CV: " + e);
        }
        // For example, logicalName RBS01 and CV CV_A give RBS01_CV_A_autointegration_logs.zip,
        // while a null or empty CV gives RBS01_autointegration_logs.zip.
        final String zipName = new StringBuffer().append(logicalName).append(cvName == null || cvName.length() == 0 ? "" : "_" + cvName)
                .append("_autointegration_logs.zip").toString();
        // The directory is listed before the archive is opened. A null listing (not a directory,
        // or unreadable) means no archive is written at all.
        final File[] files = logDir.listFiles();
        if (files == null) {
            return;
        }
        try {
            // An existing file with the same name is overwritten.
            final ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(logDir, zipName)));
            try {
                for (int i = 0; i < files.length; i++) {
                    // Subdirectories are not descended into, and .zip files are skipped. This
                    // keeps earlier archives, including a same-named one being overwritten here,
                    // out of the new archive.
                    if (files[i].isFile() && !files[i].getName().endsWith(".zip")) {
                        zip.putNextEntry(new ZipEntry(files[i].getName()));
                        final InputStream in = new FileInputStream(files[i]);
                        try {
                            final byte[] buffer = new byte[8192];
                            int n;
                            while ((n = in.read(buffer)) >= 0) {
                                zip.write(buffer, 0, n);
                            }
                        } finally {
                            // Closed in finally so a failed copy does not leave the log file open.
                            in.close();
                        }
                        zip.closeEntry();
                    }
                }
            } finally {
                // Closing writes the zip's central directory; without it the archive cannot be
                // read.
                zip.close();
            }
            logger.traceGeneral(THIS_CLASS, "Integration logs saved in " + zipName);
        } catch (final IOException e) {
            logger.traceError(THIS_CLASS, "Could not save the integration logs in " + zipName, e);
        }
    }
}
