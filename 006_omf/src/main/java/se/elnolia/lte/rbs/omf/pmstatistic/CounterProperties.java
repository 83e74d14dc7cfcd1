package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * One entry of the counter tables of OmfPmCounters. type is a code of PmCounterTypeConstants;
 * size is the number of values of a PDF (its Sub entries follow with consecutive ids) and 0 for
 * other counters. A gauge may be computed from an MO attribute (moAttributeName, "Type::attr"
 * names an attribute of ENodeBFunction), as a percentile of a PDF (dependencyCounterName).
 */
public class CounterProperties {

    private static final String EMPTY_STRING = "";

    private final String name;
    private final int id;
    private final int type;
    private final int size;
    private final boolean supported;
    private final String moAttributeName;
    private final String dependencyCounterName;
    private final String moLdn;

    public CounterProperties(final String name, final int id, final int type, final int size, final boolean supported) {
        this(name, id, type, size, supported, EMPTY_STRING, null, EMPTY_STRING);
    }

    public CounterProperties(final String name, final int id, final int type, final int size, final boolean supported,
            final String moAttributeName, final String moLdn) {
        this(name, id, type, size, supported, moAttributeName, null, moLdn);
    }

    public CounterProperties(final String name, final int id, final int type, final int size, final boolean supported,
            final String moAttributeName, final String dependencyCounterName, final String moLdn) {
        this.name = name;
        this.id = id;
        this.type = type;
        this.size = size;
        this.supported = supported;
        this.moAttributeName = moAttributeName;
        this.dependencyCounterName = dependencyCounterName;
        this.moLdn = moLdn;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getSize() {
        return size;
    }

    public boolean isSupported() {
        return supported;
    }

    public String getMoAttributeName() {
        return moAttributeName;
    }

    public String getDependencyCounterName() {
        return dependencyCounterName;
    }

    public String getMoldn() {
        return moLdn;
    }
}
