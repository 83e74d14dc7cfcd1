package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Holds and parses all the input data concerning Ip Sec Tunnel
 */
public class IpSecTunnelData {
    /**
     * IkePeer Ref ldn
     */
    private final transient String ikePeerRefLdn;
    /**
     * Id of the specified IpSecTunnel
     */
    private final transient String ipSecTunnelId;
    /**
     * String representing Traffic Selector protocols
     */
    private final transient String tsProtocols;
    /**
     * String representing User Label
     */
    private transient String userLabel = "";
    /**
     * Ref ldn of VpnInterface
     */
    private final transient String vpnInterfaceRefLdn;
    /**
     * Array of allowed transforms
     */
    private transient StructImpl[] allowedTransforms = null;
    /**
     * Array of Traffic Selector Remote IP Address Ranges
     */
    private transient StructImpl[] tsRemoteIpAddressRanges = null;
    /**
     * Array of Traffic Selector Local IP Address Ranges
     */
    private transient StructImpl[] tsLocalIpAddressRanges = null;
    /**
     * priority of IpsecTunnel
     */
    private final transient Integer priority;

    private static final String RAWIP = "RAWIP";
    private static final String SCTP = "SCTP";
    private static final String UDP = "UDP";
    private static final String TCP = "TCP";
    private static final String ICMP = "ICMP";
    private static final String ANY = "ANY";

    /**
     * ips sec Traffic Selector Protocols
     */
    private static final Map tsProtocolsMap = new HashMap();
    static {
        // Keys must be upper case because lookups upper-case the input first. ICMP 1, TCP 6, UDP
        // 17 and SCTP 132 are the IP protocol numbers; ANY is sent as 0.
        tsProtocolsMap.put(ANY, new Integer(0));
        tsProtocolsMap.put(ICMP, new Integer(1));
        tsProtocolsMap.put(TCP, new Integer(6));
        tsProtocolsMap.put(UDP, new Integer(17));
        tsProtocolsMap.put(SCTP, new Integer(132));
        tsProtocolsMap.put(RAWIP, new Integer(255));
    }

    /**
     * Pre-populated array of attributes for an allowedTransforms
     */
    private final String[] attributes = { "encryptionAlgorithm", "integrityAlgorithm" };

    /**
     * Encryption codes written to encryptionAlgorithm: NULL is 0, AES_CBC_128 is 1, AES_CBC_256 is
     * 2, ALG_3DES_CBC is 3.
     */
    private final Integer nullValue = new Integer(0);
    private final Integer aesCbc128 = new Integer(1);
    private final Integer aesCbc256 = new Integer(2);
    private final Integer alg3DesCbc = new Integer(3);

    protected static final String AES_CBC_128 = "AES_CBC_128";
    protected static final String AES_CBC_256 = "AES_CBC_256";
    protected static final String ALG_3DES_CBC = "ALG_3DES_CBC";

    /**
     * Integrity codes reuse the numbers of the encryption codes, both starting at 1. Only the slot
     * in the transform struct tells them apart, attributes[0] for encryption and attributes[1] for
     * integrity, so values must always be stored in that order.
     */
    private final Integer aesXcbcMac96 = new Integer(1);
    private final Integer hmacSha196 = new Integer(2);
    private final Integer hmacMd596 = new Integer(3);

    protected static final String NULL_STRING = "NULL";
    protected static final String AES_XCBC_MAC_96 = "AES_XCBC_MAC_96";
    protected static final String HMAC_SHA_1_96 = "HMAC_SHA_1_96";
    protected static final String HMAC_MD5_96 = "HMAC_MD5_96";

