/*
 * Adds per-attribute validation and handling of deprecated attributes to the generic
 * managed-object adapter. Subclasses register validators in registerValidators; they run before
 * create, after each set, and at prepare, where removed objects get the delete check instead.
 * Deprecated names from getDeprecatedAttributesMap are written to other MOs on set and read from
 * the first target on get. On create they are stripped from the attribute list and queued until
 * postCreate writes them. The last transaction coordinator seen is kept, so reads pass the
 * caller's coordinator to the superclass only when it belongs to that transaction.
 */
package se.elnolia.lte.rbs.omf.common.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.TransactionRequiredException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.PrepareFailedException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.exception.NotFoundException;
import se.elnolia.lte.rbs.omf.common.exception.PreCreateValidationException;

public class AbstractGenericAttributeValidatorMao extends GenericMao {

    private static final Class THIS_CLASS = AbstractGenericAttributeValidatorMao.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Attribute name to a List of AbstractAttributeValidator, in registration order. Stays null
     * until the first getValidatorMap call, which builds and fills it once.
     */
    private Map attrValidatorMap;

    /**
     * Coordinator of the most recent transaction seen by create, set, delete, reserve or release.
     * getCoordinatorToUse compares incoming coordinators against it by transaction ID.
     */
    private Coordinator lastTransactionUsed;
    
    /**
     * Set only by preCreateValidation, so it stays null for an instance that never went through
     * that step, and isCreatedInCurrentTransaction then returns false.
     */
    private Coordinator createdInCurrentTransaction;

    /**
     * Deprecated attribute values taken from the create list, queued as ReplacementInfo until
     * postCreate writes them on their target MOs. Created lazily by getReplacingAttrAtCreateList.
     */
    private List replacingAttrAtCreateList;

    /**
     * Create-time constructor. All state handling is in the superclass; the validator map is not
     * built here but on first use.
     */
    public AbstractGenericAttributeValidatorMao(ManagedObject moParent, AttrList attr,
            String moName, String maoWrapperName, GenericMaoContext genericMaoCtx, Integer rbsId,
            Coordinator coordinator, InitialMaoContext maoCtx) throws MoAccessException {
        super(moParent, attr, moName, maoWrapperName, genericMaoCtx, rbsId, coordinator, maoCtx);
        logger.traceEnter(THIS_CLASS, "GenericAttributeValidatorMao()");
        logger.traceReturn(THIS_CLASS, "GenericAttributeValidatorMao()");
    }

    /**
     * Recovery constructor that rebuilds the object from stored data. Like the other constructor,
     * it leaves every field of this class at null.
     */
    public AbstractGenericAttributeValidatorMao(final MoDataWrapper data, final String coreKey,
            final GenericMaoContext genericMaoContext, final InitialMaoContext maoContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(data, coreKey, genericMaoContext, maoContext);
        logger.traceEnter(THIS_CLASS, "GenericAttributeValidatorMao(recover)");
        logger.traceReturn(THIS_CLASS, "GenericAttributeValidatorMao(recover)");
    }

    /**
     * Builds the map on first call by running the subclass registerValidators hook, then returns a
     * HashMap clone. The clone is shallow: callers cannot change which names are mapped, but the
     * validator lists are shared with the stored map.
     */
    public Map getValidatorMap() {
        logger.traceEnter(THIS_CLASS, "getValidatorMap()");

        // The map is created before registerValidators runs because registerValidator writes
        // straight into attrValidatorMap and would find null otherwise.
        if (attrValidatorMap == null) {
            attrValidatorMap = new HashMap();
            registerValidators();
        }
        logger.traceReturn(THIS_CLASS, "getValidatorMap()");
        return (Map) ((HashMap) attrValidatorMap).clone();
    }

    /**
     * Hook for subclasses to call registerValidator once per validator. The default registers
     * nothing, so every validation step then does no work.
     */
    protected void registerValidators() {

    }

