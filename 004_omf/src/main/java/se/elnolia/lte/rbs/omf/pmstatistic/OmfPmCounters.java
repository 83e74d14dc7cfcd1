package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Counter definitions for the PM managed object types. Each managed object type has its own
 * counter id base, and its counters are numbered upwards from that base.
 */
public class OmfPmCounters {
    /**
     * Bases are spaced 0x10000 apart, so each type has 65536 ids before it runs into the next
     * type's range. EUtranCellFDD is declared first here, but the position arrays below put it
     * fourth, by its base value.
     */
    public static final int OMF_PM_EUTRANCELLFDD_COUNTER_BASE = 0x40000;

    public static final int OMF_PM_PMUEMEASCONTROL_COUNTER_BASE = 0x10000;

    public static final int OMF_PM_SECURITYHANDLING_COUNTER_BASE = 0x20000;

    public static final int OMF_PM_ENODEBFUNCTION_COUNTER_BASE = 0x30000;

    public static final int OMF_PM_EUTRANCELLRELATION_COUNTER_BASE = 0x50000;

    public static final int OMF_PM_EUTRANCELLTDD_COUNTER_BASE = 0x60000;

    public static final int OMF_PM_DLBASEBANDCAPACITY_COUNTER_BASE = 0x70000;

    public static final int OMF_PM_ULBASEBANDCAPACITY_COUNTER_BASE = 0x80000;

    public static final int OMF_PM_ULPRBCAPACITY_COUNTER_BASE = 0x90000;

    public static final int OMF_PM_DLPRBCAPACITY_COUNTER_BASE = 0xA0000;

    public static final int OMF_PM_PROCESSORLOAD_COUNTER_BASE = 0xB0000;

    public static final int OMF_PM_CAPACITYCONNECTEDUSERS_COUNTER_BASE = 0xC0000;

    public static final int OMF_PM_UTRANCELLRELATION_COUNTER_BASE = 0xD0000;

    public static final int OMF_PM_BBPROCESSINGRESOURCE_COUNTER_BASE = 0xE0000;

    public static final int OMF_PM_EUTRANFREQRELATION_COUNTER_BASE = 0xF0000;

    public static final int OMF_PM_TERMPOINTTOENB_COUNTER_BASE = 0x100000;

    public static final int OMF_PM_MBMSSERVICE_COUNTER_BASE = 0x110000;

    public static final int OMF_PM_SECTORCARRIER_COUNTER_BASE = 0x120000;

    public static final int OMF_PM_CDMA20001XRTTCELLRELATION_COUNTER_BASE = 0x130000;

    public static final int OMF_PM_UTRANFREQRELATION_COUNTER_BASE = 0x140000;

    public static final int OMF_PM_GERANCELLRELATION_COUNTER_BASE = 0x150000;

    public static final int OMF_PM_MCEFUNCTION_COUNTER_BASE = 0x160000;

    public static final int OMF_PM_ADMISSIONCONTROL_COUNTER_BASE = 0x170000;

    public static final int OMF_PM_PMULINTERFERENCEREPORT_COUNTER_BASE = 0x180000;

    public static final int OMF_PM_EXTERNALGERANCELL_COUNTER_BASE = 0x190000;

    public static final int OMF_PM_EXTERNALUTRANCELLFDD_COUNTER_BASE = 0x1A0000;

    public static final int OMF_PM_MPPROCESSINGRESOURCE_COUNTER_BASE = 0x1B0000;

    public static final int OMF_PM_FAKE_COUNTER_BASE = 0x1C0000;

