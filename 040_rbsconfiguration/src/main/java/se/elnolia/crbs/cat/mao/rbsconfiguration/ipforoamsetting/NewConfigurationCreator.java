package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.ipsec.VpnInterfaceMo;
import se.elnolia.cello.iptransport.IpInterfaceMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStack;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.StaticRouteReader;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Builds the new IP-for-OAM configuration from the parsed settings data. Each created MO, the
 * added static route and the interface name change are registered for rollback, so a later failure
 * can be undone.
 */
public class NewConfigurationCreator {

	private IpOamConfigurationService ipOamConfigurationService = IpOamConfigurationServiceImpl.getInstance();
	private IpForOamSettingHelper ipForOamSettingHelper = IpForOamSettingHelperImpl.getInstance();
	private IpRollbackStack ipRollbackStack = IpRollbackStackImpl.getInstance();
	/**
	 * Settings data is keyed by LDN and holds the attribute list to create that MO with. Both maps
	 * are read once, when the instance is created.
	 */
	private Map ipForOamSettingData = ipForOamSettingHelper.getIpForOamSettingData();
	/**
	 * Maps an MO type name to the LDN used for it. A missing key means the configuration has no MO
	 * of that type.
	 */
	private Map moTypeToLdnMap = ipForOamSettingHelper.getMoTypeToLdnMap();
	
	private final RbsConfigurationHelper helper;
	private final AbstractLogger logger;
	private final String slogan = "Creation of new configuration failed!";
	
	private static final Class THIS_CLASS = NewConfigurationCreator.class;
	
	public NewConfigurationCreator() throws RbsConfigurationFailedException{
		logger = LoggingService.getLogger(getClass().getName());
		helper = ipOamConfigurationService.getRbsConfigurationHelper();
	}
	
	/**
	 * Creates a new configuration based on the xml file provided.
	 * 
	 * STEPS:
	 * <ol>
	 * <li>
	 * Creates IpSec MO. (if not already exists, and if there is configuration
	 * for it in the xml file).
	 * </li><li>
	 * Creates AccessControlList, IpInterface, IpAccessHostEt, VpnInterface,
	 * IkePeer, IpSecTunnel, IpHostLink MOs in this order. All of them needed
	 * only if there is configuration for them in the xml file.
	 * </li><li>
	 * Sets DNS servers addresses (If needed).
	 * </li><li>
	 * Adds static route to the IP routing table if there is no
	 * VpnInterface configuration in the xml file.
	 * </li><li>
	 * Sets the new node interface name by action changeNodeInterfaceName(). 
	 * </li>
	 * </ol>
	 *
	 * @throws RbsConfigurationFailedException - Thrown when the configuration of the RBS fails.
	 */
	
	public void createNewConfiguration() throws RbsConfigurationFailedException {
		logger.traceEnter(getClass(), "createNewConfiguration()");
		
		// Create IpSec MO only if it needed.
		final String ipSecMoType = "IpSec";
	
		// IpSec is created only when the node has none yet and the configuration defines one.
		if (ipOamConfigurationService.getAllMosOfType(ipSecMoType).isEmpty() 
				&& moTypeToLdnMap.containsKey(ipSecMoType)) {
			createMoWithRollback(ipSecMoType);
		}
	
		// Create AccessControlList, IpInterface, IpAccessHostEt, VpnInterface,
		// IkePeer, and IpSecTunnel only if it needed and in this order.
		final String[] moTypesToCreate = {
				"AccessControlList",
				"IpInterface",
				"IpAccessHostEt",
				"VpnInterface",
				"IkePeer",
				"IpSecTunnel"
		} ;
		
		// The order of this array matters. References in each attribute list are resolved just
		// before creation, and that fails with MoNotFoundException when the target does not exist
		// yet.
		for (int i = 0; i < moTypesToCreate.length; i++) {
			if (moTypeToLdnMap.containsKey(moTypesToCreate[i])) {
				createMoWithRollback(moTypesToCreate[i]);
			}
		}
		
		// Create IpHostLink MO.
		// If there is no IpHostLink MO xml data we can't continue 
		if (moTypeToLdnMap.containsKey("IpHostLink")) {
			// IpHostLink is created last, and the steps below use its LDN. DNS, the route and the
			// interface name are changed only after every MO exists.
			ManagedObject ipHostLinkMo = createMoWithRollback("IpHostLink");
			String ipHostLinkLdn = ipHostLinkMo.getLocalDistinguishedName();
			
			// Set DNS server only if it needed
			setDnsServerAddresses();
			
			// Add static route only if it needed
			if (addingStaticRouteRequired()) {
				addRoutesInRoutingTable(ipHostLinkLdn);
			}
			
			changeNodeInterfaceName(ipHostLinkLdn);
		
		} else {
			// Any MOs created above already have their deletes on the rollback stack when this
			// exception is thrown.
			String errMessage = "IpHostLink MO data is missing in the xml file.";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(slogan, "There is no IpHostLink MO data in the xml file!");
		}	
		
		logger.traceReturn(getClass(), "createNewConfiguration()");
	}

