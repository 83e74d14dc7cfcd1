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
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.pms.generic.NodePm;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.lte.rbs.omf.mao.rnh.common.AbstractEUtranCellMaoI;
import se.elnolia.lte.rbs.omf.pmproxy.AbstractPmInSignal;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerCfm;
import se.elnolia.lte.rbs.omf.pmproxy.ConnToServerReq;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanCfm;
import se.elnolia.lte.rbs.omf.pmproxy.OmfPmScanReq;
import se.elnolia.lte.rbs.omf.pmproxy.PmProxy;

/** J25 (a ROP collects counter values of a cell and writes back) and J26 (PmProxy), in this order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PmTest {

    /** A cell MO keeping the measured maximum of users. */
    public static class Cell extends GenericMao implements AbstractEUtranCellMaoI {
        Cell(final ManagedObject parent, final AttrListImpl attributes) throws Exception {
            super(parent, attributes, "1", "EUtranCellFDD", GenericMaoContext.getInstance(), null, null, null);
        }

        public void setMeasuredMaxNoOfUsersInCell(final int measuredValue) {
            try {
                setReadOnlyAttribute("measuredMaxNoOfUsersInCell", measuredValue, null);
            } catch (final Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void j25RopPrintsCounterValuesOfTheCellAndWritesBackTheMaximumOfUsers() throws Exception {
        final GenericMao me = new GenericMao(null, new AttrListImpl(), "1", "ManagedElement", GenericMaoContext.getInstance(), null, null, null);
        final GenericMao enb = new GenericMao(me, new AttrListImpl(), "1", "ENodeBFunction", GenericMaoContext.getInstance(), null, null, null);
        final AttrListImpl cellAttributes = new AttrListImpl();
        cellAttributes.addAttribute("administrativeState", 1);
        cellAttributes.addAttribute("operationalState", 1);
        cellAttributes.addAttribute("dlChannelBandwidth", 20000);
        cellAttributes.addAttribute("ulChannelBandwidth", 10000);
        final Cell cell = new Cell(enb, cellAttributes);
        final NodePm nodePm = NodePm.start();
        nodePm.setConnectedUsers(cell.getLocalDistinguishedName(), 7);

        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        nodePm.rop(new PrintStream(out, true));

        final String report = out.toString();
        assertTrue(report, report.contains("EUtranCellFDD ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=1\n"));
        assertTrue(report, report.contains("  pmPrbAvailDl = 100\n  pmPrbAvailUl = 50\n"));
        assertTrue(report, report.contains("  pmRrcConnLevSum = 1260\n  pmRrcConnLevSamp = 180\n  pmRrcConnMax = 7\n"));
        assertTrue(report, report.contains("  pmCellDowntimeAuto = 0\n  pmCellDowntimeMan = 0\n"));
        assertEquals(7, cell.getAttribute("measuredMaxNoOfUsersInCell", null));
    }

    @Test
    public void j26ProxyPublishesAnswersConnectAndPassesSignalsToListeners() throws Exception {
        final OseProcess before = OseProcess.hunt("OMF_PM_APPLICATION_SERVICE_NAME");
        final PmProxy proxy = new PmProxy();
        final List<AbstractPmInSignal> received = new ArrayList<AbstractPmInSignal>();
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
        final SignalRegistry registry = new SignalRegistry();
        registry.add(ConnToServerCfm.class);
        registry.add(OmfPmScanReq.class);

        SignalHelper.send(service, new ConnToServerReq());
        final Signal cfm = ThisProcess.receive(registry, 5000);
        SignalHelper.send(service, new OmfPmScanCfm());
        synchronized (received) {
            for (int i = 0; i < 100 && received.size() < 2; i++) {
                received.wait(50);
            }
        }
        proxy.sendSignal(new OmfPmScanReq());

        assertTrue(cfm instanceof ConnToServerCfm);
        assertEquals(2, received.size());
        assertTrue(received.get(0) instanceof ConnToServerReq);
        assertTrue(received.get(1) instanceof OmfPmScanCfm);
        assertTrue(proxy.isClientConnected());
        assertTrue(ThisProcess.receive(registry, 5000) instanceof OmfPmScanReq);
    }
}
