/*
 * Adds or updates an SSH entry in the initAcl access control list within the caller's transaction.
 * execute looks up the list MO and, if it exists, first tries to rewrite an existing SSH entry
 * whose local address is the old IP address. Only when no entry was rewritten does it add a new
 * entry at the front. Both paths read the current entries through the coordinator and write the
 * whole array back with setAclEntries. The two handler methods rethrow any exception wrapped in
 * RbsConfigurationFailedException.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state.fetchsiteinstallation;

import java.io.IOException;

import se.elnolia.cello.iptransport.AccessControlListMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.accesscontrol.AccessControl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.FileParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.parameters.IpParameters;
import se.elnolia.crbs.cat.mao.rbsconfiguration.sitebasic.datastructure.AclEntriesData;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.StructImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

public class AddOrModifySshSmrsEntryInAccessControlListTp implements TransactionPackage, AccessControl {

	private static final Class THIS_CLASS = AddOrModifySshSmrsEntryInAccessControlListTp.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

	private final RbsConfigurationMao rbsConfigurationMao;
	private final GenericMaoContext genericMaoContext;
	/**
	 * Local address that picks the SSH entry to rewrite; it is compared by equals against each
	 * entry's localIpAddress.
	 */
	private final String oldIpAddress;

	public AddOrModifySshSmrsEntryInAccessControlListTp(final RbsConfigurationMao rbsConfigurationMaoIn,
			final GenericMaoContext genericMaoContextIn, final String oldIpAddressIn) {
		this.rbsConfigurationMao = rbsConfigurationMaoIn;
		this.genericMaoContext = genericMaoContextIn;
		this.oldIpAddress = oldIpAddressIn;
	}

	@Override
	public void execute(final Coordinator coordinator) throws MoAccessException, InactiveTransactionException {
		logger.traceEnter(THIS_CLASS, "AddOrModifySshSmrsEntryInAccessControlList.execute()");
		final AccessControlListMo initAclMo = (AccessControlListMo) genericMaoContext.getMoRepositoryWrapper().lookup("ManagedElement=1,IpSystem=1,AccessControlList=initAcl");
		// A missing initAcl MO is not treated as an error: the package then changes nothing.
		if (initAclMo != null) {
			// A new entry is added only when no update happened, so a matching entry is moved to
			// the new addresses rather than duplicated.
			if (!updateSshAclEntryIfExists(initAclMo, coordinator)) {
				addSshAclEntry(initAclMo, coordinator);
			}
		}
		logger.traceReturn(THIS_CLASS, "AddOrModifySshSmrsEntryInAccessControlList.execute()");
	}

	/**
	 * Returns true only if an entry was changed and written back; a null or empty entry list
	 * returns false, so execute goes on to add a new entry.
	 */
	private boolean updateSshAclEntryIfExists(final AccessControlListMo initAclMo, final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "AddOrModifySshSmrsEntryInAccessControlList.updateSshAclEntryIfExists()");
		boolean updated = false;
		final Struct[] aclEntries = initAclMo.getAclEntries(coordinator);
		if (aclEntries != null && aclEntries.length > 0) {
			// The copy keeps every entry in its original order; only the matching slot is
			// replaced.
			final Struct[] updatedAlcEntries = new Struct[aclEntries.length];
			for (int listIndex = 0; listIndex < aclEntries.length; listIndex++) {
				updatedAlcEntries[listIndex] = aclEntries[listIndex];
				// Once one entry has been rewritten, later matching entries are copied unchanged,
				// so at most one entry is updated.
				if (!updated) {
					final Integer remotePort = (Integer) aclEntries[listIndex].getValue("remotePort");
					if (PORT_SSH_VALUE.equals(remotePort)) {
						final String localIpAddr = (String) aclEntries[listIndex].getValue("localIpAddress");
						final String remoteIpAddr = (String) aclEntries[listIndex].getValue("remoteIpAddress");

						if (oldIpAddress.equals(localIpAddr) && !"0.0.0.0".equals(remoteIpAddr)) {
							// The changed entry is a new StructImpl built from the entry's names
							// and values; the new local and remote addresses are then set on it.
							final StructImpl updatedSshEntry = new StructImpl(aclEntries[listIndex].getNames(), aclEntries[listIndex].getValues());
							updatedSshEntry.setValue("localIpAddress", IpParameters.instance(rbsConfigurationMao).getIpAddress());
							updatedSshEntry.setValue("remoteIpAddress", FileParameters.instance(rbsConfigurationMao).getSmrsAddress());
							updatedAlcEntries[listIndex] = updatedSshEntry;
							updated = true;
						}
					}
				}
			}
			// When nothing matched, setAclEntries is not called, so the list is not written.
			if (updated) {
				initAclMo.setAclEntries(updatedAlcEntries, coordinator);
			}
		}
		logger.traceReturn(THIS_CLASS, new StringBuffer("AddOrModifySshSmrsEntryInAccessControlList.execute() ").append(updated).toString());
		return updated;
	}

	private void addSshAclEntry(final AccessControlListMo initAclMo, final Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "AddOrModifySshSmrsEntryInAccessControlList.addSshAclEntry()");
		final Struct[] aclEntries = initAclMo.getAclEntries(coordinator);
		// A null entry list is treated as empty: with 3 existing entries the new array has 4
		// slots, with null it has 1.
		final Struct[] updatedAlcEntries = new Struct[aclEntries == null ? 1 : (aclEntries.length + 1)];

		try {
			final AclEntriesData newSshEntry = new AclEntriesData("BYPASS", "256", Integer.toString(0),
					IpParameters.instance(rbsConfigurationMao).getIpAddress(), "32", "0", PORT_FILTERING_FALSE,
					"TCP", FileParameters.instance(rbsConfigurationMao).getSmrsAddress(), "32", "22",
					PORT_FILTERING_TRUE);
			// The new entry goes first and existing entries shift up one slot, e.g. old index 0
			// ends at index 1.
			updatedAlcEntries[0] = newSshEntry.getAclEntry();
			for (int listIndex = 0; aclEntries != null && listIndex < aclEntries.length; listIndex++) {
				updatedAlcEntries[listIndex + 1] = aclEntries[listIndex];
			}
			initAclMo.setAclEntries(updatedAlcEntries, coordinator);

		} catch (IOException ioe) {
			// An IOException from building the entry is wrapped, so callers see only
			// RbsConfigurationFailedException.
			throw new RbsConfigurationFailedException("Access Control", "Failed to add entry into access control list", ioe);
		}
		logger.traceReturn(THIS_CLASS, "AddOrModifySshSmrsEntryInAccessControlList.addSshAclEntry()");
	}

	@Override
	public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
		// Neither handler swallows the exception: each rethrows it wrapped, differing only in the
		// first argument.
		throw new RbsConfigurationFailedException("Transaction exception", "Failed to modify access control list", exception);
	}

	@Override
	public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
		throw new RbsConfigurationFailedException("MO action failed", "Failed to modify access control list", exception);
	}
}
