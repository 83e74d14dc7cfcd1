package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.SwAllocationMoFactory;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Replaceable wrapper around SwAllocationMoFactory.
 */
public class SwAllocationMoFactoryWrapper {

    /**
     * Shared instance, replaceable through the static setter. A replacement subclass can override
     * createMo.
     */
    private static SwAllocationMoFactoryWrapper instance = new SwAllocationMoFactoryWrapper();

    /**
     * getInstance
     * 
     * @return the shared wrapper instance
     */
    public static SwAllocationMoFactoryWrapper getInstance() {
        return instance;
    }

    /**
     * setSwAllocationMoFactoryWrapper
     * 
     * @param instance
     */
    public static void setSwAllocationMoFactoryWrapper(SwAllocationMoFactoryWrapper instance) {
        SwAllocationMoFactoryWrapper.instance = instance;
    }

    /**
     * createMo
     * 
     * @param parent
     * @param params
     * @param ruleBook
     * @param trans
     * @return the created MO
     * @throws MoAccessException
     */
    public ManagedObject createMo(final ManagedObject parent, AttrList params,
                     final String ruleBook, final Coordinator trans) throws MoAccessException {
        // Always passes null as the fourth argument of the factory's createMo. Callers cannot
        // supply it.
        return SwAllocationMoFactory.instance().createMo(parent, params, ruleBook, null, trans);
    }

}
