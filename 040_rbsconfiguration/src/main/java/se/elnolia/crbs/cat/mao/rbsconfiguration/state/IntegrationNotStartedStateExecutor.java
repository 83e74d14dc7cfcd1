/*
 * Starts automatic integration when the node has no laptop attached, or resumes it after a
 * restart. `execute` always creates the IpSec MO first. It then continues only if the node is at
 * the basic-CV config level, vendor credentials are present, the user has not cancelled and the IP
 * stack is not fully configured. When all four hold, it turns on the security flags, starts or
 * continues the integration log and moves the node clock forward to the jar manifest time if the
 * node is behind. If Nlh.xml exists, it either restores site installation parameters and the
 * logical name or cleans configuration files. It then creates an initial CV and, on success, saves
 * its name and replaces the state holder.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;

import se.elnolia.cello.cns.VendorCredentialsException;
import se.elnolia.cello.cns.VendorCredentialsMgr;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.su.mom.ConfigurationVersion;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.actions.ClientTimeSetter;
import se.elnolia.crbs.cat.mao.rbsconfiguration.isi.RbsConfigurationIsiHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.transactionpackages.SetLogicalNameTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.NodeParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.StateMachineParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport.ProgressReportFileHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.security.FileEncryptor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.CreateIpSecMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation.SiteInstallationFileParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv.InitialAiCv;
import se.elnolia.crbs.cat.mao.rbsconfiguration.state.initialcv.InitialAiCvFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.common.FileHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class IntegrationNotStartedStateExecutor extends AbstractStateExecutor
{
    private static final Class THIS_CLASS = IntegrationNotStartedStateExecutor.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS
            .getName());

    /**
     * Cached from the MAO in the constructor. It supplies the log path that is stored persistently
     * and is told whether integration started fresh or continued.
     */
    private ProgressReportFileHandler progressReportFileHandler;

    /**
     * Assigned only inside the guarded branch of execute, so it stays null until then; every use
     * follows that assignment.
     */
    private RbsConfigurationIsiHelper isiHelper;

    /**
     * Prepended to the absolute node paths used in execute (Nlh.xml, the site installation file,
     * cleanup roots) so a test can redirect them under another root; the empty default leaves the
     * paths unchanged.
     */
    private String prefix = "";

    public IntegrationNotStartedStateExecutor(final RbsConfigurationMao inRbsConfigurationMao)
    {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 0);
        progressReportFileHandler = inRbsConfigurationMao.getProgressReportFileHandler();
    }

    @Override
    public void execute()
    {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Runs before and regardless of the guard below, so the IpSec MO is created even when
        // integration does not start.
        CreateIpSecMo ipSecMoCreator = new CreateIpSecMo(moRepositoryWrapper,
                moFactoryMgrWrapper);
        ipSecMoCreator.create();

        try
        {
            // Short-circuit evaluation means the later checks run only when the earlier ones pass.
            // A MoAccessException from the config-level read lands in the outer catch and ends
            // execute with only a log entry.
            if (isInConfigLevelBasicCv() && hasVendorCredentials()
                    && !isCancelledByUser() && !isIpStackConfigured())

            {
                // The first call passes the MAO to instance; the second uses the no-argument form.
                // Both flags are set as the string "true".
                SecurityParameters.instance(rbsConfigurationMao).setActivateSecurity("true");
                SecurityParameters.instance().setActivateIpSecurity("true");
                // The log is started or continued only when no log path has been stored yet, so a
                // repeated execute does not restart it.
                setIntegrationLogFilePathAndStartlog();

                // Update the node time if needed.
                updateNodeUtcTime();

                // If restart of Integration needed,
                // start with checking CV and find out which CV is the last valid CV

                isiHelper = (RbsConfigurationIsiHelper)
                        rbsConfigurationMao.getRbsConfigurationContext().getHelper
                        (RbsConfigurationIsiHelper.class);

                // The restore-or-clean branch below is entered only when this file exists;
                // otherwise it is skipped entirely.
                String nlhFilePath = prefix + "/c/systemfiles/lte/autointegration/Nlh.xml";
                File nlhFile = new File(nlhFilePath);
                if (nlhFile.exists())
                {
                    ConfigurationVersion currentCV = isiHelper.getCvMo(rbsConfigurationMao);
                    String currentCvName = currentCV.getExecutingCv(null);
                    // Default used when reading or decrypting Nlh.xml fails. With the default, an
                    // executing CV named "basic_cv" (any case) leads to cleanup, and any other
                    // name leads to restore.
                    String rollBackCv = "basic_cv";
                    try
                    {
                        rollBackCv = isiHelper.getNlRollBackCv(nlhFile.getPath());
                        logger.traceDebug(THIS_CLASS, "Network Loader Rollback CV: " + rollBackCv);
                    }
                    catch (IOException ioe)
                    {
                        logger.traceDebug(THIS_CLASS,
                                          "Fail to get Network Loader Rollback CV: "
                                                  + nlhFile.getPath());
                    }
                    catch (GeneralSecurityException gse)
                    {
                        logger.traceDebug(THIS_CLASS, "Fail to decrypt file: " + nlhFile.getPath());
                    }
                    // If the CV is not same to the one restore the logical name and site install
                    // configuration file.
                    // Else it continue install with current Cv.
                    if (!rollBackCv.equalsIgnoreCase(currentCvName))
                    {
                        try
                        {
                            // The site installation path is read from Nlh.xml and prefixed the
                            // same way as Nlh.xml itself. It is stored in FileParameters before
                            // decryption.
                            String sifFilePath = prefix
                                    + isiHelper.getSiteInstallationFile(nlhFilePath);
                            FileParameters.instance(rbsConfigurationMao)
                                    .setSiteInstallationFilePath(sifFilePath);
                            // Decrypt sif file
                            final FileEncryptor encryptor = new FileEncryptor();
                            // The parser below reads the file at sifFilePath plus "_decrypted",
                            // the copy this decryption produces.
                            encryptor.decryptFile(sifFilePath, isiHelper.getXmlEncryptionKey());
                            final File tmpFile = new File(sifFilePath
                                    + "_decrypted");

                            // Restore AI parameters
                            try
                            {
                                new SiteInstallationFileParser(getSiteInstallationXml(tmpFile
                                        .getPath()), rbsConfigurationMao).parse();
                            }
                            finally
                            {
                                // Runs even when parsing throws, so the decrypted copy of the site
                                // installation file is removed in every case.
                                if (tmpFile.exists())
                                {
                                    tmpFile.delete();
                                }
                            }

                            // Restore logical name
                            final SetLogicalNameTp setLogicalNameTp = new SetLogicalNameTp(
                                    NodeParameters.instance(rbsConfigurationMao).getLogicalName(),
                                    moRepositoryWrapper);
                            TransactionHandler.run(setLogicalNameTp);

                        }
                        catch (IOException e)
                        {
                            logger.traceError(THIS_CLASS, "Fail to restore AI parameters", e);
                        }
                        catch (GeneralSecurityException e)
                        {
                            logger.traceDebug(THIS_CLASS, "Fail to decrypt file: "
                                    + nlhFile.getPath());
                        }
                    }
                    else
                    {
                        // Remove the configuration files and ISI temporary files.
                        try
                        {
                            // Reached when the rollback CV equals the executing CV. Integration
                            // continues on the current CV, so only leftover files are removed.
                            isiHelper.cleanConfigurationFilesAndIsiTempFiles(prefix);
                        }
                        catch (FileHelper.FileException e)
                        {
                            logger.traceDebug(THIS_CLASS, "Fail to remove Configuration Files: "
                                    + e.getMessage());
                        }
                    }
                }
                // Remove temporary isi folder
                try
                {
                    // Runs whether or not Nlh.xml existed. A failure is only logged and does not
                    // stop CV creation.
                    isiHelper.removeMergedIbpLoadModules(prefix, rbsConfigurationMao);
                }
                catch (FileHelper.FileException e)
                {
                    logger.traceDebug(THIS_CLASS, "Fail to remove isi_backup directory: "
                            + e.getMessage());
                }

                final String message = "AI wo laptop - to handle cancellation";
                final String faultMsg = "Could not create the CV.";

                // create a new CV, and store the new cvName
                final InitialAiCv iacf = InitialAiCvFactory.instance(rbsConfigurationMao);
                // Creates the initial CV under the base name "RbsConfiguration_Initial". The two
                // messages are passed along for cancellation handling and for the fault case.
                final String aiWoLaptopCvName = iacf.createInitialCv(
                        "RbsConfiguration_Initial", true, message, faultMsg);
                // A null or blank name means neither the name is saved nor the state holder
                // replaced, so the holder set by the superclass stays in effect.
                if (aiWoLaptopCvName != null && aiWoLaptopCvName.trim().length() > 0)
                {
                    iacf.saveCvName(aiWoLaptopCvName);

                    stateHolder = new StateHolder(true, 10);
                }
            }
        }
        catch (MoAccessException mae)
        {
            logger.traceError(THIS_CLASS, "Failure while trying to start WO laptop ", mae);
        }

        logger.traceReturn(THIS_CLASS, "execute()");
    }

    private String getSiteInstallationXml(final String fileIn) throws IOException
    {
        // Fully qualified because the imported FileHelper is a different class,
        // se.elnolia.crbs.common.FileHelper.
        return se.elnolia.crbs.cat.common.FileHelper.getFileContents(new File(fileIn));
    }

    /**
     * Raises the node clock to the jar manifest time when the node lags behind; it never moves the
     * clock backwards.
     */
    private void updateNodeUtcTime() throws NoSuchAttributeException, MoAccessException
    {
        // Get the current time on node
        final ManagedObject managedElementData = moRepositoryWrapper
                .lookup("ManagedElement=1,ManagedElementData=1");
        // If the ManagedElementData MO is missing, the node time is left unchanged.
        if (managedElementData != null)
        {
            Long currentTime = (Long) managedElementData.getAttribute("nodeUTCTime", null);
            logger.traceDebug(THIS_CLASS, "current time on node: " + currentTime);

            // Get time of the latest client side jar
            final long jarTime = getLatestJarTime();
            logger.traceDebug(THIS_CLASS, "current jar time: " + jarTime);

            // Update node time if needed
            if (jarTime > 0 && (currentTime == null || (currentTime < jarTime)))
            {
                final ClientTimeSetter clientTimeSetter = new ClientTimeSetter(moRepositoryWrapper,
                        helper);
                clientTimeSetter.setTime(jarTime);
            }
        }
    }

    /**
     * Retrieve manifest from the Jar file and get its time value.
     * 
     * @return the time of the manifest entry in the Jar file containing this class, or -1 if the
     *         Jar file could not be opened
     */
    private long getLatestJarTime()
    {
        logger.traceEnter(THIS_CLASS, "getLatestJarTime()");
        String path;
        try
        {
            // Builds the resource name from the class name, for example
            // "se/elnolia/crbs/cat/mao/rbsconfiguration/state/IntegrationNotStartedStateExecutor.class".
            // The entry time of the manifest in the enclosing jar is then returned.
            path = THIS_CLASS.getName().replace('.', '/') + ".class";
            logger.traceDebug(THIS_CLASS, "Path of this class: " + path);
            // Looks the class up through the system class loader. If the class came from another
            // loader, url may be null, which the instanceof test below turns into -1.
            final URL url = ClassLoader.getSystemResource(path);
            final URLConnection urlConnection = (url == null) ? null : url.openConnection();
            if (!(urlConnection instanceof JarURLConnection))
            {
                logger.traceAbnormal(THIS_CLASS, "This class was not loaded from a Jar file.");
                return -1L;
            }
            final JarURLConnection connection = (JarURLConnection) urlConnection;
            logger.traceReturn(THIS_CLASS, "getLatestJarTime()");
            // Returns the manifest entry's modification time in epoch milliseconds.
            // ZipEntry.getTime gives -1 when no time is recorded, which the jarTime > 0 check in
            // updateNodeUtcTime rejects.
            return connection.getJarFile()
                    .getEntry("META-INF/MANIFEST.MF").getTime();
        }
        catch (final IOException e)
        {
            logger.traceAbnormal(
                    THIS_CLASS,
                    "Failed to open connection towards Jar file. Reason: "
                            + e.getMessage());
        }

        // Reached when opening the jar connection throws an IOException.
        return -1L;
    }

    /**
     * True only if at least one MO of each of the three types exists. For example, an IpHostLink
     * and an IpInterface without a GigaBitEthernet gives false, which lets execute proceed.
     */
    private boolean isIpStackConfigured()
    {
        logger.traceEnter(THIS_CLASS, "isIpStackConfigured()");
        final boolean ipHostLink = checkIfMoExists("IpHostLink");
        final boolean ipInterface = checkIfMoExists("IpInterface");
        final boolean gigaBitEthernet = checkIfMoExists("GigaBitEthernet");

        logger.traceReturn(THIS_CLASS, "isIpStackConfigured()");
        return ipHostLink && ipInterface && gigaBitEthernet;
    }

    private boolean checkIfMoExists(final String moType)
    {
        final MoIterator moIter = moRepositoryWrapper.lookupType(moType);
        // A null iterator counts as no MO of that type.
        if (moIter != null && moIter.hasMoreElements())
        {
            return true;
        }

        return false;
    }

    private void setIntegrationLogFilePathAndStartlog()
    {
        logger.traceEnter(THIS_CLASS, "setIntegrationLogFilePathAndStartlog()");

        final String logFilePathSting = (String)
                rbsConfigurationMao
                        .retrievePersistently("integrationLogFilePath");

        // Work happens only while no path is stored. After the first successful store, later calls
        // skip everything, including the progress-report start notice.
        if (logFilePathSting == null || logFilePathSting.equals(""))
        {
            try
            {
                // Save integration log file path persistently
                rbsConfigurationMao.storePersistently(
                        "integrationLogFilePath",
                        progressReportFileHandler.getLogFilePath());
            }
            catch (MoAccessException e)
            {
                logger.traceError(
                        THIS_CLASS,
                        "Failed to retrieve Integration log file. Reason: "
                                + e.getMessage());
            }

            // If this is the first time the integration has been triggered start the log and report
            final String nlhFilePath = helper.getLocalPath() + "Nlh.xml";
            final boolean nlhFileExists = new File(nlhFilePath).exists();

            // Start integration log in progressReportFileHandler
            if (!nlhFileExists)
            {
                progressReportFileHandler.integrationStarted();

                // Start Report Tag
                RbsConfigurationReportLoggerFactory.getLogger().finishAndSaveReportFile(false);
                RbsConfigurationReportLoggerFactory.getLogger().initiateConfigurationReport();
            }
            else
            {
                // Re-reads the value stored just above. If that store failed with
                // MoAccessException, this read returns whatever is persisted, possibly null.
                final String logFilePath = (String)
                        rbsConfigurationMao
                                .retrievePersistently("integrationLogFilePath");
                progressReportFileHandler.integrationContinued(logFilePath);

                // Restore Report Tag status.
                RbsConfigurationReportLoggerFactory.getLogger().restoreConfigurationReport();
            }

            // Runs for both fresh and continued integration, but only on the first pass through
            // this method.
            progressReportHandler.setIntegrationStarted(Boolean.TRUE, true, true, true);
        }

        logger.traceReturn(THIS_CLASS, "setIntegrationLogFilePathAndStartlog()");
    }

    private boolean isInConfigLevelBasicCv() throws MoAccessException
    {
        logger.traceEnter(THIS_CLASS, "isInConfigLevelBasicCv()");

        // Compared by int value because both sides are Integer objects, and == on the objects
        // would compare references.
        final Integer rbsConfigLevel = (Integer)rbsConfigurationMao
                .getAttribute("rbsConfigLevel");

        final boolean result = (RbsConfigurationDefinitions.RBS_CL_BASIC_CV
                .intValue() == rbsConfigLevel.intValue());

        logger.traceReturn(THIS_CLASS, "isInConfigLevelBasicCv() " + result);

        return result;
    }

    @SuppressWarnings("deprecation")
    private boolean hasVendorCredentials()
    {
        logger.traceEnter(THIS_CLASS, "hasVendorCredentials()");

        boolean result = false;
        try
        {
            // Any VendorCredentialsException leaves the result false, which makes execute skip
            // integration.
            result = VendorCredentialsMgr.getVCInterface().isVCPresent();
        }
        catch (VendorCredentialsException vce)
        {
            logger.traceDebug(THIS_CLASS,
                    "Failed to read Vendor Credentails, interpret that "
                            + "as there is no VC on the node");
        }

        logger.traceReturn(THIS_CLASS, "hasVendorCredentials() " + result);

        return result;
    }

    private boolean isCancelledByUser()
    {
        logger.traceEnter(THIS_CLASS, "isCancelledByUser()");

        final String integrationWasCancelledByUser = StateMachineParameters.instance(
                rbsConfigurationMao).getWoLaptopCancelledByUser();

        // Only the string "true" in any case counts as cancelled; null or any other value gives
        // false.
        final boolean result = (integrationWasCancelledByUser != null && Boolean.TRUE.toString()
                .equalsIgnoreCase(integrationWasCancelledByUser));

        logger.traceReturn(THIS_CLASS, "isCancelledByUser() " + result);

        return result;
    }

    /**
     * Lets tests root the absolute node paths used in execute under a temporary directory.
     */
    protected void setUnitTestRootPrefix(final String pathIn)
    {
        prefix = pathIn;
    }
}
