package se.elnolia.lte.rbs.omf.pmproxy;

/**
 * Measured data of one scanner: for each value i, the counter id, the FRO id of the MO instance,
 * the value and whether it is suspect. The data of a scanner may come in several signals; the last
 * one has endOfData set.
 */
public class OmfPmFetchScannerDataCfm extends AbstractPmInSignal {

    public static final int SIGNO = 23232521;

    private final int scannerId;
    private final boolean endOfData;
    private final int[] counterIds;
    private final int[] froIds;
    private final int[] values;
    private final boolean[] suspect;

    public OmfPmFetchScannerDataCfm(final int scannerId, final boolean endOfData, final int[] counterIds, final int[] froIds,
            final int[] values, final boolean[] suspect) {
        super(SIGNO);
        this.scannerId = scannerId;
        this.endOfData = endOfData;
        this.counterIds = counterIds;
        this.froIds = froIds;
        this.values = values;
        this.suspect = suspect;
    }

    public int getScannerId() {
        return scannerId;
    }

    public boolean isEndOfData() {
        return endOfData;
    }

    public int getNoOfValues() {
        return counterIds.length;
    }

    public int getCounterId(final int index) {
        return counterIds[index];
    }

    public int getFroId(final int index) {
        return froIds[index];
    }

    public int getValue(final int index) {
        return values[index];
    }

    public boolean isSuspect(final int index) {
        return suspect[index];
    }
}
