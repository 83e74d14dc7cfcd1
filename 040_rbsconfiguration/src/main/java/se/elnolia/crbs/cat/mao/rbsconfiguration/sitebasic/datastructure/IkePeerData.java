/*
 * Turns the string settings of one IKE peer into typed values and structs, then packs them into an
 * AttrListImpl. A public constructor passes the inputs to the private constructor. That
 * constructor keeps defaults for null inputs, parses numbers and maps keywords such as DISABLED or
 * GROUP_14 to integer codes. It also builds the child SA lifetime struct, an optional pre-shared
 * key struct and the allowed-transform structs, which are either converted from the input or taken
 * from one of two default sets. createIkePeerAttrList later reads these fields, builds the peer
 * and own identity structs from the stored strings, and adds every attribute to a new list.
 * Setters may change fields between construction and that call.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.ParserHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Extracts the data from the ikePeer xml file
 */

@SuppressWarnings({"serial", "PMD"})
public class IkePeerData {

    // Logging
    protected static final String ENABLED = "ENABLED";
    protected static final String DISABLED = "DISABLED";
    // ENABLED and DISABLED are matched against the logging input without regard to case;
    // ENABLED_VALUE (0) and DISABLED_VALUE (1) are the codes actually stored in logging.
    protected static final Integer ENABLED_VALUE = new Integer(0);
    protected static final Integer DISABLED_VALUE = new Integer(1);

    // Resolved by name when the class is initialized. Static initializers run in textual order, so
    // this must stay above logger, which reads its name. A missing class surfaces as
    // NoClassDefFoundError thrown by classForName.
    private static final Class THIS_CLASS = classForName("se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData");
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // Used for setting values of the peer and own identity id types.
    private static final String FQDN = "FQDN";
    // FQDN and IP_V4_ADDRESS are used when mapping both the peer and the own identity type, always
    // compared without regard to case.
    private static final String IP_V4_ADDRESS = "IP_V4_ADDRESS";

    // Used for setting values of authenticationMethod.
    private static final String CERTIFICATE = "CERTIFICATE";

    // Used for setting values of the peer identity id type.
    private static final String ANY = "ANY";
    // ANY and AUTOMATIC are recognised only for the peer identity type; the own identity instead
    // checks the literal AUTOMATIC_DN and falls back to its automatic code for anything else.
    private static final String AUTOMATIC = "AUTOMATIC";
    // Defaults are CERTIFICATE, a data limit of 50000, child SA and IKE SA times of 1440, and
    // logging disabled; the constructor overwrites each of them only when the matching input is
    // non-null.
    private transient String authenticationMethod = CERTIFICATE;
    private transient Integer childSaLifeTimeDataLimit = new Integer(50000);
    private transient Integer childSaLifeTimeInteger = new Integer(1440);
    // A snapshot of dataLimit and time built once in the constructor. Changing the two Integer
    // fields through their setters afterwards does not rebuild it, so createIkePeerAttrList keeps
    // sending the old pair unless setChildSaLifeTimeStruct is also called.
    private transient StructImpl childSaLifeTimeStruct;
    private final transient String ikePeerId;
    private transient Integer ikeSaLifeTime = new Integer(1440);
    private transient Integer logging = DISABLED_VALUE;
    private final transient String peerIdentityIdFqdn;
    private final transient String peerIdentityIdType;
    private final transient String peerIdentityIpv4Address;
    private final transient String ownIdentityIdFqdn;
    private final transient String ownIdentityIdType;
    private final transient String ownIdentityIpv4Address;
    private final transient String peerIpAddress;
    // Null unless both the key and its encoding were passed to the constructor.
    private final transient StructImpl preSharedKeyStruct;
    private transient String userLabel = "";
    // One four-member struct per allowed transform; the constructor always replaces this null with
    // either converted input or one of the two default sets.
    private transient StructImpl[] allowedTransforms = null;

    // DiffieHellmanGroup
    protected static final String GROUP_2 = "GROUP_2";
    protected static final String GROUP_14 = "GROUP_14";
    // Diffie-Hellman group codes placed into transform structs: GROUP_2 is 0 and GROUP_14 is 1.
    private final Integer group2 = new Integer(0);
    private final Integer group14 = new Integer(1);

    // Encryption Algorithm
    protected static final String AES_CBC_128 = "AES_CBC_128";
    protected static final String AES_CBC_256 = "AES_CBC_256";
    protected static final String ALG_3DES_CBC = "ALG_3DES_CBC";
    // Encryption codes start at 1: AES_CBC_128 is 1, AES_CBC_256 is 2 and ALG_3DES_CBC is 3, so no
    // keyword here maps to 0.
    private final Integer aesCbc128 = new Integer(1);
    private final Integer aesCbc256 = new Integer(2);
    private final Integer alg3DesCbc = new Integer(3);

