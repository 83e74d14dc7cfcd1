/*
 * Copies values the DHCP-configured node already holds in its MOs into the shared IP parameters,
 * with a list of DHCP option numbers choosing which values. execute gets the parameter object and
 * the IpInterface MO. For each option it reads one attribute through the coordinator and stores it
 * as text, either always or only while the parameter is still null, depending on overwrite.
 * Finally it logs the whole parameter set. A missing IpInterface throws
 * RbsConfigurationFailedException, and the handlers wrap every other failure in the same
 * exception.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Reads the DHCP options the node's DHCP-configured interface received (1 subnet mask, 3 router,
 * 6 DNS server, 42 NTP server) into the IP parameters.
 */
public class FetchDhcpDataTp implements TransactionPackage {

    private static final String SLOGAN = "DHCP data fetch failed";
    private static final String IP_INTERFACE_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1";
    private static final String IP_LDN = "ManagedElement=1,IpOam=1,Ip=1";
    private static final String NTP_SERVER_LDN = "ManagedElement=1,SystemFunctions=1,TimeSetting=1,NtpServer=1";

    private final GenericMaoContext genericMaoContext;
    private final RbsConfigurationMao rbsConfigurationMao;
    /**
     * Option numbers as given. Only 1, 3, 6 and 42 have an effect, and any other number is
     * skipped; a repeated number reads the same attribute again.
     */
    private final int[] dhcpOptions;
    private final boolean overwrite;

    /**
     * @param overwrite
     *            true to replace parameters already given, false to fill only the empty ones
     */
    public FetchDhcpDataTp(final GenericMaoContext genericMaoContext, final RbsConfigurationMao rbsConfigurationMao, final int[] dhcpOptions,
            final boolean overwrite) {
        this.genericMaoContext = genericMaoContext;
        this.rbsConfigurationMao = rbsConfigurationMao;
        // Cloned, so changes the caller makes to its array later do not change what this package
        // reads. A null array throws NullPointerException here.
        this.dhcpOptions = dhcpOptions.clone();
        this.overwrite = overwrite;
    }

    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // The results of this package are the setter calls on this parameter object, since execute
        // returns nothing.
        final IpParameters ip = IpParameters.instance(rbsConfigurationMao);
        final ManagedObject ipInterface = genericMaoContext.getMoRepositoryWrapper().lookup(IP_INTERFACE_LDN);
        if (ipInterface == null) {
            throw new RbsConfigurationFailedException(SLOGAN, IP_INTERFACE_LDN + " not found");
        }
        // Options are handled in array order. With overwrite false, for {3, 3} the first 3 can
        // fill defaultRouter while it is null, and the second finds it already set unless the read
        // gave null.
        for (int i = 0; i < dhcpOptions.length; i++) {
            switch (dhcpOptions[i]) {
            case 1:
                if (overwrite || ip.getSubnetMask() == null) {
                    ip.setSubnetMask(text(ipInterface.getAttribute("subnetMask", coordinator)));
                }
                break;
            case 3:
                if (overwrite || ip.getDefaultRouter() == null) {
                    ip.setDefaultRouter(text(ipInterface.getAttribute("defaultRouter0", coordinator)));
                }
                break;
            case 6:
                // The IP MO and the NTP MO are looked up only when their option is requested. If
                // either is missing, that option is skipped without an error.
                final ManagedObject ipMo = genericMaoContext.getMoRepositoryWrapper().lookup(IP_LDN);
                if (ipMo != null && (overwrite || ip.getDnsServerAddress() == null)) {
                    ip.setDnsServerAddress(text(ipMo.getAttribute("dnsServerAddresses", coordinator)));
                }
                break;
            case 42:
                final ManagedObject ntpServer = genericMaoContext.getMoRepositoryWrapper().lookup(NTP_SERVER_LDN);
                if (ntpServer != null && (overwrite || ip.getNtpServerAddress() == null)) {
                    ip.setNtpServerAddress(text(ntpServer.getAttribute("serverAddress", coordinator)));
                }
                break;
            default:
                break;
            }
        }
        // The report entry is ip.toString(), so its content depends on how IpParameters renders
        // itself.
        RbsConfigurationReportLoggerFactory.getLogger().logInformation("DHCP data", ip.toString(), coordinator);
    }

    /** @return the value as text; the first one of an array (e.g. of DNS servers); null for none */
    private static String text(final Object value) {
        // An array yields only its first element: DNS servers {"a", "b"} give "a". An empty array,
        // a null first element or a null value all give null, and any other object gives its
        // toString().
        if (value instanceof Object[]) {
            final Object[] values = (Object[]) value;
            return values.length == 0 || values[0] == null ? null : values[0].toString();
        }
        return value == null ? null : value.toString();
    }

    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not read the DHCP data", exception), exception);
    }

    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Transaction failure", exception), exception);
    }
}
