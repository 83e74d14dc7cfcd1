package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

/**
 * Runs the post-set executors one batch at a time in a worker of its own.
 */
public interface PostSetHandler {

    void finalizeSecurityActivation();

    /** Queues the executor of the configuration level OSS set. */
    void registerExecutorBasedOnConfigLevel(Integer configurationLevel);

    void registerExecutor(PostSetExecutor postSetExecutor);

    void stop() throws InterruptedException;
}
