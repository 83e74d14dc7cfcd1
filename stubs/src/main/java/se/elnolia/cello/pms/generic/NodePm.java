// Stand-in for the node's start of its PM services: the platform loads the PM application (its start,
// PmApplication) with access to the MO tree, then starts the PM controller, which connects to it; the
// start ends when the application has completed its start sequence.
// rop() plays the end of a ROP for the node command "pm rop" and prints what PMS received;
// setConnectedUsers plays RRC-connected users in a cell for "pm users".
package se.elnolia.cello.pms.generic;

import java.io.PrintStream;

import enea.ose.system.OseProcess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.omf.mao.wrappers.MoRepositoryWrapper;
import se.elnolia.lte.rbs.omf.pmcommon.PmApplication;
import se.elnolia.lte.rbs.omf.pmcommon.PmMoRepositoryWrapperI;
import se.elnolia.lte.rbs.omf.pmcommon.PmWrapperProviderI;

public final class NodePm {

    private static final long CONNECT_TIMEOUT_MILLIS = 10000;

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
        pmApplication = PmApplication.start(new PmWrapperProviderI() {
            public PmMoRepositoryWrapperI getMoRepository() {
                return pmMoRepository;
            }
        });
        final long end = System.currentTimeMillis() + CONNECT_TIMEOUT_MILLIS;
        while (OseProcess.hunt(PmController.PM_SERVICE_NAME) == published && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        pmController = new PmController();
        pmController.start();
        while (!pmApplication.getPmStatHandler().isCompleted() && System.currentTimeMillis() < end + CONNECT_TIMEOUT_MILLIS) {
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

    /** Plays the end of a ROP and prints the ROP report of each performance monitoring. */
    public void rop(final PrintStream out) throws InterruptedException {
        pmApplication.endOfRop();
        final MonitoringTaskInfo[] monitorings = PmsPortalImpl.getPortal().listPerformanceMonitorings();
        for (int i = 0; i < monitorings.length; i++) {
            final String report = PmsPortalImpl.getPortal().getRopReport(monitorings[i].getScannerId());
            out.print(report == null ? "No ROP data for " + monitorings[i].getName() + "\n" : report);
        }
    }
}
