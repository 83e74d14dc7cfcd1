// Stand-in for the platform factory of OSE signal senders/receivers (se.elnolia.crbs.omf.common.proxy).
package se.elnolia.crbs.omf.common.proxy;

public class OseSenderReceiverFactory {

    public OseSenderReceiver getOseSenderReceiver() {
        return new OseSenderReceiver();
    }
}
