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
import se.elnolia.lte.rbs.omf.common.validator.SubframeConfigValidator;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractExternalEUtranCellMaoImplBase;

/**
 * Access object for ExternalEUtranCellFDD. It keeps separate downlink and uplink bandwidths. Both
 * are written as 0 at create and again whenever the cell moves to another frequency.
 */
public class ExternalEUtranCellFDDMaoImpl extends AbstractExternalEUtranCellMaoImplBase {

	private static final String UL_CHANNEL_BANDWIDTH = "ulChannelBandwidth";

	private static final String DL_CHANNEL_BANDWIDTH = "dlChannelBandwidth";

	protected static final String MO_TYPE = "ExternalEUtranCellFDD";

	private static final Class THIS_CLASS = ExternalEUtranCellFDDMaoImpl.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private static final String ARFCN_VALUE_E_UTRAN_DL = "arfcnValueEUtranDl";

	private static final String MBSFN_SF_ALLOC = "mbsfnSubframeAlloc";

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
	public ExternalEUtranCellFDDMaoImpl(ManagedObject genericMoType, AttrList suppliedAttrList,
		String localDN, GenericMaoContext genMaoContext, Integer createdBy,
		Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException,
		AttrValueNotUniqueException {
		super(genericMoType, suppliedAttrList, localDN, MO_TYPE, genMaoContext, createdBy,
			coordinator, initialContext);
		logger.traceEnter(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl()");
		logger.traceReturn(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl()");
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
	public ExternalEUtranCellFDDMaoImpl(MoDataWrapper moDataWrapper, String localDN,
		GenericMaoContext genMaoContext, InitialMaoContext initialContext)
		throws MoNameAlreadyTakenException, MoAccessException {
		super(moDataWrapper, localDN, genMaoContext, initialContext);
		logger.traceEnter(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl(recover)");
		logger.traceReturn(THIS_CLASS, "ExternalEUtranCellFDDMaoImpl(recover)");
	}

	/**
	 * Set channel bandwidth to default.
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
		final AttrListImpl moAttributes, final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");

		// These are added to maoAttributes before super runs, so the superclass create handling
		// already sees both bandwidth attributes.
		maoAttributes.addElement(DL_CHANNEL_BANDWIDTH, new Integer(0));
		maoAttributes.addElement(UL_CHANNEL_BANDWIDTH, new Integer(0));

		super.performSpecialHandlingAtCreate(maoAttributes, moAttributes, coordinator);

		logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
	}

	/**
	 * Set channel bandwidth to default and call super.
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
		// The current ARFCN is read from the MO that eutranFrequencyRef points to, not from an
		// attribute of this cell.
		ManagedObject currentEutranFrequencyRef = (ManagedObject) getAttribute(
			"eutranFrequencyRef", coordinator);

		Integer currentArfcn = (Integer) currentEutranFrequencyRef
			.getAttribute(ARFCN_VALUE_E_UTRAN_DL, coordinator);

		// If the requested value equals the current frequency's arfcnValueEUtranDl, nothing is
		// written and the superclass action does not run. A no-op change therefore keeps the
		// existing bandwidths.
		if (eutranFrequencyAlternateRef != currentArfcn.intValue()) {
			// The bandwidths are reset before the superclass changes the reference, using the same
			// coordinator. The value 0 matches the one given at create.
			Integer bandwidth = new Integer(0);
			setReadOnlyAttribute(DL_CHANNEL_BANDWIDTH, bandwidth, coordinator);
			setReadOnlyAttribute(UL_CHANNEL_BANDWIDTH, bandwidth, coordinator);
			super.actionChangeFrequency(eutranFrequencyAlternateRef, coordinator);
		}
	}

	/**
	 * Register Validators.
	 */
	@Override
	protected void registerValidators() {
		logger.traceEnter(THIS_CLASS, "registerValidators()");
		// Superclass validators are registered first. mbsfnSubframeAlloc is the only attribute
		// this class adds a validator for.
		super.registerValidators();

		registerValidator(MBSFN_SF_ALLOC, new SubframeConfigValidator(MBSFN_SF_ALLOC));

		logger.traceReturn(THIS_CLASS, "registerValidators()");
	}

}
