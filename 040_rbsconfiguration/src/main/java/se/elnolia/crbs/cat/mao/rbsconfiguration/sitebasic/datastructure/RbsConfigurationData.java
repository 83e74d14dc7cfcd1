package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure;

/**
 * What the site basic file sets on the RbsConfiguration MO: the OSS CORBA name server address
 * and the wanted position.
 */
public class RbsConfigurationData {

    private final String ossCorbaNameServer;
    private final WantedPositionData wantedPositionData;

    public RbsConfigurationData(final String inOssCorbaNameServer, final WantedPositionData inWantedPositionData) {
        ossCorbaNameServer = inOssCorbaNameServer;
        wantedPositionData = inWantedPositionData;
    }

    public String getOssCorbaNameServer() {
        return ossCorbaNameServer;
    }

    public WantedPositionData getWantedPositionData() {
        return wantedPositionData;
    }
}
