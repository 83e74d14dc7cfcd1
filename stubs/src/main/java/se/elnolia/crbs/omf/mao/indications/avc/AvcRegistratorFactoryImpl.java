// Stand-in for the platform se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactoryImpl: the node's one AVC registrator.
package se.elnolia.crbs.omf.mao.indications.avc;

public final class AvcRegistratorFactoryImpl {

    private static final AvcRegistratorFactoryImpl INSTANCE = new AvcRegistratorFactoryImpl();
    private final AvcRegistrator avcRegistrator = new AvcRegistrator();

    private AvcRegistratorFactoryImpl() {
    }

    public static AvcRegistratorFactoryImpl getInstance() {
        return INSTANCE;
    }

    public AvcRegistrator getAvcRegistrator() {
        return avcRegistrator;
    }
}
