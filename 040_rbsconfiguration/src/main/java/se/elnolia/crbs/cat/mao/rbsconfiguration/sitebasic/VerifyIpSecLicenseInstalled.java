/*
 * Checks that the IpSec MO reports licenseState 1 and otherwise stops the site basic configuration
 * with a licensing fault. verifyLicense looks up the fixed IpSec LDN through the
 * MoRepositoryWrapper and reads the attribute. If the check fails, it reports to the
 * ProgressReportHandler singleton, records the fault reason through the helper, and then throws.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Before the site basic file activates IPsec: the node's IPsec licence must be enabled (IpSec MO
 * licenseState 1, as the licence key file installed in state 50 gives it).
 */
public class VerifyIpSecLicenseInstalled {

    /**
     * The only licenseState value that passes. Any other Integer, a non-Integer value or null
     * fails the check below.
     */
    private static final int LICENSE_ENABLED = 1;
    private static final int SITE_BASIC_STEP = 1700;

    private final RbsConfigurationMao rbsConfiguration;
    private final MoRepositoryWrapper moRepository;
    private final RbsConfigurationHelper helper;

    public VerifyIpSecLicenseInstalled(final RbsConfigurationMao inRbsConfiguration, final MoRepositoryWrapper inMoRepository,
            final RbsConfigurationHelper inHelper) {
        rbsConfiguration = inRbsConfiguration;
        moRepository = inMoRepository;
        helper = inHelper;
    }

    /**
     * @throws RbsConfigurationFailedException
     *             (after setting the licensing fault reason) when the licence is not enabled
     */
    public void verifyLicense() throws RbsConfigurationFailedException {
        // A missing MO is not an error at this point: licenseState stays null, and the check below
        // turns that into the licensing fault.
        final ManagedObject ipSecMo = moRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");
        Object licenseState = null;
        if (ipSecMo != null) {
            try {
                licenseState = ipSecMo.getAttribute("licenseState", null);
            } catch (final MoAccessException e) {
                // An unreadable attribute is handled like a missing one, so the caller sees the
                // licensing fault and not the access exception.
                licenseState = null;
            }
        }
        // The instanceof test comes first, so the cast runs only on an Integer. A null or a value
        // of another type fails without a ClassCastException.
        if (!(licenseState instanceof Integer) || ((Integer) licenseState).intValue() != LICENSE_ENABLED) {
            final String faultMsg = "The Site Basic file activates IPsec, but no IPsec licence is installed (licenseState "
                    + licenseState + ").";
            // On each failure the progress report, the fault reason and the throw happen in this
            // order, so both records exist before control leaves. The message shows the value
            // read, for example "licenseState 0" or "licenseState null".
            ProgressReportHandler.getInstance().updateProgressReportInformation(SITE_BASIC_STEP, 4, faultMsg, true);
            helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_LICENSING_FAULT, "IPsec licence", faultMsg);
            throw new RbsConfigurationFailedException("IPsec licence", faultMsg);
        }
    }
}
