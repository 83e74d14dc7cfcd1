/*
 * Deletes the node's current OAM IP configuration and records how to restore it.
 * deleteCurrentConfiguration takes the first IpHostLink and follows its ipInterfaceMoRef, either
 * through the VpnInterface, IpAccessHostEt and IpInterface chain or straight to an IP interface.
 * On the way the check helpers collect the LDNs of MOs to delete, skipping MOs listed by
 * IpForOamSettingHelper as referenced or classed as traffic MOs. The inner saver captures each
 * collected MO's writable attributes before anything is removed. Each successful deletion then
 * pushes a create entry onto the shared rollback stack. Last, the static route whose next hop is
 * the default route is deleted and an action to re-add it is pushed.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationContext;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.StaticRouteReader;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.StaticRoutesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

public class CurrentConfigurationDeletor {
	private IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();
	private IpForOamSettingHelper ipForOamSettingHelper = IpForOamSettingHelperImpl.getInstance();
	/**
	 * Comes from getInstance, so entries pushed here go onto the same stack as those from any
	 * other code using that instance.
	 */
	private IpRollbackStack ipRollbackStack = IpRollbackStackImpl.getInstance();
	private final AbstractLogger logger;
	/**
	 * Used as the first argument of every RbsConfigurationFailedException this class throws.
	 */
	private final String slogan = "Deletion of the current configuration failed!";

	public void deleteCurrentConfiguration() throws RbsConfigurationFailedException {
		logger.traceEnter(getClass(), "deleteCurrentConfiguration()");
		RbsConfigurationHelper helper = null;
		try {
			final List mosToBeDeleted = new ArrayList();
			final String rbsConfigurationMoLdn = "ManagedElement=1,NodeManagementFunction=1,RbsConfiguration=1";
			final RbsConfigurationMao rbsConfigurationMao = (RbsConfigurationMao) ipOamConfigurationService
				.getMo(rbsConfigurationMoLdn);
			final RbsConfigurationContext rbsConfigurationContext = rbsConfigurationMao.getRbsConfigurationContext();
			helper = (RbsConfigurationHelper) rbsConfigurationContext.getHelper(RbsConfigurationHelper.class);
			// Only the first IpHostLink returned is considered.
			final String ipHostLinkMoLdn = ((ManagedObject) ipOamConfigurationService.getAllMosOfType("IpHostLink")
				.get(0)).getLocalDistinguishedName();
			ManagedObject ipInterfaceMoRef = (ManagedObject) ipOamConfigurationService
				.getAttribute(ipHostLinkMoLdn, "ipInterfaceMoRef");
			String defaultRoute;
			if (ipInterfaceMoRef == null) {
				throw new RbsConfigurationFailedException(slogan, new StringBuffer().append("ipInterfaceMoRef is null for MO ")
					.append(ipHostLinkMoLdn).append(". This is not a supported configuration!").toString());
			}
			// For a VPN setup the default route is the IpHostLink's first IPv4 address, or its
			// first IPv6 address when ipv4Addresses is null; the plain IP case below reads
			// defaultRouter0 from the interface instead.
			if (ipInterfaceMoRef instanceof VpnInterfaceMo) {
				String[] tmp = (String[]) ipOamConfigurationService
					.getAttribute(ipHostLinkMoLdn, "ipv4Addresses");
				if (tmp != null) {
					defaultRoute = tmp[0];
				} else {
					defaultRoute = ((String[]) ipOamConfigurationService
						.getAttribute(ipHostLinkMoLdn, "ipv6Addresses"))[0];
				}
				final String vpnInterfaceMoLdn = ipInterfaceMoRef.getLocalDistinguishedName();
				// A VpnInterface that is a traffic MO is kept, and nothing beneath it is
				// inspected; only the IpHostLink itself is queued.
				if (!ipOamConfigurationService.isTrafficMo(vpnInterfaceMoLdn)) {
					final ManagedObject ipAccessHostEtRef = (ManagedObject) ipOamConfigurationService
						.getAttribute(vpnInterfaceMoLdn, "ipAccessHostEtRef");
					if (ipAccessHostEtRef == null) {
						throw new RbsConfigurationFailedException(slogan, new StringBuffer()
							.append("ipAccessHostEtRef is null in MO ").append(vpnInterfaceMoLdn)
							.append("! This is not a supported configuration!").toString());
					}
					final String ipAccessHostEtMoLdn = ipAccessHostEtRef.getLocalDistinguishedName();
					if (!ipOamConfigurationService.isTrafficMo(ipAccessHostEtMoLdn)) {
						// ipInterfaceMoRef is reused here for the IpInterface behind the
						// IpAccessHostEt, replacing the VpnInterface it held before.
						ipInterfaceMoRef = (ManagedObject) ipOamConfigurationService.getAttribute(ipAccessHostEtMoLdn,
							"ipInterfaceMoRef");
						final String ipInterfaceMoLdn = ipInterfaceMoRef.getLocalDistinguishedName();
						if (!ipOamConfigurationService.isTrafficMo(ipInterfaceMoLdn)) {
							// The order in which MOs are collected matters: in the VPN case the
							// list ends up as IpInterface items, then IpAccessHostEt, then
							// VpnInterface items, then IpHostLink, and deletion later walks this
							// list backwards.
							checkIpInterface(ipInterfaceMoLdn, mosToBeDeleted);
						}
						checkIpAccessHostEt(ipAccessHostEtMoLdn, mosToBeDeleted);
					}
					checkVpnInterface(vpnInterfaceMoLdn, mosToBeDeleted);
				}
				mosToBeDeleted.add(ipHostLinkMoLdn);
			} else {
				final String ipInterfaceMoLdn = ipInterfaceMoRef.getLocalDistinguishedName();
				defaultRoute = (String) ipOamConfigurationService.getAttribute(ipInterfaceMoLdn, "defaultRouter0");
				if (!ipOamConfigurationService.isTrafficMo(ipInterfaceMoLdn)) {
					checkIpInterface(ipInterfaceMoLdn, mosToBeDeleted);
				}
				mosToBeDeleted.add(ipHostLinkMoLdn);
			}
			final CurrentConfigurationSaver saver = new CurrentConfigurationSaver();
			// Attributes are captured for every collected MO before any deletion, because after
			// deleteMo they can no longer be read.
			final Map ldnToAttributeMap = saver.saveAttributesForLdnList(mosToBeDeleted);
			AttrList attributes = null;
			ipOamConfigurationService.changeNodeInterfaceNameWithRollback("le0");
			// Deletion runs in reverse of collection order, so each MO goes before the MOs it
			// references; for example, the list [acl, vlan, ipInterface, ipHostLink] is deleted as
			// ipHostLink, ipInterface, vlan, acl.
			for (int i = mosToBeDeleted.size() - 1; i >= 0; --i) {
				final String ldn = (String) mosToBeDeleted.get(i);
				try {
					// MOs are matched by a substring of their LDN, and IpAccessHostEt MOs are
					// locked, with a rollback record, before they are deleted.
					if (ldn.indexOf("IpAccessHostEt") > -1) {
						ipOamConfigurationService.lockMoWithRollback(ldn);
					}
					ipOamConfigurationService.deleteMo(ldn);
				} catch (final RbsConfigurationFailedException e) {
					logger.traceError(getClass(), new StringBuffer().append("Could not delete MO ").append(ldn).toString(), e);
					// A failed deletion aborts the loop; MOs deleted earlier in the loop already
					// have create entries on the rollback stack.
					throw new RbsConfigurationFailedException(slogan,
						new StringBuffer().append("Could not delete MO ").append(ldn).toString(), e);
				}
				attributes = (AttrList) ldnToAttributeMap.get(ldn);
				// The create entry is pushed only after deleteMo succeeds, so the stack holds
				// entries only for MOs that were actually removed.
				ipRollbackStack.pushCreate(ldn, attributes);
			}
			// The static route is removed only after every MO deletion has succeeded.
			deleteStaticRoute(defaultRoute);
		} catch (final MoAccessException e) {
			final String errMessage = "Deletion of current OAM configuration failed.";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_UNDEFINED, errMessage, new StringBuffer()
				.append("Delete current configuration failed due to :").append(e.getMessage()).toString());
			throw new RbsConfigurationFailedException(slogan, "Something went wrong during the deletion of the current OAM configuration.", e);
		}
		logger.traceReturn(getClass(), "deleteCurrentConfiguration()");
	}

	/**
	 * Queues the interface's ACL and VLAN, each only if it is neither referenced nor a traffic MO,
	 * and then the interface itself; because the interface is queued last among the three, it is
	 * deleted before them. If the interface is in the referenced list, nothing is queued.
	 */
	private void checkIpInterface(final String ipInterfaceLdn, final List mosToBeDeletedList) throws MoAccessException {
		logger.traceEnter(getClass(), "checkIpInterface()");
		final List referencedMos = ipForOamSettingHelper.getReferencedMos();
		if (!referencedMos.contains(ipInterfaceLdn)) {
			if (ipOamConfigurationService.getAttribute(ipInterfaceLdn, "accessControlListRef") != null) {
				final String accessControlListMoLdn = ((ManagedObject) ipOamConfigurationService.getAttribute(ipInterfaceLdn,
					"accessControlListRef")).getLocalDistinguishedName();
				if (!referencedMos.contains(accessControlListMoLdn)) {
					if (!ipOamConfigurationService.isTrafficMo(accessControlListMoLdn)) {
						mosToBeDeletedList.add(accessControlListMoLdn);
					}
				}
			}
			if (ipOamConfigurationService.getAttribute(ipInterfaceLdn, "vlanRef") != null) {
				final String vlanRef = ((ManagedObject) ipOamConfigurationService.getAttribute(ipInterfaceLdn, "vlanRef"))
					.getLocalDistinguishedName();
				if (!referencedMos.contains(vlanRef) && !ipOamConfigurationService.isTrafficMo(vlanRef)) {
					mosToBeDeletedList.add(vlanRef);
				}
			}
			mosToBeDeletedList.add(ipInterfaceLdn);
		}
		logger.traceReturn(getClass(), "checkIpInterface()");
	}

	/**
	 * Checks only the referenced list, because the caller has already excluded traffic MOs.
	 */
	private void checkIpAccessHostEt(final String ipAccessHostEtLdn, final List mosToBeDeletedList) {
		logger.traceEnter(getClass(), "checkIpAccessHostEt()");
		final List referencedMos = ipForOamSettingHelper.getReferencedMos();
		if (!referencedMos.contains(ipAccessHostEtLdn)) {
			mosToBeDeletedList.add(ipAccessHostEtLdn);
		}
		logger.traceReturn(getClass(), "checkIpAccessHostEt()");
	}

	/**
	 * Queues the VpnInterface, unless it is referenced. When reservedBy is set, it then looks for
	 * the first IpSecTunnel whose vpnInterfaceRef points at this interface and queues that
	 * tunnel's IkePeer and then the tunnel, each subject to the referenced and traffic checks.
	 */
	private void checkVpnInterface(final String vpnInterfaceLdn, final List mosToBeDeletedList) throws MoAccessException {
		logger.traceEnter(getClass(), "checkVpnInterface()");
		final List referencedMos = ipForOamSettingHelper.getReferencedMos();
		if (!referencedMos.contains(vpnInterfaceLdn)) {
			mosToBeDeletedList.add(vpnInterfaceLdn);
			if (ipOamConfigurationService.getAttribute(vpnInterfaceLdn, "reservedBy") != null) {
				final List ipSecTunnelMos = ipOamConfigurationService.getAllMosOfType("IpSecTunnel");
				String ldn = null;
				for (int i = 0; i < ipSecTunnelMos.size(); ++i) {
					ldn = ((ManagedObject) ipSecTunnelMos.get(i)).getLocalDistinguishedName();
					final ManagedObject vpnInterfaceRef = (ManagedObject) ipOamConfigurationService.getAttribute(ldn, "vpnInterfaceRef");
					if (vpnInterfaceRef.getLocalDistinguishedName().equals(vpnInterfaceLdn)) {
						final String ipSecTunnelMoLdn = ldn;
						if (ipOamConfigurationService.getAttribute(ipSecTunnelMoLdn, "ikePeerRef") != null) {
							final String ikePeerMoLdn = ((ManagedObject) ipOamConfigurationService.getAttribute(ipSecTunnelMoLdn, "ikePeerRef"))
								.getLocalDistinguishedName();
							if (!referencedMos.contains(ikePeerMoLdn)) {
								if (!ipOamConfigurationService.isTrafficMo(ikePeerMoLdn)) {
									mosToBeDeletedList.add(ikePeerMoLdn);
								}
							}
						}
						if (!referencedMos.contains(ipSecTunnelMoLdn)) {
							if (!ipOamConfigurationService.isTrafficMo(ipSecTunnelMoLdn)) {
								mosToBeDeletedList.add(ipSecTunnelMoLdn);
							}
						}
						// Only the first matching tunnel is handled.
						break;
					}
				}
			}
		}
		logger.traceReturn(getClass(), "checkVpnInterface()");
	}

	/**
	 * Loads the static routes in a transaction and looks up the entry by next-hop address. If none
	 * matches, it logs and returns without pushing anything to the rollback stack. Otherwise it
	 * deletes the route and pushes an actionAddStaticRoute that carries all five original fields,
	 * so rollback recreates the same route.
	 */
	private void deleteStaticRoute(final String hopIpAddress) throws RbsConfigurationFailedException {
		logger.traceEnter(getClass(), "deleteStaticRoute()");
		final StaticRouteReader staticRouteReader = new StaticRouteReader();
		TransactionHandler.run(staticRouteReader);
		final StaticRoutesData initRoutingTableEntry = staticRouteReader.getStaticRoute(hopIpAddress);
		if (initRoutingTableEntry == null) {
			logger.info(getClass(), new StringBuffer()
				.append("No RoutingTableEntry with this hopIpAddress was found! Skipping to delete ").append(hopIpAddress).toString());
			return;
		}
		ipOamConfigurationService.performActionDeleteStaticRoute(initRoutingTableEntry.getIpAddress(), hopIpAddress);
		ipRollbackStack.pushAction("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1", "actionAddStaticRoute", new String[] { "ipAddress",
			"networkMask", "nextHopIpAddr", "routeMetric", "redistribute" }, new Object[] { initRoutingTableEntry.getIpAddress(),
			initRoutingTableEntry.getNetworkMask(), initRoutingTableEntry.getNextHopIpAddr(),
			initRoutingTableEntry.getRouteMetric(), initRoutingTableEntry.getRedistribute() });
		logger.traceReturn(getClass(), "deleteStaticRoute()");
	}

	/**
	 * For the MO type, looks up its pairs of deprecated and new attribute names. When the saved
	 * list reports holding a pair, the deprecated entry is dropped, so the list used for
	 * re-creation keeps only the new attribute of that pair. Types with no entry in the map are
	 * left unchanged.
	 */
	private void removeConflictingAttributes(final String moType, final AttrList attributes) {
		logger.traceEnter(getClass(), "removeConflictingAttributes()");

		// Get all conflicting attributes
		final Map allConflictingAttributes = AllConflictingAttributes.getAllConflictingAttributes();
		final ConflictingAttributes[] conflictingAttributes = (ConflictingAttributes[]) allConflictingAttributes.get(moType);
		if (conflictingAttributes == null) {
			// No conflicting attributes for this type
			return;
		}

		// For all conflicting attributes
		for (int i = 0; i < conflictingAttributes.length; i++) {
			final ConflictingAttributes currentConflictingAttributes = conflictingAttributes[i];

			final String deprecatedAttribute = currentConflictingAttributes.getDeprecatedAttribute();
			final String newAttribute = currentConflictingAttributes.getNewAttribute();
			final String[] conflictingAttributesToSearchFor = { deprecatedAttribute, newAttribute };
			if (attributes.contains(conflictingAttributesToSearchFor)) {
				final int indexToRemove = attributes.indexOf(deprecatedAttribute);
				attributes.removeElementAt(indexToRemove);
			}
		}

		logger.traceReturn(getClass(), "removeConflictingAttributes()");
	}

	public CurrentConfigurationDeletor() {
		logger = LoggingService.getLogger(getClass().getName());
	}

	private class CurrentConfigurationSaver {
		/**
		 * Reads the non-read-only attributes of each LDN, trims conflicting ones and keys the
		 * result by LDN. A duplicate LDN leaves a single entry, and the reverse loop does not
		 * affect the map.
		 */
		public Map saveAttributesForLdnList(final List aList) throws MoAccessException {
			logger.traceEnter(getClass(), new StringBuffer().append("saveAttributesForLdnList( ").append(aList.toString())
				.append(")").toString());
			final HashMap ldnToAttributeMap = new HashMap();
			for (int i = aList.size() - 1; i >= 0; --i) {
				final String ldn = (String) aList.get(i);
				final AttrList attributes = ipOamConfigurationService.getNonReadOnlyAttributes(ldn);
				// Casting to the Impl class is needed for getMoTypeFromLdn, which
				// removeConflictingAttributes uses to find the rules for that type.
				removeConflictingAttributes(((IpOamConfigurationServiceImpl) ipOamConfigurationService).getMoTypeFromLdn(ldn), attributes);
				ldnToAttributeMap.put(ldn, attributes);
			}
			logger.traceReturn(getClass(), new StringBuffer().append("saveAttributesForLdnList( ").append(aList.toString())
				.append(")").toString());
			return ldnToAttributeMap;
		}
	}
}
