// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): the counter values of one MO instance in a measured-data
// structure. Peg values are kept once and read or written as ints or longs; each object value
// (a PDF) is an int[] of its own, handed out as is.
package se.elnolia.cello.pms.generic;

public class ValueContainerUpdatable {

    private final String moId;
    private long[] pegValues;
    private Object[] objectValues;
    private boolean suspectFlag;

    ValueContainerUpdatable(final String moId, final int noOfPegs, final int noOfPdfs) {
        this.moId = moId;
        this.pegValues = new long[noOfPegs];
        this.objectValues = new Object[noOfPdfs];
    }

    public String getMoId() {
        return moId;
    }

    public int[] getIntValues() {
        final int[] values = new int[pegValues.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = (int) pegValues[i];
        }
        return values;
    }

    public void setIntValues(final int[] values) {
        final long[] longValues = new long[values.length];
        for (int i = 0; i < values.length; i++) {
            longValues[i] = values[i];
        }
        pegValues = longValues;
    }

    public long[] getLongValues() {
        return pegValues.clone();
    }

    public void setLongValues(final long[] values) {
        pegValues = values.clone();
    }

    public Object[] getObjectValues() {
        return objectValues;
    }

    public void setObjectValues(final Object[] values) {
        objectValues = values;
    }

    public boolean getSuspectFlag() {
        return suspectFlag;
    }

    public void setSuspectFlag(final boolean suspectFlag) {
        this.suspectFlag = suspectFlag;
    }
}
