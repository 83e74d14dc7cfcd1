package se.elnolia.lte.rbs.omf.mao.capacitychannelbandwidth;

import java.util.StringTokenizer;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.glms.common.CapacityFeatureDeprecationBaseMao;

/**
 * Specialized Managed Object Implementation of the CapacityChannelBandwidth Mo Type.
 * This Mao provides:
 * - Handling extension to get attributes values
 * 
 */
public class CapacityChannelBandwidthMaoImpl extends CapacityFeatureDeprecationBaseMao {

    private final static String MO_TYPE = "CapacityChannelBandwidth";
    private final static String ATTRIBUTE_NAME = "CapacityChannelBandwidth";
    private final static String GLMS_LICENSE_ID = "CapacityChannelBandwidth";  
    private static final Class THIS_CLASS = CapacityChannelBandwidthMaoImpl.class;

    private final static AbstractLogger logger =
            LoggingService.getLogger(THIS_CLASS.getName());
    private static final String EQUAL_SIGN = "=";
    private static final String CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_1P4 = "1p4Mhz";
    private static final String CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_3 = "3MHz";

    // Attribute names
    private static final String CAPACITY_UNIT_CHANNEL_BANDWIDTH = "capacityUnitChannelBandwidth";
    private static final String KEY_ID_CHANNEL_BANDWIDTH = "keyIdChannelBandwidth";
    private static final String LICENSE_CAPACITY_CHANNEL_BANDWIDTH =
            "licenseCapacityChannelBandwidth";
    private static final String LICENSE_STATE_CHANNEL_BANDWIDTH = "licenseStateChannelBandwidth";

    private static final int RDN_OTHER = 0;
    private static final int RDN_1P4MHZ = 1;
    private static final int RDN_3MHZ = 2;
    /**
     * Set by checkRdn in both constructors and never changed afterwards. RDN_OTHER sends attribute
     * reads to the license base class. The other two values answer reads with fixed defaults.
     */
    private int isRdn1p4MhzOr3Mhz = RDN_OTHER;

    /**
     * Constructor to create a new Managed Object Instance of CapacityChannelBandwidth MO Type.
     * 
     * @param moDataWrapper The Managed Object entity
     * @param attrList The Attributes to be set during creation
     * @param rdn A String containing the new Managed Object Naming Scheme
     * @param maoContext The associated GenericMaoContext
     * @param logicalMoRefId The Logical MO RefId
     * @param coordinator The current Coordinator
     * @param initialContext The current InitialContext
     * @throws MoAccessException Thrown when not able to access Mo(s)
     */
    public CapacityChannelBandwidthMaoImpl(final ManagedObject moDataWrapper,
            final AttrList attrList, final String rdn, final GenericMaoContext maoContext,
            final Integer logicalMoRefId, final Coordinator coordinator,
            final InitialMaoContext initialContext) throws MoAccessException {

        super(moDataWrapper, attrList, rdn, MO_TYPE, maoContext, logicalMoRefId, coordinator,
                initialContext, GLMS_LICENSE_ID, ATTRIBUTE_NAME);
        // checkRdn reads the RDN through the base class, so it has to run after the super call.
        checkRdn();
    }

