package se.elnolia.lte.rbs.omf.mao.rnh.common;

import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;

/**
 * A cell MO (EUtranCellFDD/TDD) as PM statistics sees it: it keeps the highest number of users
 * measured in the cell.
 */
public interface AbstractEUtranCellMaoI {

    void setMeasuredMaxNoOfUsersInCell(int measuredValue) throws InactiveTransactionException, TransactionRolledBackException;
}
