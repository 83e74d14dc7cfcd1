/*
 * Removes a named member from each struct held in a sequence attribute of the MO being converted.
 * perform reads the attribute name and member name from the argument map stored in the context
 * under "moActionArgMap". It then fetches the sequence from the wrapped MO data and hands each
 * struct element to removeStructMember. removeStructMember drops the member only when the lookup
 * finds it.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it23;

import java.util.Enumeration;
import java.util.HashMap;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;

public class RemoveStructMemberAction extends AbstractStep2ConversionAction {
	private static final Class THIS_CLASS = RemoveStructMemberAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	public void perform(MoDataWrapper moDataWrapper, ConverterContext ctx, Coordinator coordinator) throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");

		// Both keys read below, "attribute" and "structMember", are looked up with a message
		// naming this class for the case where the key is absent.
		final HashMap allAttributes = (HashMap) ctx.getAttribute("moActionArgMap");

		final String attributeName = getAndCheckParamMapString("attribute", allAttributes, "The attribute attribute is not specified in " + AueUtil.doubleQuote(getClass().getName()));
		final String structMemberName = getAndCheckParamMapString("structMember", allAttributes, "The attribute structMember is not specified in " + AueUtil.doubleQuote(getClass().getName()));

		// The attribute must be a sequence whose elements are structs, or the casts here and in
		// the loop throw ClassCastException.
		SequenceAttribute sequenceAttribute = (SequenceAttribute) moDataWrapper.getAttribute(attributeName);

		Enumeration elements = sequenceAttribute.elements();
		while (elements.hasMoreElements()) {
			StructAttribute structAttribute = (StructAttribute) elements.nextElement();
			logger.traceDebug(THIS_CLASS, "struct: " + structAttribute);
			removeStructMember(structAttribute, structMemberName, coordinator);
		}

		logger.traceReturn(THIS_CLASS, "perform()");
	}

	private void removeStructMember(StructAttribute structAttribute, String structMemberName, Coordinator coordinator) {
		// The member is cast to IntegerAttribute, so it must be integer-typed; when the lookup
		// returns null the struct is left unchanged.
		IntegerAttribute iAtt = (IntegerAttribute) structAttribute.getElement(structMemberName, coordinator);
		if (iAtt != null) {
			structAttribute.removeElement(iAtt);
		}
	}
}
