package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Names of the counter type codes used in OmfPmCounters, indexed by the code.
 */
public class PmCounterTypeConstants {

    public static final String[] COUNTER_TYPE_NAMES = {
        "UNDEFINED", "PEG", "ACC", "SCAN", "SQR", "PDF", "GAUGE", "MAX", "COMPRESSED_PDF"
    };
}
