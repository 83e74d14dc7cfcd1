/*
 * Holds one shared factory instance whose getStateHandler builds a new StateHandlerImpl for the
 * given RbsConfiguration MAO on every call; no handler is kept here.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Creates the state handler of the RbsConfiguration MO.
 */
public final class StateHandlerFactory {

    private static final StateHandlerFactory INSTANCE = new StateHandlerFactory();

    private StateHandlerFactory() {
    }

    public static StateHandlerFactory getInstance() {
        return INSTANCE;
    }

    public StateHandler getStateHandler(final RbsConfigurationMao rbsConfigurationMao) {
        return new StateHandlerImpl(rbsConfigurationMao);
    }
}
