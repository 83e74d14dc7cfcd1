/*
 * Chooses a target maxNoOfCounters for PmService from the installed hardware and then applies it.
 * execute scans every PlugInUnit MO and reads productNumber from the productData struct of that
 * unit's PiuType. If a number starts with either listed prefix, the target becomes 310000 and the
 * scan stops; otherwise the target stays 500000. A unit whose PiuType cannot be read is logged and
 * skipped. changeMaxNoOfCounters then makes four ChangeIntAttributeValue calls, each pairing one
 * listed counter value with the chosen target.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it25;

import se.elnolia.cello.equipment.PlugInUnitMoInternal;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step2.mao.MoRepositoryWrapperFactory;
import se.elnolia.lte.rbs.omf.aue.step2.ChangeIntAttributeValue;

public class ChangeMaxNoOfCountersOnPlugInUnit {

    private static final String PLUG_IN_UNIT = "PlugInUnit";
    private static final String PRODUCT_DATA = "productData";
    private static final String PRODUCT_NUMBER = "productNumber";
    private static final String PM_SERVICE = "PmService";
    private static final String MAX_NO_OF_COUNTERS = "maxNoOfCounters";
    
    private static final String DUL20 = "KDU137533/3";
    private static final String MRBS = "KDU137930/1";
    /**
     * The two possible targets: 310000 if any unit matches either prefix, 500000 in every other
     * case.
     */
    private static final int MAX_NO_OF_COUNTERS_DUL20_MRBS = 310000;
    private static final int MAX_NO_OF_COUNTERS_OTHERS = 500000;
    /**
     * These four values are passed one per call, beside the chosen target, in
     * changeMaxNoOfCounters.
     */
    private static final int MAX_NO_OF_COUNTERS_65000 = 65000;
    private static final int MAX_NO_OF_COUNTERS_100000 = 100000;
    private static final int MAX_NO_OF_COUNTERS_200000 = 200000;
    private static final int MAX_NO_OF_COUNTERS_380000 = 380000;

    private static final Class THIS_CLASS = ChangeMaxNoOfCountersOnPlugInUnit.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final Coordinator coordinator;

    public ChangeMaxNoOfCountersOnPlugInUnit(Coordinator coordinator) {
        this.coordinator = coordinator;
    }

    public void execute() {
        logger.traceEnter(THIS_CLASS, "execute()");
        MoIterator moItPlugInUnit = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper()
                .lookupType(PLUG_IN_UNIT);
        // The default target holds in several cases: a null or empty iterator, no matching unit,
        // or every PiuType read failing.
        int maxNoOfCounters = MAX_NO_OF_COUNTERS_OTHERS;
        if (moItPlugInUnit != null) {
            search: while (moItPlugInUnit.hasMoreElements()) {
                // The cast requires each MO returned for type PlugInUnit to be a
                // PlugInUnitMoInternal.
                PlugInUnitMoInternal plugInUnitMoInternal = (PlugInUnitMoInternal) moItPlugInUnit.nextMo();
                try {
                    Struct productDataValue = (Struct) plugInUnitMoInternal.getPiuType(coordinator)
                            .getAttribute(PRODUCT_DATA, coordinator);
                    String productNumberValue = (String) productDataValue.getValue(PRODUCT_NUMBER);
                    // startsWith is a prefix test, so any product number beginning with either
                    // listed string counts, whatever follows it.
                    if (productNumberValue.startsWith(DUL20) || productNumberValue.startsWith(MRBS)) {
                        maxNoOfCounters = MAX_NO_OF_COUNTERS_DUL20_MRBS;
                        logger.traceGeneral(THIS_CLASS, "maxNoOfCounters will be set to " + maxNoOfCounters
                                + " due to HW type " + productNumberValue);
                        // One matching unit fixes the target, so the labelled break leaves the
                        // while loop without reading the remaining units.
                        break search;
                    }
                } catch (MoAccessException e) {
                    logger.traceError(THIS_CLASS, "Failed to retrieve PiuType for: " + plugInUnitMoInternal
                            + ", due to: " + e);
                }
            }
        }
        // This runs even when no PlugInUnit exists, so PmService still receives the default target
        // of 500000.
        changeMaxNoOfCounters(maxNoOfCounters);
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Creates one ChangeIntAttributeValue with this coordinator and calls it four times in
     * ascending order of the listed value. Every call passes PmService, maxNoOfCounters, and the
     * target chosen in execute.
     */
    private void changeMaxNoOfCounters(int expectedMaxNoOfCounters) {
        ChangeIntAttributeValue ciav = new ChangeIntAttributeValue(coordinator);

        // change MaxNoOfCounters for PmService = 65000
        ciav.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_65000, expectedMaxNoOfCounters);

        // change MaxNoOfCounters for PmService = 100000
        ciav.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_100000, expectedMaxNoOfCounters);

        // change MaxNoOfCounters for PmService = 200000
        ciav.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_200000, expectedMaxNoOfCounters);

        // change MaxNoOfCounters for PmService = 380000
        ciav.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_380000, expectedMaxNoOfCounters);
    }
}
