/*
 * Rejects an MO change unless its earfcnul attribute fits its earfcndl attribute. validate reads
 * both values through the coordinator, and reads zzzTemporary6 from the UeMeasControl MO whose
 * parent is this MO. The pair is accepted if the MR29174 pair matches or globalCheck passes;
 * otherwise logAndThrowPrepareFailedException is called with a message quoting both values.
 * globalCheck sends a zero earfcnul to the DL-only range test and any other value to the offset
 * test.
 */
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
 * Earfcnul must be equal to [earfcndl + 18000] or [0] for DL only bands except when MR29174
 * is activated, then earfcnul [19600] is allowed together with earfcndl [1550].
 * Evaluation is done for both DL and UL.
 */
public class EarfcnDlUlRangeValidator extends AbstractAttributeValidator {

  private static final Class THIS_CLASS = EarfcnDlUlRangeValidator.class;

  /**
   * LOGGER.
   */
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * Gives the MO repository wrapper in which getZzzTemporary6 looks up UeMeasControl MOs.
   */
  private final GenericMaoContext genericMaoContext;
  private static final String UE_MEAS_CONTROL = "UeMeasControl";
  private static final int MR29174_ACTIVATED = 1;
  private static final String EARFCNDL = "earfcndl";
  private static final String EARFCNUL = "earfcnul";
  /**
   * Each offset is added to earfcndl in globalCheckDl, one offset per earfcndl range.
   */
  private static final int OFFSET_B01_B28 = 18000;
  private static final int OFFSET_B30_B31 = 17890;
  private static final int OFFSET_B65_B66 = 65536;
  private static final int NOT_APLICABLE = 0;

  /**
   * Creates a {@link EarfcnDlUlRangeValidator} object.
   * @param genericMaoContext context
   * @param name name of the attribute
   */
  public EarfcnDlUlRangeValidator(final String name, final GenericMaoContext genericMaoContext) {
    super(THIS_CLASS.getName(), name, false, true, false);

    this.genericMaoContext = genericMaoContext;

    logger.traceEnter(THIS_CLASS, "EarfcnDlUlRangeValidator(attributeName[" + attributeName + "]"
        + ")");
    logger.traceReturn(THIS_CLASS, "EarfcnDlUlRangeValidator()");
  }

  @Override
  public void validate(final ManagedObject object, final Coordinator coordinator)
      throws MoAccessException, PrepareFailedException {
    logger.traceEnter(THIS_CLASS, "validateAtPrepare()");
    // Only the exact value 1 counts as activated; a missing MO or a failed read makes
    // getZzzTemporary6 return 0.
    final boolean mr29174Activated = (getZzzTemporary6(object) == MR29174_ACTIVATED);
    final Integer earfcnDl = (Integer) object.getAttribute(EARFCNDL, coordinator);
    final Integer earfcnUl = (Integer) object.getAttribute(EARFCNUL, coordinator);

    // Earfcnul must be equal to [earfcndl + 18000 (or 17890/65536)] or [0] for DL only bands
    if (!(checkMr29174(mr29174Activated, earfcnDl, earfcnUl)) && !(globalCheck(earfcnDl, earfcnUl))) {

      logAndThrowPrepareFailedException("" + "Earfcnul must be equal to [earfcndl + "
          + OFFSET_B01_B28 + "(or " + OFFSET_B30_B31 + ")] or [0] for DL only bands. "
          + "Earfcndl is [" + earfcnDl + "], earfcnul is [" + earfcnUl + "]");
    }

    logger.traceReturn(THIS_CLASS, "validateAtPrepare(result=" + false + ")");
  }

  /**
   * Example: earfcnUl 0 with earfcndl 9700 goes to globalCheckUl and passes, while earfcnUl 18300
   * with earfcndl 300 goes to globalCheckDl and passes. A null earfcnUl throws
   * NullPointerException on intValue.
   */
  private boolean globalCheck(final Integer earfcnDl, final Integer earfcnUl) {
    int freq = NOT_APLICABLE;
    boolean result = false;

    if (earfcnUl.intValue() == freq) {
      // DL only bands
      result = globalCheckUl(earfcnDl, earfcnUl);
    } else {
      result = globalCheckDl(earfcnDl, earfcnUl);
    }

    return result;
  }

