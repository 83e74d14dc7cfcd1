// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic): the measured data of one MO class, a value container per MO
// instance in the order added. PMS locks it when it is pushed; a locked structure is not written
// again, the application makes a new one.
package se.elnolia.cello.pms.generic;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MeasuredDataReusable {

    private final String[] pegCounters;
    private final String[] pdfCounters;
    private final Map<String, ValueContainerUpdatable> containers = new LinkedHashMap<String, ValueContainerUpdatable>();
    private boolean locked;

    public MeasuredDataReusable(final String[] pegCounters, final String[] pdfCounters) {
        this.pegCounters = pegCounters;
        this.pdfCounters = pdfCounters;
    }

    public ValueContainerUpdatable addMeasuredValues(final String moId) {
        final ValueContainerUpdatable container = new ValueContainerUpdatable(moId, pegCounters.length, pdfCounters.length);
        containers.put(moId, container);
        return container;
    }

    public ValueContainerUpdatable getMeasuredValues(final String moId) {
        return containers.get(moId);
    }

    public Iterator getMeasuredValuesIterator() {
        return containers.values().iterator();
    }

    public void removeMeasuredValues(final String moId) {
        containers.remove(moId);
    }

    public boolean isLocked() {
        return locked;
    }

    void lock() {
        locked = true;
    }

    String[] getPegCounters() {
        return pegCounters;
    }

    String[] getPdfCounters() {
        return pdfCounters;
    }
}
