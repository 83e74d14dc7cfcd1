/*
 * Creates an IpAccessHostEt MO with id "1" under ManagedElement=1,IpSystem=1, inside the
 * transaction of the Coordinator given to execute. Its ipInterfaceMoRef points at the MO found by
 * looking up the distinguished name passed to the constructor. Its ipAddress is set only when auto
 * configuration is off. The report logger then records the creation, and the two handler methods
 * turn failures into RbsConfigurationFailedException.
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
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class CreateIpAccessHostEtMoTp implements TransactionPackage {

    //////////////////////////////////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////////////////////////////////
    private static final Class THIS_CLASS = CreateIpAccessHostEtMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(CreateIpAccessHostEtMoTp.THIS_CLASS.getName());
    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;
    private final String ipAddress;
    /**
     * Full distinguished name of the interface MO to reference; it is resolved through the
     * repository in execute, not at construction.
     */
    private final String referencedInterface;
    /**
     * When true, the address is left out of the created MO's attributes.
     */
    private final boolean autoConfiguration;

    //////////////////////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////////////////////
    public CreateIpAccessHostEtMoTp(final GenericMaoContext aGenericMaoContextIn,
            final String ipAddr,
            final String referencedInterfaceIn,
            final boolean autoConfigurationIn) {
        this.aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
        this.aMoFactoryMgr = aGenericMaoContextIn.getMoFactoryMgrWrapper();
        this.ipAddress = ipAddr;
        this.referencedInterface = referencedInterfaceIn;
        this.autoConfiguration = autoConfigurationIn;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        // Parent lookup by a fixed name; the result goes to createMo without a null check.
        final ManagedObject ipSystem = aMoRepository.lookup("ManagedElement=1,IpSystem=1");

        // The referenced MO is looked up when execute runs; the result is used both as the
        // attribute value and, through toString, in the report.
        final ManagedObject referencedIpInterface = aMoRepository
                .lookup(referencedInterface);

        final AttrListImpl attrList = new AttrListImpl();
        // With auto configuration on, only ipInterfaceMoRef is passed, so the create call carries
        // one attribute instead of two.
        if (!this.autoConfiguration) {
            attrList.addElement("ipAddress", this.ipAddress);
        }
        attrList.addElement("ipInterfaceMoRef", referencedIpInterface);

        // The factory is chosen by MO class name; the id "1" passed below is fixed, so every run
        // targets the same MO name.
        final MoFactory ipAccessHostEtFactory = aMoFactoryMgr.lookup("IpAccessHostEt");

        // Note IpAccessHostEt MO id =1
        ipAccessHostEtFactory.createMo(ipSystem, attrList, "1", null, coordinator);

        // The report lists the ipAddress field in every case, including when auto configuration
        // kept it out of the created MO; it is written only after createMo returns.
        RbsConfigurationReportLoggerFactory.getLogger().logAction("IpAccessHostEt", "create",
                new String[] { "ipAddress", "ipInterfaceMoRef" },
                new String[] { ipAddress, referencedIpInterface.toString() });
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    //////////////////////////////////////////////////////////////////////////////
    // Implemented methods - TransactionPackage
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception with an IpAccessHostEt creation failure
        // message.
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create IpAccessHostEt MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception as a transaction failure.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }

}
