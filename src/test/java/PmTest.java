/*
 * Holds two tests that run in name order. j25 builds a cell on a NodeStandIn, sets a user count,
 * runs a ROP, and checks both the printed counters and the value written back to the cell. j26
 * starts a PmProxy, connects to its published service as a client over OSE signals, and checks
 * traffic in both directions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import enea.ose.system.OseProcess;
import enea.ose.system.Signal;
import enea.ose.system.SignalRegistry;
import enea.ose.system.ThisProcess;
import se.elnolia.cello.maofro.framework.ResourceLayer;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.lte.rbs.omf.pmproxy.AbstractPmInSignal;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerCfm;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanReq;
import se.elnolia.lte.rbs.omf.pmproxy.PmProxy;
import se.elnolia.standin.node.NodeStandIn;

/** J25 (a ROP on the node collects counter values of a cell and writes back) and J26 (PmProxy), in this order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PmTest {

    @Test
    public void j25RopPrintsCounterValuesOfTheCellAndWritesBackTheMaximumOfUsers() throws Exception {
        // Cleared here by hand because this class has no @Before.
        MoRepository.instance().clear();
        ResourceLayer.getInstance().clear();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final NodeStandIn node = new NodeStandIn(new PrintStream(out, true));
        final String enb = "ManagedElement=1,ENodeBFunction=1";
        final String cell = enb + ",EUtranCellFDD=1";
        assertTrue(node.execute("create " + enb));
        assertTrue(node.execute("create " + enb + ",SectorCarrier=1"));
        // The cell refers to its SectorCarrier through sectorCarrierRef, so that MO is created
        // first.
        assertTrue(node.execute("create " + cell + " earfcndl=300 earfcnul=18300 sectorCarrierRef=[" + enb + ",SectorCarrier=1]"
                + " physicalLayerCellIdGroup=1 physicalLayerSubCellId=0 administrativeState=1 operationalState=1"
                + " dlChannelBandwidth=20000 ulChannelBandwidth=20000"));
        assertTrue(node.execute("pm users " + cell + " 7"));

        assertTrue(node.execute("pm rop"));
        node.execute("get " + cell + " measuredMaxNoOfUsersInCell");

        final String report = out.toString();
        // With 7 users the ROP takes 180 samples, so pmRrcConnLevSum is 7 × 180 = 1260 and
        // pmRrcConnMax is 7.
        assertTrue(report, report.contains("EUtranCellFDD " + cell + "\n  pmCellDowntimeAuto = 0\n  pmCellDowntimeMan = 0\n"
                + "  pmPrbAvailDl = 100\n  pmPrbAvailUl = 100\n  pmRrcConnLevSum = 1260\n  pmRrcConnLevSamp = 180\n  pmRrcConnMax = 7\n"));
        // The get runs last, so the report ends with the written-back maximum of 7.
        assertTrue(report, report.endsWith("measuredMaxNoOfUsersInCell=7\n"));
    }

    @Test
    public void j26ProxyPublishesAnswersConnectAndPassesSignalsToListeners() throws Exception {
        // Holds the service found before start. The loop below polls every 20 ms, up to 100 times
        // or about 2 s, until hunt finds a different process.
        final OseProcess before = OseProcess.hunt("OMF_PM_APPLICATION_SERVICE_NAME");
        final PmProxy proxy = new PmProxy();
        final List<AbstractPmInSignal> received = new ArrayList<AbstractPmInSignal>();
        // The listener and the waiting test share the list, so access is synchronized and each add
        // wakes the wait below.
        proxy.register(signal -> {
            synchronized (received) {
                received.add(signal);
                received.notifyAll();
            }
        }, new String[] {"ConnToServerReq", "OmfPmScanCfm"});
        proxy.start();
        OseProcess service = OseProcess.hunt("OMF_PM_APPLICATION_SERVICE_NAME");
        for (int i = 0; i < 100 && service == before; i++) {
            Thread.sleep(20);
            service = OseProcess.hunt("OMF_PM_APPLICATION_SERVICE_NAME");
        }
        // Lists the signals this test's process may receive: the connect answer and the scan
        // request.
        final SignalRegistry registry = new SignalRegistry();
        registry.add(ConnToServerCfm.class);
        registry.add(OmfPmScanReq.class);

        // Connecting makes this process the proxy's client. The answer is awaited for up to 5000
        // ms.
        SignalHelper.send(service, new ConnToServerReq());
        final Signal cfm = ThisProcess.receive(registry, 5000);
        SignalHelper.send(service, new OmfPmScanCfm());
        synchronized (received) {
            // Waits at most 100 × 50 ms for both signals to reach the listener.
            for (int i = 0; i < 100 && received.size() < 2; i++) {
                received.wait(50);
            }
        }
        // The proxy sends this to its connected client, which is this process, and the last assert
        // receives it.
        proxy.sendSignal(new OmfPmScanReq());

        assertTrue(cfm instanceof ConnToServerCfm);
        assertEquals(2, received.size());
        assertTrue(received.get(0) instanceof ConnToServerReq);
        assertTrue(received.get(1) instanceof OmfPmScanCfm);
        assertTrue(proxy.isClientConnected());
        assertTrue(ThisProcess.receive(registry, 5000) instanceof OmfPmScanReq);
    }
}
