package se.elnolia.lte.rbs.omf.aue.step2.actions.it20;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtilWrapper;

/**
 * This action deletes the EUtranCell MOs listed in the AUE persistency (rows of the
 * form EUtranCell_LDN#EUtranFrequency_LDN) and removes the deleted cell from the
 * reservedBy list of the related EUtranFrequency MO.
 */
public class RemoveUnusedExternalEUtranCellsAction implements MoDataAction {

    /**
     * Constant holding information about this java class
     */
    private static final Class THIS_CLASS = RemoveUnusedExternalEUtranCellsAction.class;

    /**
     * Separates the EUtranCell LDN from the EUtranFrequency LDN within one persisted row.
     */
    public static final char HASH_SEPARATOR_CHAR = '#';

    /**
     * Key under which the rows for this action are stored in the AUE persistency.
     */
    private static final String AUE_PERSISTENCY_DBKEY = "RemoveUnusedExternalEUtranCellsAction";

    private static final String ATTRIBUTE_RESERVED_BY = "reservedBy";

    /**
     * Logger for this class
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.cello.aueframework.converter.MoDataAction#perform
     * (se.elnolia.cello.aueframework.converter.MoDataWrapper,
     * se.elnolia.cello.aueframework.converter.ConverterContext,
     * se.elnolia.cello.transaction.Coordinator)
     */
    public void perform(final MoDataWrapper mo, final ConverterContext context, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // Retrieve list of EUtranCells_LDN#EutranFrequency_LDN to be removed
        final List<String> eutranCellRefFormatList = AuePersistencyUtilWrapper.getAuePersistencyUtil().retrieveFromAuePersistency(context, AUE_PERSISTENCY_DBKEY);
        logger.traceDebug(THIS_CLASS, "Found " + eutranCellRefFormatList.size() + " rows in AuePersistency.");

        final Iterator<String> iterator = eutranCellRefFormatList.iterator();
        final MoDataAccessor accessor = context.getMoDataAccessor();

        // While the table is filled with MO LDNs to be removed continue process
        while (iterator.hasNext()) {
            final String eutranCellRefFormat = iterator.next();
            int hashLocation;

            // Check format for a '#' chacter (cut string in two substring) the
            // further threatment of reference list has to be done only when the string is well formatted
            if ((hashLocation = eutranCellRefFormat.indexOf(HASH_SEPARATOR_CHAR)) > -1) {
                // got a EUtranCell LDN and a EutranFrequency LDN
                final String eutranCellLDN = eutranCellRefFormat.substring(0, hashLocation);
                final String eutranFrequencyLDN = eutranCellRefFormat.substring(hashLocation + 1);

                // Find EutranCell with eutranCellLdn to be removed
                final MoDataWrapper foundMoToDelete = accessor.findFirst(new FindMoDataByLDNFilter(eutranCellLDN));

                // A cell LDN with no matching MO is skipped. The frequency's reservedBy list is
                // only touched after a delete has actually been issued.
                if (foundMoToDelete != null) {
                    // Delete EutranCell mo
                    accessor.delete(foundMoToDelete, coordinator);
                    logger.traceDebug(THIS_CLASS, "The mo is deleted:" + eutranCellLDN);
                    // Update EUtranFrequency.reservedBy list with LDN of MO deleted EUtranCell
                    updateEutranFrequencyReservedBy(accessor, eutranCellLDN, eutranFrequencyLDN, coordinator);
                }
            }

        }

        logger.traceReturn(THIS_CLASS, "perform()");

    }

    /**
     * Looks up the frequency MO by LDN and removes the first reservedBy reference equal to the
     * deleted cell's LDN. The MO is written only when such a reference is found. A missing
     * frequency MO or no matching reference leaves everything as it was.
     */
    private void updateEutranFrequencyReservedBy(final MoDataAccessor accessor, final String eutranCellLDN, final String eutranFrequencyLDN, final Coordinator coordinator)
        throws AueException {
        // Update EUtranFrequency.reservedBy list
        final MoDataWrapper frequencyMo = accessor.findFirst(new FindMoDataByLDNFilter(eutranFrequencyLDN));

        if (frequencyMo != null) {
            // Search for the reference attribute matching the moLDN to be deleted
            final SequenceAttribute reservedByAttribute = (SequenceAttribute) frequencyMo.getAttribute(ATTRIBUTE_RESERVED_BY);
            final Enumeration elements = reservedByAttribute.elements();
            while (elements.hasMoreElements()) {
                final ReferenceAttribute eachReference = (ReferenceAttribute) elements.nextElement();
                if (eutranCellLDN.equals(eachReference.getReferenceAsLDN())) {
                    // the reference is found
                    // remove reservedBy Ref form attribute list
                    reservedByAttribute.removeElement(eachReference);
                    // Save the changes on frequencyMo
                    frequencyMo.handleTransaction(coordinator, MoData.WRITE_ACCESS);
                    logger.traceDebug(THIS_CLASS, "Updated reservedBy list of mo:" + eutranFrequencyLDN);
                    // Stops after the first match, so any later duplicate reference to the same
                    // cell stays in the list.
                    break;
                }
            }
        }
    }
}
