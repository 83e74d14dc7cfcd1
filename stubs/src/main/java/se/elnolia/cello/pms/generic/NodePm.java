// Stand-in for the node's start of its PM services: the platform loads the PM application (its start,
// PmApplication) with access to the MO tree, then starts the PM controller, which connects to it; the
// start ends when the application has completed its start sequence.
// plugIn() does so when the node stand-in starts and adds its command: "pm rop" plays one ROP and
// prints what PMS received; "pm users LDN n" plays n RRC-connected users in a cell.
package se.elnolia.cello.pms.generic;

import java.io.PrintStream;

import enea.ose.system.OseProcess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.lte.rbs.omf.pmcommon.PmApplication;
import se.elnolia.lte.rbs.omf.pmcommon.PmMoRepositoryWrapperI;
import se.elnolia.lte.rbs.omf.pmcommon.PmWrapperProviderI;
import se.elnolia.standin.node.NodeStandIn;

public final class NodePm {

    private static final long WAIT_MILLIS = 10000;

    private static NodePm instance;

    private final PmApplication pmApplication;
    private final PmController pmController;

    private NodePm() throws InterruptedException {
        final OseProcess published = OseProcess.hunt(PmController.PM_SERVICE_NAME);
        final MoRepositoryWrapper moRepository = new MoRepositoryWrapper();
        final PmMoRepositoryWrapperI pmMoRepository = new PmMoRepositoryWrapperI() {
            public ManagedObject lookup(final String ldn) {
                return moRepository.lookup(ldn);
            }

            public MoIterator lookupType(final String moType) {
                return moRepository.lookupType(moType);
            }
        };
        // Started from a daemon thread in a thread group of its own (a load module of its own on the
        // node), so that the application's threads are daemons too, end with the node and are
        // left alone by a host that stops its own threads.
        ThreadGroup top = Thread.currentThread().getThreadGroup();
        while (top.getParent() != null) {
            top = top.getParent();
        }
        final PmApplication[] started = new PmApplication[1];
        final Thread loader = new Thread(new ThreadGroup(top, "PmApplication"), () -> started[0] = PmApplication.start(new PmWrapperProviderI() {
            public PmMoRepositoryWrapperI getMoRepository() {
                return pmMoRepository;
            }
        }), "PmApplicationLoader");
        loader.setDaemon(true);
        loader.start();
        loader.join();
        pmApplication = started[0];
        final long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (OseProcess.hunt(PmController.PM_SERVICE_NAME) == published && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        pmController = new PmController();
        pmController.start();
        while (!pmApplication.getPmStatHandler().isCompleted() && System.currentTimeMillis() < end + WAIT_MILLIS) {
            Thread.sleep(20);
        }
    }

    /** Starts the PM services once (at node start); later calls give the running ones. */
    public static synchronized NodePm start() throws InterruptedException {
        if (instance == null) {
            instance = new NodePm();
        }
        return instance;
    }

    public PmApplication getPmApplication() {
        return pmApplication;
    }

    public void setConnectedUsers(final String cellLdn, final int users) {
        pmController.setConnectedUsers(cellLdn, users);
    }

    /**
     * Starts the PM services with the node and adds the node command "pm rop" / "pm users LDN n".
     */
    public static void plugIn() {
        try {
            start();
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        NodeStandIn.addCommand("pm", (node, words, coordinator) -> {
            if (words.size() == 1 && "rop".equals(words.get(0))) {
                start().rop(node.getOut());
            } else if (words.size() == 3 && "users".equals(words.get(0))) {
                start().setConnectedUsers((String) words.get(1), Integer.parseInt((String) words.get(2)));
            } else {
                throw new IllegalArgumentException("pm rop | pm users LDN n");
            }
        });
    }

    /** Plays one ROP and prints the ROP report of each performance monitoring, once PMS has it. */
    public void rop(final PrintStream out) throws InterruptedException {
        final MonitoringTaskInfo[] monitorings = PmsPortalImpl.getPortal().listPerformanceMonitorings();
        final int[] ropCounts = new int[monitorings.length];
        for (int i = 0; i < monitorings.length; i++) {
            ropCounts[i] = PmsPortalImpl.getPortal().getRopCount(monitorings[i].getScannerId());
        }
        pmApplication.playRop();
        for (int i = 0; i < monitorings.length; i++) {
            final int scannerId = monitorings[i].getScannerId();
            final long end = System.currentTimeMillis() + WAIT_MILLIS;
            while (PmsPortalImpl.getPortal().getRopCount(scannerId) == ropCounts[i] && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            out.print(PmsPortalImpl.getPortal().getRopCount(scannerId) == ropCounts[i] ? "No ROP data for " + monitorings[i].getName() + "\n"
                    : PmsPortalImpl.getPortal().getRopReport(scannerId));
        }
    }
}
