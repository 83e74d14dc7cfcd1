package se.elnolia.lte.rbs.omf.mao.externaleutrancellfdd;

import se.elnolia.cello.mao.AttrValueNotUniqueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractExternalEUtranCellMaoImplBase;

/**
 * Handles the ExternalEUtranCellFDD MO. Its downlink and uplink channel bandwidths start at 0 and
 * are reset to 0 whenever the cell moves to a different EARFCN.
 */
public class ExternalEUtranCellFDDMaoImpl extends AbstractExternalEUtranCellMaoImplBase {

    private static final Class THIS_CLASS = ExternalEUtranCellFDDMaoImpl.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String UL_CHANNEL_BANDWIDTH = "ulChannelBandwidth";

    private static final String DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";

    /**
     * the external EUtranCell MAO type
     **/
    protected static final String MO_TYPE = "ExternalEUtranCellFDD";

    /**
     * Downlink EARFCN attribute name
     */
    private static final String ARFCN_VALUE_E_UTRAN_DL = "arfcnValueEUtranDl";

    /**
     * Constructor for <code>ExternalEUtranCellFDDMaoImpl</code>.
     * 
     * @param secondaryMoDataWrapper
     *            secondarymo persistance wrapper
     * @param nsList
     *            name spaced list of parameters
     * @param nameOfSecondaryMO
     *            mo name
     * @param maoContext
     *            context (RNH specific)
     * @param maoId
     *            id
     * @param coord
     *            transaction coordinator
     * @param imc
     *            initial MAO context
     * @throws MoAccessException
     *             in case of access failure towards MO
     * @throws AttrValueNotUniqueException
     *             not unique error
     */
    public ExternalEUtranCellFDDMaoImpl(ManagedObject secondaryMoDataWrapper, AttrList nsList, String nameOfSecondaryMO, GenericMaoContext maoContext, Integer maoId, Coordinator coord,
            InitialMaoContext imc) throws MoAccessException, AttrValueNotUniqueException {
        super(secondaryMoDataWrapper, nsList, nameOfSecondaryMO, MO_TYPE, maoContext, maoId, coord, imc);
        logger.traceEnter(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl()");
        logger.traceReturn(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl()");
    }

    /**
     * Constructor for <code>ExternalEUtranCellFDDMaoImpl</code>.
     * 
     * @param secondaryMoDataWrapper
     *            secondarymo persistance wrapper
     * @param nameOfSecondaryMO
     *            managed object name
     * @param maoContext
     *            MAO context
     * @param imc
     *            initial MAO context
     * @throws MoNameAlreadyTakenException
     *             exception when managed object name already exist
     * @throws MoAccessException
     *             mo access exception
     */
    public ExternalEUtranCellFDDMaoImpl(MoDataWrapper secondaryMoDataWrapper, String nameOfSecondaryMO, GenericMaoContext maoContext, InitialMaoContext imc)
            throws MoNameAlreadyTakenException, MoAccessException {
        // Used when the MO is rebuilt from stored data, as the trace name says. No attributes are
        // set here.
        super(secondaryMoDataWrapper, nameOfSecondaryMO, maoContext, imc);
        logger.traceEnter(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl(recover)");
        logger.traceReturn(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl(recover)");
    }

    @Override
    public AttrList addFroParametersAtCreate(AttrList originalAttributeList, AttrList attributeListForImplicitCreate, Coordinator coord) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        ((AttrListImpl) originalAttributeList).addElement(DL_CHANNEL_BANDWIDTH, new Integer(0));
        ((AttrListImpl) originalAttributeList).addElement(UL_CHANNEL_BANDWIDTH, new Integer(0));
        // Both bandwidths are added as 0 before delegating to the base class. The list must be an
        // AttrListImpl, or the cast throws. The given list is returned and the base class result
        // is discarded.
        super.addFroParametersAtCreate(originalAttributeList, attributeListForImplicitCreate, coord);
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
        return originalAttributeList;
    }

    @Override
    public void actionChangeFrequency(int arfcn, Coordinator transactionCoordinator) throws MoAccessException {
        // The current downlink EARFCN comes from the referenced frequency MO. It is compared with
        // the requested one.
        ManagedObject dlFreq = (ManagedObject) getAttribute("eutranFrequencyRef", transactionCoordinator);
        Integer dlArfcnValue = (Integer) dlFreq.getAttribute(ARFCN_VALUE_E_UTRAN_DL, transactionCoordinator);
        // When the values match, the base action is skipped as well, so nothing else changes. For
        // example, if the current EARFCN is 100, a request for 100 does nothing, while a request
        // for 200 resets both bandwidths and then calls the base action.
        if (arfcn != dlArfcnValue.intValue()) { // ignore action if same arfcn is used
            // reset dl and ul channel bandwidth
            Integer defaultValue = new Integer(0);
            // The bandwidths are written through setReadOnlyAttribute. They are already 0 by the
            // time the base action changes the frequency.
            setReadOnlyAttribute(DL_CHANNEL_BANDWIDTH, defaultValue, transactionCoordinator);
            setReadOnlyAttribute(UL_CHANNEL_BANDWIDTH, defaultValue, transactionCoordinator);
            super.actionChangeFrequency(arfcn, transactionCoordinator);
        }
    }
}
