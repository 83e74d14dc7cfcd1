/*
 * Ensures the IpSec MO exists under IpSystem=1 and, if it is absent, creates it without attributes
 * through the IpSec MO factory inside a transaction run by TransactionHandler. The anonymous
 * package does the creation in execute. Its two handlers wrap execution and transaction failures
 * into RbsConfigurationFailedException with the same slogan. create() catches that exception and
 * only traces it. A caller therefore gets no failure signal and must look the MO up itself if it
 * depends on it.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Makes sure the node has its IpSec MO (IpSystem=1,IpSec=1), which vendor credentials and IP
 * security are set on; it is created when missing.
 */
public class CreateIpSecMo {

    private static final Class THIS_CLASS = CreateIpSecMo.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String IP_SYSTEM_LDN = "ManagedElement=1,IpSystem=1";
    private static final String SLOGAN = "IpSec create failed";

    private final MoRepositoryWrapper moRepositoryWrapper;
    private final MoFactoryMgrWrapper moFactoryMgrWrapper;

    public CreateIpSecMo(final MoRepositoryWrapper moRepositoryWrapper, final MoFactoryMgrWrapper moFactoryMgrWrapper) {
        this.moRepositoryWrapper = moRepositoryWrapper;
        this.moFactoryMgrWrapper = moFactoryMgrWrapper;
    }

    /** Creates IpSec=1 when it is missing; a failure is traced. */
    public void create() {
        // Because of this early return, repeated calls do nothing once the MO exists.
        if (moRepositoryWrapper.lookup(IP_SYSTEM_LDN + ",IpSec=1") != null) {
            return;
        }
        try {
            TransactionHandler.run(new TransactionPackage() {
                public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
                    // The parent is looked up inside the transaction, because IpSec can only be
                    // created under an existing IpSystem=1.
                    final ManagedObject ipSystem = moRepositoryWrapper.lookup(IP_SYSTEM_LDN);
                    if (ipSystem == null) {
                        throw new RbsConfigurationFailedException(SLOGAN, IP_SYSTEM_LDN + " not found");
                    }
                    final MoFactory factory = moFactoryMgrWrapper.lookup("IpSec");
                    // Id "1" under IpSystem=1 gives the same LDN as the existence check above.
                    factory.createMo(ipSystem, new AttrListImpl(), "1", null, coordinator);
                }

                public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
                    throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not create IpSec=1", exception));
                }

                public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
                    throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception));
                }
            });
        } catch (final RbsConfigurationFailedException e) {
            // The failure is only traced: no fault reason is set and nothing is rethrown.
            logger.traceError(THIS_CLASS, e.getFormattedMessages(), e);
        }
    }
}
