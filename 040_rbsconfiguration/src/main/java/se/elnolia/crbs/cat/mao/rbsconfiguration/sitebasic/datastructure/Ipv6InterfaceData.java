package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

import java.io.IOException;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.common.ParserHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Holds and parses all the input data concerning Ipv6 Interface.
 */
public class Ipv6InterfaceData {

    /**
     * Reference to GigaBitEthernet.
     */
    private final String ethernetRef;
    /**
     * Unique identifier
     */
    private final String ipv6InterfaceId;
    /**
     * Maximum transmission unit.
     */
    private final Integer mtu;
    /**
     * Vid, defaults to 1.
     */
    private Integer vid = new Integer(1);
    /**
     * Whether VLAN is used, defaults to FALSE.
     */
    private Boolean vLan = Boolean.FALSE;
    /**
     * String representing User Label
     */
    private String userLabel = "";

    /**
     * Constructor.
     * 
     * @param inEthernetRef
     *            String from XML
     * @param inIpv6InterfaceId
     *            String from XML
     * @param inMtu
     *            String from XML
     * @param inVid
     *            String from XML
     * @param inVLan
     *            String from XML
     * @param inUserLabel
     *            String from XML
     * @throws IOException
     */
    public Ipv6InterfaceData(final String inEthernetRef, final String inIpv6InterfaceId, final String inMtu,
            final String inVid, final String inVLan, final String inUserLabel) throws IOException {
        // Only mtu, vid and vLan are parsed here. ethernetRef is kept as raw text and is turned
        // into a managed object only in createIpv6InterfaceAttrList.
        ethernetRef = inEthernetRef;
        ipv6InterfaceId = inIpv6InterfaceId;
        mtu = ParserHelper.convertIntegerAttribute(inMtu);
        vid = ParserHelper.convertIntegerAttribute(inVid);
        vLan = ParserHelper.convertOptionBoolean("vLan", inVLan);
        userLabel = inUserLabel;
    }

    /**
     * This method will create an AttrList for an Ipv6 interface and return these attributes in a AttrListImpl
     * structure.
     * 
     * @param aMoRepository
     *            to lookup the GigaBitEthernet MO
     * @return AttrListImpl
     */
    public AttrListImpl createIpv6InterfaceAttrList(final MoRepositoryWrapper aMoRepository) {

        // ipv6InterfaceId is not part of this attribute list.
        AttrListImpl attrList = new AttrListImpl();

        AttrListHelpers.addElementCheckNull("mtu", mtu, attrList);
        AttrListHelpers.addElementCheckNull("vid", vid, attrList);
        AttrListHelpers.addElementCheckNull("vLan", vLan, attrList);
        AttrListHelpers.addElementCheckNull("userLabel", userLabel, attrList);
        // "DU-2" refers to the GigaBitEthernet in slot 2, anything else to slot 1
        if ((ethernetRef != null) && ethernetRef.equals("DU-2")) {
            // The ldn is fixed, so only GigaBitEthernet=1 under ExchangeTerminalIp=1 is ever
            // referenced. Whatever lookup returns is passed on to addElementCheckNull.
            ManagedObject gigabitEthernet = aMoRepository
                    .lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=2,ExchangeTerminalIp=1,GigaBitEthernet=1");
            AttrListHelpers.addElementCheckNull("ethernetRef", gigabitEthernet, attrList);
        } else {
            ManagedObject gigabitEthernet = aMoRepository
                    .lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1");
            AttrListHelpers.addElementCheckNull("ethernetRef", gigabitEthernet, attrList);
        }
        return attrList;
    }

    /**
     * Getter.
     * 
     * @return the ethernetRef
     */
    public String getEthernetRef() {
        return ethernetRef;
    }

    /**
     * Getter.
     * 
     * @return the ipv6InterfaceId
     */
    public String getIpv6InterfaceId() {
        return ipv6InterfaceId;
    }

    /**
     * Getter.
     * 
     * @return the mtu
     */
    public Integer getMtu() {
        return mtu;
    }

    /**
     * Getter.
     * 
     * @return the vid
     */
    public Integer getVid() {
        return vid;
    }

    /**
     * @param vidIn
     *            the vid to set
     */
    public void setVid(final Integer vidIn) {
        // Setting vid or vLan after construction replaces the parsed value, and the next
        // createIpv6InterfaceAttrList call uses the new value.
        this.vid = vidIn;
    }

    /**
     * Getter.
     * 
     * @return the vLan
     */
    public Boolean getvLan() {
        return vLan;
    }

    /**
     * @param vLanIn
     *            the vLan to set
     */
    public void setvLan(final Boolean vLanIn) {
        this.vLan = vLanIn;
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
        this.userLabel = userLabelIn;
    }
}
