/*
 * Builds one IpSecTunnel MO under the fixed IpSec=1 node, inside the transaction the caller passes
 * in. The constructor takes the MO repository and factory manager from the generic MAO context.
 * execute looks up the parent IpSec MO, the IkePeer=1 MO and the VpnInterface=1 MO, and hands the
 * two references to the IPSec tunnel data so it can build the attribute list. It then creates the
 * MO through the IpSecTunnel factory and writes a report line. Both exception handlers always
 * throw RbsConfigurationFailedException, with the incoming exception kept as the cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpSecTunnelData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Creates the IPSec tunnel MO in transaction handling.
 * Uses the sitebasic-definedata for IPSec tunnel for creating the MO
 * 
 */
public class CreateIpSecTunnelMoTp implements TransactionPackage {

    private static final Class THIS_CLASS = CreateIpSecTunnelMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;
    private final GenericMaoContext aGenericMaoContext;
    private final IpSecTunnelData ipsecTunnelData;

    /**
     * Creates the MO Tp for the IPSec Tunnel.
     */
    public CreateIpSecTunnelMoTp(final GenericMaoContext genericMaoContext,
            final IpSecTunnelData ipSecTunnelData) {
        aGenericMaoContext = genericMaoContext;
        this.ipsecTunnelData = ipSecTunnelData;

        // The repository and factory manager are fetched once here and reused on each execute
        // call.
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        aMoFactoryMgr = aGenericMaoContext.getMoFactoryMgrWrapper();
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "execute");

        final ManagedObject ipSec = aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");
        // IkePeer=1 and VpnInterface=1 are found by fixed names and go into the tunnel's
        // attributes as MO references, so both must already exist when execute runs.
        final ManagedObject ikePeerRef = aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1");
        final ManagedObject vpnInterfaceRef = aMoRepository.lookup("ManagedElement=1,IpSystem=1,VpnInterface=1");

        // Only this block is guarded. An IOException from building the attribute list or creating
        // the MO is rethrown as RbsConfigurationFailedException carrying only its message. A
        // MoAccessException from the lookups above propagates unchanged.
        try {
            final AttrListImpl attrList = ipsecTunnelData.createIpSecTunnelAttrList(ikePeerRef, vpnInterfaceRef);

            final MoFactory ipSecTunnelFactory = aMoFactoryMgr.lookup("IpSecTunnel");

            // The parent is the IpSec MO and the identifier argument is "1". The coordinator makes
            // the creation part of the caller's transaction.
            ipSecTunnelFactory.createMo(ipSec, attrList, "1", null, coordinator);

        } catch (final IOException e) {
            throw new RbsConfigurationFailedException("Unable to create IpSecTunnel MO", e.getMessage());
        }

        // The report line is written only after createMo returns, and it records the VPN interface
        // reference by its full distinguished name.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpSecTunnel", "create", new String[]{"vpnInterfaceRef"}, new String[]{vpnInterfaceRef.getFullDistinguishedName()});
        logger.traceReturn(THIS_CLASS, "execute");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        final String slogan = "Failure creating MO";
        final String faultMsg = "Failure during create of IPSec tunnel Mo.";
        // This handler always throws, so an execution failure is never swallowed here.
        throw new RbsConfigurationFailedException(slogan, faultMsg, exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // This handler covers a transaction that is no longer active. Like the execution handler,
        // it always rethrows.
        final String slogan = "Transaction failure";
        final String faultMsg = "The transaction used when creating the IPSec tunnel is inactive.";
        throw new RbsConfigurationFailedException(slogan, faultMsg, exception);
    }
}
