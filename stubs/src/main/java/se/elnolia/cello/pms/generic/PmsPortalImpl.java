// Stand-in for the node platform's generic performance-management service (PMS,
// se.elnolia.cello.pms.generic), entry point of this JVM: applications register their counter
// types with a scanner factory; a performance monitoring is created on registered types and
// counters only, with a supported granularity period, and gets its application scanner from the
// factory; the measured data an application pushes at the end of a ROP is locked and written to
// the monitoring's ROP report (text in place of the node's ROP file).
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PmsPortalImpl {

    private static final PmsPortalImpl PORTAL = new PmsPortalImpl();

    /** Granularity periods (seconds) the PMS supports. */
    private static final int[] GRANULARITY_PERIODS = {300, 900, 1800, 3600, 43200, 86400};

    private final Map<String, Set<String>> countersPerMoClass = new HashMap<String, Set<String>>();
    private final Map<String, ScannerFactory> factoryPerMoClass = new HashMap<String, ScannerFactory>();
    private final List<MonitoringTaskInfo> monitorings = new ArrayList<MonitoringTaskInfo>();
    private final Map<Integer, String> ropReports = new HashMap<Integer, String>();
    private final Map<Integer, Integer> ropCounts = new HashMap<Integer, Integer>();
    private int nextScannerId = 1;

    public static PmsPortalImpl getPortal() {
        return PORTAL;
    }

    public synchronized void registerCounterTypes(final String moClass, final String[] counters, final int[] noOfElements,
            final ScannerFactory factory) {
        countersPerMoClass.put(moClass, new HashSet<String>(Arrays.asList(counters)));
        factoryPerMoClass.put(moClass, factory);
    }

    public synchronized MonitoringTaskInfo[] listPerformanceMonitorings() {
        return monitorings.toArray(new MonitoringTaskInfo[monitorings.size()]);
    }

    public synchronized MonitoringTaskInfo getPerformanceMonitoring(final int scannerId) {
        for (final MonitoringTaskInfo monitoring : monitorings) {
            if (monitoring.getScannerId() == scannerId) {
                return monitoring;
            }
        }
        return null;
    }

    public void createPerformanceMonitoring(final ObservationClass[] observationClasses, final String[] observationObjects,
            final int granularityPeriod, final String name, final PerformanceMonitoringState state)
            throws InvalidObservationClassException, InvalidObservationObjectListException, InvalidGranularityPeriodException,
            NumberOfCountersExceededException, NumberOfMonitorsExceededException, OverloadException,
            GranularityPeriodNotSupportedException, GranularityAndAttributeActivationException, ParameterNotAcceptedException,
            ProcessingErrorException {
        final MonitoringTaskInfo monitoring;
        final ScannerFactory factory;
        synchronized (this) {
            if (name == null || name.length() == 0) {
                throw new ParameterNotAcceptedException("A performance monitoring needs a name");
            }
            for (final MonitoringTaskInfo existing : monitorings) {
                if (existing.getName().equals(name)) {
                    throw new ParameterNotAcceptedException("Performance monitoring " + name + " exists already");
                }
            }
            if (granularityPeriod <= 0) {
                throw new InvalidGranularityPeriodException("Granularity period " + granularityPeriod);
            }
            boolean supported = false;
            for (int i = 0; i < GRANULARITY_PERIODS.length; i++) {
                supported |= GRANULARITY_PERIODS[i] == granularityPeriod;
            }
            if (!supported) {
                throw new GranularityPeriodNotSupportedException("Granularity period " + granularityPeriod);
            }
            if (observationClasses == null || observationClasses.length == 0) {
                throw new InvalidObservationClassException("No observation class");
            }
            final Set<String> moClasses = new HashSet<String>();
            for (int i = 0; i < observationClasses.length; i++) {
                final String moClass = observationClasses[i].object_class_name;
                final Set<String> counters = countersPerMoClass.get(moClass);
                if (counters == null) {
                    throw new InvalidObservationClassException("No counters registered for MO class " + moClass);
                }
                for (int j = 0; j < observationClasses[i].class_attribute_list.length; j++) {
                    if (!counters.contains(observationClasses[i].class_attribute_list[j])) {
                        throw new InvalidObservationClassException("MO class " + moClass + " has no counter "
                                + observationClasses[i].class_attribute_list[j]);
                    }
                }
                moClasses.add(moClass);
            }
            if (observationObjects != null) {
                for (int i = 0; i < observationObjects.length; i++) {
                    final String ldn = observationObjects[i];
                    final String lastRdn = ldn.substring(ldn.lastIndexOf(',') + 1);
                    if (!moClasses.contains(lastRdn.substring(0, Math.max(0, lastRdn.indexOf('='))))) {
                        throw new InvalidObservationObjectListException("Not of an observed MO class: " + ldn);
                    }
                }
            }
            factory = factoryPerMoClass.get(observationClasses[0].object_class_name);
            monitoring = new MonitoringTaskInfo(nextScannerId++, name, observationClasses, granularityPeriod, state);
            monitorings.add(monitoring);
        }
        monitoring.setScanner(factory.createScanner(monitoring.getScannerId(), name, observationClasses, observationObjects,
                granularityPeriod, state));
    }

    /**
     * Takes the measured data of a ROP for a performance monitoring, one structure per observation
     * class in the monitoring's order, locks it and writes the ROP report.
     */
    public void pushMeasuredData(final int scannerId, final MeasuredDataReusable[] measuredData) {
        final MonitoringTaskInfo monitoring = getPerformanceMonitoring(scannerId);
        final StringBuffer report = new StringBuffer();
        report.append("ROP report of ").append(monitoring == null ? "scanner " + scannerId : monitoring.getName()).append('\n');
        for (int i = 0; i < measuredData.length; i++) {
            measuredData[i].lock();
            final String moClass = monitoring == null ? "" : monitoring.getObservationClasses()[i].object_class_name;
            for (final Iterator iter = measuredData[i].getMeasuredValuesIterator(); iter.hasNext();) {
                final ValueContainerUpdatable container = (ValueContainerUpdatable) iter.next();
                report.append(moClass).append(' ').append(container.getMoId());
                if (container.getSuspectFlag()) {
                    report.append(" (suspect)");
                }
                report.append('\n');
                final long[] pegs = container.getLongValues();
                for (int j = 0; j < pegs.length; j++) {
                    report.append("  ").append(measuredData[i].getPegCounters()[j]).append(" = ").append(pegs[j]).append('\n');
                }
                final Object[] pdfs = container.getObjectValues();
                for (int j = 0; j < pdfs.length; j++) {
                    report.append("  ").append(measuredData[i].getPdfCounters()[j]).append(" = ")
                            .append(Arrays.toString((int[]) pdfs[j])).append('\n');
                }
            }
        }
        synchronized (this) {
            ropReports.put(scannerId, report.toString());
            ropCounts.put(scannerId, getRopCount(scannerId) + 1);
        }
    }

    /** @return the number of ROPs pushed for the monitoring */
    public synchronized int getRopCount(final int scannerId) {
        return ropCounts.containsKey(scannerId) ? ropCounts.get(scannerId) : 0;
    }

    /** @return the report of the last ROP pushed for the monitoring, or null */
    public synchronized String getRopReport(final int scannerId) {
        return ropReports.get(scannerId);
    }
}
