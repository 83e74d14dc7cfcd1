/*
 * Raises, updates and ceases two alarms, physical position mismatch and physical position
 * unavailable, on one managed object. readAlarmParameters must run first: it looks up each alarm's
 * properties in the MO metadata by fault id, and a raise with no properties only logs. A raised
 * alarm is kept in its wrapper field, so non-null means raised, a repeated raise only replaces the
 * additional info, and cease clears the alarm and resets the field to null. The string properties
 * are turned into platform constants by reflection, and the alarm factory is reached through small
 * wrapper classes so a test can supply its own factory.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.faultmanagement.AlarmDuplicatedException;
import se.elnolia.cello.faultmanagement.AlarmFactory;
import se.elnolia.cello.faultmanagement.UpdatableAlarm;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.metadata.finder.MoMetaDataFinder;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.indications.MaoFroAlarmObject;

public class AlarmHandlerImpl implements AlarmHandler {

    // Currently raised alarms, null when not raised
    protected UpdatableAlarmWrapper alarmPosUnavailable = null;
    protected UpdatableAlarmWrapper alarmPosMismatch = null;

    /**
     * Alarm properties from the MO metadata, set only by readAlarmParameters; while null, the
     * matching raise method logs and creates nothing.
     */
    protected MaoFroAlarmObject alarmInfoPosMismatch;
    protected MaoFroAlarmObject alarmInfoPosUnavailable;

    /**
     * Fault ids passed to getAlarm in readAlarmParameters to pick each alarm's properties from the
     * metadata of the MO type.
     */
    private final int CLIB_CONST_FH_FAULT_ID_RBS_PHYSICAL_AND_CONFIGURED_POSITION_MISMATCH = 1544;
    private final int CLIB_CONST_FH_FAULT_ID_RBS_PHYSICAL_POSITION_UNAVAILABLE = 1545;

    /**
     * Its type selects the metadata, and its type and full distinguished name are the alarm source
     * given to the factory.
     */
    protected final ManagedObject rbsConfigurationMo;
    /**
     * The logger and every trace call use the interface AlarmHandler, not this class.
     */
    private static final Class THIS_CLASS = AlarmHandler.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private MoMetaDataFinder finder;
    /**
     * Protected and built eagerly so a subclass or test in the package can call setInstanceForTest
     * before any raise.
     */
    protected AlarmFactoryWrapper alarmFactoryWrapper = new AlarmFactoryWrapper();

    /**
     * A null MO is only logged and is stored as given.
     */
    public AlarmHandlerImpl(final ManagedObject aMo) {
        logger.traceEnter(THIS_CLASS, "AlarmHandlerImpl()");
        if (aMo == null) {
            logger.traceAbnormal(THIS_CLASS, "AlarmHandlerImpl constructor, managed object is null.");
        }
        rbsConfigurationMo = aMo;
        logger.traceReturn(THIS_CLASS, "AlarmHandlerImpl()");
    }

    @SuppressWarnings("deprecation")
    public void readAlarmParameters(final GenericMaoContext aGenericMaoContext) {
        logger.traceEnter(THIS_CLASS, "ReadAlarmParameters()");

        if (aGenericMaoContext != null) {
            finder = aGenericMaoContext.getMoMetaDataFinder();
            if (finder != null) {
                alarmInfoPosMismatch = finder.getMoData(rbsConfigurationMo.getType()).getAlarm(
                        CLIB_CONST_FH_FAULT_ID_RBS_PHYSICAL_AND_CONFIGURED_POSITION_MISMATCH);
                alarmInfoPosUnavailable = finder.getMoData(rbsConfigurationMo.getType()).getAlarm(
                        CLIB_CONST_FH_FAULT_ID_RBS_PHYSICAL_POSITION_UNAVAILABLE);
            }
        }
        // This only logs. The field stays null, and the raise methods then raise no alarm.
        if (alarmInfoPosMismatch == null) {
            logger.traceAbnormal(THIS_CLASS,
                    "Failed to get alarm properties from MO data for position mismatch, setting alarm parameters manually.");
        }
        if (alarmInfoPosUnavailable == null) {
            logger.traceAbnormal(THIS_CLASS,
                    "Failed to get alarm properties from MO data for position unavailable alarm, setting alarm parameters manually.");
        }

        logger.traceReturn(THIS_CLASS, "ReadAlarmParameters()");
    }

    /**
     * Raises a mismatch alarm
     */
    public void raiseAlarmPositionMismatch(final AdditionalInfo[] additionalInfo) {
        logger.traceEnter(THIS_CLASS, "RaiseAlarmPositionMismatch()");
        // The raised check comes before the property check, so an alarm already raised is updated
        // even if its properties are null.
        if (isMismatchAlarmRaised()) {
            logger.traceGeneral(THIS_CLASS, "Updating additional information for already raised mismatch alarm");
            alarmPosMismatch.setAdditionalInfo(additionalInfo);
        } else if (alarmInfoPosMismatch == null) {
            logger.traceAbnormal(THIS_CLASS, "No alarm properties for position mismatch, alarm not raised.");
        } else {
            String msg = "Create alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = " + rbsConfigurationMo.getFullDistinguishedName()
                    + ", " + alarmInfoPosMismatch.toStringBuffer();
            logger.traceGeneral(THIS_CLASS, msg);
            AlarmFactoryInstanceWrapper alarmFactory;
            try {
                // The factory is fetched on every raise; if it returns null nothing is created,
                // the field stays null and the next raise tries again.
                alarmFactory = alarmFactoryWrapper.getInstance();
                if (alarmFactory != null) {
                    // Event type, probable cause and severity are mapped to constants, which
                    // become "" when no constant matches. Operator info and additional text are
                    // empty, and no correlated alarm ids are passed. The stored wrapper is what
                    // marks the alarm as raised.
                    alarmPosMismatch = alarmFactory.createAlarm(rbsConfigurationMo.getType(), rbsConfigurationMo.getFullDistinguishedName(),
                            getEventType(alarmInfoPosMismatch.getEventType()), "", getProbableCause(alarmInfoPosMismatch.getProbableCause()),
                            getPerceivedSeverity(alarmInfoPosMismatch.getPerceivedSeverity()), alarmInfoPosMismatch.getSpecificProblem(), "", additionalInfo, null,
                            alarmInfoPosMismatch.isSecondaryAlarm());
                }
            } catch (AlarmDuplicatedException e) {
                logger.traceAbnormal(rbsConfigurationMo.getClass(), "The alarm with specific problem: " + alarmInfoPosMismatch.getSpecificProblem() + " to fMo: "
                        + rbsConfigurationMo.getFullDistinguishedName() + " is already sent to alarm service");
            }
        }
        logger.traceReturn(THIS_CLASS, "RaiseAlarmPositionMismatch()");

    }

    /**
     * Raises a position unavailable alarm
     */
    public void raiseAlarmPositionUnavailable(final AdditionalInfo[] additionalInfo) {
        logger.traceEnter(THIS_CLASS, "RaiseAlarmPositionUnavailable()");
        // Same order as the mismatch case: an already raised alarm only gets its additional info
        // replaced.
        if (isUnavailableAlarmRaised()) {
            logger.traceGeneral(THIS_CLASS, "Updating additional information for already raised unavailable alarm");
            alarmPosUnavailable.setAdditionalInfo(additionalInfo);
        } else if (alarmInfoPosUnavailable == null) {
            logger.traceAbnormal(THIS_CLASS, "No alarm properties for position unavailable, alarm not raised.");
        } else {
            String msg = "Create alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = " + rbsConfigurationMo.getFullDistinguishedName()
                    + ", " + alarmInfoPosUnavailable.toStringBuffer();
            logger.traceGeneral(THIS_CLASS, msg);
            AlarmFactoryInstanceWrapper alarmFactory;
            try {
                // As for the mismatch alarm, a null factory or a duplicate leaves
                // alarmPosUnavailable null.
                alarmFactory = alarmFactoryWrapper.getInstance();
                if (alarmFactory != null) {
                    alarmPosUnavailable = alarmFactory.createAlarm(rbsConfigurationMo.getType(), rbsConfigurationMo.getFullDistinguishedName(),
                            getEventType(alarmInfoPosUnavailable.getEventType()), "", getProbableCause(alarmInfoPosUnavailable.getProbableCause()),
                            getPerceivedSeverity(alarmInfoPosUnavailable.getPerceivedSeverity()), alarmInfoPosUnavailable.getSpecificProblem(), "", additionalInfo, null,
                            alarmInfoPosUnavailable.isSecondaryAlarm());
                }
            } catch (AlarmDuplicatedException e) {
                logger.traceAbnormal(rbsConfigurationMo.getClass(), "The alarm with specific problem: " + alarmInfoPosUnavailable.getSpecificProblem() + " to fMo: "
                        + rbsConfigurationMo.getFullDistinguishedName() + " is already sent to alarm service");
            }
        }
        logger.traceReturn(THIS_CLASS, "RaiseAlarmPositionUnavailable()");

    }

    /**
     * Ceases a position unavailable alarm
     */
    @SuppressWarnings("unused")
    public void ceaseAlarmPositionUnavailable() {
        logger.traceEnter(THIS_CLASS, "CeaseAlarmPositionUnavailable()");
        // Ceasing an alarm that is not raised does nothing. After clear the field is set to null,
        // so the next raise creates a new alarm instead of updating the cleared one.
        if (alarmPosUnavailable != null) {
            String msg = "Cease alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = " + rbsConfigurationMo.getFullDistinguishedName()
                    + ", " + alarmInfoPosUnavailable.toStringBuffer();
            logger.traceGeneral(THIS_CLASS, msg);
            alarmPosUnavailable.clear();
            alarmPosUnavailable = null;
        }
        logger.traceReturn(THIS_CLASS, "CeaseAlarmPositionUnavailable()");

    }

    /**
     * Ceases a position mismatch alarm
     */
    @SuppressWarnings("unused")
    public void ceaseAlarmPositionMismatch() {
        logger.traceEnter(THIS_CLASS, "CeaseAlarmPositionMismatch()");
        // Clear comes before the reset, so the wrapper is still reachable when clear is called.
        if (alarmPosMismatch != null) {
            String msg = "Cease alarm; moType = " + rbsConfigurationMo.getType() + ", moFullDistinguishedName = " + rbsConfigurationMo.getFullDistinguishedName()
                    + ", " + alarmInfoPosMismatch.toStringBuffer();
            logger.traceGeneral(THIS_CLASS, msg);
            alarmPosMismatch.clear();
            alarmPosMismatch = null;
        }

        logger.traceReturn(THIS_CLASS, "CeaseAlarmPositionMismatch()");

    }

    /**
     * Raised state is held only in the wrapper field: set by a successful createAlarm and reset by
     * cease.
     */
    public boolean isUnavailableAlarmRaised() {
        return !(alarmPosUnavailable == null);
    }

    public boolean isMismatchAlarmRaised() {
        return !(alarmPosMismatch == null);
    }

    /**
     * Reads the public static field named inValue from the event type constants class and returns
     * its value; for example, inValue "X" returns the value of EventTypeValue.X. A missing or
     * inaccessible field is logged and gives "". A field whose value is not a String throws
     * ClassCastException, which is not caught here.
     */
    protected String getEventType(final String inValue) {
        try {
            final Class valueEvenType = loadClass("se.elnolia.cello.ConstDefs.EventTypeValue");
            return (String) valueEvenType.getField(inValue).get(null);
        } catch (IllegalAccessException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        } catch (NoSuchFieldException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        }
        return "";
    }

    /**
     * Same reflection lookup as getEventType, applied to the probable cause constants; an unknown
     * name gives "".
     */
    protected String getProbableCause(final String inValue) {
        try {
            final Class valueProbCause = loadClass("se.elnolia.cello.ConstDefs.ProbableCauseValue");
            return (String) valueProbCause.getField(inValue).get(null);
        } catch (IllegalAccessException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        } catch (NoSuchFieldException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        }
        return "";
    }

    /**
     * Same lookup for perceived severity; the metadata string must equal a field name in
     * PerceivedSeverityValue exactly, or "" is returned.
     */
    protected String getPerceivedSeverity(final String inValue) {
        try {
            final Class valuePerSeverity = loadClass("se.elnolia.cello.ConstDefs.PerceivedSeverityValue");
            return (String) valuePerSeverity.getField(inValue).get(null);
        } catch (IllegalAccessException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        } catch (NoSuchFieldException e) {
            logger.traceAbnormal(rbsConfigurationMo.getClass(), "Can not get fault info parameters for " + rbsConfigurationMo.toString());
        }
        return "";
    }

    @SuppressWarnings("rawtypes")
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
        }
    }

    class AlarmFactoryWrapper {
        /**
         * Returns the test instance when one is set; otherwise each call wraps the current
         * AlarmFactory.getInstance() in a new adapter.
         */
        public AlarmFactoryInstanceWrapper getInstance() {
            if (instanceForTest != null) {
                return instanceForTest;
            } else {
                return new AlarmFactoryInstanceWrapperImpl(AlarmFactory.getInstance());
            }
        }

        private AlarmFactoryInstanceWrapper instanceForTest = null;

        /**
         * Passing null restores the real factory for later raises.
         */
        public void setInstanceForTest(final AlarmFactoryInstanceWrapper _instance) {
            instanceForTest = _instance;
        }
    }

    /**
     * Adapter that forwards every argument to AlarmFactory.createAlarm unchanged and wraps the
     * returned UpdatableAlarm, so handler fields hold the interface type.
     */
    class AlarmFactoryInstanceWrapperImpl implements AlarmFactoryInstanceWrapper {
        @SuppressWarnings("synthetic-access")
        public AlarmFactoryInstanceWrapperImpl(AlarmFactory _instance) {
            instance = _instance;
        }

        private AlarmFactory instance = null;

        @SuppressWarnings("hiding")
        public UpdatableAlarmWrapper createAlarm(String moType, String moFullDistinguishedName, String eventType, String operatorInfo, String probableCause,
                String perceivedSeverity, String specificProblem, String additionalText, final AdditionalInfo[] additionalInfo, final int[] correlatedAlarmIds,
                boolean secondary) throws AlarmDuplicatedException {

            // AlarmDuplicatedException from the factory passes straight through to the raise
            // methods, which catch it.
            return new UpdatableAlarmWrapperImpl(instance.createAlarm(moType, moFullDistinguishedName, eventType, operatorInfo,
                    probableCause, perceivedSeverity, specificProblem, additionalText, additionalInfo, correlatedAlarmIds, secondary));
        }
    }

    /**
     * Forwards clear and setAdditionalInfo to the wrapped alarm; these are the only two operations
     * the handler uses after creation.
     */
    public class UpdatableAlarmWrapperImpl implements UpdatableAlarmWrapper {
        @SuppressWarnings("synthetic-access")
        public UpdatableAlarmWrapperImpl(UpdatableAlarm _instance) {
            instance = _instance;
        }

        private UpdatableAlarm instance;

        public void clear() {
            instance.clear();
        }

        public void setAdditionalInfo(AdditionalInfo[] additionalInfo) {
            instance.setAdditionalInfo(additionalInfo);
        }
    }
}
