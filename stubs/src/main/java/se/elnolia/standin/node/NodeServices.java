// Stand-in for the node platform's services towards a client (we can't have the node): its CM service
// (NodeCmService, reached through the NEAL stand-in in this JVM), its web server's files on the
// loopback (a client asks for /cello/corbasecurity and /configuration/sls_address.cfg) and its FTP
// service, handed on to Apache FtpServer, which stores into a folder. Settings (system properties):
// node.http.port (80), node.ftp.port (21), node.ftp.folder (target/node-ftp), node.ftp.user (rbs) and
// node.ftp.password (the one the client's upload of integration files signs in with).
// Node commands added:
//   connection on|off            the node is reachable or not (CM calls fail with COMM_FAILURE)
//   http PATH ["text"]           the file the web server answers at PATH (shown without text)
//   load LDN attr=FILE ...       sets each attribute to the text of the file (e.g. a progress report)
package se.elnolia.standin.node;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import com.sun.net.httpserver.HttpServer;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;

public class NodeServices {

    private final NodeCmService cmService;
    private final Map webFiles = new ConcurrentHashMap();
    private HttpServer webServer;
    private FtpServer ftpServer;

    private NodeServices(final NodeStandIn node) {
        this.cmService = new NodeCmService(node);
        webFiles.put("/cello/corbasecurity", "CorbaSecurity=OFF");
        webFiles.put("/configuration/sls_address.cfg", "");
    }

    /** Starts the node stand-in with its services from the settings, runs the scripts, then reads commands from stdin. */
    public static NodeStandIn launch(final String[] scripts) throws IOException {
        final NodeStandIn node = new NodeStandIn(System.out);
        start(node, Integer.getInteger("node.http.port", 80).intValue(), Integer.getInteger("node.ftp.port", 21).intValue(),
                new File(System.getProperty("node.ftp.folder", "target/node-ftp")));
        for (int i = 0; i < scripts.length; i++) {
            try (Reader script = new FileReader(scripts[i])) {
                node.run(script);
            }
        }
        final Thread commands = new Thread(() -> {
            try {
                node.run(new InputStreamReader(System.in));
            } catch (IOException e) {
                node.getOut().println("node: stdin closed: " + e);
            }
        }, "Node Commands");
        commands.setDaemon(true);
        commands.start();
        return node;
    }

    /** Serves the node's CM service, web server (loopback) and FTP service (into ftpFolder); a port that can't be had is reported. */
    public static NodeServices start(final NodeStandIn node, final int httpPort, final int ftpPort, final File ftpFolder) {
        final NodeServices services = new NodeServices(node);
        services.cmService.setReachable(true);
        try {
            services.webServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
            services.webServer.createContext("/", exchange -> {
                final String text = (String) services.webFiles.get(exchange.getRequestURI().getPath());
                final byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.ISO_8859_1);
                exchange.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            services.webServer.start();
        } catch (IOException e) {
            node.getOut().println("node: web server not served on port " + httpPort + ": " + e);
        }
        try {
            services.ftpServer = ftpServer(ftpPort, ftpFolder);
            services.ftpServer.start();
        } catch (FtpException | RuntimeException e) {
            node.getOut().println("node: FTP not served on port " + ftpPort + ": " + e);
        }
        NodeStandIn.addCommand("connection", (n, words, coordinator) -> {
            services.cmService.setReachable("on".equals(words.get(0)));
            n.getOut().println("connection " + words.get(0));
        });
        NodeStandIn.addCommand("http", (n, words, coordinator) -> {
            if (words.size() > 1) {
                services.webFiles.put(words.get(0), NodeStandIn.parse((String) words.get(1)));
            }
            n.getOut().println("http " + words.get(0) + " " + NodeStandIn.format(services.webFiles.get(words.get(0))));
        });
        NodeStandIn.addCommand("load", (n, words, coordinator) -> {
            final ManagedObject mo = MoRepository.instance().lookup((String) words.get(0));
            if (mo == null) {
                throw new MoNotFoundException((String) words.get(0));
            }
            for (Iterator i = words.subList(1, words.size()).iterator(); i.hasNext();) {
                final String[] pair = ((String) i.next()).split("=", 2);
                mo.setAttribute(pair[0], new String(Files.readAllBytes(new File(pair[1]).toPath()), StandardCharsets.UTF_8), coordinator);
                n.getOut().println("loaded " + pair[0] + " from " + pair[1]);
            }
        });
        return services;
    }

    private static FtpServer ftpServer(final int port, final File folder) throws FtpException {
        folder.mkdirs();
        final FtpServerFactory serverFactory = new FtpServerFactory();
        final ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress(InetAddress.getLoopbackAddress().getHostAddress());
        listenerFactory.setPort(port);
        serverFactory.addListener("default", listenerFactory.createListener());
        final BaseUser user = new BaseUser();
        user.setName(System.getProperty("node.ftp.user", "rbs"));
        user.setPassword(System.getProperty("node.ftp.password", "<ftp-password>"));
        user.setHomeDirectory(folder.getAbsolutePath());
        user.setAuthorities(Collections.singletonList(new WritePermission()));
        serverFactory.getUserManager().save(user);
        return serverFactory.createServer();
    }

    /** Ends the services (the node is no longer reachable). */
    public void stop() {
        cmService.setReachable(false);
        if (webServer != null) {
            webServer.stop(0);
        }
        if (ftpServer != null) {
            ftpServer.stop();
        }
    }

    /** True when the host names this machine (a loopback or local interface address). */
    public static boolean isThisMachine(final String host) {
        try {
            final InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress() || NetworkInterface.getByInetAddress(address) != null;
        } catch (IOException e) {
            return false;
        }
    }
}
