package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

import java.io.FileNotFoundException;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.DynamicClass;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMasterExtended;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipatorExtended;
import se.elnolia.lte.rbs.omf.aue.logging.AbstractLogger;
import se.elnolia.lte.rbs.omf.aue.logging.LoggingService;

/**
 * The AueVerifyUpgrade is an implementation of UpgradeParticipatorExtended. On the RBS verify upgrade triggers
 * (RBS_VERIFY_UPGRADE, RBS_VERIFY_HARD_UPGRADE, RBS_VERIFY_SOFT_UPGRADE) it reads the license key file (LKF)
 * and decides whether the upgrade may continue. All other triggers are confirmed directly.
 * <br><br> 
 * 
 * The LKF is searched for the license key "CXC4011622".
 * <br><br> 
 * 
 * Resolution:
 * <br><br> 
 * 
 * KEY EXIST                 - Trigger confirmed, upgrade continues.
 * <br>
 * LICENSE_KEY_MISSING       - LKF found without the license key "CXC4011622"; trigger rejected.
 * <br>
 * LKF MISSING               - Trigger confirmed even when the LKF is missing.
 * <br>
 * LICENSE_KEY_MISSING(NLC)  - LKF found without the license key "CXC4011622", but an enabled XMU is present and no LTE cells are configured; trigger confirmed.
 * <br>
 * UNDEF                     - Failed to parse the LKF; trigger rejected.
 * <br><br> 
 * 
 */

public class AueVerifyUpgrade implements UpgradeParticipatorExtended, DynamicClass{

    private static final Class THIS_CLASS = AueVerifyUpgrade.class;

    private final static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    // result (status) of verify

    private static final int KEY_EXIST = 1;

    private static final int KEY_MISSING = 2;

    private static final int LKF_MISSING = 3;

    /* Key missing, but an enabled XMU is present and no LTE cells are configured */
    private static final int KEY_MISSING_NO_LTE_CELLS = 4;

    private static final int UNDEF = 0;

    /*
     * Readable texts for the verification results, indexed by result status
     */

    private static final String[] RESULT_REASON = { "UNDEF(Failed to parse)", "KEY EXIST", "LICENSE_KEY_MISSING - 5+5 MHZ_SC", "LKF MISSING", "LICENSE_KEY_MISSING - 5+5 MHZ_SC(But no LTE Cells Found)" };

    // path to LKF
    private String pathLKF = "/c/license/licensekeys.xml";

    /** XMU02 Hardware */
    private static final String AUX_PLUG_IN_UNIT   = "AuxPlugInUnit";
    private static final String DEVICE_GROUP       = "DeviceGroup";
    private static final String XMU_DEVICE_SET     = "XmuDeviceSet";

    /** LTE Cells */
    private static final String EUTRAN_CELL_FDD    = "EUtranCellFDD";
    private static final String EUTRAN_CELL_TDD    = "EUtranCellTDD";

    private static final Coordinator NO_COORDINATOR = null;

    /*
     * Not expected to be invoked; only logs an error.
     */
    public void triggerIndicated(final UpgradeMaster arg0, final String arg1) {
        logger.traceError(THIS_CLASS, "triggerIndicated(final UpgradeMaster arg0,final String arg1): triggerIndicated(UpgradeMaster anUpgradeMaster, String aTriggerName) SHALL NOT BE INVOKED AT ALL");

    }

    public AueVerifyUpgrade() {
        logger.info(THIS_CLASS, "AueVerifyUpdate(): Constructor AueVerifyUpgrade called");
    }

    public void init() {
        logger.info(THIS_CLASS, "init(): "+"Operation init(); called");
        // The participator is registered here and removed again in terminate().
        TriggerCentralWrapper.addUpgradeParticipator(this);
    }

    public void terminate() {
        logger.info(THIS_CLASS, "terminate(): "+"Operation terminate(); called");
        TriggerCentralWrapper.removeUpgradeParticipator(this);
    }

    public String participatorName() {
        return "AUE participator:"+getClass().getName();
        }

    /**
     * Verifies the license key file for the RBS verify upgrade triggers; any other trigger is confirmed directly.
     */
    public void triggerIndicated(UpgradeMasterExtended tanUpgradeMasterExtended, String aTriggerName, int anUpgradePackageState) {
        logger.info(THIS_CLASS, "triggerIndicated(): trigger name: " + aTriggerName+"  tanUpgradeMasterExtended: " + tanUpgradeMasterExtended+"  anUpgradePackageState: " + anUpgradePackageState);
        // Only the three verify triggers read the LKF; every other trigger is confirmed at once
        // without touching it.
        if (!TriggerCentralWrapper.RBS_VERIFY_UPGRADE.equals(aTriggerName)
         && !TriggerCentralWrapper.RBS_VERIFY_HARD_UPGRADE.equals(aTriggerName)
         && !TriggerCentralWrapper.RBS_VERIFY_SOFT_UPGRADE.equals(aTriggerName)) {
            logger.info(THIS_CLASS, "triggerIndicated(): REGARDLESS TRIGGER " + aTriggerName);
            tanUpgradeMasterExtended.triggerConfirmed(this, aTriggerName, true);
            return;
        }

        // The reason is passed to the master as a one-element array.
        String rejectReason[] = new String[1];

        // parse LKF and verify
        int resultLicenseKeyFile = parsingLKF();
        // The result must be a valid status index here, since it also indexes RESULT_REASON.
        logger.info(THIS_CLASS, "triggerIndicated(): "+RESULT_REASON[resultLicenseKeyFile]);
        // okay
        switch (resultLicenseKeyFile) {
            case KEY_EXIST:
                tanUpgradeMasterExtended.triggerConfirmed(this, aTriggerName, true);
                return;

            // not okay, and reason to fail is set
            case UNDEF:
            // A file that could not be parsed is rejected the same way as a missing key.
            case KEY_MISSING:
                rejectReason[0] = "FATAL FAILURE AT EXECUTION OF TRIGGER " + aTriggerName+" ("+RESULT_REASON[resultLicenseKeyFile]+").";
                tanUpgradeMasterExtended.triggerConfirmed(this, aTriggerName, 0, rejectReason);
                return;

            // not okay, but overridden
            case LKF_MISSING:
            // These two outcomes let the upgrade continue even though no key was found.
            case KEY_MISSING_NO_LTE_CELLS:
                tanUpgradeMasterExtended.triggerConfirmed(this, aTriggerName, true);
                return;
        }
    }

