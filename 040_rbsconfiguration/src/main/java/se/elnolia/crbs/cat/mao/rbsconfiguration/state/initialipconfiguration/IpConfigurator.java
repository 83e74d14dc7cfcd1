package se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialipconfiguration;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.CleanIpConfigurationTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages.RemoveTemporaryTunnelTp;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Base for IP configurators. The MAO, helper and generic MAO context are resolved once, at
 * construction.
 */
public abstract class IpConfigurator
{
    private static final Class THIS_CLASS = IpConfigurator.class;
    private static final AbstractLogger logger = LoggingService.getLogger( THIS_CLASS.getName() );

    final RbsConfigurationMao rbsConfigurationMao;
    protected RbsConfigurationHelper helper;
    protected GenericMaoContext genericMaoContext;

    /**
     * Creates the configurator, taking the helper and the generic MAO context
     * from the context of the given MAO.
     *
     * @param rbsConfigurationMao an instance of the RbsConfigurationMao class.
     */
    public IpConfigurator ( final RbsConfigurationMao rbsConfigurationMao )
    {
        logger.traceEnter( THIS_CLASS, "constructor()" );
        this.rbsConfigurationMao = rbsConfigurationMao;
        // Looked up by class and cast. Later changes to the context do not reach this field, which
        // only the BT setter replaces.
        this.helper = ( RbsConfigurationHelper ) rbsConfigurationMao.getRbsConfigurationContext().getHelper( RbsConfigurationHelper.class );
        this.genericMaoContext = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext();
        logger.traceReturn( THIS_CLASS, "constructor()" );
    }

    /**
     * For BT testing only, replaces the helper.
     *
     * @param inRbsConfigurationHelper the helper to use
     */
    public void setRbsConfigurationHelperOnlyForBT ( RbsConfigurationHelper inRbsConfigurationHelper )
    {
        // The replacement is the helper that cleanIpStack uses to record a fault reason.
        helper = inRbsConfigurationHelper;
    }

    /**
     * Clean all node MOs defining trusted IP connection
     *
     * @param cleanFlag flag passed on to the IP configuration clean up
     */
    public void cleanIpStack ( final boolean cleanFlag )
    {
        try
        {
            // Both steps share one try block, so if tunnel removal fails, the IP configuration is
            // not cleaned.
            TransactionHandler.run ( new RemoveTemporaryTunnelTp( genericMaoContext, true ) );
            TransactionHandler.run ( new CleanIpConfigurationTp( genericMaoContext, cleanFlag ) );
        }
        catch ( final RbsConfigurationFailedException rcfe )
        {
            // The failure is not rethrown. It is recorded in the progress report and as a fault
            // reason, and the caller sees a normal return.
            final String errorMsg =
                    new StringBuffer().append( "Unable to clean IP settings, original message: " )
                            .append( rcfe.getLocalizedMessage() )
                            .toString();
            // Step 100 is updated first without publishing; the step 200 call then publishes the
            // report with both entries.
            updateProgressReportInformation( ProgressReportHandler.FETCHING_IP_CONFIGURATION_VIA_DHCP_STEP, 0, errorMsg, false );
            updateProgressReportInformation( ProgressReportHandler.ACTIVATING_IP_CONFIGURATION_STEP, 0, errorMsg, true );
            helper.setFaultReason( RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, "IP configuration fault", errorMsg );
        }
    }

    /**
     * This method shall be used to update the progress report infromation.
     *
     * @param integrationStepNumber
     *            the integration step number
     * @param status
     *            the status of the integration step
     * @param detailedInformation
     *            the detailed information
     * @param updateProgressReport
     *            whether the progress report shall be updated
     */
    public void updateProgressReportInformation ( final int integrationStepNumber, final int status, final String detailedInformation,
            final boolean updateProgressReport )
    {
        // Delegates to the shared ProgressReportHandler instance, so every configurator writes to
        // the same report.
        ProgressReportHandler.getInstance().updateProgressReportInformation( integrationStepNumber,
            status, detailedInformation, updateProgressReport );
    }

}
