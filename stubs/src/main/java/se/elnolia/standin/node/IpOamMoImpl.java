// Stand-in for the node platform's IpOam MO (se.elnolia.cello.ipoam.mom.IpOam, outside code): its ping
// action asks this machine's network whether the host answers (InetAddress.isReachable) and reports
// "<host> is alive" or "no answer from <host>", as the node's ping does.
package se.elnolia.standin.node;

import java.io.IOException;
import java.net.InetAddress;

import se.elnolia.cello.ipoam.mom.IpOam;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public class IpOamMoImpl extends GenericMao implements IpOam {

    public static final String MO_TYPE = "IpOam";
    private static final int PING_TIMEOUT_MILLIS = 2000;

    public IpOamMoImpl(final ManagedObject parent, final AttrList attributes, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Coordinator coordinator, final InitialMaoContext initialMaoContext)
            throws MoAccessException {
        super(parent, attributes, identity, moType, genericMaoContext, null, coordinator, initialMaoContext);
    }

    /** Recovers the MO from its persistent data after a node restart. */
    public IpOamMoImpl(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        super(recoveredData, moType, genericMaoContext, initialMaoContext);
    }

    public String actionPing(final String host, final Coordinator coordinator) throws MoAccessException {
        try {
            return InetAddress.getByName(host).isReachable(PING_TIMEOUT_MILLIS) ? host + " is alive" : "no answer from " + host;
        } catch (final IOException e) {
            return "no answer from " + host + ": " + e.getMessage();
        }
    }
}
