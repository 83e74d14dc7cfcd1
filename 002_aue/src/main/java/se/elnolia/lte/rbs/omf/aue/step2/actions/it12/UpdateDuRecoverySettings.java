/*
 * Writes fixed integer settings through the coordinator given at construction. Every PlugInUnit MO
 * gets allowedSeqRestarts 3 and piuGroupNumber 1, and every ConfigurationVersion MO gets
 * rollbackInitCounterValue 5. execute calls setAttributes once per MO type. setAttributes walks
 * the iterator returned for that type name and sets each name/value pair on each MO. Each set is
 * attempted on its own: a MoAccessException is logged and the next attribute or MO is still
 * processed, so execute never reports failure to its caller.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it12;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapper;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;

public class UpdateDuRecoverySettings {
    private static final Class THIS_CLASS = UpdateDuRecoverySettings.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final Integer RESTARTS_WITH_WARM = new Integer(3);
    private static final Integer PIU_GROUP_NUMBER_1 = new Integer(1);
    private static final Integer ROLLBACK_INIT_COUNTER_VALUE_5 = new Integer(5);

    private static final String CONFIGURATION_VERSION_TYPE_NAME = "ConfigurationVersion";
    private static final String CONFIGURATION_VERSION_ROLLBACK_INIT_COUNTER_VALUE = "rollbackInitCounterValue";

    private final Coordinator coordinator;

    public UpdateDuRecoverySettings(final Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void execute() {

        logger.traceEnter(THIS_CLASS, "execute()");

        final MoRepositoryWrapper moRepositoryWrapper = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper();
        // The names and values are parallel arrays: allowedSeqRestarts gets RESTARTS_WITH_WARM (3)
        // and piuGroupNumber gets PIU_GROUP_NUMBER_1 (1).
        setAttributes("PlugInUnit", new String[] { "allowedSeqRestarts", "piuGroupNumber" }, new Integer[] { RESTARTS_WITH_WARM, PIU_GROUP_NUMBER_1 }, moRepositoryWrapper);
        setAttributes(CONFIGURATION_VERSION_TYPE_NAME, new String[] { CONFIGURATION_VERSION_ROLLBACK_INIT_COUNTER_VALUE }, new Integer[] { ROLLBACK_INIT_COUNTER_VALUE_5 }, moRepositoryWrapper);

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private void setAttributes(final String typeName, final String[] attributeNames, final Integer[] values, final MoRepositoryWrapper moRepositoryWrapper) {
        final MoIterator mis = moRepositoryWrapper.lookupType(typeName);
        // A null iterator for the type is treated as no MOs of that type, and nothing is set.
        if (mis != null) {
            while (mis.hasMoreElements()) {
                final ManagedObject mo = mis.nextMo();
                // The loop is bounded by attributeNames.length, so values must have at least as
                // many entries in the same order.
                for (int i = 0; i < attributeNames.length; i++) {
                    try {
                        mo.setAttribute(attributeNames[i], values[i], coordinator);
                        logger.traceDebug(THIS_CLASS, typeName + "::" + attributeNames[i] + " set to " + values[i]);
                    } catch (final MoAccessException e) {
                        logger.traceError(THIS_CLASS, "Exception caught when setting attribute " + typeName + "::" + attributeNames[i] + " to " + values[i] + ".", e);
                    }
                }
            }
        }
    }
}
