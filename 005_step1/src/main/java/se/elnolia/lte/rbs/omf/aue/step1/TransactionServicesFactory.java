/*
 * Keeps one process-wide transaction factory behind the class lock. The getter creates it on first
 * use from the transaction service singleton, and the setter replaces it. Setting null makes the
 * next get build a fresh one from that singleton.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionServiceImpl;

public class TransactionServicesFactory {

  private static TransactionFactory myCppTransService = null;

  /**
   * Checks and assigns under the same lock as the setter, so two first callers cannot both create
   * a factory.
   */
  public static TransactionFactory getCppTransactionFactory() {
    synchronized (TransactionServicesFactory.class) {
      if (myCppTransService == null) {
        myCppTransService = TransactionServiceImpl.instance().getTransactionFactory();
      }
    }
    return myCppTransService;
  }

  public static void setCppTransactionFactory(final TransactionFactory cpTransactionFactory) {
    synchronized (TransactionServicesFactory.class) {
      myCppTransService = cpTransactionFactory;
    }
  }

  private TransactionServicesFactory() {
  }

}
