package se.elnolia.lte.rbs.omf.aue.step2;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;

/**
 * Class to change the value of an mo attribute.
 * <p>
 * Will change the value to the specified value if an attribute is currently set to a particular value.
 */
public class ChangeIntAttributeValue {

    /** Static instance of this class to be used for logging. */
    private static final Class THIS_CLASS = ChangeIntAttributeValue.class;

    /** Static instance of the logger to be used in this class. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** The coordinator. */
    private final Coordinator coordinator;

    /**
     * Constructor.
     * 
     * @param coordinator The coordinator
     */
    public ChangeIntAttributeValue(final Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Executes the change if the current value in the MOM matches the old value specified.
     * 
     * @param moType The mo type of the attribute to change.
     * 
     * @param attrName The attribute name of the attribute to change.
     * 
     * @param oldValue The old value expected in the MOM.
     * 
     * @param newValue The value to change it to.
     */
    public void execute(final String moType, final String attrName, final int oldValue, final int newValue) {

        logger.traceEnter(THIS_CLASS, "execute()");

        // Only the first MO of this type is checked and changed. Any other instances are left as
        // they are.
        final MoIterator moIterator = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper().lookupType(moType);

        // A null iterator or an empty one means there is nothing to change, and the method just
        // returns.
        if ((moIterator != null) && (moIterator.hasMoreElements())) {

            final ManagedObject managedObjectOldValueToCheck = moIterator.nextMo();
            try {
                // The attribute must hold an Integer. Another type throws ClassCastException and a
                // null value throws NullPointerException below. Neither is caught here.
                final Integer current = (Integer) managedObjectOldValueToCheck.getAttribute(attrName, coordinator);

                // Conditional change: if the current value differs from oldValue, nothing is
                // written and nothing is logged.
                if (current.intValue() == oldValue) {
                    managedObjectOldValueToCheck.setAttribute(attrName, new Integer(newValue), coordinator);

                    logger.traceDebug(THIS_CLASS, moType + "." + attrName + " changed from " + oldValue + " to "
                            + newValue + ".");
                }
            } catch (final NoSuchAttributeException e) {
                // Errors are only logged. The caller is not told that the change did not happen.
                logger.traceError(THIS_CLASS, "Exception caught when getting attribute " + moType + "." + attrName, e);
            } catch (final MoAccessException e) {
                logger.traceError(THIS_CLASS, "Exception caught when getting or setting attribute " + moType + "."
                        + attrName, e);
            }
        }
        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
