package se.elnolia.crbs.cat.mao.rbsconfiguration.npc;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.TransportNetworkData;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Configures the transport network of the NPC production configuration file: the eNodeB ids on
 * ENodeBFunction and, when the file gives an IP address, the S1 IP host: IpInterface=1 on the
 * gigabit link (default router, network mask), IpAccessHostEt=1 (IP address) on it, IpAccessSctp=1
 * and Sctp=1 on that host, and ENodeBFunction's sctpRef to the Sctp. An MO that already exists is
 * given the file's values instead of being created.
 */
public class TransportNetworkHelper extends AbstractTransportNetworkHelper {
    private static final Class THIS_CLASS = TransportNetworkHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String GIGABIT_ETHERNET_LDN =
            "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1";

    private static final String IP_SYSTEM_LDN = "ManagedElement=1,IpSystem=1";

    public TransportNetworkHelper(final GenericMaoContext aGenericMaoContext) {
        super(aGenericMaoContext);
    }

    @Override
    public void configureTransportNetwork(final TransportNetworkData tnData, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "configureTransportNetwork()");
        configureENodeBFunction(tnData, coordinator);
        if (tnData.ipAddress != null) {
            final ManagedObject ipInterface = createOrUpdateMo("IpInterface", "GigaBitEthernet", GIGABIT_ETHERNET_LDN,
                    new String[] { "defaultRouter0", "subnetMask" },
                    new Object[] { tnData.defaultRouter, tnData.subnetworkMask }, coordinator);
            final ManagedObject ipAccessHostEt = createOrUpdateMo("IpAccessHostEt", "IpSystem", IP_SYSTEM_LDN,
                    new String[] { "ipAddress", "ipInterfaceMoRef" }, new Object[] { tnData.ipAddress, ipInterface },
                    coordinator);
            final ManagedObject ipAccessSctp = createOrUpdateMo("IpAccessSctp", "IpSystem", IP_SYSTEM_LDN,
                    new String[] { "ipAccessHostEtRef1" }, new Object[] { ipAccessHostEt }, coordinator);
            final ManagedObject sctp = createOrUpdateMo("Sctp", "TransportNetwork", "ManagedElement=1,TransportNetwork=1",
                    new String[] { "ipAccessSctpRef" }, new Object[] { ipAccessSctp }, coordinator);
            setSctpRefInENodeB(findAndCheckParentMo("ENodeBFunction", "ManagedElement=1,ENodeBFunction=1"), sctp,
                    coordinator);
        }
        logger.traceReturn(THIS_CLASS, "configureTransportNetwork()");
    }

    /**
     * Creates the MO of that type with id 1 under the parent, or sets the attributes on it when it
     * exists.
     */
    private ManagedObject createOrUpdateMo(final String type, final String parentType, final String parentLdn,
            final String[] attrNames, final Object[] attrValues, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        final ManagedObject existing = aMoRepository.lookup(parentLdn + "," + type + "=1");
        if (existing != null) {
            setAttributes(existing, attrNames, attrValues, coordinator);
            return existing;
        }
        final AttrListImpl attrList = new AttrListImpl();
        for (int i = 0; i < attrNames.length; i++) {
            attrList.addElement(attrNames[i], attrValues[i]);
        }
        return createMo(type, findAndCheckParentMo(parentType, parentLdn), attrList, coordinator);
    }
}
