package se.elnolia.lte.rbs.omf.mao.externalgerancell;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.AttributeUtilities;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;
import se.elnolia.lte.rbs.omf.common.validator.ExternalGeranCellChangeFrequencyValidator;
import se.elnolia.lte.rbs.omf.common.validator.OnlyRegistrationValidator;
import se.elnolia.lte.rbs.omf.common.validator.SetAttributeToNullValueValidator;
import se.elnolia.lte.rbs.omf.common.validator.UniqueCombinationDeprecatedValidator;
import se.elnolia.lte.rbs.omf.mao.geranfrequency.UseDeprecatedStructureChecker;

/**
 * Access object for ExternalGeranCell. Cells may be created through the deprecated structure, in
 * which case a stub MO under the old LDN is kept alongside this one. Creating or deleting a cell,
 * or setting geranFrequencyRef, ends deprecated mode.
 */
public class ExternalGeranCellMaoImpl extends AbstractGenericAttributeValidatorMao {

	private static final String BAND_INDICATOR = "bandIndicator";

	private static final String ARFCN_VALUE_GERAN_DL = "arfcnValueGeranDl";

	private static final String LAC = "lac";

	private static final String CELL_IDENTITY = "cellIdentity";

	private static final String PLMN_IDENTITY = "plmnIdentity";

	public static final String GERAN_FREQUENCY_REF_ATTR = "geranFrequencyRef";

	protected static final String MO_TYPE = "ExternalGeranCell";

