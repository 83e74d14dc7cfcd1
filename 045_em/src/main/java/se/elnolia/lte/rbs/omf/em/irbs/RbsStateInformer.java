package se.elnolia.lte.rbs.omf.em.irbs;

/**
 * Very simple interface class for use when asking about the 
 * current RBS state (mainly if it is startable or cancelable).
 */
public interface RbsStateInformer {

    /**
     * Check if the RBS is currently startable
     * or not.
     * @return True if the RBS is startable,
     * false if not.
     */
    boolean rbsInStartableState();


    /**
     * Check if the RBS is currently cancelable
     * or not.
     * @return True if the RBS is cancelable,
     * false if not.
     */
    boolean rbsInCancelableState();


    /**
     * Check if the RBS is currently being canceled
     * or not.
     * @return True if the RBS is being canceled,
     * false if not.
     */
    boolean isBeingCanceled();


    /**
     * Check if the RBS currently is (in) canceled
     * or not.
     * @return True if the RBS is (in) canceled,
     * false if not.
     */
    boolean isCanceled();


}
