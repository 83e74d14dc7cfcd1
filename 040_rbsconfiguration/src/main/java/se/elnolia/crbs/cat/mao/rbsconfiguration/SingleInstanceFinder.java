package se.elnolia.crbs.cat.mao.rbsconfiguration;

import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Finds the node's one RbsConfiguration MO.
 */
public final class SingleInstanceFinder {

    private SingleInstanceFinder() {
    }

    /** @return the first RbsConfiguration MO of the MO tree, or null */
    public static RbsConfigurationMao getRbsConfigurationInstance(final MoRepositoryWrapper moRepositoryWrapper) {
        final MoIterator iterator = moRepositoryWrapper.lookupType("RbsConfiguration");
        while (iterator != null && iterator.hasMoreElements()) {
            final Object mo = iterator.nextElement();
            if (mo instanceof RbsConfigurationMao) {
                return (RbsConfigurationMao) mo;
            }
        }
        return null;
    }
}
