package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * Creates the geographic location check of the RbsConfiguration MO.
 */
public final class GeoLocationCheckHandlerFactory {

    private static final GeoLocationCheckHandlerFactory INSTANCE = new GeoLocationCheckHandlerFactory();

    private final java.util.Map alarmHandlers = new java.util.WeakHashMap();

    private GeoLocationCheckHandlerFactory() {
    }

    public static GeoLocationCheckHandlerFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @param startReason
     *            why the check starts (1 MO recovered after a restart, 2 wanted position set)
     */
    public GeoLocationCheckHandler getGeoLocationCheckHandler(final int startReason, final RbsConfigurationMao rbsConfigurationMao) {
        return new GeoLocationCheckHandlerImpl(startReason, rbsConfigurationMao, getAlarmHandler(rbsConfigurationMao));
    }

    /** One alarm handler per MO: a later check ceases the alarms an earlier one raised. */
    private synchronized AlarmHandler getAlarmHandler(final RbsConfigurationMao rbsConfigurationMao) {
        AlarmHandler alarmHandler = (AlarmHandler) alarmHandlers.get(rbsConfigurationMao);
        if (alarmHandler == null) {
            alarmHandler = new AlarmHandlerImpl(rbsConfigurationMao);
            alarmHandlers.put(rbsConfigurationMao, alarmHandler);
        }
        return alarmHandler;
    }
}
