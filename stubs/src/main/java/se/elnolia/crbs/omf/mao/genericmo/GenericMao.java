// Stand-in for the platform generic MAO base (se.elnolia.crbs.omf.mao.genericmo.GenericMao):
// an MO in the node's MO tree with its attribute store, mirrored to the resource layer (FRO).
// Every write made with a Coordinator is journalled in that transaction and undone on rollback,
// and registers the MO to be prepared (prepare hook) at commit. A null Coordinator writes at once;
// a read with a null Coordinator sees the committed values (not those written in a running transaction).
// Created through GenericMaoFactory: constructor, then preCreateValidation,
// addFroParametersAtCreate (given the client's attributes and the MO model's defaults of the writable others)/
// addMaoParametersAtCreate (the parameters stored and sent to the FRO), postCreate.
package se.elnolia.crbs.omf.mao.genericmo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoHasChildrenException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.cello.transaction.Resource;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.metadata.AttributeMetaData;
import se.elnolia.crbs.omf.mao.commonmo.mo.FroInfoProvider;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public class GenericMao implements ManagedObject, SetProtectedAttributes, Resource, Reservable, FroInfoProvider {

    public static final String RESERVED_BY = "reservedBy";

    /** The node's name prefix in the network (system property node.namePrefix; none by default). */
    private static final String NAME_PREFIX = System.getProperty("node.namePrefix", "");

    private static final Pattern RESULT = Pattern.compile("result=(-?\\d+)");

    protected GenericMaoContext genericMaoContext;

    private final InitialMaoContext initialMaoContext;
    private final ManagedObject parent;
    private final String identity;
    private final String moType;
    private final Integer softwareRevision;
    private final Map attributes = new LinkedHashMap();
    private final Map additionalAttributes = new LinkedHashMap();
    private final List reservedBy = new ArrayList();
    /** Attribute name to {Coordinator, existed, value}: the committed value of an attribute written in that transaction. */
    private final Map committedValues = new HashMap();
    private boolean removed;
    private Coordinator createdIn;

    /** Create: the MO parent,moType=identity, added to the MO tree with the given attributes. */
    public GenericMao(final ManagedObject parent, final AttrList attributeList, final String identity, final String moType,
            final GenericMaoContext genericMaoContext, final Integer softwareRevision, final Coordinator coordinator,
            final InitialMaoContext initialMaoContext) throws MoAccessException {
        this.parent = parent;
        this.identity = identity;
        this.moType = moType;
        this.genericMaoContext = genericMaoContext;
        this.softwareRevision = softwareRevision;
        this.initialMaoContext = initialMaoContext;
        this.createdIn = coordinator;
        if (attributeList != null) {
            for (int i = 0; i < attributeList.size(); i++) {
                attributes.put(attributeList.getName(i), attributeList.getValue(i));
                updateReservations(attributeList.getName(i), null, attributeList.getValue(i), coordinator);
            }
        }
        addToTree(coordinator);
    }

    /** Recover: the MO of the recovered data, added to the MO tree under its LDN with its attributes. */
    public GenericMao(final MoDataWrapper recoveredData, final String moType, final GenericMaoContext genericMaoContext,
            final InitialMaoContext initialMaoContext) throws MoNameAlreadyTakenException, MoAccessException {
        final String ldn = recoveredData.getLocalDistinguishedName();
        final int comma = ldn.lastIndexOf(',');
        this.parent = comma < 0 ? null : MoRepository.instance().lookup(ldn.substring(0, comma));
        if (comma >= 0 && parent == null) {
            throw new MoNotFoundException(ldn.substring(0, comma));
        }
        this.identity = ldn.substring(ldn.lastIndexOf('=') + 1);
        this.moType = moType;
        this.genericMaoContext = genericMaoContext;
        this.softwareRevision = null;
        this.initialMaoContext = initialMaoContext;
        attributes.putAll(recoveredData.getAttributes());
        additionalAttributes.putAll(recoveredData.getAdditionalAttributes());
        addToTree(null);
    }

    private void addToTree(final Coordinator coordinator) throws MoAccessException {
        MoRepository.instance().add(this);
        if (coordinator != null) {
            coordinator.addUndo(() -> MoRepository.instance().remove(this));
        }
    }

    /** Runs the create hooks and sends the MO's parameters to the resource layer. Called by the factory. */
    void performCreate(final AttrList clientAttributes, final Coordinator coordinator) throws MoAccessException {
        final AttrListImpl given = new AttrListImpl(clientAttributes);
        registerGenericMaoInTransaction(coordinator);
        preCreateValidation(given, coordinator);
        AttrList stored = addFroParametersAtCreate(withModelDefaults(given), new AttrListImpl(given), coordinator);
        stored = addMaoParametersAtCreate(stored, new AttrListImpl(given), coordinator);
        // The stored parameters replace the given ones; values the MAO wrote while it was made stay.
        for (int i = 0; i < given.size(); i++) {
            if (stored.indexOf(given.getName(i)) < 0) {
                updateReservations(given.getName(i), attributes.remove(given.getName(i)), null, coordinator);
            }
        }
        for (int i = 0; i < stored.size(); i++) {
            updateReservations(stored.getName(i), attributes.put(stored.getName(i), stored.getValue(i)), stored.getValue(i), coordinator);
        }
        ResourceLayer.getInstance().create(getLocalDistinguishedName(), moType, new LinkedHashMap(attributes), coordinator);
        postCreate(given, coordinator);
    }

    /** The given attributes and the MO model's defaults of the others a client may give (not read-only): the parameters the platform signals at create. */
    private AttrListImpl withModelDefaults(final AttrList given) throws MoAccessException {
        final AttrListImpl signal = new AttrListImpl(given);
        for (Iterator i = genericMaoContext.getMoMetaDataFinder().getMoData(moType).getAttributes().values().iterator(); i.hasNext();) {
            final AttributeMetaData metaData = (AttributeMetaData) i.next();
            if (metaData.getData().hasDefaultValue() && !metaData.isReadOnly() && signal.indexOf(metaData.getName()) < 0) {
                signal.addAttribute(metaData.getName(), metaData.getData().getDefaultValue(genericMaoContext.getMoMetaDataFinder()));
            }
        }
        return signal;
    }

    // ---------------------------------------------------------------- hooks

    public void preCreateValidation(final AttrList attributeList, final Coordinator coordinator) throws MoAccessException {
    }

    /** The parameters stored and sent to the resource layer at create; by default those given. */
    public AttrList addFroParametersAtCreate(final AttrList signalParameters, final AttrList clientProvidedParameters,
            final Coordinator coordinator) throws MoAccessException {
        return signalParameters;
    }

    public AttrList addMaoParametersAtCreate(final AttrList attributeList, final AttrList attributeListForImplicitCreate,
            final Coordinator coordinator) throws MoAccessException {
        return attributeList;
    }

    public void postCreate(final AttrList attributeList, final Coordinator coordinator) throws MoAccessException {
    }

    /** The value to store for a set; by default the value given. */
    public Object preSet(final String attributeName, final Map attributeData, final Object value, final Coordinator coordinator)
            throws MoAccessException {
        return value;
    }

    public void postSet(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
    }

    public void preDelete(final Coordinator coordinator) throws MoAccessException {
    }

    /** Called at commit of each transaction that wrote this MO. */
    public void prepare(final Coordinator coordinator) throws PrepareFailedException {
    }

    public void postRecover() throws MoAccessException {
    }

    protected void preGetAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
    }

    /** The resource layer reports that a parameter changed: stored and notified (AVC). */
    public void parameterChanged(final String attributeName, final Object attributeValue) {
        attributes.put(attributeName, attributeValue);
        getMaoContext().getAVCNotificationSender().pushAVC(this, new String[] {attributeName}, new Object[] {attributeValue});
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().reportAvc(getLocalDistinguishedName(), attributeName, attributeValue);
    }

    // ---------------------------------------------------------------- attributes

    public Object getAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        final Object[] committed = coordinator == null ? (Object[]) committedValues.get(attributeName) : null;
        if (committed != null && ((Coordinator) committed[0]).isActive()) {
            if (Boolean.TRUE.equals(committed[1])) {
                return committed[2];
            }
        } else if (attributes.containsKey(attributeName)) {
            return attributes.get(attributeName);
        }
        if (RESERVED_BY.equals(attributeName)) {
            return reservedBy.toArray(new ManagedObject[reservedBy.size()]);
        }
        if ((moType + "Id").equals(attributeName)) {
            return identity;
        }
        final AttributeMetaData metaData = genericMaoContext.getMoMetaDataFinder().getMoAttributes(moType, attributeName);
        if (metaData != null && metaData.getData().hasDefaultValue()) {
            return metaData.getData().getDefaultValue(genericMaoContext.getMoMetaDataFinder());
        }
        throw new NoSuchAttributeException(attributeName, moType);
    }

    public Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator) throws MoAccessException {
        preGetAttributes(attributeNames, coordinator);
        final Object[] values = new Object[attributeNames.length];
        for (int i = 0; i < attributeNames.length; i++) {
            values[i] = getAttribute(attributeNames[i], coordinator);
        }
        return values;
    }

    public void setAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        final Object value = preSet(attributeName, new HashMap(), attributeValue, coordinator);
        write(attributeName, value, coordinator);
        postSet(attributeName, value, coordinator);
    }

    public void setAttributes(final String[] attributeNames, final Object[] attributeValues, final Coordinator coordinator) throws MoAccessException {
        for (int i = 0; i < attributeNames.length; i++) {
            setAttribute(attributeNames[i], attributeValues[i], coordinator);
        }
    }

    public void setReadOnlyAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        write(attributeName, attributeValue, coordinator);
    }

    public void setRestrictedAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        write(attributeName, attributeValue, coordinator);
    }

    public void setAttributeWithoutValidation(final String attributeName, final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        write(attributeName, attributeValue, coordinator);
    }

    /** Stores the value, sends it to the resource layer and tells the AVC subscribers. */
    private void write(final String attributeName, final Object value, final Coordinator coordinator) throws MoAccessException {
        registerGenericMaoInTransaction(coordinator);
        final boolean existed = attributes.containsKey(attributeName);
        final Object old = attributes.put(attributeName, value);
        updateReservations(attributeName, old, value, coordinator);
        if (coordinator != null) {
            final Object[] committed = (Object[]) committedValues.get(attributeName);
            if (committed == null || !((Coordinator) committed[0]).isActive()) {
                committedValues.put(attributeName, new Object[] {coordinator, Boolean.valueOf(existed), old});
            }
            coordinator.addUndo(() -> {
                if (existed) {
                    attributes.put(attributeName, old);
                } else {
                    attributes.remove(attributeName);
                }
            });
        }
        ResourceLayer.getInstance().set(getLocalDistinguishedName(), attributeName, value, coordinator);
        genericMaoContext.getAvcRegistratorFactory().getAvcRegistrator().reportAvc(getLocalDistinguishedName(), attributeName, value, coordinator);
    }

    /** The attributes as stored now (name to value), for listing. */
    public Map getStoredAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap(attributes));
    }

    /** The additional (persistent, not modelled) attributes as stored now, for saving the MO over a node restart. */
    public Map getAdditionalAttributes() {
        return Collections.unmodifiableMap(new LinkedHashMap(additionalAttributes));
    }

    public Object getAdditionalAttribute(final String attributeName, final Coordinator coordinator) throws MoAccessException {
        return additionalAttributes.get(attributeName);
    }

    public void setAdditionalAttribute(final String attributeName, final Object attributeValue, final Coordinator coordinator) throws MoAccessException {
        final boolean existed = additionalAttributes.containsKey(attributeName);
        final Object old = additionalAttributes.put(attributeName, attributeValue);
        if (coordinator != null) {
            coordinator.addUndo(() -> {
                if (existed) {
                    additionalAttributes.put(attributeName, old);
                } else {
                    additionalAttributes.remove(attributeName);
                }
            });
        }
    }

    public void deleteAdditionalAttribute(final String attributeName, final Coordinator coordinator) {
        if (additionalAttributes.containsKey(attributeName)) {
            final Object old = additionalAttributes.remove(attributeName);
            if (coordinator != null) {
                coordinator.addUndo(() -> additionalAttributes.put(attributeName, old));
            }
        }
    }

    // ---------------------------------------------------------------- actions

    /** Sends the action to the resource layer and returns its answer; a refusal is a FroRequestFailedException. */
    public Map sendActionWithCfm(final String actionName, final Coordinator coordinator, final Map parameters) throws MoAccessException {
        return ResourceLayer.getInstance().action(getLocalDistinguishedName(), actionName, parameters);
    }

    /** The result code in a refusal's variables ("result=16842753, ..." gives "16842753"), or null. */
    public String getResultFromString(final String variables) {
        if (variables == null) {
            return null;
        }
        final Matcher matcher = RESULT.matcher(variables);
        return matcher.find() ? matcher.group(1) : null;
    }

    // ---------------------------------------------------------------- delete and reservation

    /** Deletes this MO; refused while it has children. */
    public void delete(final Coordinator coordinator) throws MoAccessException {
        preDelete(coordinator);
        if (getChildren().hasMoreElements()) {
            throw new MoHasChildrenException(getLocalDistinguishedName(), "has children");
        }
        deleteInternal(coordinator);
    }

    /** Deletes this MO and the MOs below it, without the checks of delete. */
    public void deleteInternal(final Coordinator coordinator) throws MoAccessException {
        for (MoIterator children = getChildren(); children.hasMoreElements();) {
            final ManagedObject child = children.nextMo();
            if (child instanceof GenericMao) {
                ((GenericMao) child).deleteInternal(coordinator);
            } else {
                child.delete(coordinator);
            }
        }
        registerGenericMaoInTransaction(coordinator);
        removeFromTree(coordinator);
    }

    /** Takes this MO out of the MO tree and the resource layer (MAOs override it to skip their own delete handling). */
    protected void deleteFromProxy(final Coordinator coordinator) throws MoAccessException {
        removeFromTree(coordinator);
    }

    private void removeFromTree(final Coordinator coordinator) throws MoAccessException {
        for (Iterator i = new ArrayList(attributes.entrySet()).iterator(); i.hasNext();) {
            final Map.Entry attribute = (Map.Entry) i.next();
            updateReservations((String) attribute.getKey(), attribute.getValue(), null, coordinator);
        }
        MoRepository.instance().remove(this);
        removed = true;
        ResourceLayer.getInstance().delete(getLocalDistinguishedName(), coordinator);
        if (coordinator != null) {
            coordinator.addUndo(() -> {
                removed = false;
                try {
                    MoRepository.instance().add(this);
                } catch (MoAccessException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** Adds an MO made outside the factories to the MO tree under this MO. */
    public void addChild(final ManagedObject child) {
        MoRepository.instance().addChild(this, child);
    }

    /** A reference attribute reserves the MOs it refers to (their reservedBy): the old ones are released, the new ones reserved. */
    private void updateReservations(final String attributeName, final Object oldValue, final Object newValue, final Coordinator coordinator)
            throws MoAccessException {
        if (RESERVED_BY.equals(attributeName)) {
            return;
        }
        final List released = references(oldValue);
        final List reserved = references(newValue);
        for (Iterator i = released.iterator(); i.hasNext();) {
            final Object target = i.next();
            if (!reserved.remove(target)) {
                ((Reservable) target).release(this, coordinator);
            }
        }
        for (Iterator i = reserved.iterator(); i.hasNext();) {
            ((Reservable) i.next()).reserve(this, coordinator);
        }
    }

    private static List references(final Object value) {
        final List references = new ArrayList();
        final Object[] values = value instanceof ManagedObject[] ? (Object[]) value : new Object[] {value};
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Reservable) {
                references.add(values[i]);
            }
        }
        return references;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void reserve(final ManagedObject reservingMo, final Coordinator coordinator) throws MoAccessException {
        reservedBy.add(reservingMo);
        if (coordinator != null) {
            coordinator.addUndo(() -> reservedBy.remove(reservingMo));
        }
    }

    public void release(final ManagedObject reservingMo, final Coordinator coordinator) throws MoAccessException {
        if (reservedBy.remove(reservingMo) && coordinator != null) {
            coordinator.addUndo(() -> reservedBy.add(reservingMo));
        }
    }

    // ---------------------------------------------------------------- transaction

    public void registerGenericMaoInTransaction(final Coordinator coordinator) throws MoAccessException {
        if (coordinator != null && coordinator.isActive()) {
            try {
                coordinator.register(this);
            } catch (InactiveTransactionException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void handleTransactionWrite(final Coordinator coordinator) throws MoAccessException {
        registerGenericMaoInTransaction(coordinator);
    }

    /** The transaction this MO was created in (null if recovered or created outside one). */
    public Coordinator getCreatedInCoordinator() {
        return createdIn;
    }

    // ---------------------------------------------------------------- identity

    /** The id of this MO's object in the resource layer. */
    public int getFroId(final Coordinator coordinator) {
        return ResourceLayer.getInstance().getFroId(getLocalDistinguishedName());
    }

    public InitialMaoContext getMaoContext() {
        return initialMaoContext;
    }

    public GenericMaoContext getGenericMaoContext() {
        return genericMaoContext;
    }

    public Integer getSoftwareRevision() {
        return softwareRevision;
    }

    public MoIterator getChildren() {
        return MoRepository.instance().children(this);
    }

    public ManagedObject getParent() {
        return parent;
    }

    public String getType() {
        return moType;
    }

    public String getMoType() {
        return moType;
    }

    public String getId() {
        return getLocalDistinguishedName();
    }

    /** The value of this MO's RDN, e.g. "3" for RfPort=3. */
    public String getRdnId(final Coordinator coordinator) {
        return identity;
    }

    public String getLocalDistinguishedName() {
        return parent == null ? getRelativeDistinguishedName() : parent.getLocalDistinguishedName() + "," + getRelativeDistinguishedName();
    }

    public String getFullDistinguishedName() {
        return NAME_PREFIX.length() == 0 ? getLocalDistinguishedName() : NAME_PREFIX + "," + getLocalDistinguishedName();
    }

    public String getRelativeDistinguishedName() {
        return moType + "=" + identity;
    }

    public String toString() {
        return getLocalDistinguishedName();
    }
}
