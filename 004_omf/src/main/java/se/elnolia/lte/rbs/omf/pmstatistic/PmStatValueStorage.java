/*
 * Holds per-MO performance counter values for one MO type and maps each counter id onto a slot of
 * a value container: plain counters share an int array, and each PDF counter owns an int array
 * inside an object array. The constructor resolves counter names into CounterInfo records, builds
 * one container per MO instance, then records which PDF slots use the compressed layout, each step
 * reading what the previous one built. Callers then write values with setMeasuredData, mark
 * containers with -1 through validateMeasuredData or setSuspectFlag, restart with
 * resetMeasuredDataValues and fill gauges from MO attributes with completeGaugeCollection, all on
 * the shared measuredData.
 */
package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.pms.generic.MeasuredDataReusable;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.support.debug.trace.LogHelper;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoI;
import se.elnolia.lte.rbs.omf.pmcommon.PmMoRepositoryWrapperI;
import se.elnolia.lte.rbs.omf.pmcommon.PmWrapperProviderI;

/**
 * This is a class describing containers for PM statistics values.
 * 
 */
public class PmStatValueStorage {

    /**
     * Name of the counter whose accepted values setIntValues also pushes to the cell MO.
     */
    private static final String COUNTER_PMRRCCONNMAX ="pmRrcConnMax";
    private static final Class THIS_CLASS = PmStatValueStorage.class;
    private static AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private final String moType;
    private MeasuredDataReusable measuredData;
    /**
     * Names of non-PDF counters in list order; the index of a name here is the CounterInfo
     * position in each container's int values.
     */
    private String[] pegCounters;
    /**
     * Names of PDF counters in list order; the index of a name here is the position in each
     * container's object values.
     */
    private String[] pdfCounters;
    /**
     * Length of the int array created for each PDF slot, parallel to pdfCounters; a compressed PDF
     * gets 1, so its array starts as {0}, meaning zero stored pairs.
     */
    private int[] subCountersPerPdf;
    /**
     * Counter id (Integer) to CounterProperties, for type 6 counters only; filled by
     * addGaugeCounter and walked by completeGaugeCollection.
     */
    private final Map gaugeCounters;
    /**
     * One holder per compressed PDF counter in the list, used to tell whether an object slot holds
     * the compressed layout.
     */
    private CompressedPdfInfoHolder[] compressedPdfInfos;

    /** Key:id(Integer), Values:CounterInfo */
    private final Map counterInfos;
    /**
     * Source of the MO repository, used to read attributes for gauges and to reach cell MOs.
     */
    private final PmWrapperProviderI pmWrapperProvider;
    /**
     * The raw counter name list, kept because setCompressedPdfIndexes walks it a second time after
     * the containers exist.
     */
    private final String[] counterList;
    private static final String EMPTY_STRING = "";

    /**
     * Pairs a compressed PDF counter id with its object slot; index stays -1 until
     * resolveCounterIndex finds a CounterInfo with the same id.
     */
    private static class CompressedPdfInfoHolder {
        private int index = -1;
        private final int counterId;

        public CompressedPdfInfoHolder(int counterId) {
            this.counterId = counterId;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(final int index) {
            this.index = index;
        }

        public int getCounterId() {
            return counterId;
        }
    }

    /**
     * Constructs a new Value Storage for specified MO instances.
     * 
     * @param aMoType
     *            The MO type
     * @param aMoInstances
     *            The MO instances to store counter values for
     * @param aCounterList
     *            List of counters supported by the MO type
     */
    public PmStatValueStorage(String aMoType, String[] aMoInstances, String[] aCounterList,
            PmWrapperProviderI pmWrapperProvider) {
        logger.traceDebug(THIS_CLASS, "Creating value storage for " + aMoType);
        moType = aMoType;
        counterInfos = new HashMap();
        this.pmWrapperProvider = pmWrapperProvider;
        gaugeCounters = new HashMap();
        counterList = aCounterList;
        // These three calls must stay in this order: the containers need the name arrays and sub
        // counter sizes from createCounterInfo, and resolving compressed slots reads counterInfos.
        createCounterInfo(counterList);
        createValueContainers(aMoInstances);
        setCompressedPdfIndexes();
    }

    /**
     * Initializes the CounterInfo instances of this class and stores them in the counterInfos Map, keyed by counter
     * id. The aCounterList parameter holds counter names; a PDF counter gets one CounterInfo per sub counter, any
     * other counter gets a single CounterInfo.
     */
    private void createCounterInfo(String[] aCounterList) {

        logger.traceDebug(THIS_CLASS, "Creating CounterInfo instances");
        List pegs = new ArrayList();
        List pdfs = new ArrayList();
        List noOfCounterValuesList = new ArrayList();
        // Running slot indexes; pegs and PDFs are numbered separately, so a peg and a PDF can both
        // have position 0.
        int pegCounterPosition = 0;
        int pdfCounterPosition = 0;

        for (int i = 0; i < aCounterList.length; i++) {
            // Based on counter name get the counter id and store it
            int counterId;
            // Check if counter name is incorrect
            try {
                counterId = CounterHelper.getCounterId(moType, aCounterList[i]);
            } catch (CounterHelperException e1) {
                logger.traceError(THIS_CLASS, e1.getClass().getName() + ":" + e1.getMessage());
                // A name unknown for this MO type is skipped entirely and takes no slot, so the
                // counters after it move down one position.
                continue;
            }
            int counterType = CounterHelper.getCounterType(counterId);
            if (isPdfType(counterType)) {
                pdfs.add(aCounterList[i]);
                //Check number of counter values for counter id
                int noOfCounterValues = CounterHelper.getNoOfValues(counterId);
                // Compressed PDF
                if (counterType == 8) {
                    // The compressed form stores count, key and value entries that grow on demand,
                    // so the container array starts with a single element holding a count of zero.
                    noOfCounterValuesList.add(new Integer(1));
                } else {
                    noOfCounterValuesList.add(new Integer(noOfCounterValues));
                }

                // Sub counters of a PDF get consecutive ids from the base id: base 400 with 3
                // values gives ids 400, 401 and 402, all at the same position with sub positions
                // 0, 1 and 2.
                for (int subc = 0; subc < noOfCounterValues; subc++) {
                    CounterInfo counterInfo = new CounterInfo(aCounterList[i], counterId, counterType,
                            pdfCounterPosition, subc);
                    // The increment follows the constructor call so that the first CounterInfo
                    // keeps the base id, which resolveCounterIndex later matches.
                    counterId++;
                    counterInfos.put(counterInfo.getCounterId(), counterInfo);
                    logDebugFromToString(counterInfo);
                }
                pdfCounterPosition++;
            } else {
                pegs.add(aCounterList[i]);
                CounterInfo counterInfo = new CounterInfo(aCounterList[i], counterId, counterType, pegCounterPosition);
                counterInfos.put(counterInfo.getCounterId(), counterInfo);
                logDebugFromToString(counterInfo);
                pegCounterPosition++;
                // Gauge counters also live in the peg int array; this call only records their
                // properties for completeGaugeCollection.
                addGaugeCounter(counterId, counterType);
            }
        }

        // Convert the lists into String and int[] arrays and assign to their
        // member variables respectively
        pegCounters = new String[pegs.size()];
        pegs.toArray(pegCounters);
        pdfCounters = new String[pdfs.size()];
        pdfs.toArray(pdfCounters);
        subCountersPerPdf = new int[noOfCounterValuesList.size()];
        for (int i = 0; i < subCountersPerPdf.length; i++) {
            subCountersPerPdf[i] = ((Integer) noOfCounterValuesList.get(i)).intValue();
        }
    }

