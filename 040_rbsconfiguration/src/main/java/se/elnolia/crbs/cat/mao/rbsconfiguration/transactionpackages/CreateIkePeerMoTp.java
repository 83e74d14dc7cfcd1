/*
 * Builds the attributes of an IkePeer MO from an IkePeerData object and creates the MO with id "1"
 * under ManagedElement=1,IpSystem=1,IpSec=1, inside the transaction of the Coordinator given to
 * execute. After creation, four values from the same IkePeerData are written to the report logger
 * under readable labels: the peer IP address, the identity type, the IPv4 identity and the FQDN
 * identity. The handler methods turn any failure into RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IkePeerData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Creates the IkePeer MO under the IpSec MO.
 */
public class CreateIkePeerMoTp implements TransactionPackage {

    //////////////////////////////////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////////////////////////////////
    private static final Class THIS_CLASS = CreateIkePeerMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(CreateIkePeerMoTp.THIS_CLASS.getName());
    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;
    /**
     * Used only in the constructor to read the repository and factory wrappers; execute does not
     * use it.
     */
    private final GenericMaoContext aGenericMaoContext;
    /**
     * Supplies both the MO attributes and the report values, so the two agree as long as the data
     * object does not change between those calls in execute.
     */
    private final IkePeerData ikePeerData;

    //////////////////////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////////////////////
    public CreateIkePeerMoTp(
            final GenericMaoContext aGenericMaoContextIn,
            final IkePeerData ikePeerDataIn) {

        this.aGenericMaoContext = aGenericMaoContextIn;
        this.ikePeerData = ikePeerDataIn;
        // These reads rely on aGenericMaoContext having been assigned two lines above.
        this.aMoRepository = aGenericMaoContext.getMoRepositoryWrapper();
        this.aMoFactoryMgr = aGenericMaoContext.getMoFactoryMgrWrapper();

    }

    //////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute");

        // The parent is looked up by a fixed distinguished name, so the IpSec=1 MO must already
        // exist; the result goes to createMo without a check.
        final ManagedObject ipSec = aMoRepository.lookup("ManagedElement=1,IpSystem=1,IpSec=1");

        // IkePeerData builds the whole attribute list, so it alone decides which attributes are
        // set.
        final AttrListImpl attrList = ikePeerData.createIkePeerAttrList();

        final MoFactory ikePeerFactory = aMoFactoryMgr.lookup("IkePeer");

        ikePeerFactory.createMo(ipSec, attrList, "1", null, coordinator);
        // Labels and values match by position: index 0 pairs "SecGw IP address" with the peer IP
        // address, and so on through the FQDN at index 3. The entry is logged only after createMo
        // returns.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IkePeer", "create",
                new String[] { "SecGw IP address", "Peer ID type", "Peer ID address", "Peer ID FQDN" },
                new String[] { ikePeerData.getPeerIpAddress(), ikePeerData.getPeerIdentityIdType(),
                        ikePeerData.getPeerIdentityIpv4Address(), ikePeerData.getPeerIdentityIdFqdn() });

        logger.traceReturn(THIS_CLASS, "execute");

    }

    //////////////////////////////////////////////////////////////////////////////
    // Implemented methods - TransactionPackage
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception with an IkePeer creation failure message.
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create IkePeer MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception as a transaction failure.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }

}
