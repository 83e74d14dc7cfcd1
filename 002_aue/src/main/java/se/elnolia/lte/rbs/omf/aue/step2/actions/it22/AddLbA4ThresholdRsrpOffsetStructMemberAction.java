/*
 * For one MO, walks every struct held in its eutranFreqToQciProfileRelation sequence and appends
 * to each an integer member named lbA4ThresholdRsrpOffset with value 0. The member name and value
 * are fixed constants; no arguments are read from the context, and the coordinator is not used.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.Enumeration;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;

/**
 * @coreMo.action setDefaultAttribute type=Struct, attribute=eutranFreqToQciProfileRelation, structMember=lbA4ThresholdRsrpOffset, value=0
 */
public class AddLbA4ThresholdRsrpOffsetStructMemberAction extends
		AbstractStep2ConversionAction {

	private static final String EUTRAN_FREQ_TO_QCI_PROFILE_RELATION = "eutranFreqToQciProfileRelation";
	private static final String LB_A4_THRESHOLD_RSRP_OFFSET = "lbA4ThresholdRsrpOffset";
	/**
	 * Used both as the logger name and as the class passed to the enter and return trace calls.
	 */
	private static final Class THIS_CLASS = AddLbA4ThresholdRsrpOffsetStructMemberAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void perform(final MoDataWrapper data, final ConverterContext context, final Coordinator coordinator) throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");

		SequenceAttribute eutranFreqToQciProfileRelationAttr = (SequenceAttribute) data
				.getAttribute(EUTRAN_FREQ_TO_QCI_PROFILE_RELATION);
		// An empty sequence skips the loop and leaves the MO unchanged.
		Enumeration structEnum = eutranFreqToQciProfileRelationAttr.elements();
		while (structEnum.hasMoreElements()) {
			StructAttribute qciAttr = (StructAttribute) structEnum
					.nextElement();

			// A new attribute object is built per struct, so no two structs share the same member
			// instance.
			IntegerAttribute qciMember = new IntegerAttribute(LB_A4_THRESHOLD_RSRP_OFFSET, false);
			qciMember.setValue(0);
			qciAttr.addElement(qciMember);
		}
		
		logger.traceReturn(THIS_CLASS, "perform()");
	}
}