    /**
     * If trace debug is enabled, the toString method of the provided aObject is invoked and logged to file in debug
     * level.
     * 
     * @param aObject
     *            The object who's toString method is to be invoked
     */
    private void logDebugFromToString(Object aObject) {
        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
            logger.traceDebug(THIS_CLASS, aObject.toString());
        }
    }

    /**
     * Determines based on the input parameter whether the counter is a PDF counter or not.
     * 
     * @param aCounterType
     *            The counter type to check
     * @return True if the counter type is PDF or compressed PDF type, else false
     */
    private boolean isPdfType(int aCounterType) {
        return aCounterType == 5
                || aCounterType == 8;
    }

    /**
     * Adds counter properties for a gauge counter to the "gaugeCounters" Map.
     * 
     * @param counterId
     *            The counter id to get the properties for
     * @param counterType
     *            The counter type
     */
    private void addGaugeCounter(int counterId, int counterType) {
        if (counterType == 6) {
            gaugeCounters.put(new Integer(counterId), CounterHelper.getGaugeCounter(counterId));
        }
    }

    /**
     * Creates a value container per MO instance.
     * 
     * @param aMoInstances
     *            The managed object instances to create value containers for
     */
    private void createValueContainers(String[] aMoInstances) {
        // A new MeasuredDataReusable replaces any earlier one, so all previous containers and
        // their values are dropped before every instance gets a fresh container.
        measuredData = new MeasuredDataReusable(pegCounters, pdfCounters);
        for (int i = 0; i < aMoInstances.length; i++) {
            createValueContainer(aMoInstances[i]);
        }
        if (aMoInstances.length == 0) {
            logger.traceDebug(THIS_CLASS, "No value containers created for " + moType);
        }
    }

    /**
     * Creates a value containers for the specified MO instance.
     * 
     * @param aMoInstance
     *            The managed object instance to create a value container for
     */
    private void createValueContainer(String aMoInstance) {
        logger.traceDebug(THIS_CLASS, "Creating value container for \"" + aMoInstance + '"');
        ValueContainerUpdatable valueContainer = measuredData.addMeasuredValues(aMoInstance);
        Object[] objectValues = valueContainer.getObjectValues();
        // Relies on object slot i matching pdfCounters[i]; each slot gets a zeroed array sized
        // from subCountersPerPdf, for example {0,0,0,0} for a four-bin PDF and {0} for a
        // compressed one.
        if (objectValues.length > 0) {
            for (int i = 0; i < pdfCounters.length; i++) {
                objectValues[i] = new int[subCountersPerPdf[i]];
            }
        }
    }

    /**
     * Adds a container for one more MO instance, with the same zeroed PDF layout as the ones built
     * at construction.
     */
    public void addObservedMo(final String aMoInstance) {
        createValueContainer(aMoInstance);
    }

    /**
     * Drops the container of the given instance from measuredData.
     */
    public void removeObservedMo(final String aMoInstance) {
        measuredData.removeMeasuredValues(aMoInstance);
    }

    /**
     * Recreates the MeasuredData metadata object and creates containers for the MO instances specified in the
     * parameter.
     * 
     * @param aMoInstances
     *            The MO instances to create value containers for
     */
    public void recreate(String[] aMoInstances) {
        // Rebuilding happens only while the structure is locked; when it is unlocked the call does
        // nothing.
        if (isLocked()) {
            measuredData = null;
            createValueContainers(aMoInstances);
        }
    }