	private static final Class THIS_CLASS = ExternalGeranCellMaoImpl.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	/**
	 * Constructor from GenericMao.
	 * 
	 * @param genericMoType
	 *            The genericMoType
	 * @param suppliedAttrList
	 *            supplied attribute list
	 * @param originalLocalDn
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
	public ExternalGeranCellMaoImpl(ManagedObject genericMoType, AttrList suppliedAttrList,
		String originalLocalDn, GenericMaoContext genMaoContext, Integer createdBy,
		Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException {
		// The parent and id passed to super are resolved through
		// ExternalGeranCellDeprecatedMaoImpl, not taken as supplied. A request made under the old
		// structure therefore still yields a cell in the new one.
		super(ExternalGeranCellDeprecatedMaoImpl.getCorrectParent(genericMoType, initialContext),
			suppliedAttrList, ExternalGeranCellDeprecatedMaoImpl.getCorrectId(genericMoType,
				originalLocalDn, coordinator), MO_TYPE, genMaoContext, createdBy, coordinator,
			initialContext);
		logger.traceEnter(THIS_CLASS, "Constructor ExternalGeranCellMaoImpl()");
		AttributeUtilities.setInitialTimeParameters(this,
			AttributeUtilities.CREATED_BY_IRAT_OPERATOR,
			AttributeUtilities.LAST_MODIFICATION_GERAN_NOT_MODIFIED, coordinator);
		// The cell was requested in the old structure. A stub is created for the old LDN, and
		// geranFrequencyRef is derived from the requested MO's LDN, because such a request carries
		// no reference of its own.
		if (ExternalGeranCellDeprecatedMaoImpl.inOldStructure(genericMoType)) {
			logger.traceDebug(THIS_CLASS, "Creating stub MO");
			DeprecatedExternalGeranCellWrapper.getInstance().createDeprecatedExternalGeranCell(
				genericMoType, originalLocalDn, coordinator, initialContext, genMaoContext, this);
			super.setRestrictedAttribute(GERAN_FREQUENCY_REF_ATTR,
				ExternalGeranCellDeprecatedMaoImpl.getCorrectFrequencyRef(
					genericMoType.getLocalDistinguishedName(), initialContext), coordinator);
		} else if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
			// A cell created directly in the new structure switches deprecated mode off. Later
			// recoveries then stop recreating stubs, since postRecover checks this flag.
			UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
		}
		logger.traceReturn(THIS_CLASS, "Constructor ExternalGeranCellMaoImpl()");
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
	public ExternalGeranCellMaoImpl(MoDataWrapper moDataWrapper, String localDN,
		GenericMaoContext genMaoContext, InitialMaoContext initialContext)
		throws MoNameAlreadyTakenException, MoAccessException {
		super(moDataWrapper, localDN, genMaoContext, initialContext);
		logger.traceEnter(THIS_CLASS, "Constructor ExternalGeranCellMaoImpl(recover)");

		logger.traceReturn(THIS_CLASS, "Constructor ExternalGeranCellMaoImpl(recover)");
	}

	/**
	 * Postset method for attributes that only should be changed as a result of an operator
	 * modification.
	 * 
	 * Setting AttributeUtilities.LAST_MODIFICATION_GERAN_OPERATOR_MODIFICATION as
	 * lastModification.
	 * 
	 * @param attribute
	 *            attribute to set
	 * @param value
	 *            the value of the attribute
	 * @param coordinator
	 *            coordinator
	 * @throws ResourceUnavailableException
	 *             ResourceUnavailableException
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	@Override
	public void postSet(final String attribute, final Object value, final Coordinator coordinator)
		throws ResourceUnavailableException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "postSet()");

		super.postSet(attribute, value, coordinator);

		// This runs after the superclass postSet, so lastModification is written only once the
		// value itself has been set.
		AttributeUtilities.setModificationAttribute(attribute, this,
			AttributeUtilities.LAST_MODIFICATION_GERAN_OPERATOR_MODIFICATION, coordinator);

		logger.traceReturn(THIS_CLASS, "postSet()");
	}

	/**
	 * Action to carry out a change in frequency, replaces current GeranFrequency reference with the
	 * one indicated by arfcn and bandindicator. If no matching GeranFrequency MO is found then an
	 * exception is thrown.
	 * 
	 * @param arfcnValueGeranDl
	 *            new carrier ARFCN
	 * @param bandIndicator
	 *            new carrier band number
	 * @param coordinator
	 *            for Transaction
	 * @throws ChangeFrequencyException
	 *             in case of validation error
	 */
	public void actionChangeFrequency(final Integer arfcnValueGeranDl,
		final Integer bandIndicator, final Coordinator coordinator)
		throws ChangeFrequencyException {
		try {
			logger.traceEnter(THIS_CLASS, "actionChangeFrequency(" + arfcnValueGeranDl + " , "
				+ bandIndicator + ")");
			if (frequencyOrBandIndicatorChanged(arfcnValueGeranDl, bandIndicator, coordinator)) {
				final ManagedObject gfrequency = getGeranFrequency(arfcnValueGeranDl, bandIndicator,
					coordinator);
				// If no GeranFrequency matches, the reference is left untouched and the action
				// fails with the message below.
				if (gfrequency != null) {
					setRestrictedAttribute(GERAN_FREQUENCY_REF_ATTR, gfrequency, coordinator);
				} else {
					String msg = "GeranFrequency with arfcnValueGeranDl:"
						+ arfcnValueGeranDl.toString() + " and bandIndicator: "
						+ bandIndicator.toString() + " does not exist!";
					throw new ChangeFrequencyException(msg);
				}
			}
			logger.traceReturn(THIS_CLASS, "actionChangeFrequency()");
		} catch (MoAccessException e) {
			// Only the exception text is carried into ChangeFrequencyException, so callers see a
			// single exception type.
			throw new ChangeFrequencyException(e.toString());
		}
	}

	/**
	 * Recreates the stub MO of the deprecated structure after recovery, if needed.
	 * 
	 * @throws TransactionRequiredException
	 *             TransactionRequiredException
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	@Override
	public void postRecover() throws TransactionRequiredException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "postRecover()");
		// A stub is recreated only while deprecated mode is still on and this cell came from the
		// old structure. Once the mode has been stopped, recovery creates none.
		if ((UseDeprecatedStructureChecker.getInstance().useDeprecation())
			&& (ExternalGeranCellDeprecatedMaoImpl.isUpgradedFromOldStructure(this))) {
			String deprecatedLdn = ExternalGeranCellDeprecatedMaoImpl
				.getLdnOfDeprecatedMo(getLocalDistinguishedName());
			logger.traceDebug(THIS_CLASS, "Creating stub MO with LDN: " + deprecatedLdn);
			DeprecatedExternalGeranCellWrapper.getInstance().createDeprecatedExternalGeranCell(
				deprecatedLdn, (InitialMaoContext) getMaoContext(), genericMaoContext, this);
		}
		logger.traceReturn(THIS_CLASS, "postRecover()");
		// Superclass recovery runs after the stub has been recreated.
		super.postRecover();
	}

	/**
	 * Delete notification handler at ExternalGeranCell delete.
	 * 
	 * @param coordinator
	 *            Coordinator object
	 * @throws MoAccessException
	 *             MoAccessException
	 * @throws ProcessingFailureException
	 *             ProcessingFailureException
	 */
	@Override
	public void delete(final Coordinator coordinator) throws MoAccessException,
		ProcessingFailureException {
		logger.traceEnter(THIS_CLASS, "delete()");
		super.delete(coordinator);
		// The stub is looked up only after this cell is deleted through super.
		handleDeprecationAtDelete(coordinator);
		logger.traceReturn(THIS_CLASS, "delete()");
	}