    /**
     * MOTYPECOUNTERBASES, moTypes and allCounters are parallel arrays. Index i in each refers to
     * the same managed object type, so an entry added or moved in one must be added or moved at
     * the same index in the other two. For example, index 3 is 0x40000, "EUtranCellFDD" and
     * eUtranCellFDDCounters.
     */
    public static final int[] MOTYPECOUNTERBASES = { OMF_PM_PMUEMEASCONTROL_COUNTER_BASE,
            OMF_PM_SECURITYHANDLING_COUNTER_BASE, OMF_PM_ENODEBFUNCTION_COUNTER_BASE, OMF_PM_EUTRANCELLFDD_COUNTER_BASE,
            OMF_PM_EUTRANCELLRELATION_COUNTER_BASE, OMF_PM_EUTRANCELLTDD_COUNTER_BASE,
            OMF_PM_DLBASEBANDCAPACITY_COUNTER_BASE, OMF_PM_ULBASEBANDCAPACITY_COUNTER_BASE,
            OMF_PM_ULPRBCAPACITY_COUNTER_BASE, OMF_PM_DLPRBCAPACITY_COUNTER_BASE, OMF_PM_PROCESSORLOAD_COUNTER_BASE,
            OMF_PM_CAPACITYCONNECTEDUSERS_COUNTER_BASE, OMF_PM_UTRANCELLRELATION_COUNTER_BASE,
            OMF_PM_BBPROCESSINGRESOURCE_COUNTER_BASE, OMF_PM_EUTRANFREQRELATION_COUNTER_BASE,
            OMF_PM_TERMPOINTTOENB_COUNTER_BASE, OMF_PM_MBMSSERVICE_COUNTER_BASE, OMF_PM_SECTORCARRIER_COUNTER_BASE,
            OMF_PM_CDMA20001XRTTCELLRELATION_COUNTER_BASE, OMF_PM_UTRANFREQRELATION_COUNTER_BASE,
            OMF_PM_GERANCELLRELATION_COUNTER_BASE, OMF_PM_MCEFUNCTION_COUNTER_BASE,
            OMF_PM_ADMISSIONCONTROL_COUNTER_BASE, OMF_PM_PMULINTERFERENCEREPORT_COUNTER_BASE,
            OMF_PM_EXTERNALGERANCELL_COUNTER_BASE, OMF_PM_EXTERNALUTRANCELLFDD_COUNTER_BASE,
            OMF_PM_MPPROCESSINGRESOURCE_COUNTER_BASE, OMF_PM_FAKE_COUNTER_BASE };

    /**
     * Names must stay in the same order as MOTYPECOUNTERBASES and allCounters.
     */
    public static final String[] moTypes = new String[] { "PmUeMeasControl", "SecurityHandling", "ENodeBFunction",
            "EUtranCellFDD", "EUtranCellRelation", "EUtranCellTDD", "DlBasebandCapacity", "UlBasebandCapacity",
            "UlPrbCapacity", "DlPrbCapacity", "ProcessorLoad", "CapacityConnectedUsers", "UtranCellRelation",
            "BbProcessingResource", "EUtranFreqRelation", "TermPointToENB", "MbmsService", "SectorCarrier",
            "Cdma20001xRttCellRelation", "UtranFreqRelation", "GeranCellRelation", "MceFunction", "AdmissionControl",
            "PmUlInterferenceReport", "ExternalGeranCell", "ExternalUtranCellFDD", "MpProcessingResource", "Fake" };

    /**
     * Static fields are initialized in textual order. These arrays must be built before
     * allCounters is initialized, or allCounters would capture nulls.
     */
    public static CounterProperties[] pmUeMeasControlCounters = setPmUeMeasControlCounters();

    public static CounterProperties[] securityHandlingCounters = setSecurityHandlingCounters();

    public static CounterProperties[] eNodeBFunctionCounters = setENodeBFunctionCounters();

    public static CounterProperties[] eUtranCellFDDCounters = setEUtranCellFDDCounters();

    public static CounterProperties[] eUtranCellRelationCounters = setEUtranCellRelationCounters();

    public static CounterProperties[] eUtranCellTDDCounters = setEUtranCellTDDCounters();

    public static CounterProperties[] dlBasebandCapacityCounters = setDlBasebandCapacityCounters();

    public static CounterProperties[] ulBasebandCapacityCounters = setUlBasebandCapacityCounters();

    public static CounterProperties[] ulPrbCapacityCounters = setUlPrbCapacityCounters();

    public static CounterProperties[] dlPrbCapacityCounters = setDlPrbCapacityCounters();

    public static CounterProperties[] processorLoadCounters = setProcessorLoadCounters();

    public static CounterProperties[] capacityConnectedUsersCounters = setCapacityConnectedUsersCounters();

    public static CounterProperties[] utranCellRelationCounters = setUtranCellRelationCounters();

    public static CounterProperties[] bbProcessingResourceCounters = setBbProcessingResourceCounters();

    public static CounterProperties[] eUtranFreqRelationCounters = setEUtranFreqRelationCounters();

    public static CounterProperties[] termPointToENBCounters = setTermPointToENBCounters();

    public static CounterProperties[] mbmsServiceCounters = setMbmsServiceCounters();

    public static CounterProperties[] sectorCarrierCounters = setSectorCarrierCounters();

    public static CounterProperties[] cdma20001xRttCellRelationCounters = setCdma20001xRttCellRelationCounters();

    public static CounterProperties[] utranFreqRelationCounters = setUtranFreqRelationCounters();

    public static CounterProperties[] geranCellRelationCounters = setGeranCellRelationCounters();

    public static CounterProperties[] mceFunctionCounters = setMceFunctionCounters();

    public static CounterProperties[] admissionControlCounters = setAdmissionControlCounters();

    public static CounterProperties[] pmUlInterferenceReportCounters = setPmUlInterferenceReportCounters();