    // Integrity Algorithm
    protected static final String AES_XCBC_MAC_96 = "AES_XCBC_MAC_96";
    protected static final String HMAC_MD5_96 = "HMAC_MD5_96";
    protected static final String HMAC_SHA_1_96 = "HMAC_SHA_1_96";
    // Integrity codes: AES_XCBC_MAC_96 is 0, HMAC_MD5_96 is 1 and HMAC_SHA_1_96 is 2.
    private final Integer aesXcbcMac96 = new Integer(0);
    private final Integer hmacMd596 = new Integer(1);
    private final Integer hmacSha196 = new Integer(2);

    // Pseudo Random Function
    protected static final String AES_XCBC_PRF128 = "AES_XCBC_PRF128";
    protected static final String HMAC_SHA1 = "HMAC_SHA1";
    protected static final String HMAC_MD5 = "HMAC_MD5";
    // Pseudo random function codes: AES_XCBC_PRF128 is 0, HMAC_SHA1 is 1 and HMAC_MD5 is 2.
    private final Integer aesXcbcPrf128 = new Integer(0);
    private final Integer hmacSha1 = new Integer(1);
    private final Integer hmacMd5 = new Integer(2);

    // Member names for every allowed-transform struct. Index i here names slot i of each
    // four-element values array built below, so reordering one without the other would swap the
    // codes between members.
    private final String[] attributes = { "diffieHellmanGroup", "encryptionAlgorithm", "integrityAlgorithm", "pseudoRandomFunction" };

    // Uses the ordinary default transform set when no transforms are supplied, by delegating with
    // the temporary-tunnel flag false.
    public IkePeerData(final String inAuthenticationMethod, final String inChildSaLifeTimeDataLimit,
            final String inChildSaLifeTime, final String inIkePeerId, final String inIkeSaLifeTime, final String inLogging, final String inPeerIdentityIdFqdn,
            final String inPeerIdentityIdType, final String inPeerIdentityIpv4Address, final String inPeerIpAddress, final String inEncoding,
            final String inPreSharedKey, final String inUserLabel, final AllowedTransformsDataIkePeer[] inAllowedTransformsData,
            final String inOwnIdentityIdFqdn, final String inOwnIdentityIdType, final String inOwnIdentityIpv4Address)
            throws IOException, RbsConfigurationFailedException {
        this(inAuthenticationMethod, inChildSaLifeTimeDataLimit, inChildSaLifeTime, inIkePeerId, inIkeSaLifeTime, inLogging, inPeerIdentityIdFqdn,
                inPeerIdentityIdType, inPeerIdentityIpv4Address, inPeerIpAddress, inEncoding, inPreSharedKey, inUserLabel, inAllowedTransformsData, inOwnIdentityIdFqdn,
                inOwnIdentityIdType, inOwnIdentityIpv4Address, Boolean.valueOf(false));
    }

    // Like the other public constructor but lets the caller choose the temporary-tunnel default
    // set; the primitive flag is boxed here, so the private constructor never receives a null
    // Boolean.
    public IkePeerData(final String inAuthenticationMethod, final String inChildSaLifeTimeDataLimit,
            final String inChildSaLifeTime, final String inIkePeerId, final String inIkeSaLifeTime, final String inLogging, final String inPeerIdentityIdFqdn,
            final String inPeerIdentityIdType, final String inPeerIdentityIpv4Address, final String inPeerIpAddress, final String inEncoding,
            final String inPreSharedKey, final String inUserLabel, final AllowedTransformsDataIkePeer[] inAllowedTransformsData, final String inOwnIdentityIdFqdn,
            final String inOwnIdentityIdType, final String inOwnIdentityIpv4Address, final boolean inIsTempTunnel)
            throws IOException, RbsConfigurationFailedException {
        this(inAuthenticationMethod, inChildSaLifeTimeDataLimit, inChildSaLifeTime, inIkePeerId, inIkeSaLifeTime, inLogging, inPeerIdentityIdFqdn,
                inPeerIdentityIdType, inPeerIdentityIpv4Address, inPeerIpAddress, inEncoding, inPreSharedKey, inUserLabel, inAllowedTransformsData, inOwnIdentityIdFqdn,
                inOwnIdentityIdType, inOwnIdentityIpv4Address, inIsTempTunnel ? Boolean.valueOf(true) : Boolean.valueOf(false));
    }

