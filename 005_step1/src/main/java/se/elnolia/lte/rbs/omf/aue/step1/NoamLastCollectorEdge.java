/*
 * Sets restartCounterLimit to 1 on running Program MOs whose load module product number matches a
 * fixed LTE list, commits the changes in one transaction, and reports any shortfall as progress
 * messages. aueSpecificTraverse opens a transaction and passes its coordinator to
 * setRestartCounterLimitHandleExceptionAndCommit. That method walks the Program MOs through
 * setRestartCounterLimits and then commits, whether or not the walk finished. For each program
 * whose startState is 1, setRestartCounterLimitIfProductNumberLte follows loadModule to
 * productData.productNumber, matches it against the mandatory and optional lists, and sets the
 * attribute. The programMo field carries the current MO between these methods, and
 * foundMandatoryProducts makes each mandatory product count only once.
 */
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

public class NoamLastCollectorEdge extends AbstractLastCollectorEdge {

    private static final Class THIS_CLASS = NoamLastCollectorEdge.class;

    private static final AbstractLogger logger = LoggingService.getLogger((THIS_CLASS).getName());

    private static final int RESTART_COUNTER_LIMIT_1 = 1;

    /**
     * Matching is by substring, so a product number that merely contains one of these entries
     * counts. The array length (10) is the number of successful updates that
     * setRestartCounterLimits expects.
     */
    public static final String[] LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS = { "CXC1725190",
                                                                                "CXC1725191",
                                                                                "CXC1732768",
                                                                                "CXC1726088",
                                                                                "CXC1729153",
                                                                                "CXC1725398",
                                                                                "CXC1725422",
                                                                                "CXC1323891",
                                                                                "CXC1329000",
                                                                                "CXC1732823" };

    /**
     * Used as a set of mandatory product numbers already updated, with keys only and null values.
     * It lives on the instance, so a product recorded during one traverse is not counted again by
     * a later traverse on the same object.
     */
    private final Map foundMandatoryProducts = new HashMap();

    /**
     * Programs matching this list also get the limit set. They never add to the count checked
     * against the mandatory list, and a failure to set the limit on them is not reported.
     */
    public static final String[] LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS = { "CXC1733306" };

    /**
     * Holds the Program MO currently being processed, which
     * setRestartCounterLimitIfProductNumberLte reads instead of taking a parameter. The
     * MoAccessException handler uses it to name the failing MO, and it stays null if the failure
     * came before the first element.
     */
    private ManagedObject programMo = null;

    /**
     * Constructor
     * 
     * @param xmlHolder
     */
    public NoamLastCollectorEdge(XmlHolder xmlHolder) {
        super(xmlHolder);
        logger.traceEnter(THIS_CLASS, "NoamLastCollectorEdge()");
        logger.traceReturn(THIS_CLASS, "NoamLastCollectorEdge()");
    }

    public void aueSpecificTraverse(CollectorContext collectorContext) {
        logger.traceEnter(THIS_CLASS, "aueSpecificTraverse()");
        TransactionWrapper transactionWrapper = null;
        try {
            // An AueException from creating the wrapper or getting its coordinator lands in the
            // catch below, so no Program MO is touched. Commit failures are handled inside the
            // helper and never reach here.
            transactionWrapper = collectorContext.getTransactionWrapperFactory().create();
            final Coordinator coordinator = transactionWrapper.getCoordinator();
            setRestartCounterLimitHandleExceptionAndCommit(transactionWrapper,
                                                           coordinator,
                                                           RESTART_COUNTER_LIMIT_1,
                                                           collectorContext);
        } catch (final AueException e) {
            final String message = "Attribute restartCounterLimit could not be set to 1 for any LTE programs on the MP because it was not possible to get coordintor. "
                                   + e.toString();
            collectorContext.getCurrentTrigger().reportProgress(new String[] { message });
            logger.traceError(THIS_CLASS,
                              "Attribute restartCounterLimit could not be set to 1 for any LTE programs on the MP because it was not possible to get coordintor.",
                              e);
        }
        logger.traceReturn(THIS_CLASS, "aueSpecificTraverse()");
    }

    private void setRestartCounterLimitHandleExceptionAndCommit(TransactionWrapper transactionWrapper,
                                                                Coordinator coordinator,
                                                                int restartCounterLimit,
                                                                CollectorContext collectorContext) {
        logger.traceEnter(THIS_CLASS, "setLteMpProgramsRestartCounterLimit()");
        try {
            // An MoAccessException while reading startState, loadModule or productData leaves the
            // loop at that program. Later programs are then skipped, and the count check in
            // setRestartCounterLimits is never reached.
            setRestartCounterLimits(restartCounterLimit, collectorContext, coordinator);
        } catch (final MoAccessException e) {
            String programName = "Unknown Program MO";
            if (programMo != null) {
                programName = programMo.getLocalDistinguishedName();
            }
            final String message = "Could not retrieve neccessary information from Program MO  " + programName
                                   + ". Original exception: " + e.getVariablesAsString();
            collectorContext.getCurrentTrigger().reportProgress(new String[] { message });
            logger.traceError(THIS_CLASS, message);
        }
        try {
            // Commit runs even after a failed walk, so limits already set on earlier programs
            // within this transaction are still committed.
            transactionWrapper.commit();
        } catch (final AueException e) {
            collectorContext.getCurrentTrigger()
                .reportProgress(new String[] { "Commit failed for update of attribute restartCounterLimit of Program MOs." });
            logger.traceError(THIS_CLASS,
                              "Commit failed for update of attribute restartCounterLimit of Program MOs.");
        }
        logger.traceReturn(THIS_CLASS, "setLteMpProgramsRestartCounterLimit()");
    }