	/**
	 * Adds a default route (0.0.0.0/0.0.0.0) to the routing table, unless a route
	 * for the next hop already exists. A delete action for the route is pushed
	 * on the rollback stack.
	 * The next hop is the first IPv4 address of the IpHostLink MO when it refers to
	 * a VpnInterface MO, otherwise the default router of the referenced IpInterface MO.
	 * 
	 * @param ipHostLinkLdn LDN of the created IpHostLink MO.
	 * @throws RbsConfigurationFailedException - Thrown when the configuration of the RBS fails.
	 */
	private void addRoutesInRoutingTable(String ipHostLinkLdn) throws RbsConfigurationFailedException {
		String nextHopIpAddress;
		
		try {
			ManagedObject ipInterfaceMoRef = (ManagedObject)ipOamConfigurationService.getAttribute(ipHostLinkLdn, "ipInterfaceMoRef");
			
			// With a VPN setup the next hop is the IpHostLink's own first IPv4 address. Otherwise
			// it is the referenced IpInterface's defaultRouter0.
			if (ipInterfaceMoRef instanceof VpnInterfaceMo) {
				String[] ipv4Addresses = (String[])ipOamConfigurationService.getAttribute(ipHostLinkLdn, "ipv4Addresses");
				if (ipv4Addresses.length == 0) {
					throw new RbsConfigurationFailedException(slogan, "There are no configured IPv4 addresses on the IpHostLink MO.");					
				}
				// set the first IPv4 address as next hop
				nextHopIpAddress = ipv4Addresses[0];
			} else if (ipInterfaceMoRef instanceof IpInterfaceMo) {
				// Set next hop IP address to default router of the new IpInterfaceMO.
				nextHopIpAddress = (String)ipOamConfigurationService.getAttribute(ipInterfaceMoRef.getLocalDistinguishedName(),
						"defaultRouter0");
			} else {
				String errMessage = "New configuration contains an unsupported IP configuration";
				helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_OAM_CONFIG_FILE_FAULT, slogan, errMessage);
				throw new RbsConfigurationFailedException(slogan, "Unsupported configuration found!");
			}
		} catch (MoAccessException e) {
			String errMessage = "MoAccessException thrown while creating the new configuration";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(slogan, "MoAccessException thrown!", e);
		}
		
		
		// Existing static routes are read inside a transaction so the check below sees the node's
		// current routing table.
		StaticRouteReader staticRouteReader = new StaticRouteReader();
		TransactionHandler.run(staticRouteReader);
			
