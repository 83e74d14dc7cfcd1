package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Makes sure the IpSec MO (IpSystem=1,IpSec=1) exists, so that the IPsec licence state and
 * certificate can be read and IKE peers and tunnels created under it. Creates it, in a
 * transaction of its own, when it is missing; a failure is traced, not thrown.
 */
public class CreateIpSecMo implements TransactionPackage {

    private static final Class THIS_CLASS = CreateIpSecMo.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String IP_SYSTEM_LDN = "ManagedElement=1,IpSystem=1";
    private static final String IP_SEC_ID = "1";

    private final MoRepositoryWrapper moRepository;
    private final MoFactoryMgrWrapper moFactoryMgr;

    public CreateIpSecMo(final MoRepositoryWrapper inMoRepository, final MoFactoryMgrWrapper inMoFactoryMgr) {
        moRepository = inMoRepository;
        moFactoryMgr = inMoFactoryMgr;
    }

    public void create() {
        if (moRepository.lookup(IP_SYSTEM_LDN + ",IpSec=" + IP_SEC_ID) != null) {
            return;
        }
        try {
            TransactionHandler.run(this);
        } catch (final RbsConfigurationFailedException e) {
            logger.traceError(THIS_CLASS, "Could not create the IpSec MO: " + e.getFormattedMessages(), e);
        }
    }

    public void execute(final Coordinator coordinator) throws MoAccessException {
        final ManagedObject ipSystem = moRepository.lookup(IP_SYSTEM_LDN);
        if (ipSystem == null) {
            throw new RbsConfigurationFailedException("IpSec", IP_SYSTEM_LDN + " does not exist");
        }
        moFactoryMgr.lookup("IpSec").createMo(ipSystem, new AttrListImpl(), IP_SEC_ID, null, coordinator);
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("IpSec", "Could not create the IpSec MO", exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        handleExecutionException(exception);
    }
}
