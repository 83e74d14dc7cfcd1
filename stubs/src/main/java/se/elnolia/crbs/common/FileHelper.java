// Stand-in for the platform's common file helper (se.elnolia.crbs.common.FileHelper): file copy,
// write and directory removal on the local file system.
package se.elnolia.crbs.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileHelper {

    /** A file operation that failed. */
    public static class FileException extends Exception {
        private static final long serialVersionUID = 1L;

        public FileException(final String message) {
            super(message);
        }
    }

    private FileHelper() {
    }

    public static void copyFile(final File source, final File destination) throws IOException {
        if (destination.getParentFile() != null) {
            destination.getParentFile().mkdirs();
        }
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static void writeToFile(final String filePath, final String contents, final boolean append) throws IOException {
        final File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        final OutputStream out = new FileOutputStream(file, append);
        try {
            out.write(contents.getBytes("ISO-8859-1"));
        } finally {
            out.close();
        }
    }

    /**
     * Deletes the directory with all its contents; a missing directory is no failure.
     */
    public static void deleteDirectoryTree(final File directory) throws FileException {
        if (!directory.exists()) {
            return;
        }
        final File[] children = directory.listFiles();
        if (children != null) {
            for (int i = 0; i < children.length; i++) {
                if (children[i].isDirectory()) {
                    deleteDirectoryTree(children[i]);
                } else if (!children[i].delete()) {
                    throw new FileException("Could not delete " + children[i].getPath());
                }
            }
        }
        if (!directory.delete()) {
            throw new FileException("Could not delete " + directory.getPath());
        }
    }
}
