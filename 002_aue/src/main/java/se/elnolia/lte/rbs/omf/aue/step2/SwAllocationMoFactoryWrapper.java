/*
 * Wraps SwAllocationMoFactory behind a static instance that setSwAllocationMoFactoryWrapper can
 * replace, so MO creation goes through getInstance rather than through the factory directly.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.SwAllocationMoFactory;
import se.elnolia.cello.transaction.Coordinator;

public class SwAllocationMoFactoryWrapper {

    private static SwAllocationMoFactoryWrapper instance;

    static {
        instance = new SwAllocationMoFactoryWrapper();
    }

    public static SwAllocationMoFactoryWrapper getInstance() {
        return instance;
    }

    public static void setSwAllocationMoFactoryWrapper(final SwAllocationMoFactoryWrapper instance) {
        SwAllocationMoFactoryWrapper.instance = instance;
    }

    public ManagedObject createMo(final ManagedObject swVersion, final AttrList attrList,
            final String name, final Coordinator coordinator) throws MoAccessException {
        // Delegates to the factory's shared instance and always passes null as the fourth
        // argument. swVersion, attrList, name and coordinator are forwarded unchanged.
        return SwAllocationMoFactory.instance().createMo(swVersion, attrList, name, null,
                coordinator);
    }

}