    public static CounterProperties[] externalGeranCellCounters = setExternalGeranCellCounters();

    public static CounterProperties[] externalUtranCellFDDCounters = setExternalUtranCellFDDCounters();

    public static CounterProperties[] mpProcessingResourceCounters = setMpProcessingResourceCounters();

    public static CounterProperties[] fakeCounters = setFakeCounters();

    /**
     * This must stay below every per-type counter field it lists so that each one is already
     * filled when this array is built.
     */
    public static final CounterProperties[][] allCounters = { pmUeMeasControlCounters, securityHandlingCounters,
            eNodeBFunctionCounters, eUtranCellFDDCounters, eUtranCellRelationCounters, eUtranCellTDDCounters,
            dlBasebandCapacityCounters, ulBasebandCapacityCounters, ulPrbCapacityCounters, dlPrbCapacityCounters,
            processorLoadCounters, capacityConnectedUsersCounters, utranCellRelationCounters,
            bbProcessingResourceCounters, eUtranFreqRelationCounters, termPointToENBCounters, mbmsServiceCounters,
            sectorCarrierCounters, cdma20001xRttCellRelationCounters, utranFreqRelationCounters,
            geranCellRelationCounters, mceFunctionCounters, admissionControlCounters, pmUlInterferenceReportCounters,
            externalGeranCellCounters, externalUtranCellFDDCounters, mpProcessingResourceCounters, fakeCounters  };


    /**
     * Ids are handed out with base++ in statement order, so inserting a counter in the middle
     * shifts the id of every counter after it.
     */
    private static CounterProperties[] setPmUeMeasControlCounters() {
        // Size must equal the number of entries written below: 17 + 17 + 12 + 12 + 17 = 75. One
        // entry too many throws ArrayIndexOutOfBoundsException during class initialization, and
        // one too few leaves a trailing null.
        CounterProperties[] counters = new CounterProperties[75];
        int index = 0;
        int base = OMF_PM_PMUEMEASCONTROL_COUNTER_BASE;
        int i;
        // Each parent entry's fourth argument is 1 plus the number of SubN entries that follow it,
        // and the SubN entries pass 0. Here 17 = 1 + 16. Ids run on without gaps: this parent is
        // 0x10000, Sub16 is 0x10010, and the next parent is 0x10011.
        counters[index++] = new CounterProperties("pmUeMeasRsrpServIntraFreq1", base++, 5, 17, true);
        for (i  = 0; i < 16; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmUeMeasRsrpServIntraFreq1" + suffix, base++, 5, 0, true);
        }
        counters[index++] = new CounterProperties("pmUeMeasRsrqServIntraFreq1", base++, 5, 17, true);
        for (i  = 0; i < 16; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmUeMeasRsrqServIntraFreq1" + suffix, base++, 5, 0, true);
        }
        // 12 = 1 + 11, matching the loop bound below.
        counters[index++] = new CounterProperties("pmUeMeasRsrpDeltaIntraFreq1", base++, 5, 12, true);
        for (i  = 0; i < 11; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmUeMeasRsrpDeltaIntraFreq1" + suffix, base++, 5, 0, true);
        }
        counters[index++] = new CounterProperties("pmUeMeasRsrqDeltaIntraFreq1", base++, 5, 12, true);
        for (i  = 0; i < 11; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmUeMeasRsrqDeltaIntraFreq1" + suffix, base++, 5, 0, true);
        }
        counters[index++] = new CounterProperties("pmZtemporary44", base++, 5, 17, true);
        for (i  = 0; i < 16; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmZtemporary44" + suffix, base++, 5, 0, true);
        }
        return counters;
    }

    /**
     * Ids are 0x20000 to 0x20002 in the order written, and the array length must stay equal to the
     * number of entries.
     */
    private static CounterProperties[] setSecurityHandlingCounters() {
        CounterProperties[] counters = new CounterProperties[3];
        int base = OMF_PM_SECURITYHANDLING_COUNTER_BASE;
        counters[0] = new CounterProperties("pmRrcSecFailUnexpectedMsg", base++, 1, 0, true);
        counters[1] = new CounterProperties("pmRrcSecFailIntegrity", base++, 1, 0, true);
        counters[2] = new CounterProperties("pmZtemporary45", base++, 1, 0, true);
        return counters;
    }

