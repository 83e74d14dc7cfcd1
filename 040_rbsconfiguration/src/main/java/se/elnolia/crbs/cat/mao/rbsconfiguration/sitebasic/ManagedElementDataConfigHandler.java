/*
 * Acts as a transaction package that copies up to four values from ManagedElementDataData onto the
 * ManagedElementData MO through the site basic helper. For each value the helper keeps the old
 * value for rollback and logs the change. execute skips null values, so only attributes the site
 * basic file gave are touched. Both exception handlers wrap any failure into the same
 * RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.managedelement.ManagedElementDataMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ManagedElementDataData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;

/**
 * Sets the site basic file's NTP servers, time zone and user label on ManagedElementData, in a
 * transaction of its own.
 */
public class ManagedElementDataConfigHandler implements TransactionPackage {

    private final RbsConfigurationSiteBasicHelper siteBasicHelper;
    private final ManagedElementDataMo managedElementDataMo;
    private final ManagedElementDataData data;

    public ManagedElementDataConfigHandler(final RbsConfigurationSiteBasicHelper inSiteBasicHelper,
            final ManagedElementDataMo inManagedElementDataMo, final ManagedElementDataData inData) {
        siteBasicHelper = inSiteBasicHelper;
        managedElementDataMo = inManagedElementDataMo;
        data = inData;
    }

    public void execute(final Coordinator coordinator) throws RbsConfigurationFailedException {
        // Missing data is not an error and sets nothing; a missing MO while data is present does
        // fail.
        if (data == null) {
            return;
        }
        if (managedElementDataMo == null) {
            throw new RbsConfigurationFailedException("Site Basic fault", "ManagedElementData MO does not exist.");
        }
        // names and values are matched by index. For example, index 2 pairs "timeZone" with
        // getTimeZone(), so an added attribute needs an entry at the same position in both arrays.
        final String[] names = { "ntpServerAddressPrimary", "ntpServerAddressSecondary", "timeZone", "userLabel" };
        final String[] values = { data.getNtpServerAddressPrimary(), data.getNtpServerAddressSecondary(), data.getTimeZone(),
                data.getUserLabel() };
        for (int i = 0; i < names.length; i++) {
            // A null value leaves the MO's current value unchanged, while an empty string is still
            // set.
            if (values[i] != null) {
                siteBasicHelper.setAttributeWithLogging(managedElementDataMo, names[i], values[i], coordinator);
            }
        }
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Site Basic fault", "Could not configure ManagedElementData", exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Transaction failures are reported exactly as execution failures.
        handleExecutionException(exception);
    }
}
