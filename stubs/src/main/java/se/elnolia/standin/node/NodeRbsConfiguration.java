// Stand-in for what the node platform gives the RbsConfiguration MO's auto-integration (040/041) besides
// se.elnolia.standin.rbsconfiguration: the platform MOs of states 11 and 50 (Ip, Licensing) and the start of its
// state machine when the node has started the MO (the platform calls startStateMachine()).
// Node commands: "start LDN" starts the auto-integration state machine of the MO (and waits for its first report);
// "await LDN attribute=value [seconds]" waits (60 s when left out) until the attribute has the value;
// "smrs FOLDER USER PASSWORD [PORT]" serves FOLDER as the SMRS server (Apache FtpServer on the loopback,
// port 2121 when left out) and points the FTP client of the MAOs at it (setting smrs.ftp.port);
// "scripted RbsConfiguration" makes the RbsConfiguration MOs created after it the scripted platform MO
// (RbsConfigurationMoImpl: reports set by node commands, actions only printed) instead of 040's MAO.
package se.elnolia.standin.node;

import java.io.File;
import java.net.InetAddress;
import java.util.Collections;

import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.crbs.cat.mao.interfaces.AutoIntegrationStartStateMachine;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoFactory;
import se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapper;
import se.elnolia.standin.licensing.LicensingMoImpl;

public final class NodeRbsConfiguration {

    private NodeRbsConfiguration() {
    }

    public static void plugIn() {
        GenericMaoFactory.register(IpMoImpl.MO_TYPE, IpMoImpl::new);
        GenericMaoFactory.register(LicensingMoImpl.MO_TYPE, LicensingMoImpl::new);
        NodeStandIn.addCommand("start", (node, words, coordinator) -> {
            final String ldn = (String) words.get(0);
            final ManagedObject mo = MoRepository.instance().lookup(ldn);
            if (!(mo instanceof AutoIntegrationStartStateMachine)) {
                throw new MoNotFoundException(ldn);
            }
            ((AutoIntegrationStartStateMachine) mo).startStateMachine();
            // The state machine's thread writes the first progress report when it has set up its reporting.
            final long end = System.currentTimeMillis() + 10000;
            while (String.valueOf(mo.getAttribute("progressReport", null)).length() < 5 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            node.getOut().println("started the state machine of " + ldn);
        });
        NodeStandIn.addCommand("smrs", (node, words, coordinator) -> {
            final File folder = new File((String) words.get(0));
            folder.mkdirs();
            final int port = words.size() > 3 ? Integer.parseInt((String) words.get(3)) : 2121;
            final FtpServerFactory serverFactory = new FtpServerFactory();
            final ListenerFactory listenerFactory = new ListenerFactory();
            listenerFactory.setServerAddress(InetAddress.getLoopbackAddress().getHostAddress());
            listenerFactory.setPort(port);
            serverFactory.addListener("default", listenerFactory.createListener());
            final BaseUser user = new BaseUser();
            user.setName((String) words.get(1));
            user.setPassword((String) words.get(2));
            user.setHomeDirectory(folder.getAbsolutePath());
            user.setAuthorities(Collections.singletonList(new WritePermission()));
            serverFactory.getUserManager().save(user);
            serverFactory.createServer().start();
            System.clearProperty(FTPClientWrapper.FOLDER_SETTING);
            System.setProperty(FTPClientWrapper.PORT_SETTING, Integer.toString(port));
            node.getOut().println("SMRS: " + folder + " on 127.0.0.1:" + port + " for " + user.getName());
        });
        NodeStandIn.addCommand("scripted", (node, words, coordinator) -> {
            if (RbsConfigurationMoImpl.MO_TYPE.equals(words.get(0))) {
                GenericMaoFactory.register(RbsConfigurationMoImpl.MO_TYPE, RbsConfigurationMoImpl::new);
                node.getOut().println("RbsConfiguration MOs are scripted");
            }
        });
        NodeStandIn.addCommand("await", (node, words, coordinator) -> {
            final String ldn = (String) words.get(0);
            final String[] pair = ((String) words.get(1)).split("=", 2);
            final Object wanted = NodeStandIn.parse(pair[1]);
            final long end = System.currentTimeMillis() + 1000L * (words.size() > 2 ? Integer.parseInt((String) words.get(2)) : 60);
            Object value = null;
            while (System.currentTimeMillis() < end) {
                final ManagedObject mo = MoRepository.instance().lookup(ldn);
                try {
                    value = mo == null ? null : mo.getAttribute(pair[0], null);
                } catch (final Exception e) {
                    value = null;
                }
                if (String.valueOf(wanted).equals(String.valueOf(value))) {
                    node.getOut().println(ldn + " " + pair[0] + "=" + NodeStandIn.format(value));
                    return;
                }
                Thread.sleep(100);
            }
            throw new IllegalStateException(pair[0] + " is " + NodeStandIn.format(value) + ", not " + pair[1]);
        });
    }
}
