/*
 * Holds one access-control rule read from string inputs and turns it into a StructImpl of eleven
 * named attributes. The constructor stores the priority and addresses as given. It maps the action
 * and protocol names to integer codes, and converts the other numeric and boolean inputs through
 * ParserHelper. An input left null keeps the field's default. getAclEntry then copies the fields
 * into parallel name and value arrays, and compareTo orders entries by their numeric priority.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Uses the raw Comparable type, so compareTo accepts any Object and orders only by the parsed
 * aclPriority.
 */
public class AclEntriesData implements Comparable {

	/**
	 * Protocol codes that handleProtocol returns for the matching case-insensitive names below;
	 * ANY, code 0, is also the field default.
	 */
	protected static final Integer RAWIP_PROTOCOL_VALUE = new Integer(255);
	protected static final Integer SCTP_PROTOCOL_VALUE = new Integer(132);
	protected static final Integer UDP_PROTOCOL_VALUE = new Integer(17);
	protected static final Integer TCP_PROTOCOL_VALUE = new Integer(6);
	protected static final Integer ICMP_PROTOCOL_VALUE = new Integer(1);
	protected static final Integer ANY_PROTOCOL_VALUE = new Integer(0);
	protected static final String RAWIP_PROTOCOL = "RAWIP";
	protected static final String SCTP_PROTOCOL = "SCTP";
	protected static final String UDP_PROTOCOL = "UDP";
	protected static final String TCP_PROTOCOL = "TCP";
	protected static final String ICMP_PROTOCOL = "ICMP";
	protected static final String ANY_PROTOCOL = "ANY";

	/**
	 * Action codes that handleAclAction returns for the case-insensitive names BYPASS and DROP.
	 */
	protected static final Integer BYPASS_ACTION_VALUE = new Integer(0);
	protected static final Integer DROP_ACTION_VALUE = new Integer(1);
	protected static final String DROP = "DROP";
	protected static final String BYPASS = "BYPASS";

	protected static final Integer DEFAULT_ICMP_TYPE = new Integer(256); // This
																			// is
																			// the
																			// default
																			// value
																			// used
																			// when
																			// icmpType
																			// is
																			// not
																			// supplied

	private final static Class THIS_CLASS = AclEntriesData.class;
	private final static AbstractLogger logger = LoggingService
			.getLogger(THIS_CLASS.getName());

	/**
	 * Kept as the raw string: it is not put into the StructImpl and is parsed to an int only in
	 * compareTo.
	 */
	public transient String aclPriority = null;
	public transient Integer aclAction = null;
	/**
	 * Stays at DEFAULT_ICMP_TYPE (256) unless the constructor receives a non-null icmpType string.
	 */
	public transient Integer icmpType = DEFAULT_ICMP_TYPE;
	public transient String localIpAddress = null;
	public transient Integer localIpAddressMask = null;
	public transient Integer localPort = null;
	public transient Boolean localPortFiltering = Boolean.FALSE;
	/**
	 * Stays ANY only when the protocol input is null; a non-null name that handleProtocol does not
	 * recognise sets this to null instead.
	 */
	public transient Integer protocol = ANY_PROTOCOL_VALUE; // Default value is
															// used when not
															// supplied
	public transient String remoteIpAddress = null;
	public transient Integer remoteIpAddressMask = null;
	public transient Integer remotePort = null;
	public transient Boolean remotePortFiltering = Boolean.FALSE;

	/**
	 * Every input after the action is optional: a null argument skips its conversion, so the field
	 * keeps its initial value (null, FALSE, ANY or 256). Any IOException comes from the
	 * ParserHelper conversions.
	 */
	public AclEntriesData(final String inAclAction, final String inIcmpType,
			final String inAclPriority, final String inLocalIpAddress,
			final String inLocalIpAddressMask, final String inLocalPort,
			final String inLocalPortFiltering, final String inProtocol,
			final String inRemoteIpAddress, final String inRemoteIpAddressMask,
			final String inRemotePort, final String inRemotePortFiltering)
			throws IOException {

	

		aclPriority = inAclPriority;
		// The action is mapped even when null, so a null or unknown action leaves aclAction null.
		aclAction = handleAclAction(inAclAction);

		if (inIcmpType != null) {
			icmpType = ParserHelper.convertIntegerAttribute("icmpType",
					inIcmpType);
		}

		localIpAddress = inLocalIpAddress;
		if (inLocalIpAddressMask != null) {
			localIpAddressMask = ParserHelper.convertIntegerAttribute(
					"localIpAddressMask", inLocalIpAddressMask);
		}

		if (inLocalPort != null) {
			localPort = ParserHelper.convertIntegerAttribute("localPort",
					inLocalPort);
		}
		if (inLocalPortFiltering != null) {
			localPortFiltering = ParserHelper.convertOptionBoolean(
					"localPortFiltering", inLocalPortFiltering);
		}

		if (inProtocol != null) {
			protocol = handleProtocol(inProtocol);
		}

		remoteIpAddress = inRemoteIpAddress;
		if (inRemoteIpAddressMask != null) {
			remoteIpAddressMask = ParserHelper.convertIntegerAttribute(
					"remoteIpAddressMask", inRemoteIpAddressMask);
		}
		if (inRemotePort != null) {
			remotePort = ParserHelper.convertIntegerAttribute("remotePort",
					inRemotePort);
		}

		if (inRemotePortFiltering != null) {
			remotePortFiltering = ParserHelper.convertOptionBoolean(
					"remotePortFiltering", inRemotePortFiltering);
		}

	}