    /**
     * Function to check whether the XMU is present or Not
     *
     * @return true if the XMU Hardware is present or else false
     */
    private boolean isXMU02Present() {
        // When several XmuDeviceSet objects qualify, the last one visited decides the result. It
        // is not an OR over all of them.
        boolean isXMUPresent = false;
        MoRepositoryWrapper moRepositoryWrapperInstance = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper();
        MoIterator xmu2Iterator   = moRepositoryWrapperInstance.lookupType(XMU_DEVICE_SET);
        ManagedObject xmuDevSetMO = null;
        if ( xmu2Iterator != null ) {
            while (xmu2Iterator.hasMoreElements()) {
                xmuDevSetMO = xmu2Iterator.nextMo();
                ManagedObject deviceGroupMO = xmuDevSetMO.getParent();
                ManagedObject aupMO = deviceGroupMO.getParent();


                // A set counts only when its parent is a DeviceGroup and that parent's parent is
                // an AuxPlugInUnit.
                if (deviceGroupMO.getType().equals(DEVICE_GROUP) && aupMO.getType().equals(AUX_PLUG_IN_UNIT)) {
                    isXMUPresent = isXMU02Enabled(xmuDevSetMO);
                }
            }
        }
        return isXMUPresent;
    }


    private boolean isXMU02Enabled(ManagedObject xmuDevSetMo) {
        boolean flag = false;
        String type = xmuDevSetMo.getType();
        try {
            // A failed attribute read is logged and leaves the result false, so the XMU is then
            // treated as not enabled.
            int operationalState = ((Integer) xmuDevSetMo.getAttribute("operationalState", NO_COORDINATOR)).intValue();
            // operational state 1 means enabled
            flag = (operationalState == 1) ? true:false;
        }
        catch (NoSuchAttributeException e) {
            logger.traceError(THIS_CLASS, "Exception caught when getting attribute "+type+"."+"operationalState"+" "+e.getMessage());
        }
        catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "Exception caught when getting or setting attribute "+type+"."+"operationalState"+" "+e.getMessage());
        }
        return flag;
    }


    /**
     * Function to check the LTE cells are present or Not
     *
     * @return true if any of the LTE Cells Object TDD or FDD is existing or else false
     */
    private boolean areLTECellsPresent() {

        // Cells count as absent only when both type lookups return null.
        boolean isCellPresent = true;
        MoRepositoryWrapper moRepositoryWrapperInstance = MoRepositoryWrapperFactory.getInstance().getMoRepositoryWrapper();
        MoIterator eutranCellFddIterator = moRepositoryWrapperInstance.lookupType(EUTRAN_CELL_FDD);
        MoIterator eutranCellTddIterator = moRepositoryWrapperInstance.lookupType(EUTRAN_CELL_TDD);
        if( eutranCellFddIterator  == null && eutranCellTddIterator == null) {
            isCellPresent = false;
        }
        return isCellPresent;
    }

    // reads the LKF and returns the verification result status
    private int parsingLKF() {

        // Any exception other than FileNotFoundException leaves the result at UNDEF, which causes
        // a rejection. This includes failures in the XMU or cell checks.
        int resultLKF = UNDEF;
        LKFParser LKFinstance;
        try {
            LKFinstance = new LKFParser();
            long startTime = System.currentTimeMillis();
            // The parser is created fresh for each call, so its found flag starts at false.
            LKFinstance.startStringParsing(getLKFPath());
            long endTime = System.currentTimeMillis();
            logger.info(THIS_CLASS, "parsingLKF(): XML parsing elapsed time: "+(endTime - startTime));
            logger.info(THIS_CLASS, "parsingLKF(): License Status: "+Boolean.toString(LKFinstance.isUpgradeAvail()));

            if (LKFinstance.isUpgradeAvail()) {
                resultLKF = KEY_EXIST;
            }
            else {

                // The XMU and cell checks run only when the key was not found in the file.
                if (isXMU02Present() && !areLTECellsPresent()) {
                    resultLKF = KEY_MISSING_NO_LTE_CELLS;

                } else {
                    resultLKF = KEY_MISSING;
                }
            }
        }
        catch (java.io.FileNotFoundException e) {
            logger.info(THIS_CLASS, "parsingLKF(): License Key File (LKF) is missing: "+e.getMessage());
            resultLKF = LKF_MISSING;
        }
        catch (Exception ex) {
            logger.traceError(THIS_CLASS, "parsingLKF(): "+ex.getMessage());
        }

        return resultLKF;
    }

    /**
     * returns the path of the LKF
     */
    public String getLKFPath() {
        return pathLKF;
    }

    /**
     * sets the path of the LKF
     */
    public void setLKFPath(String aPath) {
        pathLKF = aPath;
    }

}
