/*
 * Activates and deactivates O&M alternative access in the managed-object model. Activation starts
 * from the IpHostLink named in the input data and follows its VpnInterface to the IpAccessHostEt
 * and that host's outer IpInterface. It then either creates a new AccessControlList or prepends
 * entries to the existing one, and finally points the Ip MO at the IpAccessHostEt. Each change
 * pushes its inverse onto the shared rollback stack only after the change succeeds. Deactivation
 * clears the Ip MO's ipAccessHostEtRef through the IpOam configuration service. The private
 * methods read repository, factory and helper fields that only activateOaMAlternativeAccess
 * assigns.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic;

import java.io.IOException;

import se.elnolia.cello.ipoam.IpHostLinkMo;
import se.elnolia.cello.ipoam.IpMo;
import se.elnolia.cello.ipsec.mom.VpnInterface;
import se.elnolia.cello.iptransport.AccessControlListMo;
import se.elnolia.cello.iptransport.IpAccessHostEtMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationIpHelperImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationService;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.IpOamConfigurationServiceImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.StringReplacingManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AclEntriesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.IpData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.OaMAlternativeAccessSourceData;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * Exposes helper methods to activate and deactivate OaM Alternative Access.
 */
public class OaMAlternativeAccessHelper {

    /**
     * Serves both as the logger name and as the source class passed to every trace call.
     */
    private static final Class THIS_CLASS = OaMAlternativeAccessHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Assigned on each activation call and null before the first one; every private lookup and MO
     * creation goes through it.
     */
    private MoRepositoryWrapper moRepository;
    /**
     * Passed on to the site-basic helper when the AccessControlList MO is created; set only by
     * activateOaMAlternativeAccess.
     */
    private MoFactoryMgrWrapper moFactoryMgr;

    /**
     * Used as the userLabel of a newly created AccessControlList and as the slogan of every
     * failure raised on the activation path.
     */
    private static final String OAM_ALTERNATIVE_ACCESS = "O&M Alternative Access";
    /**
     * Set per activation call; all attribute writes and MO creation during activation go through
     * it so they are logged.
     */
    private RbsConfigurationSiteBasicHelper rbsConfigurationSiteBasicHelper;
    /**
     * Shared singleton stack; each pushSet records the previous attribute values and each
     * pushDelete records a created MO, so a rollback can undo this helper's changes.
     */
    private IpRollbackStack ipRollbackStack = IpRollbackStackImpl.getInstance();

