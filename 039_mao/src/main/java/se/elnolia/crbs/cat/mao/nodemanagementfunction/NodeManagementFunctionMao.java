/*
 * Declares the actions of the NodeManagementFunction MO; each takes the Coordinator of the
 * transaction it runs in and reports refusals through the checked exceptions in its throws clause.
 */
package se.elnolia.crbs.cat.mao.nodemanagementfunction;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.exception.ActionAlreadyInProgressException;
import se.elnolia.crbs.cat.common.exception.ActionCollisionException;
import se.elnolia.crbs.cat.common.exception.NotEnoughDiskSpaceException;
import se.elnolia.crbs.cat.common.exception.ScanNotAllowedException;
import se.elnolia.crbs.cat.common.exception.VoltageConfigurationFailedException;

/**
 * MO NodeManagementFunction: its actions, answered by the resource layer.
 */
public interface NodeManagementFunctionMao extends ManagedObject {

    /**
     * Has the widest set of refusals: besides disk space and an action already running or
     * colliding, it can throw ScanNotAllowedException and VoltageConfigurationFailedException.
     */
    void actionAntennaDeviceScan(int dataRate, String server, String path, String username, String password, int portVoltage, Coordinator coordinator)
            throws NotEnoughDiskSpaceException, ActionAlreadyInProgressException, MoAccessException, ScanNotAllowedException, ActionCollisionException,
            VoltageConfigurationFailedException;

    void actionClearTechnicianPresent(Coordinator coordinator) throws MoAccessException;

    void actionCollectAutIntLogs(Coordinator coordinator) throws NotEnoughDiskSpaceException, ActionAlreadyInProgressException, MoAccessException;

    void actionCollectTraces(Coordinator coordinator) throws ActionAlreadyInProgressException, NotEnoughDiskSpaceException, MoAccessException;
}
