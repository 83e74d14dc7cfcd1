// Stand-in for the platform's file helper (se.elnolia.crbs.cat.common.FileHelper): copy, write,
// read and directory handling on the local file system.
package se.elnolia.crbs.cat.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public final class FileHelper {

    private FileHelper() {
    }

    public static void copyFile(final File source, final File destination) throws IOException {
        se.elnolia.crbs.common.FileHelper.copyFile(source, destination);
    }

    public static void writeToFile(final String filePath, final String contents, final boolean append) throws IOException {
        se.elnolia.crbs.common.FileHelper.writeToFile(filePath, contents, append);
    }

    public static String getFileContents(final File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "ISO-8859-1");
    }

    /**
     * @return at most the first maxLength characters of the file
     */
    public static String getInitialFileContents(final File file, final int maxLength) throws IOException {
        final InputStream in = new FileInputStream(file);
        try {
            final byte[] buffer = new byte[(int) Math.min(file.length(), maxLength)];
            int read = 0;
            while (read < buffer.length) {
                final int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(buffer, 0, read, "ISO-8859-1");
        } finally {
            in.close();
        }
    }

    public static void createDirectoryTree(final String path) throws se.elnolia.crbs.common.FileHelper.FileException {
        final File directory = new File(path);
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new se.elnolia.crbs.common.FileHelper.FileException("Could not create directory " + path);
        }
    }

    /**
     * Deletes the files (not the sub-directories) in the directory.
     */
    public static void deleteFilesInDirectory(final File directory) throws se.elnolia.crbs.common.FileHelper.FileException {
        final File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile() && !files[i].delete()) {
                throw new se.elnolia.crbs.common.FileHelper.FileException("Could not delete " + files[i].getPath());
            }
        }
    }
}