    /**
     * constructor
     *
     * @param inAuthenticationMethod
     *            Authentication Method
     * @param inChildSaLifeTimeDataLimit
     *            Child SA life time data limit
     * @param inChildSaLifeTime
     *            Child SA life time
     * @param inIkePeerId
     *            Ike peer identity
     * @param inIkeSaLifeTime
     *            Ike SA life time
     * @param inLogging
     *            ENABLED or DISABLED
     * @param inPeerIdentityIdFqdn
     *            Peer identity used in X.509 certificate
     * @param inPeerIdentityIdType
     *            Peer identity used in X.509 certificate
     * @param inPeerIdentityIpv4Address
     *            Peer identity used in X.509 certificate
     * @param inPeerIpAddress
     *            Peer ip-address
     * @param inEncoding
     *            Encoding of the pre-shared key, hex or ascii
     * @param inPreSharedKey
     *            Pre-shared key
     * @param inUserLabel
     *            User defined label
     * @param inAllowedTransformsData
     *            Holds the possible allowed transforms
     * @param inOwnIdentityIdFqdn
     *            String to hold ownIdIdentity FQDN value
     * @param inOwnIdentityIdType
     *            String to hold ownIdentityIdType value
     * @param inOwnIdentityIpv4Address
     *            String to hold ownIdentityIpv4Address value
     * @param isTempTunnel
     *            Selects the default allowed transforms for a temporary tunnel
     *
     */
    private IkePeerData(final String inAuthenticationMethod, final String inChildSaLifeTimeDataLimit,
            final String inChildSaLifeTime, final String inIkePeerId, final String inIkeSaLifeTime, final String inLogging, final String inPeerIdentityIdFqdn,
            final String inPeerIdentityIdType, final String inPeerIdentityIpv4Address, final String inPeerIpAddress, final String inEncoding,
            final String inPreSharedKey, final String inUserLabel, final AllowedTransformsDataIkePeer[] inAllowedTransformsData,
            final String inOwnIdentityIdFqdn, final String inOwnIdentityIdType, final String inOwnIdentityIpv4Address, final Boolean isTempTunnel)
            throws IOException, RbsConfigurationFailedException {

        // A null method keeps the CERTIFICATE default; any other string is stored unchecked and
        // only interpreted in createIkePeerAttrList.
        if (inAuthenticationMethod != null) {
            this.authenticationMethod = inAuthenticationMethod;
        }

        if (inChildSaLifeTimeDataLimit != null) {
            // The text is turned into an Integer by ParserHelper.convertIntegerAttribute, which is
            // also given the attribute name; a null input keeps the default of 50000.
            this.setChildSaLifeTimeDataLimit(ParserHelper.convertIntegerAttribute("childSaLifeTimeDataLimit", inChildSaLifeTimeDataLimit));
        }

        if (inChildSaLifeTime != null) {
            this.setChildSaLifeTimeInteger(ParserHelper.convertIntegerAttribute("childSaLifeTime", inChildSaLifeTime));
        }

        // Must come after both optional overrides above, because it copies the current data limit
        // and time into the struct; with neither input given the struct holds 50000 and 1440.
        this.setChildSaLifeTimeStruct(handleChildSaLifeTime(this.getChildSaLifeTimeDataLimit(), this.getChildSaLifeTimeInteger()));

        this.ikePeerId = inIkePeerId;

        if (inIkeSaLifeTime != null) {
            this.setIkeSaLifeTime(ParserHelper.convertIntegerAttribute("ikeSaLifeTime", inIkeSaLifeTime));
        }

        // A null or unrecognised value, for example "on", leaves the default code 1, while
        // "enabled" in any case gives 0.
        if (inLogging != null && DISABLED.equalsIgnoreCase(inLogging)) {
            this.setLogging(DISABLED_VALUE);
        } else if (inLogging != null && ENABLED.equalsIgnoreCase(inLogging)) {
            this.setLogging(ENABLED_VALUE);
        }

        // Identity and address strings are stored as given, nulls included; they are only
        // interpreted when createPeerIdentity and createOwnIdentity run.
        this.peerIdentityIdFqdn = inPeerIdentityIdFqdn;
        this.peerIdentityIdType = inPeerIdentityIdType;
        this.peerIdentityIpv4Address = inPeerIdentityIpv4Address;
        this.peerIpAddress = inPeerIpAddress;
        this.ownIdentityIdType = inOwnIdentityIdType;
        this.ownIdentityIdFqdn = inOwnIdentityIdFqdn;
        this.ownIdentityIpv4Address = inOwnIdentityIpv4Address;
        // The struct needs both the key and the encoding; if either is null none is built.
        if (inPreSharedKey != null && inEncoding != null) {
            this.preSharedKeyStruct = handlePreSharedKey(inPreSharedKey, inEncoding);
        } else {
            this.preSharedKeyStruct = null;
        }

        // Unlike the other settings, a null label is stored too and replaces the empty-string
        // default.
        this.setUserLabel(inUserLabel);
        // A null transform array selects a default set by the flag; any non-null array, even an
        // empty one, is converted as given, so an empty array yields no transforms rather than the
        // defaults. Unboxing isTempTunnel needs it non-null, which both public constructors
        // guarantee.
        if (inAllowedTransformsData == null && !isTempTunnel) {
            this.setAllowedTransforms(createDefaultAllowedTransformsData());
        } else if (inAllowedTransformsData == null && isTempTunnel) {
            this.setAllowedTransforms(createDefaultAllowedTransformsDataTempTunnel());
        } else {
            this.setAllowedTransforms(createAllowedTransformsData(inAllowedTransformsData));
        }

    }

