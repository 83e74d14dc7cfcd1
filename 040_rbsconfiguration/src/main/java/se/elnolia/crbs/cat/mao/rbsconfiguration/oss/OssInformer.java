/*
 * Formats each OSS notification as one text line, "notification: name=value, ...", traces it, and
 * logs it as an action in the configuration report. The public methods only choose the
 * notification name and build aligned name and value arrays; the single private method notifyOss
 * does the formatting and logging.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.oss;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Tells OSS that the node is up on its O&amp;M address (node up, node address changed, node
 * security up or address changed with security data). The notification is sent through the
 * node's OSS notification channel: each one is written to the configuration report and the
 * trace, where OSS (or the site installer) reads it.
 */
public class OssInformer {

    private static final Class THIS_CLASS = OssInformer.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Used only to name the RbsConfiguration MO in the trace line.
     */
    private final RbsConfigurationContext rbsConfigurationContext;

    public OssInformer(final RbsConfigurationContext rbsConfigurationContext) {
        this.rbsConfigurationContext = rbsConfigurationContext;
    }

    /**
     * @param dn
     *            the node's distinguished name, null for "node up" at the same address
     */
    public void informOss(final String dn, final String ipAddress) {
        // A null dn selects nodeUp, yet dn is still listed. For example, informOss(null, ip) gives
        // "nodeUp: dn=null, ipAddress=ip".
        notifyOss(dn == null ? "nodeUp" : "nodeAddressChanged", new String[] { "dn", "ipAddress" }, new Object[] { dn, ipAddress });
    }

    public void nodeSecurityUp(final String ipAddress, final String sshKey, final String installerName, final int wantedSecLevel,
            final int minimumSecLevel, final int reachedSecLevel, final String securityChecksums, final String securityChecksumVersion,
            final String oamCertSerNo, final String oamCertFingerPrint, final int wantedIpSecLevel, final int reachedIpSecLevel,
            final String ipSecCusCertSerNo, final String ipSecCusCertFingerPrint) {
        // The ints are boxed so they fit the Object array. Names and values are 12 each and must
        // stay aligned index by index.
        notifyOss("nodeSecurityUp", new String[] { "ipAddress", "installerName", "wantedSecLevel", "minimumSecLevel", "reachedSecLevel",
            "securityChecksumVersion", "oamCertSerNo", "oamCertFingerPrint", "wantedIpSecLevel", "reachedIpSecLevel", "iPSecCUSCertSerNo",
            "iPSecCUSCertFingerPrint" }, new Object[] { ipAddress, installerName, Integer.valueOf(wantedSecLevel),
            Integer.valueOf(minimumSecLevel), Integer.valueOf(reachedSecLevel), securityChecksumVersion, oamCertSerNo, oamCertFingerPrint,
            Integer.valueOf(wantedIpSecLevel), Integer.valueOf(reachedIpSecLevel), ipSecCusCertSerNo, ipSecCusCertFingerPrint });
    }

    public void nodeSecurityAddressChanged(final String dn, final String ipAddress, final String sshKey, final String installerName,
            final int wantedSecLevel, final int minimumSecLevel, final int reachedSecLevel, final String securityChecksums,
            final String securityChecksumVersion, final String oamCertSerNo, final String oamCertFingerPrint, final int wantedIpSecLevel,
            final int reachedIpSecLevel, final String ipSecCusCertSerNo, final String ipSecCusCertFingerPrint) {
        // Same fields as nodeSecurityUp with dn first, 13 names and 13 values, aligned by index.
        notifyOss("nodeSecurityAddressChanged", new String[] { "dn", "ipAddress", "installerName", "wantedSecLevel", "minimumSecLevel",
            "reachedSecLevel", "securityChecksumVersion", "oamCertSerNo", "oamCertFingerPrint", "wantedIpSecLevel", "reachedIpSecLevel",
            "iPSecCUSCertSerNo", "iPSecCUSCertFingerPrint" }, new Object[] { dn, ipAddress, installerName, Integer.valueOf(wantedSecLevel),
            Integer.valueOf(minimumSecLevel), Integer.valueOf(reachedSecLevel), securityChecksumVersion, oamCertSerNo, oamCertFingerPrint,
            Integer.valueOf(wantedIpSecLevel), Integer.valueOf(reachedIpSecLevel), ipSecCusCertSerNo, ipSecCusCertFingerPrint });
    }

    /**
     * values must be at least as long as names. Each name reads values[i], so a shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    private void notifyOss(final String notification, final String[] names, final Object[] values) {
        final StringBuffer text = new StringBuffer(notification);
        for (int i = 0; i < names.length; i++) {
            // The first pair follows ": " and later pairs follow ", ". For example, names {a, b}
            // and values {1, 2} give "n: a=1, b=2".
            text.append(i == 0 ? ": " : ", ").append(names[i]).append("=").append(values[i]);
        }
        logger.traceGeneral(THIS_CLASS, "Informing OSS of " + rbsConfigurationContext.getRbsConfigurationMao() + ": " + text);
        // The report action is named "informOss " plus the notification, with names and values
        // passed as separate arrays.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "informOss " + notification, names, values);
    }
}
