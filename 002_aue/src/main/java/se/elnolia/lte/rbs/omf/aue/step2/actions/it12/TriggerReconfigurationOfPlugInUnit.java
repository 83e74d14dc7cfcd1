/*
 * Asks every PlugInUnit MO in the repository to update its MO configuration, using the coordinator
 * given at construction for each call. execute fetches the repository wrapper from its factory and
 * walks the iterator returned for the type name. A failure on one unit is logged and the loop goes
 * on, so the remaining units are still processed. A null iterator means nothing is done.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it12;

import se.elnolia.cello.equipment.PlugInUnitMoInternal;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapper;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;

public class TriggerReconfigurationOfPlugInUnit {
    private static final Class THIS_CLASS = TriggerReconfigurationOfPlugInUnit.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final Coordinator coordinator;

    private static final String PLUG_IN_UNIT = "PlugInUnit";

    public TriggerReconfigurationOfPlugInUnit(final Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void execute() {

        logger.traceEnter(THIS_CLASS, "execute()");

        final MoRepositoryWrapper moRepositoryWrapper = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper();
        final MoIterator piuMis = moRepositoryWrapper.lookupType(TriggerReconfigurationOfPlugInUnit.PLUG_IN_UNIT);

        if (piuMis != null) {
            while (piuMis.hasMoreElements()) {
                // The cast relies on the PlugInUnit lookup returning PlugInUnitMoInternal objects;
                // the catch below covers only MoAccessException.
                final PlugInUnitMoInternal mo = (PlugInUnitMoInternal) piuMis.nextMo();
                try {
                    mo.updateMoConfiguration(coordinator);
                    logger.traceGeneral(THIS_CLASS, "Configuration updated for: " + mo);
                } catch (final MoAccessException e) {
                    logger.traceError(THIS_CLASS, "Unable to update configuration for: " + mo + ", due to: " + e);
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
