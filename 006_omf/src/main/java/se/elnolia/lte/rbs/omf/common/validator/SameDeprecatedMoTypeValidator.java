/*
 * Used only when uniqueAmongMos is set and the MO's value is not null. The value is compared with
 * the value of each MO that DeprecatedMoTypeHelper.getNotDeprecatedMos returns for the MO's type,
 * skipping the MO itself by LDN. The first equal value found is reported with the other MO's LDN.
 * With uniqueAmongMos false, the value is read and nothing is checked.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.Iterator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.common.DeprecatedMoTypeHelper;

/**
 * As {@link SameMoTypeValidator} with uniqueAmongMos, among the MOs of the current structure
 * only: the stubs kept at the LDNs of the deprecated structure repeat the values of the MOs they
 * stand for and are not compared.
 */
public class SameDeprecatedMoTypeValidator extends AbstractAttributeValidator {

    private static final Class THIS_CLASS = SameDeprecatedMoTypeValidator.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * When false, validate only reads the value. Unlike SameMoTypeValidator, there is no check for
     * unique entries within an array.
     */
    private final boolean uniqueAmongMos;

    private final GenericMaoContext genericMaoContext;

    public SameDeprecatedMoTypeValidator(final String attributeName, final boolean uniqueAmongMos,
            final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.uniqueAmongMos = uniqueAmongMos;
        this.genericMaoContext = genericMaoContext;
    }

    @Override
    protected void validate(final ManagedObject mo, final Coordinator coordinator) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validate(" + attributeName + ")");
        final Object value = readAttribute(mo, attributeName, coordinator);
        // A null value skips the comparison, so any number of MOs may leave the attribute unset.
        if (uniqueAmongMos && value != null) {
            for (Iterator others = DeprecatedMoTypeHelper.getNotDeprecatedMos(mo.getType(), genericMaoContext).iterator(); others
                    .hasNext();) {
                final ManagedObject other = (ManagedObject) others.next();
                // The MO itself is recognised by an equal LDN, so it is never compared with its
                // own value.
                if (!other.getLocalDistinguishedName().equals(mo.getLocalDistinguishedName())
                        && isEqualValue(value, readAttribute(other, attributeName, coordinator))) {
                    logAndThrowPrepareFailedException("The value of " + mo.getType() + "." + attributeName
                            + " must be unique; " + other.getLocalDistinguishedName() + " has the same value.");
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "validate()");
    }
}
