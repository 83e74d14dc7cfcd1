package se.elnolia.lte.rbs.omf.aue.step1;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.TransactionWrapper;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.AbstractLastCollectorEdge;

/**
 * Sets restartCounterLimit on every Program MO with startState 1 whose load module product number
 * contains one of the listed LTE numbers. It reports when fewer or more than all ten mandatory
 * numbers were set.
 */
public class NoamLastCollectorEdge extends AbstractLastCollectorEdge {

    private static final Class THIS_CLASS = NoamLastCollectorEdge.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final int RESTART_COUNTER_LIMIT_1 = 1;
    
    /** Mandatory LTE load module product numbers on the MP. */  
    public static final String[] LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS =
            new String[] { 
                "CXC1725190",
                "CXC1725191",
                "CXC1732768",
                "CXC1726088",
                "CXC1729153",
                "CXC1725398",
                "CXC1738880",
                "CXC1323891",
                "CXC1329000", 
                "CXC1732823" };
        
    
    /** Mandatory product numbers for which restartCounterLimit has already been set. */
    private final Map foundMandatoryProducts = new HashMap();

    /** Optional LTE load module product numbers on the MP. */
    public static final String[] LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS = new String[] { "CXC1733306" };

    /**
     * Holds the Program MO being handled so the MoAccessException handler can name it. It is still
     * set after the traversal and is never reset between calls.
     */
    private ManagedObject programMo = null;

    /**
     * Constructor
     * 
     * @param xmlHolder
     */
    public NoamLastCollectorEdge(final XmlHolder xmlHolder) {
        super(xmlHolder);
        logger.traceEnter(THIS_CLASS, "NoamLastCollectorEdge()");
        logger.traceReturn(THIS_CLASS, "NoamLastCollectorEdge()");
    }

    /**
     * <p>
     * For possible load modules with mp, set attribute "restartCounterLimit" to 1.
     * </p>
     * {@inheritDoc}
     */
    @Override
    public void aueSpecificTraverse(final CollectorContext collectorContext) {
        logger.traceEnter(THIS_CLASS, "aueSpecificTraverse()");
        try {
            final TransactionWrapper transactionWrapper = collectorContext.getTransactionWrapperFactory().create();

            // The commit runs even when setting the values failed partway, so any writes made
            // before the failure are still committed.
            setRestartCounterLimitHandleExceptionAndCommit(transactionWrapper, transactionWrapper.getCoordinator(),
                    RESTART_COUNTER_LIMIT_1, collectorContext);
        } catch (final AueException e) {
            // Reached when the transaction wrapper cannot be created. Nothing is set in that case.
            collectorContext.getCurrentTrigger().reportProgress(new String[] {
                    "Attribute restartCounterLimit could not be set to 1 for any LTE programs on the MP because it was not possible to get coordintor. " + e.toString() });

            logger.traceError(
                    THIS_CLASS,
                    "Attribute restartCounterLimit could not be set to 1 for any LTE programs on the MP because it was not possible to get coordintor.", e);
        }

        logger.traceReturn(THIS_CLASS, "aueSpecificTraverse()");
    }

    /**
     * @param transactionWrapper
     *            transactionWrapper
     * @param coordinator
     *            coordinator
     * @param restartCounterLimitValue
     *            restartCounterLimit
     * @param collectorContext
     *            collectorContext
     */
    private void setRestartCounterLimitHandleExceptionAndCommit(final TransactionWrapper transactionWrapper,
            final Coordinator coordinator, final int restartCounterLimitValue, final CollectorContext collectorContext) {
        logger.traceEnter(THIS_CLASS, "setLteMpProgramsRestartCounterLimit()");
        try {
            setRestartCounterLimits(restartCounterLimitValue, collectorContext, coordinator);
        } catch (final MoAccessException exc) {
            // programMo stays null if the failure came before the first Program MO was fetched,
            // for example from lookupType.
            String originFdn = "Unknown Program MO";
            if (programMo != null) {
                originFdn = programMo.getLocalDistinguishedName();
            }
            final String logMsg = "Could not retrieve neccessary information from Program MO  "
                    + originFdn + ". Original exception: " + exc.getVariablesAsString();
            collectorContext.getCurrentTrigger().reportProgress(new String[] { logMsg });
            logger.traceError(THIS_CLASS, logMsg);
        }

        // Commit failures are only reported and logged, never rethrown, so the traversal always
        // returns normally.
        try {
            transactionWrapper.commit();
        } catch (AueException e) {
            collectorContext.getCurrentTrigger().reportProgress(new String[] {
                    "Commit failed for update of attribute restartCounterLimit of Program MOs." });
            logger.traceError(THIS_CLASS, "Commit failed for update of attribute restartCounterLimit of Program MOs.");
        }

        logger.traceReturn(THIS_CLASS, "setLteMpProgramsRestartCounterLimit()");
    }

