/*
 * Renames MOs by recreating them under a new LDN. Rows are read from AuePersistency under
 * "UpdateLdn_" plus the "type" argument, and each row is written as oldLdn#newLdn. For each row
 * whose old MO exists, a new MO is created at the new LDN. Selected attributes are then carried
 * over from the old MO, the old MO is deleted, and the new MO is written through the coordinator.
 * Which attributes are carried over depends on the type argument.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.HashMap;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtilWrapper;

/**
 * This class is used to update an LDN of a MO. The LDN to be updated has to be retrieved from the Aue-Persistency table. This macro action allows only a full RDN replacement of the target MO.
 */
public class UpdateLdnAction extends AbstractStep2ConversionAction {

    private static final String USER_LABEL_ATTRIBUTE = "userLabel";
    private static final String RESERVED_BY_ATTRIBUTE = "reservedBy";
    private static final String GERAN_FREQ_GROUP_REF_ATTRIBUTE = "geranFreqGroupRef";
    private static final String TIME_OF_LAST_MODIFICATION_ATTRIBUTE = "timeOfLastModification";
    private static final String TIME_OF_CREATION_ATTRIBUTE = "timeOfCreation";
    private static final String LAST_MODIFICATION_ATTRIBUTE = "lastModification";
    private static final String MASTER_GERAN_CELL_ID_ATTRIBUTE = "masterGeranCellId";

    /**
     * These uppercase values are compared with the "type" argument using equals. Type-specific
     * attributes are copied only when the argument matches exactly, including case.
     */
    private static final String GERAN_FREQUENCY_MO_TYPE = "GERANFREQUENCY";
    private static final String EXTERNAL_GERAN_CELL_MO_TYPE = "EXTERNALGERANCELL";

    private static final Class THIS_CLASS = UpdateLdnAction.class;
    /**
     * The "type" argument is appended to this prefix to form the AuePersistency key. For example,
     * type "EXTERNALGERANCELL" reads the rows stored under "UpdateLdn_EXTERNALGERANCELL".
     */
    private static final String AUE_PERSISTENCY_DBKEY = "UpdateLdn_";
    /**
     * Separates the old LDN from the new LDN in a row stored in AuePersistency.
     */
    public static final char HASH_SEPARATOR_CHAR = '#';

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moWrapper, final ConverterContext convCtx, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        @SuppressWarnings("unchecked")
        final HashMap<String, String> argsMap = (HashMap<String, String>) convCtx.getAttribute("moActionArgMap");

        final String type = getAndCheckParamMapString("type", argsMap, "The attribute type is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        final MoDataAccessor moDataAccessor = convCtx.getMoDataAccessor();

        final List<String> ldnsToBeUpdatedSecurityPolicyScript = AuePersistencyUtilWrapper.getAuePersistencyUtil().retrieveFromAuePersistency(convCtx, AUE_PERSISTENCY_DBKEY + type);

        for (final String ldn : ldnsToBeUpdatedSecurityPolicyScript) {

            // Only the first '#' splits the row. For example, "A=1,B=2#A=1,B=3" gives oldLdn
            // "A=1,B=2" and newLdn "A=1,B=3". Any later '#' stays inside newLdn.
            final int separatorIndex = ldn.indexOf(HASH_SEPARATOR_CHAR);

            // A row without a separator is skipped without any log or error.
            if (separatorIndex > -1) {
                // Row format: oldLdn#newLdn
                final String oldLdn = ldn.substring(0, separatorIndex);
                final String newLdn = ldn.substring((separatorIndex + 1));
                final MoDataWrapper oldMo = moDataAccessor.findFirst(new FindMoDataByLDNFilter(oldLdn));

                // If no MO exists at the old LDN, the row is skipped. No new MO is created for it.
                if (oldMo != null) {

                    final MoDataWrapper newMo = Step2UtilWrapper.getInstance().createMo(moDataAccessor, newLdn, coordinator, convCtx);

                    // Attributes are read from oldMo before it is deleted on the next step.
                    // Swapping these two calls would mean copying from an MO already removed
                    // through the coordinator.
                    updateNewMoAttributes(type, oldMo, newMo);

                    moDataAccessor.delete(oldMo, coordinator);

                    // The write covers the attributes registered on newMo by
                    // updateNewMoAttributes, so it must come after that call.
                    newMo.handleTransaction(coordinator, MoData.WRITE_ACCESS);
                }
            }
        }
        // The count is the number of rows retrieved. It includes rows skipped for a missing
        // separator or a missing old MO.
        logger.traceDebug(THIS_CLASS, "Found " + ldnsToBeUpdatedSecurityPolicyScript.size() + " rows in AuePersistency.");
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Registers attribute objects read from oldMo onto newMo. reservedBy and userLabel are carried
     * for every type. GERANFREQUENCY also carries geranFreqGroupRef. EXTERNALGERANCELL also
     * carries masterGeranCellId, lastModification, timeOfCreation and timeOfLastModification. Any
     * other type gets only the two common attributes. Each cast assumes the attribute has the
     * stated class on the old MO.
     */
    private void updateNewMoAttributes(final String type, final MoDataWrapper oldMo, final MoDataWrapper newMo) {

        final StringAttribute userLabel = (StringAttribute) oldMo.getAttribute(USER_LABEL_ATTRIBUTE);

        final SequenceAttribute reservedBy = (SequenceAttribute) oldMo.getAttribute(RESERVED_BY_ATTRIBUTE);

        if (type.equals(GERAN_FREQUENCY_MO_TYPE)) {
            final SequenceAttribute geranFreqGroupRef = (SequenceAttribute) oldMo.getAttribute(GERAN_FREQ_GROUP_REF_ATTRIBUTE);
            newMo.registerPersistentAttr(geranFreqGroupRef);
        } else if (type.equals(EXTERNAL_GERAN_CELL_MO_TYPE)) {
            final StringAttribute masterGeranCellId = (StringAttribute) oldMo.getAttribute(MASTER_GERAN_CELL_ID_ATTRIBUTE);
            final IntegerAttribute lastModification = (IntegerAttribute) oldMo.getAttribute(LAST_MODIFICATION_ATTRIBUTE);
            final StringAttribute timeOfCreation = (StringAttribute) oldMo.getAttribute(TIME_OF_CREATION_ATTRIBUTE);
            final StringAttribute timeOfLastModification = (StringAttribute) oldMo.getAttribute(TIME_OF_LAST_MODIFICATION_ATTRIBUTE);

            newMo.registerPersistentAttr(masterGeranCellId);
            newMo.registerPersistentAttr(lastModification);
            newMo.registerPersistentAttr(timeOfCreation);
            newMo.registerPersistentAttr(timeOfLastModification);
        }
        newMo.registerPersistentAttr(reservedBy);
        newMo.registerPersistentAttr(userLabel);
    }
}
