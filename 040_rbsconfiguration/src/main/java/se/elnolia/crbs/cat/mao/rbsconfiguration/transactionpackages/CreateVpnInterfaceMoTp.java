/*
 * Creates the VpnInterface MO under IpSystem=1 with identifier "1", inside the caller's
 * transaction. The caller supplies the configuration mode and IP version when it builds the
 * object. The constructor caches them together with the repository and factory manager from the
 * context. execute looks up the parent and the IpAccessHostEt=1 MO, builds a three-entry attribute
 * list, creates the MO and then reports all three attributes. Both handlers always throw
 * RbsConfigurationFailedException wrapping the cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class CreateVpnInterfaceMoTp implements TransactionPackage {
    private static final Class THIS_CLASS = CreateVpnInterfaceMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;
    /**
     * Both settings are passed through unchanged as attribute values, and this class does not
     * check their range.
     */
    private final Integer configurationMode;
    private final Integer ipVersion;

    public CreateVpnInterfaceMoTp(final GenericMaoContext genericMaoContext,
            final Integer configurationMode, final Integer ipVersion) {
        aMoRepository = genericMaoContext.getMoRepositoryWrapper();
        aMoFactoryMgr = genericMaoContext.getMoFactoryMgrWrapper();
        this.configurationMode = configurationMode;
        this.ipVersion = ipVersion;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        final ManagedObject ipSystem = aMoRepository.lookup("ManagedElement=1,IpSystem=1");
        // The VPN interface links to IpAccessHostEt=1 by MO reference, so that MO must exist
        // before execute runs.
        final ManagedObject referencedIpAccessHostEt = aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpAccessHostEt=1");

        // The attribute names given here must match the ones listed in the report call below,
        // which repeats them as literals.
        final AttrListImpl attrList = new AttrListImpl();
        attrList.addElement("ipAccessHostEtRef", referencedIpAccessHostEt);
        attrList.addElement("configurationMode", this.configurationMode);
        attrList.addElement("ipVersion", this.ipVersion);

        final MoFactory vpnInterfaceFactory = aMoFactoryMgr.lookup("VpnInterface");
        // A MoAccessException or InactiveTransactionException from the lookups or from creation
        // leaves execute before anything is reported.
        vpnInterfaceFactory.createMo(ipSystem, attrList, "1", null, coordinator);
        // The report calls toString on the referenced MO and on both Integers, so
        // configurationMode and ipVersion must be non-null. The two arrays pair up by position:
        // each name sits at the same index as its value.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("VpnInterface", "create",
                new String[]{"ipAccessHostEtRef", "configurationMode", "ipVersion"},
                new String[]{referencedIpAccessHostEt.toString(), this.configurationMode.toString(), this.ipVersion.toString()});
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create VpnInterface MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }
}