		// A route to this next hop that already exists is left alone, and no delete is pushed for
		// it. Rollback therefore only removes a route this method added.
		if (staticRouteReader.getStaticRoute(nextHopIpAddress) == null) {
			ipOamConfigurationService.performActionAddStaticRoute("0.0.0.0", "0.0.0.0", nextHopIpAddress, new Integer(64), false);
			ipRollbackStack.pushAction("ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1", "actionDeleteStaticRoute", 
					new String[]{"ipAddress","nextHopIpAddr"}, new String [] {"0.0.0.0", nextHopIpAddress});
		}
	}

	/**
	 * Sets the non-empty DNS server addresses of the configuration data on the Ip MO.
	 * @throws RbsConfigurationFailedException if the Ip data is missing or cannot be read or set
	 */
	private void setDnsServerAddresses() throws RbsConfigurationFailedException {

		logger.traceEnter(THIS_CLASS, "setDnsServerAddresses()");
		
		// Missing Ip data is fatal even when no DNS server would be set.
		AttrList ipAttrList = (AttrList) ipForOamSettingData.get("ManagedElement=1,IpOam=1,Ip=1");
		if(ipAttrList == null){
			String errMessage = "Attribute list could not be fetched from: ManagedElement=1,IpOam=1,Ip=1 MO.";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(THIS_CLASS.getName(), slogan + "\nNo IP data was found!");
		}
		
		// Each dnsServerN attribute is optional. An absent or empty one is skipped.
		String dnsServerAddress1 = null;
		String dnsServerAddress2 = null;
		String dnsServerAddress3 = null;
		
		try {
			if (ipAttrList.contains(new String[]{"dnsServer1"})) {
				dnsServerAddress1 = (String)ipAttrList.getValue(ipAttrList.indexOf("dnsServer1"));
			}
			if (ipAttrList.contains(new String[]{"dnsServer2"})) {
				dnsServerAddress2 = (String)ipAttrList.getValue(ipAttrList.indexOf("dnsServer2"));
			}
			if (ipAttrList.contains(new String[]{"dnsServer3"})) {
				dnsServerAddress3 = (String)ipAttrList.getValue(ipAttrList.indexOf("dnsServer3"));
			}
		} catch (MoAccessException e) {
			String errMessage = "Exception thrown while retrieving DNS server addresses from configuration data for the Ip MO.";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(slogan, "Can not retrieve DNS server addresses", e);
		}
		
		List dnsServers = new ArrayList();
		
		if (dnsServerAddress1 != null && dnsServerAddress1.length() != 0) {
			dnsServers.add(dnsServerAddress1);
		}
		if (dnsServerAddress2 != null && dnsServerAddress2.length() != 0) {
			dnsServers.add(dnsServerAddress2);
		}
		if (dnsServerAddress3 != null && dnsServerAddress3.length() != 0) {
			dnsServers.add(dnsServerAddress3);
		}
		
		String[] dnsServerAddresses = (String[])dnsServers.toArray(new String[] {});
		
		// When no address is given, dnsServerAddresses on the Ip MO is not touched. No rollback
		// entry is pushed for this attribute in either case.
		if (dnsServerAddresses.length > 0) {
			try {
				ipOamConfigurationService.setAttribute("ManagedElement=1,IpOam=1,Ip=1", "dnsServerAddresses", dnsServerAddresses);
			} catch (MoNotFoundException e) {
				String errMessage = "MO ManagedElement=1,IpOam=1,Ip=1 Not found";
				helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
				throw new RbsConfigurationFailedException(slogan, "Could not find the Ip MO.", e);
			} catch (NoSuchAttributeException e) {
				String errMessage = "Attribute dnsServerAddressescould not be fetched from ManagedElement=1,IpOam=1,Ip=1";
				helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
				throw new RbsConfigurationFailedException(slogan, "Could not find the attribute dnsServerAddresses", e);
			} catch (MoAccessException e) {
				String errMessage = "MO ManagedElement=1,IpOam=1,Ip=1 not accessible.";
				helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
				throw new RbsConfigurationFailedException(slogan, "Could not access the Ip MO", e);
			}
		}
		logger.traceReturn(THIS_CLASS, "setDnsServerAddresses()");
	}
	
	/**
	 * Changes the node interface name to the interface name of the IpHostLink MO.
	 * 
	 * @param ipHostLinkLdn LDN of the created IpHostLink MO.
	 * @throws RbsConfigurationFailedException if the change fails
	 */
	private void changeNodeInterfaceName(String ipHostLinkLdn) throws RbsConfigurationFailedException {
		try {
			// The new node interface name is the interfaceName attribute of the IpHostLink just
			// created.
			String newNodeInterfaceName = (String)ipOamConfigurationService.getAttribute(ipHostLinkLdn, "interfaceName");
			ipOamConfigurationService.changeNodeInterfaceNameWithRollback(newNodeInterfaceName);
		} catch (MoAccessException e) {
			String errMessage = "Changing node interface name failed.";
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(slogan, "Change of nodeInterfaceName failed", e);
		}
	}
	
	/**
	 * Creates an MO of the given type from the configuration data and pushes
	 * its deletion on the rollback stack.
	 *
	 * @param moType MO type name.
	 * @return ManagedObject of the type given.
	 * @throws RbsConfigurationFailedException creation of the MO was failed
	 */
	private ManagedObject createMoWithRollback(String moType) throws RbsConfigurationFailedException {
		logger.traceEnter(getClass(), new StringBuffer().append("createMoWithRollback(").append(moType).append(")").toString());

		String errMessage = "";
		// moType must be a key of moTypeToLdnMap. Every caller checks containsKey first.
		String ldn = (String)moTypeToLdnMap.get(moType);
		AttrList attrList = (AttrList)ipForOamSettingData.get(ldn);
		
		try {
			// MO references in the attribute list are converted before creation. An unresolved
			// reference aborts before anything is created for this type.
			ipOamConfigurationService.convertBackMoReferencesInAttrList(attrList);
		} catch (MoNotFoundException e) {
			errMessage = new StringBuffer().append("Creation of new MO ").append(ldn).append(" failed.").toString();
			helper.setFaultReason(RbsConfigurationDefinitions.RBS_FR_MO_CONFIGURATION_FAULT, slogan, errMessage);
			throw new RbsConfigurationFailedException(slogan, errMessage, e);
		}
		ManagedObject createdMo = ipOamConfigurationService.createMo(ldn, attrList);
		// The delete is pushed right after creation, so every MO that exists has a matching
		// rollback entry, in creation order.
		ipRollbackStack.pushDelete(createdMo.getLocalDistinguishedName());
		logger.traceReturn(getClass(), new StringBuffer().append("createMoWithRollback(").append(moType).append(")").toString());
		return createdMo;
	}
	
		
	/**
	 * Determines if an additional static route is needed or not.
	 * @return true if the new configuration does not contain a VpnInterface MO, false otherwise.
	 */
	private boolean addingStaticRouteRequired() {
		logger.traceEnter(getClass(), "addingStaticRouteRequired()");
		boolean result = false;
		
		if (moTypeToLdnMap.containsKey("VpnInterface")) {
			result = false;
		}
		else {
			result = true;
		}
		
		logger.traceReturn(getClass(), new StringBuffer().append("addingStaticRouteRequired( ) ").append(result).toString());
		return result;
	}
}
