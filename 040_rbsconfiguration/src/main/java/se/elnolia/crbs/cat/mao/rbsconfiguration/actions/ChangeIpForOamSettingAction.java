/*
 * Applies a new IP for OAM setting in two stages. execute checks the summary file URL, stores the
 * SMRS data and the integration code, then fetches and hash-checks both files and parses the
 * setting into IpData and into the IpForOamSettingHelperImpl singleton. changeConfiguration then
 * applies that setting. The IP rollback stack and the helper singleton are shared state, and
 * changeConfiguration empties both before and after the change.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import se.elnolia.cello.ipsec.IpSecMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationReportHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.CurrentConfigurationDeletor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpForOamSettingHelperImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.NewConfigurationCreator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.IpOamPinger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.IpSecCertificateChecker;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.OamAlternativeAccessHelperTp;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.SecurityParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.OaMAlternativeAccessHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.RbsConfigurationSiteBasicHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.RbsConfigurationSiteBasicParser;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.SiteBasicData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.common.ExceptionHelper;

/**
 * Changes the node's IP for OAM: the summary file at summaryFileUrl (SMRS, with the given user)
 * names the IP for OAM setting file; both are fetched and checked against their MD5 hashes, the
 * current OAM IP MOs are deleted (traffic MOs and those the new setting refers to are kept), the
 * new ones created and the SMRS server pinged over them. When a step fails every step done is
 * undone, newest first, through the IP rollback stack.
 */
public class ChangeIpForOamSettingAction extends AbstractRbsConfigurationAction {

    private static final Class THIS_CLASS = ChangeIpForOamSettingAction.class;
    /**
     * Slogan of each exception created in this class; exceptions rethrown from helpers keep their
     * own slogan.
     */
    private static final String SLOGAN = "Change of IP for OAM setting failed";

    private final String smrsUserId;
    private final String smrsPassword;
    private final String summaryFileUrl;
    private final String summaryFileHash;
    private final String rbsIntegrationCode;
    private final Coordinator coordinator;

    public ChangeIpForOamSettingAction(final RbsConfigurationMao rbsConfigurationMao, final String smrsUserId, final String smrsPassword,
            final String summaryFileUrl, final String summaryFileHash, final String rbsIntegrationCode, final Coordinator coordinator) {
        super(THIS_CLASS, rbsConfigurationMao);
        // Each string argument is trimmed, so a null argument fails here with a
        // NullPointerException.
        this.smrsUserId = smrsUserId.trim();
        this.smrsPassword = smrsPassword.trim();
        this.summaryFileUrl = summaryFileUrl.trim();
        this.summaryFileHash = summaryFileHash.trim();
        this.rbsIntegrationCode = rbsIntegrationCode.trim();
        this.coordinator = coordinator;
    }

