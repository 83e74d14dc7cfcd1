/*
 * Transaction package that prepares the PlugInUnits of the extension DUs listed in the site
 * equipment data. execute looks up each extension DU's PlugInUnit by LDN. It sets the user label
 * when one is given, sets the unit locked through the coordinator and registers it with
 * RbsConfigurationUnlockHelper. Both exception handlers turn any failure into an
 * RbsConfigurationFailedException tagged "Extension DU".
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalEquipmentData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.siteequipment.datastructure.DigitalUnitData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;

/**
 * Configures the extension DUs' PlugInUnits that auto configuration created: user label given
 * in the file, locked until the site equipment is unlocked (state 71 activates them).
 */
public class CreateExtensionDUs implements TransactionPackage {

    private final RbsConfigurationContext rbsConfigurationContext;
    private final DigitalEquipmentData digitalEquipmentData;

    public CreateExtensionDUs(final RbsConfigurationContext inRbsConfigurationContext, final DigitalEquipmentData inDigitalEquipmentData) {
        rbsConfigurationContext = inRbsConfigurationContext;
        digitalEquipmentData = inDigitalEquipmentData;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        final DigitalUnitData[] units = digitalEquipmentData.getDigitalUnits();
        for (int i = 0; i < units.length; i++) {
            // DUs that are not extension DUs are skipped entirely; only units flagged as extension
            // DUs are touched.
            if (units[i].isExtensionDu()) {
                final ManagedObject plugInUnit = rbsConfigurationContext.getMoRepositoryWrapper().lookup(units[i].getPlugInUnitLdn());
                // This package never creates the PlugInUnit, so it must already exist; if it is
                // missing, execute throws RbsConfigurationFailedException naming the LDN.
                if (plugInUnit == null) {
                    throw new RbsConfigurationFailedException("Extension DU", units[i].getPlugInUnitLdn() + " was not created by auto configuration.");
                }
                if (units[i].getUserLabel() != null) {
                    plugInUnit.setAttribute("userLabel", units[i].getUserLabel(), coordinator);
                    // The report logs the relative distinguished name, not the full LDN used for
                    // the lookup.
                    RbsConfigurationReportLoggerFactory.getLogger().logAttribute(plugInUnit.getRelativeDistinguishedName(), "userLabel",
                            units[i].getUserLabel());
                }
                // The locked state is set whether or not a user label was given, so every
                // extension DU handled here gets it within this coordinator's transaction.
                plugInUnit.setAttribute("administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED, coordinator);
                RbsConfigurationUnlockHelper.getInstance().registerCreatedMo(plugInUnit, coordinator);
            }
        }
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Extension DU", "Could not configure the extension DUs", exception);
    }

    /**
     * Transaction failures are reported exactly like execution failures, with the same message.
     */
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        handleExecutionException(exception);
    }
}
