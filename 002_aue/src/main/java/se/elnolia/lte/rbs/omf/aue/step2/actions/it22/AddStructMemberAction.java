/*
 * Adds one integer member to every struct in a sequence attribute of the MO, taking the sequence
 * name, member name and member value from the action's argument map. Each struct receives its own
 * new member carrying the parsed value, so the action works for any struct sequence rather than
 * one fixed attribute.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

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

/**
 * @coreMo.action setDefaultAttribute type=Struct, attribute=eutranFreqToQciProfileRelation, structMember=lbAEventHysteresis, value=0
 */
public class AddStructMemberAction extends AbstractStep2ConversionAction {

	private static final Class THIS_CLASS = AddStructMemberAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void perform(final MoDataWrapper data, final ConverterContext context, final Coordinator coordinator) throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");

		HashMap<String, String> moActionArgMap = (HashMap<String, String>) context
				.getAttribute("moActionArgMap");

		String attribute = getAndCheckParamMapString("attribute", moActionArgMap,
				"The attribute attribute is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));
		String structMember = getAndCheckParamMapString("structMember", moActionArgMap,
				"The attribute structMember is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));
		// The value stays a string here and is only parsed inside the loop, so an empty sequence
		// never parses it and a non-numeric value only fails once a struct is found.
		String structMemberValue = getAndCheckParamMapString("value", moActionArgMap,
				"The attribute value is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));

		// The variable name is kept from a fixed-attribute form; the sequence read is whichever
		// one the attribute argument names.
		SequenceAttribute eutranFreqToQciProfileRelationAttr = (SequenceAttribute) data
				.getAttribute(attribute);
		Enumeration structEnum = eutranFreqToQciProfileRelationAttr.elements();
		while (structEnum.hasMoreElements()) {
			StructAttribute qciAttr = (StructAttribute) structEnum
					.nextElement();

			IntegerAttribute qciMember = new IntegerAttribute(structMember, false);
			// Integer.parseInt turns "0" into 0 and "-3" into -3; text that is not a decimal
			// integer throws NumberFormatException.
			qciMember.setValue(Integer.parseInt(structMemberValue));
			qciAttr.addElement(qciMember);
		}
		
		logger.traceReturn(THIS_CLASS, "perform()");
	}
}
