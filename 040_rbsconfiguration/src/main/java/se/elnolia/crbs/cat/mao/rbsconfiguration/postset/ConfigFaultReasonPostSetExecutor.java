/*
 * Records a fault reason set by OSS during the post-set phase by passing it to the RBS
 * configuration report logger. The constructor captures a slogan, fault information and the raw
 * attribute value. When no fault information was given, execute reads the "faultInformation" field
 * from that attribute as a Struct. It logs nothing when the information is empty, and uses
 * "External fault" when the slogan is null. Any exception, including a failed cast, is only
 * traced, so execute never throws to its caller.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.postset;

import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class represents post-set phase execution specific to configurationFaultReason.
 */
public class ConfigFaultReasonPostSetExecutor extends AbstractPostSetExecutor {
    private static final Class THIS_CLASS = ConfigFaultReasonPostSetExecutor.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String faultSlogan;
    private final String faultInfo;
    /**
     * Read only when faultInfo is null. It must then be a Struct whose "faultInformation" value is
     * a String, or the cast fails and the catch below handles it.
     */
    private final Object attributeValue;

    /**
     * Constructor.
     * 
     * @param theFaultSlogan
     *        Information about source of fault.
     * @param theFaultInfo
     *        Information about type and/or location of error.
     * @param theAttributeValue
     *        Reference to configurationFaultReason attribute.
     * @param theRbsConfigurationMao
     *        the RbsConfigurationMao instance
     */
    public ConfigFaultReasonPostSetExecutor(final String theFaultSlogan, final String theFaultInfo, final Object theAttributeValue,
            final RbsConfigurationMao theRbsConfigurationMao) {
        // The configuration level is marked as not used because execute never checks it.
        super(THIS_CLASS.getName(), theRbsConfigurationMao, AbstractPostSetExecutor.CONFIGURATION_LEVEL_NOT_USED);
        this.faultSlogan = theFaultSlogan;
        this.faultInfo = theFaultInfo;
        this.attributeValue = theAttributeValue;
    }

    @Override
    public void execute(final Coordinator coordinator) {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Locals are used so the fields keep their constructor values. Each call to execute
        // therefore repeats the same fallback and defaulting.
        String localFaultSlogan = faultSlogan;
        String localFaultInfo = faultInfo;

        try {
            if (localFaultInfo == null) {
                final Struct configFaultReason = (Struct) attributeValue;
                localFaultInfo = (String) configFaultReason.getValue("faultInformation");
            }
            // An empty string skips logging entirely. A null from the Struct passes this check,
            // because "".equals(null) is false, and is handed to logFailure as is.
            if (!"".equals(localFaultInfo)) {
                if (localFaultSlogan == null) {
                    localFaultSlogan = "External fault"; // Default
                }
                RbsConfigurationReportLoggerFactory.getLogger().logFailure(localFaultSlogan, localFaultInfo, coordinator);
            }
        } catch (Exception e) {
            // Catching every Exception means a bad attribute or a logger failure only produces a
            // trace carrying the exception's reason.
            logger.traceAbnormal(THIS_CLASS, ExceptionHelper.appendReason("Failed to execute fault set by OSS", e));
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }
}
