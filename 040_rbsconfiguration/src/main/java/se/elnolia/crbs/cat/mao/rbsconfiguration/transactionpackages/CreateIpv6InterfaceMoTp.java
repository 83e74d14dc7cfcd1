/*
 * Creates the Ipv6Interface MO under IpSystem=1 with identifier "1", pointing it at a fixed
 * GigaBitEthernet MO. The constructor caches the repository and factory manager from the context.
 * execute looks up the parent and the ethernet MO, adds the ethernet MO to the attribute list as
 * ethernetRef, and calls the factory inside the coordinator's transaction. Both handlers always
 * throw RbsConfigurationFailedException wrapping the cause.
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

public class CreateIpv6InterfaceMoTp implements TransactionPackage {
    private static final Class THIS_CLASS = CreateIpv6InterfaceMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;

    public CreateIpv6InterfaceMoTp(final GenericMaoContext genericMaoContext) {
        aMoRepository = genericMaoContext.getMoRepositoryWrapper();
        aMoFactoryMgr = genericMaoContext.getMoFactoryMgrWrapper();
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        final ManagedObject ipSystemMo = aMoRepository.lookup("ManagedElement=1,IpSystem=1");

        final MoFactory ipv6InterfaceFactory = aMoFactoryMgr.lookup("Ipv6Interface");
        AttrListImpl attrList = new AttrListImpl();
        // The ethernet port is passed as an MO object rather than a name, so the GigaBitEthernet=1
        // MO under ExchangeTerminalIp=1 must exist before this runs.
        ManagedObject gigabitMo = aMoRepository
                .lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1");
        attrList.addElement("ethernetRef", gigabitMo);

        // There is no try block here. MoAccessException and InactiveTransactionException leave
        // execute as declared and reach whichever handler the caller chooses.
        ipv6InterfaceFactory.createMo(ipSystemMo, attrList, "1", null, coordinator);
        // Empty strings stand in for the attribute name and value, so the report line records the
        // creation without listing ethernetRef.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("Ipv6Interface", "create", "", "");
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create Ipv6Interface MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // The message is generic, so the Ipv6Interface part is identified only by the wrapped
        // exception.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception",
                exception);
    }
}
