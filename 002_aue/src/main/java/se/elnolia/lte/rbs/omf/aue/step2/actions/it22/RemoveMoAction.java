package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtilWrapper;

/**
 * This class is used to delete MOs. The MO type is specified by argument "type". The LDNs of the MOs to be deleted must be stored in AuePersistency table with a key equal to the concatenation of "RemoveMo_" and the MO type value.
 */
public class RemoveMoAction extends AbstractStep2ConversionAction {

    private static final Class THIS_CLASS = RemoveMoAction.class;
    private static final String AUE_PERSISTENCY_DBKEY_PREFIX = "RemoveMo_";

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moWrapper, final ConverterContext convCtx, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");
        
        @SuppressWarnings("unchecked")
        final HashMap<String, String> argsMap = (HashMap<String, String>) convCtx.getAttribute("moActionArgMap");
        
        // "type" is required and only selects which persistency rows are read. No MO type is
        // checked against it.
        final String type = getAndCheckParamMapString("type", argsMap, "The attribute type is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        // Rows are read under the prefix joined with the type, so type "Foo" reads the key
        // "RemoveMo_Foo". Each row holds one LDN to delete.
        final List<String> ldnsToBeRemoved = AuePersistencyUtilWrapper.getAuePersistencyUtil().retrieveFromAuePersistency(convCtx, AUE_PERSISTENCY_DBKEY_PREFIX + type);

        final Iterator<String> iterator = ldnsToBeRemoved.iterator();

        final MoDataAccessor moDataAccessor = convCtx.getMoDataAccessor();

        while (iterator.hasNext()) {
            final String ldnToBeRemoved = iterator.next();
            deleteMo(coordinator, moDataAccessor, ldnToBeRemoved);
        }
        
        // This is the number of rows read, so it counts every row passed to deleteMo.
        logger.info(THIS_CLASS, "Number of removed MOs: " + ldnsToBeRemoved.size());
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * This method deletes a MO.
     *
     * @param coordinator
     * @param moDataAccessor
     * @param ldnToBeRemoved
     * @throws AueException
     */
    private void deleteMo(final Coordinator coordinator, final MoDataAccessor moDataAccessor, final String ldnToBeRemoved) throws AueException {
        // Only the first MO matching the LDN is deleted, even if the filter matches more than one.
        final MoDataWrapper moToBeDeleted = moDataAccessor.findFirst(new FindMoDataByLDNFilter(ldnToBeRemoved));
        moDataAccessor.delete(moToBeDeleted, coordinator);
    }

}
