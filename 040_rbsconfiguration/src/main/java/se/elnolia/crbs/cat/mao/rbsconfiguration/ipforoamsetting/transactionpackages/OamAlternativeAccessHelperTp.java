/*
 * Wraps an OaMAlternativeAccessHelper as a transaction package so that its alternative access
 * activation runs inside the coordinator's transaction. The constructor stores the helper, the IP
 * data and the MO access objects. execute passes all of them unchanged, together with the
 * coordinator, to activateOaMAlternativeAccess. Any execution or transaction exception is rethrown
 * as RbsConfigurationFailedException under one slogan, with the original exception as its cause.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.OaMAlternativeAccessHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.RbsConfigurationSiteBasicHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Wrapper Transaction Package for OamAlternativeAccessHelper.
 */
public class OamAlternativeAccessHelperTp implements TransactionPackage {

    /**
     * Object that performs the activation; this class adds no logic around it.
     */
    private OaMAlternativeAccessHelper oamAlternativeAccessHelper;

    /**
     * IP settings handed to the activation as they are.
     */
    private IpData ipData;

    /**
     * Slogan shared by both exception handlers.
     */
    private final String slogan = "Could not configure alternative access.";

    /**
     * Passed through to the activation; it is not used here.
     */
    private RbsConfigurationSiteBasicHelper rbsConfigurationSiteBasicHelper;
    /**
     * The repository and factory manager are not used here; they are only forwarded so the
     * activation can read and create MOs.
     */
    private MoRepositoryWrapper moRepository;
    private MoFactoryMgrWrapper moFactoryMgr;

    /**
     * 
     * @param oamAlternativeAccessHelper
     *            helper where the alternative access activation is implemented.
     * @param ipData
     *            data object containing the IP data.
     * @param rbsConfigurationSiteBasicHelper
     *            site basic helper passed on to the activation.
     * 
     * @param moRepository
     *            for mo access
     * @param moFactoryMgr
     *            for mo access
     */
    public OamAlternativeAccessHelperTp(final OaMAlternativeAccessHelper oamAlternativeAccessHelper,
            final IpData ipData,
            final RbsConfigurationSiteBasicHelper rbsConfigurationSiteBasicHelper,
            final MoRepositoryWrapper moRepository, final MoFactoryMgrWrapper moFactoryMgr) {
        super();
        this.oamAlternativeAccessHelper = oamAlternativeAccessHelper;
        this.ipData = ipData;
        this.rbsConfigurationSiteBasicHelper = rbsConfigurationSiteBasicHelper;
        this.moRepository = moRepository;
        this.moFactoryMgr = moFactoryMgr;
    }

    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        // Every argument except the coordinator comes from the constructor; only the coordinator
        // comes from the call.
        oamAlternativeAccessHelper.activateOaMAlternativeAccess(ipData, rbsConfigurationSiteBasicHelper,
                moRepository, moFactoryMgr, coordinator);
    }

    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // The original exception is kept as the cause, so the underlying MO or transaction error
        // stays visible to whoever handles the failure.
        throw new RbsConfigurationFailedException(slogan,
                "Execution exception while configuring alternative access.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        throw new RbsConfigurationFailedException(slogan,
                "Transaction exception while configuring alternative access.", exception);
    }

}
