/*
 * Gives the IP for OAM change its access to the node's MOs. Lookups go straight to the MO
 * repository wrapper, while each create, delete, attribute set and static-route action is run on
 * its own through TransactionHandler.run. One instance is kept in a static field: createInstance
 * replaces it and getInstance returns it, so the rollback items can only reach the service after
 * createInstance. MO references can be held as StringReplacingManagedObject LDNs.
 * getNonReadOnlyAttributes turns references into LDNs, and setAttribute and
 * convertBackMoReferencesInAttrList look them up again just before use. The "WithRollback" methods
 * read the old value, make the change, and only then push the undo step.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.ipoam.IpRoutingTableMo;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.RbsConfigurationHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.IpRollbackStackImpl;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.rollback.StringReplacingManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.MoCreator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.MoDeletor;
import se.elnolia.crbs.cat.mao.rbsconfiguration.ipforoamsetting.transactionpackages.StaticRouteAdder;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionHandler;
import se.elnolia.crbs.cat.mao.rbsconfiguration.transactionhandling.TransactionPackage;
import se.elnolia.crbs.common.ExceptionHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.wrappers.MoFactoryMgrWrapper;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;

/**
 * The IP OAM configuration service of the RbsConfiguration MO. getInstance() is null until the IP
 * for OAM change has created it with createInstance().
 */
public class IpOamConfigurationServiceImpl implements IpOamConfigurationService {

    private static final Class THIS_CLASS = IpOamConfigurationServiceImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * The Ip MO whose nodeInterfaceName both change methods read and write.
     */
    private static final String IP_LDN = "ManagedElement=1,IpOam=1,Ip=1";
    /**
     * The same LDN is written out again in StaticRouteReader, so the two must be kept in step.
     */
    private static final String IP_ROUTING_TABLE_LDN = "ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1";
    /** MOs of the OAM IP configuration; one reserved only by these (and by no traffic MO) is no traffic MO. */
    private static final List OAM_MO_TYPES = Arrays.asList(new String[] { "IpHostLink", "Ip", "VpnInterface", "IpSecTunnel",
            "IpAccessHostEt", "IpInterface" });

    /**
     * Written only by createInstance, under the class lock; getInstance returns null until then.
     */
    private static IpOamConfigurationServiceImpl instance;

    private final RbsConfigurationMao rbsConfigurationMao;
    private final MoRepositoryWrapper moRepositoryWrapper;
    private final MoFactoryMgrWrapper moFactoryMgrWrapper;
    /**
     * Built on first use by getMomParser rather than in the constructor.
     */
    private MomParser momParser;

    /**
     * Both wrappers are fetched once here from the MAO's generic context and used for every later
     * lookup and create.
     */
    private IpOamConfigurationServiceImpl(final RbsConfigurationMao rbsConfigurationMao) {
        this.rbsConfigurationMao = rbsConfigurationMao;
        moRepositoryWrapper = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext().getMoRepositoryWrapper();
        moFactoryMgrWrapper = rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext().getMoFactoryMgrWrapper();
    }

    /**
     * Each call replaces the shared instance; objects that already fetched the old one keep using
     * it.
     */
    public static synchronized IpOamConfigurationService createInstance(final RbsConfigurationMao rbsConfigurationMao) {
        instance = new IpOamConfigurationServiceImpl(rbsConfigurationMao);
        return instance;
    }

    public static synchronized IpOamConfigurationService getInstance() {
        return instance;
    }

    /**
     * A null from the repository becomes MoNotFoundException, so callers of getMo never see null.
     */
    public ManagedObject getMo(final String ldn) throws MoNotFoundException {
        final ManagedObject mo = moRepositoryWrapper.lookup(ldn);
        if (mo == null) {
            throw new MoNotFoundException(ldn);
        }
        return mo;
    }

    /**
     * A null iterator from lookupType yields an empty list instead of an exception.
     */
    public List getAllMosOfType(final String moType) {
        final List mos = new ArrayList();
        final MoIterator iterator = moRepositoryWrapper.lookupType(moType);
        while (iterator != null && iterator.hasMoreElements()) {
            mos.add(iterator.nextElement());
        }
        return mos;
    }