    /**
     * Sets a measured value for the specified counter which can be retrieved using the specified froId.
     * 
     * @param aMoInstance
     *            The MO instance the counter relates to
     * @param aCounterId
     *            The uniquely identifying counter id
     * @param aFroId
     *            The uniquely identifying MO instance id
     * @param aCounterValue
     *            The value to set
     * @param aCounterSuspect
     *            Flag indicating whether a counter value is suspicious and should be marked as such during censoring
     * @throws PmStatCounterValueException
     *             If the counter is not an observed counter
     */
    public void setMeasuredData(String aMoInstance, int aCounterId, int aFroId, int aCounterValue, boolean aCounterSuspect)
            throws PmStatCounterValueException {
        if (LogHelper.traceDebugEnabled(THIS_CLASS)) {
            logger.traceDebug(THIS_CLASS, "Setting measured data: counterId = " + aCounterId + ", froId = " + aFroId
                    + ", value = " + aCounterValue + ", suspect = " + aCounterSuspect);
        }
        int counterValue = aCounterValue;
        int dataIndex = -1;
        // The id is looked up directly, so a PDF sub counter is addressed by base id plus bin
        // index: with base 400, id 402 writes bin 2.
        CounterInfo counterInfo = (CounterInfo)counterInfos.get(new Integer(aCounterId));
        if (counterInfo == null) {
            throw new PmStatCounterValueException("Counter with id " + aCounterId
                    + " is not an observed counter for MO with id " + aFroId, true);
        }

        ValueContainerUpdatable vcUpdatable = measuredData.getMeasuredValues(aMoInstance);
        // If the counter is marked as suspect or the counter is an unsupported counter we change the value to -2
        if (aCounterSuspect) {
            counterValue = -2;
        } else if (CounterHelper.isCounterUnSupported(aCounterId)) {
            counterValue = -2;
        }

        // Plain PDF: one bin of the slot's array is overwritten, and the object array is written
        // back through the container's setter.
        if (counterInfo.counterType == 5) {
            Object[] objectValues = vcUpdatable.getObjectValues();
            int[] int2dValue = (int[])objectValues[counterInfo.counterPosition];
            dataIndex = counterInfo.subCounterPosition;
            int2dValue[dataIndex] = counterValue;
            objectValues[counterInfo.counterPosition] = int2dValue;
            vcUpdatable.setObjectValues(objectValues);
        } else if (counterInfo.counterType == 8) {
            // Compressed PDF: the slot array is rebuilt with the bin stored as a key and value
            // pair, as getNewCompressedSubCounters describes.
            Object[] objectValues = vcUpdatable.getObjectValues();
            // we now need to change the format of the value.
            int[] compressedSubCounters = getNewCompressedSubCounters(counterValue, counterInfo, (int[])objectValues[counterInfo.counterPosition]);
            objectValues[counterInfo.counterPosition] = compressedSubCounters;
            vcUpdatable.setObjectValues(objectValues);
        } else {
            // All other types, gauges included, go to the shared int array.
            setIntValues(counterInfo, aCounterSuspect, aMoInstance, aCounterId, vcUpdatable, counterValue);
        }
    }

    protected void setIntValues(CounterInfo counterInfo, boolean aCounterSuspect, String aMoInstance, int aCounterId, ValueContainerUpdatable vcUpdatable, int counterValue) {
        // Only a genuine value of pmRrcConnMax is forwarded to the cell MO, and this happens
        // before the container write; a -2 from a suspect or unsupported counter is stored but not
        // forwarded.
        if (!aCounterSuspect && !CounterHelper.isCounterUnSupported(aCounterId) && counterInfo.counterName.equals(COUNTER_PMRRCCONNMAX)) {
            setMeasuredMaxNoOfUsersInCell(aMoInstance, counterValue);
        }
        int[] int1dValue = vcUpdatable.getIntValues();
        int1dValue[counterInfo.counterPosition] = counterValue;
        vcUpdatable.setIntValues(int1dValue);
    }

    /**
     * The layout is {count, key1, value1, key2, value2, ...} with keys ascending. Example: {0}
     * plus bin 3 = 7 gives {1,3,7}; adding bin 1 = 4 gives {2,1,4,3,7}; then bin 3 = 9 replaces in
     * place, giving {2,1,4,3,9}.
     */
    protected int[] getNewCompressedSubCounters(int counterValue, CounterInfo counterInfo, int[] oldCompressedSubCounters) {
        TreeMap subCounters = new TreeMap();
        // Reads back the stored pairs, count times; the length check keeps an empty array from
        // being indexed.
        for (int i = 0; oldCompressedSubCounters.length > 0 && i < oldCompressedSubCounters[0]; i++) {
            subCounters.put(new Integer(oldCompressedSubCounters[i * 2 + 1]), new Integer(oldCompressedSubCounters[i * 2 + 2]));
        }
        // A key already present is overwritten, so the pair count grows only for a new bin.
        subCounters.put(new Integer(counterInfo.subCounterPosition), new Integer(counterValue));
        Iterator iterSubCounters = subCounters.keySet().iterator();
        int[] compressedSubCounters;
        // The array grows by exactly two when one more pair is needed and otherwise keeps its
        // length; slots beyond the written pairs stay zero.
        if (oldCompressedSubCounters.length >= subCounters.size() * 2 + 1) {
            compressedSubCounters = new int[oldCompressedSubCounters.length];
        } else {
            compressedSubCounters = new int[oldCompressedSubCounters.length + 2];
        }
        int i = 0;
        compressedSubCounters[i++] = subCounters.size();
        while (iterSubCounters.hasNext()) {
            Integer key = (Integer) iterSubCounters.next();
            compressedSubCounters[i++] = key.intValue();
            compressedSubCounters[i++] = ((Integer) subCounters.get(key)).intValue();
        }
        return compressedSubCounters;
    }

    /**
     * Flags a value container as corrupt if all of its values are negative.
     */
    public void validateMeasuredData() {
        Iterator iter = measuredData.getMeasuredValuesIterator();
        while (iter.hasNext()) {
            ValueContainerUpdatable currentVc = (ValueContainerUpdatable)iter.next();
            // A corrupt container has every value rewritten to -1 and its suspect flag set.
            if (isValueContainerCorrupt(currentVc)) {
                setValueContainerCorrupt(currentVc);
            }
        }
    }

    /**
     * Sets the suspect flag for all counter values in the value storage to true. Used when no new data is available.
     */
    public void setSuspectFlag() {
        Iterator iter = measuredData.getMeasuredValuesIterator();
        while (iter.hasNext()) {
            ValueContainerUpdatable currentVc = (ValueContainerUpdatable)iter.next();
            // Unlike validateMeasuredData, this rewrites every container whatever its values.
            setValueContainerCorrupt(currentVc);
        }
    }

