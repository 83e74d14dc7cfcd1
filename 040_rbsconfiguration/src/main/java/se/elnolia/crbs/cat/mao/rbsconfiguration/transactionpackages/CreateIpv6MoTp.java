/*
 * Creates the Ipv6 MO under IpSystem=1 with its featureState set to the ACTIVATED definition,
 * inside the caller's transaction. The constructor caches the repository and factory manager from
 * the context. execute looks up the parent, builds a one-entry attribute list and calls the Ipv6
 * factory. Each handler wraps the exception in RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class CreateIpv6MoTp implements TransactionPackage {
    private static final Class THIS_CLASS = CreateIpv6MoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;

    public CreateIpv6MoTp(final GenericMaoContext genericMaoContext) {
        aMoRepository = genericMaoContext.getMoRepositoryWrapper();
        aMoFactoryMgr = genericMaoContext.getMoFactoryMgrWrapper();
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        final ManagedObject ipSystemMo = aMoRepository.lookup("ManagedElement=1,IpSystem=1");

        final MoFactory ipv6Factory = aMoFactoryMgr.lookup("Ipv6");
        AttrListImpl attrList = new AttrListImpl();
        // featureState is the only attribute set when the MO is created, and its value comes from
        // the shared RbsConfigurationDefinitions constant.
        attrList.addElement("featureState", RbsConfigurationDefinitions.ACTIVATED);
        // The child is created with identifier "1" through the coordinator. Any MoAccessException
        // or InactiveTransactionException leaves execute as declared.
        ipv6Factory.createMo(ipSystemMo, attrList, "1", null, coordinator);
        // Empty strings mean the report line names the creation but lists no attributes, although
        // featureState was set.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("Ipv6", "create", "", "");
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create Ipv6 MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // This message names IPv6 MO creation, which tells it apart in logs from the Ipv6Interface
        // package's generic transaction message.
        throw new RbsConfigurationFailedException("Transaction exception",
                "Caught a transaction exception in IPv6 MO creation", exception);
    }
}