    // Maps the encoding "hex" to 0 and "ascii" to 1, ignoring case; other text leaves the encoding
    // null. The key string is stored unchanged beside it.
    private StructImpl handlePreSharedKey(final String preSharedKeyIn, final String encodingIn) {
        logger.traceEnter(THIS_CLASS, "handlePreSharedKey()");
        final Integer hex = new Integer(0);
        final Integer ascii = new Integer(1);
        Integer encoding = null;

        if (encodingIn == null) {
            encoding = null;
        } else if (encodingIn.equalsIgnoreCase("hex")) {
            encoding = hex;
        } else if (encodingIn.equalsIgnoreCase("ascii")) {
            encoding = ascii;
        }

        // Member order, encoding then preSharedKey, must match the values array below.
        final String[] preSharedKeysAttributes = new String[2];
        preSharedKeysAttributes[0] = "encoding";
        preSharedKeysAttributes[1] = "preSharedKey";

        final Object[] values = new Object[2];
        values[0] = encoding;
        values[1] = preSharedKeyIn;
        final StructImpl retStruct = new StructImpl(preSharedKeysAttributes, values);

        logger.traceReturn(THIS_CLASS, "handlePreSharedKey()");
        return retStruct;
    }

    // Wraps the two values, unchecked, in a struct whose members are dataLimit and time in that
    // order.
    private StructImpl handleChildSaLifeTime(final Integer dataLimit, final Integer time) {
        logger.traceEnter(THIS_CLASS, "handleChildSaLifeTime()");
        final String[] childSaLifeTimeAttributes = new String[2];
        final Object[] childSaLifeTimeValues = new Object[2];

        childSaLifeTimeAttributes[0] = "dataLimit";
        childSaLifeTimeAttributes[1] = "time";

        childSaLifeTimeValues[0] = dataLimit;
        childSaLifeTimeValues[1] = time;

        final StructImpl returnStruct = new StructImpl(childSaLifeTimeAttributes, childSaLifeTimeValues);

        logger.traceReturn(THIS_CLASS, "handleChildSaLifeTime()");
        return returnStruct;
    }

    // Converts each input element into a struct of four codes in the order of attributes. The
    // first element holding a bad value throws, so no partial array is returned. Example:
    // "group_14", "AES_CBC_256", "HMAC_SHA_1_96", "HMAC_SHA1" becomes codes 1, 2, 2, 1.
    private StructImpl[] createAllowedTransformsData(final AllowedTransformsDataIkePeer[] inAllowedTransformsData) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createAllowedTransformsData()");
        // Output length equals input length, and output index i always comes from input index i.
        final StructImpl[] allowedTransformsStructArray = new StructImpl[inAllowedTransformsData.length];

