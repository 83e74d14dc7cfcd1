/*
 * Static factory for the upgrade state's handler. It passes its three arguments unchanged to a new
 * UpgradeHandler, so each call returns a separate instance.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Makes the upgrade handler of the upgrade state.
 */
public final class UpgradeHandlerFactory {

    /**
     * Private so that the class is never instantiated and only the static method is used.
     */
    private UpgradeHandlerFactory() {
    }

    public static UpgradeHandler getUpgradeHandler(final RbsConfigurationMao rbsConfigurationMao, final MoRepositoryWrapper moRepositoryWrapper,
            final MoFactoryMgrWrapper moFactoryMgrWrapper) {
        return new UpgradeHandler(rbsConfigurationMao, moRepositoryWrapper, moFactoryMgrWrapper);
    }
}
