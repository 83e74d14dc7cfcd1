package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration.fetchegisresponse;

/**
 * Whether the provisioning (EGIS) response with the security gateways and web servers has been
 * fetched in this run.
 */
public final class EgisStateMonitor {

    private static final EgisStateMonitor INSTANCE = new EgisStateMonitor();

    private boolean isEgisResponseFetched = false;

    private EgisStateMonitor() {
    }

    public static EgisStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized boolean getIsEgisResponseFetched() {
        return isEgisResponseFetched;
    }

    public synchronized void setIsEgisResponseFetched(final boolean fetched) {
        isEgisResponseFetched = fetched;
    }
}