    private void setRestartCounterLimits(int restartCounterLimit, CollectorContext collectorContext,
                                         Coordinator coordinator)
            throws MoAccessException {
        // A null iterator means nothing is updated and nothing is reported.
        final MoIterator programMoIterator = collectorContext.getMoAccessor().lookupType("Program");
        if (programMoIterator != null) {
            int updatedCount = 0;
            while (programMoIterator.hasMoreElements()) {
                programMo = (ManagedObject) programMoIterator.nextElement();

                // Only programs whose startState equals 1 are considered; the others are skipped
                // without reading their load module.
                final int startState = ((Integer) programMo.getAttribute("startState", coordinator)).intValue();

                if (startState == 1) {
                    updatedCount += setRestartCounterLimitIfProductNumberLte(restartCounterLimit,
                                                                             collectorContext,
                                                                             coordinator);
                }
            }
            // Example: if 8 of the 10 mandatory products were found and updated, the message ends
            // with "8 out of 10 values was set." Optional matches and repeat matches of the same
            // mandatory product do not raise the count.
            if (updatedCount != LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length) {
                final String message = "Attribute restartCounterLimit could not be set to 1 for all LTE programs on the MP. "
                                       + updatedCount + " out of " + LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length
                                       + " values was set.";
                collectorContext.getCurrentTrigger().reportProgress(new String[] { message });
                logger.traceError(THIS_CLASS, message);
            }
        }
    }

    private int setRestartCounterLimitIfProductNumberLte(int restartCounterLimit, CollectorContext collectorContext,
                                                         Coordinator coordinator)
            throws MoAccessException {
        int returnValue = 0;
        // Walks Program.loadModule to the LoadModule MO and reads productNumber from its
        // productData struct. Any failure here is thrown to the caller rather than caught below.
        final ManagedObject mainloadModuleMO = (ManagedObject) programMo.getAttribute("loadModule", coordinator);
        final Struct productData = (Struct) mainloadModuleMO.getAttribute("productData", coordinator);
        final String productNumber = (String) productData.getValue("productNumber");

        final boolean includedInLteMandatoryLoadmoduleList = isIncludedInLteMandatoryLoadmoduleList(productNumber);
        final boolean includedInLteOptionalLoadmoduleList = isIncludedInLteOptionalLoadmoduleList(productNumber);

        if (includedInLteMandatoryLoadmoduleList || includedInLteOptionalLoadmoduleList) {
            try {
                logger.traceDebug(THIS_CLASS, "Setting restartCounterLimit for " + productNumber);
                programMo.setAttribute("restartCounterLimit", new Integer(restartCounterLimit), coordinator);
                if (includedInLteMandatoryLoadmoduleList) {
                    // A second program with the same mandatory product still gets the limit set,
                    // but only the first one adds 1 to the return value.
                    if (!foundMandatoryProducts.containsKey(productNumber)) {
                        foundMandatoryProducts.put(productNumber, null);
                        returnValue++;
                    }
                }
            } catch (final MoAccessException e) {
                // Only failures on mandatory products are reported. An optional product that
                // cannot be updated is passed over silently, and the caller moves on to the next
                // program.
                if (includedInLteMandatoryLoadmoduleList) {
                    final String message = "Could not set restartCounterLimit to " + restartCounterLimit
                                           + " for LTE Program MO connected to LoadModule " + productNumber + ": "
                                           + e.getVariablesAsString();
                    collectorContext.getCurrentTrigger().reportProgress(new String[] { message });
                    logger.traceError(THIS_CLASS, message);
                }
            }
        }
        return returnValue;
    }

    private boolean isIncludedInLteMandatoryLoadmoduleList(String productNumber) {
        boolean returnValue = false;
        for (int i = 0; i < LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS.length; i++) {
            // indexOf makes this a substring test; for example, "CXC1725190_R2A" matches the entry
            // "CXC1725190". The loop breaks at the first hit.
            if (productNumber.indexOf(LTE_MANDATORY_MP_LOADMODULE_PRODUCT_NUMBERS[i]) != -1) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

    private boolean isIncludedInLteOptionalLoadmoduleList(String productNumber) {
        boolean returnValue = false;
        // Same substring test as the mandatory check, but the loop condition stops at the first
        // hit instead of a break.
        for (int i = 0; (i < LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS.length) && (!returnValue); i++) {
            if (productNumber.indexOf(LTE_OPTIONAL_MP_LOADMODULE_PRODUCT_NUMBERS[i]) != -1) {
                returnValue = true;
            }
        }
        return returnValue;
    }

}