    private boolean isValueContainerCorrupt(ValueContainerUpdatable currentVc) {
        boolean retValue = false;
        // Check Pegs
        int[] pegValues = currentVc.getIntValues();
        if (pegValues != null && pegValues.length > 0) {
            retValue = isValuesCorrupt(pegValues);
        }

        // Check pdf counters
        if (retValue || pegValues == null || pegValues.length == 0) {
            // Reached only when all peg values are negative or there are no pegs; a single
            // non-negative peg already makes the container valid. For example, pegs {-1,-2} go on
            // to the PDF check, while {-1,0} stop before it with false.
            retValue = checkIfCorrupt(currentVc, retValue);
        }
        return retValue;
    }

    private boolean checkIfCorrupt(ValueContainerUpdatable currentVc, boolean aRetValue) {
        boolean retValue = aRetValue;
        Object[] pdfs = currentVc.getObjectValues();
        if (pdfs != null && pdfs.length > 0) {
            int i = 0;
            // Starts from the peg verdict; a compressed slot replaces the verdict with its own, a
            // plain slot can only clear it, and the loop ends as soon as the verdict is false.
            do {
                int[] pdfValues = (int[])pdfs[i];
                if (isCompressedPdf(i)) {
                    retValue = isCompressedPdfCorrupt(pdfValues);
                } else if (!isValuesCorrupt(pdfValues)) {
                    retValue = false;
                }
                i++;
            } while (i < pdfs.length && retValue);
        }
        return retValue;
    }

    private boolean isCompressedPdfCorrupt(final int[] pdfValues) {
        boolean retValue = true;
        // Length 1 means no pairs: {0} after a reset is valid, {-1} after flagging is corrupt.
        // Otherwise only the value slots at even indexes 2, 4 and so on are checked, so
        // {2,1,-2,3,-1} is corrupt and {2,1,4,3,-1} is not.
        if (pdfValues.length != 1) {
            for (int i = 2; i < pdfValues.length; i = i + 2) {
                if (pdfValues[i] >= 0) {
                    retValue = false;
                    break;
                }
            }
        } else {
            retValue = pdfValues[0] != 0;
        }
        return retValue;
    }

    /**
     * Linear search by object slot position; returns the holder's array index, or -1 when the slot
     * is not compressed.
     */
    private int getCompressedPdfIndex(final int index) {
        int position = -1;
        for (int i = 0; i < compressedPdfInfos.length; i++) {
            if (compressedPdfInfos[i].getIndex() == index) {
                position = i;
                break;
            }
        }
        return position;
    }

    private boolean isCompressedPdf(final int index) {
        return getCompressedPdfIndex(index) >= 0;
    }

    /**
     * Walks the name list again with the same skip rule as createCounterInfo and collects one
     * holder per compressed PDF before mapping each to its slot.
     */
    private void setCompressedPdfIndexes() {
        List<CompressedPdfInfoHolder> compressedPdfInfoList = new ArrayList<CompressedPdfInfoHolder>();
        for(int i=0; i<counterList.length; i++) {
            int index = -1;
            int counterId;
            // Check if counter name is incorrect
            try {
                counterId = CounterHelper.getCounterId(moType, counterList[i]);
            } catch (CounterHelperException e) {
                logger.traceError(THIS_CLASS, e.getClass().getName() + ":" + e.getMessage());
                continue;
            }
            // Compressed PDF
            if (CounterHelper.getCounterType(counterId) == 8) {
                compressedPdfInfoList.add(new CompressedPdfInfoHolder(counterId));
            }
        }
        compressedPdfInfos = new CompressedPdfInfoHolder[compressedPdfInfoList.size()];
        compressedPdfInfoList.toArray(compressedPdfInfos);
        resolveCounterIndex();
    }

    private void resolveCounterIndex() {
        for(int i=0; i<compressedPdfInfos.length; i++) {
            Iterator iter = counterInfos.keySet().iterator();
            while (iter.hasNext()) {
                Object key = iter.next();
                CounterInfo counterInfo = (CounterInfo) counterInfos.get(key);
                // Only the CounterInfo carrying the base id matches, and all sub counters share
                // that position anyway; a holder with no match keeps index -1.
                if(counterInfo.counterId == compressedPdfInfos[i].getCounterId()) {
                    compressedPdfInfos[i].setIndex(counterInfo.counterPosition);
                }
            }
        }
    }

    /**
     * An empty array has no non-negative element and so counts as corrupt. Returns true
     * only if every element is negative.
     */
    private boolean isValuesCorrupt(int[] values) {
        boolean retValueCorrupt = true;
        int i = 0;
        while (i < values.length && retValueCorrupt) {
            // Example: {-1,-2} gives true, while {-1,0} turns false at the second element and the
            // loop ends.
            if (values[i] >= 0) {
                retValueCorrupt = false;
            }
            i++;
        }
        return retValueCorrupt;
    }

    /**
     * Every peg and every PDF array element becomes -1, compressed slots included, so their
     * counts, keys and values all become -1; then the container's suspect flag is set.
     */
    private void setValueContainerCorrupt(ValueContainerUpdatable currentVc) {
        // Set Pegs to -1
        int[] pegValues = currentVc.getIntValues();
        if (pegValues != null && pegValues.length > 0) {
            currentVc.setIntValues(setValuesCorrupt(pegValues));
        }
        Object[] pdfs = currentVc.getObjectValues();
        if (pdfs != null && pdfs.length > 0) {
            for (int i = 0; i < pdfs.length; i ++) {
                    int[] pdfValues = (int[])pdfs[i];
                    pdfs[i] = setValuesCorrupt(pdfValues);
            }
            currentVc.setObjectValues(pdfs);
        }
        currentVc.setSuspectFlag(true);

        if(LogHelper.traceDebugEnabled(THIS_CLASS)){
            logger.traceDebug(THIS_CLASS, "All values for MO " + currentVc.getMoId() +
                        " is flagged as corrupt");
        }
    }

    /**
     * Fills the given array in place and returns that same array.
     */
    private int[] setValuesCorrupt(int[] pdfValues) {
        for (int j = 0; j < pdfValues.length; j++) {
            pdfValues[j] = -1;
        }
        return pdfValues;
    }

    /**
     * Returns the counter value structure.
     * 
     * @return The counter value structure.
     */
    public MeasuredDataReusable getMeasuredData() {
        return measuredData;
    }

