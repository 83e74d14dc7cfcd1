/*
 * Removes duplicate SectorCarrier MOs by local distinguished name. It walks every SectorCarrier
 * that the converter context's accessor returns for the type, in the collection's iteration order,
 * and keeps the first MO seen for each name. Each later MO with the same name is deleted through
 * the accessor under the given coordinator. A null collection is only logged and nothing is
 * deleted.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it18;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;

/**
 * Find and delete any multiple SectorCarrier MO in ENodeB
 */
public class CleanUpMultipleSectorCarrier implements MoDataAction {

	private static final Class THIS_CLASS =
			CleanUpMultipleSectorCarrier.class;

	private static final AbstractLogger logger =
			LoggingService.getLogger(THIS_CLASS.getName());

	private static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";

	@SuppressWarnings({"unchecked"})
	@Override
	public void perform(final MoDataWrapper moData, final ConverterContext converterContext, final Coordinator coordinator) throws AueException {

		logger.traceEnter(THIS_CLASS, "perform()");

		// Only the keys are used: the LDNs already seen
		final Map<String, MoDataWrapper> sectorCarriers = new HashMap<String, MoDataWrapper>();

		final MoDataAccessor MoDataAccessor = converterContext.getMoDataAccessor();
		final Collection<MoDataWrapper> sectorCarrierCollection =
				MoDataAccessor.getByType(MO_TYPE_SECTOR_CARRIER);

		if (null == sectorCarrierCollection) {
			logger.traceDebug(THIS_CLASS, "collection is null");
		} else {
			// Example: MOs with names A, B, A in that order record A and B, then delete the third
			// MO, because A is already a key; distinct names are never touched.
			for (MoDataWrapper moWrapper : sectorCarrierCollection) {

				final String ldn = moWrapper.getLocalDistinguishedName();
				if (sectorCarriers.containsKey(ldn)) {
					logger.traceDebug(THIS_CLASS, "Delete multiple SectorCarrier " + ldn);
					MoDataAccessor.delete(moWrapper, coordinator);
					// Success is logged only when the wrapper reports itself deleted after the
					// call; a delete that leaves it undeleted passes silently.
					if (moWrapper.isDeleted()) {
						logger.traceGeneral(THIS_CLASS, "Deleted : " + ldn);
					}
				} else {
					logger.traceDebug(THIS_CLASS, "Found SectorCarrier " + ldn);
					sectorCarriers.put(ldn, null);
				}
			}
		}
		logger.traceReturn(THIS_CLASS, "perform()");
	}

}