    /**
     * Relies on attrValidatorMap already existing, which holds when it is called from
     * registerValidators inside getValidatorMap. The same validator can be registered under
     * several names and then runs once per name.
     */
    protected final void registerValidator(final String attributeName, final AbstractAttributeValidator validator) {
        logger.traceEnter(THIS_CLASS, "registerValidator(attributeName["
                + attributeName + "]" + ")");
        List attributeList = null;
        // The first validator for a name creates that name's list; later ones are appended, so the
        // validators run in the order they were registered.
        if (attrValidatorMap.containsKey(attributeName)) {
            attributeList = (List) attrValidatorMap.get(attributeName);
        } else {
            attributeList = new ArrayList();
            attrValidatorMap.put(attributeName, attributeList);
        }
        attributeList.add(validator);
        logger.traceReturn(THIS_CLASS, "registerValidator()");
    }

    /**
     * Runs the create validators for every attribute in the create list, in list order. Attributes
     * with no registered validators are skipped.
     */
    public void preCreateValidation(AttrList attr, Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "preCreateValidation(AttrList, Coordinator)");
        // Stored before validation runs so that validators can call isCreatedInCurrentTransaction
        // with the same coordinator and get true.
        createdInCurrentTransaction = coordinator;
        // Stores the coordinator and registers this object in the transaction before any validator
        // runs.
        registerAndStoreCoordinator(coordinator, true);
        final Map attributeValidatorList = getValidatorMap();
        String attributeName;
        Object attributeValue;
        for (int attrIndex = 0; attrIndex < attr.size(); attrIndex++) {
            attributeName = attr.getName(attrIndex);
            attributeValue = attr.getValue(attrIndex);

            if (attributeValidatorList.containsKey(attributeName)) {
                try {
                    validateAtCreate(attributeValue, attr,
                            (List) attributeValidatorList.get(attributeName), coordinator);
                } catch (final PrepareFailedException e) {
                    // The first failing validator stops the loop. Its reason is rethrown under
                    // this object's MO type, so later attributes are not validated.
                    throw new PreCreateValidationException(getMoType(), e.reason);
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "preCreateValidation(AttrList, Coordinator)");
    }

    /**
     * Calls validateAtCreate on each validator in list order, passing the full create list so that
     * a validator can check an attribute against the others.
     */
    private void validateAtCreate(final Object attributeValue, final AttrList attr,
            final List attributeValidators, final Coordinator coordinator)
            throws PrepareFailedException {
        for (final Iterator iterator = attributeValidators.iterator(); iterator.hasNext();) {
            ((AbstractAttributeValidator) iterator.next()).validateAtCreate(this, attributeValue,
                    attr, coordinator);
        }
    }

    /**
     * 
     * @param coordinator
     * @return Returns 'true' if created in current transaction.
     */
    public boolean isCreatedInCurrentTransaction (Coordinator coordinator) {
        boolean createdInCurrTransaction = false;
        // Matches by transaction ID rather than by object identity. For example, a create in
        // transaction 5 makes calls with any coordinator of transaction 5 return true, and calls
        // from transaction 6 return false.
        if (createdInCurrentTransaction != null) {
            createdInCurrTransaction = (createdInCurrentTransaction.getTransactionID() ==
                                        coordinator.getTransactionID());
        }
        return createdInCurrTransaction;
    } 

    /**
     * Runs after an attribute has been set. Validators registered for that name get handlePostSet
     * without a coordinator, so the coordinator is stored first for their use.
     */
    public void postSet(String attributeName, Object attributeValue, Coordinator coordinator)
            throws ResourceUnavailableException, MoAccessException {
        logger.traceEnter(THIS_CLASS, "postSet, attribute: " + attributeName
                + "=" + attributeValue);
        Map attrValidatorMap = getValidatorMap();
        if (attrValidatorMap.containsKey(attributeName)) {
            // Registers this object in the transaction only when the attribute has validators, so
            // that prepare later runs for it.
            registerAndStoreCoordinator(coordinator, true);
            for (Iterator iterator = ((List) attrValidatorMap.get(attributeName)).iterator(); iterator
                    .hasNext();) {
                ((AbstractAttributeValidator) iterator.next()).handlePostSet(this, attributeName,
                        attributeValue);
            }

        }
        // Runs for every attribute, so the coordinator is stored even when no validator applies.
        // For a validated attribute the earlier call already stored it and this call changes
        // nothing.
        registerAndStoreCoordinator(coordinator, false);
        logger.traceReturn(THIS_CLASS, "postSet");
    }

    /**
     * Only records the coordinator, ignoring null, and does not register this object in the
     * transaction.
     */
    public void preDelete(Coordinator coordinator) throws ResourceUnavailableException,
            MoAccessException {
        if (coordinator != null) {
            lastTransactionUsed = coordinator;
        }
        
    }

    /**
     * Validate attributes to ensure that they are valid.
     * 
     * @throws PrepareFailedException
     *             indicating that the prepare has failed due to invalid
     *             attributes.
     */
    public void prepare(Coordinator coordinator) throws PrepareFailedException {
        logger.traceEnter(THIS_CLASS, "prepare()");

        // Runs every validator for every registered attribute, not only for attributes changed in
        // this transaction. The order of attributes follows HashMap iteration.
        Map attrValidatorMap = getValidatorMap();
        for (final Iterator iterator = attrValidatorMap.keySet().iterator(); iterator.hasNext();) {
            for (final Iterator validatorIterator = ((List) attrValidatorMap.get(iterator.next()))
                    .iterator(); validatorIterator.hasNext();) {
                // isRemoved is checked for each validator, so a removed object gets
                // validateAtDelete from all of them and an existing one gets validateAtPrepare.
                if (isRemoved()) {
                    ((AbstractAttributeValidator) validatorIterator.next()).validateAtDelete(this,
                            coordinator);
                } else {
                    ((AbstractAttributeValidator) validatorIterator.next()).validateAtPrepare(this,
                            coordinator);
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "prepare()");
    }

    /**
     * Stores the coordinator and optionally registers this object in its transaction. A null
     * coordinator is ignored entirely.
     */
    protected final void registerAndStoreCoordinator(Coordinator coordinator, boolean registerInTransaction) {
        if (coordinator != null) {
            // The stored coordinator is replaced only when the transaction ID changes. Within one
            // transaction the first coordinator object seen stays stored.
            if (lastTransactionUsed == null || lastTransactionUsed.getTransactionID() != coordinator.getTransactionID()) {
                lastTransactionUsed = coordinator;
            }
            // A failed registration is logged and not rethrown, so the caller carries on as if the
            // object had been registered.
            try {
                if (registerInTransaction) {
                    registerGenericMaoInTransaction(coordinator);
                }
            } catch (MoAccessException e) {
                logger.traceError(THIS_CLASS, "Could not register in the coordinator, got exception: " + e);
            }
        }
    }
    
    /**
     * Subclasses map a deprecated attribute name to a Pair(target LDN, target attribute name), or
     * to a List of such Pairs.
     */
    protected Map getDeprecatedAttributesMap() throws MoAccessException {
        // Default is an empty map, so no attribute is deprecated and every get and set goes
        // straight to this MO.
        return Collections.EMPTY_MAP;
    }

    /**
     * Prepares the create attribute lists in a fixed order before the superclass handles them.
     * Both lists must be AttrListImpl instances, or the casts fail.
     */
    public final AttrList addFroParametersAtCreate(AttrList alBefore, AttrList alAfter, Coordinator ctx)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        // Map-driven deprecated attributes are removed from alBefore first, so the subclass hooks
        // and the superclass never see them.
        handleDeprecatedAtCreateFromMap(alBefore);
        createDeprecatedWithSpecialHandling((AttrListImpl)alBefore, (AttrListImpl)alAfter);
        performSpecialHandlingAtCreate((AttrListImpl)alBefore, (AttrListImpl)alAfter, ctx);
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
        // The superclass gets alBefore after deprecated entries were removed and after any changes
        // the hooks made.
        return super.addFroParametersAtCreate(alBefore, alAfter, ctx);
    }
    
    /**
     * Hook for subclass changes to the create lists, with the transaction at hand. The default
     * leaves both lists unchanged.
     */
    protected void performSpecialHandlingAtCreate (final AttrListImpl alBefore, final AttrListImpl alAfter, final Coordinator ctx) 
            throws MoAccessException {
        //do nothing
    }
    
    /**
     * Hook for deprecated attributes not covered by the map, for example by using
     * removeAttributeAndGetValueDuringCreate and storeReplacementInfoAtCreate. The default does
     * nothing.
     */
    protected void createDeprecatedWithSpecialHandling(final AttrListImpl alBefore, final AttrListImpl alAfter) {
        //do nothing
    }
    
    /**
     * The target MOs cannot be written before this object exists, so values are queued here and
     * applied in postCreate. With map entry oldA to a List of Pair(L1, newA) and Pair(L2, newB),
     * and oldA=5 in the list, two entries are queued: L1 gets newA=5 and L2 gets newB=5.
     */
    private void handleDeprecatedAtCreateFromMap(final AttrList alBefore) throws MoAccessException {
        Map depMap = getDeprecatedAttributesMap();
        Set<String> deprAttrs = depMap.keySet();
        for (String depAttr: deprAttrs) {
            // Names absent from the create list are skipped, so only deprecated attributes the
            // caller supplied are forwarded.
            int idx = alBefore.indexOf(depAttr);
            if (idx != -1) {
                Object attrValueToUse = alBefore.getValue(idx);
                // The value is read before the element is removed, since the index is not valid
                // after removal.
                alBefore.removeElementAt(idx);
                Object ret = depMap.get(depAttr);
                // As on set, the map value is one Pair or a List of Pairs, each with name as target
                // LDN and value as target attribute name. Only the first occurrence found by
                // indexOf is removed.
                List pairs = (ret instanceof List) ? (List)ret : Collections.singletonList(ret);
                for (Iterator it = pairs.iterator(); it.hasNext();) {
                    Pair pair = (Pair)it.next();
                    storeReplacementInfoAtCreate(pair.name, (String)pair.value, attrValueToUse);
                }
            }
        }
    }
    
    /**
     * Creates the queue on first use, so postCreate can iterate it even when nothing was queued.
     */
    private List getReplacingAttrAtCreateList() {
        if (replacingAttrAtCreateList == null) {
            replacingAttrAtCreateList = new ArrayList();
        }
        return replacingAttrAtCreateList;
    }
    
    /**
     * Queues one write of attributeValue to attributeName on the MO at ldn. It is applied in
     * postCreate in queue order.
     */
    protected final void storeReplacementInfoAtCreate(final String ldn, final String attributeName, final Object attributeValue) {
        getReplacingAttrAtCreateList().add(new ReplacementInfo(ldn, attributeName, attributeValue));
    }
    
      /**
       * Applies the queued deprecated values to their target MOs within the create transaction,
       * then runs the superclass postCreate.
       */
      public void postCreate(AttrList attr, Coordinator coordinator) throws 
      MoAccessException {
          List replaceList = getReplacingAttrAtCreateList();
          for (Iterator iterator = replaceList.iterator(); iterator.hasNext();) {
              ReplacementInfo info = (ReplacementInfo)iterator.next();
              String ldn = info.ldn;
              // Targets are looked up in the MO repository by LDN. Unlike get and set, this lookup
              // has no special case for this object's own LDN.
              ManagedObject mo = genericMaoContext.
              getMoRepositoryWrapper().lookup(ldn);
              // A missing target stops the loop with NotFoundException. Entries after it are not
              // applied, and the queue keeps its contents because it is cleared only after the
              // loop.
              if (mo == null) {
                  String message = "MO " + ldn + " with replacing attribute " +
                  info.attributeName + " not found.";
                  throw new NotFoundException("EUtranCellFDD/EUtranCellTDD", message);
              }
              mo.setAttribute(info.attributeName, info.attributeValue, 
                      coordinator);
          }
          // Clearing the queue keeps a later create on this instance from writing these values
          // again.
          getReplacingAttrAtCreateList().clear();
          super.postCreate(attr, coordinator);
      }

    /**
     * 
     * @param alBefore
     *            AttrList
     * @param attributeName
     *            String
     * @return the value from attribute list, or null if not found
     */
    protected final Object removeAttributeAndGetValueDuringCreate(final AttrList alBefore,
            final String attributeName) {
        // Only the first occurrence of the name is removed. A name that is absent returns null,
        // the same as a value that could not be read.
        int idx = alBefore.indexOf(attributeName);
        Object attributeValue = null;
        if (idx != -1) {
            try {
                attributeValue = alBefore.getValue(idx);
            } catch (MoAccessException e) {
                //value stays null
            }
            // The element is removed even if reading its value failed, so the superclass never
            // gets the attribute.
            alBefore.removeElementAt(idx);
        }
        return attributeValue;
    }

    /**
     * Sets one attribute in three stages. The subclass hook can consume it or change it, a
     * deprecated name is sent to its target MOs, and only what is left is written here through the
     * superclass.
     */
    public final void setAttribute(final String attributeName,
            final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                "setAttribute(attributeName[" + attributeName
                        + "], attributeValue[" + attributeValue + "])");
        // A null result means the subclass handled the attribute completely, and nothing more is
        // done.
        Pair p = performSpecialHandllingAtSet(attributeName, attributeValue, 
                coordinator);
        if (p != null) {
            // Deprecated handling uses the name and value from the hook's result, not the original
            // arguments.
            Pair retPair = handleDeprecatedAtSet(p.name, p.value, coordinator);
            if (retPair != null) {
                // subclass has nothing more to do with depr or non-depre attribute
                super.setAttribute(retPair.name, retPair.value, coordinator);
            } 
        } //else nothing more to be done        
        logger.traceReturn(THIS_CLASS, "setAttribute()");
    }

    /**
     * Runs the same stages as setAttribute for each pair. Attributes handled elsewhere are
     * dropped, and the rest are written in one superclass call.
     */
    public final void setAttributes(final String[] attributeNames,
            final Object[] attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setAttributes(no of attributes = "
                + attributeNames.length + ")");
        // Parallel lists that keep names and values aligned by index. For names [x, y, z] where
        // the hook returns null for y, the superclass gets [x, z] and their two values.
        List toBeSetList = new ArrayList();
        List toBeSetValueList = new ArrayList();
        for (int i = 0; i < attributeNames.length; i++) {
            Pair namePair = performSpecialHandllingAtSet(attributeNames[i],
                    attributeValue[i],
                    coordinator);
            if (namePair != null) {
                Pair retPair = handleDeprecatedAtSet(namePair.name,
                        namePair.value, coordinator);
                if (retPair != null) {
                    toBeSetList.add(retPair.name);
                    toBeSetValueList.add(retPair.value);
                }
            } //else nothing more to do for this attribute
        }
        // The superclass is called even when every attribute was handled elsewhere, in which case
        // both arrays are empty.
        super.setAttributes(
                (String[]) toBeSetList.toArray(new String[toBeSetList.size()]),
                toBeSetValueList.toArray(new Object[toBeSetValueList.size()]),
                coordinator);
        logger.traceReturn(THIS_CLASS, "setAttributes()");
    }
    
    /**
     * Do any special handling on the attribute before deciding the attribute is needed to be set in this MO or if it should go down in the hierarchy.
     * @param attrName
     * @param attrVal
     * @param coordinator
     * @return the Pair(attributeName, attributeValue), null if this MO does not need to set it
     * @throws MoAccessException
     */
    protected Pair performSpecialHandllingAtSet(final String attrName, 
            final Object attrVal, final Coordinator coordinator) 
            throws MoAccessException {
        // Default passes the attribute on unchanged.
        return new Pair(attrName, attrVal);
    }
    
    /**
     * Handle setting of deprecated attributes
     * @param attrName
     * @param attrVal
     * @param coordinator
     * @return the Pair(attributeName, attributeValue) that necessitates a direct setAttribute in this MO, or null if this MO does not need to do it further
     * @throws MoAccessException
     */
    private Pair handleDeprecatedAtSet(final String attrName, 
            final Object attrVal, final Coordinator coordinator) 
            throws MoAccessException {
        Pair retPair = null;
        // Map-driven deprecated names are fully handled by setDeprecatedFromMap and return null.
        // Other names go to the subclass hook, whose default returns them unchanged for this MO to
        // set.
        if (!setDeprecatedFromMap(attrName, attrVal, coordinator)) {
            retPair = setDeprecatedWithSpecialHandling(attrName, attrVal, coordinator);
        } //else nothing more to be done.
        return retPair;
    }
    
    /**
     * Returns true when the name is in the deprecated map, after writing the value to every target
     * MO. Names not in the map return false without any write.
     */
    private boolean setDeprecatedFromMap(final String attrName,
            final Object attributeValue, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "setDeprecatedFromMap(" + attrName + ")");
        boolean isDeprecated = false;
        Map deprecatedMap = getDeprecatedAttributesMap();
        if (deprecatedMap.keySet().contains(attrName)) {
            Object value = deprecatedMap.get(attrName);
            // A List value fans the write out to every target pair in list order. A single Pair
            // writes to one target.
            if (value instanceof List) {
               for (Iterator it = ((List)value).iterator(); it.hasNext();) {
                   setDeprecatedAttributeOnOtherMo((Pair)it.next(), attributeValue, coordinator);
               }
            } else {
                setDeprecatedAttributeOnOtherMo((Pair)value, attributeValue, coordinator);
            }
            // Counts as handled even if every target pair had a null LDN and nothing was written.
            isDeprecated = true;
        }
        logger.traceReturn(THIS_CLASS, "setDeprecated(Attribute is depreicated ["
                                        + isDeprecated + "])");
        return isDeprecated;
    }
    
