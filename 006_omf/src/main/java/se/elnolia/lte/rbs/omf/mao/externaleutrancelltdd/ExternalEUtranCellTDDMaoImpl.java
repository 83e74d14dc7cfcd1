package se.elnolia.lte.rbs.omf.mao.externaleutrancelltdd;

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
 * Access object for ExternalEUtranCellTDD. It has a single channelBandwidth plus
 * subframeAssignment. At create and after a real frequency change these are 0 and -1.
 */
public class ExternalEUtranCellTDDMaoImpl extends AbstractExternalEUtranCellMaoImplBase {

	protected static final String MO_TYPE = "ExternalEUtranCellTDD";

	private static final Class THIS_CLASS = ExternalEUtranCellTDDMaoImpl.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private static final String CHANNEL_BANDWIDTH = "channelBandwidth";

	private static final String SUBFRAME_ASSIGNMENT = "subframeAssignment";

	private static final String ARFCN_VALUE_E_UTRAN_DL = "arfcnValueEUtranDl";

	/**
	 * Constructor from GenericMao.
	 * 
	 * @param genericMoType
	 *            The genericMoType
	 * @param suppliedAttrList
	 *            supplied attribute list
	 * @param localDN
	 *            the local distinguished name of the MO
	 * @param genMaoContext
	 *            genericMaoContext
	 * @param createdBy
	 *            Originator of request for MO e.g. SystemCreated
	 * @param coordinator
	 *            Coordinator
	 * @param initialContext
	 *            InitialMaoContext
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	public ExternalEUtranCellTDDMaoImpl(ManagedObject genericMoType, AttrList suppliedAttrList,
		String localDN, GenericMaoContext genMaoContext, Integer createdBy,
		Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException,
		AttrValueNotUniqueException {
		super(genericMoType, suppliedAttrList, localDN, MO_TYPE, genMaoContext, createdBy,
			coordinator, initialContext);
		logger.traceEnter(THIS_CLASS, "ExternalEUtranCellTDDMaoImpl()");
		logger.traceReturn(THIS_CLASS, "ExternalEUtranCellTDDMaoImpl()");
	}

	/**
	 * Recovery constructor.
	 * 
	 * @param moDataWrapper
	 *            moDataWrapper
	 * @param localDN
	 *            localDN
	 * @param genMaoContext
	 *            genMaoContext
	 * @param initialContext
	 *            initialContext
	 * @throws MoNameAlreadyTakenException
	 *             MoNameAlreadyTakenException
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	public ExternalEUtranCellTDDMaoImpl(MoDataWrapper moDataWrapper, String localDN,
		GenericMaoContext genMaoContext, InitialMaoContext initialContext)
		throws MoNameAlreadyTakenException, MoAccessException {
		super(moDataWrapper, localDN, genMaoContext, initialContext);
		logger.traceEnter(THIS_CLASS, "ExternalEUtranCellTDDMaoImpl(recover)");
		logger.traceReturn(THIS_CLASS, "ExternalEUtranCellTDDMaoImpl(recover)");
	}

	/**
	 * Add channel bandwidth and subframe assignment with default values.
	 * 
	 * @param maoAttributes
	 *            MAO Attributes
	 * @param moAttributes
	 *            MO Attributes
	 * @param coordinator
	 *            coordinator
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	@Override
	protected void performSpecialHandlingAtCreate(final AttrListImpl maoAttributes,
		final AttrListImpl moAttributes, Coordinator coordinator) throws MoAccessException {
		// The defaults go into maoAttributes before super, so the superclass create handling runs
		// with them present.
		maoAttributes.addElement(CHANNEL_BANDWIDTH, new Integer(0));
		maoAttributes.addElement(SUBFRAME_ASSIGNMENT, new Integer(-1));
		super.performSpecialHandlingAtCreate(maoAttributes, moAttributes, coordinator);

	}

	/**
	 * Set channel bandwidth and subframe assignment to default and call super.
	 * 
	 * @param eutranFrequencyAlternateRef
	 *            eutranFrequencyAlternateRef
	 * @param coordinator
	 *            coordinator
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	@Override
	public void actionChangeFrequency(final int eutranFrequencyAlternateRef,
		final Coordinator coordinator) throws MoAccessException {

		// eutranFrequencyRef gives the MO that holds the current downlink ARFCN used in the
		// comparison below.
		ManagedObject currentEUtranFrequencyRef = (ManagedObject) getAttribute(
			"eutranFrequencyRef", coordinator);

		Integer currentArfcn = (Integer) currentEUtranFrequencyRef
			.getAttribute(ARFCN_VALUE_E_UTRAN_DL, coordinator);

		// An equal ARFCN means no change. Both attributes keep their values and the superclass
		// action is skipped.
		if (eutranFrequencyAlternateRef != currentArfcn.intValue()) {
			Integer channelBandwidth = new Integer(0);
			setReadOnlyAttribute(CHANNEL_BANDWIDTH, channelBandwidth, coordinator);

			// This must stay -1 to match the create default in performSpecialHandlingAtCreate.
			// Otherwise a cell after a frequency change would differ from a freshly created one.
			Integer subframeAssignment = new Integer(-1);
			setReadOnlyAttribute(SUBFRAME_ASSIGNMENT, subframeAssignment, coordinator);
			super.actionChangeFrequency(eutranFrequencyAlternateRef, coordinator);
		}
	}
}
