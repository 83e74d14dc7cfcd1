/*
 * Removes, from one sequence attribute of the current MO, every element that references an MO of a
 * given type. The action arguments come from the context's "moActionArgMap": "attribute" names the
 * sequence and "refMoType" names the type to drop. Each element is read as a reference and turned
 * into an LDN. LdnUtil then gives the MO type for that LDN. Elements whose type equals refMoType
 * are removed from the sequence.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.HashMap;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;

/**
 * This class is used to remove the reference to a MO of a certain type from a references list.
 * @eqpt.limitation it is only possible to remove one type
 */
public class RemoveMoRefTypeFromArrayAction extends AbstractStep2ConversionAction {

    private static final Class THIS_CLASS = RemoveMoRefTypeFromArrayAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moWrapper, final ConverterContext convCtx, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        @SuppressWarnings("unchecked")
        final HashMap<String, String> argsMap = (HashMap<String, String>) convCtx.getAttribute("moActionArgMap");
        
        final String attribute = getAndCheckParamMapString("attribute", argsMap, "The attribute 'attribute' is not specified in " + AueUtil.doubleQuote(getClass().getName()));
        
        final String refMoType = getAndCheckParamMapString("refMoType", argsMap, "The attribute refMoType is not specified in " + AueUtil.doubleQuote(getClass().getName()));

        // The named attribute must be a SequenceAttribute. Any other attribute type fails here
        // with a ClassCastException.
        final SequenceAttribute seqAttr = (SequenceAttribute) moWrapper.getAttribute(attribute);

        final Attribute[] elements = seqAttr.getValue(coordinator);

        // The loop walks the array returned by getValue, not the sequence being changed. Removals
        // inside the loop therefore do not alter the bounds of this loop.
        for (int i = 0; i < elements.length; i++) {
            // Every element must be a ReferenceAttribute, or the cast fails.
            final String ldn = ((ReferenceAttribute) elements[i]).getReferenceAsLDN();
            final String refType = LdnUtil.getMoType(ldn);
            // The comparison is an exact, case-sensitive equals on refMoType. A null refType
            // simply does not match.
            if (refMoType.equals(refType)) {
                seqAttr.removeElement(elements[i]);
            }
        }
        logger.traceReturn(THIS_CLASS, "perform()");
    }
}
