/*
 * Gives every GeranCellRelation MO a new extGeranCellRef reference. The target LDN is derived from
 * the MO that the relation's externalGeranCellRef points to. All relations are fetched by type
 * from the context's MO accessor, whatever MO the action was invoked on. For each relation, the
 * new reference is registered and then written through the coordinator with write access.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.Collection;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;

/**
 * conv_action Sets the extGeranCellRef of every GeranCellRelation to an LDN built from its externalGeranCellRef:
 * the last three RDN values are joined with "__" into the RDN value of the target MO.
 */
public class UpdateExtGeranCellRefAction extends AbstractStep2ConversionAction {

    private static final String GERAN_CELL_RELATION_MO_TYPE = "GeranCellRelation";

    private static final String EXTERNAL_GERAN_CELL_REF_ATTR_NAME = "externalGeranCellRef";
    private static final String EXT_GERAN_CELL_REF_ATTR_NAME = "extGeranCellRef";
    private static final String RDN_VALUE_SEPARATOR = "__";

    private static final Class THIS_CLASS = UpdateExtGeranCellRefAction.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void perform(final MoDataWrapper moWrapper, final ConverterContext convCtx, final Coordinator coordinator) throws AueException {
        logger.traceEnter(THIS_CLASS, "perform()");
        final MoDataAccessor moDataAccessor = convCtx.getMoDataAccessor();
        // When there are no GeranCellRelation MOs to convert, getByType may return null. In that
        // case the loop is skipped and nothing is written.
        final Collection<MoDataWrapper> geranCellRelations = moDataAccessor.getByType(GERAN_CELL_RELATION_MO_TYPE);
        if (geranCellRelations != null) {
            for (final MoDataWrapper geranCellRelation : geranCellRelations) {
                // Each relation must carry externalGeranCellRef as a ReferenceAttribute. Its
                // referenced LDN is the input to the rename.
                final ReferenceAttribute externalGeranCellRef = (ReferenceAttribute) geranCellRelation.getAttribute(EXTERNAL_GERAN_CELL_REF_ATTR_NAME);
                final String externalTargetGeranCellLdn = externalGeranCellRef.getReferenceAsLDN();
                final String newExternalTargetGeranCellLdn = getNewExternlaGernaCellLdn(externalTargetGeranCellLdn);
                final ReferenceAttribute extRefAttr = new ReferenceAttribute(EXT_GERAN_CELL_REF_ATTR_NAME, newExternalTargetGeranCellLdn, false);
                // The new attribute is only registered here. It takes effect when
                // handleTransaction is called on the next line with WRITE_ACCESS, so that call
                // must follow the registration.
                geranCellRelation.registerPersistentAttr(extRefAttr);
                geranCellRelation.handleTransaction(coordinator, MoData.WRITE_ACCESS);
                logger.traceDebug(THIS_CLASS, GERAN_CELL_RELATION_MO_TYPE + "::" + EXT_GERAN_CELL_REF_ATTR_NAME + " set to " + newExternalTargetGeranCellLdn);
            }
        }
        logger.traceReturn(THIS_CLASS, "perform()");
    }

    /**
     * Takes the last three RDNs and collapses them into one. Trace with "P,N=7,B=3,C=12":
     * ldnWithoutLastRdn becomes "P,N=7,B=3" and moType becomes "C". BCC is "3". After one more
     * parent step, NCC is "7", and a final parent step leaves "P". The result is "P,C=7__3__12".
     * The input needs at least three RDNs below P.
     */
    private String getNewExternlaGernaCellLdn(final String oldExternalTargetGeranCellLdn) {
        String ldnWithoutLastRdn = LdnUtil.getParentLdn(oldExternalTargetGeranCellLdn);
        final String moType = LdnUtil.getMoType(oldExternalTargetGeranCellLdn);
        final String BCC = LdnUtil.getRdnValue(ldnWithoutLastRdn);
        ldnWithoutLastRdn = LdnUtil.getParentLdn(ldnWithoutLastRdn);
        final String NCC = LdnUtil.getRdnValue(ldnWithoutLastRdn);
        ldnWithoutLastRdn = LdnUtil.getParentLdn(ldnWithoutLastRdn);
        // The rebuilt last RDN keeps the MO type of the original last RDN. Its value is NCC, BCC
        // and the original value, joined in that order by RDN_VALUE_SEPARATOR.
        return ldnWithoutLastRdn + "," + moType + "=" + NCC + RDN_VALUE_SEPARATOR + BCC + RDN_VALUE_SEPARATOR + LdnUtil.getRdnValue(oldExternalTargetGeranCellLdn);
    }
}
