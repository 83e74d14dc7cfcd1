/*
 * Static helpers for UpgradePackage managed objects: finding them in the MO repository, creating
 * one, and reading their id, administrative data, status and action result through a transaction
 * Coordinator. getUpgradePackageMos is the common lookup that getUpgradePackageId and
 * getUpgradePackageMo scan, reading attributes of each MO under the caller's coordinator. The
 * nested AdminData unpacks the administrativeData struct, which getUpgradePackageId matches on
 * product number and revision. Each method logs trace entry and return, with the return logged in
 * a finally block so it also appears when an exception escapes.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradePackageMo;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.upgrade.notification.UpState;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public abstract class UpgradeHelper {

    private static final Class THIS_CLASS = UpgradeHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
    /**
     * Returns the UpgradePackageId of the first UpgradePackage MO whose administrative data has
     * both the given product number and revision, or null when none matches or there are no MOs.
     * Both attributes are fetched in one getAttributes call, so attrValues[0] is the id and
     * attrValues[1] the struct, in the order of attrNames.
     */
    public static String getUpgradePackageId(final Coordinator coordinator, final MoRepositoryWrapper moRepo, final String productNumber,
                                        final String productRevision) throws MoAccessException {
        String returnVal = null;
        try {
            logger.traceEnter(THIS_CLASS, "getUpgradePackageId(" + productNumber + ", " + productRevision + ")");
            
            UpgradePackageMo[] upPackageMos = getUpgradePackageMos(moRepo);

            String[] attrNames = { "UpgradePackageId", "administrativeData" };

            for (int i = 0; i < upPackageMos.length; i++) {
                Object[] attrValues = upPackageMos[i].getAttributes(attrNames, coordinator);
                // AdminData is built for every MO before the id check, so an administrativeData
                // value that is not a Struct fails the whole search with a ClassCastException
                // rather than skipping that MO.
                UpgradeHelper.AdminData adminData = new UpgradeHelper.AdminData(attrValues[1]);

                if ((attrValues[0] != null) && adminData.productNumber.equals(productNumber) && adminData.productRevision.equals(productRevision)) {
                    returnVal = (String) attrValues[0];
                    logger.traceGeneral(THIS_CLASS, "getUpgradePackageId(): Matching UP MO found: " + returnVal);
                    return returnVal;
                }
            }
        } finally {
            logger.traceReturn(THIS_CLASS, "getUpgradePackageId(" + productNumber + ", " + productRevision + ")");
        }

        return returnVal;
    }
    
    /**
     * Returns the MO whose UpgradePackageId equals upId exactly, or null if none does. Scanning
     * stops at the first exact match, so only MOs before it can be deleted; e.g. with ids "XUP1",
     * "UP1", "YUP1" in that order and upId "UP1", "XUP1" is deleted, "UP1" is returned and "YUP1"
     * is left untouched. Any failure, including a failed delete, is wrapped in an
     * UpgradeException.
     */
    public static UpgradePackageMo getUpgradePackageMo(final Coordinator coordinator, final MoRepositoryWrapper moRepositoryWrapper,
                                                 final String upId) throws UpgradeException { 
        UpgradePackageMo foundMO = null;
        try {
            logger.traceEnter(THIS_CLASS, "getUpgradePackageMo(" + upId + ")");
            final UpgradePackageMo[] upgradePackageMOs = getUpgradePackageMos(moRepositoryWrapper);
            // iterate MOs; those whose id only ends with upId are deleted
            UpgradePackageMo moObj = null;
            for (int i = 0; i < upgradePackageMOs.length; i++) {
                moObj = upgradePackageMOs[i];

                // A null id makes equals throw here, which ends the search through the catch
                // below.
                if (((String) moObj.getAttribute("UpgradePackageId", coordinator)).equals(upId)) {
                    foundMO = moObj;
                    break;
                } else if (((String) moObj.getAttribute("UpgradePackageId", coordinator)).endsWith(upId)) {
                    moObj.delete(coordinator);
                }
            }
        } catch (final Exception e) {
            throw new UpgradeException("Failed to find the UpgradePackage MO, with id: \"" + upId + "\"", e);
        } finally {
            logger.traceReturn(THIS_CLASS, "getUpgradePackageMo(" + upId + ")");
        }

        return foundMO;
    }

    /**
     * Collects the MOs of type UpgradePackage into an array sized from the iterator's reported
     * size and filled in iteration order; an empty repository gives an empty array. Lookup
     * exceptions are not caught here and reach the caller after the trace return.
     */
    public static UpgradePackageMo[] getUpgradePackageMos(final MoRepositoryWrapper moRepositoryWrapper) {
        UpgradePackageMo[] upgradePackageMoArray = new UpgradePackageMo[0];
        try {
            logger.traceEnter(THIS_CLASS, "getUpgradePackageMos()");

            // look up all UpgradePackages
            MoIterator upgradePackageMOsIT = moRepositoryWrapper.lookupType("UpgradePackage");
            upgradePackageMoArray = new UpgradePackageMo[upgradePackageMOsIT.size()];

            int i = 0;
            while (upgradePackageMOsIT.hasMoreElements()) {
                upgradePackageMoArray[i++] = (UpgradePackageMo) upgradePackageMOsIT.nextMo();
            }

        } finally {
            logger.traceReturn(THIS_CLASS, "getUpgradePackageMos()");
        }

        return upgradePackageMoArray;
    }

    /**
     * Creates an UpgradePackage MO with id upId under swManagementMo, setting its label, FTP
     * server address, file path and FTP credentials within the given coordinator's transaction.
     * The report log records the action with user and password masked as "***", and no parent MO
     * is passed to the factory. Any failure is recorded as a report-log failure and rethrown as an
     * UpgradeException.
     */
    public static UpgradePackageMo createUpgradePackageMo(final MoRepositoryWrapper moRepositoryWrapper,
                                                    final MoFactoryMgrWrapper moFactoryManagerWrapper, final ManagedObject swManagementMo,
                                                    final String upId, final String userLabel, final String ftpServerIpAddress, final String ftpUserName,
                                                    final String ftpPassword, final String upgradePackagePathOnFtpServer, final Coordinator coordinator)
    throws UpgradeException {
        try {
            logger.traceEnter(THIS_CLASS, "createUpgradePackageMo(" + upId + ", ...)");
            MoFactory factory = moFactoryManagerWrapper.lookup("UpgradePackage");
            ManagedObject parentMo = null;
            AttrListImpl attributeList = new AttrListImpl(moRepositoryWrapper);
            attributeList.addAttribute("userLabel", userLabel);
            attributeList.addAttribute("ftpServerIpAddress", ftpServerIpAddress);
            attributeList.addAttribute("upFilePathOnFtpServer", upgradePackagePathOnFtpServer);
            attributeList.addAttribute("password", ftpPassword);
            attributeList.addAttribute("user", ftpUserName);
            RbsConfigurationReportLoggerFactory.getLogger().logAction("UpgradePackage", "create",
                                                                      new String[]{"userLabel", "ftpServerIpAddress", "upFilePathOnFtpServer", "id", "user", "password"},
                                                                      new String[]{userLabel, ftpServerIpAddress, upgradePackagePathOnFtpServer, upId, "***", "***"});

            // create UpgradePackage MO
            UpgradePackageMo upgradePackageMo = (UpgradePackageMo) factory.createMo(swManagementMo, attributeList, upId, parentMo, coordinator);

            return upgradePackageMo;
        } catch (final Exception e) {
            RbsConfigurationReportLoggerFactory.getLogger().logFailure("Upgrade failure", "Failed to create the up");
            throw new UpgradeException("Failed to create an UpgradePackage MO.", e);
        } finally {
            logger.traceReturn(THIS_CLASS, "createUpgradePackageMo(" + upId + ", ...)");
        }
    }

    /**
     * Reads state, progressHeader, progressCount and progressTotal in one call and builds an
     * UpStatus from them by position, converting the state integer through UpState.toUpState; each
     * value must be an Integer or its cast fails.
     */
    public static UpStatus getUpgradePackageStatus(final Coordinator coordinator, final UpgradePackageMo upgradePackageMo)
    throws MoAccessException {
        try {
            logger.traceEnter(THIS_CLASS, "getUpgradePackageStatus()");

            final String[] attributeArr = { "state", "progressHeader", "progressCount", "progressTotal" };
            Object[] attrArr = upgradePackageMo.getAttributes(attributeArr, coordinator);

            final UpStatus status = new UpStatus(UpState.toUpState(((Integer) attrArr[0]).intValue()), ((Integer) attrArr[1]).intValue(),
                                                 ((Integer) attrArr[2]).intValue(), ((Integer) attrArr[3]).intValue());

            return status;
        } finally {
            logger.traceReturn(THIS_CLASS, "getUpgradePackageStatus()");
        }
    }

    /**
     * Wraps the raw actionResult attribute, read as an Object array, together with the caller's
     * actionId in an ActionResultData.
     */
    public static ActionResultData getActionResultData(final int actionId, final Coordinator coordinator, final UpgradePackageMo upgradePackageMo)
    throws MoAccessException {
        try {
            logger.traceEnter(THIS_CLASS, "getUpgradePackageStatus()");
            Object[] actionResultData = (Object[]) upgradePackageMo.getAttribute("actionResult", coordinator);
            return new ActionResultData(actionId,actionResultData);
        } finally {
            logger.traceReturn(THIS_CLASS, "getUpgradePackageStatus()");
        }
    }
    
    /**
     * Immutable view of the administrativeData struct of an UpgradePackage MO; the constructor
     * argument must be a Struct, and each of the five fields is read by name and cast to String.
     */
    public static class AdminData {
        public final String productInfo;

        public final String productionDate;

        public final String productName;

        public final String productNumber;

        public final String productRevision;

        public AdminData(final Object comlex) throws NotHandledAttributeTypeException, se.elnolia.cello.moframework.NoSuchFieldException,
        MoNotFoundException {
            final Struct struct = (Struct) comlex;

            this.productInfo = (String) struct.getValue("productInfo");
            this.productionDate = (String) struct.getValue("productionDate");
            this.productName = (String) struct.getValue("productName");
            this.productNumber = (String) struct.getValue("productNumber");
            this.productRevision = (String) struct.getValue("productRevision");
        }

    }
}
