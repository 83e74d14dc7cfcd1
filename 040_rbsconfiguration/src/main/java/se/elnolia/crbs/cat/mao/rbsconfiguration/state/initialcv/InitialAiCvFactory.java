/*
 * Caches one InitialAiCvImpl for the last RbsConfigurationMao passed to instance, replacing it
 * when another MAO, compared by identity, is passed.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Gives the initial CV handling of the RbsConfiguration MO.
 */
public final class InitialAiCvFactory {

    private static InitialAiCv instance = null;
    private static RbsConfigurationMao instanceMao = null;

    private InitialAiCvFactory() {
    }

    /**
     * Synchronized, so concurrent callers with the same MAO get one shared object.
     */
    public static synchronized InitialAiCv instance(final RbsConfigurationMao rbsConfigurationMao) {
        if (instance == null || instanceMao != rbsConfigurationMao) {
            instance = new InitialAiCvImpl(rbsConfigurationMao);
            instanceMao = rbsConfigurationMao;
        }
        return instance;
    }
}
