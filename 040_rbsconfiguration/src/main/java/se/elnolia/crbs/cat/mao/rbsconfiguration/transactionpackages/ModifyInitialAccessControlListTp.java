/*
 * Rewrites the remote IP address of entries in the initAcl access control list, replacing an old
 * SMRS address with a new one inside a coordinator transaction. execute looks up the list MO and
 * reads its entries. filterAclEntries then replaces matching values in the arrays returned by each
 * entry's getValues, and execute writes the same entries array back. A missing MO or an empty
 * entry list leaves the list untouched. Both exception handlers throw the same configuration
 * failure with the cause attached.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.iptransport.AccessControlListMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * This class replaces old SMRS IP entry with the new one in initAcl.
 */
public class ModifyInitialAccessControlListTp implements TransactionPackage {

    private static final AbstractLogger logger = LoggingService.getLogger(ModifyInitialAccessControlListTp.class
            .getName());
    private static final Class THIS_CLASS = ModifyInitialAccessControlListTp.class;

    private final MoRepositoryWrapper moReopsitory;
    private final String oldSmrs;
    private final String newSmrs;

    public ModifyInitialAccessControlListTp(MoRepositoryWrapper moRepositoryIn, String oldSmrsIn, String newSmrsIn) {
        this.moReopsitory = moRepositoryIn;
        this.oldSmrs = oldSmrsIn;
        this.newSmrs = newSmrsIn;
    }

    @Override
    public void execute(Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");
        String rpMoName = "ManagedElement=1,IpSystem=1,AccessControlList=initAcl";
        AccessControlListMo initAclMo = (AccessControlListMo) moReopsitory.lookup(rpMoName);
        // When the MO is not found, execute does nothing and raises no error.
        if (initAclMo != null) {
            Struct[] aclEntries = initAclMo.getAclEntries(coordinator);
            // A null or zero-length entry array skips the write, so no set call is made in that
            // case.
            if (aclEntries != null && aclEntries.length > 0) {
                filterAclEntries(aclEntries);
                // The whole Struct array read above is written back, so entries without a match
                // are written back unchanged.
                initAclMo.setAclEntries(aclEntries, coordinator);
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void filterAclEntries(Struct[] aclEntries) throws MoAccessException {
        // Every entry is scanned rather than stopping at the first match, so all entries holding
        // the old address are switched.
        for (int listIndex = 0; listIndex < aclEntries.length; listIndex++) {
            String[] names = aclEntries[listIndex].getNames();
            Object[] values = aclEntries[listIndex].getValues();

            for (int memberIndex = 0; memberIndex < names.length; memberIndex++) {
                if ("remoteIpAddress".equalsIgnoreCase(names[memberIndex])) {
                    String remoteIp = (String) values[memberIndex];
                    if (remoteIp.equalsIgnoreCase(oldSmrs)) {
                        values[memberIndex] = newSmrs;
                    }
                }
            }
        }
    }

    @Override
    public void handleExecutionException(Exception exception) throws RbsConfigurationFailedException {
        // Execution and transaction failures are reported identically, keeping the cause for the
        // caller.
        throw new RbsConfigurationFailedException("Adjust ACL rules for SMRS",
                "Unable to switch to new SMRS IP-Address in AccessControlList.", exception);
    }

    @Override
    public void handleTransactionException(Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Adjust ACL rules for SMRS",
                "Unable to switch to new SMRS IP-Address in AccessControlList.", exception);
    }
}