    /**
     * Returns if all containers within the counter value structure is locked or not. Note that all containers have the
     * same lock state.
     * 
     * @return True if all containers are locked, else false.
     */
    public boolean isLocked() {
        return measuredData.isLocked();
    }

    public void resetMeasuredDataValues() {
        // Reset the counter values.
        logger.traceDebug(THIS_CLASS, "Resetting Measured Data Values");
        ArrayList pdfIndexes = new ArrayList();
        ArrayList pegIndexes = new ArrayList();
        int counterId;
        // Collects the positions of counters that CounterHelper reports unsupported, split into
        // peg and PDF slots; a PDF with zero values is left out. Sub counters of one PDF share a
        // position, so the same index can be added several times, which only repeats the same
        // fill.
        for (Iterator counters = counterInfos.values().iterator(); counters.hasNext();) {
            CounterInfo counterInfo = (CounterInfo)counters.next();
            counterId = counterInfo.getCounterIntId();
            int counterType = CounterHelper.getCounterType(counterId);
            if(CounterHelper.isCounterUnSupported(counterId)) {
                int counterPosition = counterInfo.getCounterIntPosition();
                if(isPdfType(counterType)) {
                    int noOfValues = CounterHelper.getNoOfValues(counterId);
                    if(noOfValues == 0) {
                        continue;
                    }
                    pdfIndexes.add(new Integer(counterPosition));
                } else {
                    pegIndexes.add(new Integer(counterPosition));
                }
            }
        }

        logger.traceDebug(THIS_CLASS,"Number of unsupported PEG counters: " + pegIndexes.size());
        logger.traceDebug(THIS_CLASS,"Number of unsupported PDF counters: " + pdfIndexes.size());
        resetCounters(pegIndexes, pdfIndexes);

    }

    private void resetCounters(List pegIndexes, List pdfIndexes) {
        logger.traceEnter(THIS_CLASS, "resetCounters()");
        Iterator iter = measuredData.getMeasuredValuesIterator();
        while (iter.hasNext()) {
            ValueContainerUpdatable currentVc = (ValueContainerUpdatable)iter.next();

            // First reset pegs
            resetPegCounters(pegIndexes, currentVc);

            // Ok pegs reset. Next pdfs
            resetPdfCounters(pdfIndexes, currentVc);
            // After a reset the container is no longer suspect, so callHandleDependencyCounterName
            // reads attributes for it again.
            currentVc.setSuspectFlag(false);
        }
        logger.traceReturn(THIS_CLASS, "resetCounters()");
    }

    private void resetPdfCounters(List pdfIndexes, ValueContainerUpdatable currentVc) {
        logger.traceEnter(THIS_CLASS, "resetPdfCounters()");
        Object[] objectValues = currentVc.getObjectValues();
        if (objectValues != null) {
            logger.traceDebug(THIS_CLASS,"objectValues size: " + objectValues.length);
            for (int counter = 0; counter < objectValues.length; counter++) {
                int[] objectValues2d = (int[]) objectValues[counter];
                if (objectValues2d != null) {
                    // Compressed slots go back to {0}, zero pairs, whatever their support state;
                    // plain slots are zeroed and then set to -2 in every bin when their position
                    // is unsupported.
                    if (isCompressedPdf(counter)) {
                        objectValues[counter] = new int[] {0};
                    } else {
                        Arrays.fill(objectValues2d, 0);
                        for (Iterator index = pdfIndexes.iterator(); index.hasNext();) {
                            Integer pdfIndex = (Integer) index.next();
                            if (counter == pdfIndex.intValue()) {
                                Arrays.fill(objectValues2d, -2);
                            }
                        }
                    }
                }
            }
            logger.traceDebug(THIS_CLASS, "reset values");
            currentVc.setObjectValues(objectValues);
        }
        logger.traceReturn(THIS_CLASS, "resetPdfCounters()");
    }

    private void resetPegCounters(List pegIndexes, ValueContainerUpdatable currentVc) {
        logger.traceEnter(THIS_CLASS, "resetPegCounters()");
        int[] pegValues = currentVc.getIntValues();
        if (pegValues != null) {
            logger.traceDebug(THIS_CLASS,"pegValues size: " + pegValues.length);
            // All pegs become 0 and unsupported positions -2; for example, pegIndexes [1] on three
            // pegs gives {0,-2,0}.
            Arrays.fill(pegValues, 0);
            for (Iterator index = pegIndexes.iterator(); index.hasNext();) {
                pegValues[((Integer)index.next()).intValue()] = -2;
            }
            currentVc.setIntValues(pegValues);
        }
        logger.traceReturn(THIS_CLASS, "resetPegCounters()");
    }

    /**
     * Returns the MO type.
     * 
     * @return The MO type.
     */
    public String getMoType() {
        return moType;
    }

    public void completeGaugeCollection() {

        Iterator valuesIter;
        Iterator countersIter;

        countersIter = gaugeCounters.values().iterator();
        PmMoRepositoryWrapperI moRep = pmWrapperProvider.getMoRepository();

        String moId;
        CounterProperties properties;

        // Starts at -2 and carries each computed result into the next call;
        // callHandleDependencyCounterName returns it unchanged for a suspect container.
        int value = -2;

        // Calculate gauge counters using counter properties
        while (countersIter.hasNext()) {
            properties = (CounterProperties) countersIter.next();

            // Only counters bound to an MO attribute
            if (!properties.getMoAttributeName().equals(EMPTY_STRING)) {

                ValueContainerUpdatable currentVc;
                CounterInfo counterInfo;

                valuesIter = measuredData.getMeasuredValuesIterator();
                // Iterate through all managed objects
                while (valuesIter.hasNext()) {
                    currentVc = (ValueContainerUpdatable) valuesIter.next();
                    moId = currentVc.getMoId();
                    // Each container's MO is looked up by the container's MO id; a container whose
                    // MO is missing keeps its old gauge value.
                    ManagedObject mo = moRep.lookup(moId);
                    if (mo == null) {
                        logger.traceAbnormal(THIS_CLASS,
                                "MO not found during completeGaugeCollection: " + moId);
                        continue;
                    }
                    // The properties id selects the CounterInfo whose peg position receives the
                    // gauge value.
                    counterInfo = (CounterInfo) counterInfos.get(new Integer(properties.getId()));

                    // An unsupported gauge gets -2 in the int values at its peg position.
                    if (!properties.isSupported()) {
                        int[] unsupportedIntValues = currentVc.getIntValues();
                        unsupportedIntValues[counterInfo.counterPosition] = -2;
                        currentVc.setIntValues(unsupportedIntValues);
                    } else {
                        // A supported gauge gets its attribute value, turned into a percentile
                        // result when a dependency counter is configured.
                        value = callHandleDependencyCounterName(value, properties, mo, currentVc);
                        int[] intValues = currentVc.getIntValues();
                        intValues[counterInfo.counterPosition] = value;
                        currentVc.setIntValues(intValues);
                    }
                }
            }
        }
    }

