// Stand-in for the platform's access point to the OSE sender/receiver factory (se.elnolia.crbs.omf.common.proxy).
package se.elnolia.crbs.omf.common.proxy;

public final class OseSenderReceiverFactoryFactory {

    private static final OseSenderReceiverFactory FACTORY = new OseSenderReceiverFactory();

    private OseSenderReceiverFactoryFactory() {
    }

    public static OseSenderReceiverFactory getOseSenderReceiverFactory() {
        return FACTORY;
    }
}
