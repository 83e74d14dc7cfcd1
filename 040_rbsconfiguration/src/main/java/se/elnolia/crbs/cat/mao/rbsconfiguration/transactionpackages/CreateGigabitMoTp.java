/*
 * Creates a GigaBitEthernet MO with id "1" under ExchangeTerminalIp=1 on slot 1, inside the
 * transaction of the Coordinator given to execute. The port number and the auto-negotiation flag
 * come from the constructor, and the other attributes are fixed. That parent and id form the
 * GigaBitEthernet=1 path under which CreateAccessControlListMoTp looks up its IpInterface. The two
 * handler methods rethrow failures as RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

public class CreateGigabitMoTp implements TransactionPackage {

    //////////////////////////////////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////////////////////////////////
    private static final Class THIS_CLASS = CreateGigabitMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(CreateGigabitMoTp.THIS_CLASS.getName());
    private final MoRepositoryWrapper aMoRepository;
    private final MoFactoryMgrWrapper aMoFactoryMgr;
    /**
     * Stored as given and written boxed as the portNo attribute; no range check is made here.
     */
    private final int portNo;
    private final boolean autoNegotiation;

    //////////////////////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////////////////////
    public CreateGigabitMoTp(final GenericMaoContext aGenericMaoContextIn, final int portNoIn,
            final boolean autoNegotiationIn) {
        this.aMoRepository = aGenericMaoContextIn.getMoRepositoryWrapper();
        this.aMoFactoryMgr = aGenericMaoContextIn.getMoFactoryMgrWrapper();
        this.portNo = portNoIn;
        this.autoNegotiation = autoNegotiationIn;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "execute()");

        final ManagedObject exchangeTerminalIp = aMoRepository
                .lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1");

        final MoFactory gbeFactory = aMoFactoryMgr.lookup("GigaBitEthernet");

        final AttrListImpl attrList = new AttrListImpl();

        // linkType 0 and protectiveMode false are set on every creation, whatever the constructor
        // received.
        attrList.addElement("linkType", new Integer(0));
        attrList.addElement("portNo", new Integer(portNo));
        attrList.addElement("protectiveMode", Boolean.FALSE);
        // autoNegotiation is added only when it is false; when it is true the attribute is left
        // out, so the create call passes no value for it.
        if (!autoNegotiation) {
            attrList.addElement("autoNegotiation", Boolean.FALSE);
        }

        // The parent MO and factory are used exactly as looked up, with no null check; the id "1"
        // is fixed, so every run targets the same MO name.
        gbeFactory.createMo(exchangeTerminalIp, attrList, "1", null, coordinator); // Note Gbe MO id =1
        logger.traceReturn(THIS_CLASS, "execute()");
    }

    //////////////////////////////////////////////////////////////////////////////
    // Implemented methods - TransactionPackage
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception with a creation failure message.
        throw new RbsConfigurationFailedException("MO create failed", "Unable to create GigaBitEthernet MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Always throws, wrapping the given exception as a transaction failure.
        throw new RbsConfigurationFailedException("Transaction exception", "Caught a transaction exception", exception);
    }

}
