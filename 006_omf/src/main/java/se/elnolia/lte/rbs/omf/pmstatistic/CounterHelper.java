package se.elnolia.lte.rbs.omf.pmstatistic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.pms.generic.ObservationClass;

/**
 * Look-ups in the counter tables of OmfPmCounters: table k holds the counters of MO type
 * OmfPmCounters.moTypes[k]. A counter of the MO type is a table entry that is not a Sub entry of a
 * PDF; a PDF with size n has n values, its own id and the ids of its n - 1 Sub entries.
 */
public class CounterHelper {

    /** The pmLicConnectedUsersDistr PDF: bin i counts samples at 5 * i to 5 * i + 4 percent of the licence. */
    private static final int PM_LIC_CONNECTED_USERS_DISTR_BINS = 24;
    private static final int PM_LIC_CONNECTED_USERS_DISTR_PERCENT_STEP = 5;

    /** Counter id to properties, over all tables. */
    private static final Map<Integer, CounterProperties> COUNTERS_BY_ID = new HashMap<Integer, CounterProperties>();
    /** Per MO type: counter name to properties. */
    private static final Map<String, Map<String, CounterProperties>> COUNTERS_BY_NAME =
            new HashMap<String, Map<String, CounterProperties>>();
    /** Per MO type: the counters, Sub entries left out, in table order. */
    private static final Map<String, CounterProperties[]> COUNTERS_OF_MO_TYPE = new HashMap<String, CounterProperties[]>();

    static {
        for (int k = 0; k < OmfPmCounters.moTypes.length; k++) {
            final CounterProperties[] table = OmfPmCounters.allCounters[k];
            final Map<String, CounterProperties> byName = new HashMap<String, CounterProperties>();
            final List<CounterProperties> counters = new ArrayList<CounterProperties>();
            for (int i = 0; i < table.length; i++) {
                COUNTERS_BY_ID.put(table[i].getId(), table[i]);
                byName.put(table[i].getName(), table[i]);
            }
            for (int i = 0; i < table.length; i += Math.max(1, isPdf(table[i].getType()) ? table[i].getSize() : 1)) {
                counters.add(table[i]);
            }
            COUNTERS_BY_NAME.put(OmfPmCounters.moTypes[k], byName);
            COUNTERS_OF_MO_TYPE.put(OmfPmCounters.moTypes[k], counters.toArray(new CounterProperties[counters.size()]));
        }
    }

    private static boolean isPdf(final int type) {
        return type == 5 || type == 8;
    }

    public static int getNoOfMoTypes() {
        return OmfPmCounters.moTypes.length;
    }

    public static String getMoType(final int index) {
        return OmfPmCounters.moTypes[index];
    }

    /**
     * @return the names of the counters of the MO type (none for an unknown type)
     */
    public static String[] getCounters(final String moType) {
        final CounterProperties[] counters = countersOf(moType);
        final String[] names = new String[counters.length];
        for (int i = 0; i < counters.length; i++) {
            names[i] = counters[i].getName();
        }
        return names;
    }

    /**
     * @return for each counter of getCounters(moType), its number of values
     */
    public static int[] getNoOfElements(final String moType) {
        final CounterProperties[] counters = countersOf(moType);
        final int[] elements = new int[counters.length];
        for (int i = 0; i < counters.length; i++) {
            elements[i] = isPdf(counters[i].getType()) ? counters[i].getSize() : 1;
        }
        return elements;
    }

    public static String getCountersString(final String moType) {
        final StringBuffer result = new StringBuffer(moType).append(':');
        final String[] names = getCounters(moType);
        for (int i = 0; i < names.length; i++) {
            result.append(' ').append(names[i]);
        }
        return result.toString();
    }

    /**
     * @return true if an observation class names an MO type the tables do not hold
     */
    public static boolean isMoTypeUnknown(final ObservationClass[] observationClasses) {
        for (int i = 0; i < observationClasses.length; i++) {
            if (!COUNTERS_OF_MO_TYPE.containsKey(observationClasses[i].object_class_name)) {
                return true;
            }
        }
        return false;
    }

    public static int getCounterId(final String moType, final String counterName) throws CounterHelperException {
        final Map<String, CounterProperties> byName = COUNTERS_BY_NAME.get(moType);
        if (byName == null) {
            throw new CounterHelperException("Unknown MO type " + moType);
        }
        final CounterProperties counter = byName.get(counterName);
        if (counter == null) {
            throw new CounterHelperException("MO type " + moType + " has no counter " + counterName);
        }
        return counter.getId();
    }

    /**
     * @return the type code of the counter, 0 for an unknown id
     */
    public static int getCounterType(final int counterId) {
        final CounterProperties counter = COUNTERS_BY_ID.get(counterId);
        return counter == null ? 0 : counter.getType();
    }

    /**
     * @return the number of values of a PDF counter (0 for other counters and unknown ids)
     */
    public static int getNoOfValues(final int counterId) {
        final CounterProperties counter = COUNTERS_BY_ID.get(counterId);
        return counter == null ? 0 : counter.getSize();
    }

    public static CounterProperties getGaugeCounter(final int counterId) {
        return COUNTERS_BY_ID.get(counterId);
    }

    public static boolean isCounterUnSupported(final int counterId) {
        final CounterProperties counter = COUNTERS_BY_ID.get(counterId);
        return counter != null && !counter.isSupported();
    }

    /**
     * @return the licence percentage at which a bin of pmLicConnectedUsersDistr starts; a value
     *         that is no bin index is returned as it is
     */
    public static int pmLicConnectedUsersDistrPdf2CorrespondingPercentValue(final int bin) {
        if (bin < 0 || bin >= PM_LIC_CONNECTED_USERS_DISTR_BINS) {
            return bin;
        }
        return bin * PM_LIC_CONNECTED_USERS_DISTR_PERCENT_STEP;
    }

    private static CounterProperties[] countersOf(final String moType) {
        final CounterProperties[] counters = COUNTERS_OF_MO_TYPE.get(moType);
        return counters == null ? new CounterProperties[0] : counters;
    }
}
