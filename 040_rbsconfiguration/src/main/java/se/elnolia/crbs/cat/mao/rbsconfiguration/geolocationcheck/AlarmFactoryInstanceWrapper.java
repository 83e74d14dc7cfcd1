/*
 * Declares the one alarm-creation call through which the alarm handler reaches the node's alarm
 * service.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.AlarmDuplicatedException;

/**
 * The node's alarm service as the alarm handler uses it.
 */
public interface AlarmFactoryInstanceWrapper {

    /**
     * The returned handle lets the caller later clear the alarm or replace its additional info
     * without raising it again.
     */
    UpdatableAlarmWrapper createAlarm(String moType, String moFullDistinguishedName, String eventType, String operatorInfo,
            String probableCause, String perceivedSeverity, String specificProblem, String additionalText, AdditionalInfo[] additionalInfo,
            int[] correlatedAlarmIds, boolean secondary) throws AlarmDuplicatedException;
}