    /**
     * 
     * @param attributeName
     * @param attributeValue
     * @param coordinator
     * @return the Pair(attributeName, attributeValue) if this MO needs to set it further, null if setting was done
     * @throws MoAccessException
     */
    protected Pair setDeprecatedWithSpecialHandling (final String attributeName, 
            final Object attributeValue, final Coordinator coordinator)
    throws MoAccessException {
        // Default hands the attribute back so that this MO sets it.
        return new Pair(attributeName, attributeValue);
    }
    
    /**
     * Writes the value to the target MO's attribute named in the pair, using the caller's
     * coordinator. The target must exist, or NotFoundException is thrown.
     */
    private void setDeprecatedAttributeOnOtherMo(final Pair val, final Object attrVal, 
            final Coordinator coordinator)
            throws MoAccessException {
        String deprMoLdn = (String)val.name;
        // A pair with a null LDN drops the value without writing it anywhere.
        if (deprMoLdn != null) {
            String deprAttrName = (String)val.value;
            getExistingDeprecatedMo(deprMoLdn).setAttribute(deprAttrName, 
                    attrVal, coordinator);
        } //else ignore setting
    }
    
    /**
     * Reads a deprecated name from its target MO and any other name from this MO.
     */
    public final Object getAttribute(final String attributeName,
            final Coordinator coordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                "getAttribute(attributeName[" + attributeName + "])");
        // For a name in the deprecated map, the value read from the target is returned as is, even
        // when it is null.
        final Object deprecatedAttribute = getDeprecated(attributeName, coordinator);
        Object attributeValue = deprecatedAttribute;
        // A null from getDeprecated for a name outside the deprecated map is read as "not
        // deprecated", and the value is then read from this MO.
        if (deprecatedAttribute == null && !getDeprecatedAttributesMap().containsKey(attributeName)) {
            // Own attributes are read with the filtered coordinator, so a caller outside this
            // object's last transaction reads with null.
            attributeValue = super.getAttribute(attributeName,
                    getCoordinatorToUse(coordinator));
        }
        logger.traceReturn(THIS_CLASS,
                "getAttribute(returnValue[" + attributeValue + "])");
        return attributeValue;
    }

    /**
     * Returns one value per requested name, in request order, by splitting the request into own
     * and deprecated names and then merging the results.
     */
    public final Object[] getAttributes(final String[] attributeNames, final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getAttributes()");
        List validAttributeNames = new ArrayList();
        Map deprecatedAttributeMap = new HashMap();
        for (int i = 0; i < attributeNames.length; i++) {
            final String attributeName = attributeNames[i];
            // Deprecated values are read with the caller's coordinator, while own values are read
            // with the filtered coordinator in one superclass call.
            final Object deprecatedValue = getDeprecated(attributeName, coordinator);
            // The same rule as getAttribute: a name is treated as own only when it is not in the
            // map and the special-handling hook returned null.
            if (deprecatedValue == null && !getDeprecatedAttributesMap().containsKey(attributeName)) {
                validAttributeNames.add(attributeName);
            } else {
                deprecatedAttributeMap.put(attributeName, deprecatedValue);
            }
        }
        Object[] allAttributeValues = super.getAttributes((String[]) validAttributeNames.toArray(new String[validAttributeNames.size()]), getCoordinatorToUse(coordinator));
        logger.traceReturn(THIS_CLASS, "getAttributes()");
        // For a request [a, d, b] where d is deprecated, the superclass reads [a, b] and returns
        // [va, vb], and the merge gives [va, vd, vb].
        return combineAttributeLists(attributeNames, validAttributeNames, allAttributeValues, deprecatedAttributeMap);
    }
    
    /**
     * Hook for reading deprecated names not in the map. Returning null makes the caller read the
     * attribute from this MO.
     */
    protected Object getDeprecatedWithSpecialHandling(final String attrName, final Coordinator coordinator) 
    throws MoAccessException {
        return null;
    }
    
    /**
     * Stores the coordinator and releases through the superclass.
     * 
     * @param parent
     *            ManagedObject
     * @param coordinator -
     *            Transaction in which this object has been registered.
     */
    public void release(ManagedObject parent, Coordinator coordinator) throws TransactionRequiredException, 
    MoAccessException, ProcessingFailureException {
        // Only stores the coordinator without registering, so reads later in the same transaction
        // keep passing it through getCoordinatorToUse.
        registerAndStoreCoordinator(coordinator, false);
        super.release(parent, coordinator);
    }
    
    /**
     * Stores the coordinator and reserves through the superclass.
     * 
     * @param parent
     *            ManagedObject
     * @param coordinator -
     *            Transaction in which this object has been registered.
     */
    public void reserve(ManagedObject parent, Coordinator coordinator) throws TransactionRequiredException, 
    ProcessingFailureException, ResourceUnavailableException, MoAccessException {
        // Same as release: the coordinator is stored for later reads and this object is not
        // registered in the transaction.
        registerAndStoreCoordinator(coordinator, false);
        super.reserve(parent, coordinator);
    }
    
    /**
     * Returns the caller's coordinator only when its transaction ID equals that of the stored
     * coordinator. Otherwise it returns null.
     */
    private Coordinator getCoordinatorToUse(final Coordinator coordinator)
            throws MoAccessException {
        logger.traceEnter(THIS_CLASS,
                "getCoordinatorToUse(coordinator[" + coordinator + "])");
        Coordinator coordinatorToSend = null;
        // With a stored transaction ID of 7, a call from transaction 7 passes its coordinator on,
        // while a call from transaction 8, a null coordinator, or no stored coordinator all give
        // null.
        if (coordinator != null && lastTransactionUsed != null && coordinator.getTransactionID() == lastTransactionUsed.getTransactionID()) {
            coordinatorToSend = coordinator;
        }
        logger.traceReturn(THIS_CLASS,
                "getCoordinatorToUse(Coordinator["
                        + coordinatorToSend + "]");
        return coordinatorToSend;
    }

    /**
     * Returns the value of a deprecated attribute, or null when the name is not handled here.
     */
    private Object getDeprecated(final String attributeName, 
            final Coordinator coordinator) throws MoAccessException {
        logger
                .traceEnter(THIS_CLASS, "getDeprecated(attributeName["
                        + attributeName + "])");
        Object attrValue = null;
        Map deprecatedMap = getDeprecatedAttributesMap();
        if (deprecatedMap.keySet().contains(attributeName)) {
            Object depAttrInfo = deprecatedMap.get(attributeName);
            Pair depAttrPair = null;
            // For a List entry, reads use only the first pair even though set writes to all of
            // them. An empty list gives null.
            if (depAttrInfo instanceof List) {
                List attrList = (List)depAttrInfo;
                if (!attrList.isEmpty()) {
                    depAttrPair = (Pair)attrList.get(0);
                } 
            } else {
                depAttrPair = (Pair)depAttrInfo;
            }
            // A pair with a null LDN reads as null, matching set, which drops writes to such
            // pairs.
            if (depAttrPair != null && depAttrPair.name != null) {
                String deprMoLdn = (String)depAttrPair.name;
                String deprAttrName = (String)depAttrPair.value;
                attrValue = getExistingDeprecatedMo(deprMoLdn).getAttribute(deprAttrName,
                        coordinator);
            }
        } else {    
           // Names not in the map go to the subclass hook. Its default null makes getAttribute
           // fall back to this MO's own value.
           attrValue = getDeprecatedWithSpecialHandling(attributeName, coordinator);
        }
        logger.traceReturn(THIS_CLASS, "getDeprecated(" + attrValue + ")");
        return attrValue;
    }
    
    /**
     * Reads straight from the superclass with the coordinator as given. This skips deprecated
     * handling and the coordinator filtering in getAttribute.
     */
    protected final Object getRawAttribute(final String attributeName, final Coordinator coordinator)
            throws MoAccessException {
        return super.getAttribute(attributeName, coordinator);
    }
    
    /**
     * Writes straight through the superclass. This skips the special-handling hook, the deprecated
     * redirection, and the final setAttribute.
     */
    protected final void setRawAttribute(final String attributeName, final Object attributeValue, 
            final Coordinator coordinator) 
            throws MoAccessException {
        super.setAttribute(attributeName, attributeValue, coordinator);
    }

    /**
     * Returns null when the LDN is neither this object's own nor found in the repository.
     */
    private ManagedObject getDeprecatedMo(final String parentLdn) {
        logger.traceEnter(THIS_CLASS, "getDeprecatedMo(ldn = " + parentLdn
                + ")");
        ManagedObject depMo = null;
        // A target LDN equal to this object's own LDN resolves to this instance without a
        // repository lookup. A deprecated name can therefore map onto another attribute of the
        // same MO.
        if (parentLdn.equals(getLocalDistinguishedName())) {
            depMo = this;
        } else {
            depMo = (ManagedObject) genericMaoContext.getMoRepositoryWrapper()
                    .lookup(parentLdn);
        }
        logger.traceReturn(THIS_CLASS, "getDeprecatedMo()");
        return depMo;
    }

    /**
     * Turns a failed lookup into NotFoundException for this MO type, so the get and set paths
     * never see a null target.
     */
    private ManagedObject getExistingDeprecatedMo(final String ldn) throws MoAccessException {
        ManagedObject mo = getDeprecatedMo(ldn);
        if (mo == null) {
            throw new NotFoundException(getMoType(), "MO " + ldn + " not found.");
        }
        return mo;
    }

    /**
     * Rebuilds the result in request order. Own names take their value from the superclass array
     * at the index where they appear in attributeNames, and deprecated names take theirs from the
     * map.
     */
    private Object[] combineAttributeLists(final String[] requestedAttributes,
            final List attributeNames,
            final Object[] attributeValues, 
            final Map depAttrValueMap) {
        logger.traceEnter(THIS_CLASS, "combineAttributeLists()");
        List attrValueList = new ArrayList();
        for (int i = 0; i < requestedAttributes.length; i++) {
            final String requestedAttributeName = requestedAttributes[i];
            // indexOf finds the first match. A name requested twice appears twice in
            // attributeNames, and both requests get the value at the first index.
            final int idx = attributeNames.indexOf(requestedAttributeName);
            Object attrValueToAdd;
            if (idx >= 0) {
                attrValueToAdd = attributeValues[idx];
            } else {
                // A name found in neither place yields null from the map lookup, and that null is
                // still added so positions stay aligned.
                attrValueToAdd = depAttrValueMap.get(requestedAttributeName);
            }
            attrValueList.add(attrValueToAdd);
        }
        logger.traceReturn(THIS_CLASS, "combineAttributeLists()");
        return attrValueList.toArray(new Object[attrValueList.size()]);
    }
    
    /**
     * One queued create-time write: the target MO's LDN, the attribute name on that MO, and the
     * value taken from the create list.
     */
    private class ReplacementInfo {
        public String ldn;
        public String attributeName;
        public Object attributeValue;
        
        public ReplacementInfo(final String ldn, final String attributeName,
                final Object attributeValue) {
            this.ldn = ldn;
            this.attributeName = attributeName;
            this.attributeValue = attributeValue;
        }
    }

}