    private static final Class THIS_CLASS = IpSecTunnelData.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Constructor
     * 
     * @param inIkePeerRef
     *            String from XML
     * @param inIpSecTunnelId
     *            String from XML
     * @param inTsLocalIpAddressRangesDataList
     *            List from XML
     * @param inTsProtocols
     *            String from XML
     * @param inPriority
     *            String from XML
     * @param inUserLabel
     *            String from XML
     * @param inVpnInterfaceRef
     *            String from XML
     * @param inAllowedTransformsData
     *            AllowedTransformsDataIpSecTunnel array from XML
     * @param tsRemoteIpAddressRangesDataList
     *            List from XML
     * @throws IOException
     *             If an IO error occurs
     * @throws RbsConfigurationFailedException
     *             If an allowed transform has an incorrect value
     */
    public IpSecTunnelData(final String inIkePeerRef, final String inIpSecTunnelId,
            final List inTsLocalIpAddressRangesDataList, final String inTsProtocols, final String inPriority,
            final String inUserLabel, final String inVpnInterfaceRef,
            final AllowedTransformsDataIpSecTunnel[] inAllowedTransformsData,
            final List tsRemoteIpAddressRangesDataList) throws IOException, RbsConfigurationFailedException {

        // Example: inIkePeerRef "1" gives "ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1". A null
        // id is appended as the text "null", so the string is always built.
        ikePeerRefLdn = new StringBuffer().append("ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=").append(inIkePeerRef)
                .toString();

        ipSecTunnelId = inIpSecTunnelId;

        // Both range lists must be non-null and hold only TrafficSelectorIpAddressRange objects. A
        // null list throws NullPointerException, any other element type throws ClassCastException,
        // and an empty list gives an empty array.
        tsLocalIpAddressRanges = new StructImpl[inTsLocalIpAddressRangesDataList.size()];

        Iterator tsLocalIpAdressIterator = inTsLocalIpAddressRangesDataList.iterator();
        int idx = 0;
        while (tsLocalIpAdressIterator.hasNext()) {
            TrafficSelectorIpAddressRange currentTsLocalIpAddressRange = (TrafficSelectorIpAddressRange) tsLocalIpAdressIterator
                    .next();
            tsLocalIpAddressRanges[idx] = createTsIpAddressRangeStruct(currentTsLocalIpAddressRange);
            idx++;
        }

        tsProtocols = inTsProtocols;
        priority = ParserHelper.convertIntegerAttribute("priority", inPriority);
        userLabel = inUserLabel;
        // Example: inVpnInterfaceRef "2" gives "ManagedElement=1,IpSystem=1,VpnInterface=2".
        vpnInterfaceRefLdn = new StringBuffer().append("ManagedElement=1,IpSystem=1,VpnInterface=")
                .append(inVpnInterfaceRef).toString();

        // Only a null array selects the defaults. An empty array gives an empty allowedTransforms
        // array.
        if (inAllowedTransformsData == null) {
            allowedTransforms = createDefaultAllowedTransforms();
        } else {
            allowedTransforms = handleAllowedTransforms(inAllowedTransformsData);

        }

        // Remote ranges are read after the transforms, so an invalid transform throws before this
        // list is examined.
        tsRemoteIpAddressRanges = new StructImpl[tsRemoteIpAddressRangesDataList.size()];

        Iterator tsRemoteIpAdressIterator = tsRemoteIpAddressRangesDataList.iterator();
        idx = 0;
        while (tsRemoteIpAdressIterator.hasNext()) {
            TrafficSelectorIpAddressRange currentTsRemoteIpAddressRange = (TrafficSelectorIpAddressRange) tsRemoteIpAdressIterator
                    .next();
            tsRemoteIpAddressRanges[idx] = createTsIpAddressRangeStruct(currentTsRemoteIpAddressRange);
            idx++;
        }
    }

    /**
     * Creates a default set of allowed transforms of type StructImpl.
     * 
     * @return List of StructImpl with default allowed transforms
     */
    private StructImpl[] createDefaultAllowedTransforms() {
        logger.traceEnter(THIS_CLASS, "createDefaultAllowedTransforms()");

        // Ten defaults: every pairing of the three ciphers with the three integrity algorithms (3
        // x 3 = 9), plus NULL encryption with HMAC_SHA_1_96. Indexes 0 to 8 run cipher by cipher,
        // so index 4 is AES_CBC_256 with HMAC_SHA_1_96.
        StructImpl[] defaultTransforms = new StructImpl[10];

        Object[] transformValues_0 = new Object[2];
        transformValues_0[0] = aesCbc128;
        transformValues_0[1] = aesXcbcMac96;

        Object[] transformValues_1 = new Object[2];
        transformValues_1[0] = aesCbc128;
        transformValues_1[1] = hmacSha196;

        Object[] transformValues_2 = new Object[2];
        transformValues_2[0] = aesCbc128;
        transformValues_2[1] = hmacMd596;

        Object[] transformValues_3 = new Object[2];
        transformValues_3[0] = aesCbc256;
        transformValues_3[1] = aesXcbcMac96;

        Object[] transformValues_4 = new Object[2];
        transformValues_4[0] = aesCbc256;
        transformValues_4[1] = hmacSha196;

        Object[] transformValues_5 = new Object[2];
        transformValues_5[0] = aesCbc256;
        transformValues_5[1] = hmacMd596;

        Object[] transformValues_6 = new Object[2];
        transformValues_6[0] = alg3DesCbc;
        transformValues_6[1] = aesXcbcMac96;

        Object[] transformValues_7 = new Object[2];
        transformValues_7[0] = alg3DesCbc;
        transformValues_7[1] = hmacSha196;

        Object[] transformValues_8 = new Object[2];
        transformValues_8[0] = alg3DesCbc;
        transformValues_8[1] = hmacMd596;

        Object[] transformValues_9 = new Object[2];
        transformValues_9[0] = nullValue;
        transformValues_9[1] = hmacSha196;

        defaultTransforms[0] = new StructImpl(attributes, transformValues_0);
        defaultTransforms[1] = new StructImpl(attributes, transformValues_1);
        defaultTransforms[2] = new StructImpl(attributes, transformValues_2);
        defaultTransforms[3] = new StructImpl(attributes, transformValues_3);
        defaultTransforms[4] = new StructImpl(attributes, transformValues_4);
        defaultTransforms[5] = new StructImpl(attributes, transformValues_5);
        defaultTransforms[6] = new StructImpl(attributes, transformValues_6);
        defaultTransforms[7] = new StructImpl(attributes, transformValues_7);
        defaultTransforms[8] = new StructImpl(attributes, transformValues_8);
        defaultTransforms[9] = new StructImpl(attributes, transformValues_9);

        logger.traceReturn(THIS_CLASS, "createDefaultAllowedTransforms()");

        return defaultTransforms;
    }