    /**
     * Sets restartCounterLimit on the Program MOs with startState 1 whose load module is among
     * the LTE mandatory or optional product numbers.
     * 
     * @param restartCounterLimit
     *            The new restartCounterLimit value
     * @param collectorContext
     * @param coordinator
     *            For object writes (attribute sets)
     * @throws MoAccessException
     */
    private void setRestartCounterLimits(final int restartCounterLimit, final CollectorContext collectorContext,
            final Coordinator coordinator)
            throws MoAccessException {

        // Get all program MOs.
        final MoIterator programIterator = collectorContext.getMoAccessor().lookupType("Program");

        // A null iterator means no Program MOs were looked up. Nothing is set and no shortfall is
        // reported.
        if (programIterator != null) {
            // Remember how many load modules that was set.
            int restartCounterLimitSetCount = 0;
            while (programIterator.hasMoreElements()) {
                // Get next program MO.
                programMo = (ManagedObject) programIterator.nextElement();
                // Only Program MOs with startState 1 are handled.
                final int startState = ((Integer) programMo
                        .getAttribute("startState", coordinator)).intValue();
                // startState is read as an Integer. Programs in any other start state are skipped
                // without being counted.
                if (startState == 1) {
                    restartCounterLimitSetCount += setRestartCounterLimitIfProductNumberLte(restartCounterLimit, collectorContext,
                            coordinator);
                }
            }// END: while (programIterator.hasMoreElements())

            // The count covers only distinct mandatory product numbers that were set successfully;
            // optional ones never add to it. Example: all ten mandatory modules set gives 10, and
            // nothing is reported. Nine gives "9 out of 10".
            if (restartCounterLimitSetCount != LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length) {
                // If all mandatory load modules were not set, report it.
                final String logMsg = "Attribute restartCounterLimit could not be set to 1 for all LTE programs on the MP. "
                        + restartCounterLimitSetCount
                        + " out of "
                        + LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length
                        + " values was set.";

                collectorContext.getCurrentTrigger().reportProgress(new String[] { logMsg });

                logger.traceError(THIS_CLASS, logMsg);
            }
        }// END: if (programIterator != null)
    }// END: setRestartCounterLimits

    /**
     * @param restartCounterLimit
     * @param collectorContext
     * @param coordinator
     * @return 1 if a mandatory product number not counted before was set, otherwise 0
     * @throws MoAccessException
     */
    private int setRestartCounterLimitIfProductNumberLte(final int restartCounterLimit,
            final CollectorContext collectorContext, final Coordinator coordinator) throws MoAccessException {
        // The program MO specific part: Get the product number for the load
        // module that is configured for the program MO.
        final ManagedObject loadModuleMo = (ManagedObject) programMo.getAttribute("loadModule", coordinator);
        // The loadModule reference and its productData struct are assumed present. A null at
        // either point throws outside the MoAccessException handling here.
        final Struct productDataStruct = (Struct) loadModuleMo.getAttribute("productData", coordinator);
        final String productNumber = (String) productDataStruct.getValue("productNumber");

        int restartCounterLimitSetCount = 0;

        // Check if the load module is among the list of LTE mandatory/optional load modules.
        final boolean ltePresentInMandatoryList = isIncludedInLteMandatoryLoadmoduleList(productNumber);
        final boolean ltePresentInOptionalList = isIncludedInLteOptionalLoadmoduleList(productNumber);

        if (ltePresentInMandatoryList || ltePresentInOptionalList) {
            // Set the value of the restart counter limit
            try {
                logger.traceDebug(THIS_CLASS, "Setting restartCounterLimit for " + productNumber);
                programMo.setAttribute("restartCounterLimit", new Integer(restartCounterLimit),
                        coordinator);

                // foundMandatoryProducts lives as long as this instance. Two programs sharing one
                // load module count once, and a number counted in an earlier traversal is not
                // counted again.
                if (ltePresentInMandatoryList && !foundMandatoryProducts.containsKey(productNumber)) {
                    foundMandatoryProducts.put(productNumber, null);
                    restartCounterLimitSetCount++;
                }
            } catch (final MoAccessException e) {
                
               // Failures on optional load modules are silent. Only mandatory ones are reported
               // and logged.
               if (ltePresentInMandatoryList) {
                   final String logMsg = "Could not set restartCounterLimit to "
                           + restartCounterLimit + " for LTE Program MO connected to LoadModule "
                           + productNumber + ": " + e.getVariablesAsString();

                   collectorContext.getCurrentTrigger().reportProgress(new String[] { logMsg });
                   logger.traceError(THIS_CLASS, logMsg);
               }
            }
        }// END: if (ltePresentInMandatoryList || ltePresentInOptionalList)
        return restartCounterLimitSetCount;
    }

    /**
     * Check whether productNumber is among mandatory product numbers.
     * 
     * @param productNumber
     *            productNumber
     * @return true if productNumber is among mandatory product numbers.
     */
    private boolean isIncludedInLteMandatoryLoadmoduleList(final String productNumber) {
        boolean ltePresent = false;
        
        for (int i = 0; i < LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length; i++) {
            // This is a containment test, not equality. Any productNumber that contains a listed
            // number as a substring matches, for example "XCXC1725190".
            if (productNumber.indexOf(LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS[i]) != -1) {
                ltePresent = true;
                break;
            }
        }
        return ltePresent;
    }

    /**
     * Check whether productNumber is among optional LTE load modules.
     * 
     * @param productNumber
     *            productNumber
     * @return true if productNumber is among optional product numbers.
     */
    private boolean isIncludedInLteOptionalLoadmoduleList(final String productNumber) {
        boolean ltePresent = false;
        
        // The "!ltePresent" condition ends the loop at the first match, like the break in the
        // mandatory check.
        for (int i = 0; i < LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS.length && !ltePresent; i++) {
            if (productNumber.indexOf(LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS[i]) != -1) {
                ltePresent = true;
            }
        }
        
        return ltePresent;
    }
}// END: class NoamLastCollectorEdge
