/*
 * Creates IpHostLink=1 under the IP MO at a fixed LDN, with one IPv6 address, its prefix length
 * and a reference to Ipv6Interface=1, within the coordinator's transaction. execute checks the
 * parent first and builds the attribute list. It then has the factory registered for IpHostLink
 * create the MO and logs the address. Failures come back through the handlers as
 * RbsConfigurationFailedException, with the cause attached.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Creates the IPv6 O&amp;M host address IpHostLink=1 on Ipv6Interface=1.
 */
public class CreateIpHostLinkMoIpv6Tp implements TransactionPackage {

    private static final String SLOGAN = "IpHostLink create failed";
    private static final String IP_LDN = "ManagedElement=1,IpOam=1,Ip=1";

    private final GenericMaoContext genericMaoContext;
    private final String ipAddress;
    /**
     * Held as text and put into the address struct as given; nothing here parses or checks it.
     */
    private final String networkPrefixLength;

    public CreateIpHostLinkMoIpv6Tp(final GenericMaoContext genericMaoContext, final String ipAddress, final String networkPrefixLength) {
        this.genericMaoContext = genericMaoContext;
        this.ipAddress = ipAddress;
        this.networkPrefixLength = networkPrefixLength;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final ManagedObject ip = genericMaoContext.getMoRepositoryWrapper().lookup(IP_LDN);
        if (ip == null) {
            throw new RbsConfigurationFailedException(SLOGAN, IP_LDN + " not found");
        }
        final AttrListImpl attributes = new AttrListImpl();
        // ipv6Addresses takes an array of structs, and here the array always holds exactly one.
        // The struct's member names and values are paired by position, so ipAddress goes with
        // ipAddress and networkPrefixLength with networkPrefixLength.
        attributes.addElement("ipv6Addresses", new Struct[] { new StructImpl(new String[] { "ipAddress", "networkPrefixLength" },
            new Object[] { ipAddress, networkPrefixLength }) });
        // The reference value is the MO object returned by the lookup, not its LDN string.
        attributes.addElement("ipInterfaceMoRef", genericMaoContext.getMoRepositoryWrapper().lookup("ManagedElement=1,IpSystem=1,Ipv6Interface=1"));
        final MoFactory factory = genericMaoContext.getMoFactoryMgrWrapper().lookup("IpHostLink");
        // The child gets the fixed id "1" under the IP MO, so the result is IpHostLink=1. The
        // fourth argument is passed as null.
        factory.createMo(ip, attributes, "1", null, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpHostLink", "create", "ipAddress", ipAddress);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Unable to create the IpHostLink MO", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
