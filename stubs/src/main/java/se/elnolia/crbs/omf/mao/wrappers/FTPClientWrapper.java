// Stand-in for the platform FTP client of the MAOs (se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapper).
// The file servers (SMRS) the node fetches from and stores to can't be had here, so it hands on:
// - by FTP (Apache Commons Net) to host:port, the port from the setting -Dsmrs.ftp.port (default 21);
//   the node stand-in's FTP service (NodeServices, node.ftp.port) is reached at 127.0.0.1 that way;
// - or, when the setting -Dsmrs.ftp.folder names a local folder, to that folder instead of a server:
//   the remote path is taken relative to it (user and password must then be non-empty).
package se.elnolia.crbs.omf.mao.wrappers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

import se.elnolia.cello.net.FTPException;
import se.elnolia.crbs.common.FileHelper;

public class FTPClientWrapper {

    public static final String PORT_SETTING = "smrs.ftp.port";
    public static final String FOLDER_SETTING = "smrs.ftp.folder";

    /**
     * Fetches the remote file into the local file.
     */
    public void get(final String host, final String user, final String password, final String localFile, final String remoteFile)
            throws FTPException {
        final String folder = System.getProperty(FOLDER_SETTING);
        if (folder != null) {
            checkLogin(user, password);
            copy(new File(folder, remoteFile), new File(localFile));
            return;
        }
        final FTPClient client = connect(host, user, password);
        try {
            final File local = new File(localFile);
            if (local.getParentFile() != null) {
                local.getParentFile().mkdirs();
            }
            final OutputStream out = new FileOutputStream(local);
            try {
                if (!client.retrieveFile(remoteFile, out)) {
                    throw new FTPException(client.getReplyCode(), "Could not retrieve " + remoteFile + ": " + client.getReplyString());
                }
            } finally {
                out.close();
            }
        } catch (final IOException e) {
            throw new FTPException(-1, "Transfer of " + remoteFile + " failed: " + e);
        } finally {
            disconnect(client);
        }
    }

    /**
     * Stores the local file as the remote file.
     */
    public void put(final String host, final String user, final String password, final String localFile, final String remoteFile)
            throws FTPException {
        final String folder = System.getProperty(FOLDER_SETTING);
        if (folder != null) {
            checkLogin(user, password);
            copy(new File(localFile), new File(folder, remoteFile));
            return;
        }
        final FTPClient client = connect(host, user, password);
        try {
            final InputStream in = new FileInputStream(localFile);
            try {
                if (!client.storeFile(remoteFile, in)) {
                    throw new FTPException(client.getReplyCode(), "Could not store " + remoteFile + ": " + client.getReplyString());
                }
            } finally {
                in.close();
            }
        } catch (final IOException e) {
            throw new FTPException(-1, "Transfer of " + remoteFile + " failed: " + e);
        } finally {
            disconnect(client);
        }
    }

    private FTPClient connect(final String host, final String user, final String password) throws FTPException {
        final FTPClient client = new FTPClient();
        try {
            client.connect(host, Integer.getInteger(PORT_SETTING, FTP.DEFAULT_PORT).intValue());
            if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
                throw new FTPException(client.getReplyCode(), "Refused by " + host + ": " + client.getReplyString());
            }
            if (!client.login(user, password)) {
                throw new FTPException(client.getReplyCode(), "Login failed: " + client.getReplyString());
            }
            client.setFileType(FTP.BINARY_FILE_TYPE);
            client.enterLocalPassiveMode();
            return client;
        } catch (final IOException e) {
            disconnect(client);
            throw new FTPException(-1, "No contact with " + host + ": " + e);
        } catch (final FTPException e) {
            disconnect(client);
            throw e;
        }
    }

    private static void disconnect(final FTPClient client) {
        try {
            if (client.isConnected()) {
                client.logout();
                client.disconnect();
            }
        } catch (final IOException ignored) {
            // the connection is gone anyway
        }
    }

    private static void checkLogin(final String user, final String password) throws FTPException {
        if (user == null || user.length() == 0 || password == null || password.length() == 0) {
            throw new FTPException(530, "Not logged in");
        }
    }

    private static void copy(final File from, final File to) throws FTPException {
        if (!from.isFile()) {
            throw new FTPException(550, from.getPath() + ": no such file");
        }
        try {
            FileHelper.copyFile(from, to);
        } catch (final IOException e) {
            throw new FTPException(451, "Copy failed: " + e);
        }
    }
}