	@Override
	protected void deleteFromProxy(final Coordinator coordinator) throws ProcessingFailureException,
		MoAccessException {
		// This path calls the superclass delete directly, skipping this class's delete. No stub
		// lookup happens, and deprecated mode is left as it is.
		super.delete(coordinator);

	}

	/**
	 * Sets createdBy to the IRAT operator.
	 * 
	 * @param maoAttributes
	 *            maoAttributes
	 * @param moAttributes
	 *            moAttributes
	 * @param coordinator
	 *            coordinator
	 * @throws MoAccessException
	 *             MoAccessException
	 */
	@Override
	protected void performSpecialHandlingAtCreate(final AttrListImpl maoAttributes,
		final AttrListImpl moAttributes, final Coordinator coordinator) throws MoAccessException {
		maoAttributes.addAttribute("createdBy",
			AttributeUtilities.CREATED_BY_IRAT_OPERATOR);
	}

	@Override
	protected Pair setDeprecatedWithSpecialHandling(final String elementIdentifierStr,
		final Object element, final Coordinator coordinator) throws MoAccessException {
		// The element is returned unchanged. The only side effect is ending deprecated mode when
		// geranFrequencyRef is the attribute being set.
		checkStopUsingDeprecatedStructure(elementIdentifierStr);

		return new Pair(elementIdentifierStr, element);
	}

	protected void registerValidators() {
		logger.traceEnter(THIS_CLASS, "registerValidators()");

		// plmnIdentity, cellIdentity and lac are checked as one combination across
		// ExternalGeranCell MOs. That check is registered under plmnIdentity only.
		final String[] toValidate = { PLMN_IDENTITY, CELL_IDENTITY, LAC };
		registerValidator(
			PLMN_IDENTITY,
			new UniqueCombinationDeprecatedValidator(PLMN_IDENTITY, toValidate,
				new String[] { ExternalGeranCellMaoImpl.MO_TYPE }, genericMaoContext));
		registerValidator(CELL_IDENTITY, new OnlyRegistrationValidator(CELL_IDENTITY));
		registerValidator(LAC, new OnlyRegistrationValidator(LAC));
		registerValidator(GERAN_FREQUENCY_REF_ATTR, new ExternalGeranCellChangeFrequencyValidator(
			GERAN_FREQUENCY_REF_ATTR));

		// This is a second validator registered for the same attribute, after the change-frequency
		// validator.
		registerValidator(GERAN_FREQUENCY_REF_ATTR, new SetAttributeToNullValueValidator(
			GERAN_FREQUENCY_REF_ATTR));
		logger.traceReturn(THIS_CLASS, "registerValidators()");
	}

	/**
	 * Checks supplied attributes against any existing attribute of the Mo (if available). If any of
	 * the attributes arfcn and bandIndicator differs from current value (or if current does not
	 * exist), then return true.
	 * 
	 * @param arfcnValueGeranDlNew
	 * @param bandIndicatorNew
	 * @param coordinator
	 * @return true if one of arfcn or bandIndicator differs from existing mo.
	 * @throws MoAccessException
	 */

	private boolean frequencyOrBandIndicatorChanged(final Integer arfcnValueGeranDlNew,
		final Integer bandIndicatorNew, final Coordinator coordinator) throws MoAccessException {
		boolean changed = false;

		final ManagedObject existingGeranFreq = (ManagedObject) getAttribute(
			GERAN_FREQUENCY_REF_ATTR, coordinator);

		Integer arfcnExisting = null;
		Integer indicatorExisting = null;
		// With no current reference, any request counts as a change and triggers the lookup.
		if (null == existingGeranFreq) {
			changed = true;
		} else {
			arfcnExisting = (Integer) existingGeranFreq.getAttribute(ARFCN_VALUE_GERAN_DL,
				coordinator);
			indicatorExisting = (Integer) existingGeranFreq.getAttribute(
				ExternalGeranCellMaoImpl.BAND_INDICATOR, coordinator);

			// Unlike the lookup, the band is always compared here. For ARFCN 100 a band change
			// alone counts as a change, and the lookup may then return the same GeranFrequency
			// again. A null existing value never equals the new one, so it also counts as changed.
			if (!arfcnValueGeranDlNew.equals(arfcnExisting)
				|| !bandIndicatorNew.equals(indicatorExisting)) {
				changed = true;
			}
		}
		return changed;
	}

