/*
 * Runs as a transaction package that first requires Subrack=1 to exist and then walks the digital
 * units given through setDigitalEquipmentData. For each extension DU whose Slot is missing under
 * that subrack, it creates the Slot with no attributes in the caller's transaction and logs the
 * creation. The setter must be called before execute for any slot to be created; with no data set,
 * only the subrack check runs. Any failure during execution or commit is rethrown as one
 * RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.AbstractRbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalUnitData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;

/**
 * Prepares the extension DUs of the site equipment file: the slot of each extension DU in
 * subrack 1 is created when missing, so that the node's auto configuration finds the unit and
 * creates its PlugInUnit.
 */
public class ExtendedPlugInUnitHelper extends AbstractRbsConfigurationHelper implements TransactionPackage {

    /**
     * Parent LDN of every Slot this helper looks up or creates; a DU in slot 3 maps to
     * ManagedElement=1,Equipment=1,Subrack=1,Slot=3.
     */
    private static final String SUBRACK_LDN = "ManagedElement=1,Equipment=1,Subrack=1";

    private DigitalEquipmentData digitalEquipmentData = null;

    public String getHelperName() {
        return "ExtendedPlugInUnitHelper";
    }

    public void setDigitalEquipmentData(final DigitalEquipmentData inDigitalEquipmentData) {
        digitalEquipmentData = inDigitalEquipmentData;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException {
        final ManagedObject subrack = genericMaoContext.getMoRepositoryWrapper().lookup(SUBRACK_LDN);
        if (subrack == null) {
            throw new RbsConfigurationFailedException("Extension DU", SUBRACK_LDN + " does not exist.");
        }
        // A null holder gives an empty array, so the loop is skipped after the subrack check.
        final DigitalUnitData[] units = digitalEquipmentData == null ? new DigitalUnitData[0] : digitalEquipmentData.getDigitalUnits();
        for (int i = 0; i < units.length; i++) {
            final String slotId = units[i].getSlot().toString();
            // The main DU in slot 1 is skipped, and an existing Slot is left alone, so a second
            // run creates nothing twice.
            if (units[i].isExtensionDu() && genericMaoContext.getMoRepositoryWrapper().lookup(SUBRACK_LDN + ",Slot=" + slotId) == null) {
                genericMaoContext.getMoFactoryMgrWrapper().lookup("Slot").createMo(subrack, new AttrListImpl(), slotId, null, coordinator);
                RbsConfigurationReportLoggerFactory.getLogger().logAction("Slot=" + slotId, "create", new String[0], new Object[0]);
            }
        }
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Extension DU", "Could not prepare the extension DU slots", exception);
    }

    /**
     * Transaction failures get the same wrapping as execution failures.
     */
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        handleExecutionException(exception);
    }
}
