/*
 * Builds SectorCarrier MOs from rows read from AuePersistency under the SectorCarrier key, each
 * row holding three '#'-separated LDNs: carrier, SectorEquipmentFunction and cell. For each row it
 * looks up the cell and function MOs, creates the carrier and sets the carrier's sectorFunctionRef
 * and reservedBy to point at them. It then points the cell's sectorCarrierRef and the function's
 * reservedBy back at the new carrier. Finally it handles the transaction with write access for all
 * three wrappers. Rows are handled one at a time in list order, and a missing MO or attribute
 * throws and ends the loop.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it18;

import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtil;
import se.elnolia.lte.rbs.omf.aue.step2.Step2HandlerWrapper;

public class CreateSectorCarriersAction implements MoDataAction {

	/**
	 * Separator between the three LDN fields of a persisted row.
	 */
	private static final char HASH = '#';

	private static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";

	private static final String ATTRIBUTE_SECTOR_FUNCTION_REF = "sectorFunctionRef";

	private static final String ATTRIBUTE_RESERVED_BY = "reservedBy";

	private static final String ATTRIBUTE_SECTOR_CARRIER_REF = "sectorCarrierRef";

	/**
	 * References placed on the newly created carrier use false for this flag; references added to
	 * the existing cell and function MOs use true.
	 */
	private static final boolean AVC_NOTIFIER_FALSE = false;

	private static final boolean AVC_NOTIFIER_TRUE = true;

	private static final Class THIS_CLASS =
			CreateSectorCarriersAction.class;

	private static final AbstractLogger logger =
			LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void perform(final MoDataWrapper moData, final ConverterContext converterContext, final Coordinator coordinator) throws AueException {

		logger.traceEnter(THIS_CLASS, "perform()");

		// Retrieve info from AuePersistency

		final List<String> sectorCarrierInfoRows = new AuePersistencyUtil().retrieveFromAuePersistency(converterContext, MO_TYPE_SECTOR_CARRIER);

		logger.traceDebug(THIS_CLASS, "Found " + sectorCarrierInfoRows.size() + " rows in AuePersistency.");

		for (String sectorCarrierInfoRow : sectorCarrierInfoRows) {

			// Example: "SC=1 # SF=1 # Cell=1" gives posSep 5 and posSep2 12, so the fields trim to
			// "SC=1", "SF=1" and "Cell=1"; any further '#' stays inside the cell field.
			final int posSep = sectorCarrierInfoRow.indexOf(HASH);
			final int posSep2 = sectorCarrierInfoRow.indexOf(HASH, posSep + 1);
			// A row with fewer than two separators is skipped with a debug trace instead of
			// failing the whole action.
			if (posSep < 0 || posSep2 < 0) {
				logger.traceDebug(THIS_CLASS, "Did not found two separators # in: " + sectorCarrierInfoRow);
				continue;
			}

			final String ldnSectorCarrier  = sectorCarrierInfoRow.substring(0, posSep).trim();
			final String ldnSectorFunction = sectorCarrierInfoRow.substring(posSep + 1, posSep2).trim();
			final String ldnCell           = sectorCarrierInfoRow.substring(posSep2 + 1).trim();

			// The MO wrappers

			final MoDataAccessor MoDataAccessor = converterContext.getMoDataAccessor();

			// Both lookups happen before createMo, so a row naming an unknown cell or function
			// throws before any carrier is created for that row.
			final MoDataWrapper moDataWrapperCell = MoDataAccessor.findFirst(new FindMoDataByLDNFilter(ldnCell));

			if (moDataWrapperCell == null) {
				throw new CrbsAueException("Could not find the cell MO mentioned in AuePersistency table: " + ldnCell);
			}

			final MoDataWrapper moDataWrapperSectorFunction = MoDataAccessor.findFirst(new FindMoDataByLDNFilter(ldnSectorFunction));

			if (moDataWrapperSectorFunction == null) {
				throw new CrbsAueException("Could not find the SectorEquipmentFunction MO mentioned in AuePersistency table: " + ldnSectorFunction);
			}

			// The carrier is created through the Step2HandlerWrapper singleton with the accessor,
			// LDN, coordinator and context.
			final MoDataWrapper moDataWrapperSectorCarrier = Step2HandlerWrapper.getInstance().createMo(MoDataAccessor, ldnSectorCarrier,
																									coordinator, converterContext);

			// Set lines of sectorFunctionRef and reservedBy in SectorCarrier MO
			final ReferenceAttribute newSectorFunctionRef =
					new ReferenceAttribute(ATTRIBUTE_SECTOR_FUNCTION_REF, ldnSectorFunction, AVC_NOTIFIER_FALSE);
			// The carrier's reservedBy is a fresh sequence holding a single reference to the cell.
			moDataWrapperSectorCarrier.registerPersistentAttr(newSectorFunctionRef);

			final SequenceAttribute newAttrReservedBy = new SequenceAttribute(ATTRIBUTE_RESERVED_BY, AVC_NOTIFIER_FALSE);
			newAttrReservedBy.addElement(new ReferenceAttribute(ATTRIBUTE_RESERVED_BY, ldnCell, AVC_NOTIFIER_FALSE));
			moDataWrapperSectorCarrier.registerPersistentAttr(newAttrReservedBy);

			// Set line of sectorCarrier in Cell MO
			updateCellMo(ldnCell, moDataWrapperCell, ldnSectorCarrier);

			// Set line of sectorCarrier in SectorEquipmentFunction MO
			updateSectorEquipmentFunctionMo(ldnSectorFunction, moDataWrapperSectorFunction, ldnSectorCarrier, coordinator);

			// All three wrappers are handled with write access only after every attribute for the
			// row has been set.
			moDataWrapperSectorCarrier.handleTransaction(coordinator, MoData.WRITE_ACCESS);
			moDataWrapperCell.handleTransaction         (coordinator, MoData.WRITE_ACCESS);
			moDataWrapperSectorFunction.handleTransaction(coordinator, MoData.WRITE_ACCESS);

		}

		logger.traceReturn(THIS_CLASS, "perform()");

	}

	/**
	 * Replaces the cell's whole sectorCarrierRef sequence with a single reference to the new
	 * carrier, so any references it held before are dropped; throws if the cell has no such
	 * attribute.
	 */
	private void updateCellMo(final String ldnCell, final MoDataWrapper moDataWrapperCell, final String ldnSectorCarrier) throws CrbsAueException {

		// Update the cell MO

		final SequenceAttribute attrSectorCarrierRef =
				(SequenceAttribute) moDataWrapperCell.getAttribute(ATTRIBUTE_SECTOR_CARRIER_REF);

		if (attrSectorCarrierRef == null) {
			throw new CrbsAueException(
					"The attribute \"" + ATTRIBUTE_SECTOR_CARRIER_REF + "\" does not exist in MO : \"" + ldnCell + "\"");
		}

		final ReferenceAttribute newReferenceAttribute =
				new ReferenceAttribute(ATTRIBUTE_SECTOR_CARRIER_REF, ldnSectorCarrier, AVC_NOTIFIER_TRUE);
		attrSectorCarrierRef.setValue(new ReferenceAttribute[] {newReferenceAttribute});
	}

	/**
	 * Throws if the function MO has no reservedBy attribute; otherwise adds a reference named
	 * sectorCarrierRef, via addReferenceToReservedBy.
	 */
	private void updateSectorEquipmentFunctionMo(final String ldnSectorFunction, final MoDataWrapper moDataWrapperSectorFunction,
												final String ldnSectorCarrier, final Coordinator coordinator) throws CrbsAueException {

		// Update the SectorEquipmentFunction MO

		final SequenceAttribute attrReservedBy =
				(SequenceAttribute) moDataWrapperSectorFunction.getAttribute(ATTRIBUTE_RESERVED_BY);

		if (attrReservedBy == null) {
			throw new CrbsAueException(
					"The attribute \"" + ATTRIBUTE_RESERVED_BY + "\" does not exist in MO : \"" + ldnSectorFunction + "\"");
		}

		final ReferenceAttribute newReferenceAttribute =
				new ReferenceAttribute(ATTRIBUTE_SECTOR_CARRIER_REF, ldnSectorCarrier, AVC_NOTIFIER_TRUE);
		addReferenceToReservedBy(attrReservedBy, newReferenceAttribute, coordinator);
	}

	/**
	 * Appends when the sequence is empty or its first element is named sectorCarrierRef; otherwise
	 * the whole sequence is replaced by the new reference alone. Example: [sectorCarrierRef SC=1]
	 * becomes [SC=1, SC=2], while a sequence whose first element has another name becomes [SC=2].
	 */
	private void addReferenceToReservedBy(final SequenceAttribute sequenceAttribute, final ReferenceAttribute newReferenceAttribute, final Coordinator coordinator) {

		// Check: should the newReferenceAttribute be added or should sequenceAttribute be set

		boolean doAddNewReferenceAttribute = true;

		final Attribute[] attrCurrent = sequenceAttribute.getValue(coordinator);
		// The first element is read only when size() is above zero, so an empty sequence falls
		// through to a plain append.
		if (sequenceAttribute.size() > 0) {
			if (!attrCurrent[0].getName().equals(ATTRIBUTE_SECTOR_CARRIER_REF)) {
				doAddNewReferenceAttribute = false;
				sequenceAttribute.setValue(new ReferenceAttribute[] {newReferenceAttribute});
			}
		}

		if (doAddNewReferenceAttribute) {
			sequenceAttribute.addElement(newReferenceAttribute);
		}
	}

}
