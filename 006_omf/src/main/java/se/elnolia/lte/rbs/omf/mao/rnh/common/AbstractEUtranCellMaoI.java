package se.elnolia.lte.rbs.omf.mao.rnh.common;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.lte.rbs.omf.common.MissingReferenceException;
import se.elnolia.lte.rbs.omf.common.exception.AlreadyStartedException;
import se.elnolia.lte.rbs.omf.common.exception.AlreadyStoppedException;
import se.elnolia.lte.rbs.omf.common.exception.ChangeFrequencyException;
import se.elnolia.lte.rbs.omf.common.exception.DeviceDisabledException;

/**
 * The EUtranCellFDD/TDD MAO as its actions and the PM value storage see it.
 */
public interface AbstractEUtranCellMaoI {

    void actionStartAilg(Coordinator coordinator) throws AlreadyStartedException, DeviceDisabledException,
            MissingReferenceException, MoAccessException;

    void actionStopAilg(Coordinator coordinator) throws AlreadyStoppedException, MoAccessException;

    void actionSendSIChangeNotification(Coordinator coordinator) throws MoAccessException;

    void actionChangeFrequency(Integer earfcn, Coordinator coordinator) throws ChangeFrequencyException;

    /**
     * @return the attribute that holds the downlink carrier frequency as an EARFCN
     */
    String getDownlinkFrequencyAttrName();

    /**
     * Raises measuredMaxNoOfUsersInCell to the measured value, in a transaction of its own.
     */
    void setMeasuredMaxNoOfUsersInCell(int measuredValue) throws InactiveTransactionException,
            TransactionRolledBackException;
}