	/**
	 * Scans the GeranFrequency MO:s, looks for a fit with the supplied arfcn and bandindicator
	 * 
	 * @param arfcnValueGeranDlNew
	 * @param bandIndicatorNew
	 * @param coordinator
	 * @return the GeranFrequency that matches arfcn and bandindicator, or null if none is found.
	 * @throws MoAccessException
	 *             if any error occurs while retrieving Attribute value.
	 */
	private ManagedObject getGeranFrequency(final Integer arfcnValueGeranDlNew,
		final Integer bandIndicatorNew, final Coordinator coordinator) throws MoAccessException {
		ManagedObject returnFrequency = null;
		final MoIterator geranFrequencyMoIterator = genericMaoContext.getMoRepositoryWrapper()
			.lookupType("GeranFrequency");

		// the band indicator only has to match for ARFCN 512..810
		boolean bandRequired = ((arfcnValueGeranDlNew.intValue() >= 512) && (arfcnValueGeranDlNew
			.intValue() <= 810)) ? true : false;
		// The loop stops at the first match. If several GeranFrequency MOs fit, the repository
		// iteration order decides which is returned. If none fits, null is returned.
		while (geranFrequencyMoIterator.hasMoreElements() && returnFrequency == null) {
			ManagedObject current = geranFrequencyMoIterator.nextMo();
			if (current.getAttribute(ARFCN_VALUE_GERAN_DL, coordinator)
				.equals(arfcnValueGeranDlNew)) {
				// Example: for ARFCN 600 both ARFCN and bandIndicator must match. For ARFCN 100
				// the first GeranFrequency with ARFCN 100 matches whatever its band.
				if (!bandRequired
					|| current.getAttribute(ExternalGeranCellMaoImpl.BAND_INDICATOR, coordinator)
						.equals(bandIndicatorNew)) {
					returnFrequency = current;
				}
			}
		}
		return returnFrequency;
	}

	/**
	 * Deletes the stub MO of the deprecated structure, if any, and stops using the deprecated
	 * structure.
	 * 
	 * @param coordinator
	 * @throws MoHasChildrenException
	 * @throws MoAccessException
	 */
	private void handleDeprecationAtDelete(final Coordinator coordinator)
		throws MoHasChildrenException, MoAccessException {
		String ldn = getLocalDistinguishedName();
		// handle deprecated structure
		// this mo may itself be created with a deprecated structure, or it might have been updated
		// to new structure.
		if (ExternalGeranCellDeprecatedMaoImpl.isUpgradedFromOldStructure(this)) {
			// Upgraded from the old structure, must check for the existence of
			// a "stub" (with old LDN) placed under the deprecated ExternalGeranCellDeprecated.
			String deprecatedLDN = ExternalGeranCellDeprecatedMaoImpl.getLdnOfDeprecatedMo(ldn);
			logger.traceDebug(THIS_CLASS, "Looking for: " + deprecatedLDN);

			// A missing stub is not an error; there is simply nothing extra to delete.
			ManagedObject mo = genericMaoContext.getMoRepositoryWrapper().lookup(deprecatedLDN);
			if (mo != null) {
				logger.traceDebug(THIS_CLASS, "Found stub MO, deleting it!");
				mo.delete(coordinator);
			}
		}
		// Deprecated mode ends on any delete, whether or not this cell had a stub.
		if (UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
			UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
		}
	}

	/**
	 * Stops using the deprecated structure when geranFrequencyRef is set.
	 * 
	 * @param elementIdentifierStr
	 */
	private void checkStopUsingDeprecatedStructure(final String elementIdentifierStr) {
		// If the geranFrequencyRef attribute is set, then new structure is used,
		// stop using the deprecated structure.
		if (GERAN_FREQUENCY_REF_ATTR.equals(elementIdentifierStr)
			&& UseDeprecatedStructureChecker.getInstance().useDeprecation()) {
			UseDeprecatedStructureChecker.getInstance().stopUsingDeprecation();
		}
	}
}
