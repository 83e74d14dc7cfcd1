// Stand-in for the platform interface se.elnolia.crbs.cat.mao.interfaces.LogCollector: an MO that collects the auto-integration logs.
package se.elnolia.crbs.cat.mao.interfaces;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface LogCollector {

    void actionCollectAutIntLogs(Coordinator coordinator) throws MoAccessException;
}
