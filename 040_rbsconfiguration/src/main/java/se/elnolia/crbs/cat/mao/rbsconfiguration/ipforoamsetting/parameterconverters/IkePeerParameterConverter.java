/*
 * Turns the IkePeerData held by the converter into the attribute list for an IkePeer managed
 * object. Text settings for authentication method and identity types are mapped to the integer
 * codes the MO model uses. convert first builds the peer and own identity structs through
 * createPeerIdentity and createOwnIdentity, then passes each value with its attribute name to the
 * inherited addElementCheckNull. getLdn places the object under a fixed IpSec parent and uses
 * getMoType and the IKE peer id as its own RDN.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class IkePeerParameterConverter extends MoParameterConverterBase {

    private static final Class THIS_CLASS = IkePeerParameterConverter.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The only per-instance state. Every method reads from it and none changes it, so repeated
     * convert calls on one instance give equal results.
     */
    private final IkePeerData ikePeerData;
    private static final String FQDN = "FQDN";
    private static final String IP_V4_ADDRESS = "IP_V4_ADDRESS";
    private static final String ANY = "ANY";
    private static final String CERTIFICATE = "CERTIFICATE";

    public IkePeerParameterConverter(IkePeerData inIkePeerData) {
        ikePeerData = inIkePeerData;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters
     * .MoParameterConverterBase#convert()
     */
    @Override
    public AttrList convert() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createIkePeerAttrList()");

        Integer authenticationMethod = null;
        // VALUES (0:preSharedKey, 1:certificate)
        Integer presharedKey = new Integer(0);
        Integer certificate = new Integer(1);
        // Matching ignores case, so "certificate" and "CERTIFICATE" both give 1. Any other text
        // leaves authenticationMethod null. A null string throws NullPointerException here,
        // because the call is made on the value itself.
        String authenticationMethodString = ikePeerData.getAuthenticationMethod();
        if (authenticationMethodString.equalsIgnoreCase("preSharedKey")) {
            authenticationMethod = presharedKey;
        } else if (authenticationMethodString.equalsIgnoreCase(CERTIFICATE)) {
            authenticationMethod = certificate;
        }
        // STRUCTS
        StructImpl peerIdentity = createPeerIdentity();
        StructImpl ownIdentity = createOwnIdentity();
        AttrListImpl attrList = new AttrListImpl();
        // A value that is still null because of an unmatched method is handed to
        // addElementCheckNull like any other.
        addElementCheckNull("authenticationMethod", authenticationMethod, attrList);
        addElementCheckNull("childSaLifeTime", ikePeerData.getChildSaLifeTimeStruct(), attrList);
        addElementCheckNull("ikeSaLifeTime", ikePeerData.getIkeSaLifeTime(), attrList);
        addElementCheckNull("logging", ikePeerData.getLogging(), attrList);
        addElementCheckNull("ownIdentity", ownIdentity, attrList);
        addElementCheckNull("peerIdentity", peerIdentity, attrList);
        addElementCheckNull("peerIpAddress", ikePeerData.getPeerIpAddress(), attrList);
        addElementCheckNull("userLabel", ikePeerData.getUserLabel(), attrList);
        addElementCheckNull("allowedTransforms", ikePeerData.getAllowedTransforms(), attrList);

        logger.traceReturn(THIS_CLASS, "createIkePeerAttrList()");
        return attrList;
    }

    /**
     * Creates, sets the parameters and returns the structure peerIdentity of type StructImpl.
     * 
     * @return StructImpl peerIdentity
     */
    protected StructImpl createPeerIdentity() {
        logger.traceEnter(THIS_CLASS, "createPeerIdentity()");
        List structAttributes = new ArrayList();
        List structValues = new ArrayList();

        // according to MO Model:
        // ANY=0, IP_V4_ADDRESS=1, FQDN=2
        Integer any = new Integer(0);
        Integer IpV4Address = new Integer(1);
        Integer fqdn = new Integer(2);
        Integer idType = null;
        // A null or unmatched value leaves idType null, and that null is still placed in the struct.
        String peerIdentityIdType = ikePeerData.getPeerIdentityIdType();
        // Calling equalsIgnoreCase on the constant keeps a null identity type from throwing.
        if (ANY.equalsIgnoreCase(peerIdentityIdType)) {
            idType = any;
        } else if (IP_V4_ADDRESS.equalsIgnoreCase(peerIdentityIdType)) {
            idType = IpV4Address;
        } else if (FQDN.equalsIgnoreCase(peerIdentityIdType)) {
            idType = fqdn;
        }
        // The address stays empty when no identity address is given and the type is not
        // IP_V4_ADDRESS. For example, type ANY with no address gives "".
        String ipv4Address = ""; // default
        // if not set by user but IP_V4_ADDRESS then the PEER IP ADDRESS shall be used
        if (ikePeerData.getPeerIdentityIpv4Address() == null) {
            // This reference comparison holds only because idType can be assigned nothing but this
            // same local object. With type IP_V4_ADDRESS and no identity address, the peer IP
            // address is used instead.
            if (idType == IpV4Address) {
                ipv4Address = ikePeerData.getPeerIpAddress();
            }
        } else {
            ipv4Address = ikePeerData.getPeerIdentityIpv4Address();
        }
        // default
        String myPeerIdentityIdFqdn = ikePeerData.getPeerIdentityIdFqdn();
        if (myPeerIdentityIdFqdn == null) {
            myPeerIdentityIdFqdn = "";
        }
        // attributes in ascending order

        structAttributes.add("idFqdn");
        structAttributes.add("idType");
        structAttributes.add("ipv4Address");

        structValues.add(myPeerIdentityIdFqdn);
        structValues.add(idType);
        structValues.add(ipv4Address);
        // Both arrays are sized from the attribute list. The value list always has the same three
        // entries, so toArray fills the given array instead of allocating a new one.
        String[] structAttributesArray = new String[structAttributes.size()];
        structAttributes.toArray(structAttributesArray);
        Object[] structValuesArray = new Object[structAttributes.size()];
        structValues.toArray(structValuesArray);
        StructImpl peerIdentity = new StructImpl(structAttributesArray, structValuesArray);
        logger.traceReturn(THIS_CLASS, "createPeerIdentity()");
        return peerIdentity;
    }

    /**
     * Creates, sets the parameters and returns the structure ownIdentity of type StructImpl.
     * 
     * @return StructImpl ownIdentity
     */
    protected StructImpl createOwnIdentity() {
        logger.traceEnter(THIS_CLASS, "createOwnIdentity()");
        List structAttributes = new ArrayList();
        List structValues = new ArrayList();
        // according to MO Model:
        // AUTOMATIC=0, IP_V4_ADDRESS=1, FQDN=2, AUTOMATIC_DN=3
        Integer automatic = new Integer(0);
        Integer IpV4Address = new Integer(1);
        Integer fqdn = new Integer(2);
        Integer automatic_dn = new Integer(3);
        Integer idType = null;
        String ownIdentityIdType = ikePeerData.getOwnIdentityIdType();
        // Unlike the peer identity, a missing or unknown own identity type falls back to AUTOMATIC
        // (0) rather than null. For example, "automatic_dn" maps to 3 and "xyz" maps to 0.
        if (ownIdentityIdType == null) {
            idType = automatic; // default
        } else if (ownIdentityIdType.equalsIgnoreCase(IP_V4_ADDRESS)) {
            idType = IpV4Address;
        } else if (ownIdentityIdType.equalsIgnoreCase(FQDN)) {
            idType = fqdn;
        } else if (ownIdentityIdType.equalsIgnoreCase("AUTOMATIC_DN")) {
            idType = automatic_dn;
        } else {
            idType = automatic; // default
        }

        structAttributes.add("idFqdn");
        // The own identity struct names its type field ownIdType, while the peer struct uses
        // idType.
        structAttributes.add("ownIdType");
        structAttributes.add("ipv4Address");

        // A missing FQDN or IPv4 address becomes an empty string, so neither struct field is ever
        // null.
        String myOwnIdentityIdFqdn = ikePeerData.getOwnIdentityIdFqdn();
        if (ikePeerData.getOwnIdentityIdFqdn() == null) {
            myOwnIdentityIdFqdn = "";
        }
        String myOwnIdentityIpv4Address = ikePeerData.getOwnIdentityIpv4Address();
        if (ikePeerData.getOwnIdentityIpv4Address() == null) {
            myOwnIdentityIpv4Address = "";
        }
        structValues.add(myOwnIdentityIdFqdn);
        structValues.add(idType);
        structValues.add(myOwnIdentityIpv4Address);
        String[] structAttributesArray = new String[structAttributes.size()];
        structAttributes.toArray(structAttributesArray);
        Object[] structValuesArray = new Object[structAttributes.size()];
        structValues.toArray(structValuesArray);
        StructImpl ownIdentity = new StructImpl(structAttributesArray, structValuesArray);
        logger.traceReturn(THIS_CLASS, "createOwndentity()");
        return ownIdentity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters
     * .MoParameterConverterBase#getLdn()
     */
    @Override
    public String getLdn() throws RbsConfigurationFailedException {
        // With an IKE peer id of 1, the result is "ManagedElement=1,IpSystem=1,IpSec=1,IkePeer=1".
        String parentLdn = "ManagedElement=1,IpSystem=1,IpSec=1";
        String currentRdn = getMoType() + "=" + ikePeerData.getIkePeerId();
        return parentLdn + ',' + currentRdn;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.parameterconverters
     * .MoParameterConverterBase#getMoType()
     */
    @Override
    public String getMoType() {
        // Also used by getLdn as the RDN type, so changing it changes the LDN as well.
        return "IkePeer";
    }

}