    /**
     * After the transaction the MO is looked up again. If it is missing even though no exception
     * was thrown, this is reported as a failed create, so a returned MO always exists.
     */
    public ManagedObject createMo(final String ldn, final AttrList attrList) throws RbsConfigurationFailedException {
        logger.info(THIS_CLASS, "Creating the MO " + ldn);
        TransactionHandler.run(new MoCreator(moFactoryMgrWrapper, ldn, attrList));
        try {
            return getMo(ldn);
        } catch (final MoNotFoundException e) {
            throw new RbsConfigurationFailedException("MO create failed!", "The MO " + ldn + " was not created", e);
        }
    }

    public void deleteMo(final String ldn) throws RbsConfigurationFailedException {
        TransactionHandler.run(new MoDeletor(ldn));
    }

    public Object getAttribute(final String ldn, final String attributeName) throws MoAccessException {
        return getMo(ldn).getAttribute(attributeName, null);
    }

    public void setAttribute(final String ldn, final String attributeName, final Object attributeValue) throws MoAccessException {
        // The MO lookup and the reference conversion happen before the transaction, so a missing
        // MO or an LDN that no longer resolves throws MoNotFoundException before anything is
        // written.
        final ManagedObject mo = getMo(ldn);
        final Object value = convertBack(attributeValue);
        // Failures inside execute are wrapped by MoOperation with a reason that names the
        // attribute and the MO.
        TransactionHandler.run(new MoOperation("Set attribute failed!", "Could not set " + attributeName + " on the MO " + ldn) {
            public void execute(final Coordinator coordinator) throws MoAccessException {
                mo.setAttribute(attributeName, value, coordinator);
            }
        });
    }

    /**
     * The result holds one element per settable attribute the MOM parser gives for the MO's type.
     * If the parser gives no map, the list is empty rather than null.
     */
    public AttrList getNonReadOnlyAttributes(final String ldn) throws MoAccessException {
        final ManagedObject mo = getMo(ldn);
        final Map attributeMap = getMomParser().getNonReadOnlyAttributes(getMoTypeFromLdn(ldn));
        final AttrListImpl attrList = new AttrListImpl(moRepositoryWrapper);
        if (attributeMap == null) {
            return attrList;
        }
        // The names are sorted so the list order does not depend on the map's key order.
        final String[] names = (String[]) attributeMap.keySet().toArray(new String[attributeMap.size()]);
        Arrays.sort(names);
        // All values are read in one call. values[i] belongs to names[i], which the loop below
        // relies on.
        final Object[] values = mo.getAttributes(names, null);
        for (int i = 0; i < names.length; i++) {
            // References become LDNs so the list can still be used to create the MO again after it
            // and the MOs it points to have been deleted.
            attrList.addElement(names[i], keepReferenceByLdn(values[i]));
        }
        return attrList;
    }

