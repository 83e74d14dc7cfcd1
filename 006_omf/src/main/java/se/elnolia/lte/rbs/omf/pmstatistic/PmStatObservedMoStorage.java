/*
 * Tracks, for each observation class, which managed objects of its MO type exist in the MO
 * repository, and routes counter values for them into one PmStatValueStorage per class. The
 * constructor looks up the instances of each type and keys each one by type name plus FRO id. It
 * builds value storages in class order, so an ObservedMo's containerIndex selects its storage.
 * setMeasuredData turns a counter id into an MO type, finds the observed MO by key and forwards
 * the value, spreading it to every instance when the FRO id is -1. reset re-reads the repository
 * mid ROP and reconciles maps and storages before clearing values; lookedUpMos is scratch state
 * that each lookup refills.
 */
package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.pms.generic.MeasuredDataReusable;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.support.debug.trace.LogHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.mo.FroInfoProvider;
import se.elnolia.lte.rbs.omf.pmcommon.PmMisc;
import se.elnolia.lte.rbs.omf.pmcommon.PmWrapperProviderI;

public class PmStatObservedMoStorage {

    /**
     * One storage per observation class, in the same order as the constructor's observationClasses
     * array.
     */
    private final PmStatValueStorage[] valueStorages;
    /**
     * Parallel to observedMoTypes: each map holds ObservedMo entries keyed by type name followed
     * by FRO id, e.g. type "Cell" with id 7 gives key "Cell7".
     */
    private final Map[] observedMoMaps;
    private final String[] observedMoTypes;
    /**
     * Scratch list of LookedUpMo that every moRepositoryLookUp call clears and refills, so its
     * contents hold only until the next lookup.
     */
    private final List lookedUpMos;
    private final PmWrapperProviderI pmWrapperProvider;
    static Class thisClassCache;
    /**
     * Resolved once through class$ and cached in thisClassCache; used as the trace context and for
     * the logger name.
     */
    private static final Class THIS_CLASS = PmStatObservedMoStorage.thisClassCache == null
            ? (PmStatObservedMoStorage.thisClassCache = class$("se.elnolia.lte.rbs.omf.pmstatistic.PmStatObservedMoStorage"))
            : PmStatObservedMoStorage.thisClassCache;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String E_NODE_B_FUNCTION_MO_TYPE = "ENodeBFunction";

