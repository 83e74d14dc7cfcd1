/*
 * Managed-object access for the UlCompGroup type on the generic attribute validator base. The two
 * constructors delegate fully and only trace. performSpecialHandllingAtSet returns a Pair for each
 * attribute being set, and maps administrativeState 2 to 0. All other names and values pass
 * through untouched.
 */
package se.elnolia.lte.rbs.omf.mao.ulcompgroup;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class UlCompGroupMaoImpl extends AbstractGenericAttributeValidatorMao {

	private static final Class THIS_CLASS = (UlCompGroupMaoImpl.class);

	private static final AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	// mo type used by mao framework
	private static final String MO_TYPE = "UlCompGroup";

	private static final String ADMINISTRATIVE_STATE = "administrativeState";

	public UlCompGroupMaoImpl(final ManagedObject mo,
			final AttrList attributes, final String ldn,
			final GenericMaoContext maoContext, final Integer attrCount,
			final Coordinator coord, final InitialMaoContext context)
			throws MoAccessException {

		// The full constructor supplies MO_TYPE along with the attributes, count and coordinator.
		super(mo, attributes, ldn, MO_TYPE, maoContext, attrCount, coord,
				context);
		logger.traceEnter(THIS_CLASS, "Constructor()");
		logger.traceReturn(THIS_CLASS, "Constructor()");
	}

	public UlCompGroupMaoImpl(final MoDataWrapper mo, final String ldn,
			final GenericMaoContext maoContext, final InitialMaoContext context)
			throws MoNameAlreadyTakenException, MoAccessException {

		// The wrapper-based constructor takes neither a type name nor an attribute list.
		super(mo, ldn, maoContext, context);
		logger.traceEnter(THIS_CLASS, "Reconstructor()");
		logger.traceReturn(THIS_CLASS, "Reconstructor()");
	}

	protected Pair performSpecialHandllingAtSet(final String attributeName,
			final Object attributeValue, final Coordinator coordinator)
			throws MoAccessException {
		logger.traceEnter(
				THIS_CLASS,
				"performSpecialHandllingAtSet(attributeName[" + attributeName
						+ "], attributeValue[" + attributeValue + "])");
		Pair nameValuePair = null;
		Object updatedValue = attributeValue;
		// The cast to Integer only runs once the name matches administrativeState. A null or
		// non-Integer value for that attribute therefore throws, and other attributes are never
		// cast. For example, 2 becomes Integer 0, and 0 or 1 stays as given.
		if (ADMINISTRATIVE_STATE.equals(attributeName)
				&& ((Integer) attributeValue).intValue() == 2) {
			updatedValue = new Integer(0);
		}
		nameValuePair = new Pair(attributeName, updatedValue);
		logger.traceReturn(THIS_CLASS,
				"performSpecialHandllingAtSet(" + nameValuePair + ")");
		return nameValuePair;
	}

}