    /**
     * Takes the last RDN and returns the text before '='. For example,
     * "ManagedElement=1,IpOam=1,Ip=1" gives "Ip=1" and then "Ip". With no ',' the whole LDN is the
     * RDN; with no '=' substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public String getMoTypeFromLdn(final String ldn) {
        final String rdn = ldn.substring(ldn.lastIndexOf(',') + 1);
        return rdn.substring(0, rdn.indexOf('='));
    }

    /**
     * A reservedBy value that is null or not an MO array means no traffic. Reserving IpHostLink
     * and Ip MOs are skipped. Any other reserving MO counts as traffic if its type is outside
     * OAM_MO_TYPES, or if it is itself a traffic MO, checked by recursion. For example, an
     * IpInterface reserved only by an IpAccessHostEt is traffic exactly when that IpAccessHostEt
     * is reserved by an MO of a type not in the list.
     */
    public boolean isTrafficMo(final String ldn) throws MoAccessException {
        final Object reservedBy = getAttribute(ldn, "reservedBy");
        if (!(reservedBy instanceof ManagedObject[])) {
            return false;
        }
        final ManagedObject[] reservingMos = (ManagedObject[]) reservedBy;
        for (int i = 0; i < reservingMos.length; i++) {
            final String reservingLdn = reservingMos[i].getLocalDistinguishedName();
            final String reservingType = getMoTypeFromLdn(reservingLdn);
            if ("IpHostLink".equals(reservingType) || "Ip".equals(reservingType)) {
                continue;
            }
            if (!OAM_MO_TYPES.contains(reservingType) || isTrafficMo(reservingLdn)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The old state is read first, and the undo step is pushed only after the set has succeeded,
     * so a failed lock leaves nothing on the stack.
     */
    public void lockMoWithRollback(final String ldn) throws RbsConfigurationFailedException {
        try {
            final Object oldState = getAttribute(ldn, "administrativeState");
            setAttribute(ldn, "administrativeState", RbsConfigurationDefinitions.ADMINISTRATIVE_STATE_LOCKED);
            IpRollbackStackImpl.getInstance().pushSet(ldn, new String[] { "administrativeState" }, new Object[] { oldState });
        } catch (final RbsConfigurationFailedException e) {
            throw e;
        } catch (final MoAccessException e) {
            throw new RbsConfigurationFailedException("Lock failed!", "Could not lock the MO " + ldn, e);
        }
    }

    public void performActionAddStaticRoute(final String ipAddress, final String networkMask, final String nextHopIpAddress,
            final Integer routeMetric, final boolean redistribute) throws RbsConfigurationFailedException {
        // A null routeMetric throws NullPointerException here, before any transaction is run.
        TransactionHandler.run(new StaticRouteAdder(ipAddress, networkMask, nextHopIpAddress, routeMetric.intValue(), redistribute));
    }

    /**
     * Walks the routing table entries by index and deletes only the first entry whose destination
     * and next hop both match. The network mask is not compared. If no entry matches, the thrown
     * RbsConfigurationFailedException passes through MoOperation with its own reason.
     */
    public void performActionDeleteStaticRoute(final String ipAddress, final String nextHopIpAddress) throws RbsConfigurationFailedException {
        final String reason = "Could not delete the static route to " + ipAddress + " via " + nextHopIpAddress;
        TransactionHandler.run(new MoOperation("Delete static route failed!", reason) {
            public void execute(final Coordinator coordinator) throws MoAccessException {
                final IpRoutingTableMo ipRoutingTableMo = (IpRoutingTableMo) getMo(IP_ROUTING_TABLE_LDN);
                final int numberOfRoutes = ipRoutingTableMo.actionNumberOfRoutes(coordinator);
                for (int i = 0; i < numberOfRoutes; i++) {
                    final Struct route = ipRoutingTableMo.actionGetRoutingTableEntry(i, coordinator);
                    if (ipAddress.equals(route.getValue("destinationIpAddr")) && nextHopIpAddress.equals(route.getValue("nextHopIpAddr"))) {
                        ipRoutingTableMo.actionDeleteStaticRoute(route, coordinator);
                        return;
                    }
                }
                throw new RbsConfigurationFailedException("Delete static route failed!", "No such static route in " + IP_ROUTING_TABLE_LDN);
            }
        });
    }

    public void changeNodeInterfaceName(final String nodeInterfaceName) throws RbsConfigurationFailedException {
        try {
            // Goes through setAttribute, so the change runs in its own transaction.
            setAttribute(IP_LDN, "nodeInterfaceName", nodeInterfaceName);
        } catch (final RbsConfigurationFailedException e) {
            throw e;
        } catch (final MoAccessException e) {
            throw new RbsConfigurationFailedException("Change of nodeInterfaceName failed",
                    "Could not set nodeInterfaceName " + nodeInterfaceName + " on " + IP_LDN, e);
        }
    }

    /**
     * A failed read stops the method before anything changes. The undo is pushed as the action
     * actionChangeNodeInterfaceName with the old name, and only after the change has succeeded.
     */
    public void changeNodeInterfaceNameWithRollback(final String nodeInterfaceName) throws RbsConfigurationFailedException {
        final Object oldNodeInterfaceName;
        try {
            oldNodeInterfaceName = getAttribute(IP_LDN, "nodeInterfaceName");
        } catch (final MoAccessException e) {
            throw new RbsConfigurationFailedException("Change of nodeInterfaceName failed", "Could not read nodeInterfaceName of " + IP_LDN, e);
        }
        changeNodeInterfaceName(nodeInterfaceName);
        IpRollbackStackImpl.getInstance().pushAction(IP_LDN, "actionChangeNodeInterfaceName", new String[] { "nodeInterfaceName" },
                new Object[] { oldNodeInterfaceName });
    }

    /**
     * A null list is ignored. The list must be the commonmo AttrListImpl, because any other
     * implementation fails the cast. Only values whose conversion returned a different object are
     * written back.
     */
    public void convertBackMoReferencesInAttrList(final AttrList attrList) throws MoNotFoundException {
        if (attrList == null) {
            return;
        }
        for (int i = 0; i < attrList.size(); i++) {
            final Object value = ((se.elnolia.crbs.omf.mao.commonmo.AttrListImpl) attrList).getValue(i);
            final Object converted = convertBack(value);
            if (converted != value) {
                ((se.elnolia.crbs.omf.mao.commonmo.AttrListImpl) attrList).setValue(i, converted);
            }
        }
    }

    public RbsConfigurationHelper getRbsConfigurationHelper() {
        // The helper is looked up in the context on each call, not cached.
        return (RbsConfigurationHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(RbsConfigurationHelper.class);
    }

    /**
     * Synchronized so the parser is built at most once per instance. If the constructor throws,
     * the field stays null and the next call tries again.
     */
    private synchronized MomParser getMomParser() throws RbsConfigurationFailedException {
        if (momParser == null) {
            momParser = new MomParser(RbsConfigurationDefinitions.MOM_PARSER_USE_CELLO_MOM);
        }
        return momParser;
    }

    /** An MO reference (or array of them) as its LDN, so that it survives the MO's deletion. */
    private static Object keepReferenceByLdn(final Object value) {
        // Already an LDN reference, so it is returned as it is.
        if (value instanceof StringReplacingManagedObject) {
            return value;
        }
        if (value instanceof ManagedObject) {
            return new StringReplacingManagedObject(((ManagedObject) value).getLocalDistinguishedName());
        }
        // Each element is converted on its own. The result is still a ManagedObject[], so
        // convertBack recognises it later.
        if (value instanceof ManagedObject[]) {
            final ManagedObject[] mos = (ManagedObject[]) value;
            final StringReplacingManagedObject[] ldns = new StringReplacingManagedObject[mos.length];
            for (int i = 0; i < mos.length; i++) {
                ldns[i] = (StringReplacingManagedObject) keepReferenceByLdn(mos[i]);
            }
            return ldns;
        }
        return value;
    }

    /**
     * A single LDN reference is looked up and throws MoNotFoundException if the MO is absent. For
     * an array, a new array is returned only if some element changed; otherwise the same array is
     * returned, which lets convertBackMoReferencesInAttrList skip the write by an identity check.
     * For example, [MO A, LDN "X=1"] gives [A, the MO found for "X=1"].
     */
    private Object convertBack(final Object value) throws MoNotFoundException {
        if (value instanceof StringReplacingManagedObject) {
            return getMo(((StringReplacingManagedObject) value).getLdn());
        }
        if (value instanceof ManagedObject[]) {
            final ManagedObject[] references = (ManagedObject[]) value;
            final ManagedObject[] mos = new ManagedObject[references.length];
            boolean replaced = false;
            for (int i = 0; i < references.length; i++) {
                mos[i] = (ManagedObject) convertBack(references[i]);
                replaced |= mos[i] != references[i];
            }
            return replaced ? mos : value;
        }
        return value;
    }

    /** One MO operation in a transaction of its own; a failure keeps its own reason. */
    private abstract static class MoOperation implements TransactionPackage {

        /**
         * The slogan and reason put into every exception this operation reports.
         */
        private final String slogan;
        private final String reason;

        MoOperation(final String slogan, final String reason) {
            this.slogan = slogan;
            this.reason = reason;
        }

        /**
         * An RbsConfigurationFailedException thrown from execute keeps its own reason. Any other
         * exception is wrapped, with its reason appended to this operation's reason.
         */
        public void handleExecutionException(final Exception exception) throws RbsConfigurationFailedException {
            if (exception instanceof RbsConfigurationFailedException) {
                throw (RbsConfigurationFailedException) exception;
            }
            throw new RbsConfigurationFailedException(slogan, ExceptionHelper.appendReason(reason, exception), exception);
        }

        /**
         * Transaction failures are always wrapped with this operation's slogan and reason.
         */
        public void handleTransactionException(final Exception exception) throws RbsConfigurationFailedException {
            throw new RbsConfigurationFailedException(slogan, ExceptionHelper.appendReason(reason, exception), exception);
        }
    }
}
