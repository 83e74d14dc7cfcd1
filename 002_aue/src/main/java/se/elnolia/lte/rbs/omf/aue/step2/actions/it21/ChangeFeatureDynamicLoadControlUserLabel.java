/*
 * Looks up every OptionalFeatureLicense MO through the repository wrapper and renames the
 * userLabel of the one describing Dynamic Load Control. execute walks the lookup result and passes
 * each MO to checkAndModifyOptionalFeatureLicenseMo. That method reads and writes attributes
 * through the coordinator given at construction. Any missing attribute or access failure becomes a
 * CrbsAueException, which leaves execute at the first failing MO and skips the MOs after it.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it21;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;

/**
 * Changes the userLabel of the Dynamic Load Control OptionalFeatureLicense MO
 * from its old value to its new value.
 *
 */
public class ChangeFeatureDynamicLoadControlUserLabel {
    private static final Class THIS_CLASS = ChangeFeatureDynamicLoadControlUserLabel.class;

    private static final AbstractLogger logger = LoggingService
            .getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE_OPTIONAL_FEATURE_LICENSE = "OptionalFeatureLicense";
    private static final String RDN_DYNAMIC_LOAD_CONTROL = "OptionalFeatureLicense=DynamicLoadControl";
    private static final String RDN_LOAD_BASED_ACCESS_CONTROL = "OptionalFeatureLicense=LoadBasedAccessControl";
    private static final String OLD_USER_LABEL = "Load-Based Access Control";
    private static final String NEW_USER_LABEL = "Dynamic Load Control";
    private static final String ATTR_NAME_USER_LABEL = "userLabel";
    private static final String ATTR_NAME_KEY_ID = "keyId";
    private static final String DYNAMIC_LOAD_CONTROL_KEY_ID = "CXC4011713";

    /**
     * Passed to every attribute read and write, so all changes belong to the caller's transaction.
     */
    private final Coordinator coordinator;

    /**
     * Creates a new instance.
     * 
     * @param coordinator
     *            The MoiCoordinator.
     */
    public ChangeFeatureDynamicLoadControlUserLabel(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Performs the change of user Label for DynamicLoad control.
     * 
     * @throws CrbsAueException
     *             Thrown when error occurs in writing to MO.
     */
    public void execute() throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "execute()");

        MoIterator it = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper()
                .lookupType(MO_TYPE_OPTIONAL_FEATURE_LICENSE);
        // A null lookup result is treated as no MOs of this type, and execute then returns without
        // changes.
        if (null != it) {
            while (it.hasMoreElements()) {
                ManagedObject mo = it.nextMo();

                checkAndModifyOptionalFeatureLicenseMo(mo);
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void checkAndModifyOptionalFeatureLicenseMo(ManagedObject mo)
            throws CrbsAueException {
        try {
            String myRdn = mo.getRelativeDistinguishedName();
            // Either RDN is accepted, but keyId must also equal the fixed key. Because of the
            // short-circuit, keyId is read only when the RDN matches, so MOs with other RDNs never
            // raise NoSuchAttributeException here.
            if ((RDN_DYNAMIC_LOAD_CONTROL.equals(myRdn) || RDN_LOAD_BASED_ACCESS_CONTROL
                    .equals(myRdn))
                    && DYNAMIC_LOAD_CONTROL_KEY_ID.equals(mo.getAttribute(
                            ATTR_NAME_KEY_ID, coordinator))) {
                // Only an exact match of the old label is replaced. A label that is already new,
                // or has been set to anything else, is kept, so running execute twice changes
                // nothing the second time.
                if (OLD_USER_LABEL.equals(mo.getAttribute(ATTR_NAME_USER_LABEL,
                        coordinator))) {
                    mo.setAttribute(ATTR_NAME_USER_LABEL, NEW_USER_LABEL,
                            coordinator);
                }
            }
        } catch (NoSuchAttributeException e) {
            // Covers a missing keyId or userLabel on a matching MO. The exception propagates out
            // of execute, so the remaining MOs are not visited.
            throw new CrbsAueException(
                    "Attribute userLabel or keyId is not found on OptionalFeatureLicense",
                    e);
        } catch (MoAccessException e) {
            throw new CrbsAueException(
                    "Failed to update attribute userLabel on OptionalFeatureLicense",
                    e);
        }
    }
}