    /**
     * Runs one repository lookup per observation class and creates maps and storages in class
     * order.
     */
    public PmStatObservedMoStorage(final ObservationClass[] observationClasses, final PmWrapperProviderI pmWrapperProvider) {

        this.logger.traceGeneral(THIS_CLASS, "Creating observed MO storage and value storage");
        this.pmWrapperProvider = pmWrapperProvider;
        final ArrayList valueStorageList = new ArrayList();
        this.lookedUpMos = new ArrayList();
        this.observedMoMaps = new HashMap[observationClasses.length];
        this.observedMoTypes = new String[observationClasses.length];

        for (int containerIndex = 0; containerIndex < observationClasses.length; ++containerIndex) {
            final String moType = observationClasses[containerIndex].object_class_name;
            final String[] counterNames = observationClasses[containerIndex].class_attribute_list;
            this.observedMoTypes[containerIndex] = moType;
            this.observedMoMaps[containerIndex] = new HashMap();
            // Refills lookedUpMos for this type only; the storage created below reads it before
            // the next iteration clears it.
            moRepositoryLookUp(moType);
            if (this.lookedUpMos.isEmpty()) {
                this.logger.traceDebug(THIS_CLASS, "No MO is added as observed");
            } else {
                final Iterator iterator = this.lookedUpMos.iterator();
                while (iterator.hasNext()) {
                    final LookedUpMo lookedUpMo = (LookedUpMo) iterator.next();
                    final String observedMoKey = createObservedMoKey(moType, lookedUpMo.froId);
                    final ObservedMo observedMo = new ObservedMo(lookedUpMo.ldn, lookedUpMo.froId, moType, containerIndex);
                    // getObservedMoMap returns the first map whose type matches ignoring case,
                    // which is this class's map unless an earlier class has the same type.
                    getObservedMoMap(moType).put(observedMoKey, observedMo);
                    if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
                        this.logger.traceDebug(THIS_CLASS, "MO " + lookedUpMo.toString() + " is added as observed");
                    }
                }
            }
            // The new storage is seeded with the ldn of every MO just looked up, the same set that
            // was put into the map.
            valueStorageList.add(new PmStatValueStorage(moType, getLookedUpMosLdns(), counterNames, this.pmWrapperProvider));
        }
        this.valueStorages = (PmStatValueStorage[]) valueStorageList.toArray(new PmStatValueStorage[valueStorageList.size()]);
    }

    /**
     * Linear scan over the types; returns null when no observation class has this type, and
     * callers check for that.
     */
    private Map getObservedMoMap(final String moType) {
        Map observedMoMap = null;
        for (int i = 0; i < this.observedMoTypes.length; i++) {
            if (moType.equalsIgnoreCase(this.observedMoTypes[i])) {
                observedMoMap = this.observedMoMaps[i];
                break;
            }
        }
        return observedMoMap;
    }

    public void setMeasuredData(final int counterId, final int froId, final int counterValue, final boolean validityFlag)
            throws PmStatCounterValueException {
        // Negative ids are logged and dropped without an exception.
        if (counterId < 0) {
            this.logger.traceError(THIS_CLASS, "Invalid counter Id " + counterId);
            return;
        }

        // Only -1 with a true flag spreads the value to all instances; with a false flag, -1 is
        // looked up like any other id and throws unless such a key exists.
        if (isFroIdInvalid(froId) && validityFlag) {
            setSuspectMarkedMeasuredData(counterId, counterValue, validityFlag);
            return;
        }

        final String moType = getMoTypeFromCounterId(counterId);
        final String observedMoKey = createObservedMoKey(froId, moType);
        final Map observedMoMap = getObservedMoMap(moType);

        // A null map means the counter's type is not observed: logged and ignored, whereas an
        // unknown MO of an observed type throws below.
        if (observedMoMap == null) {
            this.logger.traceError(THIS_CLASS, "No observed Mo for Counter id:" + counterId + ", Mo Type:" + moType);
            return;
        }
        final ObservedMo observedMo = (ObservedMo) observedMoMap.get(observedMoKey);
        if (observedMo == null) {
            throw new PmStatCounterValueException("MO with id " + froId + " is not an observed MO");
        }
        // The MO's ldn is passed along so the storage of its class can file the value under that
        // instance.
        this.valueStorages[observedMo.containerIndex].setMeasuredData(observedMo.ldn, counterId, froId, counterValue, validityFlag);
    }

    public void validateMeasuredData() {

        // Delegates to every storage in class order.
        for (int i = 0; i < this.valueStorages.length; i++) {
            this.valueStorages[i].validateMeasuredData();
        }
    }

    public void setSuspectFlag() {
        for (int i = 0; i < this.valueStorages.length; i++) {
            this.valueStorages[i].setSuspectFlag();
        }
    }

    public MeasuredDataReusable[] getMeasuredData() {
        // Indexed like valueStorages, one container per observation class.
        final MeasuredDataReusable[] containers = new MeasuredDataReusable[this.valueStorages.length];
        for (int i = 0; i < containers.length; i++) {
            containers[i] = this.valueStorages[i].getMeasuredData();
        }
        return containers;
    }

    /**
     * Sets the counter value for all observed MO instances of the counter's MO type.
     * Used when the received FRO id is invalid, so the counter is suspect marked for all instances.
     */
    public void setSuspectMarkedMeasuredData(final int counterId, final int counterValue, final boolean validityFlag)
            throws PmStatCounterValueException {

        final String moType = getMoTypeFromCounterId(counterId);
        this.logger.traceGeneral(THIS_CLASS, "Received invalid froId for counterId: "
                + counterId + ". " + "Counter will be suspect marked for all known MO instances of moType: " + moType + ".");

        final Map observedMoMap = getObservedMoMap(moType);

        if (observedMoMap == null) {
            this.logger.traceError(THIS_CLASS, "No observed Mo for Counter id:" + counterId + ", Mo Type:" + moType);
            return;
        }
        final Iterator iterator = observedMoMap.values().iterator();
        while (iterator.hasNext()) {
            final ObservedMo observedMo = (ObservedMo) iterator.next();
            // Each observed MO gets the same value under its own ldn and its own FRO id, not the
            // -1 that was received.
            this.valueStorages[observedMo.containerIndex].setMeasuredData(observedMo.ldn, counterId, observedMo.froId, counterValue,
                    validityFlag);
        }
    }

    /**
     * Mid ROP refresh of the observed MOs of each MO type:
     * 1. after a yield, a value storage locked by PMS is recreated
     * 2. MOs found in the repository that are not observed are added
     * 3. observed MOs no longer found are removed
     * 4. the measured data values are reset
     */
    public void reset() {

        for (int i = 0; i < this.valueStorages.length; i++) {
            final String moType = this.valueStorages[i].getMoType();

            final long start = PmMisc.startTime();
            // Yielding before each type lets other threads run between the per-type refreshes; the
            // time spent is only logged.
            Thread.yield();
            final long yieldTime = PmMisc.timeSpent(start);
            this.logger.traceDebug(THIS_CLASS, "Mid ROP refresh of MO type " + moType + " started after yield: " + yieldTime);
            if (this.valueStorages[i].isLocked()) {
                this.logger.traceDebug(THIS_CLASS, "ValueStorage locked by PMS, creating new");
                // Receives the ldns in the map before this refresh changes them, so the new
                // storage starts with the same observed set.
                this.valueStorages[i].recreate(getObservedMosLdns(moType));
            }

            moRepositoryLookUp(moType);
            // Collects the ldns already handled in this pass; handleUnknownLdnObservedMo uses it
            // so it does not remove from the storage an ldn that an earlier looked-up MO has just
            // claimed.
            final List newLdns = new LinkedList();
            Iterator iterator = this.lookedUpMos.iterator();
            while (iterator.hasNext()) {
                final LookedUpMo lookedUpMo = (LookedUpMo) iterator.next();
                final String observedMoKey = createObservedMoKey(moType, lookedUpMo.froId);
                final ObservedMo observedMo = (ObservedMo) getObservedMoMap(moType).get(observedMoKey);
                // Three cases by key: no entry means a new MO, same ldn means unchanged, a
                // different ldn means the MO was replaced; all three leave the entry marked
                // updated.
                if (observedMo == null) {
                    handleUnknownObservedMo(moType, observedMoKey, lookedUpMo, i);
                } else if (observedMo.ldn.equals(lookedUpMo.ldn)) {
                    handleLnownLdnObservedMo(observedMo, lookedUpMo);
                } else {
                    handleUnknownLdnObservedMo(moType, observedMoKey, observedMo, lookedUpMo, newLdns, i);
                }
                newLdns.add(lookedUpMo.ldn);
            }
            // Must follow the loop: any entry still unmarked was not found in this lookup and is
            // dropped.
            validateUpdated(moType, i);
            // Values are cleared last, once the observed set is final.
            this.valueStorages[i].resetMeasuredDataValues();
        }
    }

    /**
     * Example: key "Cell7" maps to ldn A and the repository now reports ldn B with id 7; A's entry
     * is replaced by a marked entry for B, A leaves the storage unless an earlier MO in this pass
     * has ldn A, and B is added.
     */
    private void handleUnknownLdnObservedMo(final String moType,
                                            final String observedMoKey,
                                            final ObservedMo observedMo,
                                            final LookedUpMo lookedUpMo,
                                            final List newLdns,
                                            final int containerIndex) {

        final Map observedMoMap = getObservedMoMap(moType);
        observedMoMap.remove(observedMoKey);
        if (!newLdns.contains(observedMo.ldn)) {
            this.valueStorages[containerIndex].removeObservedMo(observedMo.ldn);
        }
        final ObservedMo newObservedMo = new ObservedMo(lookedUpMo.ldn, lookedUpMo.froId, moType, containerIndex);
        newObservedMo.setUpdated(true);
        observedMoMap.put(observedMoKey, newObservedMo);
        this.valueStorages[containerIndex].addObservedMo(lookedUpMo.ldn);
        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
            this.logger.traceDebug(THIS_CLASS,
                                   "MO " + observedMo.toString() + " is replaced with " + lookedUpMo.toString() + " as observed");
        }
    }

    /**
     * The entry is kept as is; marking it stops validateUpdated from removing it.
     */
    private void handleLnownLdnObservedMo(final ObservedMo observedMo, final LookedUpMo lookedUpMo) {
        observedMo.setUpdated(true);
        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
            this.logger.traceDebug(THIS_CLASS, "MO " + lookedUpMo.toString() + " is reset");
        }
    }

    private void handleUnknownObservedMo(final String moType,
                                         final String observedMoKey,
                                         final LookedUpMo lookedUpMo,
                                         final int containerIndex) {

        // The new entry is marked at once so the validateUpdated pass of the same reset keeps it.
        final ObservedMo observedMo = new ObservedMo(lookedUpMo.ldn, lookedUpMo.froId, moType, containerIndex);
        observedMo.setUpdated(true);
        getObservedMoMap(moType).put(observedMoKey, observedMo);
        this.valueStorages[containerIndex].addObservedMo(lookedUpMo.ldn);
        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
            this.logger.traceDebug(THIS_CLASS, "MO " + lookedUpMo.toString() + " is added as observed");
        }
    }

    // -1 marks an invalid FRO id
    private boolean isFroIdInvalid(final int froId) {
        return froId == -1;
    }

    private void validateUpdated(final String moType, final int containerIndex) {
        // Mark-and-sweep: marked entries are unmarked for the next reset, and unmarked ones are
        // removed.
        final Map observedMoMap = getObservedMoMap(moType);
        if (observedMoMap != null) {
            final Iterator iterator = observedMoMap.values().iterator();
            while (iterator.hasNext()) {
                final ObservedMo observedMo = (ObservedMo) iterator.next();
                if (observedMo.updated) {
                    observedMo.setUpdated(false);
                } else {
                    // Removing through the iterator avoids a ConcurrentModificationException from
                    // the HashMap while iterating.
                    iterator.remove();
                    // The storage loses the ldn only when the repository no longer holds it; an
                    // ldn still present keeps its values in the storage.
                    if (this.pmWrapperProvider.getMoRepository().lookup(observedMo.ldn) == null) {
                        this.valueStorages[containerIndex].removeObservedMo(observedMo.ldn);
                    }
                    if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
                        this.logger.traceDebug(THIS_CLASS, "MO " + observedMo.toString() + " removed as observed");
                    }
                }
            }
        }
    }

    public void completeGaugeCollection() {

        for (int i = 0; i < this.valueStorages.length; i++) {
            // Delegates to every storage in class order.
            this.valueStorages[i].completeGaugeCollection();
        }
    }

    private void moRepositoryLookUp(final String moType) {

        this.logger.traceDebug(THIS_CLASS, "Getting instances for " + moType + " in repository");
        // Clearing first means a null or empty result leaves the list empty instead of holding the
        // previous type's MOs.
        this.lookedUpMos.clear();
        final MoIterator moIterator = this.pmWrapperProvider.getMoRepository().lookupType(moType);

        if (moIterator != null && moIterator.size() != 0) {
            while (moIterator.hasMoreElements()) {
                final ManagedObject mo = moIterator.nextMo();
                final String ldn = mo.getLocalDistinguishedName();
                // Instances whose class name contains "Deprecated" are skipped and never observed.
                if (!mo.getClass().toString().contains("Deprecated")) {
                    try {
                        // Each other instance is cast to FroInfoProvider; a MoAccessException from
                        // getFroId is logged and only this MO is left out.
                        final int froId = ((FroInfoProvider) mo).getFroId(null);
                        final LookedUpMo lookedUpMo = new LookedUpMo(ldn, froId);
                        this.lookedUpMos.add(lookedUpMo);
                        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
                            this.logger.traceDebug(THIS_CLASS, "MO found: " + lookedUpMo.toString());
                        }
                    } catch (MoAccessException e) {
                        this.logger.traceError(THIS_CLASS, e.getMessage());
                    }
                }
            }
        } else {
            this.logger.traceDebug(THIS_CLASS, "No MO found");
        }
    }

    private String[] getObservedMosLdns(final String moType) {
        String[] ldns;
        final Map observedMoMap = getObservedMoMap(moType);
        // Returns an empty array when no observation class has this type.
        if (observedMoMap == null) {
            ldns = new String[0];
        } else {
            ldns = new String[observedMoMap.size()];
            int i = 0;
            final Iterator iterator = observedMoMap.values().iterator();
            while (iterator.hasNext()) {
                final ObservedMo observedMo = (ObservedMo) iterator.next();
                // Only entries whose moType equals the argument exactly, including case, are
                // copied.
                if (observedMo.moType.equals(moType)) {
                    ldns[i++] = observedMo.ldn;
                }
            }
        }
        return ldns;
    }

    private String[] getLookedUpMosLdns() {
        // Copies the ldns of the latest lookup in list order, so it reflects whichever type was
        // looked up last.
        final String[] ldns = new String[this.lookedUpMos.size()];
        int i = 0;
        final Iterator iterator = this.lookedUpMos.iterator();
        while (iterator.hasNext()) {
            final LookedUpMo lookedUpMo = (LookedUpMo) iterator.next();
            ldns[i++] = lookedUpMo.ldn;
        }
        return ldns;
    }

    /**
     * @param froId
     *            - id of the FRO
     * @param moType
     *            - MO type
     * @return String - key of the MO
     */
    private String createObservedMoKey(final int froId, final String moType) {

        String key;
        // If the MO type is Fake then key needs to be ENodeBFunction<froId>
        if ("Fake".equals(moType)) {
            // Both overloads yield type name followed by id; this one swaps the argument order.
            key = createObservedMoKey(E_NODE_B_FUNCTION_MO_TYPE, froId);
        } else {
            key = createObservedMoKey(moType, froId);
        }

        return key;
    }

    private String getMoTypeFromCounterId(final int counterId) {
        // The upper 16 bits minus one give the counter table id: counterId 0x00030005 gives 3 - 1
        // = 2, whose type is then read from CounterHelper.
        final int counterTableId = (counterId >> 16) - 1;
        String moType = CounterHelper.getMoType(counterTableId);
        if ("Fake".equals(moType)) {
            // Counters of the Fake type are filed under ENodeBFunction MOs.
            moType = E_NODE_B_FUNCTION_MO_TYPE;
        }
        return moType;
    }

    private String createObservedMoKey(final String moType, final int froId) {
        final StringBuffer buffer = new StringBuffer();
        // The id is appended in decimal, so -1 gives e.g. "Cell-1".
        buffer.append(moType).append(froId);
        return new String(buffer);
    }

    public String toString() {
        final StringBuffer buffer = new StringBuffer(100);

        // Output is this header, then each observed MO as "ldn"(froId), comma separated within
        // each map, then a closing brace.
        buffer.append("PmStatObservedMoStorage Object {\n  Observed MO's:");
        for (int index = 0; index < this.observedMoMaps.length; index++) {
            final Iterator i = this.observedMoMaps[index].values().iterator();
            while (i.hasNext()) {
                final ObservedMo observedMo = (ObservedMo) i.next();
                buffer.append(observedMo.toString());

                if (i.hasNext()) {
                    buffer.append(", ");
                }
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * One observed instance; containerIndex selects its storage in valueStorages.
     */
    private class ObservedMo {

        private final String ldn;
        private final int froId;
        private final String moType;
        private final int containerIndex;
        /**
         * Mark-and-sweep flag for reset, false at construction.
         */
        private boolean updated;

        public ObservedMo(final String ldn, final int froId, final String moType, final int containerIndex) {
            super();
            this.ldn = ldn;
            this.froId = froId;
            this.moType = moType;
            this.containerIndex = containerIndex;
            this.updated = false;
        }

        public void setUpdated(final boolean updated) {
            this.updated = updated;
        }

        public String toString() {
            final StringBuffer buffer = new StringBuffer(100);

            buffer.append('"').append(this.ldn);
            buffer.append("\"(").append(this.froId);
            buffer.append(')');
            return buffer.toString();
        }
    }

    /**
     * ldn and FRO id read from one repository instance during the latest lookup.
     */
    private class LookedUpMo {

        private final String ldn;
        private final int froId;

        public LookedUpMo(final String ldn, final int froId) {
            super();
            this.ldn = ldn;
            this.froId = froId;
        }

        public String toString() {
            final StringBuffer buffer = new StringBuffer(100);

            buffer.append('"').append(this.ldn);
            buffer.append("\"(").append(this.froId);
            buffer.append(')');
            return buffer.toString();
        }
    }

    /**
     * Resolves a class by name and rethrows ClassNotFoundException as NoClassDefFoundError with
     * the original exception as its cause.
     */
    static Class class$(final String className) {
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
        return clazz;
    }
}