    /**
     * Creates an StructImpl[] from an XML parsed data.
     * 
     * @param inAllowedTransformsData
     *            the Incoming allowed transforms as an array to parse
     * @return List of StructImpl
     * @throws RbsConfigurationFailedException
     *             If functionality fails
     */
    private StructImpl[] handleAllowedTransforms(final AllowedTransformsDataIpSecTunnel[] inAllowedTransformsData)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "handleAllowedTransforms()");

        // The result keeps the input order and length. The first invalid entry throws, so no
        // partly built array is ever returned.
        StructImpl[] allowedTransformsStructArray = new StructImpl[inAllowedTransformsData.length];

        for (int i = 0; i < inAllowedTransformsData.length; i++) {
            Object[] allowedTransformsValues = new Object[2];

            allowedTransformsValues[0] = getEncryptionAlgorithm(inAllowedTransformsData[i]);
            allowedTransformsValues[1] = getIntegrityAlgorithm(inAllowedTransformsData[i]);

            allowedTransformsStructArray[i] = new StructImpl(attributes, allowedTransformsValues);
        }

        logger.traceReturn(THIS_CLASS, "handleAllowedTransforms()");

        return allowedTransformsStructArray;
    }

    /**
     * An incoming object from the class AllowedTransformsIpSecTunnel is assigned its encryption algorithm value. <br>
     * The encryption algorithm value should be either NULL, AES_CBC_128, AES_CBC_256, ALG_3DES_CBC (in any
     * combination of upper- or lowercase), if it is none of these four an Exception is thrown.
     * 
     * @param inAllowedTransformsData
     *            an Object of the class AllowedTransformsDataIpSecTunnel from the XML
     * @return Object encryptionAlgorithm
     * @throws RbsConfigurationFailedException
     *             If functionality fails
     */
    private Object getEncryptionAlgorithm(final AllowedTransformsDataIpSecTunnel inAllowedTransformsData)
            throws RbsConfigurationFailedException {
        Object encryptionAlgorithm = null;

        // String.equalsIgnoreCase returns false for a null argument, so a missing encryption
        // algorithm falls through every branch and is rejected by the exception below instead of
        // getting a default.
        if (NULL_STRING.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = nullValue;

        } else if (AES_CBC_128.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = aesCbc128;

        } else if (AES_CBC_256.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = aesCbc256;

        } else if (ALG_3DES_CBC.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = alg3DesCbc;

        } else {
            // The message names the attribute, "encryptionAlgorithm", taken from attributes[0].
            throw new RbsConfigurationFailedException("Incorrect value for: " + attributes[0]
                    + " should be either NULL, AES_CBC_128, AES_CBC_256 or ALG_3DES_CBC");
        }

        return encryptionAlgorithm;
    }

    /**
     * An incoming object from the class AllowedTransformsIpSecTunnel is assigned its integrity algorithm value. <br>
     * The integrity algorithm value should be either NULL, AES_XCBC_MAC_96, HMAC_SHA_1_96 or HMAC_MD5_96 (in any
     * combination of upper- or lowercase), if it is none of these four an Exception is thrown.
     * 
     * @param inAllowedTransformsData
     *            an Object of the class AllowedTransformsDataIpSecTunnel from the XML
     * @return Object integrityAlgorithm
     * @throws RbsConfigurationFailedException
     *             If functionality fails
     */
    private Object getIntegrityAlgorithm(final AllowedTransformsDataIpSecTunnel inAllowedTransformsData)
            throws RbsConfigurationFailedException {
        Object integrityAlgorithm = null;

        // A missing integrity algorithm is rejected the same way, since every equalsIgnoreCase
        // check is false for null. "NULL" in any case maps to code 0, the same Integer used for a
        // NULL encryption algorithm.
        if (NULL_STRING.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = nullValue;

        } else if (AES_XCBC_MAC_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = aesXcbcMac96;

        } else if (HMAC_SHA_1_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = hmacSha196;

        } else if (HMAC_MD5_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = hmacMd596;

        } else {
            throw new RbsConfigurationFailedException("Incorrect value for: " + attributes[1]
                    + " should be either NULL, AES_XCBC_MAC_96, HMAC_SHA_1_96 or HMAC_MD5_96");
        }

        return integrityAlgorithm;
    }

    /**
     * Creates a StructImpl from an TrafficSelectorIpAddressRange.
     * 
     * @param currentTsRemoteIpAddressRange
     *            the Incoming TS IP Address range
     * @return tsIpAddressRangeStruct holding ipAddress and mask
     */
    private static StructImpl createTsIpAddressRangeStruct(
            final TrafficSelectorIpAddressRange currentTsRemoteIpAddressRange) {
        logger.traceEnter(THIS_CLASS, "createTsIpAddressRangeStruct()");

        // Used for both local and remote ranges, whatever the parameter name says. Each struct has
        // exactly two members, ipAddress then mask, filled with what the range's getters return.
        String[] tsIpAddressRangesAttr = new String[2];
        Object[] tsIpAddressRangesValues = new Object[2];

        tsIpAddressRangesAttr[0] = "ipAddress";
        tsIpAddressRangesAttr[1] = "mask";

        tsIpAddressRangesValues[0] = currentTsRemoteIpAddressRange.getIpAddress();
        tsIpAddressRangesValues[1] = currentTsRemoteIpAddressRange.getMask();

        StructImpl tsIpAddressRangeStruct = new StructImpl(tsIpAddressRangesAttr, tsIpAddressRangesValues);

        return tsIpAddressRangeStruct;
    }

    /**
     * Maps tsProtocols to its protocol number.
     * 
     * @return array holding the protocol number
     */
    private int[] handleTsProtocols() {
        logger.traceEnter(THIS_CLASS, "handleTsProtocols()");
        // returnValue is set to "ANY" if tsProtocols is not set or not known
        Integer returnValue = (Integer) tsProtocolsMap.get(ANY);
        // Matching ignores case by upper-casing in the default locale, e.g. "udp" gives {17}. A
        // null or unknown value gives {0}, the ANY entry, and never throws.
        if (tsProtocols != null && tsProtocolsMap.containsKey(tsProtocols.toUpperCase(Locale.getDefault()))) {
            returnValue = (Integer) tsProtocolsMap.get(tsProtocols.toUpperCase(Locale.getDefault()));
        }
        // The attribute takes an array, but exactly one protocol number is ever sent.
        int[] returnArray = { returnValue.intValue() };
        logger.traceReturn(THIS_CLASS, "handleTsProtocols()");
        return returnArray;
    }

    /**
     * This method will create an AttrList for an IpSecTunnel and return these attributes in a AttrListImpl structure.
     * 
     * @param referencedIkePeerMo
     *            Ref from ldn
     * @param referencedVpnInterface
     *            Ref from ldn
     * @return AttrListImpl
     * @throws IOException
     */
    public AttrListImpl createIpSecTunnelAttrList(final ManagedObject referencedIkePeerMo,
            final ManagedObject referencedVpnInterface) throws IOException {
        logger.traceEnter(THIS_CLASS, "createIpSecTunnelAttrList()");

        AttrListImpl attrList = new AttrListImpl();

        // The ldn strings held by this object are not added. The IkePeer and VpnInterface
        // references come only from the two ManagedObject arguments.
        int[] tsProtocol = handleTsProtocols();

        AttrListHelpers.addElementCheckNull("tsRemoteIpAddressRanges", tsRemoteIpAddressRanges, attrList);
        AttrListHelpers.addElementCheckNull("tsLocalIpAddressRanges", tsLocalIpAddressRanges, attrList);
        AttrListHelpers.addElementCheckNull("tsProtocols", tsProtocol, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        AttrListHelpers.addElementCheckNull("allowedTransforms", allowedTransforms, attrList);
        AttrListHelpers.addElementCheckNull("ikePeerRef", referencedIkePeerMo, attrList);
        AttrListHelpers.addElementCheckNull("priority", priority, attrList);
        AttrListHelpers.addElementCheckNull("vpnInterfaceRef", referencedVpnInterface, attrList);

        logger.traceReturn(THIS_CLASS, "createIpSecTunnelAttrList()");

        return attrList;
    }

    /**
     * Getter.
     * 
     * @return the ikePeerRefLdn
     */
    public String getIkePeerRefLdn() {
        return ikePeerRefLdn;
    }

    /**
     * Getter.
     * 
     * @return the ipSecTunnelId
     */
    public String getIpSecTunnelId() {
        return ipSecTunnelId;
    }

    /**
     * Getter.
     * 
     * @return the tsProtocols
     */
    public String getTsProtocols() {
        return tsProtocols;
    }

    /**
     * Getter.
     * 
     * @return the userLabel
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * Setter.
     * 
     * @param userLabelIn
     *            String
     */
    public void setUserLabel(final String userLabelIn) {
        userLabel = userLabelIn;
    }

    /**
     * Getter.
     * 
     * @return the vpnInterfaceRefLdn
     */
    public String getVpnInterfaceRefLdn() {
        return vpnInterfaceRefLdn;
    }

    /**
     * Getter.
     * 
     * @return the allowedTransforms
     */
    public StructImpl[] getAllowedTransforms() {
        // Returns the internal array, not a copy. Changing its elements changes what
        // createIpSecTunnelAttrList sends.
        return allowedTransforms;
    }

    /**
     * Setter.
     * 
     * @param allowedTransformsIn
     *            StructImpl
     */
    public void setAllowedTransforms(final StructImpl[] allowedTransformsIn) {
        // The structs are used as given, without the name checks applied to transforms passed to
        // the constructor.
        allowedTransforms = allowedTransformsIn;
    }

    /**
     * Getter.
     * 
     * @return the tsRemoteIpAddressRanges
     */
    public StructImpl[] getTsRemoteIpAddressRanges() {
        return tsRemoteIpAddressRanges;
    }

    /**
     * Setter for tsLocalIpAddressRanges.
     * 
     * @param currentTsLocalIpAddressRanges
     *            Array of TrafficSelectorIpAddressRange
     */
    public void setTsLocalIpAddressRanges(final TrafficSelectorIpAddressRange[] currentTsLocalIpAddressRanges) {
        // The new array is filled completely before it replaces the field. A null array or element
        // therefore throws while the previous ranges are still in place.
        StructImpl[] tsLocal = new StructImpl[currentTsLocalIpAddressRanges.length];

        for (int i = 0; i < currentTsLocalIpAddressRanges.length; i++) {
            tsLocal[i] = createTsIpAddressRangeStruct(currentTsLocalIpAddressRanges[i]);
        }
        this.tsLocalIpAddressRanges = tsLocal;

    }

    /**
     * Setter.
     * 
     * @param currentTsRemoteIpAddressRanges
     *            the tsRemoteIpAddressRanges to set
     */
    public void setTsRemoteIpAddressRanges(final TrafficSelectorIpAddressRange[] currentTsRemoteIpAddressRanges) {
        // As with the local ranges, the field changes only after every range has been converted.
        StructImpl[] tsRemote = new StructImpl[currentTsRemoteIpAddressRanges.length];

        for (int i = 0; i < currentTsRemoteIpAddressRanges.length; i++) {
            tsRemote[i] = createTsIpAddressRangeStruct(currentTsRemoteIpAddressRanges[i]);
        }
        this.tsRemoteIpAddressRanges = tsRemote;

    }

    /**
     * Setter.
     * 
     * @param tsRemoteIpAddressRangesIn
     *            the tsRemoteIpAddressRanges to set
     */
    public void setTsRemoteIpAddressRanges(final StructImpl[] tsRemoteIpAddressRangesIn) {
        // Stores the caller's array itself, so later changes to it show up in the list built by
        // createIpSecTunnelAttrList.
        this.tsRemoteIpAddressRanges = tsRemoteIpAddressRangesIn;
    }

    /**
     * Getter.
     * 
     * @return the tsLocalIpAddressRanges
     */
    public StructImpl[] getTsLocalIpAddressRanges() {
        return tsLocalIpAddressRanges;
    }

    /**
     * Getter.
     * 
     * @return priority of IPSecTunnel
     */
    public Integer getPriority() {
        return priority;
    }

}
