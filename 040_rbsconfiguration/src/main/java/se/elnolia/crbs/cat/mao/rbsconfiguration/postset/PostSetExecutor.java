package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What the RbsConfiguration MO does after OSS set rbsConfigLevel (or configFaultReason).
 */
public interface PostSetExecutor {

    void execute(Coordinator coordinator) throws MoAccessException;

    String getExecutorName();

    /** @return the configuration level the executor handles */
    Integer getConfigurationLevel();

    /** @return true when the executor handles a configuration level (not the fault reason) */
    boolean isBasedOnConfigLevel();
}
