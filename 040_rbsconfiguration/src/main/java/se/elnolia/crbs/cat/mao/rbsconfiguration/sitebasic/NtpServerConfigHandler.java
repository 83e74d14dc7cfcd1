/*
 * Acts as a transaction package that points the NtpServer MO at the primary NTP address and sets
 * serviceActive to true, after pushing both old values onto the rollback stack. With no primary
 * address it does nothing. If the MO is missing, it writes a failure line to the report and
 * returns without error. The secondary address is not used here. Both handlers wrap failures into
 * one RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.ManagedElementDataData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Points the node's NTP client (SystemFunctions=1,TimeSetting=1,NtpServer=1) at the site basic
 * file's primary NTP server and activates it, in a transaction of its own.
 */
public class NtpServerConfigHandler implements TransactionPackage {

    private static final String NTP_SERVER_LDN = "ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1";

    private final GenericMaoContext genericMaoContext;
    private final RbsConfigurationSiteBasicHelper siteBasicHelper;
    private final ManagedElementDataData data;

    public NtpServerConfigHandler(final GenericMaoContext inGenericMaoContext, final RbsConfigurationSiteBasicHelper inSiteBasicHelper,
            final ManagedElementDataData inData) {
        genericMaoContext = inGenericMaoContext;
        siteBasicHelper = inSiteBasicHelper;
        data = inData;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException {
        // Only the primary address matters, so data carrying only a secondary address is skipped.
        if (data == null || data.getNtpServerAddressPrimary() == null) {
            return;
        }
        final ManagedObject ntpServerMo = genericMaoContext.getMoRepositoryWrapper().lookup(NTP_SERVER_LDN);
        // A missing MO does not fail the transaction. ManagedElementDataConfigHandler still sets
        // the address on ManagedElementData, which is what the report line says.
        if (ntpServerMo == null) {
            RbsConfigurationReportLoggerFactory.getLogger().logFailure("NTP server", NTP_SERVER_LDN + " does not exist; the NTP server "
                    + data.getNtpServerAddressPrimary() + " is set on ManagedElementData only.");
            return;
        }
        // Both old values are pushed before either set, so a rollback restores both. If a push
        // throws, nothing has been changed yet.
        siteBasicHelper.pushSetForRollback(ntpServerMo, "serverAddress", coordinator);
        siteBasicHelper.pushSetForRollback(ntpServerMo, "serviceActive", coordinator);
        // Plain setAttribute is used because setAttributeWithLogging would push a second rollback
        // entry; both changes are logged together below.
        ntpServerMo.setAttribute("serverAddress", data.getNtpServerAddressPrimary(), coordinator);
        ntpServerMo.setAttribute("serviceActive", Boolean.TRUE, coordinator);
        RbsConfigurationReportLoggerFactory.getLogger().logAttributes(ntpServerMo.getRelativeDistinguishedName(),
                new String[] { "serverAddress", "serviceActive" }, new Object[] { data.getNtpServerAddressPrimary(), Boolean.TRUE });
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException("Site Basic fault", "Could not configure the NTP server", exception);
    }

    /**
     * Transaction failures are reported the same way as execution failures.
     */
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        handleExecutionException(exception);
    }
}
