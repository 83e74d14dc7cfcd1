/*
 * Reverses a security activation by setting the IpSec MO's featureState to deactivated. The change
 * runs while holding the lock object passed in by the caller. A success is written to the
 * configuration report. An MoAccessException is turned into a fault reason on the
 * RbsConfigurationHelper instead of being thrown. The esa argument is only traced.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * Undoes the security activation of an integration: IP security (the IpSec feature) is
 * deactivated again.
 */
public class SecurityHelper {

    private static final Class THIS_CLASS = SecurityHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String IP_SEC_LDN = "ManagedElement=1,IpSystem=1,IpSec=1";

    /**
     * Deactivates the IpSec feature, under the activation's lock so that no activation runs at
     * the same time. A failure sets the fault reason with the slogan.
     */
    public void resetSecurityActivation(final String failureSlogan, final RbsConfigurationMao rbsConfigurationMao,
            final ExpressSecurityActivation esa, final Object esaLock) {
        logger.traceEnter(THIS_CLASS, "resetSecurityActivation() " + esa);
        // The lock gives exclusion only if the caller passes the same object the activation code
        // synchronizes on.
        synchronized (esaLock) {
            final ManagedObject ipSec = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookup(IP_SEC_LDN);
            try {
                // A typed IpSecMo is changed through setFeatureState, and any other MO found at
                // the LDN is changed through the generic attribute. A missing MO changes nothing,
                // yet the report line below is still written.
                if (ipSec instanceof IpSecMo) {
                    ((IpSecMo) ipSec).setFeatureState(RbsConfigurationDefinitions.DEACTIVATED.intValue(), null);
                } else if (ipSec != null) {
                    ipSec.setAttribute("featureState", RbsConfigurationDefinitions.DEACTIVATED, null);
                }
                RbsConfigurationReportLoggerFactory.getLogger().logInformation("Security", "Security activation reset");
            } catch (final MoAccessException e) {
                // The failure does not propagate, so the caller learns of it only through the
                // fault reason set here.
                final RbsConfigurationHelper helper = (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(
                        RbsConfigurationHelper.class);
                helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, failureSlogan,
                        "Could not reset the security activation: " + e.getVariablesAsString());
            }
        }
        logger.traceReturn(THIS_CLASS, "resetSecurityActivation()");
    }
}