    private int callHandleDependencyCounterName(int value, CounterProperties properties, ManagedObject mo,
            ValueContainerUpdatable currentVc) {
        String what = mo.getLocalDistinguishedName();
        logger.traceEnter(THIS_CLASS, "callHandleDependencyCounterName() " + what);
        int confAttrValue = value;
        // A missing attribute yields -1 and an MO access failure -2; exceptions of any other kind
        // are not caught here.
        try {
            // A suspect container is not read; the incoming value is returned as it came.
            if (currentVc.getSuspectFlag()) {
                logger.traceAbnormal(THIS_CLASS,
                        "callHandleDependencyCounterName: Suspect flag is set for MO: " + what);
            } else {

                logger.traceDebug(THIS_CLASS, properties.getName() + ":" + what + ":"
                        + properties.getMoAttributeName());
                confAttrValue = getConfAttributeValue(properties, mo, properties.getName());
                confAttrValue = handleDependencyCounter(properties, mo, currentVc, confAttrValue);
            }
        } catch (NoSuchAttributeException e) {
            logger.traceError(THIS_CLASS, "NoSuchAttributeException:" + e.getMessage() + ":" + properties.getName()
                    + ":" + properties.getMoldn() + ":" + properties.getMoAttributeName());
            confAttrValue = -1;
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "MoAccessException:" + e.getMessage() + ":" + properties.getName() + ":"
                    + properties.getMoldn() + ":" + properties.getMoAttributeName());
            confAttrValue = -2;
        }

