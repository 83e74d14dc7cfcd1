/*
 * Renames one member inside every struct of a sequence attribute, with the sequence name, old and
 * new member names and member type all taken from the action's argument map. Each struct is
 * handled by removing the old member and adding a new integer member under the new name that
 * carries the old value. Only the S32 type is supported; any other type raises an AueException
 * when the first struct is reached.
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
 * @coreMo.action setDefaultAttribute type=Struct, attribute=alphaCompPuschControl, oldStructMemberName=alphaCongestionDecoding, newStructMemberName=alphaNonCongestionDecoding, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=TriggQuantitySetProfile, attribute=measQuantitiesIndexList, oldStructMemberName=neighCellGsmRSSI, newStructMemberName=neighCellAQuant, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=UeQuantitySetProfile, attribute=triggQuantitySetProfileIndexList, oldStructMemberName=gsmRSSI, newStructMemberName=aQuant, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA4EventProfile, attribute=flexibleCsfbRedirectEventRelation, oldStructMemberName=threshold1Rsrp, newStructMemberName=threshold1, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA4EventProfile, attribute=flexibleCsfbRedirectEventRelation, oldStructMemberName=threshold2Rsrp, newStructMemberName=threshold2, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA5EventThreshold1Profile, attribute=threshold1Qci, oldStructMemberName=threshold1Rsrp, newStructMemberName=threshold1, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA5EventThreshold1Profile, attribute=threshold1Qci, oldStructMemberName=threshold2Rsrp, newStructMemberName=threshold2, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA5EventThreshold2Profile, attribute=threshold2Qci, oldStructMemberName=threshold1Rsrp, newStructMemberName=threshold1, structMemberType=S32
 * @coreMo.action setDefaultAttribute type=LoadBalancingA5EventThreshold2Profile, attribute=threshold2Qci, oldStructMemberName=threshold2Rsrp, newStructMemberName=threshold2, structMemberType=S32
 * 
 */
public class ChangeStructMemberNameAction extends AbstractStep2ConversionAction {
	private static final Class THIS_CLASS = ChangeStructMemberNameAction.class;
	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	@Override
	public void perform(final MoDataWrapper data, final ConverterContext context, final Coordinator coordinator) throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");

		HashMap<String, String> moActionArgMap = (HashMap<String, String>) context.getAttribute("moActionArgMap");

		String attribute = getAndCheckParamMapString("attribute", moActionArgMap,
				"The attribute attribute is not specified in " + AueUtil.doubleQuote(getClass().getName()));
		String oldStructMemberName = getAndCheckParamMapString("oldStructMemberName", moActionArgMap,
				"The attribute oldStructMemberName is not specified in " + AueUtil.doubleQuote(getClass().getName()));
		String newStructMemberName = getAndCheckParamMapString("newStructMemberName", moActionArgMap,
				"The attribute newStructMemberName is not specified in " + AueUtil.doubleQuote(getClass().getName()));
		String structMemberType = getAndCheckParamMapString("structMemberType", moActionArgMap,
				"The attribute structMemberType is not specified in " + AueUtil.doubleQuote(getClass().getName()));

		// All structs in this one sequence are renamed; structs in other attributes are untouched.
		SequenceAttribute attr = (SequenceAttribute) data.getAttribute(attribute);
		Enumeration structEnum = attr.elements();
		while (structEnum.hasMoreElements()) {
			StructAttribute struct = (StructAttribute) structEnum.nextElement();

			logger.traceDebug(THIS_CLASS, "struct: " + struct);
			// The type check sits inside the loop, so an unsupported type on an empty sequence
			// passes without error; equalsIgnoreCase also accepts "s32".
			if (structMemberType.equalsIgnoreCase("S32")) {
				renameIntegerAttribute(struct, oldStructMemberName, newStructMemberName, coordinator);
			} else {
				// Structs visited before the throw have already been renamed, because the loop
				// changes each struct in turn.
				throw new AueException("Unsupported structMemberType: " + structMemberType);
			}
		}

		logger.traceReturn(THIS_CLASS, "perform()");
	}

	/**
	 * A struct holding threshold1Rsrp = -100 with new name threshold1 ends up holding threshold1 =
	 * -100 and no threshold1Rsrp member.
	 */
	private void renameIntegerAttribute(final StructAttribute struct, final String oldStructMemberName, final String newStructMemberName,
			final Coordinator coordinator) {
		// The cast requires the old member to be an IntegerAttribute; a member of another kind
		// fails here with a ClassCastException.
		IntegerAttribute qciMember = (IntegerAttribute) struct.getElement(oldStructMemberName, coordinator);
		struct.removeElement(qciMember);

		IntegerAttribute renamedMember = new IntegerAttribute(newStructMemberName, false);
		// The value is read from the removed member object, which still holds it after
		// removeElement, so the order of removing before copying loses nothing.
		renamedMember.setValue(qciMember.getValue(coordinator));
		struct.addElement(renamedMember);
	}

}
