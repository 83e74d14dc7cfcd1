package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The node's O&M IP address.
 */
public interface RbsConfigurationIpHelper {

    String getOamIpAddress(Coordinator coordinator) throws MoAccessException;
}