    @Override
    public void execute() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "execute()");
        // The password and integration code appear only as *** in this log entry; the user, URL
        // and hash are logged trimmed.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("RbsConfiguration", "actionChangeIpForOamSetting",
                new String[] { "smrsUserId", "smrsPassword", "summaryFileUrl", "summaryFileHash", "rbsIntegrationCode" },
                new String[] { smrsUserId, "***", summaryFileUrl, summaryFileHash, "***" });
        final URI url;
        try {
            url = new URI(summaryFileUrl);
        } catch (final URISyntaxException e) {
            throw new RbsConfigurationFailedException(SLOGAN, "Not a summary file URL: " + summaryFileUrl, e);
        }
        if (url.getHost() == null || url.getPath() == null || url.getPath().length() == 0) {
            throw new RbsConfigurationFailedException(SLOGAN, "The summary file URL names no server and path: " + summaryFileUrl);
        }
        try {
            // Credentials, host and path are stored before any file is fetched or any MO is
            // touched; a MoAccessException becomes a failure with its reason appended.
            smrsHelper.storeSmrsDataPersistently(smrsUserId, smrsPassword, url.getHost(), url.getPath());
        } catch (final MoAccessException e) {
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not store the SMRS data", e), e);
        }
        SecurityParameters.instance(rbsConfigurationMao).setIntegrationCode(rbsIntegrationCode);

        // When the system property UNIT_TEST equals true in any case, files go to the report
        // helper's directory, otherwise to the helper's local path; file names are appended with
        // no separator added, so the chosen path must end with one.
        final String localPath = "true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false")) ? RbsConfigurationReportHelper.dirName
                : helper.getLocalPath();
        final String localSummaryFile = localPath + "SummaryFile.xml";
        // The summary file is checked against the hash given to the action, and the setting file
        // below against the hash listed in the summary file.
        fetchFile(url.getPath(), localSummaryFile, summaryFileHash);
        final Map configFiles;
        try {
            configFiles = smrsHelper.parseSummaryFile(localSummaryFile);
        } catch (final IOException e) {
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Faulty summary file", e), e);
        }
        // The summary file must name the setting file under the key ipForOamSettingFilePath; its
        // hash is taken from ipForOamSettingFileHash.
        final String remoteIpForOamSettingFile = (String) configFiles.get("ipForOamSettingFilePath");
        if (!RbsConfigurationHelper.existsAndNotEmpty(remoteIpForOamSettingFile)) {
            throw new RbsConfigurationFailedException(SLOGAN, "The summary file names no IP for OAM setting file.");
        }
        final String localIpForOamSettingFile = localPath + "IpForOamSetting.xml";
        fetchFile(remoteIpForOamSettingFile, localIpForOamSettingFile, (String) configFiles.get("ipForOamSettingFileHash"));

        final SiteBasicData ipForOamSetting;
        try {
            ipForOamSetting = new RbsConfigurationSiteBasicParser(rbsConfigurationContext.getGenericMaoContext()).parseSiteBasicFile(
                    localIpForOamSettingFile, true);
            // The helper singleton filled here is read again in changeConfiguration and cleared at
            // its end.
            IpForOamSettingHelperImpl.getInstance().readIpForOamSettingData(ipForOamSetting);
        } catch (final IOException e) {
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Faulty IP for OAM setting file", e), e);
        } catch (final RbsConfigurationFailedException e) {
            throw e;
        } catch (final MoAccessException e) {
            throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Faulty IP for OAM setting file", e), e);
        }
        // The SMRS host from the URL is also the target of the final ping over the new
        // configuration.
        changeConfiguration(ipForOamSetting.getIpData(), url.getHost());
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    /**
     * Deletes the current configuration and creates the new one; undoes all on a failure.
     */
    private void changeConfiguration(final IpData ipData, final String smrsServer) throws RbsConfigurationFailedException {
        IpOamConfigurationServiceImpl.createInstance(rbsConfigurationMao);
        final IpRollbackStack rollbackStack = IpRollbackStackImpl.getInstance();
        // The stack is a shared singleton; clearing it first means a rollback undoes only the
        // steps of this change.
        rollbackStack.clearStack();
        try {
            // The certificate check runs only when the new setting has an IpSecTunnel, and before
            // anything is deactivated or deleted, so a missing certificate fails with the current
            // configuration still in place.
            if (IpForOamSettingHelperImpl.getInstance().getMoTypeToLdnMap().containsKey("IpSecTunnel")) {
                final IpSecCertificateChecker certificateChecker = new IpSecCertificateChecker(
                        (IpSecMo) moRepositoryWrapper.lookup("ManagedElement=1,IpSystem=1,IpSec=1"));
                TransactionHandler.run(certificateChecker);
                if (!certificateChecker.isCertificateInstalled()) {
                    throw new RbsConfigurationFailedException(SLOGAN, "No IPsec certificate is installed for the new IpSecTunnel.");
                }
            }
            final OaMAlternativeAccessHelper alternativeAccessHelper = new OaMAlternativeAccessHelper();
            // Alternative access is deactivated before the old MOs are deleted; the same helper
            // object is passed on when access is set up again for the new configuration.
            alternativeAccessHelper.deactivateOaMAlternativeAccess();
            new CurrentConfigurationDeletor().deleteCurrentConfiguration();
            new NewConfigurationCreator().createNewConfiguration();
            // Boolean.TRUE.equals treats a null value as false, so alternative access is set up
            // only when the setting file enables it.
            if (Boolean.TRUE.equals(ipData.getOaMAlternativeAccess())) {
                TransactionHandler.run(new OamAlternativeAccessHelperTp(alternativeAccessHelper, ipData, new RbsConfigurationSiteBasicHelper(
                        rbsConfigurationMao, moRepositoryWrapper), moRepositoryWrapper, rbsConfigurationContext.getGenericMaoContext()
                        .getMoFactoryMgrWrapper()));
            }
            // The ping is the last step, so an SMRS server that cannot be reached over the new
            // addresses rolls the whole change back.
            TransactionHandler.run(new IpOamPinger(smrsServer));
            RbsConfigurationReportLoggerFactory.getLogger().logInformation("actionChangeIpForOamSetting",
                    "The IP for OAM setting is changed.", coordinator);
        } catch (final RbsConfigurationFailedException e) {
            // Only RbsConfigurationFailedException is logged and rolled back; the same exception
            // is then rethrown, so the caller sees the original slogan and message.
            RbsConfigurationReportLoggerFactory.getLogger().logFailure(SLOGAN, e.getFormattedMessages() + " Rolling back.", coordinator);
            rollbackStack.doRollback();
            throw e;
        } finally {
            // Runs on every exit, success included, so no rollback entry and no parsed setting
            // data are left for the next action.
            rollbackStack.clearStack();
            IpForOamSettingHelperImpl.getInstance().clear();
        }
    }

    /**
     * Fetches the file from SMRS (one attempt) and compares its MD5 with the hash, when one is given.
     */
    private void fetchFile(final String remoteFile, final String localFile, final String md5Hash) throws RbsConfigurationFailedException {
        if (!smrsHelper.getFileFromFtp(true, 0, remoteFile, localFile)) {
            throw new RbsConfigurationFailedException(SLOGAN, "Could not fetch " + remoteFile + " from SMRS.");
        }
        if (RbsConfigurationHelper.existsAndNotEmpty(md5Hash)) {
            final String fileHash;
            try {
                final byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(new File(localFile).toPath()));
                final StringBuffer hex = new StringBuffer();
                for (int i = 0; i < digest.length; i++) {
                    // Or-ing 0x100 gives three hex digits, and dropping the first keeps a leading
                    // zero: byte 0x0a gives 10a, then 0a, and byte -1 gives 1ff, then ff.
                    hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
                }
                fileHash = hex.toString();
            } catch (final IOException | NoSuchAlgorithmException e) {
                throw new RbsConfigurationFailedException(SLOGAN, ExceptionHelper.appendReason("Could not read " + localFile, e), e);
            }
            // Compared without regard to case, so an upper-case hash in the summary file matches
            // the lower-case hex built above.
            if (!fileHash.equalsIgnoreCase(md5Hash)) {
                throw new RbsConfigurationFailedException(SLOGAN, "The MD5 hash of " + remoteFile + " is " + fileHash + ", not " + md5Hash + ".");
            }
        }
    }
}
