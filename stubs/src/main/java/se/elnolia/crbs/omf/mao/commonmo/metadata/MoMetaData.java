// Stand-in for the platform MO model data se.elnolia.crbs.omf.mao.commonmo.metadata.MoMetaData: what the node's MO model says of one MO type.
package se.elnolia.crbs.omf.mao.commonmo.metadata;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.crbs.omf.mao.indications.MaoFroAlarmObject;

public class MoMetaData {

    private final String moType;
    private final boolean systemCreated;
    private final Map attributes;
    private final Map alarms = new HashMap();

    public MoMetaData(final String moType, final boolean systemCreated, final Map attributes) {
        this.moType = moType;
        this.systemCreated = systemCreated;
        this.attributes = attributes;
    }

    public String getMoType() {
        return moType;
    }

    public boolean isSystemCreated() {
        return systemCreated;
    }

    /** Attribute name to its AttributeMetaData. */
    public Map getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    /** @return the alarm the MO type raises with that id, or null when the model defines none */
    public MaoFroAlarmObject getAlarm(final int alarmId) {
        return (MaoFroAlarmObject) alarms.get(Integer.valueOf(alarmId));
    }

    public void addAlarm(final int alarmId, final MaoFroAlarmObject alarm) {
        alarms.put(Integer.valueOf(alarmId), alarm);
    }

    public String toString() {
        return moType;
    }
}
