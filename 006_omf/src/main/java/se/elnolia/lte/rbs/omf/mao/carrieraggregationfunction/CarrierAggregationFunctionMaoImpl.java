/*
 * Keeps the deprecated sCellActDeactProhibitTimer working on top of two separate timers,
 * sCellActProhibitTimer and sCellDeactProhibitTimer. On create, the old value is moved into both
 * new attributes. On set, it is written to both raw attributes. On get, it is read back from the
 * deactivation timer alone, so reads and writes are not symmetric once the two new timers differ.
 */
package se.elnolia.lte.rbs.omf.mao.carrieraggregationfunction;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class CarrierAggregationFunctionMaoImpl extends AbstractGenericAttributeValidatorMao {

    private static final AbstractLogger logger = LoggingService.getLogger();
    private static final Class THIS_CLASS = CarrierAggregationFunctionMaoImpl.class;
    private static final String MO_TYPE = "CarrierAggregationFunction";

    public static final String S_CELL_ACT_DEACT_PROHIBIT_TIMER = "sCellActDeactProhibitTimer";
    public static final String S_CELL_ACT_PROHIBIT_TIMER = "sCellActProhibitTimer";
    public static final String S_CELL_DEACT_PROHIBIT_TIMER = "sCellDeactProhibitTimer";

    public CarrierAggregationFunctionMaoImpl(ManagedObject mo, AttrList attributes, String parentName, GenericMaoContext genericMaoContext,
            Integer moReference, Coordinator tc, InitialMaoContext initContext) throws MoAccessException {
        super(mo, attributes, parentName, MO_TYPE, genericMaoContext, moReference, tc, initContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
    }

    public CarrierAggregationFunctionMaoImpl(MoDataWrapper data, String parent, GenericMaoContext genericMaoContext, InitialMaoContext initContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(data, parent, genericMaoContext, initContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

    @Override
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl attributes, final AttrListImpl mrAttributes) {
        // If the old timer was supplied, its value is copied into both new timers, and both get
        // the same object. When it was absent, the helper gives null and the list keeps whatever
        // new-timer values the caller gave.
        Object removedValue = removeAttributeAndGetValueDuringCreate(attributes, S_CELL_ACT_DEACT_PROHIBIT_TIMER);
        if (removedValue != null) {
            attributes.addAttribute(S_CELL_ACT_PROHIBIT_TIMER, removedValue);
            attributes.addAttribute(S_CELL_DEACT_PROHIBIT_TIMER, removedValue);
        }
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attributeName, final Coordinator tc)
            throws NoSuchAttributeException, MoAccessException {
        Object value = null;
        if (S_CELL_ACT_DEACT_PROHIBIT_TIMER.equals(attributeName)) {
            // Only the deactivation timer is read. If the two new timers were set to different
            // values, the old name reports the deactivation one: act 100 and deact 200 read back
            // as 200.
            value = getRawAttribute(S_CELL_DEACT_PROHIBIT_TIMER, tc);
        }
        return value;
    }

    @Override
    protected Pair setDeprecatedWithSpecialHandling(final String attributeName, final Object value, final Coordinator tc) throws MoAccessException {
        // Defaults to the unchanged name/value pair, which is what every attribute except the old
        // combined timer returns.
        Pair validated = new Pair(attributeName, value);

        if (S_CELL_ACT_DEACT_PROHIBIT_TIMER.equals(attributeName)) {
            setSCellActDeactProhibitTimer(value, tc);
            // The old timer has already been written to both new attributes, so null is returned
            // in place of a pair for it.
            validated = null;
        }

        return validated;
    }

    /**
     * Writes the activation timer first and then the deactivation timer, both with the same value
     * object. If the first write throws, the second is not attempted.
     */
    private void setSCellActDeactProhibitTimer(final Object timer, final Coordinator tc) throws MoAccessException {
        setRawAttribute(S_CELL_ACT_PROHIBIT_TIMER, timer, tc);
        setRawAttribute(S_CELL_DEACT_PROHIBIT_TIMER, timer, tc);
    }
}
