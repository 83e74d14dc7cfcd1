// Stand-in for a raised alarm of the platform alarm service (se.elnolia.cello.faultmanagement.UpdatableAlarm).
package se.elnolia.cello.faultmanagement;

public interface UpdatableAlarm {

    /** Ceases the alarm. */
    void clear();

    void setAdditionalInfo(AdditionalInfo[] additionalInfo);
}
