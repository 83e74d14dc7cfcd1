/*
 * Manages the RATFreqPrio MO on top of the shared validating MAO base class. When the object is
 * created or an attribute is set, the two band class priority lists (CDMA2000 and CDMA 1xRtt) are
 * cut to at most 32 entries before the values go on. Other attributes pass through unchanged. The
 * overridden validator registration attaches priority and band class validators to the list
 * attributes by name.
 */
package se.elnolia.lte.rbs.omf.mao.ratfreqprio;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.BandClassPrioListValidator;
import se.elnolia.lte.rbs.omf.common.validator.CellReselectionPrioValidator;

public class RATFreqPrioMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final Class THIS_CLASS = RATFreqPrioMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    /**
     * Type name of the managed object, passed to the superclass by the full constructor.
     */
    public static final String MO_TYPE = "RATFreqPrio";

    public static final String BANDCLASSPRIOLISTCDMA1XRTT = "bandClassPrioListCDMA1xRtt";
    public static final String BANDCLASSPRIOLISTCDMA2000  = "bandClassPrioListCDMA2000";
    public static final String FREQPRIOLISTUTRA           = "freqPrioListUTRA";
    public static final String FREQGROUPPRIOLISTGERA      = "freqGroupPrioListGERAN";
    public static final String FREQPRIOLISTEUTRA          = "freqPrioListEUTRA";

    /**
     * Upper bound kept by shortenArrayLength on both band class lists; longer arrays keep only
     * their first 32 entries.
     */
    protected static final int MAX_NO_OF_ITEMS_IN_ARRAY = 32;

    public RATFreqPrioMaoImpl(final ManagedObject moHandler, final AttrList initialAttributes, final String uniqueMoIdentity, final GenericMaoContext ctx, final Integer version,
            final Coordinator coordinator, final InitialMaoContext initialContext) throws MoAccessException, AttrValueNotUniqueException {
        // The superclass receives MO_TYPE here, so this instance is tied to the RATFreqPrio type.
        super(moHandler, initialAttributes, uniqueMoIdentity, MO_TYPE, ctx, version, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "RATFreqPrioMaoImpl() - constructor");
        logger.traceReturn(THIS_CLASS, "RATFreqPrioMaoImpl() - constructor");
    }

    public RATFreqPrioMaoImpl(final MoDataWrapper maoData, final String uniqueMoIdentity, final GenericMaoContext ctx, final InitialMaoContext initialContext) throws MoNameAlreadyTakenException,
            MoAccessException {
        // The reconstructor passes no MO type of its own and, unlike the other constructor, writes
        // no trace entries.
        super(maoData, uniqueMoIdentity, ctx, initialContext);
    }

    /**
     * Create hook: rewrites the band class lists inside initialAttributes, so callers that read
     * that list afterwards see the shortened arrays.
     */
    @Override
    protected void performSpecialHandlingAtCreate(final AttrListImpl initialAttributes, final AttrListImpl initialAttrList, final Coordinator coordinator) throws MoAccessException {

        // Only attributes present in the create request are touched; an absent list is left absent
        // rather than set to an empty array.
        if (initialAttributes.contains(new String[] { BANDCLASSPRIOLISTCDMA2000 })) {
            // The cast assumes the value is a Struct array; any other type throws
            // ClassCastException.
            final Struct[] bandClassPrioList = (Struct[]) initialAttributes.getValue(initialAttributes.indexOf(BANDCLASSPRIOLISTCDMA2000));
            // The shortened array is stored back under the same attribute name, for example 40
            // entries in, 32 out.
            initialAttributes.addAttribute(BANDCLASSPRIOLISTCDMA2000, shortenArrayLength(bandClassPrioList));
        }
        if (initialAttributes.contains(new String[] { BANDCLASSPRIOLISTCDMA1XRTT })) {
            final Struct[] bandClassPrioList = (Struct[]) initialAttributes.getValue(initialAttributes.indexOf(BANDCLASSPRIOLISTCDMA1XRTT));
            initialAttributes.addAttribute(BANDCLASSPRIOLISTCDMA1XRTT, shortenArrayLength(bandClassPrioList));
        }
    }

    /**
     * Set hook: returns the name with a possibly replaced value, and only the two band class lists
     * are altered.
     */
    @Override
    protected Pair performSpecialHandllingAtSet(final String name, final Object value, final Coordinator coordinator) throws MoAccessException {
        Object newValue = value;
        if (BANDCLASSPRIOLISTCDMA2000.equals(name) || BANDCLASSPRIOLISTCDMA1XRTT.equals(name)) {
            // A null value or one of 32 entries or fewer comes back as the same reference.
            newValue = shortenArrayLength(value);
        }
        return new Pair(name, newValue);
    }

    @Override
    protected void registerValidators() {
        logger.traceEnter(THIS_CLASS, "registerValidators()");

        // CDMA2000 gets two validators, band class and cell reselection priority, while CDMA 1xRtt
        // below gets only the band class one.
        registerValidator(BANDCLASSPRIOLISTCDMA2000, new BandClassPrioListValidator(BANDCLASSPRIOLISTCDMA2000));
        registerValidator(BANDCLASSPRIOLISTCDMA2000, new CellReselectionPrioValidator(BANDCLASSPRIOLISTCDMA2000));
        registerValidator(BANDCLASSPRIOLISTCDMA1XRTT, new BandClassPrioListValidator(BANDCLASSPRIOLISTCDMA1XRTT));
        registerValidator(FREQPRIOLISTUTRA, new CellReselectionPrioValidator(FREQPRIOLISTUTRA));
        registerValidator(FREQGROUPPRIOLISTGERA, new CellReselectionPrioValidator(FREQGROUPPRIOLISTGERA));
        registerValidator(FREQPRIOLISTEUTRA, new CellReselectionPrioValidator(FREQPRIOLISTEUTRA));

        logger.traceReturn(THIS_CLASS, "registerValidators()");
    }

    /**
     * Returns the input itself when it is null or has 32 entries or fewer; otherwise returns a new
     * 32-slot array.
     */
    private Object shortenArrayLength(final Object value) {
        Object newValue = value;
        if ((value != null) && (((Struct[]) value).length > MAX_NO_OF_ITEMS_IN_ARRAY)) {
            newValue = new Struct[MAX_NO_OF_ITEMS_IN_ARRAY];
            // Copies indices 0 to 31, so with 33 entries the element at index 32 is dropped and
            // the caller's array is left unmodified.
            System.arraycopy(value, 0, newValue, 0, MAX_NO_OF_ITEMS_IN_ARRAY);
        }

        return newValue;
    }
}