    /**
     * Constructor to Re-Construct an existing Managed Object Instance of CapacityChannelBandwidth
     * MO Type.
     * 
     * @param moDataWrapper The MoDataWrapper entity
     * @param rdn A String containing the Managed Object Naming Scheme
     * @param maoContext The associated GenericMaoContext
     * @param initialContext The current InitialContext
     * @throws MoNameAlreadyTakenException Thrown when MO Name is already taken
     * @throws MoAccessException Thrown when not able to access Mo(s)
     */
    public CapacityChannelBandwidthMaoImpl(final MoDataWrapper moDataWrapper, final String rdn,
            final GenericMaoContext maoContext, final InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {

        super(moDataWrapper, rdn, maoContext, initialContext, GLMS_LICENSE_ID,
                ATTRIBUTE_NAME);

        checkRdn();
        
    }

    @Override
    protected Object getDeprecatedWithSpecialHandling(final String attrName,
            final Coordinator coordinator) throws NoSuchAttributeException, MoAccessException {

        logger.traceEnter(THIS_CLASS,
                "Enter getDeprecatedWithSpecialHandling(attrName=" + attrName
                        + ") for CapacityFeatureLicense Mo " + ATTRIBUTE_NAME);
        Object ret = null;

        // Instances named 1p4Mhz or 3MHz never consult the base class. Every deprecated read for
        // them is answered by getDefaultValue.
        if (isRdn1p4MhzOr3Mhz == RDN_OTHER) {
            ret = super.getDeprecatedWithSpecialHandling(attrName, coordinator);
        } else {
            ret = getDefaultValue(attrName);
        }

        logger.traceReturn(THIS_CLASS, "Return getDeprecatedWithSpecialHandling()");
        return ret;

    }

    /**
     * Utility method that checks whether the rdn value is 1p4Mhz, 3MHz or another one
     */
    private void checkRdn() {
        
        // The RDN is expected as "type=value". For example, "CapacityChannelBandwidth=3MHz" yields
        // the value "3MHz" and gives RDN_3MHZ, while "CapacityChannelBandwidth=5MHz" gives
        // RDN_OTHER. If nothing follows '=', the second nextToken() throws NoSuchElementException.
        final String rdn = getRelativeDistinguishedName();
        final StringTokenizer tokenizer = new StringTokenizer(rdn, EQUAL_SIGN);
        tokenizer.nextToken(); // skip the MO type part
        final String value = tokenizer.nextToken();
        // The match ignores case, so "1P4MHZ" or "3mhz" are treated the same as the constants.
        if (CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_1P4.equalsIgnoreCase(value)) {
            isRdn1p4MhzOr3Mhz = RDN_1P4MHZ;
        } else if (CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_3.equalsIgnoreCase(value)) {
            isRdn1p4MhzOr3Mhz = RDN_3MHZ;
        } else {
            isRdn1p4MhzOr3Mhz = RDN_OTHER;
        }
        
    }

    /**
     * Utility method that gets the attributes default values
     */
    private Object getDefaultValue(final String attrName) throws NoSuchAttributeException,
            MoAccessException {
        // Attribute names are compared ignoring case. Both license capacity and license state
        // report 0, and any other name returns null.
        Object ret = null;
        if (CAPACITY_UNIT_CHANNEL_BANDWIDTH.equalsIgnoreCase(attrName)) {
            ret = getCapacityUnitChannelBandwidth();
        } else if (KEY_ID_CHANNEL_BANDWIDTH.equalsIgnoreCase(attrName)) {
            ret = getKeyIdChannelBandwidth();
        } else if (LICENSE_CAPACITY_CHANNEL_BANDWIDTH.equalsIgnoreCase(attrName)) {
            ret = new Integer(0);
        } else if (LICENSE_STATE_CHANNEL_BANDWIDTH.equalsIgnoreCase(attrName)) {
            ret = new Integer(0);
        }
        return ret;
    }

    /**
     * Reached only when the flag is not RDN_OTHER, so the else branch here means RDN_3MHZ.
     */
    private String getCapacityUnitChannelBandwidth() {

        String ret = "";
        if (isRdn1p4MhzOr3Mhz == RDN_1P4MHZ) {
            ret = "Number of 1400kHz licenses";
        } else {
            ret = "Number of 3000kHz licenses";
        }

        return ret;
    }

    /**
     * As with the capacity unit, the else branch covers RDN_3MHZ only, because RDN_OTHER never
     * reaches this method.
     */
    private String getKeyIdChannelBandwidth() {

        String ret = "";
        if (isRdn1p4MhzOr3Mhz == RDN_1P4MHZ) {
            ret = "CXC4010721";
        } else {
            ret = "CXC4010722"; // rdn = 3MHz
        }

        return ret;
    }

}
