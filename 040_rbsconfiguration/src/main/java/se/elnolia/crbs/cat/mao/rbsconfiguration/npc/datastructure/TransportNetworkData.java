/*
 * Holds the file's transport network values as strings, unconverted and unchecked, in public final
 * fields set once by the constructor.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure;

/**
 * The TransportNetwork element of the NPC production configuration file.
 */
public class TransportNetworkData {

    /**
     * When null, the transport network helper configures only ENodeBFunction and creates or
     * updates no IP host, SCTP MOs or sctpRef.
     */
    public final String ipAddress;
    public final String defaultRouter;
    public final String subnetworkMask;
    public final String eNBId;
    public final String eNBPlmnId;
    public final String mmeIpAddress;
    public final String domainName;

    public TransportNetworkData(final String ipAddress, final String defaultRouter, final String subnetworkMask, final String eNBId,
            final String eNBPlmnId, final String mmeIpAddress, final String domainName) {
        this.ipAddress = ipAddress;
        this.defaultRouter = defaultRouter;
        this.subnetworkMask = subnetworkMask;
        this.eNBId = eNBId;
        this.eNBPlmnId = eNBPlmnId;
        this.mmeIpAddress = mmeIpAddress;
        this.domainName = domainName;
    }
}
