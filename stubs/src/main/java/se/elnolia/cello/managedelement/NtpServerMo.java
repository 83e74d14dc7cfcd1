// Stand-in for the NtpServer platform MO (se.elnolia.cello.managedelement.NtpServerMo).
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

public interface NtpServerMo extends ManagedObject {
    String getServerAddress(Coordinator coordinator) throws MoAccessException;
    void setServerAddress(String serverAddress, Coordinator coordinator) throws MoAccessException;
    boolean getServiceActive(Coordinator coordinator) throws MoAccessException;
    void setServiceActive(boolean serviceActive, Coordinator coordinator) throws MoAccessException;
    int getServiceStatus(Coordinator coordinator) throws MoAccessException;
}
