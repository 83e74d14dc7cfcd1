/*
 * Keeps one PostSetHandlerImpl together with the MAO it was built for, in a single factory
 * instance whose getter is synchronized.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Gives the post-set handler of the RbsConfiguration MO (one per MO).
 */
public final class PostSetHandlerFactory {

    private static final PostSetHandlerFactory INSTANCE = new PostSetHandlerFactory();

    private PostSetHandler postSetHandler = null;
    private RbsConfigurationMao handlerMao = null;

    private PostSetHandlerFactory() {
    }

    public static PostSetHandlerFactory getInstance() {
        return INSTANCE;
    }

    public synchronized PostSetHandler getPostSetHandler(final RbsConfigurationMao rbsConfigurationMao) {
        // Compared by reference: a different MAO object replaces the kept handler, so alternating
        // between two MAOs builds a new handler on every call.
        if (postSetHandler == null || handlerMao != rbsConfigurationMao) {
            postSetHandler = new PostSetHandlerImpl(rbsConfigurationMao);
            handlerMao = rbsConfigurationMao;
        }
        return postSetHandler;
    }
}
