/*
 * Prevents deletion of an MO while any listed attribute holds its configured value. The
 * constructor passes an empty attribute name to the base class. validate walks the parallel name
 * and value arrays, reads each attribute without a coordinator, and calls
 * logAndThrowPrepareFailedException at the first equal pair.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class ForbiddenMoDeletionValidator extends AbstractAttributeValidator {

  private static final Class THIS_CLASS = ForbiddenMoDeletionValidator.class;

  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

  private final String[] attributeNames;
  private final Object[] attributeValues;

  public ForbiddenMoDeletionValidator(final String[] attributeNames, final Object[] attributeValues) {
    super(THIS_CLASS.getName(), "", false, false, true);
    this.attributeNames = attributeNames;
    this.attributeValues = attributeValues;
  }

  @Override
  protected void validate(final ManagedObject mo, final Coordinator coordinator)
      throws MoAccessException, PrepareFailedException {
    Object value1;

    logger.traceEnter(THIS_CLASS, "validate(ManagedObject " + mo + ")");

    for (int i = 0; i < attributeNames.length; i++) {
      value1 = mo.getAttribute(attributeNames[i], null);

      // A null current value never matches, so a null entry in attributeValues cannot block
      // deletion.
      if ((value1 != null) && value1.equals(attributeValues[i])) {
        logAndThrowPrepareFailedException("Forbidden to delete " + mo.getType() + " MO"
            + " when " + mo.getType() + "." + attributeNames[i] + " is set to "
            + attributeValues[i]);
      }
    }

    logger.traceReturn(THIS_CLASS, "validate()");
  }
}
