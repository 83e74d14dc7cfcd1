/*
 * Updates the userLabel of OptionalFeatureLicense managed objects from the old text to the new
 * text. execute asks the repository wrapper for every MO of that type and passes each one to
 * checkAndModifyOptionalFeatureLicenseMo. That method writes the new label only when three things
 * hold: the RDN is one of the two fixed RDNs, keyId equals the fixed key, and userLabel still
 * holds the old text. Attribute lookup or access failures become CrbsAueException, which ends the
 * loop in execute. Any MOs not yet visited are left unchanged.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it23;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;

public class ChangeFeatureInactTrigPUCCHRelAtHighLoadUserLabel {

    private static final Class THIS_CLASS = ChangeFeatureInactTrigPUCCHRelAtHighLoadUserLabel.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE_OPTIONAL_FEATURE_LICENSE = "OptionalFeatureLicense";
    /**
     * Each RDN is built as type, "=", value, for example
     * "OptionalFeatureLicense=InactTrigPUCCHRelAtHighLoad". It must equal
     * getRelativeDistinguishedName exactly, including case.
     */
    private static final String RDN_INACTIVITY_TRIGGERED_PUCCH_RELEASE_AT_HIGH_LOAD = MO_TYPE_OPTIONAL_FEATURE_LICENSE
            + "=" + "InactTrigPUCCHRelAtHighLoad";
    private static final String RDN_LOAD_BASED_UL_TAT_ADJUSTMENT = MO_TYPE_OPTIONAL_FEATURE_LICENSE + "="
            + "LoadBasedUlTatAdjustment";
    private static final String OLD_USER_LABEL = "Load-based Uplink Time Alignment Timer Adjustment";
    private static final String NEW_USER_LABEL = "Inactivity-Triggered PUCCH Release at High Load";
    private static final String ATTR_NAME_USER_LABEL = "userLabel";
    private static final String ATTR_NAME_KEY_ID = "keyId";
    private static final String INACTIVITY_TRIGGERED_PUCCH_RELEASE_AT_HIGH_LOAD_KEY_ID = "CXC4011941";

    /**
     * The same Coordinator is passed to every attribute read and write on the visited MOs.
     */
    private final Coordinator coordinator;

    public ChangeFeatureInactTrigPUCCHRelAtHighLoadUserLabel(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void execute() throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "execute()");

        MoIterator cppMoIt = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper()
                .lookupType(MO_TYPE_OPTIONAL_FEATURE_LICENSE);

        // A null iterator is treated as "no MOs of this type", so execute only traces entry and
        // return.
        if (cppMoIt != null) {
            while (cppMoIt.hasMoreElements()) {
                // A CrbsAueException from one MO propagates out of execute, so later MOs in the
                // iterator are not examined.
                checkAndModifyOptionalFeatureLicenseMo(cppMoIt.nextMo());
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void checkAndModifyOptionalFeatureLicenseMo(final ManagedObject cppMo) throws CrbsAueException {
        try {
            final String rdn = cppMo.getRelativeDistinguishedName();
            // Every equals is called on a constant, so a null RDN or attribute value just fails
            // the test. The && chain reads keyId only after an RDN match and userLabel only after
            // a key match. Example: "OptionalFeatureLicense=LoadBasedUlTatAdjustment" with the
            // fixed keyId and the old label is relabelled. The same MO already carrying the new
            // label is skipped, so running the action again changes nothing.
            if ((RDN_INACTIVITY_TRIGGERED_PUCCH_RELEASE_AT_HIGH_LOAD.equals(rdn) || RDN_LOAD_BASED_UL_TAT_ADJUSTMENT
                    .equals(rdn)) && INACTIVITY_TRIGGERED_PUCCH_RELEASE_AT_HIGH_LOAD_KEY_ID.equals(cppMo
                            .getAttribute(ATTR_NAME_KEY_ID, coordinator))
                    && OLD_USER_LABEL.equals(cppMo.getAttribute(ATTR_NAME_USER_LABEL, coordinator))) {
                cppMo.setAttribute(ATTR_NAME_USER_LABEL, NEW_USER_LABEL, coordinator);
            }
        } catch (NoSuchAttributeException e) {
            // Both getAttribute calls share this handler, so the message names both attributes.
            throw new CrbsAueException("Attribute userLabel or keyId is not found on " + MO_TYPE_OPTIONAL_FEATURE_LICENSE,
                    e);
        } catch (MoAccessException e) {
            throw new CrbsAueException("Failed to update attribute " + ATTR_NAME_USER_LABEL + " on "
                    + MO_TYPE_OPTIONAL_FEATURE_LICENSE, e);
        }
    }
}
