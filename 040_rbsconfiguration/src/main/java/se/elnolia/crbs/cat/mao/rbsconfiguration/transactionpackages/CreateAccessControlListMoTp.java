/*
 * Creates an AccessControlList MO with id "initAcl" under ManagedElement=1,IpSystem=1, then points
 * the IpInterface=1 MO beneath GigaBitEthernet=1 at it, both inside the transaction of the
 * Coordinator passed to execute. The constructor captures the repository and factory wrappers from
 * the context, the outer IP address, and the SMRS address read from FileParameters. These two
 * addresses feed CreateInitialAclEntries, which builds the initial ACL entries. execute must
 * create the list first, because the reference step needs the created MO. Each step is written to
 * the report logger, and failures are rethrown as RbsConfigurationFailedException under the "O&M
 * Prepare IP Configuration" heading.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.transactionpackages;

import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.accesscontrol.AccessControl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.accesscontrol.CreateInitialAclEntries;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.reportlogger.RbsConfigurationReportLoggerFactory;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * A single transaction package performs both the ACL creation and the interface reference update,
 * so both changes use the same Coordinator.
 */
public class CreateAccessControlListMoTp implements TransactionPackage, AccessControl {

    //////////////////////////////////////////////////////////////////////////////
    // Attributes
    //////////////////////////////////////////////////////////////////////////////
    private static final Class THIS_CLASS = CreateAccessControlListMoTp.class;
    private static final AbstractLogger logger = LoggingService.getLogger(CreateAccessControlListMoTp.THIS_CLASS
            .getName());
    private final MoRepositoryWrapper moRepositoryWrapper;
    private final MoFactoryMgrWrapper moFactoryMgrWrapper;
    private final String outerIpAddress;
    /**
     * Captured as a string at construction; execute uses this stored value and does not read
     * FileParameters again.
     */
    private final String smrsAddress;

    //////////////////////////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////////////////////////
    public CreateAccessControlListMoTp(final GenericMaoContext aGenericMaoContextIn,
            final String ipAddressIn,
            final RbsConfigurationMao rbsConfiguration) {
        this.moRepositoryWrapper = aGenericMaoContextIn.getMoRepositoryWrapper();
        this.moFactoryMgrWrapper = aGenericMaoContextIn.getMoFactoryMgrWrapper();
        this.outerIpAddress = ipAddressIn;
        this.smrsAddress = FileParameters.instance(rbsConfiguration).getSmrsAddress();
    }

    //////////////////////////////////////////////////////////////////////////////
    // Public methods
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS,
                new StringBuffer()
                        .append("execute() smrsAddress:")
                        .append(this.smrsAddress)
                        .append(", outerIpAddress:")
                        .append(this.outerIpAddress).toString());

        // The created MO is handed straight to the reference step; swapping these two calls would
        // leave no MO to reference.
        final ManagedObject accessControlList = createInitialAcl(coordinator);
        insertAclRefInIpInterface(accessControlList, coordinator);

        logger.traceReturn(THIS_CLASS, "create()");
    }

    //////////////////////////////////////////////////////////////////////////////
    // Private methods
    //////////////////////////////////////////////////////////////////////////////
    private void insertAclRefInIpInterface(final ManagedObject accessControlList,
            final Coordinator coordinator) throws MoNotFoundException, RbsConfigurationFailedException {
        // The distinguished name is fixed, so the interface must sit under GigaBitEthernet=1 on
        // slot 1; the cast expects the repository to return an IpInterfaceMo at that name.
        final IpInterfaceMo ipInterface =
                (IpInterfaceMo) moRepositoryWrapper
                        .lookup("ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1");
        // A missing interface is reported as MoNotFoundException here, before any attribute is
        // set, rather than failing later on a null reference.
        if (ipInterface == null) {
            throw new MoNotFoundException("Correct IpInterface MO was not found");
        }

        try {
            // The reference is set inside the coordinator's transaction, like the MO creation
            // before it.
            ipInterface.setAccessControlListRef(accessControlList, coordinator);

            // The report entry is written only after the set call returns, so a failed set leaves
            // no report line.
            RbsConfigurationReportLoggerFactory.getLogger().logAttribute(
                    ipInterface.getRelativeDistinguishedName(),
                    "accessControlListRef",
                    accessControlList.getRelativeDistinguishedName());
        } catch (final MoAccessException mae) {
            // Wraps the MoAccessException under the same heading used for this package's other
            // failures and keeps the original as the cause.
            throw new RbsConfigurationFailedException(
                    "O&M Prepare IP Configuration",
                    "Unable to set reference to AccessControlList MO.",
                    mae);
        }
    }

    /**
     * Builds the ACL entries, creates the AccessControlList MO under IpSystem=1 in the
     * transaction, logs the creation and returns the new MO for the reference step.
     */
    private ManagedObject createInitialAcl(final Coordinator coordinator)
            throws MoAccessException {
        final String aclId = "initAcl";
        final ManagedObject ipSystemMo = moRepositoryWrapper.lookup("ManagedElement=1,IpSystem=1");

        if (ipSystemMo == null) {
            throw new MoNotFoundException("IpSystem MO was not found");
        }

        final Struct[] aclEntries;
        try {
            // The entries depend on both addresses captured at construction; an IOException while
            // building them becomes RbsConfigurationFailedException with the message "Invalid
            // initial AccessControlList entry".
            aclEntries = new CreateInitialAclEntries(outerIpAddress, smrsAddress).createInitialAclEntries();
        } catch (final java.io.IOException ioe) {
            throw new RbsConfigurationFailedException("O&M Prepare IP Configuration", "Invalid initial AccessControlList entry", ioe);
        }

        final AttrListImpl attrList = new AttrListImpl();
        attrList.addElement("aclEntries", aclEntries);
        attrList.addElement("userLabel", "O&M Prepare IP Configuration");
        // The attribute list is copied into parallel name and value arrays only for the report
        // logger; with the two elements added above, both arrays have length 2, with aclEntries at
        // index 0 and userLabel at index 1.
        final String[] attributeStrings = new String[attrList.size()];
        final Object[] valueStrings = new Object[attrList.size()];

        for (int i = 0; i < attrList.size(); i++) {
            attributeStrings[i] = attrList.getName(i);
            valueStrings[i] = attrList.getValue(i);
        }

        final MoFactory moFactory = moFactoryMgrWrapper
                .lookup("AccessControlList");
        // The parent is the IpSystem MO and the id is "initAcl"; the attrList itself, not the
        // copied arrays, supplies the attributes.
        final ManagedObject accessControlListMo =
                moFactory.createMo(ipSystemMo, attrList, aclId, null, coordinator);

        RbsConfigurationReportLoggerFactory.getLogger().logAction("AccessControlList", "create", attributeStrings,
                valueStrings);

        return accessControlListMo;
    }

    //////////////////////////////////////////////////////////////////////////////
    // Implemented methods - TransactionPackage
    //////////////////////////////////////////////////////////////////////////////
    @Override
    public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
        // Never returns normally: every exception handed in is rethrown wrapped, with the creation
        // failure message.
        throw new RbsConfigurationFailedException("O&M Prepare IP Configuration",
                "Unable to create AccessControlList MO.", exception);
    }

    @Override
    public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
        // Wraps the same way as above, but the message marks the cause as a transaction exception.
        throw new RbsConfigurationFailedException("O&M Prepare IP Configuration",
                "Unable to create AccessControlList MO. Caught a transaction exception.", exception);
    }
}
