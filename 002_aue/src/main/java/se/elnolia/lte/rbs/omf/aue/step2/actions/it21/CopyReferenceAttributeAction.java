/*
 * Copies the target of a reference attribute into a new persistent reference attribute on the same
 * MO during conversion. The names of both attributes come from the "moActionArgMap" entry in the
 * converter context. The source attribute stays untouched; only its peer LDN is carried over.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it21;

import java.util.HashMap;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;

/**
 * This class is used to copy the value of a reference attribute (fromAttr) of a MO into a new
 * persistent reference attribute (toAttr) of the same MO.
 * 
 */
public class CopyReferenceAttributeAction extends AbstractStep2ConversionAction {

    private static final Class THIS_CLASS = CopyReferenceAttributeAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS
            .getName());

    @Override
    public void perform(MoDataWrapper moDataWrapper, ConverterContext context,
            Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");

        // The map holds this action's configured arguments; fromAttr and toAttr are the only keys
        // read.
        HashMap actionArgMap = (HashMap) context
                .getAttribute("moActionArgMap");

        // The third argument is the error text, naming this class, used when the argument is
        // absent.
        String fromAttr = getAndCheckParamMapString(
                "fromAttr",
                actionArgMap,
                "The attribute " + "fromAttr"
                        + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

        String toAttr = getAndCheckParamMapString(
                "toAttr", actionArgMap,
                "The attribute " + "toAttr"
                        + " is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        // The cast assumes fromAttr holds a reference; any other attribute type raises
        // ClassCastException.
        ReferenceAttribute sourceRefAttr = (ReferenceAttribute) moDataWrapper
                .getAttribute(fromAttr);
        String peerLdn = sourceRefAttr.getReferenceAsLDN();

        // The new attribute is named toAttr and points at the same LDN, so both attributes
        // reference one peer MO.
        ReferenceAttribute dstRefAttr = new ReferenceAttribute(toAttr, peerLdn, false);
        moDataWrapper.registerPersistentAttr(dstRefAttr);

        logger.traceReturn(THIS_CLASS, "perform()");
    }

}
