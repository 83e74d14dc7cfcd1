/*
 * Adds a locked TermPointToMme managed object under ManagedElement=1,ENodeBFunction=1 inside the
 * caller's transaction. The object is named after the MME IP address from the transport network
 * data. The repository and factory wrappers come from the GenericMaoContext given to the
 * constructor. A newly created object is registered with RbsConfigurationUnlockHelper and reported
 * through the report logger, and every failure becomes an RbsConfigurationFailedException carrying
 * one shared slogan.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.npc;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationUnlockHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.npc.datastructure.TransportNetworkData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLogger;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Helper class for creating TermPointToMme MO's for RbsConfiguration.
 * 
 */
public class TermPointToMmeHelper {

    private static final Class THIS_CLASS = TermPointToMmeHelper.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
    private final MoFactoryMgrWrapper aFactoryMgr;
    
    private final MoRepositoryWrapper aMoRepository;
    
    private final RbsConfigurationReportLogger reportLogger;
    
    /**
     * Slogan used for every RbsConfigurationFailedException this class throws.
     */
    private static final String tptmmeFailureSlogan = "TermPointToMme configuration failure";
    
    /**
     * Constructor
     * 
     * @param aGenericMaoContext GenericMaoContext object.
     * 
     */
    public TermPointToMmeHelper(GenericMaoContext aGenericMaoContext) {
        logger.traceEnter(THIS_CLASS, "TermPointToMmeHelper()");
        
        aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        aFactoryMgr = aGenericMaoContext.getMoFactoryMgrWrapper();
        reportLogger = RbsConfigurationReportLoggerFactory.getLogger();
        logger.traceReturn(THIS_CLASS, "TermPointToMmeHelper()");
    }
    
    /**
     * Creates a TermPointToMme MO.
     * 
     * @param transportNetworkData Object containing data from the NPC configuration file.
     * @param coordinator Transaction coordinator. 
     * @throws RbsConfigurationFailedException if the configuration of the RBS failed.
     * 
     */
    public void createTermPointToMmeMo(TransportNetworkData transportNetworkData,
                                    Coordinator coordinator) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "createTermPointToMmeMo()");
        // The parent ENodeBFunction must already exist in the repository. The method fails before
        // touching the factory if it is missing.
        ManagedObject enodeebFunctionInstMo = aMoRepository.lookup("ManagedElement=1,ENodeBFunction=1");
        
        if(enodeebFunctionInstMo == null) {
            String msg = "Could not find the system created MO ManagedElement=1,ENodeBFunction=1.";
            throw new RbsConfigurationFailedException(tptmmeFailureSlogan, msg);
        }
        
        // The object's LDN ends with the MME IP address. The same value is passed as the id to
        // createMo, so a later lookup of this LDN finds the created object.
        String currentLdn = "ManagedElement=1,ENodeBFunction=1,TermPointToMme=" + 
                            transportNetworkData.mmeIpAddress;

        try {
            MoFactory enodebFunctionInstFactory = aFactoryMgr.lookup("TermPointToMme");
            if(enodebFunctionInstFactory == null) {
                String msg = "Could not find the MO factory for TermPointToMme.";
                throw new RbsConfigurationFailedException(tptmmeFailureSlogan, msg);
            }
            
            AttrListImpl attrList = new AttrListImpl();
            // The object is created in the locked administrative state.
            attrList.addElement("administrativeState",
                    RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED);
            
            attrList.addElement("domainName", transportNetworkData.domainName);
            attrList.addElement("ipAddress1", transportNetworkData.mmeIpAddress);
            
            // 1. Check if the ManagedObject already exist, if not create one.
            ManagedObject enodebFunctionInstMo = aMoRepository.lookup(currentLdn);
            
            // An object that already exists under this LDN is left unchanged. Its attributes are
            // not updated, and nothing is registered or logged, so a repeated run creates no
            // duplicate.
            if (enodebFunctionInstMo == null) {
                enodebFunctionInstMo = enodebFunctionInstFactory.createMo(
                        enodeebFunctionInstMo, 
                        attrList,
                        transportNetworkData.mmeIpAddress,
                        null,
                        coordinator);
                
                // Only objects created in this call reach the unlock helper and the action report.
                RbsConfigurationUnlockHelper.getInstance().registerCreatedMo(enodebFunctionInstMo, coordinator);
                reportLogger.logAction(currentLdn, "create", "TermPointToMme", 
                                       transportNetworkData.mmeIpAddress);
            }
        } catch (MoAccessException mae) {
            // Both the access failure and the inactive-transaction failure give the same message,
            // with the original exception kept as the cause.
            String msg = "Failed to create the MO \"" + currentLdn + "\".";
            throw new RbsConfigurationFailedException(tptmmeFailureSlogan, msg, mae);
        } catch (InactiveTransactionException ite) {
            String msg = "Failed to create the MO \"" + currentLdn + "\".";
            throw new RbsConfigurationFailedException(tptmmeFailureSlogan, msg, ite);
        }
        logger.traceReturn(THIS_CLASS, "createTermPointToMmeMo()");
    }
}
