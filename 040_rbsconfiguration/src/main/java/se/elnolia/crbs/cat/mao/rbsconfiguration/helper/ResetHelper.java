/*
 * Starts an integration over after a security failure. SecurityHelper first resets the express
 * security activation, using the caller's esaLock. Then a RestartNodeTp is run through
 * TransactionHandler. Both steps get the same failure slogan.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.SecurityHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RestartNodeTp;
import se.elnolia.security.cppsec.esa.ExpressSecurityActivation;

/**
 * Starts an integration over after a security failure: the security activation is reset and the
 * node restarted.
 */
public class ResetHelper {

    private final RbsConfigurationMao rbsConfigurationMao;

    public ResetHelper(final RbsConfigurationMao rbsConfigurationMao) {
        this.rbsConfigurationMao = rbsConfigurationMao;
    }

    public void resetSecurityActivationAndRestartNode(final String failureSlogan, final ExpressSecurityActivation esa, final Object esaLock) {
        new SecurityHelper().resetSecurityActivation(failureSlogan, rbsConfigurationMao, esa, esaLock);
        // The restart is issued only after the reset call has returned.
        TransactionHandler.runWithLoopWithoutException(new RestartNodeTp(rbsConfigurationMao,
                "RBS integration restarted after security reset", failureSlogan));
    }
}