	/**
	 * Compares against each known name without regard to case, so "tcp" gives 6. Any other string
	 * gives null.
	 */
	private Integer handleProtocol(final String inProtocol) {

		logger.traceEnter(THIS_CLASS, "handleProtocol()");

		Integer returnValue = null;
		if (ANY_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = ANY_PROTOCOL_VALUE;

		} else if (ICMP_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = ICMP_PROTOCOL_VALUE;

		} else if (TCP_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = TCP_PROTOCOL_VALUE;

		} else if (UDP_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = UDP_PROTOCOL_VALUE;

		} else if (SCTP_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = SCTP_PROTOCOL_VALUE;

		} else if (RAWIP_PROTOCOL.equalsIgnoreCase(inProtocol)) {
			returnValue = RAWIP_PROTOCOL_VALUE;

		}

		logger.traceReturn(THIS_CLASS, "handleProtocol()");

		return returnValue;
	}

	/**
	 * Returns 0 for BYPASS and 1 for DROP in any letter case. Null or any other text returns null,
	 * because equalsIgnoreCase is false for both.
	 */
	private Integer handleAclAction(final String inAclAction) {

		logger.traceEnter(THIS_CLASS, "handleAclAction()");

		Integer returnValue = null;
		if (BYPASS.equalsIgnoreCase(inAclAction)) {
			returnValue = BYPASS_ACTION_VALUE;
		} else if (DROP.equalsIgnoreCase(inAclAction)) {
			returnValue = DROP_ACTION_VALUE;
		}

		logger.traceReturn(THIS_CLASS, "handleAclAction()");

		return returnValue;
	}

	/**
	 * Creates a StructImpl aclEntry from the attributes of this
	 * AclEntriesData.
	 */
	public StructImpl getAclEntry() {

		logger.traceEnter(THIS_CLASS, "createAclEntry()");

		// Builds the attribute names and values as parallel arrays, so the value at index i
		// belongs to the name at index i; adding an attribute means growing both arrays to the
		// same length.
		String[] aclEntryAttrArray = new String[11];
		Object[] aclEntryValuesArray = new Object[11];
		aclEntryAttrArray[0] = "aclAction";
		aclEntryAttrArray[1] = "icmpType";
		aclEntryAttrArray[2] = "localIpAddress";
		aclEntryAttrArray[3] = "localIpAddressMask";
		aclEntryAttrArray[4] = "localPort";
		aclEntryAttrArray[5] = "localPortFiltering";
		aclEntryAttrArray[6] = "protocol";
		aclEntryAttrArray[7] = "remoteIpAddress";
		aclEntryAttrArray[8] = "remoteIpAddressMask";
		aclEntryAttrArray[9] = "remotePort";
		aclEntryAttrArray[10] = "remotePortFiltering";

		// The order here must match the name order above; for example, index 6 pairs "protocol"
		// with the protocol code.
		aclEntryValuesArray[0] = aclAction;
		aclEntryValuesArray[1] = icmpType;
		aclEntryValuesArray[2] = localIpAddress;
		aclEntryValuesArray[3] = localIpAddressMask;
		aclEntryValuesArray[4] = localPort;
		aclEntryValuesArray[5] = localPortFiltering;
		aclEntryValuesArray[6] = protocol;
		aclEntryValuesArray[7] = remoteIpAddress;
		aclEntryValuesArray[8] = remoteIpAddressMask;
		aclEntryValuesArray[9] = remotePort;
		aclEntryValuesArray[10] = remotePortFiltering;

		StructImpl aclEntry = new StructImpl(aclEntryAttrArray,
				aclEntryValuesArray);

		logger.traceReturn(THIS_CLASS, "createAclEntry()");

		return aclEntry;
	}

	/**
	 * Returns -1, 0 or 1 from the integer values of aclPriority. An argument that is not an
	 * AclEntriesData compares as equal (0), and a null or non-numeric priority on either side
	 * makes parseInt throw NumberFormatException.
	 */
	public int compareTo(final Object otherObject) {
		int result = 0;
		if (otherObject instanceof AclEntriesData) {
			AclEntriesData otherAclEntriesData = (AclEntriesData) otherObject;

			// The 'aclPriority'attribute is a numeric value and hence, to make
			// a comparison, it has to be parsed from string to integer value.
			int ownAclPriority = Integer.parseInt(aclPriority);
			int otherAclPriority = Integer
					.parseInt(otherAclEntriesData.aclPriority);
			// Parsing gives numeric order: priorities "9" and "10" give -1 here, whereas comparing
			// them as strings would put "10" first.
			if (ownAclPriority < otherAclPriority) {
				result = -1;
			} else if (ownAclPriority > otherAclPriority) {
				result = 1;
			}
		}
		return result;
	}
}
