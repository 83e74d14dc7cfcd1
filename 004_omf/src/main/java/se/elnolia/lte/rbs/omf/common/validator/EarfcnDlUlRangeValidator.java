package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * The Class EarfcnDlUlRangeValidator.
 */
public class EarfcnDlUlRangeValidator extends AbstractAttributeValidator {

    /** The Constant UE_MEAS_CONTROL. */
    private static final String UE_MEAS_CONTROL = "UeMeasControl";

    /** The Constant THIS_CLASS. */
    private static final Class THIS_CLASS = EarfcnDlUlRangeValidator.class;

    /** The Constant logger. */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /** The generic mao context. */
    private final GenericMaoContext genericMaoContext;

    /** The Constant MR29174_ACTIVATED. */
    private static final int MR29174_ACTIVATED = 1;

    /** The Constant EARFCNDL. */
    private static final String EARFCNDL = "earfcndl";

    /** The Constant EARFCNUL. */
    private static final String EARFCNUL = "earfcnul";

    /** The Constant OFFSET_B01_B28. */
    private static final int OFFSET_B01_B28 = 18000;

    /** The Constant OFFSET_B30_B31. */
    private static final int OFFSET_B30_B31 = 17890;

    /**
     * Instantiates a new earfcn dl ul range validator.
     *
     * @param attributeName
     *            the attribute name
     * @param genericMaoContext
     *            the generic mao context
     */
    public EarfcnDlUlRangeValidator(final String attributeName, final GenericMaoContext genericMaoContext) {
        super(THIS_CLASS.getName(), attributeName, false, true, false);
        this.genericMaoContext = genericMaoContext;
        logger.traceEnter(THIS_CLASS, "EarfcnDlUlRangeValidator(attributeName[" + attributeName + "])");
        logger.traceReturn(THIS_CLASS, "EarfcnDlUlRangeValidator()");
    }

    /**
     * Checks if is valid at prepare.
     *
     * @param candidate
     *            the candidate
     * @param context
     *            the context
     * @throws MoAccessException
     *             the mo access exception
     * @throws PrepareFailedException
     *             the prepare failed exception
     */
    @Override
    public void validate(final ManagedObject candidate, final Coordinator context) throws MoAccessException,
            PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "validateAtPrepare()");
        // This is computed before the earfcn attributes are read, and it scans UeMeasControl MOs
        // on every validation.
        boolean mr29174Activated = (getZzzTemporary6(candidate) == MR29174_ACTIVATED);
        final Integer earfcnDl = (Integer) candidate.getAttribute(EARFCNDL, context);
        final Integer earfcnUl = (Integer) candidate.getAttribute(EARFCNUL, context);
        // The candidate passes if either test accepts it. The MR29174 pair (earfcnDl 1550,
        // earfcnUl 19600) would otherwise fail globalCheck, because 1550 + 18000 = 19550.
        if (!checkMr29174(mr29174Activated, earfcnDl, earfcnUl) && !globalCheck(earfcnDl, earfcnUl)) {
            logAndThrowPrepareFailedException("Earfcnul must be equal to [earfcndl + 18000(or 17890)]."
                    + " Earfcndl is [" + earfcnDl + "], earfcnul is [" + earfcnUl + "]");
        }
        logger.traceReturn(THIS_CLASS, "validateAtPrepare(result=false)");
    }

    /**
     * Global check.
     *
     * @param earfcnDl
     *            the earfcn dl
     * @param earfcnUl
     *            the earfcn ul
     * @return true, if successful
     */
    private boolean globalCheck(final Integer earfcnDl, final Integer earfcnUl) {
        boolean result = true;
        // Up to earfcnDl 9919 the downlink value selects the rule. Above it, earfcnUl decides.
        if (earfcnDl <= 9919) {
            result = globalCheckDl(earfcnDl, earfcnUl);
        }
        else if (earfcnUl < OFFSET_B01_B28 || earfcnUl > 27809) {
            result = true;
        }
        else {
            result = globalCheckUl(earfcnDl, earfcnUl);
        }
        return result;
    }

    /**
     * Global check dl.
     *
     * @param earfcnDl
     *            the earfcn dl
     * @param earfcnUl
     *            the earfcn ul
     * @return true, if successful
     */
    private boolean globalCheckDl(final Integer earfcnDl, final Integer earfcnUl) {
        boolean result = false;
        // Up to 9659 the uplink must be exactly 18000 higher, e.g. earfcnDl 300 needs earfcnUl
        // 18300.
        if (earfcnDl <= 9659) {
            result = (earfcnUl == earfcnDl + OFFSET_B01_B28);
        }
        else if (earfcnDl >= 9660 && earfcnDl <= 9769) {
            // From 9660 to 9769 any earfcnUl is accepted.
            result = true;
        }
        else {
            // From 9770 to 9919 the 17890 offset applies, e.g. earfcnDl 9770 needs earfcnUl 27660.
            result = (earfcnUl == earfcnDl + OFFSET_B30_B31);
        }
        return result;
    }

    /**
     * Global check ul.
     *
     * @param earfcnDl
     *            the earfcn dl
     * @param earfcnUl
     *            the earfcn ul
     * @return true, if successful
     */
    private boolean globalCheckUl(final Integer earfcnDl, final Integer earfcnUl) {
        boolean result = false;
        // earfcnUl 18000–27659 is matched with the 18000 offset, and 27660–27809 with the 17890
        // offset.
        if (earfcnUl < OFFSET_B01_B28 || earfcnUl > 27659) {
            result = (earfcnUl == earfcnDl + OFFSET_B30_B31);
        }
        else {
            result = (earfcnUl == earfcnDl + OFFSET_B01_B28);
        }
        return result;
    }

    /**
     * Check mr29174.
     *
     * @param mr29174Activated
     *            the mr29174 activated
     * @param earfcnDl
     *            the earfcn dl
     * @param earfcnUl
     *            the earfcn ul
     * @return true, if successful
     */
    private boolean checkMr29174(final boolean mr29174Activated, final Integer earfcnDl, final Integer earfcnUl) {
        // Each comparison has an int on one side, so the Integer is unboxed and compared by value.
        // Using == between two Integer objects would compare references.
        return mr29174Activated && earfcnUl == 19600 && earfcnDl == 1550;
    }

    /**
     * Gets the zzz temporary6.
     *
     * @param candidate
     *            the candidate
     * @return the zzz temporary6
     */
    private int getZzzTemporary6(final ManagedObject candidate) {
        int zzzTemporary6 = 0;
        try {
            // Every UeMeasControl is scanned. The first one whose parent has the candidate's full
            // distinguished name supplies the value.
            MoIterator ueMeasControlIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(UE_MEAS_CONTROL);
            while (ueMeasControlIterator != null && ueMeasControlIterator.hasMoreElements()) {
                ManagedObject ueMeasControl = (ManagedObject) ueMeasControlIterator.nextElement();
                String parentFdn = ueMeasControl.getParent().getFullDistinguishedName();
                if (candidate.getFullDistinguishedName().equals(parentFdn)) {
                    // The value is read with a null coordinator instead of the validation's
                    // transaction. A null attribute fails unboxing and is caught below.
                    zzzTemporary6 = (Integer) ueMeasControl.getAttribute("zzzTemporary6", null);
                    break;
                }
            }
        }
        catch (Exception e) {
            // Any exception yields 0, as does a null iterator or no matching UeMeasControl. 0
            // never equals MR29174_ACTIVATED.
            zzzTemporary6 = 0;
        }
        return zzzTemporary6;
    }

}