  /**
   * For example, earfcndl 9800 needs earfcnul 27690 and 66000 needs 131536. An earfcndl outside
   * all three ranges, such as 9700 or 10000, returns false, so no nonzero earfcnul is accepted
   * there.
   */
  private boolean globalCheckDl(final Integer earfcnDl, final Integer earfcnUl) {
    boolean result = false;

    if (earfcnDl.intValue() <= 9659) { // B1-B28
      result = earfcnUl.intValue() == earfcnDl.intValue() + OFFSET_B01_B28;
    } else if ((earfcnDl.intValue() >= 9770) && (earfcnDl.intValue() <= 9919)) { // B30-B31
      result = earfcnUl.intValue() == earfcnDl.intValue() + OFFSET_B30_B31;
    } else if ((earfcnDl.intValue() >= 65536) && (earfcnDl.intValue() <= 67135)) { // B65-B66
      result = earfcnUl.intValue() == earfcnDl.intValue() + OFFSET_B65_B66;
    }

    return result;
  }

  /**
   * A zero earfcnul passes only if earfcndl lies in one of the five ranges listed. None of these
   * ranges overlaps a range in globalCheckDl.
   */
  private boolean globalCheckUl(final Integer earfcnDl, final Integer earfcnUl) {
    boolean result = false;

    if (earfcnUl.intValue() == NOT_APLICABLE) {
      result =
          ((earfcnDl.intValue() >= 9660) && (earfcnDl.intValue() <= 9769)) ||
          ((earfcnDl.intValue() >= 9920) && (earfcnDl.intValue() <= 10359)) ||
          ((earfcnDl.intValue() >= 67136) && (earfcnDl.intValue() <= 67535)) ||
          ((earfcnDl.intValue() >= 255144) && (earfcnDl.intValue() <= 256143)) ||
          ((earfcnDl.intValue() >= 260894) && (earfcnDl.intValue() <= 262143));
    }

    return result;
  }

  private boolean checkMr29174(final boolean mr29174Activated, final Integer earfcnDl,
      final Integer earfcnUl) {
    // Comparing an Integer with an int literal unboxes it, so values are compared, not references.
    return mr29174Activated && (earfcnUl == 19600)
        && (earfcnDl == 1550);
  }

  /**
   * Scans every UeMeasControl MO and stops at the first one whose parent FDN equals the validated
   * MO's FDN.
   */
  private int getZzzTemporary6(final ManagedObject object) {
    int zzzTemporary6Value = 0;
    ManagedObject ueMeasControlMo = null;
    String parentFdn;

    MoIterator ueMeasControlIterator = null;

    try {

      ueMeasControlIterator =
          genericMaoContext.getMoRepositoryWrapper().lookupType(UE_MEAS_CONTROL);

      // find the UeMeasControl MO whose parent is the validated MO
      while ((ueMeasControlIterator != null) && ueMeasControlIterator.hasMoreElements()) {
        ueMeasControlMo = (ManagedObject) ueMeasControlIterator.nextElement();

        parentFdn = ueMeasControlMo.getParent().getFullDistinguishedName();

        if (object.getFullDistinguishedName().equals(parentFdn)) {
          zzzTemporary6Value =
              ((Integer) ueMeasControlMo.getAttribute("zzzTemporary6", null)).intValue();

          break;
        }
      }

    } catch (final Exception e) {
      // Any exception leaves 0, which means not activated. This includes a failed lookup, a parent
      // read, or a null zzzTemporary6 failing to unbox.
      zzzTemporary6Value = NOT_APLICABLE; // by default
    }

    return zzzTemporary6Value;
  }
}
