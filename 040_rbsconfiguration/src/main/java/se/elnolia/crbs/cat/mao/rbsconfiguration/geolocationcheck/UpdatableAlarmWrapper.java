package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import se.elnolia.cello.faultmanagement.AdditionalInfo;

/**
 * A raised alarm as the alarm handler uses it.
 */
public interface UpdatableAlarmWrapper {

    void clear();

    void setAdditionalInfo(AdditionalInfo[] additionalInfo);
}
