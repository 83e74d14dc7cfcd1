/*
 * Managed-object access for the TermPointToMmeM3 type, built on the generic attribute validator
 * base. Both constructors hand everything to that base and only emit trace records. The single
 * override, performSpecialHandllingAtSet, takes each attribute being set with its value and
 * returns a name/value Pair. An administrativeState value of 2 is replaced by 0, and every other
 * attribute or value is returned as given.
 */
package se.elnolia.lte.rbs.omf.mao.termpointtommem3;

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

public class TermPointToMmeM3MaoImpl extends AbstractGenericAttributeValidatorMao {

	/**
	 * Used both as the logger name and as the owner reported in every trace call.
	 */
	private static final Class THIS_CLASS = (TermPointToMmeM3MaoImpl.class);

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	// mo type used by mao framework
	private static final String MO_TYPE = "TermPointToMmeM3";

	private static final String ADMINISTRATIVE_STATE = "administrativeState";

	public TermPointToMmeM3MaoImpl(final ManagedObject mo,
			final AttrList attributes, final String ldn,
			final GenericMaoContext maoContext, final Integer attrCount,
			final Coordinator coord, final InitialMaoContext context)
			throws MoAccessException {

		// Passes MO_TYPE so the base knows which type this object is; the reconstructor below
		// passes no type name.
		super(mo, attributes, ldn, MO_TYPE, maoContext, attrCount, coord,
				context);
		logger.traceEnter(THIS_CLASS, "Constructor()");
		logger.traceReturn(THIS_CLASS, "Constructor()");
	}

	public TermPointToMmeM3MaoImpl(final MoDataWrapper mo, final String ldn,
			final GenericMaoContext maoContext, final InitialMaoContext context)
			throws MoNameAlreadyTakenException, MoAccessException {

		// Builds the object from a MoDataWrapper, with no attribute list, count or coordinator.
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
		// The name check runs first, so the Integer cast only applies to administrativeState and
		// other attributes may carry any value type. For this attribute a null value throws
		// NullPointerException and a non-Integer throws ClassCastException. Example: 2 gives
		// Pair(administrativeState, 0), while 1 passes through as 1.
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
