package se.elnolia.lte.rbs.omf.aue.step2.actions.it21;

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
 * This class is used to remove MOs which are referenced from the reservedBy attribute of
 * another MO. The rows are read from AUE persistency, each of the form
 * "ldn#reservedByLdn".
 * 
 * For each row:
 * <ul>
 * <li>Remove the MO with the given LDN from MO tree.
 * <li>Remove the reference to it from the reservedBy attribute of the MO that holds the
 * reference.
 * </ul>
 *
 */
public class RemoveMoWithRefAction implements MoDataAction {
    private static final Class THIS_CLASS = RemoveMoWithRefAction.class;

    /** Hash Separator. */
    public static final char HASH_SEPARATOR_CHAR = '#';

    /** AUE Persistency DB key. */
    private static final String AUE_PERSISTENCY_DBKEY = "RemoveCellRelationsIfMoreThanMaxAllowedAction";

    private static final String ATTRIBUTE_RESERVED_BY = "reservedBy";

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(MoDataWrapper mo, ConverterContext context, Coordinator coordinator)
            throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // An empty list means nothing is deleted.
        List dataRecords = AuePersistencyUtilWrapper.getAuePersistencyUtil()
                .retrieveFromAuePersistency(context, AUE_PERSISTENCY_DBKEY);
        logger.traceDebug(THIS_CLASS, new StringBuffer().append("Found ").append(dataRecords.size())
                .append(" rows in AuePersistency.").toString());
        Iterator itr = dataRecords.iterator();
        MoDataAccessor accessor = context.getMoDataAccessor();
        while (itr.hasNext()) {
            String each = (String) itr.next();
            // Each row is split at its first '#'. For example, "A=1#B=2" gives ldn "A=1" and
            // reserveBy "B=2". Any later '#' stays in reserveBy, and rows without '#' are skipped.
            int hashIdx = each.indexOf(HASH_SEPARATOR_CHAR);
            if (hashIdx > -1) {
                String ldn = each.substring(0, hashIdx);
                String reserveBy = each.substring(hashIdx + 1);
                MoDataWrapper mdw = accessor.findFirst(new FindMoDataByLDNFilter(ldn));
                // If no MO has this LDN, the row is skipped and the reservedBy list is left
                // unchanged.
                if (mdw != null) {
                    // delete the MO
                    accessor.delete(mdw, coordinator);
                    logger.traceDebug(THIS_CLASS,
                            new StringBuffer().append("The mo is deleted:").append(ldn).toString());

                    // remove it from reservedBy reference
                    updateReservedByAttribute(accessor, ldn, reserveBy, coordinator);
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * From a list of reservedBy reference of MO, remove the reference to the specified MO.
     * 
     * @param accessor
     *            The accessor to find MO object.
     * @param soughtLdn
     *            The LDN of the MO whose reference is to be removed.
     * @param refLdn
     *            The LDN of the MO whose reservedBy attribute is updated.
     * @param coordinator
     *            Used for transaction operations.
     * @throws AueException
     *             If accessing the MO fails.
     */
    private void updateReservedByAttribute(MoDataAccessor accessor, String soughtLdn,
            String refLdn, Coordinator coordinator) throws AueException {
        // If the holding MO is missing, nothing is updated.
        MoDataWrapper mdw = accessor.findFirst(new FindMoDataByLDNFilter(refLdn));
        if (mdw != null) {
            // reservedBy is assumed to be a sequence whose elements are all ReferenceAttribute.
            SequenceAttribute seqAttr = (SequenceAttribute) mdw
                    .getAttribute(ATTRIBUTE_RESERVED_BY);
            Enumeration enums = seqAttr.elements();
            while (enums.hasMoreElements()) {
                ReferenceAttribute reference = (ReferenceAttribute) enums.nextElement();
                // References are matched by LDN text, not by object identity.
                if (soughtLdn.equals(reference.getReferenceAsLDN())) {
                    seqAttr.removeElement(reference);
                    // The holding MO is joined to the transaction with write access after its
                    // reservedBy sequence was changed.
                    mdw.handleTransaction(coordinator, MoData.WRITE_ACCESS);
                    logger.traceDebug(THIS_CLASS, new StringBuffer()
                            .append("Updated reservedBy list of mo:").append(refLdn).toString());
                    // Only the first matching reference is removed, and the holder is written at
                    // most once per call.
                    break;
                }
            }
        }
    }
}
