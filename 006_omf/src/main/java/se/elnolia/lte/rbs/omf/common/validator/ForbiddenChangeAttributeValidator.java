/*
 * Blocks a change to one attribute while any of several other attributes holds a configured
 * blocking value. The ongoingCreate field links three overrides: validateAtCreate sets it,
 * validate returns without checking while it is set, and handlePostSet clears it. The flag belongs
 * to the validator instance, so it is shared by every MO this instance handles.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class ForbiddenChangeAttributeValidator extends AbstractAttributeValidator {

  private static final Class THIS_CLASS = ForbiddenChangeAttributeValidator.class;

  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  /**
   * These are parallel arrays: attributeValues[i] is the blocking value for attributeNames[i], so
   * attributeValues needs at least as many entries as attributeNames.
   */
  private final String[] attributeNames;
  private final Object[] attributeValues;
  private boolean ongoingCreate = false;

  /**
   * Creates a {@link ForbiddenChangeAttributeValidator} object.
   * @param attributeName name of the attribute that must not be changed
   * @param attributeNames names of the attributes that forbid the change
   * @param attributeValues values of those attributes that forbid the change
   */
  public ForbiddenChangeAttributeValidator(final String attributeName,
      final String[] attributeNames, final Object[] attributeValues) {
    super(THIS_CLASS.getName(), attributeName, false, true, false);
    this.attributeNames = attributeNames;
    this.attributeValues = attributeValues;
  }

  @Override
  public void validateAtCreate(final ManagedObject mo, final Object moid, final AttrList attrList,
      final Coordinator coordinator) throws PrepareFailedException {

    logger.traceEnter(THIS_CLASS, "validateAtCreate(ManagedObject " + mo + " ,...)");
    // The flag is set before delegating, so a validate call reached during the super call already
    // skips.
    ongoingCreate = true;
    logger.traceReturn(THIS_CLASS, "validateAtCreate()");

    super.validateAtCreate(mo, moid, attrList, coordinator);
  }

  @Override
  protected void validate(final ManagedObject mo, final Coordinator coordinator)
      throws MoAccessException, PrepareFailedException {
    Object value1;

    logger.traceEnter(THIS_CLASS, "validate(ManagedObject " + mo + ")");

    if (ongoingCreate) {
      logger.traceReturn(THIS_CLASS, "validate(ManagedObject " + mo
          + ") ongoing create skipping validation");
      return;
    }

    // The check acts only when the value read without a coordinator differs from the value read
    // through it. A null first value would throw NullPointerException here.
    if (!mo.getAttribute(attributeName, null).equals(mo.getAttribute(attributeName, coordinator))) {

      // The loop stops at the first match. For example, with names {"a"} and values {Integer 1},
      // reading 1 for a rejects the change.
      for (int i = 0; i < attributeNames.length; i++) {

        value1 = mo.getAttribute(attributeNames[i], null);

        // A null attribute value never blocks, even when the configured value is null.
        if ((value1 != null) && value1.equals(attributeValues[i])) {
          logAndThrowPrepareFailedException("Forbidden to change attribute " + mo.getType() + "."
              + attributeName + " when " + mo.getType() + "." + attributeNames[i] + " is set to "
              + attributeValues[i]);
        }

      }

    }

    logger.traceReturn(THIS_CLASS, "validate()");

  }

  @Override
  public void handlePostSet(final ManagedObject mo, final String attribute, final Object value)
      throws MoAccessException {
    logger.traceEnter(THIS_CLASS, "handlePostSet(ManagedObject " + mo + ", attribute " + attribute
        + ", value " + value + ")");
    ongoingCreate = false;
    logger.traceReturn(THIS_CLASS, "handlePostSet(ManagedObject " + mo + ")");
    super.handlePostSet(mo, attribute, value);
  }
}
