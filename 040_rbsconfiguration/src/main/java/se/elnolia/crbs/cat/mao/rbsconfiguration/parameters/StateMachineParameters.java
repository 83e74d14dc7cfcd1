/*
 * Holds two state machine values, a cancel flag and a CV name, as named string parameters in the
 * AbstractParameters base. One shared instance is made on the first instance(mao) call and cleared
 * by delete. Only the cancel flag has a setter that takes a Coordinator; the other setters use the
 * base-class two-argument setParameter.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Parameters of the state machine itself: whether the site installer cancelled auto integration without laptop, and the name of the CV to return to.
 */
public class StateMachineParameters extends AbstractParameters {

  protected static final String WO_LAPTOP_CANCELLED_BY_USER = "WoLaptopCancelledByUser";
  protected static final String CV_NAME = "CvName";
  private static final String[] parameters = new String[] { WO_LAPTOP_CANCELLED_BY_USER, CV_NAME };

  private static final Object INSTANCE_MUTEX = new Object();
  private static StateMachineParameters instance;

  /**
   * Later calls return the existing instance and ignore their argument; instance() returns null
   * until this has run and again after delete.
   */
  public static StateMachineParameters instance(final RbsConfigurationMao rbsConfigurationMao) {
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new StateMachineParameters(rbsConfigurationMao);
      }
    }
    return instance;
  }

  public static StateMachineParameters instance() {
    return instance;
  }

  private StateMachineParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }

  public void delete() {
    delete(null);
  }

  /**
   * Deletes and clears the singleton under the creation lock, so the next instance(mao) builds a
   * new object.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }

  public String getWoLaptopCancelledByUser() { return getParameter(WO_LAPTOP_CANCELLED_BY_USER); }
  public void setWoLaptopCancelledByUser(final String woLaptopCancelledByUser) { setParameter(WO_LAPTOP_CANCELLED_BY_USER, woLaptopCancelledByUser); }
  public void setWoLaptopCancelledByUser(final String woLaptopCancelledByUser, final Coordinator coordinator) {
    setParameter(WO_LAPTOP_CANCELLED_BY_USER, woLaptopCancelledByUser, coordinator);
  }
  public String getCvName() { return getParameter(CV_NAME); }
  public void setCvName(final String cvName) { setParameter(CV_NAME, cvName); }
}
