package se.elnolia.lte.rbs.omf.pmproxy;

import enea.ose.system.Signal;

/**
 * Signal communication of the PM application with the PM controller.
 */
public interface PmProxyI {

    void start();

    void register(PmProxyListenerI listener, String[] signals);

    void sendSignal(Signal sig) throws PmNoClientConnectedException;

    boolean isClientConnected();

    void printTroubleShootingInfo(boolean overRide);
}
