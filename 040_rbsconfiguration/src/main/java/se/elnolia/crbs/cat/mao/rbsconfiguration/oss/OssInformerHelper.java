package se.elnolia.crbs.cat.mao.rbsconfiguration.oss;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.SingleInstanceFinder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Where OSS is reached: the OSS CORBA name server address the site basic file gave
 * (RbsConfiguration ossCorbaNameServiceAddress) and the name of OSS's node discovery service.
 */
public class OssInformerHelper {

    private static final String NODE_DISCOVERY_SERVICE = "NodeDiscovery";
    private static final String NODE_DISCOVERY_SERVICE_IPV6 = "NodeDiscoveryIpv6";

    private final RbsConfigurationHelper helper;
    private final MoRepositoryWrapper moRepositoryWrapper;
    private final boolean ipv6;

    public OssInformerHelper(final RbsConfigurationHelper helper, final MoRepositoryWrapper moRepositoryWrapper, final boolean ipv6) {
        this.helper = helper;
        this.moRepositoryWrapper = moRepositoryWrapper;
        this.ipv6 = ipv6;
    }

    /** @return the OSS CORBA name server address, "" when none is configured */
    public String getOssAddress() throws MoAccessException {
        final RbsConfigurationMao rbsConfiguration = SingleInstanceFinder.getRbsConfigurationInstance(moRepositoryWrapper);
        final Object address = rbsConfiguration == null ? null : rbsConfiguration.getAttribute("ossCorbaNameServiceAddress");
        return address == null ? "" : address.toString();
    }

    public String getOssNodeDiscoveryServiceName() {
        return ipv6 ? NODE_DISCOVERY_SERVICE_IPV6 : NODE_DISCOVERY_SERVICE;
    }
}
