/*
 * Reads the name of a reference attribute from the action arguments and follows that reference to
 * another MO found by LDN. It then makes sure that MO's reservedBy sequence holds a reference back
 * to the MO being converted. The write is done only when a reference has been added, so running
 * the action twice leaves a single entry.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * Adds a reference to the current MO to the reservedBy attribute of the MO
 * referenced by the given attribute, unless the reference is already there.
 */
public class CorrectReservedByAction implements MoDataAction {

    private static final String RESERVED_BY_ATTR = "reservedBy";

    @Override
    public void perform(final MoDataWrapper moDataWrapper, final ConverterContext converterContext,
            final Coordinator coordinator) throws AueException {

        final String param1 = "attribute";

        // The action's arguments are read from the context under moActionArgMap. The key named by
        // param1 must map to a non-empty attribute name; otherwise a CrbsAueException is thrown.
        final HashMap argMap = (HashMap) converterContext.getAttribute("moActionArgMap");

        final String errMsg = "The " + param1 + " is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName());

        final String referenceAttrName = getAndCheckParamMapString(param1, argMap, errMsg);

        // The named attribute must be a ReferenceAttribute; its target LDN identifies the MO whose
        // reservedBy list is updated.
        final ReferenceAttribute attribute = (ReferenceAttribute) moDataWrapper
                .getAttribute(referenceAttrName);
        final String attributeRef = attribute.getReferenceAsLDN();

        final FindMoDataByLDNFilter lDNFilter = new FindMoDataByLDNFilter(attributeRef);

        final MoDataWrapper schedulingUnit = converterContext.getMoDataAccessor().findFirst(
                lDNFilter);

        final SequenceAttribute reservedByAttr = (SequenceAttribute) schedulingUnit.getAttribute(RESERVED_BY_ATTR);
        final Attribute[] sequenceAttributeValues = reservedByAttr.getValue(coordinator);

        boolean addRefToSequence = true;

        final String mtdlInstanceRef = moDataWrapper.getLocalDistinguishedName();

        // Compares each existing reservedBy entry's LDN with this MO's LDN, and a match stops the
        // scan. For example, with the list [A, B], current MO B leaves the list unchanged, while
        // current MO C yields [A, B, C].
        for (int i = 0; i < sequenceAttributeValues.length; i++) {
            final String reservedByRef = ((ReferenceAttribute) sequenceAttributeValues[i]).getReferenceAsLDN();
            if (mtdlInstanceRef.equals(reservedByRef)) {
                addRefToSequence = false;
                break;
            }
        }
        if (addRefToSequence) {
            final ReferenceAttribute mtdlRef = new ReferenceAttribute("", mtdlInstanceRef, false);
            reservedByAttr.addElement(mtdlRef);
            // The MO is written back with write access under the same coordinator only after a
            // change.
            schedulingUnit.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        }

    }

    private String getAndCheckParamMapString(final String paramName, final Map paramMap, final String errMsg)
            throws AueException {

        final String param = (String) paramMap.get(paramName);
        if (param == null || param.equals("")) {
            throw new CrbsAueException(errMsg);
        }

        return param;
    }
}