        logger.traceReturn(THIS_CLASS, "callHandleDependencyCounterName()");
        return confAttrValue;
    }

    /**
     * Retrieves the actual value of the attribute the counter depends on.
     * 
     * @param properties
     *            The counter properties.
     * @param mo
     *            The Managed object to get the attribute from.
     * @return The attribute value.
     * @throws NoSuchAttributeException .
     * @throws MoAccessException .
     */
    private int getConfAttributeValue(CounterProperties properties, ManagedObject mo, String counterName)
        throws MoAccessException, NoSuchAttributeException {
        int tmpValue = 0;

        String moTypeForCounter = EMPTY_STRING;
        String confAttributeForCounter = properties.getMoAttributeName();
        logger.traceDebug(THIS_CLASS, "getConfAttributeValue - counterName: " + counterName + " MoType: "+mo.getType());

        if(confAttributeForCounter != null) {
            // The attribute name may carry an MO type prefix separated by "::": "Abc::def" gives
            // type "Abc" and attribute "def". Without the separator the whole name is the
            // attribute.
            int split = confAttributeForCounter.indexOf("::");
            if(split > -1) {
                moTypeForCounter = confAttributeForCounter.substring(0, split);
                confAttributeForCounter = confAttributeForCounter.substring(split+2);
                logger.traceDebug(THIS_CLASS, "getConfAttributeValue mo type: "+moTypeForCounter+ " conf attribute: "+confAttributeForCounter);
            }
        }

        // With a prefix longer than one character, the value is read from the fixed ENodeBFunction
        // MO, or is -2 for the licensed capacity attribute; if that MO is missing the value stays
        // 0.
        if(moTypeForCounter.length()>1) {
            PmMoRepositoryWrapperI moRep = pmWrapperProvider.getMoRepository();
            int isCapacityFeatureLicense = properties.getMoAttributeName().indexOf("CapacityFeatureLicense::licensedCapacity");
            if (isCapacityFeatureLicense == -1) {
                ManagedObject eNodeBMo = moRep.lookup("ManagedElement=1,ENodeBFunction=1");
                if(eNodeBMo == null) {
                    logger.traceAbnormal(THIS_CLASS, "MO not found: ManagedElement=1,ENodeBFunction=1");
                } else {
                    tmpValue = ((Integer)eNodeBMo.getAttribute(confAttributeForCounter, null)).intValue();
                }
            } else {
                tmpValue = -2;
            }
        } else {
            // Read from the counter's MO (moLdn) where it exists, else from mo. The attribute must be
            // an Integer; any other type throws ClassCastException.
            ManagedObject counterMo = pmWrapperProvider.getMoRepository().lookup(properties.getMoldn());
            tmpValue = ((Integer)(counterMo == null ? mo : counterMo).getAttribute(confAttributeForCounter, null)).intValue();
        }
        // Every branch that returns normally passes its raw value through the license conversion.
        tmpValue = convertConfAttributeValue(counterName, tmpValue);
        return tmpValue;
    }

    private int convertConfAttributeValue(final String counterName, int tmpValue) {
        int convertedValue = tmpValue;
        // Only -1 is converted, and only for the three license counters, matched ignoring case; -1
        // becomes -100 and every other value passes through.
        if (convertedValue == -1) {
            // -1 is reported as -100 for the license counters
            if ("pmLicDlPrbCapLicense".equalsIgnoreCase(counterName)) {
                convertedValue = -100;
                logger.traceDebug(THIS_CLASS, "license level is NCL pricing Model: counterName: " + counterName + "confAttrValue: "
                        + convertedValue);
            } else if ("pmLicUlPrbCapLicense".equalsIgnoreCase(counterName)) {
                convertedValue = -100;
                logger.traceDebug(THIS_CLASS, "license level is NCL pricing Model: counterName: " + counterName + "confAttrValue: "
                        + convertedValue);
            } else if ("pmLicConnectedUsersLicense".equalsIgnoreCase(counterName)) {
                convertedValue = -100;
                logger.traceDebug(THIS_CLASS, "license level is NCL pricing Model: counterName: " + counterName + "confAttrValue: "
                        + convertedValue);
            }
        }
        return convertedValue;
    }

    /**
     * Depending on the properties supplied, this function will try to get some additional CONF-values from the MOs.
     */
    private int handleDependencyCounter(CounterProperties properties, ManagedObject mo,
            ValueContainerUpdatable currentVc, int tmpValue) {
        int confAttrValue = tmpValue;
        // Without a dependency counter the attribute value is the result;
        // pmLicConnectedUsersActual uses a bin lookup, and every other dependent gauge uses the
        // percent-of-bins computation.
        if (properties.getDependencyCounterName() != null) {
            if ("pmLicConnectedUsersActual"
                    .equalsIgnoreCase(properties.getName())) {
                confAttrValue = calculatePmLicConnectedUsersActual(confAttrValue, properties, mo, currentVc);
            } else {
                confAttrValue = handleDependencyCounterName(confAttrValue, properties, mo, currentVc);
            }
        }
        return confAttrValue;
    }

    /**
     * Finds the first bin of the dependency PDF where the cumulative share reaches the requested
     * fraction, then maps that bin index through CounterHelper. Example: bins {2, 3, 5} with
     * attribute 50 give shares 0.2 and then 0.5, so bin 1. No samples gives bin 0. An unknown
     * dependency counter keeps the attribute value, any other failure gives -2, and the mapping is
     * applied in every case.
     */
    private int calculatePmLicConnectedUsersActual(int tmpValue,
            CounterProperties properties, ManagedObject mo,
            ValueContainerUpdatable currentVc) {

        int confAttrValue = tmpValue;
        int counterId;
        CounterInfo counterInfo = null;
        int[] samplesCount2d;
        float samplesCollected = 0;
        float requested = 0;
        int value = 0;
        int totalNoOfSamples = 0;
        float counterValue = 0;

        requested = confAttrValue / 100f; // 0.95 for 95:th percentile

        try {
            // Find index of the counter
            counterId = CounterHelper.getCounterId(
                    mo.getType(), properties.getDependencyCounterName());
            // A dependency counter not held in counterInfos leaves counterInfo null; the exception
            // from the next access is caught below and gives -2.
            counterInfo = (CounterInfo) counterInfos.get(new Integer(counterId));

            Object[] objectValues = currentVc.getObjectValues();
            samplesCount2d = (int[]) objectValues[counterInfo.counterPosition];

            totalNoOfSamples = calculateTotalNoOfSamples(samplesCount2d);
            logger.traceDebug(THIS_CLASS, "No of samples: " + totalNoOfSamples);

            if (totalNoOfSamples > 0) {
                samplesCollected = totalNoOfSamples
                        * requested;
                logger.traceDebug(THIS_CLASS,
                        totalNoOfSamples + " samples collected. Calculating "
                                + 100 * requested + "%");

                // value is now equal to "requested" percentile
                for (int i = 0; i < samplesCount2d.length; i++) {
                    // add no. samples for sample counter
                    counterValue = counterValue + samplesCount2d[i];
                    // have we collected "requested" samples yet?
                    if ((counterValue / totalNoOfSamples) >= requested) {
                        value = i;
                        break;
                    }
                }
                // If no bin reaches the fraction, as with an attribute above 100, value is still 0
                // here and bin 0 is used.
                confAttrValue = value;

                logger.traceDebug(THIS_CLASS, "RESULT, Total no of samples: "
                        + counterValue);
                logger.traceDebug(THIS_CLASS, "RESULT, Bin value: "
                        + confAttrValue);
            } else {
                logger.traceDebug(THIS_CLASS, "No samples collected");
                confAttrValue = 0;
            }
        } catch (CounterHelperException cex) {
            logger.traceAbnormal(THIS_CLASS, "Counter not found: " + properties.getDependencyCounterName());
        } catch (Exception e) {
            logger.traceError(THIS_CLASS,
                    "Inner catch:" + e.getMessage() + ":" + e.toString());
            confAttrValue = -2;
        }
        return CounterHelper.pmLicConnectedUsersDistrPdf2CorrespondingPercentValue(confAttrValue);
    }


    /**
     * Walks the dependency PDF bin by bin until the cumulative share reaches attribute/100, then
     * reports the number of bins used as a share of 100. Example: ten bins of one sample each with
     * attribute 50 reach 0.5 after five bins, giving 100 / 10 * 5 = 50.
     */
    private int handleDependencyCounterName(int tmpValue,
            CounterProperties properties, ManagedObject mo,
            ValueContainerUpdatable currentVc) {

        int confAttrValue = tmpValue;
        int counterId;
        CounterInfo counterInfo = null;
        int[] samplesCount2d;
        float percentileCounter = 0;
        float requested = 0;
        int value = 0;
        int totalNoOfSamples = 0;
        float counterValue = 0;
        int arIndex;
        requested = confAttrValue / 100f; // 0.95 for 95:th percentile
        logger.traceDebug(THIS_CLASS, "Requested percent: " + 100 * requested);
        try {
            // Find index of the counter
            logger.traceDebug(THIS_CLASS, "Getting counter id for counter: "
                    + properties.getDependencyCounterName() + " MoType: "+mo.getType());
            counterId = CounterHelper.getCounterId(
                    mo.getType(), properties.getDependencyCounterName());
            counterInfo = (CounterInfo) counterInfos.get(new Integer(counterId));

            Object[] objectValues = currentVc.getObjectValues();
            samplesCount2d = (int[]) objectValues[counterInfo.counterPosition];

            totalNoOfSamples = calculateTotalNoOfSamples(samplesCount2d);
            logger.traceDebug(THIS_CLASS, "No of samples: " + totalNoOfSamples);

            if (totalNoOfSamples > 0) {
                // counterValue is still 0 here, so the share starts at 0 and a request of 0 or
                // less uses no bins, giving 0.
                percentileCounter = counterValue / totalNoOfSamples;
                logger.traceDebug(THIS_CLASS,
                        totalNoOfSamples + " samples collected. Calculating "
                                + 100 * requested + "%");

                // value is now equal to "requested" percentile
                for (arIndex = 0; percentileCounter < requested
                        && arIndex < samplesCount2d.length; arIndex++) {
                    // add no. samples for sample counter
                    counterValue = counterValue + samplesCount2d[arIndex];
                    percentileCounter = counterValue / totalNoOfSamples;
                }

                // When the bins run out before the request is reached, as with an attribute above
                // 100, the attribute value is returned unchanged.
                if (percentileCounter >= requested) {
                    int nrSamples = samplesCount2d.length;
                    // The integer division happens first: with 3 bins each bin is worth 33, so
                    // using all 3 gives 99.
                    confAttrValue = 100 / nrSamples * arIndex;

                    logger.traceDebug(THIS_CLASS,
                            "RESULT, Total no of samples: " + counterValue);
                    logger.traceDebug(THIS_CLASS, "RESULT, Counter value: "
                            + confAttrValue);
                }
            } else {
                logger.traceDebug(THIS_CLASS, "No samples collected");
                confAttrValue = 0;
            }
        } catch (CounterHelperException cex) {
            // An unknown dependency counter keeps the attribute value; any other failure, such as
            // a missing CounterInfo, yields -2.
            logger.traceAbnormal(THIS_CLASS, "Counter not found: " + properties.getDependencyCounterName());
        } catch (Exception e) {
            logger.traceError(THIS_CLASS,
                    "Inner catch:" + e.getMessage() + ":" + e.toString());
            confAttrValue = -2;
        }
        return confAttrValue;
    }

    /**
     * Sum of all bins; an empty array gives 0, which both callers treat as no samples.
     */
    private int calculateTotalNoOfSamples(int[] samplesCount2d) {
        int total = 0;
        for (int i = 0; i < samplesCount2d.length; i++) {
            total += samplesCount2d[i];
        }
        return total;
    }

    /**
     * Lists the MO type, then peg names, then PDF names, with separators placed by index tests
     * against the peg count.
     */
    public String toString() {
        StringBuffer result = new StringBuffer(100);
        result.append("PmStatValueStorage Object {\n  MO type:");
        result.append(moType);
        result.append("\n  Counters:");
        for (int i = 0; i < pegCounters.length; i++) {
            result.append(pegCounters[i]);
            if (pdfCounters.length == 0 && i < pegCounters.length - 2) {
                result.append(", ");
            }
        }
        for (int i = 0; i < pdfCounters.length; i++) {
            result.append(pdfCounters[i]);
            if (i < pegCounters.length - 2) {
                result.append(", ");
            }
        }
        result.append('}');
        return result.toString();
    }

    /**
     * Looks up the MO by the container's instance id and casts it to the cell MAO interface;
     * transaction failures are logged and not rethrown, so the counter write in setIntValues still
     * follows.
     */
    public void setMeasuredMaxNoOfUsersInCell(String moId, int maxNumberofUsers) {
        logger.traceEnter(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");
        PmMoRepositoryWrapperI moRep = pmWrapperProvider.getMoRepository();
        AbstractEUtranCellMaoI eutranCell = (AbstractEUtranCellMaoI)moRep.lookup(moId);
        try {
            eutranCell.setMeasuredMaxNoOfUsersInCell(maxNumberofUsers);
        } catch (InactiveTransactionException e) {
            logger.traceAbnormal(THIS_CLASS, e.getMessage() + ":" + e.toString());
        } catch (TransactionRolledBackException e) {
            logger.traceAbnormal(THIS_CLASS, e.getMessage() + ":" + e.toString());
        }
        logger.traceReturn(THIS_CLASS, "setMeasuredMaxNoOfUsersInCell()");
    }

    /**
     * Describes where the value of a counter is kept in a value container.
     */
    protected static class CounterInfo {
        private final String counterName;
        private final int counterId;
        private final int counterType;
        /**
         * Index in the peg int array for plain counters, or in the PDF object array for PDF
         * counters.
         */
        private final int counterPosition;
        /**
         * Bin index for a plain PDF, or the key stored for a compressed PDF; 0 for non-PDF
         * counters.
         */
        private final int subCounterPosition;

        public CounterInfo(String counterName, int counterId, int counterType, int counterPosition) {
            this.counterName = counterName;
            this.counterId = counterId;
            this.counterType = counterType;
            this.counterPosition = counterPosition;
            subCounterPosition = 0;
        }

        public CounterInfo(String counterName, int counterId, int counterType, int counterPosition,
                int subCounterPosition) {
            this.counterName = counterName;
            this.counterId = counterId;
            this.counterType = counterType;
            this.counterPosition = counterPosition;
            this.subCounterPosition = subCounterPosition;
        }

        /**
         * Boxed id, used as the key of counterInfos.
         */
        public Integer getCounterId() {
            return new Integer(counterId);
        }

        public int getCounterIntId() {
            return counterId;
        }

        public Integer getCounterPosition() {
            return new Integer(counterPosition);
        }

        public int getCounterIntPosition() {
            return counterPosition;
        }

        public String toString() {
            StringBuffer result = new StringBuffer(100);
            result.append("CounterInfo Object {Name:").append(counterName);
            result.append(", Id:").append(counterId);
            // The numeric type indexes the type name table directly, so it must be a valid index
            // into that table.
            result.append(", Type:").append(PmCounterTypeConstants.COUNTER_TYPE_NAMES[counterType]);
            result.append(", VC Position:").append(counterPosition);
            // Sub position 0 is not printed, so the first bin of a PDF prints like a peg.
            if (subCounterPosition != 0) {
                result.append(", VC SubPosition:").append(subCounterPosition);
            }
            result.append('}');
            return result.toString();
        }
    }
}
