/*
 * Links pairs of MOs in both directions from rows that an earlier step stored in AUE persistency
 * under a key built from the type argument. For each row, the MO named by the part before the
 * separator gets a reference to the part after it, and the MO named by the part after it gets a
 * reference back in its reservedBy sequence. The attribute and isArray arguments choose which
 * attribute receives the forward reference and whether it is appended to a sequence or set as a
 * single reference. Each changed MO is written through the coordinator with write access.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it22;

import java.util.HashMap;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.lte.rbs.omf.aue.step2.AbstractStep2ConversionAction;
import se.elnolia.lte.rbs.omf.aue.step2.AuePersistencyUtilWrapper;

/**
 * @coreMo.action setDefaultAttribute type=IubLink, attribute=admCellResRef, isArray=true
 * @coreMo.action setDefaultAttribute type=IubLink, attribute=reservedBy, isArray=false
 * @coreMo.action setDefaultAttribute type=EtherPort, attribute=overTheAirPorts, isArray=true
 */
public class AddRefAndReservedByAction extends AbstractStep2ConversionAction {

	private static final String TRUE_STRING = "true";
	private static final String FALSE_STRING = "false";
	/**
	 * Prefix joined with the type argument, so type=IubLink reads rows stored under
	 * "AddRefAndReservedBy_IubLink".
	 */
	private static final String AUE_PERSISTENCY_DBKEY = "AddRefAndReservedBy_";
	public static final char HASH_SEPARATOR_CHAR = '#';
	private static final String RESERVED_BY_ATTRIBUTE = "reservedBy";
	private static final Class THIS_CLASS = AddRefAndReservedByAction.class;
	private static final AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	@Override
	public void perform(final MoDataWrapper data,
			final ConverterContext context, final Coordinator coordinator)
			throws AueException {
		logger.traceEnter(THIS_CLASS, "perform()");

		// isArray decides whether the reference is added to a sequence or set as a single attribute
		@SuppressWarnings("unchecked")
		HashMap<String, String> moActionArgMap = (HashMap<String, String>) context
				.getAttribute("moActionArgMap");

		String type = getAndCheckParamMapString("type", moActionArgMap,
				"The attribute type is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));
		String attributeStr = getAndCheckParamMapString("attribute", moActionArgMap,
				"The attribute name is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));
		String isArrayString = getAndCheckParamMapString("isArray", moActionArgMap,
				"The attribute name is not specified in "
						+ AueUtil.doubleQuote(getClass().getName()));
		MoDataAccessor moDataAccessor = context.getMoDataAccessor();

		// each row has the form <ldn>#<fdn>
		List<String> persistencyRows = AuePersistencyUtilWrapper.getAuePersistencyUtil()
				.retrieveFromAuePersistency(context, AUE_PERSISTENCY_DBKEY+type);
		for (String row : persistencyRows) {
			// indexOf finds the first '#', so "A#B#C" gives ldn "A" and fdn "B#C".
			int sepIndex = row.indexOf(HASH_SEPARATOR_CHAR);
			// Rows with no separator are skipped without any log entry.
			if (sepIndex > -1) {
				String ldn = row.substring(0, sepIndex);
				String fdn = row.substring(sepIndex + 1);

				// The match is case sensitive: a value such as "TRUE" matches neither branch, so
				// the row adds no forward reference and no reservedBy entry.
				if (isArrayString.equals(TRUE_STRING)) {
					addRefToSequence(coordinator, moDataAccessor, attributeStr,
							ldn, fdn);
					addRefToReservedBy(coordinator, moDataAccessor, ldn, fdn);
				} else if (isArrayString.equals(FALSE_STRING)) {
					updateMoWithRef(coordinator, moDataAccessor, attributeStr,
							ldn, fdn);
					addRefToReservedBy(coordinator, moDataAccessor, ldn, fdn);
				}

			}
		}
		// The count covers every stored row, including rows skipped for lacking a separator or for
		// an unmatched isArray value.
		logger.traceDebug(THIS_CLASS, "Found " + persistencyRows.size() + " rows in AuePersistency.");

		logger.traceReturn(THIS_CLASS, "perform()");
	}

	/**
	 * Finds the first MO whose LDN equals ldn and appends an unnamed reference to fdn to the named
	 * sequence attribute; if no MO is found, nothing is changed.
	 */
	private void addRefToSequence(final Coordinator coordinator,
			final MoDataAccessor moDataAccessor, final String attributeStr,
			final String ldn, final String fdn) throws AueException {
		MoDataWrapper moWithRef = moDataAccessor
				.findFirst(new FindMoDataByLDNFilter(ldn));
		if (moWithRef != null) {
			ReferenceAttribute referenceAttribute = new ReferenceAttribute("",
					fdn, false);
			SequenceAttribute sequence = (SequenceAttribute) moWithRef
					.getAttribute(attributeStr);
			sequence.addElement(referenceAttribute);
			// Writing happens only after the element is appended, so the stored MO includes the
			// new reference.
			moWithRef.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		}
	}

	/**
	 * The lookup uses fdn as the LDN to match, and the reference added points back at ldn, making
	 * the link two-way.
	 */
	private void addRefToReservedBy(final Coordinator coordinator,
			final MoDataAccessor moDataAccessor, final String ldn,
			final String fdn) throws AueException {
		MoDataWrapper reservedMo = moDataAccessor
				.findFirst(new FindMoDataByLDNFilter(fdn));
		if (reservedMo != null) {
			ReferenceAttribute referenceAttribute = new ReferenceAttribute("",
					ldn, false);
			SequenceAttribute sequence = (SequenceAttribute) reservedMo
					.getAttribute(RESERVED_BY_ATTRIBUTE);
			sequence.addElement(referenceAttribute);
			reservedMo.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		}
	}

	/**
	 * Used when isArray is "false": instead of appending to a sequence, it registers a reference
	 * attribute named after the attribute argument with fdn as its value.
	 */
	private void updateMoWithRef(final Coordinator coordinator,
			final MoDataAccessor moDataAccessor, final String attributeStr,
			final String ldn, final String fdn) throws AueException {
		MoDataWrapper moWithRef = moDataAccessor
				.findFirst(new FindMoDataByLDNFilter(ldn));
		if (moWithRef != null) {
			ReferenceAttribute referenceAttribute = new ReferenceAttribute(
					attributeStr, fdn, false);
			moWithRef.registerPersistentAttr(referenceAttribute);
			moWithRef.handleTransaction(coordinator, MoData.WRITE_ACCESS);
		}
	}
}
