/*
 * Carries everything parsed from one site basic file from the parser to the configuration steps.
 * The constructor only stores its twelve arguments in final fields. It validates nothing and
 * copies nothing, and each getter returns the stored reference unchanged. Nothing here checks for
 * null, so every consumer must test a part before using it.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * All the data of a site basic file; a part the file leaves out is null.
 */
public class SiteBasicData {

    /**
     * Stored as given; no code here parses or compares the revision text.
     */
    private final String revision;
    private final IpData ipData;
    /**
     * The array fields are kept by reference, so a change to an array passed to the constructor,
     * or to one a getter returned, also shows up in this object.
     */
    private final IpInterfaceData[] ipInterfaceData;
    private final IpSystemData ipSystemData;
    /**
     * This object also carries the packet sync reference arrays and the per-priority maps, so the
     * synchronization settings come from this one place.
     */
    private final SynchronizationData synchronizationData;
    private final TimingUnitData timingUnitData;
    private final TuSyncRefData[] tuSyncRefData;
    private final HptsiSyncRefData[] hptsiSyncRefData;
    private final GpsSyncRefData[] gpsSyncRefData;
    private final GpsOutSyncLinkData[] gpsOutSyncLinkData;
    private final ManagedElementDataData managedElementDataData;
    private final ENodeBFunctionData eNodeBFunctionData;

    public SiteBasicData(final String inRevision, final IpData inIpData, final IpInterfaceData[] inIpInterfaceData,
            final IpSystemData inIpSystemData, final SynchronizationData inSynchronizationData, final TimingUnitData inTimingUnitData,
            final TuSyncRefData[] inTuSyncRefData, final HptsiSyncRefData[] inHptsiSyncRefData, final GpsSyncRefData[] inGpsSyncRefData,
            final GpsOutSyncLinkData[] inGpsOutSyncLinkData, final ManagedElementDataData inManagedElementDataData,
            final ENodeBFunctionData inENodeBFunctionData) {
        revision = inRevision;
        ipData = inIpData;
        ipInterfaceData = inIpInterfaceData;
        ipSystemData = inIpSystemData;
        synchronizationData = inSynchronizationData;
        timingUnitData = inTimingUnitData;
        tuSyncRefData = inTuSyncRefData;
        hptsiSyncRefData = inHptsiSyncRefData;
        gpsSyncRefData = inGpsSyncRefData;
        gpsOutSyncLinkData = inGpsOutSyncLinkData;
        managedElementDataData = inManagedElementDataData;
        eNodeBFunctionData = inENodeBFunctionData;
    }

    public String getRevision() {
        return revision;
    }

    public IpData getIpData() {
        return ipData;
    }

    public IpInterfaceData[] getIpInterfaceData() {
        return ipInterfaceData;
    }

    public IpSystemData getIpSystemData() {
        return ipSystemData;
    }

    public SynchronizationData getSynchronizationData() {
        return synchronizationData;
    }

    public TimingUnitData getTimingUnitData() {
        return timingUnitData;
    }

    public TuSyncRefData[] getTuSyncRefData() {
        return tuSyncRefData;
    }

    public HptsiSyncRefData[] getHptsiSyncRefData() {
        return hptsiSyncRefData;
    }

    public GpsSyncRefData[] getGpsSyncRefData() {
        return gpsSyncRefData;
    }

    public GpsOutSyncLinkData[] getGpsOutSyncLinkData() {
        return gpsOutSyncLinkData;
    }

    public ManagedElementDataData getManagedElementDataData() {
        return managedElementDataData;
    }

    /**
     * The getter is spelled geteNodeBFunctionData, with a lower-case e after get; callers must use
     * exactly this name.
     */
    public ENodeBFunctionData geteNodeBFunctionData() {
        return eNodeBFunctionData;
    }
}