        for (int i = 0; i < inAllowedTransformsData.length; i++) {
            final Object[] allowedTransformsValues = new Object[4];
            allowedTransformsValues[0] = getDiffieHellmanGroup(inAllowedTransformsData[i]);
            allowedTransformsValues[1] = getEncryptionAlgorithm(inAllowedTransformsData[i]);
            allowedTransformsValues[2] = getIntegrityAlgorithm(inAllowedTransformsData[i]);
            allowedTransformsValues[3] = getPseudoRandomFunction(inAllowedTransformsData[i]);

            allowedTransformsStructArray[i] = new StructImpl(attributes, allowedTransformsValues);
        }
        logger.traceReturn(THIS_CLASS, "createAllowedTransformsData()");
        return allowedTransformsStructArray;
    }

    // Case-insensitive match; null or any other text throws RbsConfigurationFailedException, since
    // equalsIgnoreCase returns false for a null argument.
    private Object getDiffieHellmanGroup(final AllowedTransformsDataIkePeer inAllowedTransformsData)
            throws RbsConfigurationFailedException {
        Object diffieHellmanGroup;
        if (GROUP_2.equalsIgnoreCase(inAllowedTransformsData.getDiffieHellmanGroup())) {
            diffieHellmanGroup = group2;
        } else if (GROUP_14.equalsIgnoreCase(inAllowedTransformsData.getDiffieHellmanGroup())) {
            diffieHellmanGroup = group14;
        } else {
            throw new RbsConfigurationFailedException("Incorrect value for: " + "diffieHellmanGroup" + " should be" + " either " + GROUP_2 + " or " + GROUP_14);
        }
        return diffieHellmanGroup;
    }

    // Accepts three keywords mapping to 1, 2 and 3; anything else, null included, throws with a
    // message listing the accepted names.
    private Object getEncryptionAlgorithm(final AllowedTransformsDataIkePeer inAllowedTransformsData) throws RbsConfigurationFailedException {
        Object encryptionAlgorithm;
        if (AES_CBC_128.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = aesCbc128;
        } else if (AES_CBC_256.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = aesCbc256;
        } else if (ALG_3DES_CBC.equalsIgnoreCase(inAllowedTransformsData.getEncryptionAlgorithm())) {
            encryptionAlgorithm = alg3DesCbc;
        } else {
            throw new RbsConfigurationFailedException("Incorrect value for: " + "encryptionAlgorithm" + " should be" + " either " + AES_CBC_128 + ", " + AES_CBC_256 + " or " + ALG_3DES_CBC);
        }
        return encryptionAlgorithm;
    }

    // Maps the three integrity keywords to 0, 1 and 2; any other value, null included, throws.
    private Object getIntegrityAlgorithm(final AllowedTransformsDataIkePeer inAllowedTransformsData) throws RbsConfigurationFailedException {
        Object integrityAlgorithm;
        if (AES_XCBC_MAC_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = aesXcbcMac96;
        } else if (HMAC_MD5_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = hmacMd596;
        } else if (HMAC_SHA_1_96.equalsIgnoreCase(inAllowedTransformsData.getIntegrityAlgorithm())) {
            integrityAlgorithm = hmacSha196;
        } else {
            throw new RbsConfigurationFailedException("Incorrect value for: " + "integrityAlgorithm" + " should be" + " either " + AES_XCBC_MAC_96 + ", " + HMAC_MD5_96 + " or " + HMAC_SHA_1_96);
        }
        return integrityAlgorithm;
    }

    // Maps the three pseudo random function keywords to 0, 1 and 2; any other value, null
    // included, throws.
    private Object getPseudoRandomFunction(final AllowedTransformsDataIkePeer inAllowedTransformsData)
            throws RbsConfigurationFailedException {
        Object pseudoRandomFunction;
        if (AES_XCBC_PRF128.equalsIgnoreCase(inAllowedTransformsData.getPseudoRandomFunction())) {
            pseudoRandomFunction = aesXcbcPrf128;
        } else if (HMAC_SHA1.equalsIgnoreCase(inAllowedTransformsData.getPseudoRandomFunction())) {
            pseudoRandomFunction = hmacSha1;
        } else if (HMAC_MD5.equalsIgnoreCase(inAllowedTransformsData.getPseudoRandomFunction())) {
            pseudoRandomFunction = hmacMd5;
        } else {
            throw new RbsConfigurationFailedException("Incorrect value for: " + "pseudoRandomFunction" + " should be" + " either " + AES_XCBC_PRF128 + ", " + HMAC_SHA1 + " or "
                    + HMAC_MD5);
        }
        return pseudoRandomFunction;
    }

    // Ordinary defaults: four GROUP_14 entries pairing AES_CBC_128 and AES_CBC_256 each with
    // HMAC_SHA_1_96 and HMAC_MD5_96, then one GROUP_2 entry with AES_CBC_128 and HMAC_SHA_1_96.
    // All five use AES_XCBC_PRF128, and each call builds new structs.
    private StructImpl[] createDefaultAllowedTransformsData() {
        logger.traceEnter(THIS_CLASS, "createDefaultAllowedTransformsData()");
        final Object[] values0 = new Object[4];
        values0[0] = group14;
        values0[1] = aesCbc128;
        values0[2] = hmacSha196;
        values0[3] = aesXcbcPrf128;
        final Object[] values1 = new Object[4];
        values1[0] = group14;
        values1[1] = aesCbc128;
        values1[2] = hmacMd596;
        values1[3] = aesXcbcPrf128;
        final Object[] values2 = new Object[4];
        values2[0] = group14;
        values2[1] = aesCbc256;
        values2[2] = hmacSha196;
        values2[3] = aesXcbcPrf128;
        final Object[] values3 = new Object[4];
        values3[0] = group14;
        values3[1] = aesCbc256;
        values3[2] = hmacMd596;
        values3[3] = aesXcbcPrf128;
        final Object[] values4 = new Object[4];
        values4[0] = group2;
        values4[1] = aesCbc128;
        values4[2] = hmacSha196;
        values4[3] = aesXcbcPrf128;

        // Array order follows values0 to values4.
        final StructImpl retAllowedTransforms[] = new StructImpl[5];
        retAllowedTransforms[0] = new StructImpl(attributes, values0);
        retAllowedTransforms[1] = new StructImpl(attributes, values1);
        retAllowedTransforms[2] = new StructImpl(attributes, values2);
        retAllowedTransforms[3] = new StructImpl(attributes, values3);
        retAllowedTransforms[4] = new StructImpl(attributes, values4);
        logger.traceReturn(THIS_CLASS, "createDefaultAllowedTransformsData()");
        return retAllowedTransforms;
    }

    // Temporary-tunnel defaults: every entry uses HMAC_SHA_1_96. The four GROUP_14 entries pair
    // AES_CBC_128 and AES_CBC_256 each with AES_XCBC_PRF128 and HMAC_SHA1, and the GROUP_2 entry
    // uses AES_CBC_128 with HMAC_SHA1.
    private StructImpl[] createDefaultAllowedTransformsDataTempTunnel() {
        logger.traceEnter(THIS_CLASS, "createDefaultAllowedTransformsDataTempTunnel()");
        final Object[] values0 = new Object[4];
        values0[0] = group14;
        values0[1] = aesCbc128;
        values0[2] = hmacSha196;
        values0[3] = aesXcbcPrf128;
        final Object[] values1 = new Object[4];
        values1[0] = group14;
        values1[1] = aesCbc128;
        values1[2] = hmacSha196;
        values1[3] = hmacSha1;
        final Object[] values2 = new Object[4];
        values2[0] = group14;
        values2[1] = aesCbc256;
        values2[2] = hmacSha196;
        values2[3] = aesXcbcPrf128;
        final Object[] values3 = new Object[4];
        values3[0] = group14;
        values3[1] = aesCbc256;
        values3[2] = hmacSha196;
        values3[3] = hmacSha1;
        final Object[] values4 = new Object[4];
        values4[0] = group2;
        values4[1] = aesCbc128;
        values4[2] = hmacSha196;
        values4[3] = hmacSha1;
        final StructImpl retAllowedTransforms[] = new StructImpl[5];
        retAllowedTransforms[0] = new StructImpl(attributes, values0);
        retAllowedTransforms[1] = new StructImpl(attributes, values1);
        retAllowedTransforms[2] = new StructImpl(attributes, values2);
        retAllowedTransforms[3] = new StructImpl(attributes, values3);
        retAllowedTransforms[4] = new StructImpl(attributes, values4);
        logger.traceReturn(THIS_CLASS, "createDefaultAllowedTransformsDataTempTunnel()");
        return retAllowedTransforms;
    }

    // Rebuilt from the stored strings on every call. The type codes are ANY 0, IP_V4_ADDRESS 1,
    // FQDN 2 and AUTOMATIC 3; a null or unknown type leaves idType null.
    private StructImpl createPeerIdentity() {
        logger.traceEnter(THIS_CLASS, "createPeerIdentity()");
        final List structAttributes = new ArrayList();
        final List structValues = new ArrayList();
        final Integer any = new Integer(0);
        final Integer IpV4Address = new Integer(1);
        final Integer fqdn = new Integer(2);
        final Integer automatic = new Integer(3);
        Integer idType = null;

        if (ANY.equalsIgnoreCase(getPeerIdentityIdType())) {
            idType = any;
        } else if (IP_V4_ADDRESS.equalsIgnoreCase(getPeerIdentityIdType())) {
            idType = IpV4Address;
        } else if (FQDN.equalsIgnoreCase(getPeerIdentityIdType())) {
            idType = fqdn;
        } else if (AUTOMATIC.equalsIgnoreCase(getPeerIdentityIdType())) {
            idType = automatic;
        }

        // Starts empty, so a peer with no explicit identity address and a type other than
        // IP_V4_ADDRESS sends an empty string rather than null.
        String ipv4Address = "";
        // If user don't specified peerIdentityIpv4Address in ikePeer XML
        if (getPeerIdentityIpv4Address() == null) {
            // If peerIdentityIdType = IP_V4_ADDRESS in ikePeerXML, use peerIp in ipSecPeer XML as the value for ipv4Address
            // User don't need to specify both attributes with same value in XML
            // If peerIdentityIdType has different value like FQDN with peerIdentityIpv4Address not specified, ipv4Address in mom will be blank
            if (idType == IpV4Address) {
                // The test above compares references with the local IpV4Address object; it holds
                // because idType was assigned that very object when the type matched. A null peer
                // IP address is copied here as null.
                ipv4Address = getPeerIpAddress();
            }
        } else {
            // An explicit identity address is used whatever the type is.
            ipv4Address = getPeerIdentityIpv4Address();
        }

        // A null FQDN is sent as an empty string.
        String myPeerIdentityIdFqdn = getPeerIdentityIdFqdn();
        if (myPeerIdentityIdFqdn == null) {
            myPeerIdentityIdFqdn = "";
        }

        // Names and values are added in matching order, then copied into arrays of the same size
        // for StructImpl.
        structAttributes.add("idFqdn");
        structAttributes.add("idType");
        structAttributes.add("ipv4Address");
        structValues.add(myPeerIdentityIdFqdn);
        structValues.add(idType);
        structValues.add(ipv4Address);

        final String[] structAttributesArray = new String[structAttributes.size()];
        structAttributes.toArray(structAttributesArray);

        final Object[] structValuesArray = new Object[structAttributes.size()];
        structValues.toArray(structValuesArray);

        final StructImpl peerIdentity = new StructImpl(structAttributesArray, structValuesArray);
        logger.traceReturn(THIS_CLASS, "createPeerIdentity()");
        return peerIdentity;
    }

    // Own identity codes differ from the peer ones: AUTOMATIC is 0, IP_V4_ADDRESS 1, FQDN 2 and
    // AUTOMATIC_DN 3. A null or unknown type falls back to 0, so idType is never null here.
    private StructImpl createOwnIdentity() {
        logger.traceEnter(THIS_CLASS, "createOwnIdentity()");

        final List structAttributes = new ArrayList();
        final List structValues = new ArrayList();
        final Integer automatic = new Integer(0);
        final Integer IpV4Address = new Integer(1);
        final Integer fqdn = new Integer(2);
        final Integer automatic_dn = new Integer(3);
        Integer idType = null;

        if (getOwnIdentityIdType() == null) {
            idType = automatic;
        } else if (getOwnIdentityIdType().equalsIgnoreCase(IP_V4_ADDRESS)) {
            idType = IpV4Address;
        } else if (getOwnIdentityIdType().equalsIgnoreCase(FQDN)) {
            idType = fqdn;
        } else if (getOwnIdentityIdType().equalsIgnoreCase("AUTOMATIC_DN")) {
            idType = automatic_dn;
        } else {
            idType = automatic;
        }

        structAttributes.add("idFqdn");
        // This struct names its type member ownIdType, unlike idType in the peer identity struct.
        structAttributes.add("ownIdType");
        structAttributes.add("ipv4Address");
        // The FQDN and the address both become empty strings when null, so every value in this
        // struct is non-null.
        String myOwnIdentityIdFqdn = getOwnIdentityIdFqdn();
        if (getOwnIdentityIdFqdn() == null) {
            myOwnIdentityIdFqdn = "";
        }
        String myOwnIdentityIpv4Address = getOwnIdentityIpv4Address();
        if (getOwnIdentityIpv4Address() == null) {
            myOwnIdentityIpv4Address = "";
        }
        structValues.add(myOwnIdentityIdFqdn);
        structValues.add(idType);
        structValues.add(myOwnIdentityIpv4Address);

        final String[] structAttributesArray = new String[structAttributes.size()];
        structAttributes.toArray(structAttributesArray);

        final Object[] structValuesArray = new Object[structAttributes.size()];
        structValues.toArray(structValuesArray);

        final StructImpl ownIdentity = new StructImpl(structAttributesArray, structValuesArray);
        logger.traceReturn(THIS_CLASS, "createOwndentity()");
        return ownIdentity;
    }

    // Maps authentication text "preSharedKey" to 0 and CERTIFICATE to 1, ignoring case; any other
    // text, or null, leaves the code null. Both identity structs are rebuilt from the current
    // fields on each call, while childSaLifeTime uses the struct stored at construction.
    public AttrListImpl createIkePeerAttrList() {
        logger.traceEnter(THIS_CLASS, "createIkePeerAttrList()");
        Integer presharedKey = new Integer(0);
        Integer certificate = new Integer(1);
        Integer authenticationMethodIntVal = null;

        if (authenticationMethod != null && authenticationMethod.equalsIgnoreCase("preSharedKey")) {
            authenticationMethodIntVal = presharedKey;
        } else if (authenticationMethod != null && authenticationMethod.equalsIgnoreCase(CERTIFICATE)) {
            authenticationMethodIntVal = certificate;
        }

        final StructImpl peerIdentity = createPeerIdentity();
        final StructImpl ownIdentity = createOwnIdentity();

        final AttrListImpl attrList = new AttrListImpl();
        // Each attribute is passed with its name to AttrListHelpers.addElementCheckNull, always in
        // this fixed order.
        AttrListHelpers.addElementCheckNull("authenticationMethod", authenticationMethodIntVal, attrList);
        AttrListHelpers.addElementCheckNull("childSaLifeTime", this.getChildSaLifeTimeStruct(), attrList);
        AttrListHelpers.addElementCheckNull("ikeSaLifeTime", this.getIkeSaLifeTime(), attrList);
        AttrListHelpers.addElementCheckNull("logging", this.getLogging(), attrList);
        AttrListHelpers.addElementCheckNull("ownIdentity", ownIdentity, attrList);
        AttrListHelpers.addElementCheckNull("peerIdentity", peerIdentity, attrList);
        AttrListHelpers.addElementCheckNull("peerIpAddress", this.getPeerIpAddress(), attrList);
        AttrListHelpers.addElementCheckNull("userLabel", this.getUserLabel(), attrList);
        AttrListHelpers.addElementCheckNull("allowedTransforms", this.getAllowedTransforms(), attrList);

        logger.traceReturn(THIS_CLASS, "createIkePeerAttrList()");
        return attrList;
    }

    /**
     * @return the authenticationMethod
     */
    public String getAuthenticationMethod() {
        return authenticationMethod;
    }

    /**
     * @param authenticationMethodIn
     *            the authenticationMethod to set
     */
    public void setAuthenticationMethod(final String authenticationMethodIn) {
        // Not validated; text other than the two known methods later gives a null code in
        // createIkePeerAttrList.
        this.authenticationMethod = authenticationMethodIn;
    }

    /**
     * @return the childSaLifeTimeDataLimit
     */
    public Integer getChildSaLifeTimeDataLimit() {
        return childSaLifeTimeDataLimit;
    }

    /**
     * @param childSaLifeTimeDataLimitIn
     *            the childSaLifeTimeDataLimit to set
     */
    public void setChildSaLifeTimeDataLimit(final Integer childSaLifeTimeDataLimitIn) {
        this.childSaLifeTimeDataLimit = childSaLifeTimeDataLimitIn;
    }

    /**
     * @return the childSaLifeTimeInteger
     */
    public Integer getChildSaLifeTimeInteger() {
        return childSaLifeTimeInteger;
    }

    /**
     * @param childSaLifeTimeIntegerIn
     *            the childSaLifeTimeInteger to set
     */
    public void setChildSaLifeTimeInteger(final Integer childSaLifeTimeIntegerIn) {
        this.childSaLifeTimeInteger = childSaLifeTimeIntegerIn;
    }

    /**
     * @return the childSaLifeTimeStruct
     */
    public StructImpl getChildSaLifeTimeStruct() {
        return childSaLifeTimeStruct;
    }

    /**
     * @param childSaLifeTimeStructIn
     *            the childSaLifeTimeStruct to set
     */
    public void setChildSaLifeTimeStruct(final StructImpl childSaLifeTimeStructIn) {
        this.childSaLifeTimeStruct = childSaLifeTimeStructIn;
    }

    /**
     * @return the ikePeerId
     */
    public String getIkePeerId() {
        return ikePeerId;
    }

    /**
     * @return the ikeSaLifeTime
     */
    public Integer getIkeSaLifeTime() {
        return ikeSaLifeTime;
    }

    /**
     * @param ikeSaLifeTimeIn
     *            the ikeSaLifeTime to set
     */
    public void setIkeSaLifeTime(final Integer ikeSaLifeTimeIn) {
        this.ikeSaLifeTime = ikeSaLifeTimeIn;
    }

    /**
     * @return the logging
     */
    public Integer getLogging() {
        return logging;
    }

    /**
     * @param loggingIn
     *            the logging to set
     */
    public void setLogging(final Integer loggingIn) {
        // Stores the code directly, with no check that it is ENABLED_VALUE or DISABLED_VALUE.
        this.logging = loggingIn;
    }

    /**
     * @return the peerIdentityIdFqdn
     */
    public String getPeerIdentityIdFqdn() {
        return peerIdentityIdFqdn;
    }

    /**
     * @return the peerIdentityIdType
     */
    public String getPeerIdentityIdType() {
        return peerIdentityIdType;
    }

    /**
     * @return the peerIdentityIpv4Address
     */
    public String getPeerIdentityIpv4Address() {
        return peerIdentityIpv4Address;
    }

    /**
     *
     * @return the ownIdentityIdFqdn
     */
    public String getOwnIdentityIdFqdn() {
        return ownIdentityIdFqdn;
    }

    /**
     *
     * @return ownIdentityIdType
     */
    public String getOwnIdentityIdType() {
        return ownIdentityIdType;
    }

    /**
     * @return ownIdentityIpV4Address
     */

    public String getOwnIdentityIpv4Address() {
        return ownIdentityIpv4Address;
    }

    /**
     * @return the peerIpAddress
     */
    public String getPeerIpAddress() {
        return peerIpAddress;
    }

    /**
     * @return preSharedKey
     */
    public StructImpl getPreSharedKeyStruct() {
        return preSharedKeyStruct;
    }

    /**
     * @return the userLabel
     */
    public String getUserLabel() {
        return userLabel;
    }

    /**
     * @param userLabelIn
     *            the userLabel to set
     */
    public void setUserLabel(final String userLabelIn) {
        // Accepts null, which replaces the empty-string default.
        this.userLabel = userLabelIn;
    }

    /**
     * @return the allowedTransformsData
     */
    public StructImpl[] getAllowedTransforms() {
        // Returns the stored array itself, so changes a caller makes to its elements affect later
        // attribute lists.
        return allowedTransforms;
    }

    /**
     * @param allowedTransformsIn
     *            the allowedTransforms data to set
     */
    public void setAllowedTransforms(final StructImpl[] allowedTransformsIn) {
        // Keeps the caller's array reference, so later changes to that array show through
        // getAllowedTransforms and createIkePeerAttrList.
        this.allowedTransforms = allowedTransformsIn;
    }

    // Wraps ClassNotFoundException in an unchecked NoClassDefFoundError that keeps it as the
    // cause, so this can run inside a static field initializer.
    static Class classForName(final String inClassName) {
        try {
            return Class.forName(inClassName);
        } catch (final ClassNotFoundException cnfe) {
            // initCause returns Throwable, hence the cast back to NoClassDefFoundError before
            // throwing.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
        }
    }

}
