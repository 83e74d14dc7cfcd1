/*
 * Provides one shared factory that builds, per integration, an AbstractIpSecThread whose runIpSec
 * polls the IpSec MO until it carries a non-empty certificate. It returns as soon as a certificate
 * is found. If none appears within the wait time it throws RbsConfigurationFailedException, which
 * ends the integration's IP security step with a failure.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.security;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Creates the IP security thread of an integration: it waits until the node's IpSec MO holds the
 * node certificate the IPsec tunnels need.
 */
public final class IpSecThreadFactory {

    private static final IpSecThreadFactory INSTANCE = new IpSecThreadFactory();
    /**
     * 600000 ms is a 10-minute limit, and with the 5000 ms interval that is about 120 lookups.
     */
    private static final long CERTIFICATE_WAIT_TIME = 600000L;
    private static final long POLL_INTERVAL = 5000L;
    private static final String IP_SEC_LDN = "ManagedElement=1,IpSystem=1,IpSec=1";

    private IpSecThreadFactory() {
    }

    public static IpSecThreadFactory getInstance() {
        return INSTANCE;
    }

    public AbstractIpSecThread getIpSecThread(final RbsConfigurationMao rbsConfigurationMao) {
        return new AbstractIpSecThread(rbsConfigurationMao) {
            protected void runIpSec() throws Exception {
                final long end = System.currentTimeMillis() + CERTIFICATE_WAIT_TIME;
                while (System.currentTimeMillis() < end) {
                    // The MO is looked up again on every round, because it may be created or
                    // replaced while the loop waits.
                    final ManagedObject ipSec = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookup(IP_SEC_LDN);
                    if (ipSec instanceof IpSecMo) {
                        final Struct certificate = ((IpSecMo) ipSec).getCertificate(null);
                        if (certificate != null && certificate.size() > 0) {
                            return;
                        }
                    }
                    // An interrupt during the sleep leaves runIpSec as an InterruptedException
                    // instead of the timeout failure.
                    Thread.sleep(POLL_INTERVAL);
                }
                throw new RbsConfigurationFailedException("IP security failure", "No node certificate installed on " + IP_SEC_LDN);
            }
        };
    }
}
