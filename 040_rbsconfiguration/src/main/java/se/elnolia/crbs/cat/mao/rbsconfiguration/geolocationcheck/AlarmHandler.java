package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * The two alarms of the geographic location check: position mismatch and position unavailable.
 */
public interface AlarmHandler {

    void readAlarmParameters(GenericMaoContext genericMaoContext);

    void raiseAlarmPositionMismatch(AdditionalInfo[] additionalInfo);

    void raiseAlarmPositionUnavailable(AdditionalInfo[] additionalInfo);

    void ceaseAlarmPositionMismatch();

    void ceaseAlarmPositionUnavailable();

    boolean isMismatchAlarmRaised();

    boolean isUnavailableAlarmRaised();
}
