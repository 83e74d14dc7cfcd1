/*
 * Holds one shared factory that lazily creates a single repository wrapper on first request.
 * setMoRepositoryWrapper can swap that wrapper for any other implementation.
 */
package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

public class MoRepositoryWrapperFactory {
    
    private static final Class THIS_CLASS = MoRepositoryWrapperFactory.class;
    private static MoRepositoryWrapperFactory instance = null;
    private MoRepositoryWrapper moRepositoryWrapperInstance = null;
    
    private MoRepositoryWrapperFactory() {
        
    }
    
    public static MoRepositoryWrapperFactory getInstance() {
        // Locks on the class object so concurrent first calls create only one factory.
        synchronized (THIS_CLASS) {
            if (instance == null) {
                instance = new MoRepositoryWrapperFactory();
            }
        }
        return instance;
    }
    
    public MoRepositoryWrapper getMoRepositoryWrapper() {
        // Locking on the factory keeps creation and replacement from interleaving. Setting null
        // makes the next call build a new default wrapper.
        synchronized (this) {
            if (moRepositoryWrapperInstance == null) {
                moRepositoryWrapperInstance = new MoRepositoryWrapperImpl();
            }
        }
        return moRepositoryWrapperInstance;
    }
    
    public void setMoRepositoryWrapper(final MoRepositoryWrapper anInstance) {
        synchronized (this) {
            moRepositoryWrapperInstance = anInstance;
        }
    }

}