    /**
     * 62 entries: 5 singles, two 9-id groups (parent plus 8 Subs), 5 singles, a 24-id group, 5
     * singles and 4 license entries (5 + 18 + 5 + 24 + 5 + 4 + 1 for pmLicConnectedUsersActual).
     * The length must be updated whenever an entry is added or removed.
     */
    private static CounterProperties[] setENodeBFunctionCounters() {
        CounterProperties[] counters = new CounterProperties[62];
        int base = OMF_PM_ENODEBFUNCTION_COUNTER_BASE;
        int index = 0;
        counters[index++] = new CounterProperties("pmZtemporary34", base++, 2, 0, true);
        counters[index++] = new CounterProperties("pmZtemporary35", base++, 2, 0, true);
        counters[index++] = new CounterProperties("pmPagS1Received", base++, 2, 0, true);
        counters[index++] = new CounterProperties("pmPagS1Discarded", base++, 2, 0, true);
        counters[index++] = new CounterProperties("pmMoFootprintMax", base++, 1, 0, true);
        // 9 = 1 + 8, matching the loop bound below. The two distribution groups take ids 0x30005
        // to 0x30016.
        counters[index++] = new CounterProperties("pmPagS1RecDistr", base++, 5, 9, true);
        for (int i = 0; i < 8; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmPagS1RecDistr" + suffix, base++, 5, 0, true);
        }
        counters[index++] = new CounterProperties("pmPagS1DiscDistr", base++, 5, 9, true);
        for (int i = 0; i < 8; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmPagS1DiscDistr" + suffix, base++, 5, 0, true);
        }
        // The type-6 entries pass extra string arguments, and each ends with
        // "ManagedElement=1,ENodeBFunction=1". The 7-argument form has an empty string before it.
        counters[index++] = new CounterProperties("pmLic5MHzSectorCarrierActual", base++,
                                                  6, 0, true,
                                                  "", "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmRimReportErr", base++, 1, 0, true);
        counters[index++] = new CounterProperties("pmRimAssocMax", base++, 1, 0, true);
        counters[index++] = new CounterProperties("pmLic5Plus5MHzScFddActual", base++,
                                                  6, 0, true,
                                                  "", "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLic5Plus5MHzScTddActual", base++,
                                                  6, 0, true,
                                                  "", "ManagedElement=1,ENodeBFunction=1");
        // This uses the 8-argument form and names pmLicConnectedUsersDistr, which is the entry
        // defined directly after it.
        counters[index++] = new CounterProperties("pmLicConnectedUsersActual",
                                                  base++,
                                                  6, 0, true,
                                                  "licConnectedUsersPercentileConf",
                                                  "pmLicConnectedUsersDistr",
                                                  "ManagedElement=1,ENodeBFunction=1");
        // 24 = 1 + 23, matching the loop bound below.
        counters[index++] = new CounterProperties("pmLicConnectedUsersDistr", base++,
                                                  5, 24, true);
        // The loop bound must stay one less than the parent's fourth argument, or the parent and
        // its SubN ids stop matching.
        for (int i = 0; i < 23; i++) {
            String suffix = "Sub" + (i + 1);
            counters[index++] = new CounterProperties("pmLicConnectedUsersDistr" + suffix, base++, 5, 0, true);
        }
        counters[index++] = new CounterProperties("pmLicConnectedUsersLevSum", base++, 2, 0, true);
        counters[index++] = new CounterProperties("pmLicConnectedUsersLevSamp", base++, 3, 0, true);
        counters[index++] = new CounterProperties("pmLicConnectedUsersMax", base++, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLicConnectedUsersLicense",
                                                  base++, 6, 0, true,
                                                  "CapacityFeatureLicense::licensedCapacity in CapacityConnectedUsers instance of CapacityFeatureLicense",
                                                  "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLicConnectedUsersTimeCong", base++, 1, 0, true);

        // The four license entries below differ only in name and in the text naming which
        // CapacityFeatureLicense instance they refer to. They take the last four ids, 0x3003A to
        // 0x3003D.
        counters[index++] = new CounterProperties("pmLicDlCapLicense",
                                                  base++, 6, 0, true,
                                                  "CapacityFeatureLicense::licensedCapacity in DlBasebandCapacity instance of CapacityFeatureLicense",
                                                  "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLicUlCapLicense",
                                                  base++, 6, 0, true,
                                                  "CapacityFeatureLicense::licensedCapacity in UlBasebandCapacity instance of CapacityFeatureLicense",
                                                  "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLicDlPrbCapLicense",
                                                  base++, 6, 0, true,
                                                  "CapacityFeatureLicense::licensedCapacity in DlPrbCapacity instance of CapacityFeatureLicense",
                                                  "ManagedElement=1,ENodeBFunction=1");
        counters[index++] = new CounterProperties("pmLicUlPrbCapLicense",
                                                  base++, 6, 0, true,
                                                  "CapacityFeatureLicense::licensedCapacity in UlPrbCapacity instance of CapacityFeatureLicense",
                                                  "ManagedElement=1,ENodeBFunction=1");
        return counters;
    }
}
