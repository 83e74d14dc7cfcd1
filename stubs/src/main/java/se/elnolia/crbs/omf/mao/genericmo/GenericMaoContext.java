// Stand-in for the platform context of generic MAOs (se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext):
// the services the node hands to every MAO, all working on the node's one MO tree.
package se.elnolia.crbs.omf.mao.genericmo;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;
import se.elnolia.crbs.omf.mao.indications.IndicationHandlerFactory;
import se.elnolia.crbs.omf.mao.indications.avc.AvcRegistratorFactoryImpl;
import se.elnolia.crbs.omf.mao.wrappers.FTPClientWrapperFactory;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class GenericMaoContext {

    private static final GenericMaoContext INSTANCE = new GenericMaoContext(new InitialMaoContext());

    private final InitialMaoContext initialMaoContext;
    private final MoRepositoryWrapper moRepositoryWrapper = new MoRepositoryWrapper();
    private final MoFactoryMgrWrapper moFactoryMgrWrapper = new MoFactoryMgrWrapper(this);
    private final IndicationHandlerFactory indicationHandlerFactory = new IndicationHandlerFactory();

    public GenericMaoContext(final InitialMaoContext initialMaoContext) {
        this.initialMaoContext = initialMaoContext;
    }

    /** The node's context. */
    public static GenericMaoContext getInstance() {
        return INSTANCE;
    }

    public InitialMaoContext getInitialMaoContext() {
        return initialMaoContext;
    }

    public MoRepositoryWrapper getMoRepositoryWrapper() {
        return moRepositoryWrapper;
    }

    public MoFactoryMgrWrapper getMoFactoryMgrWrapper() {
        return moFactoryMgrWrapper;
    }

    /** Its getMoFactory(metadata or type) gives the factory of that MO type. */
    public MoFactoryMgrWrapper getMaoFactoryFactory() {
        return moFactoryMgrWrapper;
    }

    public MoMetaDataFinder getMoMetaDataFinder() {
        return MoMetaDataFinder.getInstance();
    }

    public AvcRegistratorFactoryImpl getAvcRegistratorFactory() {
        return AvcRegistratorFactoryImpl.getInstance();
    }

    public TransactionServicesFactoryImpl getTransactionServicesFactory() {
        return TransactionServicesFactoryImpl.getInstance();
    }

    public IndicationHandlerFactory getIndicationHandlerFactory() {
        return indicationHandlerFactory;
    }

    public FTPClientWrapperFactory getFTPClientWrapperFactory() {
        return new FTPClientWrapperFactory();
    }
}
