/*
 * Sets maxNoOfCounters on the PmService MO according to the installed hardware. execute scans
 * PlugInUnit MOs and stops at the first whose piuType productData productNumber starts with
 * "KDU137533/3". If such a unit is found, the DUL20 path asks ChangeIntAttributeValue to move the
 * four listed old values to 310000. Otherwise the first PmService instance is set to 7500000
 * regardless of its current value. Every MO read and write uses the coordinator given at
 * construction.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it25;

import se.elnolia.cello.equipment.PlugInUnitMoInternal;
import se.elnolia.cello.moframework.ManagedObject;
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
	private static final String PM_SERVICE = "PmService";
	private static final String MAX_NO_OF_COUNTERS = "maxNoOfCounters";
	private static final String PRODUCT_DATA = "productData";
	private static final String PRODUCT_NUMBER = "productNumber";
	/**
	 * Matched as a prefix of productNumber, so any text after this string still counts as this
	 * hardware.
	 */
	private static final String DUL20 = "KDU137533/3";

	/** Maximum number of counters for DUL20. */
	private static final int MAX_NO_OF_COUNTERS_DUL20 = 310000;

	/** Maximum number of counters for others. */
	private static final int MAX_NO_OF_COUNTERS_OTHERS = 7500000;

	/** This value of counter size be change to "310000". */
	private static final int MAX_NO_OF_COUNTERS_65000 = 65000;

	/** This value of counter size be change to "310000". */
	private static final int MAX_NO_OF_COUNTERS_100000 = 100000;

	/** This value of counter size be change to "310000". */
	private static final int MAX_NO_OF_COUNTERS_200000 = 200000;

	/** This value of counter size be change to "310000". */
	private static final int MAX_NO_OF_COUNTERS_380000 = 380000;

	/** Class which logging from. */
    private static final Class THIS_CLASS = ChangeMaxNoOfCountersOnPlugInUnit.class;

	/** Logger. */
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Handed to every attribute read and write, including the ChangeIntAttributeValue helper.
	 */
	private final Coordinator coordinator;

	/**
	 * Change maxNoOfCounters of PmService.
	 */
	public ChangeMaxNoOfCountersOnPlugInUnit(final Coordinator coordinator) {
		this.coordinator = coordinator;
	}

	
	public void execute() {
		logger.traceEnter(THIS_CLASS, "execute()");

		final MoIterator plugInUnitAttMo = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper()
				.lookupType(PLUG_IN_UNIT);

		// Defaults to the non-DUL20 value and is only replaced on a match, so a null iterator or
		// no matching unit yields 7500000.
		int changedMaxNoOfCounters = MAX_NO_OF_COUNTERS_OTHERS;

		if (plugInUnitAttMo != null) {
			while (plugInUnitAttMo.hasMoreElements()) {
				final PlugInUnitMoInternal obj = (PlugInUnitMoInternal) plugInUnitAttMo.nextMo();

				// A failed piuType read is logged and the scan moves on to the next unit, so one
				// unreadable unit does not stop detection.
				try {
					Struct productDataStruct = (Struct) obj.getPiuType(coordinator)
							.getAttribute(PRODUCT_DATA, coordinator);
					final String productNumberAttr = (String) productDataStruct
							.getValue(PRODUCT_NUMBER);

					if (productNumberAttr.startsWith(DUL20)) {
						changedMaxNoOfCounters = MAX_NO_OF_COUNTERS_DUL20;
						logger.traceGeneral(THIS_CLASS, MAX_NO_OF_COUNTERS + " will be set to "
								+ changedMaxNoOfCounters + " due to HW type " + productNumberAttr);
						// One match is enough; the remaining units are not inspected.
						break;
					}
				} catch (final MoAccessException e) {
					logger.traceError(THIS_CLASS, "Failed to retrieve PiuType for: " + obj
							+ ", due to: " + e);
				}
			}
		}

		// Comparing against the DUL20 constant picks the branch reliably because the variable only
		// ever holds one of the two constants.
		if (changedMaxNoOfCounters == MAX_NO_OF_COUNTERS_DUL20) {
			logger.traceDebug(THIS_CLASS, MAX_NO_OF_COUNTERS + " value is: "
					+ changedMaxNoOfCounters);
			changeMaxNoOfCountersForDul20(changedMaxNoOfCounters);
		} else {
			logger.traceDebug(THIS_CLASS, MAX_NO_OF_COUNTERS + " value is: "
					+ changedMaxNoOfCounters);
			changeMaxNoOfCounters(changedMaxNoOfCounters);
		}

		logger.traceReturn(THIS_CLASS, "execute()");
	}

	private void changeMaxNoOfCountersForDul20(final int maxNoOfCountersNewValue) {
		logger.traceEnter(THIS_CLASS, "changeMaxNoOfCountersForDul20()");

		ChangeIntAttributeValue changeIntAttributeValue = new ChangeIntAttributeValue(coordinator);

		// Four calls, one per old value listed above, each with the same PmService attribute and
		// new value; a current value other than 65000, 100000, 200000 or 380000 is named by none
		// of them.
		changeIntAttributeValue.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_65000,
				maxNoOfCountersNewValue);
		changeIntAttributeValue.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_100000,
				maxNoOfCountersNewValue);
		changeIntAttributeValue.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_200000,
				maxNoOfCountersNewValue);
		changeIntAttributeValue.execute(PM_SERVICE, MAX_NO_OF_COUNTERS, MAX_NO_OF_COUNTERS_380000,
				maxNoOfCountersNewValue);

		logger.traceReturn(THIS_CLASS, "changeMaxNoOfCountersForDul20()");
	}

	private void changeMaxNoOfCounters(final int newMaxNoOfCountersValue) {
		logger.traceEnter(THIS_CLASS, "changeMaxNoOfCounters()");

		final MoIterator moIterator = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper()
				.lookupType(PM_SERVICE);
		// Only the first PmService instance is updated; any others are ignored, and an empty or
		// null result means nothing is written.
		if (moIterator != null && moIterator.hasMoreElements()) {

			final ManagedObject mo = moIterator.nextMo();
			try {
				// This write does not depend on the current value, so from execute any existing
				// maxNoOfCounters becomes 7500000.
				mo.setAttribute(MAX_NO_OF_COUNTERS, new Integer(newMaxNoOfCountersValue),
						coordinator);
				logger.traceDebug(THIS_CLASS, PM_SERVICE + "." + MAX_NO_OF_COUNTERS
						+ " changed to " + newMaxNoOfCountersValue + ".");
			} catch (final MoAccessException e) {
				// A failed write is logged, not rethrown, so execute still returns normally.
				logger.traceError(THIS_CLASS, "Exception caught when setting attribute " + PM_SERVICE + "."
						+ MAX_NO_OF_COUNTERS, e);
			}
		}

		logger.traceReturn(THIS_CLASS, "changeMaxNoOfCounters()");
	}
}