    /**
     * Activate OaMAlternativeAccess
     * 
     * @param ipData data needed for configuration of Ip and IpAccessHostEt
     * @param inRbsConfigurationSiteBasicHelper helper
     * @param inMoRepository mo repository
     * @param inFactoryMgr ManagedObjectFactoryManager
     * @param coordinator transaction coordinator
     * @throws RbsConfigurationFailedException if access cannot be activated
     */
    public void activateOaMAlternativeAccess(final IpData ipData,
            final RbsConfigurationSiteBasicHelper inRbsConfigurationSiteBasicHelper, final MoRepositoryWrapper inMoRepository,
            final MoFactoryMgrWrapper inFactoryMgr, final Coordinator coordinator) throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "activateAlternativeOaMAccess()");
        // The fields must be assigned before getOaMIpSecConfig runs, because it looks up the
        // IpHostLink through moRepository.
        rbsConfigurationSiteBasicHelper = inRbsConfigurationSiteBasicHelper;
        moRepository = inMoRepository;
        moFactoryMgr = inFactoryMgr;
        // All referenced MOs are resolved before anything is modified, so a missing or wrongly
        // typed link fails without leaving partial changes.
        final IpSecForOamConfig ipSecForOamConfig = getOaMIpSecConfig(ipData, coordinator);

        // The ACL step comes first; if it throws, the Ip MO is never linked to the IpAccessHostEt.
        configureAcl(ipData.getOaMAlternativeAccessSourceData(), ipSecForOamConfig, coordinator);
        linkIpAndIpAccessHostEt(ipSecForOamConfig, coordinator);
        logger.traceReturn(THIS_CLASS, "activateAlternativeOaMAccess()");
    }

    /**
     * Deactivate OaMAlternativeAccess by removing the ipAccessHostEt reference from
     * the Ip instance under ManagedElement=1,IpOam=1
     * 
     * @throws RbsConfigurationFailedException if the alternative access could not
     *             be deactivated.
     */
    public void deactivateOaMAlternativeAccess() throws RbsConfigurationFailedException {
        logger.traceEnter(THIS_CLASS, "deactivateOaMAlternativeAccess()");
        final String errorSlogan = "Failed to deactivate alternative access.";
        // Fails early with a configuration exception if the service singleton does not exist yet.
        final IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();
        if (ipOamConfigurationService == null) {
            throw new RbsConfigurationFailedException(errorSlogan, "IpOamConfigurationService has not been instantiated.");
        }

        // The same fixed Ip instance that linkIpAndIpAccessHostEt sets the reference on.
        final String ipMoLdn = "ManagedElement=1,IpOam=1,Ip=1";
        final String attributeName = "ipAccessHostEtRef";
        try {
            // The attribute value is the referenced MO itself, so it is cast to ManagedObject in
            // order to read its LDN.
            final ManagedObject referencedMo = (ManagedObject) ipOamConfigurationService.getAttribute(ipMoLdn, attributeName);
            // A null reference means access was never activated; returning here pushes nothing
            // onto the rollback stack, so repeated deactivation is harmless.
            if (referencedMo == null) {
                logger.traceDebug(THIS_CLASS, "Alternative access is not activated. Skipping the deactivation.");
                logger.traceReturn(THIS_CLASS, "deactivateOaMAlternativeAccess()");
                return;
            }
            // Keep the old reference by its LDN so it can be restored on rollback
            final Object oldAttributeValue = new StringReplacingManagedObject(referencedMo.getLocalDistinguishedName());
            // The rollback entry is pushed only after the clear succeeds, so a failed write leaves
            // no entry to undo.
            ipOamConfigurationService.setAttribute(ipMoLdn, attributeName, null);
            ipRollbackStack.pushSet(ipMoLdn, new String[] { attributeName }, new Object[] { oldAttributeValue });
        } catch (final MoAccessException e) {
            // Both failure modes, reading the old reference and clearing it, surface as this
            // single wrapped exception.
            throw new RbsConfigurationFailedException(errorSlogan,
                    "Exception thrown when changing the attribute " + attributeName + " on " + ipMoLdn + ".", e);
        }
        logger.traceDebug(THIS_CLASS, "Alternative access has successfully been deactivated.");
        logger.traceReturn(THIS_CLASS, "deactivateOaMAlternativeAccess()");
    }

    /**
     * Picks the path from the ACL reference found on the outer IpInterface: null creates and
     * attaches a new list, otherwise the existing list gets the new entries prepended.
     */
    private void configureAcl(final OaMAlternativeAccessSourceData[] alternativeAccessSourceData,
            final IpSecForOamConfig inIpSecForOamConfig, final Coordinator coordinator) throws RbsConfigurationFailedException {

        if (inIpSecForOamConfig.accessControlList == null) {
            createAndSetDefaultAcl(alternativeAccessSourceData, inIpSecForOamConfig, coordinator);
        } else {
            modifyCurrentAcl(alternativeAccessSourceData, inIpSecForOamConfig, coordinator);
        }
    }

    /**
     * Retrieves IP-address and the AclRef from managedObjects under IpSec
     * configuration.
     * 
     * @param ipData data needed for configuration of Ip and IpAccessHostEt
     * @param coordinator transaction coordinator
     * @return IP-address and AclRef
     * @throws RbsConfigurationFailedException if failed to get IpSec for OaM
     *             configuration
     */
    private IpSecForOamConfig getOaMIpSecConfig(final IpData ipData, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        try {
            // Checked before building the LDN, because the IpHostLink id comes from this data and
            // the whole chain to the ACL starts at that MO.
            if (ipData.getIpHostLinkData() == null) {
                // IpHostLink is required to get IpInterface and thereby also AccessControlList
                throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS,
                        "Inconsistent configuration - OaMAlternativeAccess requires configuration of IpSec for OaM.");
            }

            /* Locate IpHostLinkMo */
            final String ipHostLinkLdn = new StringBuffer().append("ManagedElement=1,IpOam=1,Ip=1,IpHostLink=")
                    .append(ipData.getIpHostLinkData().getIpHostLinkId()).toString();
            // The repository returns null for an LDN with no MO, which is handled just below.
            final IpHostLinkMo ipHostLinkMo = (IpHostLinkMo) moRepository.lookup(ipHostLinkLdn);

            if (ipHostLinkMo == null) {
                throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS,
                        "Configuration fault, IpHostLink instance is missing.");
            }

            /* Get the IP-address and the AclRef needed */
            final ManagedObject referencedInterface = ipHostLinkMo.getIpInterfaceMoRef(coordinator);
            // The instanceof test also fails for a null reference, so a missing interface is
            // reported as the wrong type.
            if (!(referencedInterface instanceof VpnInterface)) {
                throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS,
                        "Inconsistent configuration for OaM IPsec - IpHostLink needs to refer to an VpnInterface");
            }
            final VpnInterface referencedVpnInterface = (VpnInterface) referencedInterface;
            final IpAccessHostEtMo ipAccessHostEt = (IpAccessHostEtMo) referencedVpnInterface.getIpAccessHostEtRef(coordinator);
            final String outerIpAddress = ipAccessHostEt.getIpAddress(coordinator);

            // The VpnInterface is the inner side; the IpAccessHostEt's own interface reference is
            // the outer interface that carries the ACL.
            final ManagedObject referredOuterInterface = ipAccessHostEt.getIpInterfaceMoRef(coordinator);
            if (!(referredOuterInterface instanceof IpInterfaceMo)) {
                throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS,
                        "Inconsistent configuration for OaM IPsec - IpAccessHostEt needs to refer to an IpInterface");
            }

            final IpInterfaceMo ipInterface = (IpInterfaceMo) referredOuterInterface;
            // May be null when the outer interface has no ACL yet; configureAcl uses that null to
            // choose the create path.
            final AccessControlListMo accessControlList = (AccessControlListMo) ipInterface.getAccessControlListRef(coordinator);

            return new IpSecForOamConfig(ipAccessHostEt, ipInterface, accessControlList,
                    outerIpAddress);
        } catch (final MoAccessException mae) {
            // Any MO read failure along the chain becomes one configuration failure that names
            // IpSec for OaM.
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to determine IpSec for OaM configuration. ", mae);
        }
    }

    /**
     * Points the Ip MO at the resolved IpAccessHostEt and records the previous reference so a
     * rollback can restore it.
     */
    private void linkIpAndIpAccessHostEt(final IpSecForOamConfig inIpSecForOamConfig, final Coordinator coordinator)
            throws RbsConfigurationFailedException {
        // Find Ip MO
        final IpMo ipMo = (IpMo) moRepository.lookup("ManagedElement=1,IpOam=1,Ip=1");
        if (ipMo == null) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Missing IP MO");
        }

        try {
            // set reference between IP and IpAccessHostEt
            final String ipMoLdn = ipMo.getLocalDistinguishedName();
            final String[] attributeNameList = { "ipAccessHostEtRef" };
            // The old reference, which may be null, is read before the write so the rollback entry
            // holds the value to restore.
            final Object[] valueList = { ipMo.getIpAccessHostEtRef(coordinator) };
            rbsConfigurationSiteBasicHelper.setAttributeWithLogging(ipMo, "ipAccessHostEtRef", inIpSecForOamConfig.ipAccessHostEt,
                    coordinator);

            // Pushed only after the write succeeds.
            ipRollbackStack.pushSet(ipMoLdn, attributeNameList, valueList);

        } catch (final MoAccessException mae) {
            // failed to set reference
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to set reference between Ip and IpAccessHostEt",
                    mae);
        }
    }

    /**
     * Creates an AccessControlList containing all needed ACLs and sets reference
     * from IpInterface. Requires that an IpInterface exists in the RBS
     * configuration.
     * 
     * @param alternativeAccessSourceData Alternative access source data
     * @param inIpSecForOamConfig An IpSec for OaM configuration
     * @param coordinator transaction coordinator
     * @throws RbsConfigurationFailedException if failed to create AccessControlList
     *             or set reference to it from IpInterface
     */

    private void createAndSetDefaultAcl(final OaMAlternativeAccessSourceData[] alternativeAccessSourceData,
            final IpSecForOamConfig inIpSecForOamConfig, final Coordinator coordinator) throws RbsConfigurationFailedException {
        ManagedObject accessControlList;
        try {
            // On success the delete of the new ACL is already on the rollback stack, even if
            // attaching it below fails.
            accessControlList = createDefaultAcl(alternativeAccessSourceData, inIpSecForOamConfig, coordinator);
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to create AccessControlList MO.", mae);
        }

        try {
            // set reference from IpInterface
            final String ipInterfaceLdn = inIpSecForOamConfig.ipInterface.getLocalDistinguishedName();
            final String[] attributeNameList = { "accessControlListRef" };
            // Read before the overwrite for rollback; this path runs only when the ACL reference
            // was found to be null, so null is normally what gets restored.
            final Object[] valueList = { inIpSecForOamConfig.ipInterface.getAccessControlListRef(coordinator) };
            rbsConfigurationSiteBasicHelper.setAttributeWithLogging(inIpSecForOamConfig.ipInterface, "accessControlListRef",
                    accessControlList, coordinator);
            // Registered after the delete of the created ACL, so a rollback that pops in reverse
            // order detaches the ACL before deleting it.
            ipRollbackStack.pushSet(ipInterfaceLdn, attributeNameList, valueList);
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to set reference to AccessControlList MO.",
                    mae);
        }

    }

    private ManagedObject createDefaultAcl(final OaMAlternativeAccessSourceData[] alternativeAccessSourceData,
            final IpSecForOamConfig inIpSecForOamConfig, final Coordinator coordinator) throws MoAccessException {
        // create MO
        final String aclId = findLowestFreeAclId();
        // The entries are built before the IpSystem lookup, so bad source data fails before the
        // parent MO is checked.
        final Struct[] aclEntries = createNewAclEntries(alternativeAccessSourceData, inIpSecForOamConfig);
        // Find reference to IpSystem
        ManagedObject ipSystemMo;
        ipSystemMo = moRepository.lookup("ManagedElement=1,IpSystem=1");
        if (ipSystemMo == null) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Missing IpSystem MO");
        }
        final AttrListImpl attrList = new AttrListImpl();
        attrList.addElement("aclEntries", aclEntries);
        attrList.addElement("userLabel", OAM_ALTERNATIVE_ACCESS);

        // The ACL is created as a child of IpSystem=1 with the probed id, for example
        // AccessControlList=3.
        final AccessControlListMo accessControlListMo = (AccessControlListMo) rbsConfigurationSiteBasicHelper.createMoWithLogging(
                ipSystemMo, attrList, aclId, "AccessControlList", moFactoryMgr, coordinator);

        // Register rollback of the created MO
        final String aclLdn = accessControlListMo.getLocalDistinguishedName();
        // Records a delete so a rollback removes the MO created here.
        ipRollbackStack.pushDelete(aclLdn);
        return accessControlListMo;
    }

    /**
     * Probes AccessControlList=1, 2, 3 and so on, and returns the first index with no MO. With 1
     * and 2 present and 3 absent it returns "3"; with 1 absent it returns "1" even if higher ids
     * exist.
     */
    private String findLowestFreeAclId() {
        // Go through AccessControlLists looking for free ids
        int index = 1;
        while (moRepository.lookup(new StringBuffer().append("ManagedElement=1,IpSystem=1,AccessControlList=")
                .append(index).toString()) != null) {
            index++;
        }
        return Integer.toString(index);
    }

    private void modifyCurrentAcl(final OaMAlternativeAccessSourceData[] alternativeAccessSourceData,
            final IpSecForOamConfig inIpSecForOamConfig, final Coordinator coordinator) throws RbsConfigurationFailedException {
        Struct[] existingAclEntries;
        try {
            // The current entries are kept both to merge with the new ones and as the value to
            // restore on rollback.
            existingAclEntries = inIpSecForOamConfig.accessControlList.getAclEntries(coordinator);
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to read existing AclEntries", mae);
        }
        final Struct[] newAclEntries = createNewAclEntries(alternativeAccessSourceData, inIpSecForOamConfig);
        // Place all new entries first
        final Struct[] modifiedAclEntries = new Struct[existingAclEntries.length + newAclEntries.length];
        System.arraycopy(newAclEntries, 0, modifiedAclEntries, 0, newAclEntries.length);
        // The old entries therefore come after the new catch-all drop entry.
        System.arraycopy(existingAclEntries, 0, modifiedAclEntries, newAclEntries.length, existingAclEntries.length);
        try {
            rbsConfigurationSiteBasicHelper.setAttributeWithLogging(inIpSecForOamConfig.accessControlList, "aclEntries",
                    modifiedAclEntries, coordinator);
            // Register rollback of the previous entries
            final String accessControlListLdn = inIpSecForOamConfig.accessControlList.getLocalDistinguishedName();
            final String[] attributeNameList = { "aclEntries" };
            final Object[] valueList = { existingAclEntries };
            // Rollback writes back the original array, removing every prepended entry at once.
            ipRollbackStack.pushSet(accessControlListLdn, attributeNameList, valueList);
        } catch (final MoAccessException mae) {
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to set modified ACL Entries", mae);
        }
    }

    /**
     * Builds one BYPASS entry per source and one trailing DROP entry, so n sources yield n + 1
     * entries; an empty source array yields only the drop entry.
     */
    private Struct[] createNewAclEntries(final OaMAlternativeAccessSourceData[] alternativeAccessSourceData,
            final IpSecForOamConfig inIpSecForOamConfig) throws RbsConfigurationFailedException {
        final String DROP_ACTION = "DROP";
        final String BYPASS_ACTION = "BYPASS";
        final String ICMP_TYPE_IRRELEVANT = "256";
        final String LOCAL_IP_ADDRESS_DROP = "0.0.0.0";
        final String LOCAL_NETWORKPREFIX_DROP = "0";
        // The outer address of the IpAccessHostEt, used with prefix 32 so each bypass entry
        // matches only that single local host.
        final String LOCAL_IP_ADDRESS_BYPASS = inIpSecForOamConfig.outerIpAddress; // From IpAccessHostEt
        final String LOCAL_NETWORKPREFIX_BYPASS = "32";
        final String LOCAL_PORT_DROP = "0";
        final String LOCAL_PORT_BYPASS = "22";
        final String PORT_FILTERING_OFF = Boolean.FALSE.toString();
        final String PORT_FILTERING_ON = Boolean.TRUE.toString();
        final String PROTOCOL_TYPE_TCP = "TCP";
        final String REMOTE_IP_ADDRESS_DROP = "0.0.0.0";
        final String REMOTE_NETWORKPREFIX_DROP = "0";
        final String REMOTE_PORT = "0";
        // The extra slot holds the catch-all drop entry.
        final Struct[] aclEntries = new Struct[alternativeAccessSourceData.length + 1];
        try {
            // Create the bypass entries
            for (int index = 0; index < alternativeAccessSourceData.length; index++) {
                final String remoteIpAddressBypass = alternativeAccessSourceData[index].getIpAddress();
                // Each source's network mask is turned into a prefix length for the remote side of
                // its bypass entry.
                final Integer remoteNetworkPrefixBypass = RbsConfigurationIpHelperImpl
                        .calculateNetworkPrefixLength(alternativeAccessSourceData[index].getNetworkMask());
                // Each bypass entry allows TCP from the source address and prefix, from any remote
                // port, to local port 22 on the outer address, with local port filtering on. Its
                // third argument is index + 1, so bypass entries are numbered 1 to n.
                aclEntries[index] = new AclEntriesData(BYPASS_ACTION, ICMP_TYPE_IRRELEVANT, Integer.toString(index + 1),
                        LOCAL_IP_ADDRESS_BYPASS, LOCAL_NETWORKPREFIX_BYPASS, LOCAL_PORT_BYPASS, PORT_FILTERING_ON,
                        PROTOCOL_TYPE_TCP, remoteIpAddressBypass, remoteNetworkPrefixBypass.toString(), REMOTE_PORT,
                        PORT_FILTERING_OFF).getAclEntry();
            }
            // Create catch-all which is a universal drop rule for everything
            aclEntries[alternativeAccessSourceData.length] = new AclEntriesData(DROP_ACTION, ICMP_TYPE_IRRELEVANT, Integer.toString(
                    aclEntries.length), LOCAL_IP_ADDRESS_DROP, LOCAL_NETWORKPREFIX_DROP, LOCAL_PORT_DROP, PORT_FILTERING_OFF,
                    PROTOCOL_TYPE_TCP, REMOTE_IP_ADDRESS_DROP, REMOTE_NETWORKPREFIX_DROP, REMOTE_PORT, PORT_FILTERING_OFF).getAclEntry();
        } catch (final IOException ioe) {
            // An IOException from building any entry aborts the whole array, so no partial list is
            // returned.
            throw new RbsConfigurationFailedException(OAM_ALTERNATIVE_ACCESS, "Unable to create ACL Entries", ioe);
        }
        return aclEntries;
    }

    /**
     * Holds the MOs resolved by getOaMIpSecConfig so that the ACL and link steps reuse them
     * without further lookups.
     */
    private class IpSecForOamConfig {
        protected final IpAccessHostEtMo ipAccessHostEt;
        /**
         * Read from the IpAccessHostEt during resolution and used as the local address of every
         * bypass entry.
         */
        protected final String outerIpAddress;
        protected final IpInterfaceMo ipInterface;
        /**
         * Null when the outer interface has no ACL reference; this value decides between creating
         * a list and modifying one.
         */
        protected final AccessControlListMo accessControlList;

        protected IpSecForOamConfig(final IpAccessHostEtMo inIpAccessHostEt, final IpInterfaceMo inIpInterface,
                final AccessControlListMo inAccessControlList, final String inOuterIpAddress) {
            ipAccessHostEt = inIpAccessHostEt;
            ipInterface = inIpInterface;
            accessControlList = inAccessControlList;
            outerIpAddress = inOuterIpAddress;
        }
    }
}
