// Stand-in for the node's PM controller, the platform process that connects to the PM
// application's service (OMF_PM_APPLICATION_SERVICE_NAME), answers to it and, at the end of each ROP, hands it the
// counter values that the resource layer counted for each MO (FRO). It shares the application's
// signal definitions and counter table (ids of OmfPmCounters), as the node's C side does. With no
// radio traffic here, it counts what the MO state gives: the seconds of the ROP a cell was down
// (locked by the operator, or unlocked but disabled), the PRBs of its channel bandwidths while
// enabled, and the RRC-connected users set with setConnectedUsers (0 by default), sampled every
// SAMPLE_PERIOD seconds.
package se.elnolia.cello.pms.generic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerCfm;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmFetchScannerDataCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmFetchScannerDataReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanReq;
import se.elnolia.lte.rbs.omf.pmstatistic.CounterHelper;
import se.elnolia.lte.rbs.omf.pmstatistic.CounterHelperException;

public class PmController implements Runnable {

    public static final String PM_SERVICE_NAME = "OMF_PM_APPLICATION_SERVICE_NAME";
    /** Seconds between two samples of a level counter. */
    public static final int SAMPLE_PERIOD = 5;

    private static final int LOCKED = 0;
    private static final int DISABLED = 0;
    /** Channel bandwidth (kHz) to physical resource blocks. */
    private static final int[][] PRBS_OF_BANDWIDTH = {{1400, 6}, {3000, 15}, {5000, 25}, {10000, 50}, {15000, 75}, {20000, 100}};

    private final Map<String, Integer> connectedUsers = new HashMap<String, Integer>();

    /** Starts the controller's process; it connects to the PM application once its service is published. */
    public void start() {
        final Thread thread = new Thread(this, "PmController");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void setConnectedUsers(final String cellLdn, final int users) {
        connectedUsers.put(cellLdn, users);
    }

    public void run() {
        try {
            OseProcess server = OseProcess.hunt(PM_SERVICE_NAME);
            while (server == null) {
                Thread.sleep(50);
                server = OseProcess.hunt(PM_SERVICE_NAME);
            }
            final SignalRegistry registry = new SignalRegistry();
            registry.add(ConnToServerCfm.class);
            registry.add(OmfPmScanReq.class);
            registry.add(OmfPmFetchScannerDataReq.class);
            SignalHelper.send(server, new ConnToServerReq());
            while (true) {
                final Signal signal = ThisProcess.receive(registry);
                // Answers go to the service connected to (ConnToServerCfm needs none).
                if (signal instanceof OmfPmScanReq) {
                    SignalHelper.send(server, new OmfPmScanCfm());
                } else if (signal instanceof OmfPmFetchScannerDataReq) {
                    sendScannerData(server, ((OmfPmFetchScannerDataReq) signal).getScannerId());
                }
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** One OmfPmFetchScannerDataCfm per observed MO, then an empty one marking the end of data. */
    private void sendScannerData(final OseProcess client, final int scannerId) {
        final MonitoringTaskInfo monitoring = PmsPortalImpl.getPortal().getPerformanceMonitoring(scannerId);
        if (monitoring != null) {
            final ObservationClass[] classes = monitoring.getObservationClasses();
            for (int i = 0; i < classes.length; i++) {
                final MoIterator mos = MoRepository.instance().lookupType(classes[i].object_class_name);
                while (mos != null && mos.hasMoreElements()) {
                    final ManagedObject mo = mos.nextMo();
                    final int froId = ResourceLayer.getInstance().getFroId(mo.getLocalDistinguishedName());
                    final List<int[]> values = new ArrayList<int[]>();
                    for (int j = 0; j < classes[i].class_attribute_list.length; j++) {
                        final Integer value = count(classes[i].class_attribute_list[j], mo, monitoring.getGranularityPeriod());
                        if (value != null) {
                            try {
                                values.add(new int[] {
                                    CounterHelper.getCounterId(classes[i].object_class_name, classes[i].class_attribute_list[j]),
                                    value.intValue()});
                            } catch (final CounterHelperException e) {
                                // not a counter of this MO type: nothing counted
                            }
                        }
                    }
                    final int[] counterIds = new int[values.size()];
                    final int[] froIds = new int[values.size()];
                    final int[] counterValues = new int[values.size()];
                    for (int k = 0; k < counterIds.length; k++) {
                        counterIds[k] = values.get(k)[0];
                        froIds[k] = froId;
                        counterValues[k] = values.get(k)[1];
                    }
                    SignalHelper.send(client, new OmfPmFetchScannerDataCfm(scannerId, false, counterIds, froIds, counterValues,
                            new boolean[counterIds.length]));
                }
            }
        }
        SignalHelper.send(client, new OmfPmFetchScannerDataCfm(scannerId, true, new int[0], new int[0], new int[0], new boolean[0]));
    }

    /** The value of the counter for the MO in a ROP of the given seconds, or null when nothing counts it. */
    private Integer count(final String counter, final ManagedObject mo, final int seconds) {
        final boolean locked = intAttribute(mo, "administrativeState", -1) == LOCKED;
        final boolean enabled = !locked && intAttribute(mo, "operationalState", DISABLED) != DISABLED;
        final int users;
        synchronized (this) {
            users = connectedUsers.containsKey(mo.getLocalDistinguishedName()) ? connectedUsers.get(mo.getLocalDistinguishedName()) : 0;
        }
        if ("pmCellDowntimeMan".equals(counter)) {
            return locked ? seconds : 0;
        } else if ("pmCellDowntimeAuto".equals(counter)) {
            return !locked && !enabled ? seconds : 0;
        } else if ("pmPrbAvailDl".equals(counter)) {
            return enabled ? prbs(intAttribute(mo, "dlChannelBandwidth", 0)) : 0;
        } else if ("pmPrbAvailUl".equals(counter)) {
            return enabled ? prbs(intAttribute(mo, "ulChannelBandwidth", 0)) : 0;
        } else if ("pmRrcConnMax".equals(counter)) {
            return enabled ? users : 0;
        } else if ("pmRrcConnLevSum".equals(counter)) {
            return enabled ? users * (seconds / SAMPLE_PERIOD) : 0;
        } else if ("pmRrcConnLevSamp".equals(counter)) {
            return seconds / SAMPLE_PERIOD;
        }
        return null;
    }

    private static int prbs(final int bandwidth) {
        for (int i = 0; i < PRBS_OF_BANDWIDTH.length; i++) {
            if (PRBS_OF_BANDWIDTH[i][0] == bandwidth) {
                return PRBS_OF_BANDWIDTH[i][1];
            }
        }
        return 0;
    }

    /** An integer or enumeration attribute (by number, or by name: LOCKED, DISABLED count as 0). */
    private static int intAttribute(final ManagedObject mo, final String name, final int absent) {
        try {
            final Object value = mo.getAttribute(name, null);
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            if (value != null) {
                final String text = value.toString();
                return "LOCKED".equals(text) || "DISABLED".equals(text) ? 0 : 1;
            }
        } catch (final MoAccessException e) {
            // the MO has no such attribute
        }
        return absent;
    }
}
