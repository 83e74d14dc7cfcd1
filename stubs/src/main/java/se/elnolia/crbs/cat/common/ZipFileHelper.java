// Stand-in for the platform's zip helper (se.elnolia.crbs.cat.common.ZipFileHelper): unzips with java.util.zip.
package se.elnolia.crbs.cat.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import se.elnolia.crbs.common.FileHelper.FileException;

public final class ZipFileHelper {

    private ZipFileHelper() {
    }

    /** Unzips the zip file into the directory (created when missing). */
    public static void unzipFile(final String zipFilePath, final String directory) throws FileException {
        try {
            final ZipFile zipFile = new ZipFile(zipFilePath);
            try {
                final File root = new File(directory).getCanonicalFile();
                final Enumeration entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    final ZipEntry entry = (ZipEntry) entries.nextElement();
                    final File target = new File(root, entry.getName()).getCanonicalFile();
                    if (!target.getPath().startsWith(root.getPath())) {
                        throw new FileException("Zip entry outside the target directory: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        target.mkdirs();
                        continue;
                    }
                    target.getParentFile().mkdirs();
                    final InputStream in = zipFile.getInputStream(entry);
                    final OutputStream out = new FileOutputStream(target);
                    try {
                        final byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) >= 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                }
            } finally {
                zipFile.close();
            }
        } catch (final IOException e) {
            throw new FileException("Could not unzip " + zipFilePath + ": " + e.getMessage());
        }
    }
}
