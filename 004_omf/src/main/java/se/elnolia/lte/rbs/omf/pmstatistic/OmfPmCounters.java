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

/**
 * Holds the performance-measurement counter tables. setEUtranCellFDDCounters builds the
 * table of EUtranCellFDD counter descriptions, one entry per counter, and returns it.
 */
	/**
	 * Builds the EUtranCellFDD table with a fixed layout. The array index is the counter's
	 * position, and every counter id equals 0x40000 (262144) plus that index. For example, slot 4
	 * gets id 262148 and the last slot, 23863, gets id 286007. Every slot from 0 through 23863 is
	 * written exactly once, so the returned array has no null entries. The third constructor
	 * argument takes the values 1, 2, 3, 5, 6 and 8 in this table. The fourth argument is nonzero
	 * only when the third is 5 or 8, and then it equals the number of consecutive slots taken by
	 * that entry and its Sub entries together. The fifth argument is true on every entry.
	 */
	private static CounterProperties[] setEUtranCellFDDCounters() {
	//------------------------EUtranCellFDDCounters--------------------------
		final int numberOfEUtranCellFDDCounters = 23864;
		// This variable holds only the first entry until it is stored in slot 0. No later line
		// reads it.
		CounterProperties pmRadioUeRepRankDistr;
		// Each entry goes into a literal slot rather than being appended. Two statements that name
		// the same slot would let the later one replace the earlier without any error, leaving a
		// counter out of the table.
		CounterProperties[] counterPool = new CounterProperties[numberOfEUtranCellFDDCounters];
		// i is reused as the loop variable of every Sub loop, and each loop sets it afresh. The
		// literal slots written between loops never depend on the value i has after a loop ends.
		int i = 0;
		// Slot 0 starts the first group. With a fourth argument of 4, this entry and Sub1 to Sub3
		// fill slots 0 to 3 with ids 262144 to 262147. The next standalone entry therefore lands
		// in slot 4 with id 262148.
		pmRadioUeRepRankDistr = new CounterProperties("pmRadioUeRepRankDistr", 0x40000, 5, 4, true);
		counterPool[i] = pmRadioUeRepRankDistr;
		// Sub entries copy the parent's third argument, pass 0 as their fourth argument and are
		// numbered from 1. Both the name suffix and the id offset are i minus the parent's slot,
		// which here is simply i because the parent sits at 0.
		for (i = 1; i < 4; i++) {
			counterPool[i] = new CounterProperties("pmRadioUeRepRankDistrSub" + i, 0x40000 + i, 5, 0, true);
		}

		// From here on, each standalone entry has an explicit slot and id that always differ by
		// 262144. Inserting an entry in the middle means shifting every later slot and id by one
		// to keep that rule.
		counterPool[4] = new CounterProperties("pmRlcArqDlAck", 262148, 2, 0, true);
		counterPool[5] = new CounterProperties("pmRlcArqDlNack", 262149, 2, 0, true);
		counterPool[6] = new CounterProperties("pmUeThpTimeDl", 262150, 2, 0, true);
		// This is a 256-slot group: the parent plus 255 Sub entries fill slots 7 through 262, with
		// ids 262151 through 262406.
		counterPool[7] = new CounterProperties("pmPdcpVolDlCmpHdrQci", 262151, 8, 256, true);
		// The suffix is i minus 7, and the id is 262152 plus (i minus 8). So slot 8 becomes Sub1
		// with id 262152, and slot 262 becomes Sub255 with id 262406. The loop bound 263 is the
		// parent's slot plus its fourth argument, 7 + 256.
		for (i = 8; i < 263; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolDlCmpHdrQciSub" + (-7 + i), 262152 + (-8 + i), 8, 0, true);
		}

		// Slot 263 is the first one after the 256-slot group that starts at 7.
		counterPool[263] = new CounterProperties("pmPdcpVolDlDrb", 262407, 2, 0, true);
		counterPool[264] = new CounterProperties("pmPdcpVolDlDrbLastTTI", 262408, 2, 0, true);
		// The parent at 265 with 256 slots covers 265 to 520, so its Sub entries run from 266 up
		// to, but not including, 521.
		counterPool[265] = new CounterProperties("pmPdcpVolDlDrbLastTTIQci", 262409, 8, 256, true);
		for (i = 266; i < 521; i++) {
			// Slot 266 is Sub1 with id 262410, and slot 520 is Sub255 with id 262664.
			counterPool[i] = new CounterProperties("pmPdcpVolDlDrbLastTTIQciSub" + (-265 + i), 262410 + (-266 + i), 8, 0, true);
		}

		// This parent and its 255 Sub entries fill 521 to 776, so the next standalone entry is at
		// 777.
		counterPool[521] = new CounterProperties("pmPdcpVolDlDrbQci", 262665, 8, 256, true);
		for (i = 522; i < 777; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolDlDrbQciSub" + (-521 + i), 262666 + (-522 + i), 8, 0, true);
		}

		counterPool[777] = new CounterProperties("pmPdcpVolDlDrbTrans", 262921, 2, 0, true);
		// Plmn0 to Plmn6 are seven separate type 2 counters in slots 778 to 784, not a Sub group.
		// Each has a fourth argument of 0.
		counterPool[778] = new CounterProperties("pmPdcpVolDlDrbTransPlmn0", 262922, 2, 0, true);
		counterPool[779] = new CounterProperties("pmPdcpVolDlDrbTransPlmn1", 262923, 2, 0, true);
		counterPool[780] = new CounterProperties("pmPdcpVolDlDrbTransPlmn2", 262924, 2, 0, true);
		counterPool[781] = new CounterProperties("pmPdcpVolDlDrbTransPlmn3", 262925, 2, 0, true);
		counterPool[782] = new CounterProperties("pmPdcpVolDlDrbTransPlmn4", 262926, 2, 0, true);
		counterPool[783] = new CounterProperties("pmPdcpVolDlDrbTransPlmn5", 262927, 2, 0, true);
		counterPool[784] = new CounterProperties("pmPdcpVolDlDrbTransPlmn6", 262928, 2, 0, true);
		// This 256-slot group covers slots 785 to 1040, with ids 262929 to 263184.
		counterPool[785] = new CounterProperties("pmPdcpVolDlDrbTransQci", 262929, 8, 256, true);
		for (i = 786; i < 1041; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolDlDrbTransQciSub" + (-785 + i), 262930 + (-786 + i), 8, 0, true);
		}

		counterPool[1041] = new CounterProperties("pmPdcpVolDlDrbTransUm", 263185, 2, 0, true);
		// This 256-slot group covers slots 1042 to 1297, so the next standalone entry is at 1298.
		counterPool[1042] = new CounterProperties("pmPdcpVolDlHdrQci", 263186, 8, 256, true);
		for (i = 1043; i < 1298; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolDlHdrQciSub" + (-1042 + i), 263187 + (-1043 + i), 8, 0, true);
		}

		counterPool[1298] = new CounterProperties("pmPdcpVolDlSrb", 263442, 2, 0, true);
		counterPool[1299] = new CounterProperties("pmPdcpVolDlSrbTrans", 263443, 2, 0, true);
		counterPool[1300] = new CounterProperties("pmPdcpPktTransDl", 263444, 2, 0, true);
		// This 256-slot group covers slots 1301 to 1556.
		counterPool[1301] = new CounterProperties("pmPdcpPktTransDlQci", 263445, 8, 256, true);
		for (i = 1302; i < 1557; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktTransDlQciSub" + (-1301 + i), 263446 + (-1302 + i), 8, 0, true);
		}

		counterPool[1557] = new CounterProperties("pmPdcpPktReceivedDl", 263701, 2, 0, true);
		// This 256-slot group covers slots 1558 to 1813.
		counterPool[1558] = new CounterProperties("pmPdcpPktReceivedDlQci", 263702, 8, 256, true);
		for (i = 1559; i < 1814; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktReceivedDlQciSub" + (-1558 + i), 263703 + (-1559 + i), 8, 0, true);
		}

		// The third argument is set per counter and is not inherited from the neighbouring
		// entries. This one uses 1 where the entries around it use 2 or 8.
		counterPool[1814] = new CounterProperties("pmPdcpPktDiscDlAqm", 263958, 1, 0, true);
		// This 256-slot group covers slots 1815 to 2070.
		counterPool[1815] = new CounterProperties("pmPdcpPktDiscDlAqmQci", 263959, 8, 256, true);
		for (i = 1816; i < 2071; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktDiscDlAqmQciSub" + (-1815 + i), 263960 + (-1816 + i), 8, 0, true);
		}

		counterPool[2071] = new CounterProperties("pmPdcpPktDiscDlHo", 264215, 2, 0, true);
		// This 256-slot group covers slots 2072 to 2327.
		counterPool[2072] = new CounterProperties("pmPdcpPktDiscDlHoQci", 264216, 8, 256, true);
		for (i = 2073; i < 2328; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktDiscDlHoQciSub" + (-2072 + i), 264217 + (-2073 + i), 8, 0, true);
		}

		counterPool[2328] = new CounterProperties("pmPdcpPktDiscDlPelr", 264472, 2, 0, true);
		// This 256-slot group covers slots 2329 to 2584.
		counterPool[2329] = new CounterProperties("pmPdcpPktDiscDlPelrQci", 264473, 8, 256, true);
		for (i = 2330; i < 2585; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktDiscDlPelrQciSub" + (-2329 + i), 264474 + (-2330 + i), 8, 0, true);
		}

		counterPool[2585] = new CounterProperties("pmPdcpPktDiscDlPelrUu", 264729, 2, 0, true);
		// This 256-slot group covers slots 2586 to 2841.
		counterPool[2586] = new CounterProperties("pmPdcpPktDiscDlPelrUuQci", 264730, 8, 256, true);
		for (i = 2587; i < 2842; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktDiscDlPelrUuQciSub" + (-2586 + i), 264731 + (-2587 + i), 8, 0, true);
		}

		counterPool[2842] = new CounterProperties("pmPdcpLatTimeDl", 264986, 2, 0, true);
		counterPool[2843] = new CounterProperties("pmPdcpLatTimeDlDrxNoSync", 264987, 2, 0, true);
		counterPool[2844] = new CounterProperties("pmPdcpLatTimeDlDrxSync", 264988, 2, 0, true);
		counterPool[2845] = new CounterProperties("pmPdcpLatTimeDlNoDrxSync", 264989, 2, 0, true);
		// This 256-slot group covers slots 2846 to 3101.
		counterPool[2846] = new CounterProperties("pmPdcpLatTimeDlQci", 264990, 8, 256, true);
		for (i = 2847; i < 3102; i++) {
			counterPool[i] = new CounterProperties("pmPdcpLatTimeDlQciSub" + (-2846 + i), 264991 + (-2847 + i), 8, 0, true);
		}

		counterPool[3102] = new CounterProperties("pmPdcpLatPktTransDl", 265246, 1, 0, true);
		counterPool[3103] = new CounterProperties("pmPdcpLatPktTransDlDrxNoSync", 265247, 1, 0, true);
		counterPool[3104] = new CounterProperties("pmPdcpLatPktTransDlDrxSync", 265248, 1, 0, true);
		counterPool[3105] = new CounterProperties("pmPdcpLatPktTransDlNoDrxSync", 265249, 1, 0, true);
		// This 256-slot group covers slots 3106 to 3361.
		counterPool[3106] = new CounterProperties("pmPdcpLatPktTransDlQci", 265250, 8, 256, true);
		for (i = 3107; i < 3362; i++) {
			counterPool[i] = new CounterProperties("pmPdcpLatPktTransDlQciSub" + (-3106 + i), 265251 + (-3107 + i), 8, 0, true);
		}

		counterPool[3362] = new CounterProperties("pmPdcpBitrateDlDrbMin", 265506, 1, 0, true);
		counterPool[3363] = new CounterProperties("pmPdcpBitrateDlDrbMax", 265507, 1, 0, true);
		// This 256-slot group covers slots 3364 to 3619.
		counterPool[3364] = new CounterProperties("pmDrbThpTimeDlQci", 265508, 8, 256, true);
		for (i = 3365; i < 3620; i++) {
			counterPool[i] = new CounterProperties("pmDrbThpTimeDlQciSub" + (-3364 + i), 265509 + (-3365 + i), 8, 0, true);
		}

		// A fourth argument of 12 reserves slots 3620 to 3631. The loop writes Sub1 to Sub11 into
		// 3621 to 3631, with ids 265765 to 265775.
		counterPool[3620] = new CounterProperties("pmRadioTxRankDistr", 265764, 5, 12, true);
		for (i = 3621; i < 3632; i++) {
			counterPool[i] = new CounterProperties("pmRadioTxRankDistrSub" + (-3620 + i), 265765 + (-3621 + i), 5, 0, true);
		}

		counterPool[3632] = new CounterProperties("pmTtiBundlingUeSum", 265776, 2, 0, true);
		// This Samp entry uses 3 as its third argument, alongside the type 2 Sum before it.
		counterPool[3633] = new CounterProperties("pmTtiBundlingUeSamp", 265777, 3, 0, true);
		// Only the entries with a third argument of 6 use the seven-argument constructor. All
		// three of them pass an empty string and the same distinguished name. This one follows a
		// Sum entry of type 2 and a Samp entry of type 3 with the same base name, and the same
		// Sum, Samp, Max triple recurs at slots 3944 to 3946 and 3978 to 3980.
		counterPool[3634] = new CounterProperties("pmTtiBundlingUeMax", 265778, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
		counterPool[3635] = new CounterProperties("pmHoPrepRejInDlOnlyCell", 265779, 1, 0, true);
		counterPool[3636] = new CounterProperties("pmDlAssigsTransVolte", 265780, 2, 0, true);
		counterPool[3637] = new CounterProperties("pmDlAssigsWithDetectedHarqAckVolte", 265781, 2, 0, true);
		counterPool[3638] = new CounterProperties("pmDlAssigsWithUnknownReceptionVolte", 265782, 2, 0, true);
		counterPool[3639] = new CounterProperties("pmUlGrantsTransVolte", 265783, 2, 0, true);
		counterPool[3640] = new CounterProperties("pmUlGrantsWithDetectedPuschVolte", 265784, 2, 0, true);
		counterPool[3641] = new CounterProperties("pmDlAssigsTransSCell", 265785, 2, 0, true);
		counterPool[3642] = new CounterProperties("pmDlAssigsWithDetectedHarqAckSCell", 265786, 2, 0, true);
		counterPool[3643] = new CounterProperties("pmDlAssigsWithUnknownReceptionSCell", 265787, 2, 0, true);
		counterPool[3644] = new CounterProperties("pmDlAssigsTransPCell", 265788, 2, 0, true);
		counterPool[3645] = new CounterProperties("pmDlAssigsWithDetectedHarqAckPCell", 265789, 2, 0, true);
		counterPool[3646] = new CounterProperties("pmDlAssigsWithUnknownReceptionPCell", 265790, 2, 0, true);
		counterPool[3647] = new CounterProperties("pmUlGrantsTransPCell", 265791, 2, 0, true);
		counterPool[3648] = new CounterProperties("pmUlGrantsWithDetectedPuschPCell", 265792, 2, 0, true);
		// A fourth argument of 40 reserves slots 3649 to 3688: the parent plus 39 Sub entries.
		counterPool[3649] = new CounterProperties("pmRlcSduRecUlVoipTtiBundling", 265793, 5, 40, true);
		for (i = 3650; i < 3689; i++) {
			counterPool[i] = new CounterProperties("pmRlcSduRecUlVoipTtiBundlingSub" + (-3649 + i), 265794 + (-3650 + i), 5, 0, true);
		}

		// These 40 slots run from 3689 to 3728.
		counterPool[3689] = new CounterProperties("pmRlcSduEstLostUlVoipTtiBundling", 265833, 5, 40, true);
		for (i = 3690; i < 3729; i++) {
			counterPool[i] = new CounterProperties("pmRlcSduEstLostUlVoipTtiBundlingSub" + (-3689 + i), 265834 + (-3690 + i), 5, 0, true);
		}

		// A fourth argument of 4 reserves slots 3729 to 3732.
		counterPool[3729] = new CounterProperties("pmCaCapableDlFddTddSum", 265873, 5, 4, true);
		for (i = 3730; i < 3733; i++) {
			counterPool[i] = new CounterProperties("pmCaCapableDlFddTddSumSub" + (-3729 + i), 265874 + (-3730 + i), 5, 0, true);
		}

		// A fourth argument of 14 reserves slots 3733 to 3746: the parent plus Sub1 to Sub13.
		counterPool[3733] = new CounterProperties("pmCaConfiguredDlFddTddSum", 265877, 5, 14, true);
		for (i = 3734; i < 3747; i++) {
			counterPool[i] = new CounterProperties("pmCaConfiguredDlFddTddSumSub" + (-3733 + i), 265878 + (-3734 + i), 5, 0, true);
		}

		// These 14 slots run from 3747 to 3760.
		counterPool[3747] = new CounterProperties("pmCaActivatedDlFddTddSum", 265891, 5, 14, true);
		for (i = 3748; i < 3761; i++) {
			counterPool[i] = new CounterProperties("pmCaActivatedDlFddTddSumSub" + (-3747 + i), 265892 + (-3748 + i), 5, 0, true);
		}

		// A fourth argument of 5 reserves slots 3761 to 3765.
		counterPool[3761] = new CounterProperties("pmCaActivatedDlSum", 265905, 5, 5, true);
		for (i = 3762; i < 3766; i++) {
			counterPool[i] = new CounterProperties("pmCaActivatedDlSumSub" + (-3761 + i), 265906 + (-3762 + i), 5, 0, true);
		}

		// Entries named Samp do not all share one third argument. This one uses 1, while the Samp
		// entries paired with a Sum and a Max use 3.
		counterPool[3766] = new CounterProperties("pmCaCapableDlSamp", 265910, 1, 0, true);
		// A fourth argument of 5 reserves slots 3767 to 3771.
		counterPool[3767] = new CounterProperties("pmCaCapableDlSum", 265911, 5, 5, true);
		for (i = 3768; i < 3772; i++) {
			counterPool[i] = new CounterProperties("pmCaCapableDlSumSub" + (-3767 + i), 265912 + (-3768 + i), 5, 0, true);
		}

		counterPool[3772] = new CounterProperties("pmCaConfiguredDlSamp", 265916, 1, 0, true);
		// A fourth argument of 5 reserves slots 3773 to 3777.
		counterPool[3773] = new CounterProperties("pmCaConfiguredDlSum", 265917, 5, 5, true);
		for (i = 3774; i < 3778; i++) {
			counterPool[i] = new CounterProperties("pmCaConfiguredDlSumSub" + (-3773 + i), 265918 + (-3774 + i), 5, 0, true);
		}

		// A fourth argument of 5 reserves slots 3778 to 3782.
		counterPool[3778] = new CounterProperties("pmCaScheduledDlSum", 265922, 5, 5, true);
		for (i = 3779; i < 3783; i++) {
			counterPool[i] = new CounterProperties("pmCaScheduledDlSumSub" + (-3778 + i), 265923 + (-3779 + i), 5, 0, true);
		}

		counterPool[3783] = new CounterProperties("pmRadioThpVolDlSCell", 265927, 2, 0, true);
		counterPool[3784] = new CounterProperties("pmPrbUsedDlAilgHighPrio", 265928, 2, 0, true);
		counterPool[3785] = new CounterProperties("pmPrbUsedDlAilgTot", 265929, 2, 0, true);
		counterPool[3786] = new CounterProperties("pmPrbUsedUlAilgTot", 265930, 2, 0, true);
		counterPool[3787] = new CounterProperties("pmUeCtxtRelCsfbWcdma", 265931, 1, 0, true);
		counterPool[3788] = new CounterProperties("pmUeCtxtRelCsfbWcdmaEm", 265932, 1, 0, true);
		counterPool[3789] = new CounterProperties("pmUeCtxtRelCsfbGsmEm", 265933, 1, 0, true);
		counterPool[3790] = new CounterProperties("pmUeCtxtRelCsfbGsm", 265934, 1, 0, true);
		counterPool[3791] = new CounterProperties("pmErabEstabFailGbrDlEnb", 265935, 1, 0, true);
		counterPool[3792] = new CounterProperties("pmErabEstabFailGbrUlEnb", 265936, 1, 0, true);
		// A fourth argument of 12 reserves slots 3793 to 3804.
		counterPool[3793] = new CounterProperties("pmRaSuccTa", 265937, 5, 12, true);
		for (i = 3794; i < 3805; i++) {
			counterPool[i] = new CounterProperties("pmRaSuccTaSub" + (-3793 + i), 265938 + (-3794 + i), 5, 0, true);
		}

		// A fourth argument of 12 reserves slots 3805 to 3816.
		counterPool[3805] = new CounterProperties("pmUeCtxtTa", 265949, 5, 12, true);
		for (i = 3806; i < 3817; i++) {
			counterPool[i] = new CounterProperties("pmUeCtxtTaSub" + (-3805 + i), 265950 + (-3806 + i), 5, 0, true);
		}

		counterPool[3817] = new CounterProperties("pmDrxSleepTime", 265961, 1, 0, true);
		counterPool[3818] = new CounterProperties("pmDrxTotalTime", 265962, 1, 0, true);
		counterPool[3819] = new CounterProperties("pmRrcConnEstabAttEm", 265963, 1, 0, true);
		counterPool[3820] = new CounterProperties("pmRrcConnEstabAttHpa", 265964, 1, 0, true);
		counterPool[3821] = new CounterProperties("pmRrcConnEstabAttMod", 265965, 1, 0, true);
		counterPool[3822] = new CounterProperties("pmRrcConnEstabAttMos", 265966, 1, 0, true);
		counterPool[3823] = new CounterProperties("pmRrcConnEstabAttMta", 265967, 1, 0, true);
		counterPool[3824] = new CounterProperties("pmSessionTimeDrb", 265968, 2, 0, true);
		counterPool[3825] = new CounterProperties("pmActiveDrbDlSum", 265969, 2, 0, true);
		counterPool[3826] = new CounterProperties("pmActiveDrbUlSum", 265970, 2, 0, true);
		counterPool[3827] = new CounterProperties("pmUeCtxtEstabAtt", 265971, 1, 0, true);
		counterPool[3828] = new CounterProperties("pmUeCtxtEstabSucc", 265972, 1, 0, true);
		counterPool[3829] = new CounterProperties("pmUeCtxtRelSCCdma", 265973, 1, 0, true);
		counterPool[3830] = new CounterProperties("pmUeCtxtRelSCGsm", 265974, 1, 0, true);
		counterPool[3831] = new CounterProperties("pmUeCtxtRelSCWcdma", 265975, 1, 0, true);
		// The Ztemporary entries here are ordered by the text of their names (1, 10, 11 … 15, 2 …
		// 9), not by the number. Because the id follows the slot, pmZtemporary2 gets 265983, right
		// after pmZtemporary15 at 265982.
		counterPool[3832] = new CounterProperties("pmZtemporary1", 265976, 2, 0, true);
		counterPool[3833] = new CounterProperties("pmZtemporary10", 265977, 1, 0, true);
		counterPool[3834] = new CounterProperties("pmZtemporary11", 265978, 1, 0, true);
		counterPool[3835] = new CounterProperties("pmZtemporary12", 265979, 1, 0, true);
		counterPool[3836] = new CounterProperties("pmZtemporary13", 265980, 1, 0, true);
		counterPool[3837] = new CounterProperties("pmZtemporary14", 265981, 1, 0, true);
		counterPool[3838] = new CounterProperties("pmZtemporary15", 265982, 1, 0, true);
		counterPool[3839] = new CounterProperties("pmZtemporary2", 265983, 2, 0, true);
		counterPool[3840] = new CounterProperties("pmZtemporary3", 265984, 2, 0, true);
		counterPool[3841] = new CounterProperties("pmZtemporary4", 265985, 2, 0, true);
		counterPool[3842] = new CounterProperties("pmZtemporary5", 265986, 2, 0, true);
		counterPool[3843] = new CounterProperties("pmZtemporary6", 265987, 1, 0, true);
		counterPool[3844] = new CounterProperties("pmZtemporary7", 265988, 1, 0, true);
		counterPool[3845] = new CounterProperties("pmZtemporary8", 265989, 1, 0, true);
		counterPool[3846] = new CounterProperties("pmZtemporary9", 265990, 1, 0, true);
		counterPool[3847] = new CounterProperties("pmS1SigConnEstabAtt", 265991, 1, 0, true);
		counterPool[3848] = new CounterProperties("pmS1SigConnEstabSucc", 265992, 1, 0, true);
		counterPool[3849] = new CounterProperties("pmSchedActivityCellDl", 265993, 1, 0, true);
		counterPool[3850] = new CounterProperties("pmSchedActivityCellUl", 265994, 1, 0, true);
		counterPool[3851] = new CounterProperties("pmSchedActivityUeDl", 265995, 2, 0, true);
		counterPool[3852] = new CounterProperties("pmSchedActivityUeUl", 265996, 2, 0, true);
		counterPool[3853] = new CounterProperties("pmSchedRestrictUeCatDl", 265997, 2, 0, true);
		counterPool[3854] = new CounterProperties("pmSchedRestrictUeCatUl", 265998, 2, 0, true);
		counterPool[3855] = new CounterProperties("pmSessionTimeUe", 265999, 2, 0, true);
		counterPool[3856] = new CounterProperties("pmUeCtxtRelAbnormalEnb", 266000, 1, 0, true);
		counterPool[3857] = new CounterProperties("pmUeCtxtRelAbnormalEnbAct", 266001, 1, 0, true);
		counterPool[3858] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdt", 266002, 1, 0, true);
		counterPool[3859] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHo", 266003, 1, 0, true);
		counterPool[3860] = new CounterProperties("pmUeCtxtRelAbnormalEnbActTnFail", 266004, 1, 0, true);
		counterPool[3861] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLost", 266005, 1, 0, true);
		counterPool[3862] = new CounterProperties("pmUeCtxtRelMme", 266006, 1, 0, true);
		counterPool[3863] = new CounterProperties("pmUeCtxtRelMmeAct", 266007, 1, 0, true);
		counterPool[3864] = new CounterProperties("pmUeCtxtRelNormalEnb", 266008, 1, 0, true);
		counterPool[3865] = new CounterProperties("pmUeThpTimeUl", 266009, 2, 0, true);
		counterPool[3866] = new CounterProperties("pmPrbAvailDl", 266010, 2, 0, true);
		counterPool[3867] = new CounterProperties("pmPrbAvailUl", 266011, 2, 0, true);
		counterPool[3868] = new CounterProperties("pmPrbUsedUlSrb", 266012, 2, 0, true);
		counterPool[3869] = new CounterProperties("pmPucchSrCqiResAllocAtt", 266013, 1, 0, true);
		counterPool[3870] = new CounterProperties("pmPucchSrCqiResCongCqi", 266014, 1, 0, true);
		counterPool[3871] = new CounterProperties("pmPucchSrCqiResCongSr", 266015, 1, 0, true);
		counterPool[3872] = new CounterProperties("pmRaAllocCfra", 266016, 1, 0, true);
		counterPool[3873] = new CounterProperties("pmRaAttCbra", 266017, 1, 0, true);
		counterPool[3874] = new CounterProperties("pmRaAttCfra", 266018, 1, 0, true);
		// A fourth argument of 16 reserves slots 3875 to 3890, with ids 266019 to 266034.
		counterPool[3875] = new CounterProperties("pmRadioRecInterferencePwr", 266019, 5, 16, true);
		for (i = 3876; i < 3891; i++) {
			counterPool[i] = new CounterProperties("pmRadioRecInterferencePwrSub" + (-3875 + i), 266020 + (-3876 + i), 5, 0, true);
		}

		counterPool[3891] = new CounterProperties("pmRadioTbsPwrRestricted", 266035, 1, 0, true);
		counterPool[3892] = new CounterProperties("pmRadioTbsPwrUnrestricted", 266036, 1, 0, true);
		counterPool[3893] = new CounterProperties("pmRadioThpResDl", 266037, 2, 0, true);
		counterPool[3894] = new CounterProperties("pmRadioThpResUl", 266038, 2, 0, true);
		counterPool[3895] = new CounterProperties("pmRadioThpVolDl", 266039, 2, 0, true);
		counterPool[3896] = new CounterProperties("pmRadioThpVolUl", 266040, 2, 0, true);
		// A fourth argument of 16 reserves slots 3897 to 3912.
		counterPool[3897] = new CounterProperties("pmRadioUeRepCqiDistr", 266041, 5, 16, true);
		for (i = 3898; i < 3913; i++) {
			counterPool[i] = new CounterProperties("pmRadioUeRepCqiDistrSub" + (-3897 + i), 266042 + (-3898 + i), 5, 0, true);
		}

		counterPool[3913] = new CounterProperties("pmRaFailCbraMsg2Disc", 266057, 1, 0, true);
		counterPool[3914] = new CounterProperties("pmRaFailCfraMsg2Disc", 266058, 1, 0, true);
		counterPool[3915] = new CounterProperties("pmRaSuccCbra", 266059, 1, 0, true);
		counterPool[3916] = new CounterProperties("pmRaSuccCfra", 266060, 1, 0, true);
		counterPool[3917] = new CounterProperties("pmRlcArqUlAck", 266061, 2, 0, true);
		counterPool[3918] = new CounterProperties("pmRlcArqUlNack", 266062, 2, 0, true);
		counterPool[3919] = new CounterProperties("pmRrcConnEstabAtt", 266063, 1, 0, true);
		counterPool[3920] = new CounterProperties("pmRrcConnEstabFailLic", 266064, 1, 0, true);
		counterPool[3921] = new CounterProperties("pmRrcConnEstabSucc", 266065, 1, 0, true);
		counterPool[3922] = new CounterProperties("pmActiveUeDlSum", 266066, 2, 0, true);
		counterPool[3923] = new CounterProperties("pmActiveUeUlSum", 266067, 2, 0, true);
		counterPool[3924] = new CounterProperties("pmAnrNeighbrelAdd", 266068, 1, 0, true);
		counterPool[3925] = new CounterProperties("pmAnrNeighbrelRem", 266069, 1, 0, true);
		counterPool[3926] = new CounterProperties("pmBadCovEvalReport", 266070, 1, 0, true);
		counterPool[3927] = new CounterProperties("pmBestCellEvalReport", 266071, 1, 0, true);
		counterPool[3928] = new CounterProperties("pmCellDowntimeAuto", 266072, 1, 0, true);
		counterPool[3929] = new CounterProperties("pmCellDowntimeMan", 266073, 1, 0, true);
		counterPool[3930] = new CounterProperties("pmContDl", 266074, 1, 0, true);
		counterPool[3931] = new CounterProperties("pmContDlCapLic", 266075, 1, 0, true);
		counterPool[3932] = new CounterProperties("pmContDlHw", 266076, 1, 0, true);
		counterPool[3933] = new CounterProperties("pmContDlPdcch", 266077, 1, 0, true);
		counterPool[3934] = new CounterProperties("pmContUl", 266078, 1, 0, true);
		counterPool[3935] = new CounterProperties("pmContUlCapLic", 266079, 1, 0, true);
		counterPool[3936] = new CounterProperties("pmContUlHw", 266080, 1, 0, true);
		counterPool[3937] = new CounterProperties("pmContUlPdcch", 266081, 1, 0, true);
		counterPool[3938] = new CounterProperties("pmErabEstabAttAdded", 266082, 1, 0, true);
		counterPool[3939] = new CounterProperties("pmErabEstabAttInit", 266083, 1, 0, true);
		counterPool[3940] = new CounterProperties("pmErabEstabFailAddedLic", 266084, 1, 0, true);
		counterPool[3941] = new CounterProperties("pmErabEstabFailInitLic", 266085, 1, 0, true);
		counterPool[3942] = new CounterProperties("pmErabEstabSuccAdded", 266086, 1, 0, true);
		counterPool[3943] = new CounterProperties("pmErabEstabSuccInit", 266087, 1, 0, true);
		counterPool[3944] = new CounterProperties("pmErabLevSum", 266088, 2, 0, true);
		// This Samp entry uses type 3, after the type 2 Sum in slot 3944.
		counterPool[3945] = new CounterProperties("pmErabLevSamp", 266089, 3, 0, true);
		// This is the second Sum, Samp, Max triple. It uses the same seven-argument form and the
		// same two strings as slot 3634.
		counterPool[3946] = new CounterProperties("pmErabMax", 266090, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
		counterPool[3947] = new CounterProperties("pmErabRelAbnormalEnb", 266091, 1, 0, true);
		counterPool[3948] = new CounterProperties("pmErabRelAbnormalEnbAct", 266092, 1, 0, true);
		counterPool[3949] = new CounterProperties("pmErabRelAbnormalEnbActCdt", 266093, 1, 0, true);
		counterPool[3950] = new CounterProperties("pmErabRelAbnormalEnbActHo", 266094, 1, 0, true);
		counterPool[3951] = new CounterProperties("pmErabRelAbnormalEnbActHpr", 266095, 1, 0, true);
		counterPool[3952] = new CounterProperties("pmErabRelAbnormalEnbActTnFail", 266096, 1, 0, true);
		counterPool[3953] = new CounterProperties("pmErabRelAbnormalEnbActUeLost", 266097, 1, 0, true);
		counterPool[3954] = new CounterProperties("pmErabRelMme", 266098, 1, 0, true);
		counterPool[3955] = new CounterProperties("pmErabRelMmeAct", 266099, 1, 0, true);
		counterPool[3956] = new CounterProperties("pmErabRelNormalEnb", 266100, 1, 0, true);
		counterPool[3957] = new CounterProperties("pmHoPrepRejInLicConnUsers", 266101, 1, 0, true);
		counterPool[3958] = new CounterProperties("pmHoPrepRejInLicMob", 266102, 1, 0, true);
		counterPool[3959] = new CounterProperties("pmPagDiscarded", 266103, 1, 0, true);
		counterPool[3960] = new CounterProperties("pmPagReceived", 266104, 1, 0, true);
		counterPool[3961] = new CounterProperties("pmPdcpPktLostUl", 266105, 2, 0, true);
		counterPool[3962] = new CounterProperties("pmPdcpPktReceivedUl", 266106, 2, 0, true);
		counterPool[3963] = new CounterProperties("pmPdcpVolUlDrb", 266107, 2, 0, true);
		counterPool[3964] = new CounterProperties("pmPdcpVolUlSrb", 266108, 2, 0, true);
		counterPool[3965] = new CounterProperties("pmMacHarqDlAckQpsk", 266109, 2, 0, true);
		counterPool[3966] = new CounterProperties("pmMacHarqUlSuccQpsk", 266110, 2, 0, true);
		counterPool[3967] = new CounterProperties("pmMacHarqDlNackQpsk", 266111, 2, 0, true);
		counterPool[3968] = new CounterProperties("pmMacHarqUlFailQpsk", 266112, 2, 0, true);
		counterPool[3969] = new CounterProperties("pmMacHarqDlAck16qam", 266113, 2, 0, true);
		counterPool[3970] = new CounterProperties("pmMacHarqUlSucc16qam", 266114, 2, 0, true);
		counterPool[3971] = new CounterProperties("pmMacHarqDlNack16qam", 266115, 2, 0, true);
		counterPool[3972] = new CounterProperties("pmMacHarqUlFail16qam", 266116, 2, 0, true);
		counterPool[3973] = new CounterProperties("pmMacHarqDlAck64qam", 266117, 2, 0, true);
		counterPool[3974] = new CounterProperties("pmMacHarqDlNack64qam", 266118, 2, 0, true);
		counterPool[3975] = new CounterProperties("pmMacDelayTimeDl", 266119, 2, 0, true);
		counterPool[3976] = new CounterProperties("pmRlcDelayPktTransDl", 266120, 2, 0, true);
		counterPool[3977] = new CounterProperties("pmRlcDelayTimeDl", 266121, 2, 0, true);
		counterPool[3978] = new CounterProperties("pmRrcConnLevSum", 266122, 2, 0, true);
		// This Samp entry uses type 3, after the type 2 Sum in slot 3978.
		counterPool[3979] = new CounterProperties("pmRrcConnLevSamp", 266123, 3, 0, true);
		// This is the third and last type 6 entry, again with an empty string and the same
		// distinguished name.
		counterPool[3980] = new CounterProperties("pmRrcConnMax", 266124, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
		counterPool[3981] = new CounterProperties("pmUeCtxtRelSCEUtra", 266125, 1, 0, true);
		counterPool[3982] = new CounterProperties("pmMacHarqDlDtxQpsk", 266126, 2, 0, true);
		counterPool[3983] = new CounterProperties("pmMacHarqDlDtx16qam", 266127, 2, 0, true);
		counterPool[3984] = new CounterProperties("pmMacHarqDlDtx64qam", 266128, 2, 0, true);
		counterPool[3985] = new CounterProperties("pmMacHarqUlDtxQpsk", 266129, 2, 0, true);
		counterPool[3986] = new CounterProperties("pmMacHarqUlDtx16qam", 266130, 2, 0, true);
		counterPool[3987] = new CounterProperties("pmErabRelNormalEnbAct", 266131, 1, 0, true);
		counterPool[3988] = new CounterProperties("pmUeCtxtRelNormalEnbAct", 266132, 1, 0, true);
		counterPool[3989] = new CounterProperties("pmPrbUsedDlPcch", 266133, 2, 0, true);
		counterPool[3990] = new CounterProperties("pmPrbUsedDlBcch", 266134, 2, 0, true);
		counterPool[3991] = new CounterProperties("pmPrbUsedUlDtch", 266135, 2, 0, true);
		counterPool[3992] = new CounterProperties("pmPrbUsedDlDtch", 266136, 2, 0, true);
		// A fourth argument of 10 reserves slots 3993 to 4002.
		counterPool[3993] = new CounterProperties("pmPrbUtilUl", 266137, 5, 10, true);
		for (i = 3994; i < 4003; i++) {
			counterPool[i] = new CounterProperties("pmPrbUtilUlSub" + (-3993 + i), 266138 + (-3994 + i), 5, 0, true);
		}

		// A fourth argument of 10 reserves slots 4003 to 4012.
		counterPool[4003] = new CounterProperties("pmPrbUtilDl", 266147, 5, 10, true);
		for (i = 4004; i < 4013; i++) {
			counterPool[i] = new CounterProperties("pmPrbUtilDlSub" + (-4003 + i), 266148 + (-4004 + i), 5, 0, true);
		}

		// The uplink Plmn0 to Plmn6 entries are seven independent type 2 counters in slots 4013 to
		// 4019.
		counterPool[4013] = new CounterProperties("pmPdcpVolUlDrbPlmn0", 266157, 2, 0, true);
		counterPool[4014] = new CounterProperties("pmPdcpVolUlDrbPlmn1", 266158, 2, 0, true);
		counterPool[4015] = new CounterProperties("pmPdcpVolUlDrbPlmn2", 266159, 2, 0, true);
		counterPool[4016] = new CounterProperties("pmPdcpVolUlDrbPlmn3", 266160, 2, 0, true);
		counterPool[4017] = new CounterProperties("pmPdcpVolUlDrbPlmn4", 266161, 2, 0, true);
		counterPool[4018] = new CounterProperties("pmPdcpVolUlDrbPlmn5", 266162, 2, 0, true);
		counterPool[4019] = new CounterProperties("pmPdcpVolUlDrbPlmn6", 266163, 2, 0, true);
		// A fourth argument of 16 reserves slots 4020 to 4035.
		counterPool[4020] = new CounterProperties("pmRadioRecInterferencePwrPucch", 266164, 5, 16, true);
		for (i = 4021; i < 4036; i++) {
			counterPool[i] = new CounterProperties("pmRadioRecInterferencePwrPucchSub" + (-4020 + i), 266165 + (-4021 + i), 5, 0, true);
		}

		// A fourth argument of 8 reserves slots 4036 to 4043: the parent plus Sub1 to Sub7.
		counterPool[4036] = new CounterProperties("pmSinrPucchDistr", 266180, 5, 8, true);
		for (i = 4037; i < 4044; i++) {
			counterPool[i] = new CounterProperties("pmSinrPucchDistrSub" + (-4036 + i), 266181 + (-4037 + i), 5, 0, true);
		}

		// A fourth argument of 8 reserves slots 4044 to 4051.
		counterPool[4044] = new CounterProperties("pmSinrPuschDistr", 266188, 5, 8, true);
		for (i = 4045; i < 4052; i++) {
			counterPool[i] = new CounterProperties("pmSinrPuschDistrSub" + (-4044 + i), 266189 + (-4045 + i), 5, 0, true);
		}

		// A fourth argument of 8 reserves slots 4052 to 4059.
		counterPool[4052] = new CounterProperties("pmRadioUeOutLoopAdjDistr", 266196, 5, 8, true);
		for (i = 4053; i < 4060; i++) {
			counterPool[i] = new CounterProperties("pmRadioUeOutLoopAdjDistrSub" + (-4052 + i), 266197 + (-4053 + i), 5, 0, true);
		}

		// The 2 is part of the base name, and the Sub number is appended after it, giving
		// pmRadioUeRepCqiDistr2Sub1 through Sub15 in slots 4061 to 4075.
		counterPool[4060] = new CounterProperties("pmRadioUeRepCqiDistr2", 266204, 5, 16, true);
		for (i = 4061; i < 4076; i++) {
			counterPool[i] = new CounterProperties("pmRadioUeRepCqiDistr2Sub" + (-4060 + i), 266205 + (-4061 + i), 5, 0, true);
		}

		counterPool[4076] = new CounterProperties("pmCellDownLockAuto", 266220, 1, 0, true);
		counterPool[4077] = new CounterProperties("pmCellDownLockMan", 266221, 1, 0, true);
		counterPool[4078] = new CounterProperties("pmCellDownUnlockMan", 266222, 1, 0, true);
		// A fourth argument of 10 reserves slots 4079 to 4088.
		counterPool[4079] = new CounterProperties("pmUeCategoryDistr", 266223, 5, 10, true);
		for (i = 4080; i < 4089; i++) {
			counterPool[i] = new CounterProperties("pmUeCategoryDistrSub" + (-4079 + i), 266224 + (-4080 + i), 5, 0, true);
		}

		counterPool[4089] = new CounterProperties("pmHoPrepRejInLicMultiErab", 266233, 2, 0, true);
		counterPool[4090] = new CounterProperties("pmActiveUeDlMax", 266234, 1, 0, true);
		counterPool[4091] = new CounterProperties("pmActiveUeUlMax", 266235, 1, 0, true);
		counterPool[4092] = new CounterProperties("pmPdcpBitrateUlDrbMax", 266236, 1, 0, true);
		counterPool[4093] = new CounterProperties("pmPdcpBitrateUlDrbMin", 266237, 1, 0, true);
		// A fourth argument of 8 reserves slots 4094 to 4101.
		counterPool[4094] = new CounterProperties("pmUeThpDlDistr", 266238, 5, 8, true);
		for (i = 4095; i < 4102; i++) {
			counterPool[i] = new CounterProperties("pmUeThpDlDistrSub" + (-4094 + i), 266239 + (-4095 + i), 5, 0, true);
		}

		// A fourth argument of 8 reserves slots 4102 to 4109.
		counterPool[4102] = new CounterProperties("pmUeThpUlDistr", 266246, 5, 8, true);
		for (i = 4103; i < 4110; i++) {
			counterPool[i] = new CounterProperties("pmUeThpUlDistrSub" + (-4102 + i), 266247 + (-4103 + i), 5, 0, true);
		}

		counterPool[4110] = new CounterProperties("pmRrcConnReconfAttNoMob", 266254, 1, 0, true);
		counterPool[4111] = new CounterProperties("pmRrcConnReconfSuccNoMob", 266255, 1, 0, true);
		counterPool[4112] = new CounterProperties("pmHoPrepRejInLicRlcUm", 266256, 2, 0, true);
		counterPool[4113] = new CounterProperties("pmPdcpPktFwdDl", 266257, 2, 0, true);
		// This 256-slot group covers slots 4114 to 4369.
		counterPool[4114] = new CounterProperties("pmErabEstabAttInitQci", 266258, 8, 256, true);
		for (i = 4115; i < 4370; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttInitQciSub" + (-4114 + i), 266259 + (-4115 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 4370 to 4625.
		counterPool[4370] = new CounterProperties("pmErabEstabSuccInitQci", 266514, 8, 256, true);
		for (i = 4371; i < 4626; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccInitQciSub" + (-4370 + i), 266515 + (-4371 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 4626 to 4881.
		counterPool[4626] = new CounterProperties("pmErabEstabAttAddedQci", 266770, 8, 256, true);
		for (i = 4627; i < 4882; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttAddedQciSub" + (-4626 + i), 266771 + (-4627 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 4882 to 5137.
		counterPool[4882] = new CounterProperties("pmErabEstabSuccAddedQci", 267026, 8, 256, true);
		for (i = 4883; i < 5138; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccAddedQciSub" + (-4882 + i), 267027 + (-4883 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 5138 to 5393.
		counterPool[5138] = new CounterProperties("pmPdcpVolUlDrbQci", 267282, 8, 256, true);
		for (i = 5139; i < 5394; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolUlDrbQciSub" + (-5138 + i), 267283 + (-5139 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 5394 to 5649.
		counterPool[5394] = new CounterProperties("pmRlcDelayTimeDlQci", 267538, 8, 256, true);
		for (i = 5395; i < 5650; i++) {
			counterPool[i] = new CounterProperties("pmRlcDelayTimeDlQciSub" + (-5394 + i), 267539 + (-5395 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 5650 to 5905.
		counterPool[5650] = new CounterProperties("pmRlcDelayPktTransDlQci", 267794, 8, 256, true);
		for (i = 5651; i < 5906; i++) {
			counterPool[i] = new CounterProperties("pmRlcDelayPktTransDlQciSub" + (-5650 + i), 267795 + (-5651 + i), 8, 0, true);
		}

		counterPool[5906] = new CounterProperties("pmRrcConnEstabSuccEm", 268050, 1, 0, true);
		counterPool[5907] = new CounterProperties("pmUeCtxtRelCsfbLimitedDualRadioUeCdma", 268051, 1, 0, true);
		counterPool[5908] = new CounterProperties("pmErabEstabAttAddedPa", 268052, 1, 0, true);
		counterPool[5909] = new CounterProperties("pmErabEstabSuccAddedPa", 268053, 1, 0, true);
		counterPool[5910] = new CounterProperties("pmErabEstabAttInitPa", 268054, 1, 0, true);
		counterPool[5911] = new CounterProperties("pmErabEstabSuccInitPa", 268055, 1, 0, true);
		counterPool[5912] = new CounterProperties("pmRrcConnEstabSuccHpa", 268056, 1, 0, true);
		counterPool[5913] = new CounterProperties("pmRrcConnLevSumUlOutOfSync", 268057, 2, 0, true);
		counterPool[5914] = new CounterProperties("pmUeThpVolUl", 268058, 2, 0, true);
		counterPool[5915] = new CounterProperties("pmRrcConnEstabAttReatt", 268059, 1, 0, true);
		counterPool[5916] = new CounterProperties("pmUeCtxtRelSCTdScdma", 268060, 1, 0, true);
		// A fourth argument of 20 reserves slots 5917 to 5936.
		counterPool[5917] = new CounterProperties("pmPdcchCceUtil", 268061, 5, 20, true);
		for (i = 5918; i < 5937; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCceUtilSub" + (-5917 + i), 268062 + (-5918 + i), 5, 0, true);
		}

		counterPool[5937] = new CounterProperties("pmPdcchCceActivity", 268081, 1, 0, true);
		// A fourth argument of 3 reserves slots 5938 to 5940, so the loop writes only Sub1 and
		// Sub2, in slots 5939 and 5940.
		counterPool[5938] = new CounterProperties("pmPdcchCfiUtil", 268082, 5, 3, true);
		for (i = 5939; i < 5941; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCfiUtilSub" + (-5938 + i), 268083 + (-5939 + i), 5, 0, true);
		}

		counterPool[5941] = new CounterProperties("pmRrcConnReestAtt", 268085, 1, 0, true);
		counterPool[5942] = new CounterProperties("pmRrcConnReestSucc", 268086, 1, 0, true);
		// This 256-slot group covers slots 5943 to 6198.
		counterPool[5943] = new CounterProperties("pmErabModAttQci", 268087, 8, 256, true);
		for (i = 5944; i < 6199; i++) {
			counterPool[i] = new CounterProperties("pmErabModAttQciSub" + (-5943 + i), 268088 + (-5944 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 6199 to 6454.
		counterPool[6199] = new CounterProperties("pmErabModSuccQci", 268343, 8, 256, true);
		for (i = 6200; i < 6455; i++) {
			counterPool[i] = new CounterProperties("pmErabModSuccQciSub" + (-6199 + i), 268344 + (-6200 + i), 8, 0, true);
		}

		counterPool[6455] = new CounterProperties("pmErabModFailLic", 268599, 1, 0, true);
		counterPool[6456] = new CounterProperties("pmVoipQualityUeUlOk", 268600, 2, 0, true);
		counterPool[6457] = new CounterProperties("pmVoipQualityUeUlNok", 268601, 2, 0, true);
		counterPool[6458] = new CounterProperties("pmPdcpPktPdbUlOkVoip", 268602, 2, 0, true);
		counterPool[6459] = new CounterProperties("pmVoipQualityUeUlLowSampl", 268603, 2, 0, true);
		// A fourth argument of 4 reserves slots 6460 to 6463.
		counterPool[6460] = new CounterProperties("pmLcgThpVolUlLcg", 268604, 5, 4, true);
		for (i = 6461; i < 6464; i++) {
			counterPool[i] = new CounterProperties("pmLcgThpVolUlLcgSub" + (-6460 + i), 268605 + (-6461 + i), 5, 0, true);
		}

		// A fourth argument of 4 reserves slots 6464 to 6467.
		counterPool[6464] = new CounterProperties("pmLcgThpTimeUlLcg", 268608, 5, 4, true);
		for (i = 6465; i < 6468; i++) {
			counterPool[i] = new CounterProperties("pmLcgThpTimeUlLcgSub" + (-6464 + i), 268609 + (-6465 + i), 5, 0, true);
		}

		// This 256-slot group covers slots 6468 to 6723.
		counterPool[6468] = new CounterProperties("pmPrbUsedDlDtchFirstTransQci", 268612, 8, 256, true);
		for (i = 6469; i < 6724; i++) {
			counterPool[i] = new CounterProperties("pmPrbUsedDlDtchFirstTransQciSub" + (-6468 + i), 268613 + (-6469 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 6724 to 6979.
		counterPool[6724] = new CounterProperties("pmPrbUsedUlDtchQci", 268868, 8, 256, true);
		for (i = 6725; i < 6980; i++) {
			counterPool[i] = new CounterProperties("pmPrbUsedUlDtchQciSub" + (-6724 + i), 268869 + (-6725 + i), 8, 0, true);
		}

		counterPool[6980] = new CounterProperties("pmPdcchMaxCceAvail", 269124, 2, 0, true);
		// This 256-slot group covers slots 6981 to 7236.
		counterPool[6981] = new CounterProperties("pmPdcchCceUsedDlQci", 269125, 8, 256, true);
		for (i = 6982; i < 7237; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCceUsedDlQciSub" + (-6981 + i), 269126 + (-6982 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 7237 to 7492.
		counterPool[7237] = new CounterProperties("pmPdcchCceUsedUlQci", 269381, 8, 256, true);
		for (i = 7238; i < 7493; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCceUsedUlQciSub" + (-7237 + i), 269382 + (-7238 + i), 8, 0, true);
		}

		counterPool[7493] = new CounterProperties("pmUeCtxtRelAbnormalEnbActPe", 269637, 1, 0, true);
		counterPool[7494] = new CounterProperties("pmUeCtxtRelAbnormalEnbPe", 269638, 1, 0, true);
		counterPool[7495] = new CounterProperties("pmErabRelAbnormalEnbActPe", 269639, 1, 0, true);
		counterPool[7496] = new CounterProperties("pmErabRelAbnormalEnbPe", 269640, 1, 0, true);
		counterPool[7497] = new CounterProperties("pmPrbUsedDlFirstTrans", 269641, 2, 0, true);
		counterPool[7498] = new CounterProperties("pmPrbUsedDlReTrans", 269642, 2, 0, true);
		// This run of Ztemporary names is in no numeric order: 28, 29, 21, 27 and so on. Each id
		// still follows its slot, from 269643 at slot 7499 to 269657 at slot 7513.
		counterPool[7499] = new CounterProperties("pmZtemporary28", 269643, 1, 0, true);
		counterPool[7500] = new CounterProperties("pmZtemporary29", 269644, 1, 0, true);
		counterPool[7501] = new CounterProperties("pmZtemporary21", 269645, 1, 0, true);
		counterPool[7502] = new CounterProperties("pmZtemporary27", 269646, 1, 0, true);
		counterPool[7503] = new CounterProperties("pmZtemporary19", 269647, 2, 0, true);
		counterPool[7504] = new CounterProperties("pmZtemporary22", 269648, 1, 0, true);
		counterPool[7505] = new CounterProperties("pmZtemporary23", 269649, 1, 0, true);
		counterPool[7506] = new CounterProperties("pmZtemporary30", 269650, 1, 0, true);
		counterPool[7507] = new CounterProperties("pmZtemporary25", 269651, 1, 0, true);
		counterPool[7508] = new CounterProperties("pmZtemporary31", 269652, 2, 0, true);
		counterPool[7509] = new CounterProperties("pmZtemporary20", 269653, 1, 0, true);
		counterPool[7510] = new CounterProperties("pmZtemporary26", 269654, 2, 0, true);
		counterPool[7511] = new CounterProperties("pmZtemporary32", 269655, 2, 0, true);
		counterPool[7512] = new CounterProperties("pmZtemporary24", 269656, 1, 0, true);
		counterPool[7513] = new CounterProperties("pmZtemporary33", 269657, 2, 0, true);
		// This 256-slot group covers slots 7514 to 7769.
		counterPool[7514] = new CounterProperties("pmZtemporary16Qci", 269658, 8, 256, true);
		for (i = 7515; i < 7770; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary16QciSub" + (-7514 + i), 269659 + (-7515 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 7770 to 8025.
		counterPool[7770] = new CounterProperties("pmZtemporary17Qci", 269914, 8, 256, true);
		for (i = 7771; i < 8026; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary17QciSub" + (-7770 + i), 269915 + (-7771 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 8026 to 8281.
		counterPool[8026] = new CounterProperties("pmZtemporary18Qci", 270170, 8, 256, true);
		for (i = 8027; i < 8282; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary18QciSub" + (-8026 + i), 270171 + (-8027 + i), 8, 0, true);
		}

		counterPool[8282] = new CounterProperties("pmPrbUsedDlSrbFirstTrans", 270426, 2, 0, true);
		// A fourth argument of 10 reserves slots 8283 to 8292.
		counterPool[8283] = new CounterProperties("pmRachPreambleDist", 270427, 5, 10, true);
		for (i = 8284; i < 8293; i++) {
			counterPool[i] = new CounterProperties("pmRachPreambleDistSub" + (-8283 + i), 270428 + (-8284 + i), 5, 0, true);
		}

		counterPool[8293] = new CounterProperties("pmRachNumContentionReport", 270437, 1, 0, true);
		counterPool[8294] = new CounterProperties("pmMeasMissingNeighRel", 270438, 1, 0, true);
		// Prb1 to Prb100 are 100 independent type 2 counters in slots 8295 to 8394, written out
		// one by one rather than as a Sub group. Each has a fourth argument of 0 and no Sub
		// suffix, and Prb100 ends at id 270538.
		counterPool[8295] = new CounterProperties("pmRadioRecInterferencePwrPrb1", 270439, 2, 0, true);
		counterPool[8296] = new CounterProperties("pmRadioRecInterferencePwrPrb2", 270440, 2, 0, true);
		counterPool[8297] = new CounterProperties("pmRadioRecInterferencePwrPrb3", 270441, 2, 0, true);
		counterPool[8298] = new CounterProperties("pmRadioRecInterferencePwrPrb4", 270442, 2, 0, true);
		counterPool[8299] = new CounterProperties("pmRadioRecInterferencePwrPrb5", 270443, 2, 0, true);
		counterPool[8300] = new CounterProperties("pmRadioRecInterferencePwrPrb6", 270444, 2, 0, true);
		counterPool[8301] = new CounterProperties("pmRadioRecInterferencePwrPrb7", 270445, 2, 0, true);
		counterPool[8302] = new CounterProperties("pmRadioRecInterferencePwrPrb8", 270446, 2, 0, true);
		counterPool[8303] = new CounterProperties("pmRadioRecInterferencePwrPrb9", 270447, 2, 0, true);
		counterPool[8304] = new CounterProperties("pmRadioRecInterferencePwrPrb10", 270448, 2, 0, true);
		counterPool[8305] = new CounterProperties("pmRadioRecInterferencePwrPrb11", 270449, 2, 0, true);
		counterPool[8306] = new CounterProperties("pmRadioRecInterferencePwrPrb12", 270450, 2, 0, true);
		counterPool[8307] = new CounterProperties("pmRadioRecInterferencePwrPrb13", 270451, 2, 0, true);
		counterPool[8308] = new CounterProperties("pmRadioRecInterferencePwrPrb14", 270452, 2, 0, true);
		counterPool[8309] = new CounterProperties("pmRadioRecInterferencePwrPrb15", 270453, 2, 0, true);
		counterPool[8310] = new CounterProperties("pmRadioRecInterferencePwrPrb16", 270454, 2, 0, true);
		counterPool[8311] = new CounterProperties("pmRadioRecInterferencePwrPrb17", 270455, 2, 0, true);
		counterPool[8312] = new CounterProperties("pmRadioRecInterferencePwrPrb18", 270456, 2, 0, true);
		counterPool[8313] = new CounterProperties("pmRadioRecInterferencePwrPrb19", 270457, 2, 0, true);
		counterPool[8314] = new CounterProperties("pmRadioRecInterferencePwrPrb20", 270458, 2, 0, true);
		counterPool[8315] = new CounterProperties("pmRadioRecInterferencePwrPrb21", 270459, 2, 0, true);
		counterPool[8316] = new CounterProperties("pmRadioRecInterferencePwrPrb22", 270460, 2, 0, true);
		counterPool[8317] = new CounterProperties("pmRadioRecInterferencePwrPrb23", 270461, 2, 0, true);
		counterPool[8318] = new CounterProperties("pmRadioRecInterferencePwrPrb24", 270462, 2, 0, true);
		counterPool[8319] = new CounterProperties("pmRadioRecInterferencePwrPrb25", 270463, 2, 0, true);
		counterPool[8320] = new CounterProperties("pmRadioRecInterferencePwrPrb26", 270464, 2, 0, true);
		counterPool[8321] = new CounterProperties("pmRadioRecInterferencePwrPrb27", 270465, 2, 0, true);
		counterPool[8322] = new CounterProperties("pmRadioRecInterferencePwrPrb28", 270466, 2, 0, true);
		counterPool[8323] = new CounterProperties("pmRadioRecInterferencePwrPrb29", 270467, 2, 0, true);
		counterPool[8324] = new CounterProperties("pmRadioRecInterferencePwrPrb30", 270468, 2, 0, true);
		counterPool[8325] = new CounterProperties("pmRadioRecInterferencePwrPrb31", 270469, 2, 0, true);
		counterPool[8326] = new CounterProperties("pmRadioRecInterferencePwrPrb32", 270470, 2, 0, true);
		counterPool[8327] = new CounterProperties("pmRadioRecInterferencePwrPrb33", 270471, 2, 0, true);
		counterPool[8328] = new CounterProperties("pmRadioRecInterferencePwrPrb34", 270472, 2, 0, true);
		counterPool[8329] = new CounterProperties("pmRadioRecInterferencePwrPrb35", 270473, 2, 0, true);
		counterPool[8330] = new CounterProperties("pmRadioRecInterferencePwrPrb36", 270474, 2, 0, true);
		counterPool[8331] = new CounterProperties("pmRadioRecInterferencePwrPrb37", 270475, 2, 0, true);
		counterPool[8332] = new CounterProperties("pmRadioRecInterferencePwrPrb38", 270476, 2, 0, true);
		counterPool[8333] = new CounterProperties("pmRadioRecInterferencePwrPrb39", 270477, 2, 0, true);
		counterPool[8334] = new CounterProperties("pmRadioRecInterferencePwrPrb40", 270478, 2, 0, true);
		counterPool[8335] = new CounterProperties("pmRadioRecInterferencePwrPrb41", 270479, 2, 0, true);
		counterPool[8336] = new CounterProperties("pmRadioRecInterferencePwrPrb42", 270480, 2, 0, true);
		counterPool[8337] = new CounterProperties("pmRadioRecInterferencePwrPrb43", 270481, 2, 0, true);
		counterPool[8338] = new CounterProperties("pmRadioRecInterferencePwrPrb44", 270482, 2, 0, true);
		counterPool[8339] = new CounterProperties("pmRadioRecInterferencePwrPrb45", 270483, 2, 0, true);
		counterPool[8340] = new CounterProperties("pmRadioRecInterferencePwrPrb46", 270484, 2, 0, true);
		counterPool[8341] = new CounterProperties("pmRadioRecInterferencePwrPrb47", 270485, 2, 0, true);
		counterPool[8342] = new CounterProperties("pmRadioRecInterferencePwrPrb48", 270486, 2, 0, true);
		counterPool[8343] = new CounterProperties("pmRadioRecInterferencePwrPrb49", 270487, 2, 0, true);
		counterPool[8344] = new CounterProperties("pmRadioRecInterferencePwrPrb50", 270488, 2, 0, true);
		counterPool[8345] = new CounterProperties("pmRadioRecInterferencePwrPrb51", 270489, 2, 0, true);
		counterPool[8346] = new CounterProperties("pmRadioRecInterferencePwrPrb52", 270490, 2, 0, true);
		counterPool[8347] = new CounterProperties("pmRadioRecInterferencePwrPrb53", 270491, 2, 0, true);
		counterPool[8348] = new CounterProperties("pmRadioRecInterferencePwrPrb54", 270492, 2, 0, true);
		counterPool[8349] = new CounterProperties("pmRadioRecInterferencePwrPrb55", 270493, 2, 0, true);
		counterPool[8350] = new CounterProperties("pmRadioRecInterferencePwrPrb56", 270494, 2, 0, true);
		counterPool[8351] = new CounterProperties("pmRadioRecInterferencePwrPrb57", 270495, 2, 0, true);
		counterPool[8352] = new CounterProperties("pmRadioRecInterferencePwrPrb58", 270496, 2, 0, true);
		counterPool[8353] = new CounterProperties("pmRadioRecInterferencePwrPrb59", 270497, 2, 0, true);
		counterPool[8354] = new CounterProperties("pmRadioRecInterferencePwrPrb60", 270498, 2, 0, true);
		counterPool[8355] = new CounterProperties("pmRadioRecInterferencePwrPrb61", 270499, 2, 0, true);
		counterPool[8356] = new CounterProperties("pmRadioRecInterferencePwrPrb62", 270500, 2, 0, true);
		counterPool[8357] = new CounterProperties("pmRadioRecInterferencePwrPrb63", 270501, 2, 0, true);
		counterPool[8358] = new CounterProperties("pmRadioRecInterferencePwrPrb64", 270502, 2, 0, true);
		counterPool[8359] = new CounterProperties("pmRadioRecInterferencePwrPrb65", 270503, 2, 0, true);
		counterPool[8360] = new CounterProperties("pmRadioRecInterferencePwrPrb66", 270504, 2, 0, true);
		counterPool[8361] = new CounterProperties("pmRadioRecInterferencePwrPrb67", 270505, 2, 0, true);
		counterPool[8362] = new CounterProperties("pmRadioRecInterferencePwrPrb68", 270506, 2, 0, true);
		counterPool[8363] = new CounterProperties("pmRadioRecInterferencePwrPrb69", 270507, 2, 0, true);
		counterPool[8364] = new CounterProperties("pmRadioRecInterferencePwrPrb70", 270508, 2, 0, true);
		counterPool[8365] = new CounterProperties("pmRadioRecInterferencePwrPrb71", 270509, 2, 0, true);
		counterPool[8366] = new CounterProperties("pmRadioRecInterferencePwrPrb72", 270510, 2, 0, true);
		counterPool[8367] = new CounterProperties("pmRadioRecInterferencePwrPrb73", 270511, 2, 0, true);
		counterPool[8368] = new CounterProperties("pmRadioRecInterferencePwrPrb74", 270512, 2, 0, true);
		counterPool[8369] = new CounterProperties("pmRadioRecInterferencePwrPrb75", 270513, 2, 0, true);
		counterPool[8370] = new CounterProperties("pmRadioRecInterferencePwrPrb76", 270514, 2, 0, true);
		counterPool[8371] = new CounterProperties("pmRadioRecInterferencePwrPrb77", 270515, 2, 0, true);
		counterPool[8372] = new CounterProperties("pmRadioRecInterferencePwrPrb78", 270516, 2, 0, true);
		counterPool[8373] = new CounterProperties("pmRadioRecInterferencePwrPrb79", 270517, 2, 0, true);
		counterPool[8374] = new CounterProperties("pmRadioRecInterferencePwrPrb80", 270518, 2, 0, true);
		counterPool[8375] = new CounterProperties("pmRadioRecInterferencePwrPrb81", 270519, 2, 0, true);
		counterPool[8376] = new CounterProperties("pmRadioRecInterferencePwrPrb82", 270520, 2, 0, true);
		counterPool[8377] = new CounterProperties("pmRadioRecInterferencePwrPrb83", 270521, 2, 0, true);
		counterPool[8378] = new CounterProperties("pmRadioRecInterferencePwrPrb84", 270522, 2, 0, true);
		counterPool[8379] = new CounterProperties("pmRadioRecInterferencePwrPrb85", 270523, 2, 0, true);
		counterPool[8380] = new CounterProperties("pmRadioRecInterferencePwrPrb86", 270524, 2, 0, true);
		counterPool[8381] = new CounterProperties("pmRadioRecInterferencePwrPrb87", 270525, 2, 0, true);
		counterPool[8382] = new CounterProperties("pmRadioRecInterferencePwrPrb88", 270526, 2, 0, true);
		counterPool[8383] = new CounterProperties("pmRadioRecInterferencePwrPrb89", 270527, 2, 0, true);
		counterPool[8384] = new CounterProperties("pmRadioRecInterferencePwrPrb90", 270528, 2, 0, true);
		counterPool[8385] = new CounterProperties("pmRadioRecInterferencePwrPrb91", 270529, 2, 0, true);
		counterPool[8386] = new CounterProperties("pmRadioRecInterferencePwrPrb92", 270530, 2, 0, true);
		counterPool[8387] = new CounterProperties("pmRadioRecInterferencePwrPrb93", 270531, 2, 0, true);
		counterPool[8388] = new CounterProperties("pmRadioRecInterferencePwrPrb94", 270532, 2, 0, true);
		counterPool[8389] = new CounterProperties("pmRadioRecInterferencePwrPrb95", 270533, 2, 0, true);
		counterPool[8390] = new CounterProperties("pmRadioRecInterferencePwrPrb96", 270534, 2, 0, true);
		counterPool[8391] = new CounterProperties("pmRadioRecInterferencePwrPrb97", 270535, 2, 0, true);
		counterPool[8392] = new CounterProperties("pmRadioRecInterferencePwrPrb98", 270536, 2, 0, true);
		counterPool[8393] = new CounterProperties("pmRadioRecInterferencePwrPrb99", 270537, 2, 0, true);
		counterPool[8394] = new CounterProperties("pmRadioRecInterferencePwrPrb100", 270538, 2, 0, true);
		// Subband0 to Subband12 are 13 separate type 2 counters in slots 8395 to 8407. The Cqi2
		// set takes 8408 to 8420, and the two Samp entries in 8421 and 8422 also use type 2.
		counterPool[8395] = new CounterProperties("pmRadioUeRepCqiSubband0Sum", 270539, 2, 0, true);
		counterPool[8396] = new CounterProperties("pmRadioUeRepCqiSubband1Sum", 270540, 2, 0, true);
		counterPool[8397] = new CounterProperties("pmRadioUeRepCqiSubband2Sum", 270541, 2, 0, true);
		counterPool[8398] = new CounterProperties("pmRadioUeRepCqiSubband3Sum", 270542, 2, 0, true);
		counterPool[8399] = new CounterProperties("pmRadioUeRepCqiSubband4Sum", 270543, 2, 0, true);
		counterPool[8400] = new CounterProperties("pmRadioUeRepCqiSubband5Sum", 270544, 2, 0, true);
		counterPool[8401] = new CounterProperties("pmRadioUeRepCqiSubband6Sum", 270545, 2, 0, true);
		counterPool[8402] = new CounterProperties("pmRadioUeRepCqiSubband7Sum", 270546, 2, 0, true);
		counterPool[8403] = new CounterProperties("pmRadioUeRepCqiSubband8Sum", 270547, 2, 0, true);
		counterPool[8404] = new CounterProperties("pmRadioUeRepCqiSubband9Sum", 270548, 2, 0, true);
		counterPool[8405] = new CounterProperties("pmRadioUeRepCqiSubband10Sum", 270549, 2, 0, true);
		counterPool[8406] = new CounterProperties("pmRadioUeRepCqiSubband11Sum", 270550, 2, 0, true);
		counterPool[8407] = new CounterProperties("pmRadioUeRepCqiSubband12Sum", 270551, 2, 0, true);
		counterPool[8408] = new CounterProperties("pmRadioUeRepCqi2Subband0Sum", 270552, 2, 0, true);
		counterPool[8409] = new CounterProperties("pmRadioUeRepCqi2Subband1Sum", 270553, 2, 0, true);
		counterPool[8410] = new CounterProperties("pmRadioUeRepCqi2Subband2Sum", 270554, 2, 0, true);
		counterPool[8411] = new CounterProperties("pmRadioUeRepCqi2Subband3Sum", 270555, 2, 0, true);
		counterPool[8412] = new CounterProperties("pmRadioUeRepCqi2Subband4Sum", 270556, 2, 0, true);
		counterPool[8413] = new CounterProperties("pmRadioUeRepCqi2Subband5Sum", 270557, 2, 0, true);
		counterPool[8414] = new CounterProperties("pmRadioUeRepCqi2Subband6Sum", 270558, 2, 0, true);
		counterPool[8415] = new CounterProperties("pmRadioUeRepCqi2Subband7Sum", 270559, 2, 0, true);
		counterPool[8416] = new CounterProperties("pmRadioUeRepCqi2Subband8Sum", 270560, 2, 0, true);
		counterPool[8417] = new CounterProperties("pmRadioUeRepCqi2Subband9Sum", 270561, 2, 0, true);
		counterPool[8418] = new CounterProperties("pmRadioUeRepCqi2Subband10Sum", 270562, 2, 0, true);
		counterPool[8419] = new CounterProperties("pmRadioUeRepCqi2Subband11Sum", 270563, 2, 0, true);
		counterPool[8420] = new CounterProperties("pmRadioUeRepCqi2Subband12Sum", 270564, 2, 0, true);
		counterPool[8421] = new CounterProperties("pmRadioUeRepCqiSubbandSamp", 270565, 2, 0, true);
		counterPool[8422] = new CounterProperties("pmRadioUeRepCqi2SubbandSamp", 270566, 2, 0, true);
		counterPool[8423] = new CounterProperties("pmRaUnassignedCfraFalse", 270567, 1, 0, true);
		counterPool[8424] = new CounterProperties("pmRaUnassignedCfraSum", 270568, 1, 0, true);
		counterPool[8425] = new CounterProperties("pmRateShapeTimeUl", 270569, 2, 0, true);
		counterPool[8426] = new CounterProperties("pmErabRelMmeActEutra", 270570, 1, 0, true);
		counterPool[8427] = new CounterProperties("pmErabRelMmeActUnspecified", 270571, 1, 0, true);
		counterPool[8428] = new CounterProperties("pmErabRelMmeActUserInactivity", 270572, 1, 0, true);
		// This 256-slot group covers slots 8429 to 8684.
		counterPool[8429] = new CounterProperties("pmPdcpVolUlHdrQci", 270573, 8, 256, true);
		for (i = 8430; i < 8685; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolUlHdrQciSub" + (-8429 + i), 270574 + (-8430 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 8685 to 8940.
		counterPool[8685] = new CounterProperties("pmPdcpVolUlCmpHdrQci", 270829, 8, 256, true);
		for (i = 8686; i < 8941; i++) {
			counterPool[i] = new CounterProperties("pmPdcpVolUlCmpHdrQciSub" + (-8685 + i), 270830 + (-8686 + i), 8, 0, true);
		}

		counterPool[8941] = new CounterProperties("pmRohcEstabFailCid", 271085, 2, 0, true);
		counterPool[8942] = new CounterProperties("pmRohcEstabFailLic", 271086, 2, 0, true);
		counterPool[8943] = new CounterProperties("pmRohcEstabFailUeCap", 271087, 2, 0, true);
		counterPool[8944] = new CounterProperties("pmUeCtxtRelAbnormalEnbLic", 271088, 1, 0, true);
		counterPool[8945] = new CounterProperties("pmErabRelAbnormalEnbLic", 271089, 1, 0, true);
		counterPool[8946] = new CounterProperties("pmUeCtxtRelCsfbTdScdma", 271090, 1, 0, true);
		counterPool[8947] = new CounterProperties("pmUeCtxtRelCsfbTdScdmaEm", 271091, 1, 0, true);
		counterPool[8948] = new CounterProperties("pmLbSubRatioSum", 271092, 2, 0, true);
		// This Samp entry uses type 3, after the type 2 Sum in slot 8948.
		counterPool[8949] = new CounterProperties("pmLbSubRatioSamp", 271093, 3, 0, true);
		// This 256-slot group covers slots 8950 to 9205.
		counterPool[8950] = new CounterProperties("pmErabLevRopStartQci", 271094, 8, 256, true);
		for (i = 8951; i < 9206; i++) {
			counterPool[i] = new CounterProperties("pmErabLevRopStartQciSub" + (-8950 + i), 271095 + (-8951 + i), 8, 0, true);
		}

		counterPool[9206] = new CounterProperties("pmRrcConnEstabSuccMod", 271350, 1, 0, true);
		counterPool[9207] = new CounterProperties("pmRrcConnEstabSuccMos", 271351, 1, 0, true);
		counterPool[9208] = new CounterProperties("pmRrcConnEstabSuccMta", 271352, 1, 0, true);
		counterPool[9209] = new CounterProperties("pmRrcConnEstabAttReattEm", 271353, 1, 0, true);
		counterPool[9210] = new CounterProperties("pmRrcConnEstabAttReattHpa", 271354, 1, 0, true);
		counterPool[9211] = new CounterProperties("pmRrcConnEstabAttReattMod", 271355, 1, 0, true);
		counterPool[9212] = new CounterProperties("pmRrcConnEstabAttReattMos", 271356, 1, 0, true);
		counterPool[9213] = new CounterProperties("pmRrcConnEstabAttReattMta", 271357, 1, 0, true);
		// This 256-slot group covers slots 9214 to 9469.
		counterPool[9214] = new CounterProperties("pmSessionTimeDrbQci", 271358, 8, 256, true);
		for (i = 9215; i < 9470; i++) {
			counterPool[i] = new CounterProperties("pmSessionTimeDrbQciSub" + (-9214 + i), 271359 + (-9215 + i), 8, 0, true);
		}

		counterPool[9470] = new CounterProperties("pmActiveUeDrbSamp", 271614, 2, 0, true);
		// This 256-slot group covers slots 9471 to 9726.
		counterPool[9471] = new CounterProperties("pmActiveUeDlSumQci", 271615, 8, 256, true);
		for (i = 9472; i < 9727; i++) {
			counterPool[i] = new CounterProperties("pmActiveUeDlSumQciSub" + (-9471 + i), 271616 + (-9472 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 9727 to 9982.
		counterPool[9727] = new CounterProperties("pmActiveDrbDlSumQci", 271871, 8, 256, true);
		for (i = 9728; i < 9983; i++) {
			counterPool[i] = new CounterProperties("pmActiveDrbDlSumQciSub" + (-9727 + i), 271872 + (-9728 + i), 8, 0, true);
		}

		// A fourth argument of 4 reserves slots 9983 to 9986.
		counterPool[9983] = new CounterProperties("pmActiveUeUlSumLcg", 272127, 5, 4, true);
		for (i = 9984; i < 9987; i++) {
			counterPool[i] = new CounterProperties("pmActiveUeUlSumLcgSub" + (-9983 + i), 272128 + (-9984 + i), 5, 0, true);
		}

		// This 256-slot group covers slots 9987 to 10242.
		counterPool[9987] = new CounterProperties("pmPdcpPktReceivedUlQci", 272131, 8, 256, true);
		for (i = 9988; i < 10243; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktReceivedUlQciSub" + (-9987 + i), 272132 + (-9988 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 10243 to 10498.
		counterPool[10243] = new CounterProperties("pmPdcpPktLostUlQci", 272387, 8, 256, true);
		for (i = 10244; i < 10499; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktLostUlQciSub" + (-10243 + i), 272388 + (-10244 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 10499 to 10754.
		counterPool[10499] = new CounterProperties("pmErabQciLevSum", 272643, 8, 256, true);
		for (i = 10500; i < 10755; i++) {
			counterPool[i] = new CounterProperties("pmErabQciLevSumSub" + (-10499 + i), 272644 + (-10500 + i), 8, 0, true);
		}

		// This Max entry is a type 8 group of 256 slots, 10755 to 11010, and uses the
		// five-argument form. The two extra strings appear only on type 6 entries.
		counterPool[10755] = new CounterProperties("pmErabQciMax", 272899, 8, 256, true);
		for (i = 10756; i < 11011; i++) {
			counterPool[i] = new CounterProperties("pmErabQciMaxSub" + (-10755 + i), 272900 + (-10756 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 11011 to 11266.
		counterPool[11011] = new CounterProperties("pmErabRelNormalEnbActQci", 273155, 8, 256, true);
		for (i = 11012; i < 11267; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbActQciSub" + (-11011 + i), 273156 + (-11012 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 11267 to 11522.
		counterPool[11267] = new CounterProperties("pmErabRelAbnormalEnbActQci", 273411, 8, 256, true);
		for (i = 11268; i < 11523; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActQciSub" + (-11267 + i), 273412 + (-11268 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 11523 to 11778.
		counterPool[11523] = new CounterProperties("pmErabRelMmeActQci", 273667, 8, 256, true);
		for (i = 11524; i < 11779; i++) {
			counterPool[i] = new CounterProperties("pmErabRelMmeActQciSub" + (-11523 + i), 273668 + (-11524 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 11779 to 12034.
		counterPool[11779] = new CounterProperties("pmErabRelNormalEnbQci", 273923, 8, 256, true);
		for (i = 11780; i < 12035; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbQciSub" + (-11779 + i), 273924 + (-11780 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 12035 to 12290.
		counterPool[12035] = new CounterProperties("pmErabRelAbnormalEnbQci", 274179, 8, 256, true);
		for (i = 12036; i < 12291; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbQciSub" + (-12035 + i), 274180 + (-12036 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 12291 to 12546.
		counterPool[12291] = new CounterProperties("pmErabRelMmeQci", 274435, 8, 256, true);
		for (i = 12292; i < 12547; i++) {
			counterPool[i] = new CounterProperties("pmErabRelMmeQciSub" + (-12291 + i), 274436 + (-12292 + i), 8, 0, true);
		}

		counterPool[12547] = new CounterProperties("pmS1SigConnEstabSuccEm", 274691, 1, 0, true);
		counterPool[12548] = new CounterProperties("pmS1SigConnEstabSuccHpa", 274692, 1, 0, true);
		counterPool[12549] = new CounterProperties("pmS1SigConnEstabSuccMod", 274693, 1, 0, true);
		counterPool[12550] = new CounterProperties("pmS1SigConnEstabSuccMta", 274694, 1, 0, true);
		counterPool[12551] = new CounterProperties("pmS1SigConnEstabSuccMos", 274695, 1, 0, true);
		counterPool[12552] = new CounterProperties("pmS1SigConnEstabAttEm", 274696, 1, 0, true);
		counterPool[12553] = new CounterProperties("pmS1SigConnEstabAttHpa", 274697, 1, 0, true);
		counterPool[12554] = new CounterProperties("pmS1SigConnEstabAttMod", 274698, 1, 0, true);
		counterPool[12555] = new CounterProperties("pmS1SigConnEstabAttMta", 274699, 1, 0, true);
		counterPool[12556] = new CounterProperties("pmS1SigConnEstabAttMos", 274700, 1, 0, true);
		// A fourth argument of 16 reserves slots 12557 to 12572. The four Arp groups starting here
		// use type 5.
		counterPool[12557] = new CounterProperties("pmErabEstabAttInitArp", 274701, 5, 16, true);
		for (i = 12558; i < 12573; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttInitArpSub" + (-12557 + i), 274702 + (-12558 + i), 5, 0, true);
		}

		// A fourth argument of 16 reserves slots 12573 to 12588.
		counterPool[12573] = new CounterProperties("pmErabEstabSuccInitArp", 274717, 5, 16, true);
		for (i = 12574; i < 12589; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccInitArpSub" + (-12573 + i), 274718 + (-12574 + i), 5, 0, true);
		}

		// A fourth argument of 16 reserves slots 12589 to 12604.
		counterPool[12589] = new CounterProperties("pmErabEstabAttAddedArp", 274733, 5, 16, true);
		for (i = 12590; i < 12605; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttAddedArpSub" + (-12589 + i), 274734 + (-12590 + i), 5, 0, true);
		}

		// A fourth argument of 16 reserves slots 12605 to 12620.
		counterPool[12605] = new CounterProperties("pmErabEstabSuccAddedArp", 274749, 5, 16, true);
		for (i = 12606; i < 12621; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccAddedArpSub" + (-12605 + i), 274750 + (-12606 + i), 5, 0, true);
		}

		// From this Arp group on, the third argument is 8 instead of 5, and the Sub entries copy
		// whichever value their parent uses. This group reserves slots 12621 to 12636.
		counterPool[12621] = new CounterProperties("pmErabRelNormalEnbActArp", 274765, 8, 16, true);
		for (i = 12622; i < 12637; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbActArpSub" + (-12621 + i), 274766 + (-12622 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 12637 to 12652.
		counterPool[12637] = new CounterProperties("pmErabRelAbnormalEnbArp", 274781, 8, 16, true);
		for (i = 12638; i < 12653; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbArpSub" + (-12637 + i), 274782 + (-12638 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 12653 to 12668.
		counterPool[12653] = new CounterProperties("pmErabRelAbnormalEnbActArp", 274797, 8, 16, true);
		for (i = 12654; i < 12669; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActArpSub" + (-12653 + i), 274798 + (-12654 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 12669 to 12684.
		counterPool[12669] = new CounterProperties("pmErabRelMmeArp", 274813, 8, 16, true);
		for (i = 12670; i < 12685; i++) {
			counterPool[i] = new CounterProperties("pmErabRelMmeArpSub" + (-12669 + i), 274814 + (-12670 + i), 8, 0, true);
		}

		counterPool[12685] = new CounterProperties("pmErabRelAbnormalMmeAct", 274829, 1, 0, true);
		// This 256-slot group covers slots 12686 to 12941.
		counterPool[12686] = new CounterProperties("pmErabRelAbnormalMmeActQci", 274830, 8, 256, true);
		for (i = 12687; i < 12942; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeActQciSub" + (-12686 + i), 274831 + (-12687 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 12942 to 12957.
		counterPool[12942] = new CounterProperties("pmErabRelAbnormalMmeActArp", 275086, 8, 16, true);
		for (i = 12943; i < 12958; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeActArpSub" + (-12942 + i), 275087 + (-12943 + i), 8, 0, true);
		}

		counterPool[12958] = new CounterProperties("pmUeCtxtRelAbnormalMmeAct", 275102, 1, 0, true);
		counterPool[12959] = new CounterProperties("pmServiceTimeDrb", 275103, 2, 0, true);
		// This 256-slot group covers slots 12960 to 13215.
		counterPool[12960] = new CounterProperties("pmServiceTimeDrbQci", 275104, 8, 256, true);
		for (i = 12961; i < 13216; i++) {
			counterPool[i] = new CounterProperties("pmServiceTimeDrbQciSub" + (-12960 + i), 275105 + (-12961 + i), 8, 0, true);
		}

		counterPool[13216] = new CounterProperties("pmServiceTimeUe", 275360, 2, 0, true);
		counterPool[13217] = new CounterProperties("pmPucchSr", 275361, 2, 0, true);
		counterPool[13218] = new CounterProperties("pmPucchSrMax", 275362, 1, 0, true);
		counterPool[13219] = new CounterProperties("pmRaSuccSrInSync", 275363, 2, 0, true);
		counterPool[13220] = new CounterProperties("pmRaSuccSrOutOfSync", 275364, 2, 0, true);
		counterPool[13221] = new CounterProperties("pmPdcchResyncAtt", 275365, 2, 0, true);
		counterPool[13222] = new CounterProperties("pmPdcchResyncSucc", 275366, 2, 0, true);
		counterPool[13223] = new CounterProperties("pmPucchFailSr", 275367, 2, 0, true);
		// A fourth argument of 42 reserves slots 13224 to 13265: the parent plus Sub1 to Sub41.
		counterPool[13224] = new CounterProperties("pmDrxSleepTimeCfgIdx", 275368, 8, 42, true);
		for (i = 13225; i < 13266; i++) {
			counterPool[i] = new CounterProperties("pmDrxSleepTimeCfgIdxSub" + (-13224 + i), 275369 + (-13225 + i), 8, 0, true);
		}

		// A fourth argument of 42 reserves slots 13266 to 13307.
		counterPool[13266] = new CounterProperties("pmDrxTotalTimeCfgIdx", 275410, 8, 42, true);
		for (i = 13267; i < 13308; i++) {
			counterPool[i] = new CounterProperties("pmDrxTotalTimeCfgIdxSub" + (-13266 + i), 275411 + (-13267 + i), 8, 0, true);
		}

		// A fourth argument of 42 reserves slots 13308 to 13349.
		counterPool[13308] = new CounterProperties("pmDrxSleepTimeAvailDataDlCfgIdx", 275452, 8, 42, true);
		for (i = 13309; i < 13350; i++) {
			counterPool[i] = new CounterProperties("pmDrxSleepTimeAvailDataDlCfgIdxSub" + (-13308 + i), 275453 + (-13309 + i), 8, 0, true);
		}

		counterPool[13350] = new CounterProperties("pmRrcConnEstabFailHighLoad", 275494, 1, 0, true);
		counterPool[13351] = new CounterProperties("pmRrcConnEstabFailOverload", 275495, 1, 0, true);
		counterPool[13352] = new CounterProperties("pmHoPrepRejInHighLoad", 275496, 1, 0, true);
		counterPool[13353] = new CounterProperties("pmHoPrepRejInOverload", 275497, 1, 0, true);
		counterPool[13354] = new CounterProperties("pmRrcConnEstabFailBearerAdmissionRej", 275498, 1, 0, true);
		counterPool[13355] = new CounterProperties("pmHoPrepRejInBearerAdmissionRej", 275499, 1, 0, true);
		// This 256-slot group covers slots 13356 to 13611.
		counterPool[13356] = new CounterProperties("pmHoExeOutSuccQci", 275500, 8, 256, true);
		for (i = 13357; i < 13612; i++) {
			counterPool[i] = new CounterProperties("pmHoExeOutSuccQciSub" + (-13356 + i), 275501 + (-13357 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 13612 to 13867.
		counterPool[13612] = new CounterProperties("pmHoExeOutAttQci", 275756, 8, 256, true);
		for (i = 13613; i < 13868; i++) {
			counterPool[i] = new CounterProperties("pmHoExeOutAttQciSub" + (-13612 + i), 275757 + (-13613 + i), 8, 0, true);
		}

		counterPool[13868] = new CounterProperties("pmPrbAvailDlMbms", 276012, 2, 0, true);
		counterPool[13869] = new CounterProperties("pmPrbUsedDlMbms", 276013, 2, 0, true);
		counterPool[13870] = new CounterProperties("pmRrcConnReestFailLicMtReest", 276014, 1, 0, true);
		counterPool[13871] = new CounterProperties("pmRrcConnReestAttHo", 276015, 1, 0, true);
		counterPool[13872] = new CounterProperties("pmRrcConnReestSuccHo", 276016, 1, 0, true);
		counterPool[13873] = new CounterProperties("pmCriticalBorderEvalReport", 276017, 1, 0, true);
		counterPool[13874] = new CounterProperties("pmBadCovSearchEvalReport", 276018, 1, 0, true);
		// A fourth argument of 6 reserves slots 13875 to 13880.
		counterPool[13875] = new CounterProperties("pmActiveUeUlSectorCarrierDistr", 276019, 5, 6, true);
		for (i = 13876; i < 13881; i++) {
			counterPool[i] = new CounterProperties("pmActiveUeUlSectorCarrierDistrSub" + (-13875 + i), 276020 + (-13876 + i), 5, 0, true);
		}

		// A fourth argument of 6 reserves slots 13881 to 13886.
		counterPool[13881] = new CounterProperties("pmActiveUeDlSectorCarrierDistr", 276025, 5, 6, true);
		for (i = 13882; i < 13887; i++) {
			counterPool[i] = new CounterProperties("pmActiveUeDlSectorCarrierDistrSub" + (-13881 + i), 276026 + (-13882 + i), 5, 0, true);
		}

		// A fourth argument of 16 reserves slots 13887 to 13902.
		counterPool[13887] = new CounterProperties("pmErabRelNormalEnbArp", 276031, 8, 16, true);
		for (i = 13888; i < 13903; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbArpSub" + (-13887 + i), 276032 + (-13888 + i), 8, 0, true);
		}

		counterPool[13903] = new CounterProperties("pmUeCtxtRelNormalEnbTuneOut", 276047, 1, 0, true);
		counterPool[13904] = new CounterProperties("pmUeCtxtRelAbnormalEnbTuneOut", 276048, 1, 0, true);
		counterPool[13905] = new CounterProperties("pmRrcConnTuneOutLevSum", 276049, 2, 0, true);
		// This Samp entry uses type 3, after the type 2 Sum in slot 13905.
		counterPool[13906] = new CounterProperties("pmRrcConnTuneOutLevSamp", 276050, 3, 0, true);
		// A fourth argument of 8 reserves slots 13907 to 13914.
		counterPool[13907] = new CounterProperties("pmCompUlDeltaSinrPuschDistr", 276051, 5, 8, true);
		for (i = 13908; i < 13915; i++) {
			counterPool[i] = new CounterProperties("pmCompUlDeltaSinrPuschDistrSub" + (-13907 + i), 276052 + (-13908 + i), 5, 0, true);
		}

		counterPool[13915] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRtt", 276059, 1, 0, true);
		counterPool[13916] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRttEm", 276060, 1, 0, true);
		counterPool[13917] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRtt", 276061, 1, 0, true);
		counterPool[13918] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRttEm", 276062, 1, 0, true);
		counterPool[13919] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRtt", 276063, 1, 0, true);
		counterPool[13920] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRttEm", 276064, 1, 0, true);
		counterPool[13921] = new CounterProperties("pmRrcConnEstabSuccGummeiNative", 276065, 1, 0, true);
		counterPool[13922] = new CounterProperties("pmRrcConnEstabSuccDta", 276066, 1, 0, true);
		counterPool[13923] = new CounterProperties("pmRrcConnEstabAttDta", 276067, 1, 0, true);
		counterPool[13924] = new CounterProperties("pmRrcConnEstabAttReattDta", 276068, 1, 0, true);
		counterPool[13925] = new CounterProperties("pmS1SigConnEstabSuccDta", 276069, 1, 0, true);
		counterPool[13926] = new CounterProperties("pmS1SigConnEstabAttDta", 276070, 1, 0, true);
		// This type 3 entry has no Sum entry beside it.
		counterPool[13927] = new CounterProperties("pmZtemporary57", 276071, 3, 0, true);
		// This 256-slot group uses type 5, where most 256-slot groups use 8. It reserves slots
		// 13928 to 14183.
		counterPool[13928] = new CounterProperties("pmZtemporary58", 276072, 5, 256, true);
		for (i = 13929; i < 14184; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary58Sub" + (-13928 + i), 276073 + (-13929 + i), 5, 0, true);
		}

		// This 256-slot group covers slots 14184 to 14439.
		counterPool[14184] = new CounterProperties("pmZtemporary59", 276328, 8, 256, true);
		for (i = 14185; i < 14440; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary59Sub" + (-14184 + i), 276329 + (-14185 + i), 8, 0, true);
		}

		counterPool[14440] = new CounterProperties("pmZtemporary60", 276584, 2, 0, true);
		counterPool[14441] = new CounterProperties("pmZtemporary61", 276585, 2, 0, true);
		counterPool[14442] = new CounterProperties("pmZtemporary62", 276586, 2, 0, true);
		counterPool[14443] = new CounterProperties("pmZtemporary63", 276587, 2, 0, true);
		counterPool[14444] = new CounterProperties("pmZtemporary64", 276588, 2, 0, true);
		counterPool[14445] = new CounterProperties("pmZtemporary65", 276589, 2, 0, true);
		counterPool[14446] = new CounterProperties("pmZtemporary66", 276590, 2, 0, true);
		counterPool[14447] = new CounterProperties("pmZtemporary67", 276591, 2, 0, true);
		counterPool[14448] = new CounterProperties("pmZtemporary68", 276592, 2, 0, true);
		counterPool[14449] = new CounterProperties("pmZtemporary69", 276593, 2, 0, true);
		counterPool[14450] = new CounterProperties("pmZtemporary70", 276594, 2, 0, true);
		counterPool[14451] = new CounterProperties("pmZtemporary71", 276595, 2, 0, true);
		counterPool[14452] = new CounterProperties("pmUlGrantsTrans", 276596, 2, 0, true);
		counterPool[14453] = new CounterProperties("pmUlGrantsWithDetectedPusch", 276597, 2, 0, true);
		counterPool[14454] = new CounterProperties("pmDlAssigsTrans", 276598, 2, 0, true);
		counterPool[14455] = new CounterProperties("pmDlAssigsWithDetectedHarqAck", 276599, 2, 0, true);
		counterPool[14456] = new CounterProperties("pmDlAssigsWithUnknownReception", 276600, 2, 0, true);
		counterPool[14457] = new CounterProperties("pmPdcchTxConservative", 276601, 2, 0, true);
		counterPool[14458] = new CounterProperties("pmPdcchTxAggressive", 276602, 2, 0, true);
		counterPool[14459] = new CounterProperties("pmCellAdmControlPdcchRej", 276603, 1, 0, true);
		counterPool[14460] = new CounterProperties("pmCellAdmControlPdcchRejMeas", 276604, 1, 0, true);
		// A fourth argument of 10 reserves slots 14461 to 14470.
		counterPool[14461] = new CounterProperties("pmPdcchSym0PwrUtil", 276605, 5, 10, true);
		for (i = 14462; i < 14471; i++) {
			counterPool[i] = new CounterProperties("pmPdcchSym0PwrUtilSub" + (-14461 + i), 276606 + (-14462 + i), 5, 0, true);
		}

		// A fourth argument of 10 reserves slots 14471 to 14480.
		counterPool[14471] = new CounterProperties("pmPdcchSym1PwrUtil", 276615, 5, 10, true);
		for (i = 14472; i < 14481; i++) {
			counterPool[i] = new CounterProperties("pmPdcchSym1PwrUtilSub" + (-14471 + i), 276616 + (-14472 + i), 5, 0, true);
		}

		// A fourth argument of 10 reserves slots 14481 to 14490.
		counterPool[14481] = new CounterProperties("pmPdcchSym2PwrUtil", 276625, 5, 10, true);
		for (i = 14482; i < 14491; i++) {
			counterPool[i] = new CounterProperties("pmPdcchSym2PwrUtilSub" + (-14481 + i), 276626 + (-14482 + i), 5, 0, true);
		}

		// A fourth argument of 10 reserves slots 14491 to 14500.
		counterPool[14491] = new CounterProperties("pmPdcchSym3PwrUtil", 276635, 5, 10, true);
		for (i = 14492; i < 14501; i++) {
			counterPool[i] = new CounterProperties("pmPdcchSym3PwrUtilSub" + (-14491 + i), 276636 + (-14492 + i), 5, 0, true);
		}

		// A fourth argument of 4 reserves slots 14501 to 14504.
		counterPool[14501] = new CounterProperties("pmPdcchCceAggregationDistr", 276645, 5, 4, true);
		for (i = 14502; i < 14505; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCceAggregationDistrSub" + (-14501 + i), 276646 + (-14502 + i), 5, 0, true);
		}

		// A fourth argument of 12 reserves slots 14505 to 14516.
		counterPool[14505] = new CounterProperties("pmPdcchCceRequestedDistr", 276649, 5, 12, true);
		for (i = 14506; i < 14517; i++) {
			counterPool[i] = new CounterProperties("pmPdcchCceRequestedDistrSub" + (-14505 + i), 276650 + (-14506 + i), 5, 0, true);
		}

		// A fourth argument of 21 reserves slots 14517 to 14537: the parent plus Sub1 to Sub20.
		counterPool[14517] = new CounterProperties("pmUlPathlossDistr", 276661, 5, 21, true);
		for (i = 14518; i < 14538; i++) {
			counterPool[i] = new CounterProperties("pmUlPathlossDistrSub" + (-14517 + i), 276662 + (-14518 + i), 5, 0, true);
		}

		counterPool[14538] = new CounterProperties("pmHoPrepRejInOffloadAdmission", 276682, 1, 0, true);
		counterPool[14539] = new CounterProperties("pmHoPrepRejInSl", 276683, 1, 0, true);
		counterPool[14540] = new CounterProperties("pmRrcConnEstabFailMISigQCong", 276684, 1, 0, true);
		counterPool[14541] = new CounterProperties("pmHoPrepRejInMISigQCong", 276685, 1, 0, true);
		counterPool[14542] = new CounterProperties("pmRrcConnReestFailMISigQCong", 276686, 1, 0, true);
		counterPool[14543] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdt", 276687, 1, 0, true);
		counterPool[14544] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdtAuto", 276688, 1, 0, true);
		counterPool[14545] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdtAutoPnr", 276689, 1, 0, true);
		counterPool[14546] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdtAuto", 276690, 1, 0, true);
		counterPool[14547] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdtAutoPnr", 276691, 1, 0, true);
		counterPool[14548] = new CounterProperties("pmErabRelAbnormalEnbCdt", 276692, 1, 0, true);
		counterPool[14549] = new CounterProperties("pmErabRelAbnormalEnbCdtAuto", 276693, 1, 0, true);
		counterPool[14550] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnr", 276694, 1, 0, true);
		counterPool[14551] = new CounterProperties("pmErabRelAbnormalEnbActCdtAuto", 276695, 1, 0, true);
		counterPool[14552] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnr", 276696, 1, 0, true);
		counterPool[14553] = new CounterProperties("pmCaConfiguredNoMeasAtt", 276697, 2, 0, true);
		counterPool[14554] = new CounterProperties("pmCaConfiguredMeasAtt", 276698, 2, 0, true);
		counterPool[14555] = new CounterProperties("pmCaConfiguredNoMeasSucc", 276699, 2, 0, true);
		counterPool[14556] = new CounterProperties("pmCaConfiguredMeasSucc", 276700, 2, 0, true);
		counterPool[14557] = new CounterProperties("pmCaConfiguredSamp", 276701, 1, 0, true);
		counterPool[14558] = new CounterProperties("pmCaDeconfigured", 276702, 2, 0, true);
		counterPool[14559] = new CounterProperties("pmCaDeconfiguredLostCoverage", 276703, 2, 0, true);
		counterPool[14560] = new CounterProperties("pmCaDeconfiguredSCellChange", 276704, 2, 0, true);
		counterPool[14561] = new CounterProperties("pmCaDeconfiguredSamp", 276705, 1, 0, true);
		counterPool[14562] = new CounterProperties("pmCellHoPrepAttLteIntraF", 276706, 1, 0, true);
		counterPool[14563] = new CounterProperties("pmCellHoPrepSuccLteIntraF", 276707, 1, 0, true);
		counterPool[14564] = new CounterProperties("pmCellHoExeAttLteIntraF", 276708, 1, 0, true);
		counterPool[14565] = new CounterProperties("pmCellHoExeSuccLteIntraF", 276709, 1, 0, true);
		counterPool[14566] = new CounterProperties("pmCellHoPrepAttLteInterF", 276710, 1, 0, true);
		counterPool[14567] = new CounterProperties("pmCellHoPrepSuccLteInterF", 276711, 1, 0, true);
		counterPool[14568] = new CounterProperties("pmCellHoExeAttLteInterF", 276712, 1, 0, true);
		counterPool[14569] = new CounterProperties("pmCellHoExeSuccLteInterF", 276713, 1, 0, true);
		counterPool[14570] = new CounterProperties("pmCellHoExeAttLteIntraFTuneOut", 276714, 1, 0, true);
		counterPool[14571] = new CounterProperties("pmCellHoExeSuccLteIntraFTuneOut", 276715, 1, 0, true);
		counterPool[14572] = new CounterProperties("pmCellHoExeAttLteInterFMbms", 276716, 1, 0, true);
		counterPool[14573] = new CounterProperties("pmCellHoExeSuccLteInterFMbms", 276717, 1, 0, true);
		counterPool[14574] = new CounterProperties("pmCellHoPrepAttLteInterFMbms", 276718, 1, 0, true);
		counterPool[14575] = new CounterProperties("pmCellHoPrepSuccLteInterFMbms", 276719, 1, 0, true);
		counterPool[14576] = new CounterProperties("pmOocNewDataUlGrants", 276720, 2, 0, true);
		counterPool[14577] = new CounterProperties("pmOocStateEntries", 276721, 2, 0, true);
		counterPool[14578] = new CounterProperties("pmOocStateExits", 276722, 2, 0, true);
		counterPool[14579] = new CounterProperties("pmOocStateExitsUeRel", 276723, 2, 0, true);
		counterPool[14580] = new CounterProperties("pmUeCtxtRelAbnormalEnbHo", 276724, 1, 0, true);
		counterPool[14581] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLost", 276725, 1, 0, true);
		counterPool[14582] = new CounterProperties("pmErabRelAbnormalEnbHo", 276726, 1, 0, true);
		counterPool[14583] = new CounterProperties("pmErabRelAbnormalEnbUeLost", 276727, 1, 0, true);
		counterPool[14584] = new CounterProperties("pmErabRelNormalEnbUserInactivity", 276728, 1, 0, true);
		// This 256-slot group covers slots 14585 to 14840.
		counterPool[14585] = new CounterProperties("pmErabRelNormalEnbUserInactivityQci", 276729, 8, 256, true);
		for (i = 14586; i < 14841; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbUserInactivityQciSub" + (-14585 + i), 276730 + (-14586 + i), 8, 0, true);
		}

		counterPool[14841] = new CounterProperties("pmErabRelAbnormalEnbHpr", 276985, 1, 0, true);
		counterPool[14842] = new CounterProperties("pmErabRelAbnormalEnbTnFail", 276986, 1, 0, true);
		counterPool[14843] = new CounterProperties("pmUeCtxtRelMmeHo", 276987, 1, 0, true);
		counterPool[14844] = new CounterProperties("pmUeCtxtRelMmeActHo", 276988, 1, 0, true);
		counterPool[14845] = new CounterProperties("pmUeCtxtRelAbnormalMme", 276989, 1, 0, true);
		counterPool[14846] = new CounterProperties("pmErabRelMmeHo", 276990, 1, 0, true);
		counterPool[14847] = new CounterProperties("pmErabRelMmeActHo", 276991, 1, 0, true);
		counterPool[14848] = new CounterProperties("pmErabRelAbnormalMme", 276992, 1, 0, true);
		// This 256-slot group covers slots 14849 to 15104.
		counterPool[14849] = new CounterProperties("pmErabRelAbnormalMmeQci", 276993, 8, 256, true);
		for (i = 14850; i < 15105; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeQciSub" + (-14849 + i), 276994 + (-14850 + i), 8, 0, true);
		}

		counterPool[15105] = new CounterProperties("pmVoipQualityRbUlLowSampl", 277249, 2, 0, true);
		counterPool[15106] = new CounterProperties("pmVoipQualityRbUlNok", 277250, 2, 0, true);
		counterPool[15107] = new CounterProperties("pmVoipQualityRbUlOk", 277251, 2, 0, true);
		counterPool[15108] = new CounterProperties("pmRaFailCbraMsg1DiscSched", 277252, 2, 0, true);
		counterPool[15109] = new CounterProperties("pmRaFailCfraMsg1DiscSched", 277253, 2, 0, true);
		counterPool[15110] = new CounterProperties("pmRaFailCbraMsg1DiscOoc", 277254, 2, 0, true);
		counterPool[15111] = new CounterProperties("pmRaFailCfraMsg1DiscOoc", 277255, 2, 0, true);
		counterPool[15112] = new CounterProperties("pmUeCtxtRelSrvccMeasTO1xRtt", 277256, 1, 0, true);
		counterPool[15113] = new CounterProperties("pmUeCtxtRelSrvccA2Critical1xRtt", 277257, 1, 0, true);
		// A fourth argument of 12 reserves slots 15114 to 15125.
		counterPool[15114] = new CounterProperties("pmCaAssignedCsSetsDistr", 277258, 5, 12, true);
		for (i = 15115; i < 15126; i++) {
			counterPool[i] = new CounterProperties("pmCaAssignedCsSetsDistrSub" + (-15114 + i), 277259 + (-15115 + i), 5, 0, true);
		}

		counterPool[15126] = new CounterProperties("pmErabEstabFailAddedHoOngoing", 277270, 1, 0, true);
		// This 256-slot group covers slots 15127 to 15382.
		counterPool[15127] = new CounterProperties("pmErabEstabFailAddedHoOngoingQci", 277271, 8, 256, true);
		for (i = 15128; i < 15383; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabFailAddedHoOngoingQciSub" + (-15127 + i), 277272 + (-15128 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 15383 to 15398.
		counterPool[15383] = new CounterProperties("pmErabEstabFailAddedHoOngoingArp", 277527, 8, 16, true);
		for (i = 15384; i < 15399; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabFailAddedHoOngoingArpSub" + (-15383 + i), 277528 + (-15384 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 15399 to 15414.
		counterPool[15399] = new CounterProperties("pmAccessClassBarringMosDistr", 277543, 5, 16, true);
		for (i = 15400; i < 15415; i++) {
			counterPool[i] = new CounterProperties("pmAccessClassBarringMosDistrSub" + (-15399 + i), 277544 + (-15400 + i), 5, 0, true);
		}

		// A fourth argument of 16 reserves slots 15415 to 15430.
		counterPool[15415] = new CounterProperties("pmAccessClassBarringModDistr", 277559, 5, 16, true);
		for (i = 15416; i < 15431; i++) {
			counterPool[i] = new CounterProperties("pmAccessClassBarringModDistrSub" + (-15415 + i), 277560 + (-15416 + i), 5, 0, true);
		}

		counterPool[15431] = new CounterProperties("pmAdjustAccessMpLoadCtrl", 277575, 2, 0, true);
		counterPool[15432] = new CounterProperties("pmAdjustAccessDynLoadCtrl", 277576, 2, 0, true);
		// A fourth argument of 16 reserves slots 15433 to 15448.
		counterPool[15433] = new CounterProperties("pmAccessClassBarringCsfbDistr", 277577, 5, 16, true);
		for (i = 15434; i < 15449; i++) {
			counterPool[i] = new CounterProperties("pmAccessClassBarringCsfbDistrSub" + (-15433 + i), 277578 + (-15434 + i), 5, 0, true);
		}

		counterPool[15449] = new CounterProperties("pmAccessClassBarringEm", 277593, 1, 0, true);
		counterPool[15450] = new CounterProperties("pmRrcConnEstabFailMmeOvlMos", 277594, 1, 0, true);
		counterPool[15451] = new CounterProperties("pmRrcConnEstabFailMmeOvlMod", 277595, 1, 0, true);
		counterPool[15452] = new CounterProperties("pmMeasGapFailLicInterFOtdoa", 277596, 1, 0, true);
		// A fourth argument of 10 reserves slots 15453 to 15462.
		counterPool[15453] = new CounterProperties("pmSrGrantLatDistr", 277597, 5, 10, true);
		for (i = 15454; i < 15463; i++) {
			counterPool[i] = new CounterProperties("pmSrGrantLatDistrSub" + (-15453 + i), 277598 + (-15454 + i), 5, 0, true);
		}

		// A fourth argument of 13 reserves slots 15463 to 15475.
		counterPool[15463] = new CounterProperties("pmRaBackoffDistr", 277607, 5, 13, true);
		for (i = 15464; i < 15476; i++) {
			counterPool[i] = new CounterProperties("pmRaBackoffDistrSub" + (-15463 + i), 277608 + (-15464 + i), 5, 0, true);
		}

		counterPool[15476] = new CounterProperties("pmErabEstabAttAddedHoOngoing", 277620, 1, 0, true);
		// This 256-slot group covers slots 15477 to 15732.
		counterPool[15477] = new CounterProperties("pmErabEstabAttAddedHoOngoingQci", 277621, 8, 256, true);
		for (i = 15478; i < 15733; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttAddedHoOngoingQciSub" + (-15477 + i), 277622 + (-15478 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 15733 to 15748.
		counterPool[15733] = new CounterProperties("pmErabEstabAttAddedHoOngoingArp", 277877, 8, 16, true);
		for (i = 15734; i < 15749; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttAddedHoOngoingArpSub" + (-15733 + i), 277878 + (-15734 + i), 8, 0, true);
		}

		counterPool[15749] = new CounterProperties("pmMimoSleepTime", 277893, 2, 0, true);
		counterPool[15750] = new CounterProperties("pmMimoSleepOppTime", 277894, 2, 0, true);
		// This 256-slot group covers slots 15751 to 16006.
		counterPool[15751] = new CounterProperties("pmZtemporary80", 277895, 8, 256, true);
		for (i = 15752; i < 16007; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary80Sub" + (-15751 + i), 277896 + (-15752 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 16007 to 16262.
		counterPool[16007] = new CounterProperties("pmZtemporary81", 278151, 8, 256, true);
		for (i = 16008; i < 16263; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary81Sub" + (-16007 + i), 278152 + (-16008 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 16263 to 16518.
		counterPool[16263] = new CounterProperties("pmZtemporary82", 278407, 8, 256, true);
		for (i = 16264; i < 16519; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary82Sub" + (-16263 + i), 278408 + (-16264 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 16519 to 16774.
		counterPool[16519] = new CounterProperties("pmZtemporary83", 278663, 8, 256, true);
		for (i = 16520; i < 16775; i++) {
			counterPool[i] = new CounterProperties("pmZtemporary83Sub" + (-16519 + i), 278664 + (-16520 + i), 8, 0, true);
		}

		counterPool[16775] = new CounterProperties("pmRrcConnEstabFailLicActiveUsers", 278919, 1, 0, true);
		// A fourth argument of 17 reserves slots 16776 to 16792.
		counterPool[16776] = new CounterProperties("pmRlcArqRetxDl", 278920, 5, 17, true);
		for (i = 16777; i < 16793; i++) {
			counterPool[i] = new CounterProperties("pmRlcArqRetxDlSub" + (-16776 + i), 278921 + (-16777 + i), 5, 0, true);
		}

		counterPool[16793] = new CounterProperties("pmRlcPollRetxDl", 278937, 1, 0, true);
		counterPool[16794] = new CounterProperties("pmRlcPollRetxUl", 278938, 1, 0, true);
		counterPool[16795] = new CounterProperties("pmSchedActivityUlTTI", 278939, 2, 0, true);
		counterPool[16796] = new CounterProperties("pmMacHarqFail", 278940, 2, 0, true);
		// This 256-slot group uses type 5 and reserves slots 16797 to 17052.
		counterPool[16797] = new CounterProperties("pmPdcpPktLostUlMissingPdusQci", 278941, 5, 256, true);
		for (i = 16798; i < 17053; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktLostUlMissingPdusQciSub" + (-16797 + i), 278942 + (-16798 + i), 5, 0, true);
		}

		// This 256-slot group uses type 5 and reserves slots 17053 to 17308.
		counterPool[17053] = new CounterProperties("pmPdcpPktLostUlRohcFailQci", 279197, 5, 256, true);
		for (i = 17054; i < 17309; i++) {
			counterPool[i] = new CounterProperties("pmPdcpPktLostUlRohcFailQciSub" + (-17053 + i), 279198 + (-17054 + i), 5, 0, true);
		}

		counterPool[17309] = new CounterProperties("pmPdcpPktLostUlLimitations", 279453, 2, 0, true);
		counterPool[17310] = new CounterProperties("pmTtiBundlingEnable", 279454, 1, 0, true);
		counterPool[17311] = new CounterProperties("pmTtiBundlingDisable", 279455, 1, 0, true);
		counterPool[17312] = new CounterProperties("pmTtiBundlingFailTO", 279456, 1, 0, true);
		// This 256-slot group covers slots 17313 to 17568.
		counterPool[17313] = new CounterProperties("pmRrcConnReestAttQci", 279457, 8, 256, true);
		for (i = 17314; i < 17569; i++) {
			counterPool[i] = new CounterProperties("pmRrcConnReestAttQciSub" + (-17313 + i), 279458 + (-17314 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 17569 to 17824.
		counterPool[17569] = new CounterProperties("pmRrcConnReestSuccQci", 279713, 8, 256, true);
		for (i = 17570; i < 17825; i++) {
			counterPool[i] = new CounterProperties("pmRrcConnReestSuccQciSub" + (-17569 + i), 279714 + (-17570 + i), 8, 0, true);
		}

		counterPool[17825] = new CounterProperties("pmS1SigConnEstabFailMmeOvlMos", 279969, 1, 0, true);
		counterPool[17826] = new CounterProperties("pmUlGrantsTransNoAck", 279970, 2, 0, true);
		counterPool[17827] = new CounterProperties("pmUlGrantsTransVolteNoAck", 279971, 2, 0, true);
		counterPool[17828] = new CounterProperties("pmUlGrantsTransPCellNoAck", 279972, 2, 0, true);
		// A fourth argument of 9 reserves slots 17829 to 17837.
		counterPool[17829] = new CounterProperties("pmRaContResAccDistr", 279973, 5, 9, true);
		for (i = 17830; i < 17838; i++) {
			counterPool[i] = new CounterProperties("pmRaContResAccDistrSub" + (-17829 + i), 279974 + (-17830 + i), 5, 0, true);
		}

		counterPool[17838] = new CounterProperties("pmRaAccHarqFailWithinContRes", 279982, 2, 0, true);
		counterPool[17839] = new CounterProperties("pmRaAccHarqFailAfterContRes", 279983, 2, 0, true);
		// A fourth argument of 9 reserves slots 17840 to 17848.
		counterPool[17840] = new CounterProperties("pmRaContResRejDistr", 279984, 5, 9, true);
		for (i = 17841; i < 17849; i++) {
			counterPool[i] = new CounterProperties("pmRaContResRejDistrSub" + (-17840 + i), 279985 + (-17841 + i), 5, 0, true);
		}

		counterPool[17849] = new CounterProperties("pmRaRejHarqFailWithinContRes", 279993, 2, 0, true);
		counterPool[17850] = new CounterProperties("pmRaRejHarqFailAfterContRes", 279994, 2, 0, true);
		counterPool[17851] = new CounterProperties("pmWifiAccessEval", 279995, 1, 0, true);
		counterPool[17852] = new CounterProperties("pmWifiAccessAllowed", 279996, 1, 0, true);
		counterPool[17853] = new CounterProperties("pmWifiAccessRej", 279997, 1, 0, true);
		counterPool[17854] = new CounterProperties("pmWifiAccessEvalFailLic", 279998, 1, 0, true);
		counterPool[17855] = new CounterProperties("pmWifiAccessDecisionByWic", 279999, 1, 0, true);
		// This 256-slot group covers slots 17856 to 18111.
		counterPool[17856] = new CounterProperties("pmErabRelAbnormalEnbActCdtQci", 280000, 8, 256, true);
		for (i = 17857; i < 18112; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActCdtQciSub" + (-17856 + i), 280001 + (-17857 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 18112 to 18367.
		counterPool[18112] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoQci", 280256, 8, 256, true);
		for (i = 18113; i < 18368; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoQciSub" + (-18112 + i), 280257 + (-18113 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 18368 to 18623.
		counterPool[18368] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnrQci", 280512, 8, 256, true);
		for (i = 18369; i < 18624; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnrQciSub" + (-18368 + i), 280513 + (-18369 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 18624 to 18879.
		counterPool[18624] = new CounterProperties("pmErabRelAbnormalEnbActHoQci", 280768, 8, 256, true);
		for (i = 18625; i < 18880; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActHoQciSub" + (-18624 + i), 280769 + (-18625 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 18880 to 19135.
		counterPool[18880] = new CounterProperties("pmErabRelAbnormalEnbActHprQci", 281024, 8, 256, true);
		for (i = 18881; i < 19136; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActHprQciSub" + (-18880 + i), 281025 + (-18881 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 19136 to 19391.
		counterPool[19136] = new CounterProperties("pmErabRelAbnormalEnbActPeQci", 281280, 8, 256, true);
		for (i = 19137; i < 19392; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActPeQciSub" + (-19136 + i), 281281 + (-19137 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 19392 to 19647.
		counterPool[19392] = new CounterProperties("pmErabRelAbnormalEnbActTnFailQci", 281536, 8, 256, true);
		for (i = 19393; i < 19648; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActTnFailQciSub" + (-19392 + i), 281537 + (-19393 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 19648 to 19903.
		counterPool[19648] = new CounterProperties("pmErabRelAbnormalEnbActUeLostQci", 281792, 8, 256, true);
		for (i = 19649; i < 19904; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActUeLostQciSub" + (-19648 + i), 281793 + (-19649 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 19904 to 20159.
		counterPool[19904] = new CounterProperties("pmErabRelAbnormalEnbCdtQci", 282048, 8, 256, true);
		for (i = 19905; i < 20160; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbCdtQciSub" + (-19904 + i), 282049 + (-19905 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 20160 to 20415.
		counterPool[20160] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoQci", 282304, 8, 256, true);
		for (i = 20161; i < 20416; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoQciSub" + (-20160 + i), 282305 + (-20161 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 20416 to 20671.
		counterPool[20416] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnrQci", 282560, 8, 256, true);
		for (i = 20417; i < 20672; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnrQciSub" + (-20416 + i), 282561 + (-20417 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 20672 to 20927.
		counterPool[20672] = new CounterProperties("pmErabRelAbnormalEnbHoQci", 282816, 8, 256, true);
		for (i = 20673; i < 20928; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbHoQciSub" + (-20672 + i), 282817 + (-20673 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 20928 to 21183.
		counterPool[20928] = new CounterProperties("pmErabRelAbnormalEnbHprQci", 283072, 8, 256, true);
		for (i = 20929; i < 21184; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbHprQciSub" + (-20928 + i), 283073 + (-20929 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 21184 to 21439.
		counterPool[21184] = new CounterProperties("pmErabRelAbnormalEnbLicQci", 283328, 8, 256, true);
		for (i = 21185; i < 21440; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbLicQciSub" + (-21184 + i), 283329 + (-21185 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 21440 to 21695.
		counterPool[21440] = new CounterProperties("pmErabRelAbnormalEnbPeQci", 283584, 8, 256, true);
		for (i = 21441; i < 21696; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbPeQciSub" + (-21440 + i), 283585 + (-21441 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 21696 to 21951.
		counterPool[21696] = new CounterProperties("pmErabRelAbnormalEnbTnFailQci", 283840, 8, 256, true);
		for (i = 21697; i < 21952; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbTnFailQciSub" + (-21696 + i), 283841 + (-21697 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 21952 to 22207.
		counterPool[21952] = new CounterProperties("pmErabRelAbnormalEnbUeLostQci", 284096, 8, 256, true);
		for (i = 21953; i < 22208; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbUeLostQciSub" + (-21952 + i), 284097 + (-21953 + i), 8, 0, true);
		}

		counterPool[22208] = new CounterProperties("pmUeMeasAttCsfb1xRtt", 284352, 1, 0, true);
		counterPool[22209] = new CounterProperties("pmUeMeasAttCsfb1xRttEm", 284353, 1, 0, true);
		counterPool[22210] = new CounterProperties("pmUeCtxtRelCsfbUlHoPrepTxTO1xRtt", 284354, 1, 0, true);
		counterPool[22211] = new CounterProperties("pmUeCtxtRelCsfbUlHoPrepTxTO1xRttEm", 284355, 1, 0, true);
		counterPool[22212] = new CounterProperties("pmUeCtxtRelNaccCsfbGsm", 284356, 1, 0, true);
		counterPool[22213] = new CounterProperties("pmUeCtxtRelNaccCsfbGsmEm", 284357, 1, 0, true);
		counterPool[22214] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdma", 284358, 1, 0, true);
		counterPool[22215] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdmaEm", 284359, 1, 0, true);
		counterPool[22216] = new CounterProperties("pmUeCtxtModAttCsfb", 284360, 1, 0, true);
		counterPool[22217] = new CounterProperties("pmUeCtxtEstabAttCsfb", 284361, 1, 0, true);
		counterPool[22218] = new CounterProperties("pmUeCtxtRelNaccSCGsm", 284362, 1, 0, true);
		counterPool[22219] = new CounterProperties("pmUeCtxtRelNaccSCWcdma", 284363, 1, 0, true);
		// A fourth argument of 21 reserves slots 22220 to 22240.
		counterPool[22220] = new CounterProperties("pmAdjustAccessDynLoadCtrlDistr", 284364, 5, 21, true);
		for (i = 22221; i < 22241; i++) {
			counterPool[i] = new CounterProperties("pmAdjustAccessDynLoadCtrlDistrSub" + (-22220 + i), 284365 + (-22221 + i), 5, 0, true);
		}

		// A fourth argument of 11 reserves slots 22241 to 22251.
		counterPool[22241] = new CounterProperties("pmRrcLatencyConnSetupDistr", 284385, 5, 11, true);
		for (i = 22242; i < 22252; i++) {
			counterPool[i] = new CounterProperties("pmRrcLatencyConnSetupDistrSub" + (-22241 + i), 284386 + (-22242 + i), 5, 0, true);
		}

		// A fourth argument of 11 reserves slots 22252 to 22262.
		counterPool[22252] = new CounterProperties("pmRrcLatencyConnReconfigDistr", 284396, 5, 11, true);
		for (i = 22253; i < 22263; i++) {
			counterPool[i] = new CounterProperties("pmRrcLatencyConnReconfigDistrSub" + (-22252 + i), 284397 + (-22253 + i), 5, 0, true);
		}

		// A fourth argument of 11 reserves slots 22263 to 22273.
		counterPool[22263] = new CounterProperties("pmRrcLatencyCapEnqDistr", 284407, 5, 11, true);
		for (i = 22264; i < 22274; i++) {
			counterPool[i] = new CounterProperties("pmRrcLatencyCapEnqDistrSub" + (-22263 + i), 284408 + (-22264 + i), 5, 0, true);
		}

		// A fourth argument of 11 reserves slots 22274 to 22284.
		counterPool[22274] = new CounterProperties("pmRrcLatencySecModeCmdDistr", 284418, 5, 11, true);
		for (i = 22275; i < 22285; i++) {
			counterPool[i] = new CounterProperties("pmRrcLatencySecModeCmdDistrSub" + (-22274 + i), 284419 + (-22275 + i), 5, 0, true);
		}

		// A fourth argument of 23 reserves slots 22285 to 22307.
		counterPool[22285] = new CounterProperties("pmCellIntensHoRrcConnReqDistr", 284429, 5, 23, true);
		for (i = 22286; i < 22308; i++) {
			counterPool[i] = new CounterProperties("pmCellIntensHoRrcConnReqDistrSub" + (-22285 + i), 284430 + (-22286 + i), 5, 0, true);
		}

		// A fourth argument of 23 reserves slots 22308 to 22330.
		counterPool[22308] = new CounterProperties("pmCellIntensHoReqDistr", 284452, 5, 23, true);
		for (i = 22309; i < 22331; i++) {
			counterPool[i] = new CounterProperties("pmCellIntensHoReqDistrSub" + (-22308 + i), 284453 + (-22309 + i), 5, 0, true);
		}

		// A fourth argument of 23 reserves slots 22331 to 22353.
		counterPool[22331] = new CounterProperties("pmCellIntensRrcConnReqDistr", 284475, 5, 23, true);
		for (i = 22332; i < 22354; i++) {
			counterPool[i] = new CounterProperties("pmCellIntensRrcConnReqDistrSub" + (-22331 + i), 284476 + (-22332 + i), 5, 0, true);
		}

		// A fourth argument of 23 reserves slots 22354 to 22376.
		counterPool[22354] = new CounterProperties("pmCellIntensRrcConnReconfDistr", 284498, 5, 23, true);
		for (i = 22355; i < 22377; i++) {
			counterPool[i] = new CounterProperties("pmCellIntensRrcConnReconfDistrSub" + (-22354 + i), 284499 + (-22355 + i), 5, 0, true);
		}

		// A fourth argument of 23 reserves slots 22377 to 22399.
		counterPool[22377] = new CounterProperties("pmCellIntensRrcConnReleaseDistr", 284521, 5, 23, true);
		for (i = 22378; i < 22400; i++) {
			counterPool[i] = new CounterProperties("pmCellIntensRrcConnReleaseDistrSub" + (-22377 + i), 284522 + (-22378 + i), 5, 0, true);
		}

		counterPool[22400] = new CounterProperties("pmRrcConnEstabFailDuIntens", 284544, 1, 0, true);
		counterPool[22401] = new CounterProperties("pmHoPrepRejInDuIntens", 284545, 1, 0, true);
		counterPool[22402] = new CounterProperties("pmRrcConnEstabFailMpOverload", 284546, 1, 0, true);
		counterPool[22403] = new CounterProperties("pmHoPrepRejInMpOverload", 284547, 1, 0, true);
		counterPool[22404] = new CounterProperties("pmRrcConnEstabFailCellIntensDLC", 284548, 1, 0, true);
		counterPool[22405] = new CounterProperties("pmHoPrepRejInCellIntensDLC", 284549, 1, 0, true);
		counterPool[22406] = new CounterProperties("pmRrcConnEstabFailCellIntensStat", 284550, 1, 0, true);
		counterPool[22407] = new CounterProperties("pmHoPrepRejInCellIntensStat", 284551, 1, 0, true);
		counterPool[22408] = new CounterProperties("pmRrcConnEstabFailCellLatency", 284552, 1, 0, true);
		counterPool[22409] = new CounterProperties("pmHoPrepRejInCellLatency", 284553, 1, 0, true);
		counterPool[22410] = new CounterProperties("pmRaMsg2AttCbra", 284554, 2, 0, true);
		// A fourth argument of 8 reserves slots 22411 to 22418.
		counterPool[22411] = new CounterProperties("pmRaMsg3DtxCbraTxDistr", 284555, 5, 8, true);
		for (i = 22412; i < 22419; i++) {
			counterPool[i] = new CounterProperties("pmRaMsg3DtxCbraTxDistrSub" + (-22411 + i), 284556 + (-22412 + i), 5, 0, true);
		}

		// A fourth argument of 8 reserves slots 22419 to 22426.
		counterPool[22419] = new CounterProperties("pmRaMsg3NackCbraTxDistr", 284563, 5, 8, true);
		for (i = 22420; i < 22427; i++) {
			counterPool[i] = new CounterProperties("pmRaMsg3NackCbraTxDistrSub" + (-22419 + i), 284564 + (-22420 + i), 5, 0, true);
		}

		counterPool[22427] = new CounterProperties("pmAnrCandNrelX2Add", 284571, 1, 0, true);
		counterPool[22428] = new CounterProperties("pmAnrCandNrelCgiAdd", 284572, 1, 0, true);
		counterPool[22429] = new CounterProperties("pmAnrCandNrelRem", 284573, 1, 0, true);
		counterPool[22430] = new CounterProperties("pmLbEvalExpiredUe", 284574, 1, 0, true);
		counterPool[22431] = new CounterProperties("pmUeCtxtFetchAtt", 284575, 1, 0, true);
		counterPool[22432] = new CounterProperties("pmUeCtxtFetchSucc", 284576, 1, 0, true);
		counterPool[22433] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoPrep", 284577, 1, 0, true);
		counterPool[22434] = new CounterProperties("pmUeCtxtFetchSuccIntraEnbHoPrep", 284578, 1, 0, true);
		counterPool[22435] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoExe", 284579, 1, 0, true);
		counterPool[22436] = new CounterProperties("pmUeCtxtFetchSuccIntraEnbHoExe", 284580, 1, 0, true);
		counterPool[22437] = new CounterProperties("pmUeCtxtFetchAttX2HoPrep", 284581, 1, 0, true);
		counterPool[22438] = new CounterProperties("pmUeCtxtFetchSuccX2HoPrep", 284582, 1, 0, true);
		counterPool[22439] = new CounterProperties("pmUeCtxtFetchAttX2HoExe", 284583, 1, 0, true);
		counterPool[22440] = new CounterProperties("pmUeCtxtFetchSuccX2HoExe", 284584, 1, 0, true);
		counterPool[22441] = new CounterProperties("pmUeCtxtFetchAttS1HoPrep", 284585, 1, 0, true);
		counterPool[22442] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrep", 284586, 1, 0, true);
		counterPool[22443] = new CounterProperties("pmUeCtxtFetchAttS1HoExe", 284587, 1, 0, true);
		counterPool[22444] = new CounterProperties("pmUeCtxtFetchSuccS1HoExe", 284588, 1, 0, true);
		counterPool[22445] = new CounterProperties("pmUeCtxtFetchAttS1HoPrepSrvccUtran", 284589, 1, 0, true);
		counterPool[22446] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrepSrvccUtran", 284590, 1, 0, true);
		counterPool[22447] = new CounterProperties("pmUeCtxtFetchAttS1HoExeSrvccUtran", 284591, 1, 0, true);
		counterPool[22448] = new CounterProperties("pmUeCtxtFetchSuccS1HoExeSrvccUtran", 284592, 1, 0, true);
		counterPool[22449] = new CounterProperties("pmUeCtxtFetchAttS1HoPrepSrvccGeran", 284593, 1, 0, true);
		counterPool[22450] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrepSrvccGeran", 284594, 1, 0, true);
		counterPool[22451] = new CounterProperties("pmUeCtxtFetchAttS1HoExeSrvccGeran", 284595, 1, 0, true);
		counterPool[22452] = new CounterProperties("pmUeCtxtFetchSuccS1HoExeSrvccGeran", 284596, 1, 0, true);
		counterPool[22453] = new CounterProperties("pmInactiveUeRelInHighLoad", 284597, 1, 0, true);
		// A fourth argument of 12 reserves slots 22454 to 22465.
		counterPool[22454] = new CounterProperties("pmCaAssignedPf3ResDistr", 284598, 5, 12, true);
		for (i = 22455; i < 22466; i++) {
			counterPool[i] = new CounterProperties("pmCaAssignedPf3ResDistrSub" + (-22454 + i), 284599 + (-22455 + i), 5, 0, true);
		}

		counterPool[22466] = new CounterProperties("pmErabRelAbnormalEnbExtIat", 284610, 1, 0, true);
		counterPool[22467] = new CounterProperties("pmErabRelAbnormalMmeExtIat", 284611, 1, 0, true);
		counterPool[22468] = new CounterProperties("pmZtemporary84", 284612, 2, 0, true);
		counterPool[22469] = new CounterProperties("pmZtemporary85", 284613, 2, 0, true);
		counterPool[22470] = new CounterProperties("pmZtemporary86", 284614, 2, 0, true);
		counterPool[22471] = new CounterProperties("pmZtemporary87", 284615, 2, 0, true);
		counterPool[22472] = new CounterProperties("pmZtemporary88", 284616, 2, 0, true);
		counterPool[22473] = new CounterProperties("pmZtemporary89", 284617, 2, 0, true);
		counterPool[22474] = new CounterProperties("pmZtemporary90", 284618, 2, 0, true);
		counterPool[22475] = new CounterProperties("pmZtemporary91", 284619, 2, 0, true);
		counterPool[22476] = new CounterProperties("pmZtemporary92", 284620, 2, 0, true);
		counterPool[22477] = new CounterProperties("pmZtemporary93", 284621, 2, 0, true);
		counterPool[22478] = new CounterProperties("pmUeCtxtFetchAttReconf", 284622, 1, 0, true);
		counterPool[22479] = new CounterProperties("pmUeCtxtFetchSuccReconf", 284623, 1, 0, true);
		counterPool[22480] = new CounterProperties("pmRrcConnReconfAttNoMobDlComp", 284624, 1, 0, true);
		counterPool[22481] = new CounterProperties("pmRrcConnReconfSuccNoMobDlComp", 284625, 1, 0, true);
		counterPool[22482] = new CounterProperties("pmMeasRepDlComp", 284626, 1, 0, true);
		counterPool[22483] = new CounterProperties("pmMeasRep", 284627, 1, 0, true);
		counterPool[22484] = new CounterProperties("pmConfigRejDlComp", 284628, 1, 0, true);
		counterPool[22485] = new CounterProperties("pmMeasRepDiscDlComp", 284629, 1, 0, true);
		// A fourth argument of 10 reserves slots 22486 to 22495.
		counterPool[22486] = new CounterProperties("pmDeltaSinrDlComp", 284630, 5, 10, true);
		for (i = 22487; i < 22496; i++) {
			counterPool[i] = new CounterProperties("pmDeltaSinrDlCompSub" + (-22486 + i), 284631 + (-22487 + i), 5, 0, true);
		}

		// A fourth argument of 13 reserves slots 22496 to 22508.
		counterPool[22496] = new CounterProperties("pmMaxDeltaSinrDlComp", 284640, 5, 13, true);
		for (i = 22497; i < 22509; i++) {
			counterPool[i] = new CounterProperties("pmMaxDeltaSinrDlCompSub" + (-22496 + i), 284641 + (-22497 + i), 5, 0, true);
		}

		counterPool[22509] = new CounterProperties("pmIdleModeRelDistrLowLoad", 284653, 1, 0, true);
		counterPool[22510] = new CounterProperties("pmIdleModeRelDistrLowMediumLoad", 284654, 1, 0, true);
		counterPool[22511] = new CounterProperties("pmIdleModeRelDistrMediumLoad", 284655, 1, 0, true);
		counterPool[22512] = new CounterProperties("pmIdleModeRelDistrMediumHighLoad", 284656, 1, 0, true);
		counterPool[22513] = new CounterProperties("pmIdleModeRelDistrHighLoad", 284657, 1, 0, true);
		counterPool[22514] = new CounterProperties("pmMacUeThpTimeDl", 284658, 2, 0, true);
		counterPool[22515] = new CounterProperties("pmMacUeThpVolDl", 284659, 2, 0, true);
		// This 256-slot group covers slots 22516 to 22771.
		counterPool[22516] = new CounterProperties("pmMacDrbThpTimeDlQci", 284660, 8, 256, true);
		for (i = 22517; i < 22772; i++) {
			counterPool[i] = new CounterProperties("pmMacDrbThpTimeDlQciSub" + (-22516 + i), 284661 + (-22517 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 22772 to 23027.
		counterPool[22772] = new CounterProperties("pmMacDrbThpVolDlQci", 284916, 8, 256, true);
		for (i = 22773; i < 23028; i++) {
			counterPool[i] = new CounterProperties("pmMacDrbThpVolDlQciSub" + (-22772 + i), 284917 + (-22773 + i), 8, 0, true);
		}

		counterPool[23028] = new CounterProperties("pmMacCellThpTimeDl", 285172, 2, 0, true);
		// A fourth argument of 25 reserves slots 23029 to 23053.
		counterPool[23029] = new CounterProperties("pmMacUeThpDlDistr", 285173, 5, 25, true);
		for (i = 23030; i < 23054; i++) {
			counterPool[i] = new CounterProperties("pmMacUeThpDlDistrSub" + (-23029 + i), 285174 + (-23030 + i), 5, 0, true);
		}

		counterPool[23054] = new CounterProperties("pmMacLatTimeQciDlSum", 285198, 2, 0, true);
		// The Samp entries in this run use type 2, not 3.
		counterPool[23055] = new CounterProperties("pmMacLatTimeQciDlSamp", 285199, 2, 0, true);
		counterPool[23056] = new CounterProperties("pmMacLatTimeQciDlDrxNoSyncSum", 285200, 2, 0, true);
		counterPool[23057] = new CounterProperties("pmMacLatTimeQciDlDrxNoSyncSamp", 285201, 2, 0, true);
		counterPool[23058] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSum", 285202, 2, 0, true);
		counterPool[23059] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSamp", 285203, 2, 0, true);
		counterPool[23060] = new CounterProperties("pmMacLatTimeQciDlNoDrxSyncSum", 285204, 2, 0, true);
		counterPool[23061] = new CounterProperties("pmMacLatTimeQciDlNoDrxSyncSamp", 285205, 2, 0, true);
		counterPool[23062] = new CounterProperties("pmMacCellThpTimeUl", 285206, 2, 0, true);
		counterPool[23063] = new CounterProperties("pmMacUeThpTimeUl", 285207, 2, 0, true);
		// A fourth argument of 27 reserves slots 23064 to 23090.
		counterPool[23064] = new CounterProperties("pmMacUeThpUlDistr", 285208, 5, 27, true);
		for (i = 23065; i < 23091; i++) {
			counterPool[i] = new CounterProperties("pmMacUeThpUlDistrSub" + (-23064 + i), 285209 + (-23065 + i), 5, 0, true);
		}

		// A fourth argument of 4 reserves slots 23091 to 23094.
		counterPool[23091] = new CounterProperties("pmMacLcgThpVolUlLcg", 285235, 5, 4, true);
		for (i = 23092; i < 23095; i++) {
			counterPool[i] = new CounterProperties("pmMacLcgThpVolUlLcgSub" + (-23091 + i), 285236 + (-23092 + i), 5, 0, true);
		}

		// A fourth argument of 4 reserves slots 23095 to 23098.
		counterPool[23095] = new CounterProperties("pmMacLcgThpTimeUlLcg", 285239, 5, 4, true);
		for (i = 23096; i < 23099; i++) {
			counterPool[i] = new CounterProperties("pmMacLcgThpTimeUlLcgSub" + (-23095 + i), 285240 + (-23096 + i), 5, 0, true);
		}

		counterPool[23099] = new CounterProperties("pmMacUeThpVolUl", 285243, 2, 0, true);
		// A fourth argument of 16 reserves slots 23100 to 23115. The fifteen Arp groups from here
		// to slot 23323 each take 16 slots.
		counterPool[23100] = new CounterProperties("pmErabRelNormalEnbGbrArp", 285244, 8, 16, true);
		for (i = 23101; i < 23116; i++) {
			counterPool[i] = new CounterProperties("pmErabRelNormalEnbGbrArpSub" + (-23100 + i), 285245 + (-23101 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23116 to 23131.
		counterPool[23116] = new CounterProperties("pmErabRelMmeGbrArp", 285260, 8, 16, true);
		for (i = 23117; i < 23132; i++) {
			counterPool[i] = new CounterProperties("pmErabRelMmeGbrArpSub" + (-23116 + i), 285261 + (-23117 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23132 to 23147.
		counterPool[23132] = new CounterProperties("pmErabRelAbnormalEnbActGbrArp", 285276, 8, 16, true);
		for (i = 23133; i < 23148; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbActGbrArpSub" + (-23132 + i), 285277 + (-23133 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23148 to 23163.
		counterPool[23148] = new CounterProperties("pmErabRelAbnormalMmeActGbrArp", 285292, 8, 16, true);
		for (i = 23149; i < 23164; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeActGbrArpSub" + (-23148 + i), 285293 + (-23149 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23164 to 23179.
		counterPool[23164] = new CounterProperties("pmErabRelAbnormalEnbGbrArp", 285308, 8, 16, true);
		for (i = 23165; i < 23180; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalEnbGbrArpSub" + (-23164 + i), 285309 + (-23165 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23180 to 23195.
		counterPool[23180] = new CounterProperties("pmErabEstabSuccAddedGbrArp", 285324, 8, 16, true);
		for (i = 23181; i < 23196; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccAddedGbrArpSub" + (-23180 + i), 285325 + (-23181 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23196 to 23211.
		counterPool[23196] = new CounterProperties("pmErabEstabSuccInitGbrArp", 285340, 8, 16, true);
		for (i = 23197; i < 23212; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabSuccInitGbrArpSub" + (-23196 + i), 285341 + (-23197 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23212 to 23227.
		counterPool[23212] = new CounterProperties("pmErabEstabAttInitGbrArp", 285356, 8, 16, true);
		for (i = 23213; i < 23228; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttInitGbrArpSub" + (-23212 + i), 285357 + (-23213 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23228 to 23243.
		counterPool[23228] = new CounterProperties("pmErabEstabAttAddedGbrArp", 285372, 8, 16, true);
		for (i = 23229; i < 23244; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttAddedGbrArpSub" + (-23228 + i), 285373 + (-23229 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23244 to 23259.
		counterPool[23244] = new CounterProperties("pmErabRelAbnormalMmeArp", 285388, 8, 16, true);
		for (i = 23245; i < 23260; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeArpSub" + (-23244 + i), 285389 + (-23245 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23260 to 23275.
		counterPool[23260] = new CounterProperties("pmErabRelAbnormalMmeGbrArp", 285404, 8, 16, true);
		for (i = 23261; i < 23276; i++) {
			counterPool[i] = new CounterProperties("pmErabRelAbnormalMmeGbrArpSub" + (-23260 + i), 285405 + (-23261 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23276 to 23291.
		counterPool[23276] = new CounterProperties("pmErabEstabFailUeAdmLicRejArp", 285420, 8, 16, true);
		for (i = 23277; i < 23292; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabFailUeAdmLicRejArpSub" + (-23276 + i), 285421 + (-23277 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23292 to 23307.
		counterPool[23292] = new CounterProperties("pmErabEstabAttRejAdmMsrInitArp", 285436, 8, 16, true);
		for (i = 23293; i < 23308; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttRejAdmMsrInitArpSub" + (-23292 + i), 285437 + (-23293 + i), 8, 0, true);
		}

		// A fourth argument of 16 reserves slots 23308 to 23323.
		counterPool[23308] = new CounterProperties("pmErabEstabAttRejAdmMsrAddedArp", 285452, 8, 16, true);
		for (i = 23309; i < 23324; i++) {
			counterPool[i] = new CounterProperties("pmErabEstabAttRejAdmMsrAddedArpSub" + (-23308 + i), 285453 + (-23309 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 23324 to 23579.
		counterPool[23324] = new CounterProperties("pmErabRelDlInactGapQci", 285468, 8, 256, true);
		for (i = 23325; i < 23580; i++) {
			counterPool[i] = new CounterProperties("pmErabRelDlInactGapQciSub" + (-23324 + i), 285469 + (-23325 + i), 8, 0, true);
		}

		// This 256-slot group covers slots 23580 to 23835.
		counterPool[23580] = new CounterProperties("pmErabRelUlInactGapQci", 285724, 8, 256, true);
		for (i = 23581; i < 23836; i++) {
			counterPool[i] = new CounterProperties("pmErabRelUlInactGapQciSub" + (-23580 + i), 285725 + (-23581 + i), 8, 0, true);
		}

		// A fourth argument of 10 reserves slots 23836 to 23845.
		counterPool[23836] = new CounterProperties("pmPdcpInactSecDlVolteDistr", 285980, 5, 10, true);
		for (i = 23837; i < 23846; i++) {
			counterPool[i] = new CounterProperties("pmPdcpInactSecDlVolteDistrSub" + (-23836 + i), 285981 + (-23837 + i), 5, 0, true);
		}

		// A fourth argument of 10 reserves slots 23846 to 23855.
		counterPool[23846] = new CounterProperties("pmPdcpInactSecUlVolteDistr", 285990, 5, 10, true);
		for (i = 23847; i < 23856; i++) {
			counterPool[i] = new CounterProperties("pmPdcpInactSecUlVolteDistrSub" + (-23846 + i), 285991 + (-23847 + i), 5, 0, true);
		}

		counterPool[23856] = new CounterProperties("pmPucchSrResShortUtilCell", 286000, 1, 0, true);
		counterPool[23857] = new CounterProperties("pmPucchSrResMediumUtilCell", 286001, 1, 0, true);
		counterPool[23858] = new CounterProperties("pmPucchSrResLongUtilCell", 286002, 1, 0, true);
		counterPool[23859] = new CounterProperties("pmPucchCqiResShortUtilCell", 286003, 1, 0, true);
		counterPool[23860] = new CounterProperties("pmPucchCqiResMediumUtilCell", 286004, 1, 0, true);
		counterPool[23861] = new CounterProperties("pmPucchCqiResLongUtilCell", 286005, 1, 0, true);
		counterPool[23862] = new CounterProperties("pmUeCtxtFetchAttNoNeighRel", 286006, 1, 0, true);
		// This is the last slot, 23863, which is numberOfEUtranCellFDDCounters minus 1, with id
		// 286007 = 262144 + 23863. Appending a counter means writing slot 23864 with id 286008 and
		// raising the length to 23865.
		counterPool[23863] = new CounterProperties("pmUeCtxtFetchSuccNoNeighRel", 286007, 1, 0, true);
	//------------------------EUtranCellFDDCounters--------------------------
	return counterPool;
	}

	// Counter definitions for E-UTRAN cell relation measurements (handover and load
	// balancing counters).
	private static CounterProperties[] setEUtranCellRelationCounters() {
		// The array length must equal the number of entries below. A larger size would return
		// trailing null slots to callers. A smaller one would throw ArrayIndexOutOfBoundsException
		// at the first extra assignment.
		CounterProperties[] ret = new CounterProperties[54]; 
		// Each counter's ID is 0x50000 plus its array index, so the IDs run without gaps from
		// 0x50000 to 0x50035. For example, ret[42] gets 0x5002a because 42 is 0x2a. A counter
		// added at index 54 keeps this pattern only with ID 0x50036.
		ret[0] = new CounterProperties("pmHoPrepSuccLteIntraF", 0x50000, 1, 0, true);
		ret[1] = new CounterProperties("pmHoPrepAttLteIntraF", 0x50001, 1, 0, true);
		ret[2] = new CounterProperties("pmHoExeSuccLteIntraF", 0x50002, 1, 0, true);
		ret[3] = new CounterProperties("pmHoExeAttLteIntraF", 0x50003, 1, 0, true);
		// Positions follow no naming order. In this InterF group, Exe comes before Prep, unlike
		// the IntraF group above, so locate a counter by its ID rather than by an assumed
		// position.
		ret[4] = new CounterProperties("pmHoExeAttLteInterF", 0x50004, 1, 0, true);
		ret[5] = new CounterProperties("pmHoExeSuccLteInterF", 0x50005, 1, 0, true);
		ret[6] = new CounterProperties("pmHoPrepAttLteInterF", 0x50006, 1, 0, true);
		ret[7] = new CounterProperties("pmHoPrepSuccLteInterF", 0x50007, 1, 0, true);
		ret[8] = new CounterProperties("pmHoOscIntraF", 0x50008, 1, 0, true);
		ret[9] = new CounterProperties("pmHoOscInterF", 0x50009, 1, 0, true);
		ret[10] = new CounterProperties("pmHoTooEarlyHoIntraF", 0x5000a, 1, 0, true);
		ret[11] = new CounterProperties("pmHoTooEarlyHoInterF", 0x5000b, 1, 0, true);
		ret[12] = new CounterProperties("pmHoTooLateHoIntraF", 0x5000c, 1, 0, true);
		ret[13] = new CounterProperties("pmHoTooLateHoInterF", 0x5000d, 1, 0, true);
		ret[14] = new CounterProperties("pmHoWrongCellIntraF", 0x5000e, 1, 0, true);
		ret[15] = new CounterProperties("pmHoWrongCellInterF", 0x5000f, 1, 0, true);
		ret[16] = new CounterProperties("pmHoWrongCellReestIntraF", 0x50010, 1, 0, true);
		ret[17] = new CounterProperties("pmHoWrongCellReestInterF", 0x50011, 1, 0, true);
		// The third argument is 2 only for the pmZtemporary entries. Every other counter here uses
		// 1.
		ret[18] = new CounterProperties("pmZtemporary36", 0x50012, 2, 0, true);
		ret[19] = new CounterProperties("pmLbQualifiedUe", 0x50013, 1, 0, true);
		ret[20] = new CounterProperties("pmHoExeAttLteInterFLb", 0x50014, 1, 0, true);
		ret[21] = new CounterProperties("pmHoExeSuccLteInterFLb", 0x50015, 1, 0, true);
		ret[22] = new CounterProperties("pmHoPrepAttLteInterFLb", 0x50016, 1, 0, true);
		ret[23] = new CounterProperties("pmHoPrepSuccLteInterFLb", 0x50017, 1, 0, true);
		ret[24] = new CounterProperties("pmHoExeAttLteIntraFTuneOut", 0x50018, 1, 0, true);
		ret[25] = new CounterProperties("pmHoExeSuccLteIntraFTuneOut", 0x50019, 1, 0, true);
		ret[26] = new CounterProperties("pmZtemporary72", 0x5001a, 2, 0, true);
		ret[27] = new CounterProperties("pmZtemporary73", 0x5001b, 2, 0, true);
		ret[28] = new CounterProperties("pmZtemporary74", 0x5001c, 2, 0, true);
		ret[29] = new CounterProperties("pmZtemporary75", 0x5001d, 2, 0, true);
		ret[30] = new CounterProperties("pmZtemporary76", 0x5001e, 2, 0, true);
		ret[31] = new CounterProperties("pmZtemporary77", 0x5001f, 2, 0, true);
		ret[32] = new CounterProperties("pmZtemporary78", 0x50020, 2, 0, true);
		ret[33] = new CounterProperties("pmZtemporary79", 0x50021, 2, 0, true);
		ret[34] = new CounterProperties("pmHoPrepAttLteInterFMbms", 0x50022, 1, 0, true);
		ret[35] = new CounterProperties("pmHoPrepSuccLteInterFMbms", 0x50023, 1, 0, true);
		ret[36] = new CounterProperties("pmHoExeAttLteInterFMbms", 0x50024, 1, 0, true);
		ret[37] = new CounterProperties("pmHoExeSuccLteInterFMbms", 0x50025, 1, 0, true);
		ret[38] = new CounterProperties("pmHoPrepAttLteInterFCaRedirect", 0x50026, 1, 0, true);
		ret[39] = new CounterProperties("pmHoPrepSuccLteInterFCaRedirect", 0x50027, 1, 0, true);
		ret[40] = new CounterProperties("pmHoExecAttLteInterFCaRedirect", 0x50028, 1, 0, true);
		ret[41] = new CounterProperties("pmHoExecSuccLteInterFCaRedirect", 0x50029, 1, 0, true);
		ret[42] = new CounterProperties("pmCaRedirectQualifiedUe", 0x5002a, 1, 0, true);
		ret[43] = new CounterProperties("pmSpifhoReportedUe", 0x5002b, 1, 0, true);
		ret[44] = new CounterProperties("pmHoPrepAttLteSpifho", 0x5002c, 1, 0, true);
		ret[45] = new CounterProperties("pmHoPrepSuccLteSpifho", 0x5002d, 1, 0, true);
		ret[46] = new CounterProperties("pmHoExeAttLteSpifho", 0x5002e, 1, 0, true);
		ret[47] = new CounterProperties("pmHoExeSuccLteSpifho", 0x5002f, 1, 0, true);
		ret[48] = new CounterProperties("pmHoPrepAttNonMob", 0x50030, 1, 0, true);
		ret[49] = new CounterProperties("pmHoPrepSuccNonMob", 0x50031, 1, 0, true);
		ret[50] = new CounterProperties("pmHoExeAttNonMob", 0x50032, 1, 0, true);
		ret[51] = new CounterProperties("pmHoExeSuccNonMob", 0x50033, 1, 0, true);
		ret[52] = new CounterProperties("pmLbTpEvalUe", 0x50034, 1, 0, true);
		ret[53] = new CounterProperties("pmLbTpAcceptedUe", 0x50035, 1, 0, true);

		return ret;
	}

/**
 * Holds performance counter definition tables. The only table here is the one for EUtranCellTDD,
 * built by the private static method below. Every entry in it passes true as the last constructor
 * argument.
 */
    // Builds the counter definitions of the EUtranCellTDD measurement object; each loop adds the
    // numbered sub-counters that follow the compound counter defined just before it.
    private static CounterProperties[] setEUtranCellTDDCounters() {
	// The size 23769 is one more than the last index written, 23768. Every slot from 0 to 23768 is
	// assigned exactly once by the statements below, so the returned array has no null holes.
	// Adding, removing or resizing any counter means shifting every later index and id and then
	// changing this size to match. A block shortened without that shift leaves null slots. A block
	// lengthened without it overwrites the next entry, or throws ArrayIndexOutOfBoundsException at
	// the end of the table.
	CounterProperties eUtranCounters[] = new CounterProperties[23769];
	// Throughout the table the second argument equals 393216 (0x60000) plus the array index. Here
	// 393216 + 0 = 393216, and the last entry gives 393216 + 23768 = 416984. Ids therefore follow
	// position, and inserting an entry shifts the id of every counter after it.
	eUtranCounters[0] = new CounterProperties(
		"pmRadioRecInterferencePwrSf1", 393216, 2, 0, true);
	eUtranCounters[1] = new CounterProperties(
		"pmRadioRecInterferencePwrSf2", 393217, 2, 0, true);
	eUtranCounters[2] = new CounterProperties(
		"pmRadioRecInterferencePwrSf3", 393218, 2, 0, true);
	// The name jumps from Sf3 to Sf6 but the id does not. 393219 comes straight after Sf3's
	// 393218, because the id counts array slots and ignores the digits in the name.
	eUtranCounters[3] = new CounterProperties(
		"pmRadioRecInterferencePwrSf6", 393219, 2, 0, true);
	eUtranCounters[4] = new CounterProperties(
		"pmRadioRecInterferencePwrSf7", 393220, 2, 0, true);
	eUtranCounters[5] = new CounterProperties(
		"pmRadioRecInterferencePwrSf8", 393221, 2, 0, true);
	// Last of the leading single entries. Its slot is 6 and its id is 393216 + 6 = 393222.
	eUtranCounters[6] = new CounterProperties(
		"pmRadioRecInterferencePwrSfSamp", 393222, 3, 0, true);
	// First compound counter. A nonzero fourth argument N means the entry is followed by N - 1
	// sub-counters, so the group takes N consecutive slots. Here the parent is at 7 and its 11
	// subs fill 8..18, so the next single counter lands at 7 + 12 = 19.
	eUtranCounters[7] = new CounterProperties("pmRadioTxRankDistr",
		393223, 5, 12, true);
	// Fills 8..18 with ids 393224..393234, named pmRadioTxRankDistrSub1..Sub11. Each sub repeats
	// the parent's third argument (5) and passes 0 as its own fourth argument. i + 1 makes the
	// suffix start at 1, and the int is appended with no zero padding.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[8 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioTxRankDistrSub"))
			    .append(i + 1).toString(), 393224 + i, 5, 0,
		    true);

	eUtranCounters[19] = new CounterProperties("pmRadioCalibAttFail",
		393235, 1, 0, true);
	// Per-QCI compound with fourth argument 256. The parent and its 255 subs take 256 slots,
	// 20..275, so the next entry is at 276 with id 393492.
	eUtranCounters[20] = new CounterProperties("pmDrbThpTimeDlQci",
		393236, 8, 256, true);
	// i runs 0..254, writing slots 21..275 with ids 393237..393491 and names
	// pmDrbThpTimeDlQciSub1..Sub255. The loop bound must stay one less than the parent's fourth
	// argument.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[21 + i] = new CounterProperties(
		    (new StringBuilder("pmDrbThpTimeDlQciSub"))
			    .append(i + 1).toString(), 393237 + i, 8, 0,
		    true);

	eUtranCounters[276] = new CounterProperties(
		"pmPdcpBitrateDlDrbMax", 393492, 1, 0, true);
	eUtranCounters[277] = new CounterProperties(
		"pmPdcpBitrateDlDrbMin", 393493, 1, 0, true);
	eUtranCounters[278] = new CounterProperties("pmPdcpLatPktTransDl",
		393494, 1, 0, true);
	eUtranCounters[279] = new CounterProperties(
		"pmPdcpLatPktTransDlDrxNoSync", 393495, 1, 0, true);
	eUtranCounters[280] = new CounterProperties(
		"pmPdcpLatPktTransDlDrxSync", 393496, 1, 0, true);
	eUtranCounters[281] = new CounterProperties(
		"pmPdcpLatPktTransDlNoDrxSync", 393497, 1, 0, true);
	// Same 256-slot layout. Parent at 282, subs at 283..537, next free slot 538 = 282 + 256.
	eUtranCounters[282] = new CounterProperties(
		"pmPdcpLatPktTransDlQci", 393498, 8, 256, true);
	// Slots 283..537, ids 393499..393753. The StringBuilder prefix is the parent name followed by
	// "Sub", and the same holds for every loop in this method.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[283 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpLatPktTransDlQciSub"))
			    .append(i + 1).toString(), 393499 + i, 8, 0,
		    true);

	eUtranCounters[538] = new CounterProperties("pmPdcpLatTimeDl",
		393754, 2, 0, true);
	eUtranCounters[539] = new CounterProperties(
		"pmPdcpLatTimeDlDrxNoSync", 393755, 2, 0, true);
	eUtranCounters[540] = new CounterProperties(
		"pmPdcpLatTimeDlDrxSync", 393756, 2, 0, true);
	eUtranCounters[541] = new CounterProperties(
		"pmPdcpLatTimeDlNoDrxSync", 393757, 2, 0, true);
	// Parent at 542 with id 393758. Its subs end at 797, so the next entry starts at 798.
	eUtranCounters[542] = new CounterProperties(
		"pmPdcpLatTimeDlQci", 393758, 8, 256, true);
	// Slots 543..797, ids 393759..394013.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[543 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpLatTimeDlQciSub"))
			    .append(i + 1).toString(), 393759 + i, 8, 0,
		    true);

	eUtranCounters[798] = new CounterProperties("pmPdcpPktDiscDlAqm",
		394014, 1, 0, true);
	eUtranCounters[799] = new CounterProperties(
		"pmPdcpPktDiscDlAqmQci", 394015, 8, 256, true);
	// Slots 800..1054, ids 394016..394270. The next single counter is at 1055 with id 394271.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[800 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktDiscDlAqmQciSub"))
			    .append(i + 1).toString(), 394016 + i, 8, 0,
		    true);

	eUtranCounters[1055] = new CounterProperties("pmPdcpPktDiscDlHo",
		394271, 2, 0, true);
	eUtranCounters[1056] = new CounterProperties(
		"pmPdcpPktDiscDlHoQci", 394272, 8, 256, true);
	// Slots 1057..1311, ids 394273..394527.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[1057 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktDiscDlHoQciSub"))
			    .append(i + 1).toString(), 394273 + i, 8, 0,
		    true);

	eUtranCounters[1312] = new CounterProperties(
		"pmPdcpPktDiscDlPelr", 394528, 2, 0, true);
	eUtranCounters[1313] = new CounterProperties(
		"pmPdcpPktDiscDlPelrQci", 394529, 8, 256, true);
	// Slots 1314..1568, ids 394530..394784.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[1314 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktDiscDlPelrQciSub"))
			    .append(i + 1).toString(), 394530 + i, 8, 0,
		    true);

	eUtranCounters[1569] = new CounterProperties(
		"pmPdcpPktDiscDlPelrUu", 394785, 2, 0, true);
	eUtranCounters[1570] = new CounterProperties(
		"pmPdcpPktDiscDlPelrUuQci", 394786, 8, 256, true);
	// Slots 1571..1825, ids 394787..395041.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[1571 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktDiscDlPelrUuQciSub"))
			    .append(i + 1).toString(), 394787 + i, 8, 0,
		    true);

	eUtranCounters[1826] = new CounterProperties(
		"pmPdcpPktReceivedDl", 395042, 2, 0, true);
	eUtranCounters[1827] = new CounterProperties(
		"pmPdcpPktReceivedDlQci", 395043, 8, 256, true);
	// Slots 1828..2082, ids 395044..395298.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[1828 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktReceivedDlQciSub"))
			    .append(i + 1).toString(), 395044 + i, 8, 0,
		    true);

	eUtranCounters[2083] = new CounterProperties("pmPdcpPktTransDl",
		395299, 2, 0, true);
	eUtranCounters[2084] = new CounterProperties(
		"pmPdcpPktTransDlQci", 395300, 8, 256, true);
	// Slots 2085..2339, ids 395301..395555. The next compound begins right at 2340 with no single
	// counter in between.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[2085 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktTransDlQciSub"))
			    .append(i + 1).toString(), 395301 + i, 8, 0,
		    true);

	// 2340 is both one past the previous loop's last slot (2085 + 255) and this parent's slot. Two
	// compound groups can sit back to back, as long as each parent lands exactly where the
	// previous group ends.
	eUtranCounters[2340] = new CounterProperties(
		"pmPdcpVolDlCmpHdrQci", 395556, 8, 256, true);
	// Slots 2341..2595, ids 395557..395811.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[2341 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolDlCmpHdrQciSub"))
			    .append(i + 1).toString(), 395557 + i, 8, 0,
		    true);

	eUtranCounters[2596] = new CounterProperties("pmPdcpVolDlDrb",
		395812, 2, 0, true);
	eUtranCounters[2597] = new CounterProperties(
		"pmPdcpVolDlDrbLastTTI", 395813, 2, 0, true);
	eUtranCounters[2598] = new CounterProperties(
		"pmPdcpVolDlDrbLastTTIQci", 395814, 8, 256, true);
	// Slots 2599..2853, ids 395815..396069. The next parent follows directly at 2854.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[2599 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolDlDrbLastTTIQciSub"))
			    .append(i + 1).toString(), 395815 + i, 8, 0,
		    true);

	// Another back-to-back compound: 2854 = 2599 + 255, id 396070.
	eUtranCounters[2854] = new CounterProperties(
		"pmPdcpVolDlDrbQci", 396070, 8, 256, true);
	// Slots 2855..3109, ids 396071..396325.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[2855 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolDlDrbQciSub"))
			    .append(i + 1).toString(), 396071 + i, 8, 0,
		    true);

	eUtranCounters[3110] = new CounterProperties(
		"pmPdcpVolDlDrbTrans", 396326, 2, 0, true);
	// Plmn0..Plmn6 are seven separate single counters with fourth argument 0, not a compound
	// group. They take slots 3111..3117 with ids 396327..396333, and their name digits start at 0,
	// unlike the generated Sub names that start at 1.
	eUtranCounters[3111] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn0", 396327, 2, 0, true);
	eUtranCounters[3112] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn1", 396328, 2, 0, true);
	eUtranCounters[3113] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn2", 396329, 2, 0, true);
	eUtranCounters[3114] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn3", 396330, 2, 0, true);
	eUtranCounters[3115] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn4", 396331, 2, 0, true);
	eUtranCounters[3116] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn5", 396332, 2, 0, true);
	eUtranCounters[3117] = new CounterProperties(
		"pmPdcpVolDlDrbTransPlmn6", 396333, 2, 0, true);
	eUtranCounters[3118] = new CounterProperties(
		"pmPdcpVolDlDrbTransQci", 396334, 8, 256, true);
	// Slots 3119..3373, ids 396335..396589.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[3119 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolDlDrbTransQciSub"))
			    .append(i + 1).toString(), 396335 + i, 8, 0,
		    true);

	eUtranCounters[3374] = new CounterProperties(
		"pmPdcpVolDlDrbTransUm", 396590, 2, 0, true);
	eUtranCounters[3375] = new CounterProperties(
		"pmPdcpVolDlHdrQci", 396591, 8, 256, true);
	// Slots 3376..3630, ids 396592..396846. The next single counter is at 3631 with id 396847.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[3376 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolDlHdrQciSub"))
			    .append(i + 1).toString(), 396592 + i, 8, 0,
		    true);

	eUtranCounters[3631] = new CounterProperties("pmPdcpVolDlSrb",
		396847, 2, 0, true);
	eUtranCounters[3632] = new CounterProperties(
		"pmPdcpVolDlSrbTrans", 396848, 2, 0, true);
	eUtranCounters[3633] = new CounterProperties("pmRlcArqDlAck",
		396849, 2, 0, true);
	eUtranCounters[3634] = new CounterProperties("pmRlcArqDlNack",
		396850, 2, 0, true);
	eUtranCounters[3635] = new CounterProperties("pmUeThpTimeDl",
		396851, 2, 0, true);
	// Width 4: the parent at 3636 plus three subs.
	eUtranCounters[3636] = new CounterProperties(
		"pmRadioUeRepRankDistr", 396852, 5, 4, true);
	// Slots 3637..3639, ids 396853..396855. The next parent lands at 3640 = 3636 + 4.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[3637 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioUeRepRankDistrSub"))
			    .append(i + 1).toString(), 396853 + i, 5, 0,
		    true);

	// Width 16: the parent at 3640 and subs at 3641..3655.
	eUtranCounters[3640] = new CounterProperties(
		"pmMultiUserMimoUlUePairsDistr", 396856, 5, 16, true);
	// Slots 3641..3655, ids 396857..396871.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[3641 + i] = new CounterProperties(
		    (new StringBuilder("pmMultiUserMimoUlUePairsDistrSub"))
			    .append(i + 1).toString(), 396857 + i, 5, 0,
		    true);

	// Width 10, so 9 subs follow this parent.
	eUtranCounters[3656] = new CounterProperties(
		"pmMultiUserMimoUlPrbUtil", 396872, 5, 10, true);
	// Slots 3657..3665, ids 396873..396881. The next group starts at 3666.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[3657 + i] = new CounterProperties(
		    (new StringBuilder("pmMultiUserMimoUlPrbUtilSub"))
			    .append(i + 1).toString(), 396873 + i, 5, 0,
		    true);

	// Width 5: the parent at 3666 and four subs.
	eUtranCounters[3666] = new CounterProperties(
		"pmCaActivatedDlSum", 396882, 5, 5, true);
	// Slots 3667..3670, ids 396883..396886. The single counter at 3671 takes id 396887.
	for (int i = 0; i < 4; i++)
	    eUtranCounters[3667 + i] = new CounterProperties(
		    (new StringBuilder("pmCaActivatedDlSumSub"))
			    .append(i + 1).toString(), 396883 + i, 5, 0,
		    true);

	// A single counter between two width-5 groups. Removing it would move every later compound one
	// slot down.
	eUtranCounters[3671] = new CounterProperties(
		"pmCaCapableDlSamp", 396887, 1, 0, true);
	eUtranCounters[3672] = new CounterProperties(
		"pmCaCapableDlSum", 396888, 5, 5, true);
	// Slots 3673..3676, ids 396889..396892.
	for (int i = 0; i < 4; i++)
	    eUtranCounters[3673 + i] = new CounterProperties(
		    (new StringBuilder("pmCaCapableDlSumSub"))
			    .append(i + 1).toString(), 396889 + i, 5, 0,
		    true);

	eUtranCounters[3677] = new CounterProperties(
		"pmCaConfiguredDlSamp", 396893, 1, 0, true);
	eUtranCounters[3678] = new CounterProperties(
		"pmCaConfiguredDlSum", 396894, 5, 5, true);
	// Slots 3679..3682, ids 396895..396898.
	for (int i = 0; i < 4; i++)
	    eUtranCounters[3679 + i] = new CounterProperties(
		    (new StringBuilder("pmCaConfiguredDlSumSub"))
			    .append(i + 1).toString(), 396895 + i, 5, 0,
		    true);

	eUtranCounters[3683] = new CounterProperties(
		"pmCaScheduledDlSum", 396899, 5, 5, true);
	// Slots 3684..3687, ids 396900..396903. The following single counter is at 3688, id 396904.
	for (int i = 0; i < 4; i++)
	    eUtranCounters[3684 + i] = new CounterProperties(
		    (new StringBuilder("pmCaScheduledDlSumSub"))
			    .append(i + 1).toString(), 396900 + i, 5, 0,
		    true);

	eUtranCounters[3688] = new CounterProperties(
		"pmRadioThpVolDlSCell", 396904, 2, 0, true);
	eUtranCounters[3689] = new CounterProperties(
		"pmPrbUsedDlAilgHighPrio", 396905, 2, 0, true);
	eUtranCounters[3690] = new CounterProperties(
		"pmPrbUsedDlAilgTot", 396906, 2, 0, true);
	eUtranCounters[3691] = new CounterProperties(
		"pmPrbUsedUlAilgTot", 396907, 2, 0, true);
	eUtranCounters[3692] = new CounterProperties(
		"pmUeCtxtRelCsfbWcdma", 396908, 1, 0, true);
	eUtranCounters[3693] = new CounterProperties(
		"pmUeCtxtRelCsfbWcdmaEm", 396909, 1, 0, true);
	eUtranCounters[3694] = new CounterProperties(
		"pmUeCtxtRelCsfbGsmEm", 396910, 1, 0, true);
	eUtranCounters[3695] = new CounterProperties(
		"pmUeCtxtRelCsfbGsm", 396911, 1, 0, true);
	eUtranCounters[3696] = new CounterProperties(
		"pmErabEstabFailGbrDlEnb", 396912, 1, 0, true);
	eUtranCounters[3697] = new CounterProperties(
		"pmErabEstabFailGbrUlEnb", 396913, 1, 0, true);
	// Width 12, the same width as pmRadioTxRankDistr. The group spans 3698..3709.
	eUtranCounters[3698] = new CounterProperties("pmRaSuccTa", 396914,
		5, 12, true);
	// Slots 3699..3709, ids 396915..396925.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[3699 + i] = new CounterProperties(
		    (new StringBuilder("pmRaSuccTaSub"))
			    .append(i + 1).toString(), 396915 + i, 5, 0,
		    true);

	eUtranCounters[3710] = new CounterProperties("pmUeCtxtTa", 396926,
		5, 12, true);
	// Slots 3711..3721, ids 396927..396937. The next entry is at 3722.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[3711 + i] = new CounterProperties(
		    (new StringBuilder("pmUeCtxtTaSub"))
			    .append(i + 1).toString(), 396927 + i, 5, 0,
		    true);

	eUtranCounters[3722] = new CounterProperties("pmDrxSleepTime",
		396938, 1, 0, true);
	eUtranCounters[3723] = new CounterProperties("pmDrxTotalTime",
		396939, 1, 0, true);
	eUtranCounters[3724] = new CounterProperties(
		"pmRrcConnEstabAttEm", 396940, 1, 0, true);
	eUtranCounters[3725] = new CounterProperties(
		"pmRrcConnEstabAttHpa", 396941, 1, 0, true);
	eUtranCounters[3726] = new CounterProperties(
		"pmRrcConnEstabAttMod", 396942, 1, 0, true);
	eUtranCounters[3727] = new CounterProperties(
		"pmRrcConnEstabAttMos", 396943, 1, 0, true);
	eUtranCounters[3728] = new CounterProperties(
		"pmRrcConnEstabAttMta", 396944, 1, 0, true);
	eUtranCounters[3729] = new CounterProperties(
		"pmSessionTimeDrb", 396945, 2, 0, true);
	eUtranCounters[3730] = new CounterProperties(
		"pmActiveDrbDlSum", 396946, 2, 0, true);
	eUtranCounters[3731] = new CounterProperties(
		"pmActiveDrbUlSum", 396947, 2, 0, true);
	eUtranCounters[3732] = new CounterProperties(
		"pmUeCtxtEstabAtt", 396948, 1, 0, true);
	eUtranCounters[3733] = new CounterProperties(
		"pmUeCtxtEstabSucc", 396949, 1, 0, true);
	eUtranCounters[3734] = new CounterProperties(
		"pmUeCtxtRelSCCdma", 396950, 1, 0, true);
	eUtranCounters[3735] = new CounterProperties(
		"pmUeCtxtRelSCGsm", 396951, 1, 0, true);
	eUtranCounters[3736] = new CounterProperties(
		"pmUeCtxtRelSCWcdma", 396952, 1, 0, true);
	// The pmZtemporary singles here run in string order of their names (1, 10..15, 2..9), not
	// numeric order. Ids follow slot position, so pmZtemporary2 gets 396960 and pmZtemporary10
	// gets 396954. The number in the name never gives the id.
	eUtranCounters[3737] = new CounterProperties(
		"pmZtemporary1", 396953, 2, 0, true);
	// Third arguments differ within this series: 1 and 2..5 take 2, while 6..15 take 1. Each
	// entry's value stands on its own.
	eUtranCounters[3738] = new CounterProperties(
		"pmZtemporary10", 396954, 1, 0, true);
	eUtranCounters[3739] = new CounterProperties("pmZtemporary11",
		396955, 1, 0, true);
	eUtranCounters[3740] = new CounterProperties("pmZtemporary12",
		396956, 1, 0, true);
	eUtranCounters[3741] = new CounterProperties("pmZtemporary13",
		396957, 1, 0, true);
	eUtranCounters[3742] = new CounterProperties("pmZtemporary14",
		396958, 1, 0, true);
	eUtranCounters[3743] = new CounterProperties("pmZtemporary15",
		396959, 1, 0, true);
	eUtranCounters[3744] = new CounterProperties(
		"pmZtemporary2", 396960, 2, 0, true);
	eUtranCounters[3745] = new CounterProperties(
		"pmZtemporary3", 396961, 2, 0, true);
	eUtranCounters[3746] = new CounterProperties(
		"pmZtemporary4", 396962, 2, 0, true);
	eUtranCounters[3747] = new CounterProperties(
		"pmZtemporary5", 396963, 2, 0, true);
	eUtranCounters[3748] = new CounterProperties(
		"pmZtemporary6", 396964, 1, 0, true);
	eUtranCounters[3749] = new CounterProperties(
		"pmZtemporary7", 396965, 1, 0, true);
	eUtranCounters[3750] = new CounterProperties(
		"pmZtemporary8", 396966, 1, 0, true);
	eUtranCounters[3751] = new CounterProperties(
		"pmZtemporary9", 396967, 1, 0, true);
	eUtranCounters[3752] = new CounterProperties(
		"pmS1SigConnEstabAtt", 396968, 1, 0, true);
	eUtranCounters[3753] = new CounterProperties(
		"pmS1SigConnEstabSucc", 396969, 1, 0, true);
	eUtranCounters[3754] = new CounterProperties(
		"pmSchedActivityCellDl", 396970, 1, 0, true);
	eUtranCounters[3755] = new CounterProperties(
		"pmSchedActivityCellUl", 396971, 1, 0, true);
	eUtranCounters[3756] = new CounterProperties(
		"pmSchedActivityUeDl", 396972, 2, 0, true);
	eUtranCounters[3757] = new CounterProperties(
		"pmSchedActivityUeUl", 396973, 2, 0, true);
	eUtranCounters[3758] = new CounterProperties(
		"pmSchedRestrictUeCatDl", 396974, 2, 0, true);
	eUtranCounters[3759] = new CounterProperties(
		"pmSchedRestrictUeCatUl", 396975, 2, 0, true);
	eUtranCounters[3760] = new CounterProperties(
		"pmSessionTimeUe", 396976, 2, 0, true);
	eUtranCounters[3761] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnb", 396977, 1, 0, true);
	eUtranCounters[3762] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbAct", 396978, 1, 0, true);
	eUtranCounters[3763] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActCdt", 396979, 1, 0, true);
	eUtranCounters[3764] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActHo", 396980, 1, 0, true);
	eUtranCounters[3765] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActTnFail", 396981, 1, 0, true);
	eUtranCounters[3766] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActUeLost", 396982, 1, 0, true);
	eUtranCounters[3767] = new CounterProperties(
		"pmUeCtxtRelMme", 396983, 1, 0, true);
	eUtranCounters[3768] = new CounterProperties(
		"pmUeCtxtRelMmeAct", 396984, 1, 0, true);
	eUtranCounters[3769] = new CounterProperties(
		"pmUeCtxtRelNormalEnb", 396985, 1, 0, true);
	eUtranCounters[3770] = new CounterProperties(
		"pmUeThpTimeUl", 396986, 2, 0, true);
	eUtranCounters[3771] = new CounterProperties(
		"pmPrbAvailDl", 396987, 2, 0, true);
	eUtranCounters[3772] = new CounterProperties(
		"pmPrbAvailUl", 396988, 2, 0, true);
	eUtranCounters[3773] = new CounterProperties(
		"pmPrbUsedUlSrb", 396989, 2, 0, true);
	eUtranCounters[3774] = new CounterProperties(
		"pmPucchSrCqiResAllocAtt", 396990, 1, 0, true);
	eUtranCounters[3775] = new CounterProperties(
		"pmPucchSrCqiResCongCqi", 396991, 1, 0, true);
	eUtranCounters[3776] = new CounterProperties(
		"pmPucchSrCqiResCongSr", 396992, 1, 0, true);
	eUtranCounters[3777] = new CounterProperties(
		"pmRaAllocCfra", 396993, 1, 0, true);
	eUtranCounters[3778] = new CounterProperties(
		"pmRaAttCbra", 396994, 1, 0, true);
	eUtranCounters[3779] = new CounterProperties(
		"pmRaAttCfra", 396995, 1, 0, true);
	// Width 16. The parent at 3780 has a different name from the Sf and Prb single counters of the
	// same stem.
	eUtranCounters[3780] = new CounterProperties(
		"pmRadioRecInterferencePwr", 396996, 5, 16, true);
	// Slots 3781..3795, ids 396997..397011. The next single counter is at 3796.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[3781 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioRecInterferencePwrSub"))
			    .append(i + 1).toString(), 396997 + i, 5, 0,
		    true);

	eUtranCounters[3796] = new CounterProperties(
		"pmRadioTbsPwrRestricted", 397012, 1, 0, true);
	eUtranCounters[3797] = new CounterProperties(
		"pmRadioTbsPwrUnrestricted", 397013, 1, 0, true);
	eUtranCounters[3798] = new CounterProperties(
		"pmRadioThpResDl", 397014, 2, 0, true);
	eUtranCounters[3799] = new CounterProperties(
		"pmRadioThpResUl", 397015, 2, 0, true);
	eUtranCounters[3800] = new CounterProperties(
		"pmRadioThpVolDl", 397016, 2, 0, true);
	eUtranCounters[3801] = new CounterProperties(
		"pmRadioThpVolUl", 397017, 2, 0, true);
	// Width 16: the parent at 3802 and subs at 3803..3817.
	eUtranCounters[3802] = new CounterProperties(
		"pmRadioUeRepCqiDistr", 397018, 5, 16, true);
	// Slots 3803..3817, ids 397019..397033.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[3803 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioUeRepCqiDistrSub"))
			    .append(i + 1).toString(), 397019 + i, 5, 0,
		    true);

	eUtranCounters[3818] = new CounterProperties(
		"pmRaFailCbraMsg2Disc", 397034, 1, 0, true);
	eUtranCounters[3819] = new CounterProperties(
		"pmRaFailCfraMsg2Disc", 397035, 1, 0, true);
	eUtranCounters[3820] = new CounterProperties(
		"pmRaSuccCbra", 397036, 1, 0, true);
	eUtranCounters[3821] = new CounterProperties(
		"pmRaSuccCfra", 397037, 1, 0, true);
	eUtranCounters[3822] = new CounterProperties(
		"pmRlcArqUlAck", 397038, 2, 0, true);
	eUtranCounters[3823] = new CounterProperties(
		"pmRlcArqUlNack", 397039, 2, 0, true);
	eUtranCounters[3824] = new CounterProperties(
		"pmRrcConnEstabAtt", 397040, 1, 0, true);
	eUtranCounters[3825] = new CounterProperties(
		"pmRrcConnEstabFailLic", 397041, 1, 0, true);
	eUtranCounters[3826] = new CounterProperties(
		"pmRrcConnEstabSucc", 397042, 1, 0, true);
	eUtranCounters[3827] = new CounterProperties(
		"pmActiveUeDlSum", 397043, 2, 0, true);
	eUtranCounters[3828] = new CounterProperties(
		"pmActiveUeUlSum", 397044, 2, 0, true);
	eUtranCounters[3829] = new CounterProperties(
		"pmAnrNeighbrelAdd", 397045, 1, 0, true);
	eUtranCounters[3830] = new CounterProperties(
		"pmAnrNeighbrelRem", 397046, 1, 0, true);
	eUtranCounters[3831] = new CounterProperties(
		"pmBadCovEvalReport", 397047, 1, 0, true);
	eUtranCounters[3832] = new CounterProperties(
		"pmBestCellEvalReport", 397048, 1, 0, true);
	eUtranCounters[3833] = new CounterProperties(
		"pmCellDowntimeAuto", 397049, 1, 0, true);
	eUtranCounters[3834] = new CounterProperties(
		"pmCellDowntimeMan", 397050, 1, 0, true);
	eUtranCounters[3835] = new CounterProperties(
		"pmContDl", 397051, 1, 0, true);
	eUtranCounters[3836] = new CounterProperties(
		"pmContDlCapLic", 397052, 1, 0, true);
	eUtranCounters[3837] = new CounterProperties(
		"pmContDlHw", 397053, 1, 0, true);
	eUtranCounters[3838] = new CounterProperties(
		"pmContDlPdcch", 397054, 1, 0, true);
	eUtranCounters[3839] = new CounterProperties(
		"pmContUl", 397055, 1, 0, true);
	eUtranCounters[3840] = new CounterProperties(
		"pmContUlCapLic", 397056, 1, 0, true);
	eUtranCounters[3841] = new CounterProperties(
		"pmContUlHw", 397057, 1, 0, true);
	eUtranCounters[3842] = new CounterProperties(
		"pmContUlPdcch", 397058, 1, 0, true);
	eUtranCounters[3843] = new CounterProperties(
		"pmErabEstabAttAdded", 397059, 1, 0, true);
	eUtranCounters[3844] = new CounterProperties(
		"pmErabEstabAttInit", 397060, 1, 0, true);
	eUtranCounters[3845] = new CounterProperties(
		"pmErabEstabFailAddedLic", 397061, 1, 0, true);
	eUtranCounters[3846] = new CounterProperties(
		"pmErabEstabFailInitLic", 397062, 1, 0, true);
	eUtranCounters[3847] = new CounterProperties(
		"pmErabEstabSuccAdded", 397063, 1, 0, true);
	eUtranCounters[3848] = new CounterProperties(
		"pmErabEstabSuccInit", 397064, 1, 0, true);
	eUtranCounters[3849] = new CounterProperties(
		"pmErabLevSum", 397065, 2, 0, true);
	eUtranCounters[3850] = new CounterProperties(
		"pmErabLevSamp", 397066, 3, 0, true);
	// Uses a longer constructor with two extra string arguments: an empty string and a fixed
	// managed-object path. The third argument 6 appears only here and in pmRrcConnMax. The path is
	// a literal, so every definition built by this method carries the same one.
	eUtranCounters[3851] = new CounterProperties("pmErabMax", 397067,
		6, 0, true, "",
		"ManagedElement=1,ENodeBFunction=1,EUtranCellTDD=24");
	eUtranCounters[3852] = new CounterProperties(
		"pmErabRelAbnormalEnb", 397068, 1, 0, true);
	eUtranCounters[3853] = new CounterProperties(
		"pmErabRelAbnormalEnbAct", 397069, 1, 0, true);
	eUtranCounters[3854] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdt", 397070, 1, 0, true);
	eUtranCounters[3855] = new CounterProperties(
		"pmErabRelAbnormalEnbActHo", 397071, 1, 0, true);
	eUtranCounters[3856] = new CounterProperties(
		"pmErabRelAbnormalEnbActHpr", 397072, 1, 0, true);
	eUtranCounters[3857] = new CounterProperties(
		"pmErabRelAbnormalEnbActTnFail", 397073, 1, 0, true);
	eUtranCounters[3858] = new CounterProperties(
		"pmErabRelAbnormalEnbActUeLost", 397074, 1, 0, true);
	eUtranCounters[3859] = new CounterProperties(
		"pmErabRelMme", 397075, 1, 0, true);
	eUtranCounters[3860] = new CounterProperties(
		"pmErabRelMmeAct", 397076, 1, 0, true);
	eUtranCounters[3861] = new CounterProperties(
		"pmErabRelNormalEnb", 397077, 1, 0, true);
	eUtranCounters[3862] = new CounterProperties(
		"pmHoPrepRejInLicConnUsers", 397078, 1, 0, true);
	eUtranCounters[3863] = new CounterProperties(
		"pmHoPrepRejInLicMob", 397079, 1, 0, true);
	eUtranCounters[3864] = new CounterProperties(
		"pmPagDiscarded", 397080, 1, 0, true);
	eUtranCounters[3865] = new CounterProperties(
		"pmPagReceived", 397081, 1, 0, true);
	eUtranCounters[3866] = new CounterProperties(
		"pmPdcpPktLostUl", 397082, 2, 0, true);
	eUtranCounters[3867] = new CounterProperties(
		"pmPdcpPktReceivedUl", 397083, 2, 0, true);
	eUtranCounters[3868] = new CounterProperties(
		"pmPdcpVolUlDrb", 397084, 2, 0, true);
	eUtranCounters[3869] = new CounterProperties(
		"pmPdcpVolUlSrb", 397085, 2, 0, true);
	eUtranCounters[3870] = new CounterProperties(
		"pmMacHarqDlAckQpsk", 397086, 2, 0, true);
	eUtranCounters[3871] = new CounterProperties(
		"pmMacHarqUlSuccQpsk", 397087, 2, 0, true);
	eUtranCounters[3872] = new CounterProperties(
		"pmMacHarqDlNackQpsk", 397088, 2, 0, true);
	eUtranCounters[3873] = new CounterProperties(
		"pmMacHarqUlFailQpsk", 397089, 2, 0, true);
	eUtranCounters[3874] = new CounterProperties(
		"pmMacHarqDlAck16qam", 397090, 2, 0, true);
	eUtranCounters[3875] = new CounterProperties(
		"pmMacHarqUlSucc16qam", 397091, 2, 0, true);
	eUtranCounters[3876] = new CounterProperties(
		"pmMacHarqDlNack16qam", 397092, 2, 0, true);
	eUtranCounters[3877] = new CounterProperties(
		"pmMacHarqUlFail16qam", 397093, 2, 0, true);
	eUtranCounters[3878] = new CounterProperties(
		"pmMacHarqDlAck64qam", 397094, 2, 0, true);
	eUtranCounters[3879] = new CounterProperties(
		"pmMacHarqDlNack64qam", 397095, 2, 0, true);
	eUtranCounters[3880] = new CounterProperties(
		"pmMacDelayTimeDl", 397096, 2, 0, true);
	eUtranCounters[3881] = new CounterProperties(
		"pmRlcDelayPktTransDl", 397097, 2, 0, true);
	eUtranCounters[3882] = new CounterProperties(
		"pmRlcDelayTimeDl", 397098, 2, 0, true);
	eUtranCounters[3883] = new CounterProperties(
		"pmRrcConnLevSum", 397099, 2, 0, true);
	eUtranCounters[3884] = new CounterProperties(
		"pmRrcConnLevSamp", 397100, 3, 0, true);
	// Same seven-argument form and the same literal path as pmErabMax at 3851. The two are kept as
	// separate literals, so changing one does not change the other.
	eUtranCounters[3885] = new CounterProperties("pmRrcConnMax",
		397101, 6, 0, true, "",
		"ManagedElement=1,ENodeBFunction=1,EUtranCellTDD=24");
	eUtranCounters[3886] = new CounterProperties(
		"pmUeCtxtRelSCEUtra", 397102, 1, 0, true);
	eUtranCounters[3887] = new CounterProperties(
		"pmMacHarqDlDtxQpsk", 397103, 2, 0, true);
	eUtranCounters[3888] = new CounterProperties(
		"pmMacHarqDlDtx16qam", 397104, 2, 0, true);
	eUtranCounters[3889] = new CounterProperties(
		"pmMacHarqDlDtx64qam", 397105, 2, 0, true);
	eUtranCounters[3890] = new CounterProperties(
		"pmMacHarqUlDtxQpsk", 397106, 2, 0, true);
	eUtranCounters[3891] = new CounterProperties(
		"pmMacHarqUlDtx16qam", 397107, 2, 0, true);
	eUtranCounters[3892] = new CounterProperties(
		"pmErabRelNormalEnbAct", 397108, 1, 0, true);
	eUtranCounters[3893] = new CounterProperties(
		"pmUeCtxtRelNormalEnbAct", 397109, 1, 0, true);
	eUtranCounters[3894] = new CounterProperties(
		"pmPrbUsedDlPcch", 397110, 2, 0, true);
	eUtranCounters[3895] = new CounterProperties(
		"pmPrbUsedDlBcch", 397111, 2, 0, true);
	eUtranCounters[3896] = new CounterProperties(
		"pmPrbUsedUlDtch", 397112, 2, 0, true);
	eUtranCounters[3897] = new CounterProperties(
		"pmPrbUsedDlDtch", 397113, 2, 0, true);
	// Width 10: the parent at 3898 with 9 subs.
	eUtranCounters[3898] = new CounterProperties(
		"pmPrbUtilUl", 397114, 5, 10, true);
	// Slots 3899..3907, ids 397115..397123.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[3899 + i] = new CounterProperties(
		    (new StringBuilder("pmPrbUtilUlSub"))
			    .append(i + 1).toString(), 397115 + i, 5, 0,
		    true);

	// Back to back with the previous group: 3908 = 3898 + 10.
	eUtranCounters[3908] = new CounterProperties(
		"pmPrbUtilDl", 397124, 5, 10, true);
	// Slots 3909..3917, ids 397125..397133.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[3909 + i] = new CounterProperties(
		    (new StringBuilder("pmPrbUtilDlSub"))
			    .append(i + 1).toString(), 397125 + i, 5, 0,
		    true);

	// pmPdcpVolUlDrbPlmn0..6 mirror the downlink Plmn set. They are seven singles at 3918..3924
	// with ids 397134..397140.
	eUtranCounters[3918] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn0", 397134, 2, 0, true);
	eUtranCounters[3919] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn1", 397135, 2, 0, true);
	eUtranCounters[3920] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn2", 397136, 2, 0, true);
	eUtranCounters[3921] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn3", 397137, 2, 0, true);
	eUtranCounters[3922] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn4", 397138, 2, 0, true);
	eUtranCounters[3923] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn5", 397139, 2, 0, true);
	eUtranCounters[3924] = new CounterProperties(
		"pmPdcpVolUlDrbPlmn6", 397140, 2, 0, true);
	// Width 16: the parent at 3925 and subs at 3926..3940.
	eUtranCounters[3925] = new CounterProperties(
		"pmRadioRecInterferencePwrPucch", 397141, 5, 16, true);
	// Slots 3926..3940, ids 397142..397156.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[3926 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioRecInterferencePwrPucchSub"))
			    .append(i + 1).toString(), 397142 + i, 5, 0,
		    true);

	// Width 8. Three width-8 groups follow one another at 3941, 3949 and 3957.
	eUtranCounters[3941] = new CounterProperties(
		"pmSinrPucchDistr", 397157, 5, 8, true);
	// Slots 3942..3948, ids 397158..397164.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[3942 + i] = new CounterProperties(
		    (new StringBuilder("pmSinrPucchDistrSub"))
			    .append(i + 1).toString(), 397158 + i, 5, 0,
		    true);

	eUtranCounters[3949] = new CounterProperties(
		"pmSinrPuschDistr", 397165, 5, 8, true);
	// Slots 3950..3956, ids 397166..397172.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[3950 + i] = new CounterProperties(
		    (new StringBuilder("pmSinrPuschDistrSub"))
			    .append(i + 1).toString(), 397166 + i, 5, 0,
		    true);

	eUtranCounters[3957] = new CounterProperties(
		"pmRadioUeOutLoopAdjDistr", 397173, 5, 8, true);
	// Slots 3958..3964, ids 397174..397180.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[3958 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioUeOutLoopAdjDistrSub"))
			    .append(i + 1).toString(), 397174 + i, 5, 0,
		    true);

	eUtranCounters[3965] = new CounterProperties(
		"pmRadioUeRepCqiDistr2", 397181, 5, 16, true);
	// Slots 3966..3980, ids 397182..397196.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[3966 + i] = new CounterProperties(
		    (new StringBuilder("pmRadioUeRepCqiDistr2Sub"))
			    .append(i + 1).toString(), 397182 + i, 5, 0,
		    true);

	eUtranCounters[3981] = new CounterProperties(
		"pmCellDownLockAuto", 397197, 1, 0, true);
	eUtranCounters[3982] = new CounterProperties(
		"pmCellDownLockMan", 397198, 1, 0, true);
	eUtranCounters[3983] = new CounterProperties(
		"pmCellDownUnlockMan", 397199, 1, 0, true);
	// Width 10: the parent at 3984 and subs at 3985..3993.
	eUtranCounters[3984] = new CounterProperties(
		"pmUeCategoryDistr", 397200, 5, 10, true);
	for (int i = 0; i < 9; i++)
	    eUtranCounters[3985 + i] = new CounterProperties(
		    (new StringBuilder("pmUeCategoryDistrSub"))
			    .append(i + 1).toString(), 397201 + i, 5, 0,
		    true);

	eUtranCounters[3994] = new CounterProperties(
		"pmHoPrepRejInLicMultiErab", 397210, 2, 0, true);
	eUtranCounters[3995] = new CounterProperties(
		"pmActiveUeDlMax", 397211, 1, 0, true);
	eUtranCounters[3996] = new CounterProperties(
		"pmActiveUeUlMax", 397212, 1, 0, true);
	eUtranCounters[3997] = new CounterProperties(
		"pmPdcpBitrateUlDrbMax", 397213, 1, 0, true);
	eUtranCounters[3998] = new CounterProperties(
		"pmPdcpBitrateUlDrbMin", 397214, 1, 0, true);
	eUtranCounters[3999] = new CounterProperties(
		"pmUeThpDlDistr", 397215, 5, 8, true);
	// Slots 4000..4006, ids 397216..397222.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[4000 + i] = new CounterProperties(
		    (new StringBuilder("pmUeThpDlDistrSub"))
			    .append(i + 1).toString(), 397216 + i, 5, 0,
		    true);

	eUtranCounters[4007] = new CounterProperties(
		"pmUeThpUlDistr", 397223, 5, 8, true);
	// Slots 4008..4014, ids 397224..397230.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[4008 + i] = new CounterProperties(
		    (new StringBuilder("pmUeThpUlDistrSub"))
			    .append(i + 1).toString(), 397224 + i, 5, 0,
		    true);

	eUtranCounters[4015] = new CounterProperties(
		"pmRrcConnReconfAttNoMob", 397231, 1, 0, true);
	eUtranCounters[4016] = new CounterProperties(
		"pmRrcConnReconfSuccNoMob", 397232, 1, 0, true);
	eUtranCounters[4017] = new CounterProperties(
		"pmHoPrepRejInLicRlcUm", 397233, 2, 0, true);
	eUtranCounters[4018] = new CounterProperties(
		"pmPdcpPktFwdDl", 397234, 2, 0, true);
	// Starts a run of seven 256-wide per-QCI groups laid end to end, at 4019, 4275, 4531, 4787,
	// 5043, 5299 and 5555. The run ends at 5810.
	eUtranCounters[4019] = new CounterProperties(
		"pmErabEstabAttInitQci", 397235, 8, 256, true);
	// Slots 4020..4274, ids 397236..397490.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[4020 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttInitQciSub"))
			    .append(i + 1).toString(), 397236 + i, 8, 0,
		    true);

	eUtranCounters[4275] = new CounterProperties(
		"pmErabEstabSuccInitQci", 397491, 8, 256, true);
	// Slots 4276..4530, ids 397492..397746.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[4276 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccInitQciSub"))
			    .append(i + 1).toString(), 397492 + i, 8, 0,
		    true);

	eUtranCounters[4531] = new CounterProperties(
		"pmErabEstabAttAddedQci", 397747, 8, 256, true);
	// Slots 4532..4786, ids 397748..398002.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[4532 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttAddedQciSub"))
			    .append(i + 1).toString(), 397748 + i, 8, 0,
		    true);

	eUtranCounters[4787] = new CounterProperties(
		"pmErabEstabSuccAddedQci", 398003, 8, 256, true);
	// Slots 4788..5042, ids 398004..398258.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[4788 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccAddedQciSub"))
			    .append(i + 1).toString(), 398004 + i, 8, 0,
		    true);

	eUtranCounters[5043] = new CounterProperties(
		"pmPdcpVolUlDrbQci", 398259, 8, 256, true);
	// Slots 5044..5298, ids 398260..398514.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[5044 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolUlDrbQciSub"))
			    .append(i + 1).toString(), 398260 + i, 8, 0,
		    true);

	eUtranCounters[5299] = new CounterProperties(
		"pmRlcDelayTimeDlQci", 398515, 8, 256, true);
	// Slots 5300..5554, ids 398516..398770.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[5300 + i] = new CounterProperties(
		    (new StringBuilder("pmRlcDelayTimeDlQciSub"))
			    .append(i + 1).toString(), 398516 + i, 8, 0,
		    true);

	eUtranCounters[5555] = new CounterProperties(
		"pmRlcDelayPktTransDlQci", 398771, 8, 256, true);
	// Slots 5556..5810, ids 398772..399026. The next single counter is at 5811 with id 399027.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[5556 + i] = new CounterProperties(
		    (new StringBuilder("pmRlcDelayPktTransDlQciSub"))
			    .append(i + 1).toString(), 398772 + i, 8, 0,
		    true);

	eUtranCounters[5811] = new CounterProperties(
		"pmRrcConnEstabSuccEm", 399027, 1, 0, true);
	eUtranCounters[5812] = new CounterProperties(
		"pmUeCtxtRelCsfbLimitedDualRadioUeCdma", 399028, 1, 0,
		true);
	eUtranCounters[5813] = new CounterProperties(
		"pmErabEstabAttAddedPa", 399029, 1, 0, true);
	eUtranCounters[5814] = new CounterProperties(
		"pmErabEstabSuccAddedPa", 399030, 1, 0, true);
	eUtranCounters[5815] = new CounterProperties(
		"pmErabEstabAttInitPa", 399031, 1, 0, true);
	eUtranCounters[5816] = new CounterProperties(
		"pmErabEstabSuccInitPa", 399032, 1, 0, true);
	eUtranCounters[5817] = new CounterProperties(
		"pmRrcConnEstabSuccHpa", 399033, 1, 0, true);
	eUtranCounters[5818] = new CounterProperties(
		"pmRrcConnLevSumUlOutOfSync", 399034, 2, 0, true);
	eUtranCounters[5819] = new CounterProperties(
		"pmUeThpVolUl", 399035, 2, 0, true);
	eUtranCounters[5820] = new CounterProperties(
		"pmRrcConnEstabAttReatt", 399036, 1, 0, true);
	eUtranCounters[5821] = new CounterProperties(
		"pmUeCtxtRelSCTdScdma", 399037, 1, 0, true);
	// Width 20: the parent at 5822 with 19 subs.
	eUtranCounters[5822] = new CounterProperties(
		"pmPdcchCceUtil", 399038, 5, 20, true);
	// Slots 5823..5841, ids 399039..399057. The single counter after it is at 5842.
	for (int i = 0; i < 19; i++)
	    eUtranCounters[5823 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCceUtilSub"))
			    .append(i + 1).toString(), 399039 + i, 5, 0,
		    true);

	eUtranCounters[5842] = new CounterProperties(
		"pmPdcchCceActivity", 399058, 1, 0, true);
	// Width 3, the narrowest compound in the table. The parent at 5843 has only two subs.
	eUtranCounters[5843] = new CounterProperties(
		"pmPdcchCfiUtil", 399059, 5, 3, true);
	// Slots 5844..5845, ids 399060..399061. The next entry is at 5846 with id 399062.
	for (int i = 0; i < 2; i++)
	    eUtranCounters[5844 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCfiUtilSub"))
			    .append(i + 1).toString(), 399060 + i, 5, 0,
		    true);

	eUtranCounters[5846] = new CounterProperties(
		"pmRrcConnReestAtt", 399062, 1, 0, true);
	eUtranCounters[5847] = new CounterProperties(
		"pmRrcConnReestSucc", 399063, 1, 0, true);
	eUtranCounters[5848] = new CounterProperties(
		"pmErabModAttQci", 399064, 8, 256, true);
	// Slots 5849..6103, ids 399065..399319.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[5849 + i] = new CounterProperties(
		    (new StringBuilder("pmErabModAttQciSub"))
			    .append(i + 1).toString(), 399065 + i, 8, 0,
		    true);

	eUtranCounters[6104] = new CounterProperties(
		"pmErabModSuccQci", 399320, 8, 256, true);
	// Slots 6105..6359, ids 399321..399575.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[6105 + i] = new CounterProperties(
		    (new StringBuilder("pmErabModSuccQciSub"))
			    .append(i + 1).toString(), 399321 + i, 8, 0,
		    true);

	eUtranCounters[6360] = new CounterProperties(
		"pmErabModFailLic", 399576, 1, 0, true);
	eUtranCounters[6361] = new CounterProperties(
		"pmVoipQualityUeUlOk", 399577, 2, 0, true);
	eUtranCounters[6362] = new CounterProperties(
		"pmVoipQualityUeUlNok", 399578, 2, 0, true);
	eUtranCounters[6363] = new CounterProperties(
		"pmPdcpPktPdbUlOkVoip", 399579, 2, 0, true);
	eUtranCounters[6364] = new CounterProperties(
		"pmVoipQualityUeUlLowSampl", 399580, 2, 0, true);
	// Width 4: the parent at 6365 and subs at 6366..6368.
	eUtranCounters[6365] = new CounterProperties(
		"pmLcgThpVolUlLcg", 399581, 5, 4, true);
	// Slots 6366..6368, ids 399582..399584.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[6366 + i] = new CounterProperties(
		    (new StringBuilder("pmLcgThpVolUlLcgSub"))
			    .append(i + 1).toString(), 399582 + i, 5, 0,
		    true);

	eUtranCounters[6369] = new CounterProperties(
		"pmLcgThpTimeUlLcg", 399585, 5, 4, true);
	// Slots 6370..6372, ids 399586..399588.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[6370 + i] = new CounterProperties(
		    (new StringBuilder("pmLcgThpTimeUlLcgSub"))
			    .append(i + 1).toString(), 399586 + i, 5, 0,
		    true);

	eUtranCounters[6373] = new CounterProperties(
		"pmPrbUsedDlDtchFirstTransQci", 399589, 8, 256, true);
	// Slots 6374..6628, ids 399590..399844.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[6374 + i] = new CounterProperties(
		    (new StringBuilder("pmPrbUsedDlDtchFirstTransQciSub"))
			    .append(i + 1).toString(), 399590 + i, 8, 0,
		    true);

	eUtranCounters[6629] = new CounterProperties(
		"pmPrbUsedUlDtchQci", 399845, 8, 256, true);
	// Slots 6630..6884, ids 399846..400100.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[6630 + i] = new CounterProperties(
		    (new StringBuilder("pmPrbUsedUlDtchQciSub"))
			    .append(i + 1).toString(), 399846 + i, 8, 0,
		    true);

	eUtranCounters[6885] = new CounterProperties(
		"pmPdcchMaxCceAvail", 400101, 2, 0, true);
	eUtranCounters[6886] = new CounterProperties(
		"pmPdcchCceUsedDlQci", 400102, 8, 256, true);
	// Slots 6887..7141, ids 400103..400357.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[6887 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCceUsedDlQciSub"))
			    .append(i + 1).toString(), 400103 + i, 8, 0,
		    true);

	eUtranCounters[7142] = new CounterProperties(
		"pmPdcchCceUsedUlQci", 400358, 8, 256, true);
	// Slots 7143..7397, ids 400359..400613.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[7143 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCceUsedUlQciSub"))
			    .append(i + 1).toString(), 400359 + i, 8, 0,
		    true);

	eUtranCounters[7398] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActPe", 400614, 1, 0, true);
	eUtranCounters[7399] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbPe", 400615, 1, 0, true);
	eUtranCounters[7400] = new CounterProperties(
		"pmErabRelAbnormalEnbActPe", 400616, 1, 0, true);
	eUtranCounters[7401] = new CounterProperties(
		"pmErabRelAbnormalEnbPe", 400617, 1, 0, true);
	eUtranCounters[7402] = new CounterProperties(
		"pmPrbUsedDlFirstTrans", 400618, 2, 0, true);
	eUtranCounters[7403] = new CounterProperties(
		"pmPrbUsedDlReTrans", 400619, 2, 0, true);
	// This pmZtemporary series is in neither numeric nor string order (28, 29, 21, 27, 19, ...).
	// Ids still run 400620..400634 by slot, so no id can be worked out from the name.
	eUtranCounters[7404] = new CounterProperties(
		"pmZtemporary28", 400620, 1, 0, true);
	eUtranCounters[7405] = new CounterProperties(
		"pmZtemporary29", 400621, 1, 0, true);
	eUtranCounters[7406] = new CounterProperties(
		"pmZtemporary21", 400622, 1, 0, true);
	eUtranCounters[7407] = new CounterProperties(
		"pmZtemporary27", 400623, 1, 0, true);
	eUtranCounters[7408] = new CounterProperties(
		"pmZtemporary19", 400624, 2, 0, true);
	eUtranCounters[7409] = new CounterProperties(
		"pmZtemporary22", 400625, 1, 0, true);
	eUtranCounters[7410] = new CounterProperties(
		"pmZtemporary23", 400626, 1, 0, true);
	eUtranCounters[7411] = new CounterProperties(
		"pmZtemporary30", 400627, 1, 0, true);
	eUtranCounters[7412] = new CounterProperties(
		"pmZtemporary25", 400628, 1, 0, true);
	eUtranCounters[7413] = new CounterProperties(
		"pmZtemporary31", 400629, 2, 0, true);
	eUtranCounters[7414] = new CounterProperties(
		"pmZtemporary20", 400630, 1, 0, true);
	eUtranCounters[7415] = new CounterProperties(
		"pmZtemporary26", 400631, 2, 0, true);
	eUtranCounters[7416] = new CounterProperties(
		"pmZtemporary32", 400632, 2, 0, true);
	eUtranCounters[7417] = new CounterProperties(
		"pmZtemporary24", 400633, 1, 0, true);
	eUtranCounters[7418] = new CounterProperties(
		"pmZtemporary33", 400634, 2, 0, true);
	// The first of three back-to-back 256-wide groups at 7419, 7675 and 7931.
	eUtranCounters[7419] = new CounterProperties(
		"pmZtemporary16Qci", 400635, 8, 256, true);
	// Slots 7420..7674, ids 400636..400890.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[7420 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary16QciSub"))
			    .append(i + 1).toString(), 400636 + i, 8, 0,
		    true);

	eUtranCounters[7675] = new CounterProperties(
		"pmZtemporary17Qci", 400891, 8, 256, true);
	// Slots 7676..7930, ids 400892..401146.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[7676 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary17QciSub"))
			    .append(i + 1).toString(), 400892 + i, 8, 0,
		    true);

	eUtranCounters[7931] = new CounterProperties(
		"pmZtemporary18Qci", 401147, 8, 256, true);
	// Slots 7932..8186, ids 401148..401402. The single counter at 8187 takes id 401403.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[7932 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary18QciSub"))
			    .append(i + 1).toString(), 401148 + i, 8, 0,
		    true);

	eUtranCounters[8187] = new CounterProperties(
		"pmPrbUsedDlSrbFirstTrans", 401403, 2, 0, true);
	// Width 10: the parent at 8188 and subs at 8189..8197.
	eUtranCounters[8188] = new CounterProperties(
		"pmRachPreambleDist", 401404, 5, 10, true);
	// Slots 8189..8197, ids 401405..401413.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[8189 + i] = new CounterProperties(
		    (new StringBuilder("pmRachPreambleDistSub"))
			    .append(i + 1).toString(), 401405 + i, 5, 0,
		    true);

	eUtranCounters[8198] = new CounterProperties(
		"pmRachNumContentionReport", 401414, 1, 0, true);
	eUtranCounters[8199] = new CounterProperties(
		"pmMeasMissingNeighRel", 401415, 1, 0, true);
	// Starts 100 single counters, Prb1..Prb100, at slots 8200..8299. They are written one by one
	// with fourth argument 0, so none is a compound group. PrbK sits at 8199 + K with id 401415 +
	// K. For example, Prb1 is at 8200 with id 401416.
	eUtranCounters[8200] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb1", 401416, 2, 0, true);
	eUtranCounters[8201] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb2", 401417, 2, 0, true);
	eUtranCounters[8202] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb3", 401418, 2, 0, true);
	eUtranCounters[8203] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb4", 401419, 2, 0, true);
	eUtranCounters[8204] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb5", 401420, 2, 0, true);
	eUtranCounters[8205] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb6", 401421, 2, 0, true);
	eUtranCounters[8206] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb7", 401422, 2, 0, true);
	eUtranCounters[8207] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb8", 401423, 2, 0, true);
	eUtranCounters[8208] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb9", 401424, 2, 0, true);
	eUtranCounters[8209] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb10", 401425, 2, 0, true);
	eUtranCounters[8210] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb11", 401426, 2, 0, true);
	eUtranCounters[8211] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb12", 401427, 2, 0, true);
	eUtranCounters[8212] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb13", 401428, 2, 0, true);
	eUtranCounters[8213] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb14", 401429, 2, 0, true);
	eUtranCounters[8214] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb15", 401430, 2, 0, true);
	eUtranCounters[8215] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb16", 401431, 2, 0, true);
	eUtranCounters[8216] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb17", 401432, 2, 0, true);
	eUtranCounters[8217] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb18", 401433, 2, 0, true);
	eUtranCounters[8218] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb19", 401434, 2, 0, true);
	eUtranCounters[8219] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb20", 401435, 2, 0, true);
	eUtranCounters[8220] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb21", 401436, 2, 0, true);
	eUtranCounters[8221] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb22", 401437, 2, 0, true);
	eUtranCounters[8222] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb23", 401438, 2, 0, true);
	eUtranCounters[8223] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb24", 401439, 2, 0, true);
	eUtranCounters[8224] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb25", 401440, 2, 0, true);
	eUtranCounters[8225] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb26", 401441, 2, 0, true);
	eUtranCounters[8226] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb27", 401442, 2, 0, true);
	eUtranCounters[8227] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb28", 401443, 2, 0, true);
	eUtranCounters[8228] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb29", 401444, 2, 0, true);
	eUtranCounters[8229] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb30", 401445, 2, 0, true);
	eUtranCounters[8230] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb31", 401446, 2, 0, true);
	eUtranCounters[8231] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb32", 401447, 2, 0, true);
	eUtranCounters[8232] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb33", 401448, 2, 0, true);
	eUtranCounters[8233] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb34", 401449, 2, 0, true);
	eUtranCounters[8234] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb35", 401450, 2, 0, true);
	eUtranCounters[8235] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb36", 401451, 2, 0, true);
	eUtranCounters[8236] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb37", 401452, 2, 0, true);
	eUtranCounters[8237] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb38", 401453, 2, 0, true);
	eUtranCounters[8238] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb39", 401454, 2, 0, true);
	eUtranCounters[8239] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb40", 401455, 2, 0, true);
	eUtranCounters[8240] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb41", 401456, 2, 0, true);
	eUtranCounters[8241] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb42", 401457, 2, 0, true);
	eUtranCounters[8242] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb43", 401458, 2, 0, true);
	eUtranCounters[8243] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb44", 401459, 2, 0, true);
	eUtranCounters[8244] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb45", 401460, 2, 0, true);
	eUtranCounters[8245] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb46", 401461, 2, 0, true);
	eUtranCounters[8246] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb47", 401462, 2, 0, true);
	eUtranCounters[8247] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb48", 401463, 2, 0, true);
	eUtranCounters[8248] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb49", 401464, 2, 0, true);
	eUtranCounters[8249] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb50", 401465, 2, 0, true);
	eUtranCounters[8250] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb51", 401466, 2, 0, true);
	eUtranCounters[8251] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb52", 401467, 2, 0, true);
	eUtranCounters[8252] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb53", 401468, 2, 0, true);
	eUtranCounters[8253] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb54", 401469, 2, 0, true);
	eUtranCounters[8254] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb55", 401470, 2, 0, true);
	eUtranCounters[8255] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb56", 401471, 2, 0, true);
	eUtranCounters[8256] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb57", 401472, 2, 0, true);
	eUtranCounters[8257] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb58", 401473, 2, 0, true);
	eUtranCounters[8258] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb59", 401474, 2, 0, true);
	eUtranCounters[8259] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb60", 401475, 2, 0, true);
	eUtranCounters[8260] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb61", 401476, 2, 0, true);
	eUtranCounters[8261] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb62", 401477, 2, 0, true);
	eUtranCounters[8262] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb63", 401478, 2, 0, true);
	eUtranCounters[8263] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb64", 401479, 2, 0, true);
	eUtranCounters[8264] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb65", 401480, 2, 0, true);
	eUtranCounters[8265] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb66", 401481, 2, 0, true);
	eUtranCounters[8266] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb67", 401482, 2, 0, true);
	eUtranCounters[8267] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb68", 401483, 2, 0, true);
	eUtranCounters[8268] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb69", 401484, 2, 0, true);
	eUtranCounters[8269] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb70", 401485, 2, 0, true);
	eUtranCounters[8270] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb71", 401486, 2, 0, true);
	eUtranCounters[8271] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb72", 401487, 2, 0, true);
	eUtranCounters[8272] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb73", 401488, 2, 0, true);
	eUtranCounters[8273] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb74", 401489, 2, 0, true);
	eUtranCounters[8274] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb75", 401490, 2, 0, true);
	eUtranCounters[8275] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb76", 401491, 2, 0, true);
	eUtranCounters[8276] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb77", 401492, 2, 0, true);
	eUtranCounters[8277] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb78", 401493, 2, 0, true);
	eUtranCounters[8278] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb79", 401494, 2, 0, true);
	eUtranCounters[8279] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb80", 401495, 2, 0, true);
	eUtranCounters[8280] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb81", 401496, 2, 0, true);
	eUtranCounters[8281] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb82", 401497, 2, 0, true);
	eUtranCounters[8282] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb83", 401498, 2, 0, true);
	eUtranCounters[8283] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb84", 401499, 2, 0, true);
	eUtranCounters[8284] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb85", 401500, 2, 0, true);
	eUtranCounters[8285] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb86", 401501, 2, 0, true);
	eUtranCounters[8286] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb87", 401502, 2, 0, true);
	eUtranCounters[8287] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb88", 401503, 2, 0, true);
	eUtranCounters[8288] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb89", 401504, 2, 0, true);
	eUtranCounters[8289] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb90", 401505, 2, 0, true);
	eUtranCounters[8290] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb91", 401506, 2, 0, true);
	eUtranCounters[8291] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb92", 401507, 2, 0, true);
	eUtranCounters[8292] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb93", 401508, 2, 0, true);
	eUtranCounters[8293] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb94", 401509, 2, 0, true);
	eUtranCounters[8294] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb95", 401510, 2, 0, true);
	eUtranCounters[8295] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb96", 401511, 2, 0, true);
	eUtranCounters[8296] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb97", 401512, 2, 0, true);
	eUtranCounters[8297] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb98", 401513, 2, 0, true);
	eUtranCounters[8298] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb99", 401514, 2, 0, true);
	// Last of the Prb series: 8199 + 100 = 8299, with id 401415 + 100 = 401515.
	eUtranCounters[8299] = new CounterProperties(
		"pmRadioRecInterferencePwrPrb100", 401515, 2, 0, true);
	// Subband suffixes start at 0. SubbandKSum is at 8300 + K with id 401516 + K, for K from 0 to
	// 12, giving 13 entries.
	eUtranCounters[8300] = new CounterProperties(
		"pmRadioUeRepCqiSubband0Sum", 401516, 2, 0, true);
	eUtranCounters[8301] = new CounterProperties(
		"pmRadioUeRepCqiSubband1Sum", 401517, 2, 0, true);
	eUtranCounters[8302] = new CounterProperties(
		"pmRadioUeRepCqiSubband2Sum", 401518, 2, 0, true);
	eUtranCounters[8303] = new CounterProperties(
		"pmRadioUeRepCqiSubband3Sum", 401519, 2, 0, true);
	eUtranCounters[8304] = new CounterProperties(
		"pmRadioUeRepCqiSubband4Sum", 401520, 2, 0, true);
	eUtranCounters[8305] = new CounterProperties(
		"pmRadioUeRepCqiSubband5Sum", 401521, 2, 0, true);
	eUtranCounters[8306] = new CounterProperties(
		"pmRadioUeRepCqiSubband6Sum", 401522, 2, 0, true);
	eUtranCounters[8307] = new CounterProperties(
		"pmRadioUeRepCqiSubband7Sum", 401523, 2, 0, true);
	eUtranCounters[8308] = new CounterProperties(
		"pmRadioUeRepCqiSubband8Sum", 401524, 2, 0, true);
	eUtranCounters[8309] = new CounterProperties(
		"pmRadioUeRepCqiSubband9Sum", 401525, 2, 0, true);
	eUtranCounters[8310] = new CounterProperties(
		"pmRadioUeRepCqiSubband10Sum", 401526, 2, 0, true);
	eUtranCounters[8311] = new CounterProperties(
		"pmRadioUeRepCqiSubband11Sum", 401527, 2, 0, true);
	eUtranCounters[8312] = new CounterProperties(
		"pmRadioUeRepCqiSubband12Sum", 401528, 2, 0, true);
	// The Cqi2 set repeats the layout 13 slots later. Cqi2SubbandKSum is at 8313 + K with id
	// 401529 + K.
	eUtranCounters[8313] = new CounterProperties(
		"pmRadioUeRepCqi2Subband0Sum", 401529, 2, 0, true);
	eUtranCounters[8314] = new CounterProperties(
		"pmRadioUeRepCqi2Subband1Sum", 401530, 2, 0, true);
	eUtranCounters[8315] = new CounterProperties(
		"pmRadioUeRepCqi2Subband2Sum", 401531, 2, 0, true);
	eUtranCounters[8316] = new CounterProperties(
		"pmRadioUeRepCqi2Subband3Sum", 401532, 2, 0, true);
	eUtranCounters[8317] = new CounterProperties(
		"pmRadioUeRepCqi2Subband4Sum", 401533, 2, 0, true);
	eUtranCounters[8318] = new CounterProperties(
		"pmRadioUeRepCqi2Subband5Sum", 401534, 2, 0, true);
	eUtranCounters[8319] = new CounterProperties(
		"pmRadioUeRepCqi2Subband6Sum", 401535, 2, 0, true);
	eUtranCounters[8320] = new CounterProperties(
		"pmRadioUeRepCqi2Subband7Sum", 401536, 2, 0, true);
	eUtranCounters[8321] = new CounterProperties(
		"pmRadioUeRepCqi2Subband8Sum", 401537, 2, 0, true);
	eUtranCounters[8322] = new CounterProperties(
		"pmRadioUeRepCqi2Subband9Sum", 401538, 2, 0, true);
	eUtranCounters[8323] = new CounterProperties(
		"pmRadioUeRepCqi2Subband10Sum", 401539, 2, 0, true);
	eUtranCounters[8324] = new CounterProperties(
		"pmRadioUeRepCqi2Subband11Sum", 401540, 2, 0, true);
	eUtranCounters[8325] = new CounterProperties(
		"pmRadioUeRepCqi2Subband12Sum", 401541, 2, 0, true);
	// The two Samp counters follow both 13-entry Sum sets, at 8326 and 8327.
	eUtranCounters[8326] = new CounterProperties(
		"pmRadioUeRepCqiSubbandSamp", 401542, 2, 0, true);
	eUtranCounters[8327] = new CounterProperties(
		"pmRadioUeRepCqi2SubbandSamp", 401543, 2, 0, true);
	eUtranCounters[8328] = new CounterProperties(
		"pmRaUnassignedCfraFalse", 401544, 1, 0, true);
	eUtranCounters[8329] = new CounterProperties(
		"pmRaUnassignedCfraSum", 401545, 1, 0, true);
	eUtranCounters[8330] = new CounterProperties(
		"pmRateShapeTimeUl", 401546, 2, 0, true);
	eUtranCounters[8331] = new CounterProperties(
		"pmErabRelMmeActEutra", 401547, 1, 0, true);
	eUtranCounters[8332] = new CounterProperties(
		"pmErabRelMmeActUnspecified", 401548, 1, 0, true);
	eUtranCounters[8333] = new CounterProperties(
		"pmErabRelMmeActUserInactivity", 401549, 1, 0, true);
	eUtranCounters[8334] = new CounterProperties(
		"pmPdcpVolUlHdrQci", 401550, 8, 256, true);
	// Slots 8335..8589, ids 401551..401805.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[8335 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolUlHdrQciSub"))
			    .append(i + 1).toString(), 401551 + i, 8, 0,
		    true);

	eUtranCounters[8590] = new CounterProperties(
		"pmPdcpVolUlCmpHdrQci", 401806, 8, 256, true);
	// Slots 8591..8845, ids 401807..402061.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[8591 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpVolUlCmpHdrQciSub"))
			    .append(i + 1).toString(), 401807 + i, 8, 0,
		    true);

	eUtranCounters[8846] = new CounterProperties(
		"pmRohcEstabFailCid", 402062, 2, 0, true);
	eUtranCounters[8847] = new CounterProperties(
		"pmRohcEstabFailLic", 402063, 2, 0, true);
	eUtranCounters[8848] = new CounterProperties(
		"pmRohcEstabFailUeCap", 402064, 2, 0, true);
	eUtranCounters[8849] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbLic", 402065, 1, 0, true);
	eUtranCounters[8850] = new CounterProperties(
		"pmErabRelAbnormalEnbLic", 402066, 1, 0, true);
	eUtranCounters[8851] = new CounterProperties(
		"pmUeCtxtRelCsfbTdScdma", 402067, 1, 0, true);
	eUtranCounters[8852] = new CounterProperties(
		"pmUeCtxtRelCsfbTdScdmaEm", 402068, 1, 0, true);
	eUtranCounters[8853] = new CounterProperties(
		"pmLbSubRatioSum", 402069, 2, 0, true);
	eUtranCounters[8854] = new CounterProperties(
		"pmLbSubRatioSamp", 402070, 3, 0, true);
	eUtranCounters[8855] = new CounterProperties(
		"pmErabLevRopStartQci", 402071, 8, 256, true);
	// Slots 8856..9110, ids 402072..402326.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[8856 + i] = new CounterProperties(
		    (new StringBuilder("pmErabLevRopStartQciSub"))
			    .append(i + 1).toString(), 402072 + i, 8, 0,
		    true);

	eUtranCounters[9111] = new CounterProperties(
		"pmRrcConnEstabSuccMod", 402327, 1, 0, true);
	eUtranCounters[9112] = new CounterProperties(
		"pmRrcConnEstabSuccMos", 402328, 1, 0, true);
	eUtranCounters[9113] = new CounterProperties(
		"pmRrcConnEstabSuccMta", 402329, 1, 0, true);
	eUtranCounters[9114] = new CounterProperties(
		"pmRrcConnEstabAttReattEm", 402330, 1, 0, true);
	eUtranCounters[9115] = new CounterProperties(
		"pmRrcConnEstabAttReattHpa", 402331, 1, 0, true);
	eUtranCounters[9116] = new CounterProperties(
		"pmRrcConnEstabAttReattMod", 402332, 1, 0, true);
	eUtranCounters[9117] = new CounterProperties(
		"pmRrcConnEstabAttReattMos", 402333, 1, 0, true);
	eUtranCounters[9118] = new CounterProperties(
		"pmRrcConnEstabAttReattMta", 402334, 1, 0, true);
	eUtranCounters[9119] = new CounterProperties(
		"pmSessionTimeDrbQci", 402335, 8, 256, true);
	// Slots 9120..9374, ids 402336..402590.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[9120 + i] = new CounterProperties(
		    (new StringBuilder("pmSessionTimeDrbQciSub"))
			    .append(i + 1).toString(), 402336 + i, 8, 0,
		    true);

	eUtranCounters[9375] = new CounterProperties(
		"pmActiveUeDrbSamp", 402591, 2, 0, true);
	eUtranCounters[9376] = new CounterProperties(
		"pmActiveUeDlSumQci", 402592, 8, 256, true);
	// Slots 9377..9631, ids 402593..402847.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[9377 + i] = new CounterProperties(
		    (new StringBuilder("pmActiveUeDlSumQciSub"))
			    .append(i + 1).toString(), 402593 + i, 8, 0,
		    true);

	eUtranCounters[9632] = new CounterProperties(
		"pmActiveDrbDlSumQci", 402848, 8, 256, true);
	// Slots 9633..9887, ids 402849..403103.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[9633 + i] = new CounterProperties(
		    (new StringBuilder("pmActiveDrbDlSumQciSub"))
			    .append(i + 1).toString(), 402849 + i, 8, 0,
		    true);

	// Width 4: the parent at 9888 and subs at 9889..9891.
	eUtranCounters[9888] = new CounterProperties(
		"pmActiveUeUlSumLcg", 403104, 5, 4, true);
	// Slots 9889..9891, ids 403105..403107.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[9889 + i] = new CounterProperties(
		    (new StringBuilder("pmActiveUeUlSumLcgSub"))
			    .append(i + 1).toString(), 403105 + i, 5, 0,
		    true);

	// Starts a run of ten 256-wide per-QCI groups placed end to end, from 9892 through 12451.
	eUtranCounters[9892] = new CounterProperties(
		"pmPdcpPktReceivedUlQci", 403108, 8, 256, true);
	// Slots 9893..10147, ids 403109..403363.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[9893 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktReceivedUlQciSub"))
			    .append(i + 1).toString(), 403109 + i, 8, 0,
		    true);

	eUtranCounters[10148] = new CounterProperties(
		"pmPdcpPktLostUlQci", 403364, 8, 256, true);
	// Slots 10149..10403, ids 403365..403619.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[10149 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktLostUlQciSub"))
			    .append(i + 1).toString(), 403365 + i, 8, 0,
		    true);

	eUtranCounters[10404] = new CounterProperties(
		"pmErabQciLevSum", 403620, 8, 256, true);
	// Slots 10405..10659, ids 403621..403875.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[10405 + i] = new CounterProperties(
		    (new StringBuilder("pmErabQciLevSumSub"))
			    .append(i + 1).toString(), 403621 + i, 8, 0,
		    true);

	eUtranCounters[10660] = new CounterProperties(
		"pmErabQciMax", 403876, 8, 256, true);
	// Slots 10661..10915, ids 403877..404131.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[10661 + i] = new CounterProperties(
		    (new StringBuilder("pmErabQciMaxSub"))
			    .append(i + 1).toString(), 403877 + i, 8, 0,
		    true);

	eUtranCounters[10916] = new CounterProperties(
		"pmErabRelNormalEnbActQci", 404132, 8, 256, true);
	// Slots 10917..11171, ids 404133..404387.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[10917 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelNormalEnbActQciSub"))
			    .append(i + 1).toString(), 404133 + i, 8, 0,
		    true);

	eUtranCounters[11172] = new CounterProperties(
		"pmErabRelAbnormalEnbActQci", 404388, 8, 256, true);
	// Slots 11173..11427, ids 404389..404643.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[11173 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbActQciSub"))
			    .append(i + 1).toString(), 404389 + i, 8, 0,
		    true);

	eUtranCounters[11428] = new CounterProperties(
		"pmErabRelMmeActQci", 404644, 8, 256, true);
	// Slots 11429..11683, ids 404645..404899.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[11429 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelMmeActQciSub"))
			    .append(i + 1).toString(), 404645 + i, 8, 0,
		    true);

	eUtranCounters[11684] = new CounterProperties(
		"pmErabRelNormalEnbQci", 404900, 8, 256, true);
	// Slots 11685..11939, ids 404901..405155.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[11685 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelNormalEnbQciSub"))
			    .append(i + 1).toString(), 404901 + i, 8, 0,
		    true);

	eUtranCounters[11940] = new CounterProperties(
		"pmErabRelAbnormalEnbQci", 405156, 8, 256, true);
	// Slots 11941..12195, ids 405157..405411.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[11941 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbQciSub"))
			    .append(i + 1).toString(), 405157 + i, 8, 0,
		    true);

	eUtranCounters[12196] = new CounterProperties(
		"pmErabRelMmeQci", 405412, 8, 256, true);
	// Slots 12197..12451, ids 405413..405667. The single counter at 12452 takes id 405668.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[12197 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelMmeQciSub"))
			    .append(i + 1).toString(), 405413 + i, 8, 0,
		    true);

	eUtranCounters[12452] = new CounterProperties(
		"pmS1SigConnEstabSuccEm", 405668, 1, 0, true);
	eUtranCounters[12453] = new CounterProperties(
		"pmS1SigConnEstabSuccHpa", 405669, 1, 0, true);
	eUtranCounters[12454] = new CounterProperties(
		"pmS1SigConnEstabSuccMod", 405670, 1, 0, true);
	eUtranCounters[12455] = new CounterProperties(
		"pmS1SigConnEstabSuccMta", 405671, 1, 0, true);
	eUtranCounters[12456] = new CounterProperties(
		"pmS1SigConnEstabSuccMos", 405672, 1, 0, true);
	eUtranCounters[12457] = new CounterProperties(
		"pmS1SigConnEstabAttEm", 405673, 1, 0, true);
	eUtranCounters[12458] = new CounterProperties(
		"pmS1SigConnEstabAttHpa", 405674, 1, 0, true);
	eUtranCounters[12459] = new CounterProperties(
		"pmS1SigConnEstabAttMod", 405675, 1, 0, true);
	eUtranCounters[12460] = new CounterProperties(
		"pmS1SigConnEstabAttMta", 405676, 1, 0, true);
	eUtranCounters[12461] = new CounterProperties(
		"pmS1SigConnEstabAttMos", 405677, 1, 0, true);
	// Per-ARP compound with width 16 and third argument 5. Later per-ARP groups from 12526 onward
	// pass 8 instead, so the third argument is not fixed by the width.
	eUtranCounters[12462] = new CounterProperties(
		"pmErabEstabAttInitArp", 405678, 5, 16, true);
	// Slots 12463..12477, ids 405679..405693.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12463 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttInitArpSub"))
			    .append(i + 1).toString(), 405679 + i, 5, 0,
		    true);

	eUtranCounters[12478] = new CounterProperties(
		"pmErabEstabSuccInitArp", 405694, 5, 16, true);
	// Slots 12479..12493, ids 405695..405709.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12479 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccInitArpSub"))
			    .append(i + 1).toString(), 405695 + i, 5, 0,
		    true);

	eUtranCounters[12494] = new CounterProperties(
		"pmErabEstabAttAddedArp", 405710, 5, 16, true);
	// Slots 12495..12509, ids 405711..405725.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12495 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttAddedArpSub"))
			    .append(i + 1).toString(), 405711 + i, 5, 0,
		    true);

	eUtranCounters[12510] = new CounterProperties(
		"pmErabEstabSuccAddedArp", 405726, 5, 16, true);
	// Slots 12511..12525, ids 405727..405741.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12511 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccAddedArpSub"))
			    .append(i + 1).toString(), 405727 + i, 5, 0,
		    true);

	// Width 16 with third argument 8. The loop below repeats 8, so changing the parent's value
	// means changing the loop's value too.
	eUtranCounters[12526] = new CounterProperties(
		"pmErabRelNormalEnbActArp", 405742, 8, 16, true);
	// Slots 12527..12541, ids 405743..405757.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12527 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelNormalEnbActArpSub"))
			    .append(i + 1).toString(), 405743 + i, 8, 0,
		    true);

	eUtranCounters[12542] = new CounterProperties(
		"pmErabRelAbnormalEnbArp", 405758, 8, 16, true);
	// Slots 12543..12557, ids 405759..405773.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12543 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbArpSub"))
			    .append(i + 1).toString(), 405759 + i, 8, 0,
		    true);

	eUtranCounters[12558] = new CounterProperties(
		"pmErabRelAbnormalEnbActArp", 405774, 8, 16, true);
	// Slots 12559..12573, ids 405775..405789.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12559 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbActArpSub"))
			    .append(i + 1).toString(), 405775 + i, 8, 0,
		    true);

	eUtranCounters[12574] = new CounterProperties(
		"pmErabRelMmeArp", 405790, 8, 16, true);
	// Slots 12575..12589, ids 405791..405805.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12575 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelMmeArpSub"))
			    .append(i + 1).toString(), 405791 + i, 8, 0,
		    true);

	eUtranCounters[12590] = new CounterProperties(
		"pmErabRelAbnormalMmeAct", 405806, 1, 0, true);
	eUtranCounters[12591] = new CounterProperties(
		"pmErabRelAbnormalMmeActQci", 405807, 8, 256, true);
	// Slots 12592..12846, ids 405808..406062.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[12592 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalMmeActQciSub"))
			    .append(i + 1).toString(), 405808 + i, 8, 0,
		    true);

	// A 16-wide ARP group placed directly after a 256-wide QCI group: 12847 = 12591 + 256.
	eUtranCounters[12847] = new CounterProperties(
		"pmErabRelAbnormalMmeActArp", 406063, 8, 16, true);
	// Slots 12848..12862, ids 406064..406078.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[12848 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalMmeActArpSub"))
			    .append(i + 1).toString(), 406064 + i, 8, 0,
		    true);

	eUtranCounters[12863] = new CounterProperties(
		"pmUeCtxtRelAbnormalMmeAct", 406079, 1, 0, true);
	eUtranCounters[12864] = new CounterProperties(
		"pmServiceTimeDrb", 406080, 2, 0, true);
	eUtranCounters[12865] = new CounterProperties(
		"pmServiceTimeDrbQci", 406081, 8, 256, true);
	// Slots 12866..13120, ids 406082..406336.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[12866 + i] = new CounterProperties(
		    (new StringBuilder("pmServiceTimeDrbQciSub"))
			    .append(i + 1).toString(), 406082 + i, 8, 0,
		    true);

	eUtranCounters[13121] = new CounterProperties(
		"pmServiceTimeUe", 406337, 2, 0, true);
	eUtranCounters[13122] = new CounterProperties(
		"pmPucchSr", 406338, 2, 0, true);
	eUtranCounters[13123] = new CounterProperties(
		"pmPucchSrMax", 406339, 1, 0, true);
	eUtranCounters[13124] = new CounterProperties(
		"pmRaSuccSrInSync", 406340, 2, 0, true);
	eUtranCounters[13125] = new CounterProperties(
		"pmRaSuccSrOutOfSync", 406341, 2, 0, true);
	eUtranCounters[13126] = new CounterProperties(
		"pmPdcchResyncAtt", 406342, 2, 0, true);
	eUtranCounters[13127] = new CounterProperties(
		"pmPdcchResyncSucc", 406343, 2, 0, true);
	eUtranCounters[13128] = new CounterProperties(
		"pmPucchFailSr", 406344, 2, 0, true);
	// Width 42: the parent at 13129 with 41 subs. Three groups of this width sit back to back at
	// 13129, 13171 and 13213.
	eUtranCounters[13129] = new CounterProperties(
		"pmDrxSleepTimeCfgIdx", 406345, 8, 42, true);
	// Slots 13130..13170, ids 406346..406386. The loop bound 41 must stay one less than the
	// parent's 42.
	for (int i = 0; i < 41; i++)
	    eUtranCounters[13130 + i] = new CounterProperties(
		    (new StringBuilder("pmDrxSleepTimeCfgIdxSub"))
			    .append(i + 1).toString(), 406346 + i, 8, 0,
		    true);

	eUtranCounters[13171] = new CounterProperties(
		"pmDrxTotalTimeCfgIdx", 406387, 8, 42, true);
	// Slots 13172..13212, ids 406388..406428.
	for (int i = 0; i < 41; i++)
	    eUtranCounters[13172 + i] = new CounterProperties(
		    (new StringBuilder("pmDrxTotalTimeCfgIdxSub"))
			    .append(i + 1).toString(), 406388 + i, 8, 0,
		    true);

	eUtranCounters[13213] = new CounterProperties(
		"pmDrxSleepTimeAvailDataDlCfgIdx", 406429, 8, 42, true);
	// Slots 13214..13254, ids 406430..406470. The next single counter is at 13255.
	for (int i = 0; i < 41; i++)
	    eUtranCounters[13214 + i] = new CounterProperties(
		    (new StringBuilder("pmDrxSleepTimeAvailDataDlCfgIdxSub"))
			    .append(i + 1).toString(), 406430 + i, 8, 0,
		    true);

	eUtranCounters[13255] = new CounterProperties(
		"pmRrcConnEstabFailHighLoad", 406471, 1, 0, true);
	eUtranCounters[13256] = new CounterProperties(
		"pmRrcConnEstabFailOverload", 406472, 1, 0, true);
	eUtranCounters[13257] = new CounterProperties(
		"pmHoPrepRejInHighLoad", 406473, 1, 0, true);
	eUtranCounters[13258] = new CounterProperties(
		"pmHoPrepRejInOverload", 406474, 1, 0, true);
	eUtranCounters[13259] = new CounterProperties(
		"pmRrcConnEstabFailBearerAdmissionRej", 406475, 1, 0,
		true);
	eUtranCounters[13260] = new CounterProperties(
		"pmHoPrepRejInBearerAdmissionRej", 406476, 1, 0, true);
	eUtranCounters[13261] = new CounterProperties(
		"pmHoExeOutSuccQci", 406477, 8, 256, true);
	// Slots 13262..13516, ids 406478..406732.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[13262 + i] = new CounterProperties(
		    (new StringBuilder("pmHoExeOutSuccQciSub"))
			    .append(i + 1).toString(), 406478 + i, 8, 0,
		    true);

	eUtranCounters[13517] = new CounterProperties(
		"pmHoExeOutAttQci", 406733, 8, 256, true);
	// Slots 13518..13772, ids 406734..406988.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[13518 + i] = new CounterProperties(
		    (new StringBuilder("pmHoExeOutAttQciSub"))
			    .append(i + 1).toString(), 406734 + i, 8, 0,
		    true);

	eUtranCounters[13773] = new CounterProperties(
		"pmPrbAvailDlMbms", 406989, 2, 0, true);
	eUtranCounters[13774] = new CounterProperties(
		"pmPrbUsedDlMbms", 406990, 2, 0, true);
	eUtranCounters[13775] = new CounterProperties(
		"pmRrcConnReestFailLicMtReest", 406991, 1, 0, true);
	eUtranCounters[13776] = new CounterProperties(
		"pmRrcConnReestAttHo", 406992, 1, 0, true);
	eUtranCounters[13777] = new CounterProperties(
		"pmRrcConnReestSuccHo", 406993, 1, 0, true);
	eUtranCounters[13778] = new CounterProperties(
		"pmCriticalBorderEvalReport", 406994, 1, 0, true);
	eUtranCounters[13779] = new CounterProperties(
		"pmBadCovSearchEvalReport", 406995, 1, 0, true);
	// Width 6: the parent at 13780 with 5 subs.
	eUtranCounters[13780] = new CounterProperties(
		"pmActiveUeUlSectorCarrierDistr", 406996, 5, 6, true);
	// Slots 13781..13785, ids 406997..407001. The next parent is at 13786.
	for (int i = 0; i < 5; i++)
	    eUtranCounters[13781 + i] = new CounterProperties(
		    (new StringBuilder("pmActiveUeUlSectorCarrierDistrSub"))
			    .append(i + 1).toString(), 406997 + i, 5, 0,
		    true);

	eUtranCounters[13786] = new CounterProperties(
		"pmActiveUeDlSectorCarrierDistr", 407002, 5, 6, true);
	// Slots 13787..13791, ids 407003..407007.
	for (int i = 0; i < 5; i++)
	    eUtranCounters[13787 + i] = new CounterProperties(
		    (new StringBuilder("pmActiveUeDlSectorCarrierDistrSub"))
			    .append(i + 1).toString(), 407003 + i, 5, 0,
		    true);

	eUtranCounters[13792] = new CounterProperties(
		"pmErabRelNormalEnbArp", 407008, 8, 16, true);
	// Slots 13793..13807, ids 407009..407023.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[13793 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelNormalEnbArpSub"))
			    .append(i + 1).toString(), 407009 + i, 8, 0,
		    true);

	eUtranCounters[13808] = new CounterProperties(
		"pmUeCtxtRelNormalEnbTuneOut", 407024, 1, 0, true);
	eUtranCounters[13809] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbTuneOut", 407025, 1, 0, true);
	eUtranCounters[13810] = new CounterProperties(
		"pmRrcConnTuneOutLevSum", 407026, 2, 0, true);
	eUtranCounters[13811] = new CounterProperties(
		"pmRrcConnTuneOutLevSamp", 407027, 3, 0, true);
	// Width 8: the parent at 13812 and subs at 13813..13819.
	eUtranCounters[13812] = new CounterProperties(
		"pmCompUlDeltaSinrPuschDistr", 407028, 5, 8, true);
	// Slots 13813..13819, ids 407029..407035.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[13813 + i] = new CounterProperties(
		    (new StringBuilder("pmCompUlDeltaSinrPuschDistrSub"))
			    .append(i + 1).toString(), 407029 + i, 5, 0,
		    true);

	eUtranCounters[13820] = new CounterProperties(
		"pmUeCtxtRelCsfbCdma1xRtt", 407036, 1, 0, true);
	eUtranCounters[13821] = new CounterProperties(
		"pmUeCtxtRelCsfbCdma1xRttEm", 407037, 1, 0, true);
	eUtranCounters[13822] = new CounterProperties(
		"pmUeCtxtRelCsfbMeasTO1xRtt", 407038, 1, 0, true);
	eUtranCounters[13823] = new CounterProperties(
		"pmUeCtxtRelCsfbMeasTO1xRttEm", 407039, 1, 0, true);
	eUtranCounters[13824] = new CounterProperties(
		"pmUeCtxtRelCsfbHoPrepFail1xRtt", 407040, 1, 0, true);
	eUtranCounters[13825] = new CounterProperties(
		"pmUeCtxtRelCsfbHoPrepFail1xRttEm", 407041, 1, 0, true);
	eUtranCounters[13826] = new CounterProperties(
		"pmRrcConnEstabSuccGummeiNative", 407042, 1, 0, true);
	eUtranCounters[13827] = new CounterProperties(
		"pmRrcConnEstabSuccDta", 407043, 1, 0, true);
	eUtranCounters[13828] = new CounterProperties(
		"pmRrcConnEstabAttDta", 407044, 1, 0, true);
	eUtranCounters[13829] = new CounterProperties(
		"pmRrcConnEstabAttReattDta", 407045, 1, 0, true);
	eUtranCounters[13830] = new CounterProperties(
		"pmS1SigConnEstabSuccDta", 407046, 1, 0, true);
	eUtranCounters[13831] = new CounterProperties(
		"pmS1SigConnEstabAttDta", 407047, 1, 0, true);
	// A single counter with third argument 3 and fourth argument 0, so no sub-counters follow it.
	eUtranCounters[13832] = new CounterProperties(
		"pmZtemporary57", 407048, 3, 0, true);
	// A 256-wide group whose third argument is 5, where most 256-wide groups here pass 8. The loop
	// below repeats 5, so parent and subs stay alike.
	eUtranCounters[13833] = new CounterProperties(
		"pmZtemporary58", 407049, 5, 256, true);
	// Slots 13834..14088, ids 407050..407304. The next parent is at 14089 with id 407305.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[13834 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary58Sub"))
			    .append(i + 1).toString(), 407050 + i, 5, 0,
		    true);

	eUtranCounters[14089] = new CounterProperties(
		"pmZtemporary59", 407305, 8, 256, true);
	// Slots 14090..14344, ids 407306..407560.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[14090 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary59Sub"))
			    .append(i + 1).toString(), 407306 + i, 8, 0,
		    true);

	eUtranCounters[14345] = new CounterProperties(
		"pmZtemporary60", 407561, 2, 0, true);
	eUtranCounters[14346] = new CounterProperties(
		"pmZtemporary61", 407562, 2, 0, true);
	eUtranCounters[14347] = new CounterProperties(
		"pmZtemporary62", 407563, 2, 0, true);
	eUtranCounters[14348] = new CounterProperties(
		"pmZtemporary63", 407564, 2, 0, true);
	eUtranCounters[14349] = new CounterProperties(
		"pmZtemporary64", 407565, 2, 0, true);
	eUtranCounters[14350] = new CounterProperties(
		"pmZtemporary65", 407566, 2, 0, true);
	eUtranCounters[14351] = new CounterProperties(
		"pmZtemporary66", 407567, 2, 0, true);
	eUtranCounters[14352] = new CounterProperties(
		"pmZtemporary67", 407568, 2, 0, true);
	eUtranCounters[14353] = new CounterProperties(
		"pmZtemporary68", 407569, 2, 0, true);
	eUtranCounters[14354] = new CounterProperties(
		"pmZtemporary69", 407570, 2, 0, true);
	eUtranCounters[14355] = new CounterProperties(
		"pmZtemporary70", 407571, 2, 0, true);
	eUtranCounters[14356] = new CounterProperties(
		"pmZtemporary71", 407572, 2, 0, true);
	eUtranCounters[14357] = new CounterProperties(
		"pmUlGrantsTrans", 407573, 2, 0, true);
	eUtranCounters[14358] = new CounterProperties(
		"pmUlGrantsWithDetectedPusch", 407574, 2, 0, true);
	eUtranCounters[14359] = new CounterProperties(
		"pmDlAssigsTrans", 407575, 2, 0, true);
	eUtranCounters[14360] = new CounterProperties(
		"pmDlAssigsWithDetectedHarqAck", 407576, 2, 0, true);
	eUtranCounters[14361] = new CounterProperties(
		"pmDlAssigsWithUnknownReception", 407577, 2, 0, true);
	eUtranCounters[14362] = new CounterProperties(
		"pmPdcchTxConservative", 407578, 2, 0, true);
	eUtranCounters[14363] = new CounterProperties(
		"pmPdcchTxAggressive", 407579, 2, 0, true);
	eUtranCounters[14364] = new CounterProperties(
		"pmCellAdmControlPdcchRej", 407580, 1, 0, true);
	eUtranCounters[14365] = new CounterProperties(
		"pmCellAdmControlPdcchRejMeas", 407581, 1, 0, true);
	// Width 10. Four groups of this width sit at 14366, 14376, 14386 and 14396.
	eUtranCounters[14366] = new CounterProperties(
		"pmPdcchSym0PwrUtil", 407582, 5, 10, true);
	// Slots 14367..14375, ids 407583..407591.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[14367 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchSym0PwrUtilSub"))
			    .append(i + 1).toString(), 407583 + i, 5, 0,
		    true);

	eUtranCounters[14376] = new CounterProperties(
		"pmPdcchSym1PwrUtil", 407592, 5, 10, true);
	// Slots 14377..14385, ids 407593..407601.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[14377 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchSym1PwrUtilSub"))
			    .append(i + 1).toString(), 407593 + i, 5, 0,
		    true);

	eUtranCounters[14386] = new CounterProperties(
		"pmPdcchSym2PwrUtil", 407602, 5, 10, true);
	// Slots 14387..14395, ids 407603..407611.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[14387 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchSym2PwrUtilSub"))
			    .append(i + 1).toString(), 407603 + i, 5, 0,
		    true);

	eUtranCounters[14396] = new CounterProperties(
		"pmPdcchSym3PwrUtil", 407612, 5, 10, true);
	// Slots 14397..14405, ids 407613..407621.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[14397 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchSym3PwrUtilSub"))
			    .append(i + 1).toString(), 407613 + i, 5, 0,
		    true);

	eUtranCounters[14406] = new CounterProperties(
		"pmPdcchCceAggregationDistr", 407622, 5, 4, true);
	// Slots 14407..14409, ids 407623..407625.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[14407 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCceAggregationDistrSub"))
			    .append(i + 1).toString(), 407623 + i, 5, 0,
		    true);

	eUtranCounters[14410] = new CounterProperties(
		"pmPdcchCceRequestedDistr", 407626, 5, 12, true);
	// Slots 14411..14421, ids 407627..407637.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[14411 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcchCceRequestedDistrSub"))
			    .append(i + 1).toString(), 407627 + i, 5, 0,
		    true);

	// Width 21: the parent at 14422 with 20 subs.
	eUtranCounters[14422] = new CounterProperties(
		"pmUlPathlossDistr", 407638, 5, 21, true);
	// Slots 14423..14442, ids 407639..407658. The single counter at 14443 takes id 407659.
	for (int i = 0; i < 20; i++)
	    eUtranCounters[14423 + i] = new CounterProperties(
		    (new StringBuilder("pmUlPathlossDistrSub"))
			    .append(i + 1).toString(), 407639 + i, 5, 0,
		    true);

	eUtranCounters[14443] = new CounterProperties(
		"pmHoPrepRejInOffloadAdmission", 407659, 1, 0, true);
	eUtranCounters[14444] = new CounterProperties(
		"pmHoPrepRejInSl", 407660, 1, 0, true);
	eUtranCounters[14445] = new CounterProperties(
		"pmRrcConnEstabFailMISigQCong", 407661, 1, 0, true);
	eUtranCounters[14446] = new CounterProperties(
		"pmHoPrepRejInMISigQCong", 407662, 1, 0, true);
	eUtranCounters[14447] = new CounterProperties(
		"pmRrcConnReestFailMISigQCong", 407663, 1, 0, true);
	eUtranCounters[14448] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbCdt", 407664, 1, 0, true);
	eUtranCounters[14449] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbCdtAuto", 407665, 1, 0, true);
	eUtranCounters[14450] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbCdtAutoPnr", 407666, 1, 0, true);
	eUtranCounters[14451] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActCdtAuto", 407667, 1, 0, true);
	eUtranCounters[14452] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbActCdtAutoPnr", 407668, 1, 0, true);
	eUtranCounters[14453] = new CounterProperties(
		"pmErabRelAbnormalEnbCdt", 407669, 1, 0, true);
	eUtranCounters[14454] = new CounterProperties(
		"pmErabRelAbnormalEnbCdtAuto", 407670, 1, 0, true);
	eUtranCounters[14455] = new CounterProperties(
		"pmErabRelAbnormalEnbCdtAutoPnr", 407671, 1, 0, true);
	eUtranCounters[14456] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdtAuto", 407672, 1, 0, true);
	eUtranCounters[14457] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdtAutoPnr", 407673, 1, 0, true);
	eUtranCounters[14458] = new CounterProperties(
		"pmCaConfiguredNoMeasAtt", 407674, 2, 0, true);
	eUtranCounters[14459] = new CounterProperties(
		"pmCaConfiguredMeasAtt", 407675, 2, 0, true);
	eUtranCounters[14460] = new CounterProperties(
		"pmCaConfiguredNoMeasSucc", 407676, 2, 0, true);
	eUtranCounters[14461] = new CounterProperties(
		"pmCaConfiguredMeasSucc", 407677, 2, 0, true);
	eUtranCounters[14462] = new CounterProperties(
		"pmCaConfiguredSamp", 407678, 1, 0, true);
	eUtranCounters[14463] = new CounterProperties(
		"pmCaDeconfigured", 407679, 2, 0, true);
	eUtranCounters[14464] = new CounterProperties(
		"pmCaDeconfiguredLostCoverage", 407680, 2, 0, true);
	eUtranCounters[14465] = new CounterProperties(
		"pmCaDeconfiguredSCellChange", 407681, 2, 0, true);
	eUtranCounters[14466] = new CounterProperties(
		"pmCaDeconfiguredSamp", 407682, 1, 0, true);
	eUtranCounters[14467] = new CounterProperties(
		"pmCellHoPrepAttLteIntraF", 407683, 1, 0, true);
	eUtranCounters[14468] = new CounterProperties(
		"pmCellHoPrepSuccLteIntraF", 407684, 1, 0, true);
	eUtranCounters[14469] = new CounterProperties(
		"pmCellHoExeAttLteIntraF", 407685, 1, 0, true);
	eUtranCounters[14470] = new CounterProperties(
		"pmCellHoExeSuccLteIntraF", 407686, 1, 0, true);
	eUtranCounters[14471] = new CounterProperties(
		"pmCellHoPrepAttLteInterF", 407687, 1, 0, true);
	eUtranCounters[14472] = new CounterProperties(
		"pmCellHoPrepSuccLteInterF", 407688, 1, 0, true);
	eUtranCounters[14473] = new CounterProperties(
		"pmCellHoExeAttLteInterF", 407689, 1, 0, true);
	eUtranCounters[14474] = new CounterProperties(
		"pmCellHoExeSuccLteInterF", 407690, 1, 0, true);
	eUtranCounters[14475] = new CounterProperties(
		"pmCellHoExeAttLteIntraFTuneOut", 407691, 1, 0, true);
	eUtranCounters[14476] = new CounterProperties(
		"pmCellHoExeSuccLteIntraFTuneOut", 407692, 1, 0, true);
	eUtranCounters[14477] = new CounterProperties(
		"pmCellHoExeAttLteInterFMbms", 407693, 1, 0, true);
	eUtranCounters[14478] = new CounterProperties(
		"pmCellHoExeSuccLteInterFMbms", 407694, 1, 0, true);
	eUtranCounters[14479] = new CounterProperties(
		"pmCellHoPrepAttLteInterFMbms", 407695, 1, 0, true);
	eUtranCounters[14480] = new CounterProperties(
		"pmCellHoPrepSuccLteInterFMbms", 407696, 1, 0, true);
	eUtranCounters[14481] = new CounterProperties(
		"pmOocNewDataUlGrants", 407697, 2, 0, true);
	eUtranCounters[14482] = new CounterProperties(
		"pmOocStateEntries", 407698, 2, 0, true);
	eUtranCounters[14483] = new CounterProperties(
		"pmOocStateExits", 407699, 2, 0, true);
	eUtranCounters[14484] = new CounterProperties(
		"pmOocStateExitsUeRel", 407700, 2, 0, true);
	eUtranCounters[14485] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbHo", 407701, 1, 0, true);
	eUtranCounters[14486] = new CounterProperties(
		"pmUeCtxtRelAbnormalEnbUeLost", 407702, 1, 0, true);
	eUtranCounters[14487] = new CounterProperties(
		"pmErabRelAbnormalEnbHo", 407703, 1, 0, true);
	eUtranCounters[14488] = new CounterProperties(
		"pmErabRelAbnormalEnbUeLost", 407704, 1, 0, true);
	eUtranCounters[14489] = new CounterProperties(
		"pmErabRelNormalEnbUserInactivity", 407705, 1, 0, true);
	eUtranCounters[14490] = new CounterProperties(
		"pmErabRelNormalEnbUserInactivityQci", 407706, 8, 256,
		true);
	// The prefix literal is wrapped over two lines but is still the parent name followed by "Sub".
	// Slots 14491..14745, ids 407707..407961.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[14491 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelNormalEnbUserInactivityQciSub"))
			    .append(i + 1).toString(), 407707 + i, 8, 0,
		    true);

	eUtranCounters[14746] = new CounterProperties(
		"pmErabRelAbnormalEnbHpr", 407962, 1, 0, true);
	eUtranCounters[14747] = new CounterProperties(
		"pmErabRelAbnormalEnbTnFail", 407963, 1, 0, true);
	eUtranCounters[14748] = new CounterProperties(
		"pmUeCtxtRelMmeHo", 407964, 1, 0, true);
	eUtranCounters[14749] = new CounterProperties(
		"pmUeCtxtRelMmeActHo", 407965, 1, 0, true);
	eUtranCounters[14750] = new CounterProperties(
		"pmUeCtxtRelAbnormalMme", 407966, 1, 0, true);
	eUtranCounters[14751] = new CounterProperties(
		"pmErabRelMmeHo", 407967, 1, 0, true);
	eUtranCounters[14752] = new CounterProperties(
		"pmErabRelMmeActHo", 407968, 1, 0, true);
	eUtranCounters[14753] = new CounterProperties(
		"pmErabRelAbnormalMme", 407969, 1, 0, true);
	eUtranCounters[14754] = new CounterProperties(
		"pmErabRelAbnormalMmeQci", 407970, 8, 256, true);
	// Slots 14755..15009, ids 407971..408225.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[14755 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalMmeQciSub"))
			    .append(i + 1).toString(), 407971 + i, 8, 0,
		    true);

	eUtranCounters[15010] = new CounterProperties(
		"pmVoipQualityRbUlLowSampl", 408226, 2, 0, true);
	eUtranCounters[15011] = new CounterProperties(
		"pmVoipQualityRbUlNok", 408227, 2, 0, true);
	eUtranCounters[15012] = new CounterProperties(
		"pmVoipQualityRbUlOk", 408228, 2, 0, true);
	eUtranCounters[15013] = new CounterProperties(
		"pmRaFailCbraMsg1DiscSched", 408229, 2, 0, true);
	eUtranCounters[15014] = new CounterProperties(
		"pmRaFailCfraMsg1DiscSched", 408230, 2, 0, true);
	eUtranCounters[15015] = new CounterProperties(
		"pmRaFailCbraMsg1DiscOoc", 408231, 2, 0, true);
	eUtranCounters[15016] = new CounterProperties(
		"pmRaFailCfraMsg1DiscOoc", 408232, 2, 0, true);
	eUtranCounters[15017] = new CounterProperties(
		"pmUeCtxtRelSrvccMeasTO1xRtt", 408233, 1, 0, true);
	eUtranCounters[15018] = new CounterProperties(
		"pmUeCtxtRelSrvccA2Critical1xRtt", 408234, 1, 0, true);
	// Width 12: the parent at 15019 and subs at 15020..15030.
	eUtranCounters[15019] = new CounterProperties(
		"pmCaAssignedCsSetsDistr", 408235, 5, 12, true);
	// Slots 15020..15030, ids 408236..408246.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[15020 + i] = new CounterProperties(
		    (new StringBuilder("pmCaAssignedCsSetsDistrSub"))
			    .append(i + 1).toString(), 408236 + i, 5, 0,
		    true);

	eUtranCounters[15031] = new CounterProperties(
		"pmErabEstabFailAddedHoOngoing", 408247, 1, 0, true);
	eUtranCounters[15032] = new CounterProperties(
		"pmErabEstabFailAddedHoOngoingQci", 408248, 8, 256, true);
	// Slots 15033..15287, ids 408249..408503.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[15033 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabFailAddedHoOngoingQciSub"))
			    .append(i + 1).toString(), 408249 + i, 8, 0,
		    true);

	eUtranCounters[15288] = new CounterProperties(
		"pmErabEstabFailAddedHoOngoingArp", 408504, 8, 16, true);
	// Slots 15289..15303, ids 408505..408519.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[15289 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabFailAddedHoOngoingArpSub"))
			    .append(i + 1).toString(), 408505 + i, 8, 0,
		    true);

	eUtranCounters[15304] = new CounterProperties(
		"pmAccessClassBarringMosDistr", 408520, 5, 16, true);
	// Slots 15305..15319, ids 408521..408535.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[15305 + i] = new CounterProperties(
		    (new StringBuilder("pmAccessClassBarringMosDistrSub"))
			    .append(i + 1).toString(), 408521 + i, 5, 0,
		    true);

	eUtranCounters[15320] = new CounterProperties(
		"pmAccessClassBarringModDistr", 408536, 5, 16, true);
	// Slots 15321..15335, ids 408537..408551.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[15321 + i] = new CounterProperties(
		    (new StringBuilder("pmAccessClassBarringModDistrSub"))
			    .append(i + 1).toString(), 408537 + i, 5, 0,
		    true);

	eUtranCounters[15336] = new CounterProperties(
		"pmAdjustAccessMpLoadCtrl", 408552, 2, 0, true);
	eUtranCounters[15337] = new CounterProperties(
		"pmAdjustAccessDynLoadCtrl", 408553, 2, 0, true);
	eUtranCounters[15338] = new CounterProperties(
		"pmAccessClassBarringCsfbDistr", 408554, 5, 16, true);
	// Slots 15339..15353, ids 408555..408569.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[15339 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmAccessClassBarringCsfbDistrSub")).append(
			    i + 1).toString(), 408555 + i, 5, 0, true);

	eUtranCounters[15354] = new CounterProperties(
		"pmAccessClassBarringEm", 408570, 1, 0, true);
	eUtranCounters[15355] = new CounterProperties(
		"pmRrcConnEstabFailMmeOvlMos", 408571, 1, 0, true);
	eUtranCounters[15356] = new CounterProperties(
		"pmRrcConnEstabFailMmeOvlMod", 408572, 1, 0, true);
	eUtranCounters[15357] = new CounterProperties(
		"pmMeasGapFailLicInterFOtdoa", 408573, 1, 0, true);
	eUtranCounters[15358] = new CounterProperties(
		"pmSrGrantLatDistr", 408574, 5, 10, true);
	// Slots 15359..15367, ids 408575..408583.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[15359 + i] = new CounterProperties(
		    (new StringBuilder("pmSrGrantLatDistrSub"))
			    .append(i + 1).toString(), 408575 + i, 5, 0,
		    true);

	// Width 13: the parent at 15368 with 12 subs.
	eUtranCounters[15368] = new CounterProperties(
		"pmRaBackoffDistr", 408584, 5, 13, true);
	// Slots 15369..15380, ids 408585..408596. The next single counter is at 15381.
	for (int i = 0; i < 12; i++)
	    eUtranCounters[15369 + i] = new CounterProperties(
		    (new StringBuilder("pmRaBackoffDistrSub"))
			    .append(i + 1).toString(), 408585 + i, 5, 0,
		    true);

	eUtranCounters[15381] = new CounterProperties(
		"pmErabEstabAttAddedHoOngoing", 408597, 1, 0, true);
	eUtranCounters[15382] = new CounterProperties(
		"pmErabEstabAttAddedHoOngoingQci", 408598, 8, 256, true);
	// Slots 15383..15637, ids 408599..408853.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[15383 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabAttAddedHoOngoingQciSub"))
			    .append(i + 1).toString(), 408599 + i, 8, 0,
		    true);

	eUtranCounters[15638] = new CounterProperties(
		"pmErabEstabAttAddedHoOngoingArp", 408854, 8, 16, true);
	// Slots 15639..15653, ids 408855..408869.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[15639 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabAttAddedHoOngoingArpSub"))
			    .append(i + 1).toString(), 408855 + i, 8, 0,
		    true);

	eUtranCounters[15654] = new CounterProperties(
		"pmMimoSleepTime", 408870, 2, 0, true);
	eUtranCounters[15655] = new CounterProperties(
		"pmMimoSleepOppTime", 408871, 2, 0, true);
	// The first of four back-to-back 256-wide groups at 15656, 15912, 16168 and 16424.
	eUtranCounters[15656] = new CounterProperties(
		"pmZtemporary80", 408872, 8, 256, true);
	// Slots 15657..15911, ids 408873..409127.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[15657 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary80Sub"))
			    .append(i + 1).toString(), 408873 + i, 8, 0,
		    true);

	eUtranCounters[15912] = new CounterProperties(
		"pmZtemporary81", 409128, 8, 256, true);
	// Slots 15913..16167, ids 409129..409383.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[15913 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary81Sub"))
			    .append(i + 1).toString(), 409129 + i, 8, 0,
		    true);

	eUtranCounters[16168] = new CounterProperties(
		"pmZtemporary82", 409384, 8, 256, true);
	// Slots 16169..16423, ids 409385..409639.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[16169 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary82Sub"))
			    .append(i + 1).toString(), 409385 + i, 8, 0,
		    true);

	eUtranCounters[16424] = new CounterProperties(
		"pmZtemporary83", 409640, 8, 256, true);
	// Slots 16425..16679, ids 409641..409895.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[16425 + i] = new CounterProperties(
		    (new StringBuilder("pmZtemporary83Sub"))
			    .append(i + 1).toString(), 409641 + i, 8, 0,
		    true);

	eUtranCounters[16680] = new CounterProperties(
		"pmRrcConnEstabFailLicActiveUsers", 409896, 1, 0, true);
	// Width 17: the parent at 16681 with 16 subs.
	eUtranCounters[16681] = new CounterProperties(
		"pmRlcArqRetxDl", 409897, 5, 17, true);
	// Slots 16682..16697, ids 409898..409913. The single counter at 16698 takes id 409914.
	for (int i = 0; i < 16; i++)
	    eUtranCounters[16682 + i] = new CounterProperties(
		    (new StringBuilder("pmRlcArqRetxDlSub"))
			    .append(i + 1).toString(), 409898 + i, 5, 0,
		    true);

	eUtranCounters[16698] = new CounterProperties(
		"pmRlcPollRetxDl", 409914, 1, 0, true);
	eUtranCounters[16699] = new CounterProperties(
		"pmRlcPollRetxUl", 409915, 1, 0, true);
	eUtranCounters[16700] = new CounterProperties(
		"pmSchedActivityUlTTI", 409916, 2, 0, true);
	eUtranCounters[16701] = new CounterProperties(
		"pmMacHarqFail", 409917, 2, 0, true);
	// A 256-wide group with third argument 5, the same as the loop below. It takes 16702..16957.
	eUtranCounters[16702] = new CounterProperties(
		"pmPdcpPktLostUlMissingPdusQci", 409918, 5, 256, true);
	// Slots 16703..16957, ids 409919..410173.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[16703 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktLostUlMissingPdusQciSub"))
			    .append(i + 1).toString(), 409919 + i, 5, 0,
		    true);

	// Also 256 wide with third argument 5. It takes 16958..17213.
	eUtranCounters[16958] = new CounterProperties(
		"pmPdcpPktLostUlRohcFailQci", 410174, 5, 256, true);
	// Slots 16959..17213, ids 410175..410429.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[16959 + i] = new CounterProperties(
		    (new StringBuilder("pmPdcpPktLostUlRohcFailQciSub"))
			    .append(i + 1).toString(), 410175 + i, 5, 0,
		    true);

	eUtranCounters[17214] = new CounterProperties(
		"pmPdcpPktLostUlLimitations", 410430, 2, 0, true);
	eUtranCounters[17215] = new CounterProperties(
		"pmTtiBundlingEnable", 410431, 1, 0, true);
	eUtranCounters[17216] = new CounterProperties(
		"pmTtiBundlingDisable", 410432, 1, 0, true);
	eUtranCounters[17217] = new CounterProperties(
		"pmTtiBundlingFailTO", 410433, 1, 0, true);
	eUtranCounters[17218] = new CounterProperties(
		"pmRrcConnReestAttQci", 410434, 8, 256, true);
	// Slots 17219..17473, ids 410435..410689.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[17219 + i] = new CounterProperties(
		    (new StringBuilder("pmRrcConnReestAttQciSub"))
			    .append(i + 1).toString(), 410435 + i, 8, 0,
		    true);

	eUtranCounters[17474] = new CounterProperties(
		"pmRrcConnReestSuccQci", 410690, 8, 256, true);
	// Slots 17475..17729, ids 410691..410945.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[17475 + i] = new CounterProperties(
		    (new StringBuilder("pmRrcConnReestSuccQciSub"))
			    .append(i + 1).toString(), 410691 + i, 8, 0,
		    true);

	eUtranCounters[17730] = new CounterProperties(
		"pmS1SigConnEstabFailMmeOvlMos", 410946, 1, 0, true);
	eUtranCounters[17731] = new CounterProperties(
		"pmUlGrantsTransNoAck", 410947, 2, 0, true);
	eUtranCounters[17732] = new CounterProperties(
		"pmUlGrantsTransVolteNoAck", 410948, 2, 0, true);
	eUtranCounters[17733] = new CounterProperties(
		"pmUlGrantsTransPCellNoAck", 410949, 2, 0, true);
	// Width 9: the parent at 17734 with 8 subs.
	eUtranCounters[17734] = new CounterProperties(
		"pmRaContResAccDistr", 410950, 5, 9, true);
	// Slots 17735..17742, ids 410951..410958.
	for (int i = 0; i < 8; i++)
	    eUtranCounters[17735 + i] = new CounterProperties(
		    (new StringBuilder("pmRaContResAccDistrSub"))
			    .append(i + 1).toString(), 410951 + i, 5, 0,
		    true);

	eUtranCounters[17743] = new CounterProperties(
		"pmRaAccHarqFailWithinContRes", 410959, 2, 0, true);
	eUtranCounters[17744] = new CounterProperties(
		"pmRaAccHarqFailAfterContRes", 410960, 2, 0, true);
	eUtranCounters[17745] = new CounterProperties(
		"pmRaContResRejDistr", 410961, 5, 9, true);
	// Slots 17746..17753, ids 410962..410969.
	for (int i = 0; i < 8; i++)
	    eUtranCounters[17746 + i] = new CounterProperties(
		    (new StringBuilder("pmRaContResRejDistrSub"))
			    .append(i + 1).toString(), 410962 + i, 5, 0,
		    true);

	eUtranCounters[17754] = new CounterProperties(
		"pmRaRejHarqFailWithinContRes", 410970, 2, 0, true);
	eUtranCounters[17755] = new CounterProperties(
		"pmRaRejHarqFailAfterContRes", 410971, 2, 0, true);
	eUtranCounters[17756] = new CounterProperties(
		"pmWifiAccessEval", 410972, 1, 0, true);
	eUtranCounters[17757] = new CounterProperties(
		"pmWifiAccessAllowed", 410973, 1, 0, true);
	eUtranCounters[17758] = new CounterProperties(
		"pmWifiAccessRej", 410974, 1, 0, true);
	eUtranCounters[17759] = new CounterProperties(
		"pmWifiAccessEvalFailLic", 410975, 1, 0, true);
	eUtranCounters[17760] = new CounterProperties(
		"pmWifiAccessDecisionByWic", 410976, 1, 0, true);
	// Starts a run of sixteen 256-wide groups placed end to end, from 17761 through 22112.
	eUtranCounters[17761] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdtQci", 410977, 8, 256, true);
	// Slots 17762..18016, ids 410978..411232.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[17762 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActCdtQciSub")).append(
			    i + 1).toString(), 410978 + i, 8, 0, true);

	eUtranCounters[18017] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdtAutoQci", 411233, 8, 256, true);
	// Slots 18018..18272, ids 411234..411488.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[18018 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActCdtAutoQciSub"))
			    .append(i + 1).toString(), 411234 + i, 8, 0,
		    true);

	eUtranCounters[18273] = new CounterProperties(
		"pmErabRelAbnormalEnbActCdtAutoPnrQci", 411489, 8, 256,
		true);
	// Slots 18274..18528, ids 411490..411744.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[18274 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActCdtAutoPnrQciSub"))
			    .append(i + 1).toString(), 411490 + i, 8, 0,
		    true);

	eUtranCounters[18529] = new CounterProperties(
		"pmErabRelAbnormalEnbActHoQci", 411745, 8, 256, true);
	// Slots 18530..18784, ids 411746..412000.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[18530 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbActHoQciSub"))
			    .append(i + 1).toString(), 411746 + i, 8, 0, true);

	eUtranCounters[18785] = new CounterProperties(
		"pmErabRelAbnormalEnbActHprQci", 412001, 8, 256, true);
	// Slots 18786..19040, ids 412002..412256.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[18786 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbActHprQciSub"))
			    .append(i + 1).toString(), 412002 + i, 8, 0, true);

	eUtranCounters[19041] = new CounterProperties(
		"pmErabRelAbnormalEnbActPeQci", 412257, 8, 256, true);
	// Slots 19042..19296, ids 412258..412512.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[19042 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbActPeQciSub"))
			    .append(i + 1).toString(), 412258 + i, 8, 0, true);

	eUtranCounters[19297] = new CounterProperties(
		"pmErabRelAbnormalEnbActTnFailQci", 412513, 8, 256, true);
	// Slots 19298..19552, ids 412514..412768.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[19298 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActTnFailQciSub")).append(
			    i + 1).toString(), 412514 + i, 8, 0, true);

	eUtranCounters[19553] = new CounterProperties(
		"pmErabRelAbnormalEnbActUeLostQci", 412769, 8, 256, true);
	// Slots 19554..19808, ids 412770..413024.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[19554 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActUeLostQciSub")).append(
			    i + 1).toString(), 412770 + i, 8, 0, true);

	eUtranCounters[19809] = new CounterProperties(
		"pmErabRelAbnormalEnbCdtQci", 413025, 8, 256, true);
	// Slots 19810..20064, ids 413026..413280.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[19810 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbCdtQciSub"))
			    .append(i + 1).toString(), 413026 + i, 8, 0, true);

	eUtranCounters[20065] = new CounterProperties(
		"pmErabRelAbnormalEnbCdtAutoQci", 413281, 8, 256, true);
	// Slots 20066..20320, ids 413282..413536.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[20066 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbCdtAutoQciSub")).append(
			    i + 1).toString(), 413282 + i, 8, 0, true);

	eUtranCounters[20321] = new CounterProperties(
		"pmErabRelAbnormalEnbCdtAutoPnrQci", 413537, 8, 256, true);
	// Slots 20322..20576, ids 413538..413792.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[20322 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbCdtAutoPnrQciSub"))
			    .append(i + 1).toString(), 413538 + i, 8, 0,
		    true);

	eUtranCounters[20577] = new CounterProperties(
		"pmErabRelAbnormalEnbHoQci", 413793, 8, 256, true);
	// Slots 20578..20832, ids 413794..414048.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[20578 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbHoQciSub"))
			    .append(i + 1).toString(), 413794 + i, 8, 0, true);

	eUtranCounters[20833] = new CounterProperties(
		"pmErabRelAbnormalEnbHprQci", 414049, 8, 256, true);
	// Slots 20834..21088, ids 414050..414304.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[20834 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbHprQciSub"))
			    .append(i + 1).toString(), 414050 + i, 8, 0, true);

	eUtranCounters[21089] = new CounterProperties(
		"pmErabRelAbnormalEnbLicQci", 414305, 8, 256, true);
	// Slots 21090..21344, ids 414306..414560.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[21090 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbLicQciSub"))
			    .append(i + 1).toString(), 414306 + i, 8, 0, true);

	eUtranCounters[21345] = new CounterProperties(
		"pmErabRelAbnormalEnbPeQci", 414561, 8, 256, true);
	// Slots 21346..21600, ids 414562..414816.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[21346 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbPeQciSub"))
			    .append(i + 1).toString(), 414562 + i, 8, 0, true);

	eUtranCounters[21601] = new CounterProperties(
		"pmErabRelAbnormalEnbTnFailQci", 414817, 8, 256, true);
	// Slots 21602..21856, ids 414818..415072.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[21602 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbTnFailQciSub"))
			    .append(i + 1).toString(), 414818 + i, 8, 0,
		    true);

	eUtranCounters[21857] = new CounterProperties(
		"pmErabRelAbnormalEnbUeLostQci", 415073, 8, 256, true);
	// Slots 21858..22112, ids 415074..415328. The single counter at 22113 takes id 415329.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[21858 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbUeLostQciSub"))
			    .append(i + 1).toString(), 415074 + i, 8, 0,
		    true);

	eUtranCounters[22113] = new CounterProperties(
		"pmUeMeasAttCsfb1xRtt", 415329, 1, 0, true);
	eUtranCounters[22114] = new CounterProperties(
		"pmUeMeasAttCsfb1xRttEm", 415330, 1, 0, true);
	eUtranCounters[22115] = new CounterProperties(
		"pmUeCtxtRelCsfbUlHoPrepTxTO1xRtt", 415331, 1, 0, true);
	eUtranCounters[22116] = new CounterProperties(
		"pmUeCtxtRelCsfbUlHoPrepTxTO1xRttEm", 415332, 1, 0, true);
	eUtranCounters[22117] = new CounterProperties(
		"pmUeCtxtRelNaccCsfbGsm", 415333, 1, 0, true);
	eUtranCounters[22118] = new CounterProperties(
		"pmUeCtxtRelNaccCsfbGsmEm", 415334, 1, 0, true);
	eUtranCounters[22119] = new CounterProperties(
		"pmUeCtxtRelNaccCsfbWcdma", 415335, 1, 0, true);
	eUtranCounters[22120] = new CounterProperties(
		"pmUeCtxtRelNaccCsfbWcdmaEm", 415336, 1, 0, true);
	eUtranCounters[22121] = new CounterProperties(
		"pmUeCtxtModAttCsfb", 415337, 1, 0, true);
	eUtranCounters[22122] = new CounterProperties(
		"pmUeCtxtEstabAttCsfb", 415338, 1, 0, true);
	eUtranCounters[22123] = new CounterProperties(
		"pmUeCtxtRelNaccSCGsm", 415339, 1, 0, true);
	eUtranCounters[22124] = new CounterProperties(
		"pmUeCtxtRelNaccSCWcdma", 415340, 1, 0, true);
	// Width 21: the parent at 22125 with 20 subs.
	eUtranCounters[22125] = new CounterProperties(
		"pmAdjustAccessDynLoadCtrlDistr", 415341, 5, 21, true);
	// Slots 22126..22145, ids 415342..415361.
	for (int i = 0; i < 20; i++)
	    eUtranCounters[22126 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmAdjustAccessDynLoadCtrlDistrSub")).append(
			    i + 1).toString(), 415342 + i, 5, 0, true);

	// Width 11. Four groups of this width sit at 22146, 22157, 22168 and 22179.
	eUtranCounters[22146] = new CounterProperties(
		"pmRrcLatencyConnSetupDistr", 415362, 5, 11, true);
	// Slots 22147..22156, ids 415363..415372.
	for (int i = 0; i < 10; i++)
	    eUtranCounters[22147 + i] = new CounterProperties(
		    (new StringBuilder("pmRrcLatencyConnSetupDistrSub"))
			    .append(i + 1).toString(), 415363 + i, 5, 0,
		    true);

	eUtranCounters[22157] = new CounterProperties(
		"pmRrcLatencyConnReconfigDistr", 415373, 5, 11, true);
	// Slots 22158..22167, ids 415374..415383.
	for (int i = 0; i < 10; i++)
	    eUtranCounters[22158 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmRrcLatencyConnReconfigDistrSub")).append(
			    i + 1).toString(), 415374 + i, 5, 0, true);

	eUtranCounters[22168] = new CounterProperties(
		"pmRrcLatencyCapEnqDistr", 415384, 5, 11, true);
	// Slots 22169..22178, ids 415385..415394.
	for (int i = 0; i < 10; i++)
	    eUtranCounters[22169 + i] = new CounterProperties(
		    (new StringBuilder("pmRrcLatencyCapEnqDistrSub"))
			    .append(i + 1).toString(), 415385 + i, 5, 0,
		    true);

	eUtranCounters[22179] = new CounterProperties(
		"pmRrcLatencySecModeCmdDistr", 415395, 5, 11, true);
	// Slots 22180..22189, ids 415396..415405.
	for (int i = 0; i < 10; i++)
	    eUtranCounters[22180 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmRrcLatencySecModeCmdDistrSub")).append(
			    i + 1).toString(), 415396 + i, 5, 0, true);

	// Width 23. Five groups of this width sit back to back at 22190, 22213, 22236, 22259 and
	// 22282.
	eUtranCounters[22190] = new CounterProperties(
		"pmCellIntensHoRrcConnReqDistr", 415406, 5, 23, true);
	// Slots 22191..22212, ids 415407..415428.
	for (int i = 0; i < 22; i++)
	    eUtranCounters[22191 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmCellIntensHoRrcConnReqDistrSub")).append(
			    i + 1).toString(), 415407 + i, 5, 0, true);

	eUtranCounters[22213] = new CounterProperties(
		"pmCellIntensHoReqDistr", 415429, 5, 23, true);
	// Slots 22214..22235, ids 415430..415451.
	for (int i = 0; i < 22; i++)
	    eUtranCounters[22214 + i] = new CounterProperties(
		    (new StringBuilder("pmCellIntensHoReqDistrSub"))
			    .append(i + 1).toString(), 415430 + i, 5, 0,
		    true);

	eUtranCounters[22236] = new CounterProperties(
		"pmCellIntensRrcConnReqDistr", 415452, 5, 23, true);
	// Slots 22237..22258, ids 415453..415474.
	for (int i = 0; i < 22; i++)
	    eUtranCounters[22237 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmCellIntensRrcConnReqDistrSub")).append(
			    i + 1).toString(), 415453 + i, 5, 0, true);

	eUtranCounters[22259] = new CounterProperties(
		"pmCellIntensRrcConnReconfDistr", 415475, 5, 23, true);
	// Slots 22260..22281, ids 415476..415497.
	for (int i = 0; i < 22; i++)
	    eUtranCounters[22260 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmCellIntensRrcConnReconfDistrSub")).append(
			    i + 1).toString(), 415476 + i, 5, 0, true);

	eUtranCounters[22282] = new CounterProperties(
		"pmCellIntensRrcConnReleaseDistr", 415498, 5, 23, true);
	// Slots 22283..22304, ids 415499..415520. The next single counter is at 22305.
	for (int i = 0; i < 22; i++)
	    eUtranCounters[22283 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmCellIntensRrcConnReleaseDistrSub"))
			    .append(i + 1).toString(), 415499 + i, 5, 0,
		    true);

	eUtranCounters[22305] = new CounterProperties(
		"pmRrcConnEstabFailDuIntens", 415521, 1, 0, true);
	eUtranCounters[22306] = new CounterProperties(
		"pmHoPrepRejInDuIntens", 415522, 1, 0, true);
	eUtranCounters[22307] = new CounterProperties(
		"pmRrcConnEstabFailMpOverload", 415523, 1, 0, true);
	eUtranCounters[22308] = new CounterProperties(
		"pmHoPrepRejInMpOverload", 415524, 1, 0, true);
	eUtranCounters[22309] = new CounterProperties(
		"pmRrcConnEstabFailCellIntensDLC", 415525, 1, 0, true);
	eUtranCounters[22310] = new CounterProperties(
		"pmHoPrepRejInCellIntensDLC", 415526, 1, 0, true);
	eUtranCounters[22311] = new CounterProperties(
		"pmRrcConnEstabFailCellIntensStat", 415527, 1, 0, true);
	eUtranCounters[22312] = new CounterProperties(
		"pmHoPrepRejInCellIntensStat", 415528, 1, 0, true);
	eUtranCounters[22313] = new CounterProperties(
		"pmRrcConnEstabFailCellLatency", 415529, 1, 0, true);
	eUtranCounters[22314] = new CounterProperties(
		"pmHoPrepRejInCellLatency", 415530, 1, 0, true);
	eUtranCounters[22315] = new CounterProperties(
		"pmRaMsg2AttCbra", 415531, 2, 0, true);
	eUtranCounters[22316] = new CounterProperties(
		"pmRaMsg3DtxCbraTxDistr", 415532, 5, 8, true);
	// Slots 22317..22323, ids 415533..415539.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[22317 + i] = new CounterProperties(
		    (new StringBuilder("pmRaMsg3DtxCbraTxDistrSub"))
			    .append(i + 1).toString(), 415533 + i, 5, 0,
		    true);

	eUtranCounters[22324] = new CounterProperties(
		"pmRaMsg3NackCbraTxDistr", 415540, 5, 8, true);
	// Slots 22325..22331, ids 415541..415547.
	for (int i = 0; i < 7; i++)
	    eUtranCounters[22325 + i] = new CounterProperties(
		    (new StringBuilder("pmRaMsg3NackCbraTxDistrSub"))
			    .append(i + 1).toString(), 415541 + i, 5, 0,
		    true);

	eUtranCounters[22332] = new CounterProperties(
		"pmAnrCandNrelX2Add", 415548, 1, 0, true);
	eUtranCounters[22333] = new CounterProperties(
		"pmAnrCandNrelCgiAdd", 415549, 1, 0, true);
	eUtranCounters[22334] = new CounterProperties(
		"pmAnrCandNrelRem", 415550, 1, 0, true);
	eUtranCounters[22335] = new CounterProperties(
		"pmLbEvalExpiredUe", 415551, 1, 0, true);
	eUtranCounters[22336] = new CounterProperties(
		"pmUeCtxtFetchAtt", 415552, 1, 0, true);
	eUtranCounters[22337] = new CounterProperties(
		"pmUeCtxtFetchSucc", 415553, 1, 0, true);
	eUtranCounters[22338] = new CounterProperties(
		"pmUeCtxtFetchAttIntraEnbHoPrep", 415554, 1, 0, true);
	eUtranCounters[22339] = new CounterProperties(
		"pmUeCtxtFetchSuccIntraEnbHoPrep", 415555, 1, 0, true);
	eUtranCounters[22340] = new CounterProperties(
		"pmUeCtxtFetchAttIntraEnbHoExe", 415556, 1, 0, true);
	eUtranCounters[22341] = new CounterProperties(
		"pmUeCtxtFetchSuccIntraEnbHoExe", 415557, 1, 0, true);
	eUtranCounters[22342] = new CounterProperties(
		"pmUeCtxtFetchAttX2HoPrep", 415558, 1, 0, true);
	eUtranCounters[22343] = new CounterProperties(
		"pmUeCtxtFetchSuccX2HoPrep", 415559, 1, 0, true);
	eUtranCounters[22344] = new CounterProperties(
		"pmUeCtxtFetchAttX2HoExe", 415560, 1, 0, true);
	eUtranCounters[22345] = new CounterProperties(
		"pmUeCtxtFetchSuccX2HoExe", 415561, 1, 0, true);
	eUtranCounters[22346] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoPrep", 415562, 1, 0, true);
	eUtranCounters[22347] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoPrep", 415563, 1, 0, true);
	eUtranCounters[22348] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoExe", 415564, 1, 0, true);
	eUtranCounters[22349] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoExe", 415565, 1, 0, true);
	eUtranCounters[22350] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoPrepSrvccUtran", 415566, 1, 0, true);
	eUtranCounters[22351] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoPrepSrvccUtran", 415567, 1, 0,
		true);
	eUtranCounters[22352] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoExeSrvccUtran", 415568, 1, 0, true);
	eUtranCounters[22353] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoExeSrvccUtran", 415569, 1, 0, true);
	eUtranCounters[22354] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoPrepSrvccGeran", 415570, 1, 0, true);
	eUtranCounters[22355] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoPrepSrvccGeran", 415571, 1, 0, true);
	eUtranCounters[22356] = new CounterProperties(
		"pmUeCtxtFetchAttS1HoExeSrvccGeran", 415572, 1, 0, true);
	eUtranCounters[22357] = new CounterProperties(
		"pmUeCtxtFetchSuccS1HoExeSrvccGeran", 415573, 1, 0, true);
	eUtranCounters[22358] = new CounterProperties(
		"pmInactiveUeRelInHighLoad", 415574, 1, 0, true);
	eUtranCounters[22359] = new CounterProperties(
		"pmCaAssignedPf3ResDistr", 415575, 5, 12, true);
	// Slots 22360..22370, ids 415576..415586.
	for (int i = 0; i < 11; i++)
	    eUtranCounters[22360 + i] = new CounterProperties(
		    (new StringBuilder("pmCaAssignedPf3ResDistrSub"))
			    .append(i + 1).toString(), 415576 + i, 5, 0,
		    true);

	eUtranCounters[22371] = new CounterProperties(
		"pmErabRelAbnormalEnbExtIat", 415587, 1, 0, true);
	eUtranCounters[22372] = new CounterProperties(
		"pmErabRelAbnormalMmeExtIat", 415588, 1, 0, true);
	eUtranCounters[22373] = new CounterProperties(
		"pmZtemporary84", 415589, 2, 0, true);
	eUtranCounters[22374] = new CounterProperties(
		"pmZtemporary85", 415590, 2, 0, true);
	eUtranCounters[22375] = new CounterProperties(
		"pmZtemporary86", 415591, 2, 0, true);
	eUtranCounters[22376] = new CounterProperties(
		"pmZtemporary87", 415592, 2, 0, true);
	eUtranCounters[22377] = new CounterProperties(
		"pmZtemporary88", 415593, 2, 0, true);
	eUtranCounters[22378] = new CounterProperties(
		"pmZtemporary89", 415594, 2, 0, true);
	eUtranCounters[22379] = new CounterProperties(
		"pmZtemporary90", 415595, 2, 0, true);
	eUtranCounters[22380] = new CounterProperties(
		"pmZtemporary91", 415596, 2, 0, true);
	eUtranCounters[22381] = new CounterProperties(
		"pmZtemporary92", 415597, 2, 0, true);
	eUtranCounters[22382] = new CounterProperties(
		"pmZtemporary93", 415598, 2, 0, true);
	eUtranCounters[22383] = new CounterProperties(
		"pmUeCtxtFetchAttReconf", 415599, 1, 0, true);
	eUtranCounters[22384] = new CounterProperties(
		"pmUeCtxtFetchSuccReconf", 415600, 1, 0, true);
	eUtranCounters[22385] = new CounterProperties(
		"pmRrcConnReconfAttNoMobDlComp", 415601, 1, 0, true);
	eUtranCounters[22386] = new CounterProperties(
		"pmRrcConnReconfSuccNoMobDlComp", 415602, 1, 0, true);
	eUtranCounters[22387] = new CounterProperties(
		"pmMeasRepDlComp", 415603, 1, 0, true);
	eUtranCounters[22388] = new CounterProperties(
		"pmMeasRep", 415604, 1, 0, true);
	eUtranCounters[22389] = new CounterProperties(
		"pmConfigRejDlComp", 415605, 1, 0, true);
	eUtranCounters[22390] = new CounterProperties(
		"pmMeasRepDiscDlComp", 415606, 1, 0, true);
	eUtranCounters[22391] = new CounterProperties(
		"pmDeltaSinrDlComp", 415607, 5, 10, true);
	// Slots 22392..22400, ids 415608..415616.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[22392 + i] = new CounterProperties(
		    (new StringBuilder("pmDeltaSinrDlCompSub"))
			    .append(i + 1).toString(), 415608 + i, 5, 0,
		    true);

	// Width 13: the parent at 22401 and subs at 22402..22413.
	eUtranCounters[22401] = new CounterProperties(
		"pmMaxDeltaSinrDlComp", 415617, 5, 13, true);
	// Slots 22402..22413, ids 415618..415629.
	for (int i = 0; i < 12; i++)
	    eUtranCounters[22402 + i] = new CounterProperties(
		    (new StringBuilder("pmMaxDeltaSinrDlCompSub"))
			    .append(i + 1).toString(), 415618 + i, 5, 0,
		    true);

	eUtranCounters[22414] = new CounterProperties(
		"pmIdleModeRelDistrLowLoad", 415630, 1, 0, true);
	eUtranCounters[22415] = new CounterProperties(
		"pmIdleModeRelDistrLowMediumLoad", 415631, 1, 0, true);
	eUtranCounters[22416] = new CounterProperties(
		"pmIdleModeRelDistrMediumLoad", 415632, 1, 0, true);
	eUtranCounters[22417] = new CounterProperties(
		"pmIdleModeRelDistrMediumHighLoad", 415633, 1, 0, true);
	eUtranCounters[22418] = new CounterProperties(
		"pmIdleModeRelDistrHighLoad", 415634, 1, 0, true);
	eUtranCounters[22419] = new CounterProperties(
		"pmMacUeThpTimeDl", 415635, 2, 0, true);
	eUtranCounters[22420] = new CounterProperties(
		"pmMacUeThpVolDl", 415636, 2, 0, true);
	eUtranCounters[22421] = new CounterProperties(
		"pmMacDrbThpTimeDlQci", 415637, 8, 256, true);
	// Slots 22422..22676, ids 415638..415892.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[22422 + i] = new CounterProperties(
		    (new StringBuilder("pmMacDrbThpTimeDlQciSub"))
			    .append(i + 1).toString(), 415638 + i, 8, 0, true);

	eUtranCounters[22677] = new CounterProperties(
		"pmMacDrbThpVolDlQci", 415893, 8, 256, true);
	// Slots 22678..22932, ids 415894..416148.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[22678 + i] = new CounterProperties(
		    (new StringBuilder("pmMacDrbThpVolDlQciSub"))
			    .append(i + 1).toString(), 415894 + i, 8, 0, true);

	eUtranCounters[22933] = new CounterProperties(
		"pmMacCellThpTimeDl", 416149, 2, 0, true);
	// Width 25: the parent at 22934 with 24 subs.
	eUtranCounters[22934] = new CounterProperties(
		"pmMacUeThpDlDistr", 416150, 5, 25, true);
	// Slots 22935..22958, ids 416151..416174. The single counter at 22959 takes id 416175.
	for (int i = 0; i < 24; i++)
	    eUtranCounters[22935 + i] = new CounterProperties(
		    (new StringBuilder("pmMacUeThpDlDistrSub"))
			    .append(i + 1).toString(), 416151 + i, 5, 0,
		    true);

	eUtranCounters[22959] = new CounterProperties(
		"pmMacLatTimeQciDlSum", 416175, 2, 0, true);
	eUtranCounters[22960] = new CounterProperties(
		"pmMacLatTimeQciDlSamp", 416176, 2, 0, true);
	eUtranCounters[22961] = new CounterProperties(
		"pmMacLatTimeQciDlDrxNoSyncSum", 416177, 2, 0, true);
	eUtranCounters[22962] = new CounterProperties(
		"pmMacLatTimeQciDlDrxNoSyncSamp", 416178, 2, 0, true);
	eUtranCounters[22963] = new CounterProperties(
		"pmMacLatTimeQciDlDrxSyncSum", 416179, 2, 0, true);
	eUtranCounters[22964] = new CounterProperties(
		"pmMacLatTimeQciDlDrxSyncSamp", 416180, 2, 0, true);
	eUtranCounters[22965] = new CounterProperties(
		"pmMacLatTimeQciDlNoDrxSyncSum", 416181, 2, 0, true);
	eUtranCounters[22966] = new CounterProperties(
		"pmMacLatTimeQciDlNoDrxSyncSamp", 416182, 2, 0, true);
	eUtranCounters[22967] = new CounterProperties(
		"pmMacCellThpTimeUl", 416183, 2, 0, true);
	eUtranCounters[22968] = new CounterProperties(
		"pmMacUeThpTimeUl", 416184, 2, 0, true);
	// Width 27, the widest group that is not 256: the parent at 22969 with 26 subs.
	eUtranCounters[22969] = new CounterProperties(
		"pmMacUeThpUlDistr", 416185, 5, 27, true);
	// Slots 22970..22995, ids 416186..416211.
	for (int i = 0; i < 26; i++)
	    eUtranCounters[22970 + i] = new CounterProperties(
		    (new StringBuilder("pmMacUeThpUlDistrSub"))
			    .append(i + 1).toString(), 416186 + i, 5, 0,
		    true);

	eUtranCounters[22996] = new CounterProperties(
		"pmMacLcgThpVolUlLcg", 416212, 5, 4, true);
	// Slots 22997..22999, ids 416213..416215.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[22997 + i] = new CounterProperties(
		    (new StringBuilder("pmMacLcgThpVolUlLcgSub"))
			    .append(i + 1).toString(), 416213 + i, 5, 0,
		    true);

	eUtranCounters[23000] = new CounterProperties(
		"pmMacLcgThpTimeUlLcg", 416216, 5, 4, true);
	// Slots 23001..23003, ids 416217..416219.
	for (int i = 0; i < 3; i++)
	    eUtranCounters[23001 + i] = new CounterProperties(
		    (new StringBuilder("pmMacLcgThpTimeUlLcgSub"))
			    .append(i + 1).toString(), 416217 + i, 5, 0,
		    true);

	eUtranCounters[23004] = new CounterProperties(
		"pmMacUeThpVolUl", 416220, 2, 0, true);
	// Starts a run of fourteen 16-wide ARP groups with third argument 8, placed end to end from
	// 23005 through 23228.
	eUtranCounters[23005] = new CounterProperties(
		"pmErabRelNormalEnbGbrArp", 416221, 8, 16, true);
	// Slots 23006..23020, ids 416222..416236.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23006 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelNormalEnbGbrArpSub"))
			    .append(i + 1).toString(), 416222 + i, 8, 0,
		    true);

	eUtranCounters[23021] = new CounterProperties(
		"pmErabRelMmeGbrArp", 416237, 8, 16, true);
	// Slots 23022..23036, ids 416238..416252.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23022 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelMmeGbrArpSub"))
			    .append(i + 1).toString(), 416238 + i, 8, 0, true);

	eUtranCounters[23037] = new CounterProperties(
		"pmErabRelAbnormalEnbActGbrArp", 416253, 8, 16, true);
	// Slots 23038..23052, ids 416254..416268.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23038 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalEnbActGbrArpSub")).append(
			    i + 1).toString(), 416254 + i, 8, 0, true);

	eUtranCounters[23053] = new CounterProperties(
		"pmErabRelAbnormalMmeActGbrArp", 416269, 8, 16, true);
	// Slots 23054..23068, ids 416270..416284.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23054 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabRelAbnormalMmeActGbrArpSub")).append(
			    i + 1).toString(), 416270 + i, 8, 0, true);

	eUtranCounters[23069] = new CounterProperties(
		"pmErabRelAbnormalEnbGbrArp", 416285, 8, 16, true);
	// Slots 23070..23084, ids 416286..416300.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23070 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalEnbGbrArpSub"))
			    .append(i + 1).toString(), 416286 + i, 8, 0,
		    true);

	eUtranCounters[23085] = new CounterProperties(
		"pmErabEstabSuccAddedGbrArp", 416301, 8, 16, true);
	// Slots 23086..23100, ids 416302..416316.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23086 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccAddedGbrArpSub"))
			    .append(i + 1).toString(), 416302 + i, 8, 0,
		    true);

	eUtranCounters[23101] = new CounterProperties(
		"pmErabEstabSuccInitGbrArp", 416317, 8, 16, true);
	// Slots 23102..23116, ids 416318..416332.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23102 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabSuccInitGbrArpSub"))
			    .append(i + 1).toString(), 416318 + i, 8, 0,
		    true);

	eUtranCounters[23117] = new CounterProperties(
		"pmErabEstabAttInitGbrArp", 416333, 8, 16, true);
	// Slots 23118..23132, ids 416334..416348.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23118 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttInitGbrArpSub"))
			    .append(i + 1).toString(), 416334 + i, 8, 0,
		    true);

	eUtranCounters[23133] = new CounterProperties(
		"pmErabEstabAttAddedGbrArp", 416349, 8, 16, true);
	// Slots 23134..23148, ids 416350..416364.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23134 + i] = new CounterProperties(
		    (new StringBuilder("pmErabEstabAttAddedGbrArpSub"))
			    .append(i + 1).toString(), 416350 + i, 8, 0,
		    true);

	eUtranCounters[23149] = new CounterProperties(
		"pmErabRelAbnormalMmeArp", 416365, 8, 16, true);
	// Slots 23150..23164, ids 416366..416380.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23150 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalMmeArpSub"))
			    .append(i + 1).toString(), 416366 + i, 8, 0,
		    true);

	eUtranCounters[23165] = new CounterProperties(
		"pmErabRelAbnormalMmeGbrArp", 416381, 8, 16, true);
	// Slots 23166..23180, ids 416382..416396.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23166 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelAbnormalMmeGbrArpSub"))
			    .append(i + 1).toString(), 416382 + i, 8, 0,
		    true);

	eUtranCounters[23181] = new CounterProperties(
		"pmErabEstabFailUeAdmLicRejArp", 416397, 8, 16, true);
	// Slots 23182..23196, ids 416398..416412.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23182 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabFailUeAdmLicRejArpSub")).append(
			    i + 1).toString(), 416398 + i, 8, 0, true);

	eUtranCounters[23197] = new CounterProperties(
		"pmErabEstabAttRejAdmMsrInitArp", 416413, 8, 16, true);
	// Slots 23198..23212, ids 416414..416428.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23198 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabAttRejAdmMsrInitArpSub")).append(
			    i + 1).toString(), 416414 + i, 8, 0, true);

	eUtranCounters[23213] = new CounterProperties(
		"pmErabEstabAttRejAdmMsrAddedArp", 416429, 8, 16, true);
	// Slots 23214..23228, ids 416430..416444.
	for (int i = 0; i < 15; i++)
	    eUtranCounters[23214 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmErabEstabAttRejAdmMsrAddedArpSub"))
			    .append(i + 1).toString(), 416430 + i, 8, 0,
		    true);

	eUtranCounters[23229] = new CounterProperties(
		"pmErabRelDlInactGapQci", 416445, 8, 256, true);
	// Slots 23230..23484, ids 416446..416700.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[23230 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelDlInactGapQciSub"))
			    .append(i + 1).toString(), 416446 + i, 8, 0,
		    true);

	eUtranCounters[23485] = new CounterProperties(
		"pmErabRelUlInactGapQci", 416701, 8, 256, true);
	// Slots 23486..23740, ids 416702..416956.
	for (int i = 0; i < 255; i++)
	    eUtranCounters[23486 + i] = new CounterProperties(
		    (new StringBuilder("pmErabRelUlInactGapQciSub"))
			    .append(i + 1).toString(), 416702 + i, 8, 0,
		    true);

	eUtranCounters[23741] = new CounterProperties(
		"pmPdcpInactSecDlVolteDistr", 416957, 5, 10, true);
	// Slots 23742..23750, ids 416958..416966.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[23742 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmPdcpInactSecDlVolteDistrSub")).append(
			    i + 1).toString(), 416958 + i, 5, 0, true);

	eUtranCounters[23751] = new CounterProperties(
		"pmPdcpInactSecUlVolteDistr", 416967, 5, 10, true);
	// Slots 23752..23760, ids 416968..416976.
	for (int i = 0; i < 9; i++)
	    eUtranCounters[23752 + i] = new CounterProperties(
		    (new StringBuilder(
			    "pmPdcpInactSecUlVolteDistrSub")).append(
			    i + 1).toString(), 416968 + i, 5, 0, true);

	eUtranCounters[23761] = new CounterProperties(
		"pmPucchSrResShortUtilCell", 416977, 1, 0, true);
	eUtranCounters[23762] = new CounterProperties(
		"pmPucchSrResMediumUtilCell", 416978, 1, 0, true);
	eUtranCounters[23763] = new CounterProperties(
		"pmPucchSrResLongUtilCell", 416979, 1, 0, true);
	eUtranCounters[23764] = new CounterProperties(
		"pmPucchCqiResShortUtilCell", 416980, 1, 0, true);
	eUtranCounters[23765] = new CounterProperties(
		"pmPucchCqiResMediumUtilCell", 416981, 1, 0, true);
	eUtranCounters[23766] = new CounterProperties(
		"pmPucchCqiResLongUtilCell", 416982, 1, 0, true);
	eUtranCounters[23767] = new CounterProperties(
		"pmUeCtxtFetchAttNoNeighRel", 416983, 1, 0, true);
	// The final slot, 23768, is one less than the array size. Its id 416984 is 393216 + 23768.
	eUtranCounters[23768] = new CounterProperties(
		"pmUeCtxtFetchSuccNoNeighRel", 416984, 1, 0, true);
	// Each call builds and returns a new array. With every slot written above, no element is null.
	return eUtranCounters;
    }

/**
 * Builds the arrays of counter definitions for several performance-measurement groups,
 * such as baseband capacity, processor load, connected users, handover relations and
 * MBMS services.
 */
    /**
     * Slot 0 is the license counter, slot 1 the pmZtemporary40 parent and slots 2 to 20 its
     * sub-counters. Each id is the group base 458752 (7 × 65536) plus the array slot, so ids run
     * from 458752 to 458772.
     */
    private static CounterProperties[] setDlBasebandCapacityCounters() {
        // The length is 21: one license counter, one parent and 19 subs. A slot that is not
        // assigned below stays null.
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties(
                "pmLicDlCapLicense",
                458752,
                6, 0, true,
                "licenseCapacityDlBbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlBasebandCapacity=1");
        // The fourth argument, 20, is one more than the 19 sub-counters that follow. Every parent
        // in this class keeps that pairing: 11 with 10 subs and 24 with 23 subs.
        properties[1] = new CounterProperties("pmZtemporary40", 458753, 5, 20,
                true);
        // Sub names count from 1 while index counts from 0. Index 0 gives pmZtemporary40Sub1 with
        // id 458754, and index 18 gives Sub19 with id 458772.
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary40Sub"
                    + (index + 1), 458754 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout as the downlink baseband group, with base 524288 (8 × 65536). Ids
     * therefore run from 524288 to 524308.
     */
    private static CounterProperties[] setUlBasebandCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties(
                "pmLicUlCapLicense",
                524288,
                6, 0, true,
                "licenseCapacityUlBbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlBasebandCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary41", 524289, 5, 20,
                true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary41Sub"
                    + (index + 1), 524290 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout again, with base 589824 (9 × 65536). Ids run from 589824 to 589844.
     */
    private static CounterProperties[] setUlPrbCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties("pmLicUlPrbCapLicense",
                589824,
                6, 0, true,
                "licenseCapacityUlPrbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlPrbCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary43", 589825, 5, 20,
                true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary43Sub"
                    + (index + 1), 589826 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout again, with base 655360 (10 × 65536). Ids run from 655360 to
     * 655380.
     */
    private static CounterProperties[] setDlPrbCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties("pmLicDlPrbCapLicense",
                655360,
                6, 0, true,
                "licenseCapacityDlPrbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlPrbCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary42",
                655361,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary42Sub"
                    + (index + 1), 655362 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * There are three blocks, each a parent with ten subs, at slots 0, 11 and 22. With base 720896
     * (11 × 65536), each id is the base plus the slot, so the parent at slot 11 gets 720907.
     */
    private static CounterProperties[] setProcessorLoadCounters() {
        // 33 = 3 blocks × (1 parent + 10 subs).
        CounterProperties[] properties = new CounterProperties[33];
        properties[0] = new CounterProperties("pmProcessorLoadDistr",
                720896,
                5, 11, true);
        for (int index = 0; index < 10; index++) {
            properties[1 + index] = new CounterProperties("pmProcessorLoadDistrSub"
                    + (index + 1), 720897 + index, 5, 0, true);
        }
        properties[11] = new CounterProperties("pmZtemporary46", 720907, 5, 11,
                true);
        for (int index = 0; index < 10; index++) {
            properties[12 + index] = new CounterProperties("pmZtemporary46Sub"
                    + (index + 1), 720908 + index, 5, 0, true);
        }
        properties[22] = new CounterProperties("pmProcessorLoadLcDistr",
                720918,
                5, 11, true);
        for (int index = 0; index < 10; index++) {
            properties[23 + index] = new CounterProperties("pmProcessorLoadLcDistrSub"
                    + (index + 1), 720919 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * Slots 0 to 23 hold the distribution parent and its 23 subs, and slots 24 to 27 hold four
     * single counters. Slots 28 to 51 hold pmZtemporary39 and its 23 subs, and slots 52 to 54 hold
     * three more single counters. The base is 786432 (12 × 65536), and each id is the base plus
     * the slot.
     */
    private static CounterProperties[] setCapacityConnectedUsersCounters() {
        // 55 = 24 + 4 + 24 + 3.
        CounterProperties[] properties = new CounterProperties[55];
        properties[0] = new CounterProperties("pmLicConnectedUsersDistr",
                786432,
                5, 24, true);
        for (int index = 0; index < 23; index++) {
            properties[1 + index] = new CounterProperties("pmLicConnectedUsersDistrSub"
                    + (index + 1), 786433 + index, 5, 0, true);
        }
        properties[24] = new CounterProperties("pmLicConnectedUsersLicense",
                786456,
                6, 0, true,
                "licenseCapacityConnectedUsers",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[25] = new CounterProperties("pmLicConnectedUsersTimeCong",
                786457,
                1, 0, true);
        // The string between the configuration name and the object path names the distribution
        // counter built at slot 0. Keep the two names in step if either one changes.
        properties[26] = new CounterProperties("pmLicConnectedUsersActual",
                786458,
                6, 0, true,
                "licConnectedUsersPercentileConf", "pmLicConnectedUsersDistr",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[27] = new CounterProperties("pmZtemporary38",
                786459,
                6, 0, true, "",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[28] = new CounterProperties("pmZtemporary39",
                786460,
                5, 24, true);
        for (int index = 0; index < 23; index++) {
            properties[29 + index] = new CounterProperties("pmZtemporary39Sub"
                    + (index + 1), 786461 + index, 5, 0, true);
        }
        // The subs end at slot 51 with id 786483, so ids pick up again at 786484 for slot 52.
        properties[52] = new CounterProperties("pmLicConnectedUsersLevSum",
                786484,
                2, 0, true);
        properties[53] = new CounterProperties("pmLicConnectedUsersLevSamp",
                786485,
                3, 0, true);
        properties[54] = new CounterProperties("pmLicConnectedUsersMax",
                786486,
                6, 0, true, "",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        return properties;
    }

    /**
     * This group holds 40 single counters with ids 851968 (13 × 65536) to 852007. The id follows
     * the slot, so inserting an entry in the middle shifts the id of every later entry.
     */
    private static CounterProperties[] setUtranCellRelationCounters() {
        CounterProperties[] properties = new CounterProperties[40];
        properties[0] = new CounterProperties("pmHoExeAttWcdma",
                851968,
                1, 0, true);
        properties[1] = new CounterProperties("pmHoExeSuccWcdma",
                851969,
                1, 0, true);
        properties[2] = new CounterProperties("pmHoPrepAttWcdma",
                851970,
                1, 0, true);
        properties[3] = new CounterProperties("pmHoPrepSuccWcdma",
                851971,
                1, 0, true);
        properties[4] = new CounterProperties("pmZtemporary37",
                851972,
                2, 0, true);
        properties[5] = new CounterProperties("pmHoExeAttTdScdma",
                851973,
                1, 0, true);
        properties[6] = new CounterProperties("pmHoExeSuccTdScdma",
                851974,
                1, 0, true);
        properties[7] = new CounterProperties("pmHoPrepAttTdScdma",
                851975,
                1, 0, true);
        properties[8] = new CounterProperties("pmHoPrepSuccTdScdma",
                851976,
                1, 0, true);
        properties[9] = new CounterProperties("pmHoPrepAttWcdmaSrvcc",
                851977,
                1, 0, true);
        properties[10] = new CounterProperties("pmHoPrepSuccWcdmaSrvcc",
                851978,
                1, 0, true);
        properties[11] = new CounterProperties("pmHoExeAttLb",
                851979,
                1, 0, true);
        properties[12] = new CounterProperties("pmHoExeSuccLb",
                851980,
                1, 0, true);
        properties[13] = new CounterProperties("pmHoPrepAttLb",
                851981,
                1, 0, true);
        properties[14] = new CounterProperties("pmHoPrepAttSrvccLb",
                851982,
                1, 0, true);
        properties[15] = new CounterProperties("pmHoPrepSuccLb",
                851983,
                1, 0, true);
        properties[16] = new CounterProperties("pmHoPrepSuccSrvccLb",
                851984,
                1, 0, true);
        properties[17] = new CounterProperties("pmLbQualifiedUe",
                851985,
                1, 0, true);
        properties[18] = new CounterProperties("pmHoPrepAttSrvcc",
                851986,
                1, 0, true);
        properties[19] = new CounterProperties("pmHoPrepSuccSrvcc",
                851987,
                1, 0, true);
        properties[20] = new CounterProperties("pmHoPrepAtt",
                851988,
                1, 0, true);
        properties[21] = new CounterProperties("pmHoExeAtt",
                851989,
                1, 0, true);
        properties[22] = new CounterProperties("pmHoPrepSucc",
                851990,
                1, 0, true);
        properties[23] = new CounterProperties("pmHoExeSucc",
                851991,
                1, 0, true);
        properties[24] = new CounterProperties("pmHoPrepAttCsfb",
                851992,
                1, 0, true);
        properties[25] = new CounterProperties("pmHoPrepSuccCsfb",
                851993,
                1, 0, true);
        properties[26] = new CounterProperties("pmHoExeAttCsfb",
                851994,
                1, 0, true);
        properties[27] = new CounterProperties("pmHoExeSuccCsfb",
                851995,
                1, 0, true);
        properties[28] = new CounterProperties("pmHoPrepAttCsfbEm",
                851996,
                1, 0, true);
        properties[29] = new CounterProperties("pmHoPrepSuccCsfbEm",
                851997,
                1, 0, true);
        properties[30] = new CounterProperties("pmHoExeAttCsfbEm",
                851998,
                1, 0, true);
        properties[31] = new CounterProperties("pmHoExeSuccCsfbEm",
                851999,
                1, 0, true);
        properties[32] = new CounterProperties("pmHoExeAttSrvcc",
                852000,
                1, 0, true);
        properties[33] = new CounterProperties("pmHoExeSuccSrvcc",
                852001,
                1, 0, true);
        properties[34] = new CounterProperties("pmHoPrepCancelSrvcc",
                852002,
                1, 0, true);
        properties[35] = new CounterProperties("pmHoPrepCancelSrvccReest",
                852003,
                1, 0, true);
        properties[36] = new CounterProperties("pmHoExeCancelSrvcc",
                852004,
                1, 0, true);
        properties[37] = new CounterProperties("pmHoPrepAttSrvccExtIat",
                852005,
                1, 0, true);
        properties[38] = new CounterProperties("pmHoExeAttSrvccLb",
                852006,
                1, 0, true);
        properties[39] = new CounterProperties("pmHoExeSuccSrvccLb",
                852007,
                1, 0, true);
        return properties;
    }

    /**
     * There are four license blocks of 21 slots each, at slots 0, 21, 42 and 63. Each block is an
     * Actual counter followed by its distribution parent and 19 subs. Slots 84 to 93 hold single
     * counters, and slots 94 to 133 hold two more parents with 19 subs each. Slots 134 to 142 hold
     * single counters. The base is 917504 (14 × 65536).
     */
    private static CounterProperties[] setBbProcessingResourceCounters() {
        // 143 = 4 × 21 + 10 + 2 × 20 + 9.
        CounterProperties[] properties = new CounterProperties[143];
        // The second-to-last string names the distribution counter built in the next slot. The
        // same holds at slots 21, 42 and 63, so renaming a Distr counter means updating the string
        // in the Actual entry just before it.
        properties[0] = new CounterProperties("pmLicDlCapActual",
                917504,
                6, 0, true,
                "ENodeBFunction::licDlBbPercentileConf", "pmLicDlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[1] = new CounterProperties("pmLicDlCapDistr", 917505,
                5, 20, true);
        // Index 0 lands in slot 2 with id 917506 as pmLicDlCapDistrSub1. Index 18 lands in slot 20
        // with id 917524.
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmLicDlCapDistrSub"
                    + (index + 1), 917506 + index, 5, 0, true);
        }
        properties[21] = new CounterProperties("pmLicUlCapActual", 917525,
                6, 0, true,
                "ENodeBFunction::licUlBbPercentileConf", "pmLicUlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[22] = new CounterProperties("pmLicUlCapDistr", 917526,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[23 + index] = new CounterProperties("pmLicUlCapDistrSub"
                    + (index + 1), 917527 + index, 5, 0, true);
        }
        properties[42] = new CounterProperties("pmLicDlPrbCapActual",
                917546,
                6, 0, true,
                "ENodeBFunction::licDlPrbPercentileConf", "pmLicDlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[43] = new CounterProperties("pmLicDlPrbCapDistr",
                917547,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[44 + index] = new CounterProperties("pmLicDlPrbCapDistrSub"
                    + (index + 1), 917548 + index, 5, 0, true);
        }
        properties[63] = new CounterProperties("pmLicUlPrbCapActual",
                917567,
                6, 0, true,
                "ENodeBFunction::licUlPrbPercentileConf", "pmLicUlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[64] = new CounterProperties("pmLicUlPrbCapDistr",
                917568,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[65 + index] = new CounterProperties("pmLicUlPrbCapDistrSub"
                    + (index + 1), 917569 + index, 5, 0, true);
        }
        // Slot 84 follows the four 21-slot license blocks (84 = 4 × 21), so its id is 917504 + 84
        // = 917588.
        properties[84] = new CounterProperties("pmRohcCidSum",
                917588,
                2, 0, true);
        properties[85] = new CounterProperties("pmRohcCidSamp",
                917589,
                3, 0, true);
        properties[86] = new CounterProperties("pmPdcpPktDiscDlEth",
                917590,
                2, 0, true);
        properties[87] = new CounterProperties("pmPdcpPktDiscDlNoUeCtxt",
                917591,
                2, 0, true);
        properties[88] = new CounterProperties("pmZtemporary47",
                917592,
                2, 0, true);
        properties[89] = new CounterProperties("pmZtemporary48",
                917593,
                2, 0, true);
        properties[90] = new CounterProperties("pmZtemporary49",
                917594,
                2, 0, true);
        properties[91] = new CounterProperties("pmZtemporary50",
                917595,
                1, 0, true);
        properties[92] = new CounterProperties("pmZtemporary51",
                917596,
                1, 0, true);
        properties[93] = new CounterProperties("pmZtemporary52",
                917597,
                1, 0, true);
        properties[94] = new CounterProperties("pmZtemporary53",
                917598,
                5, 20, true);
        // The subs of pmZtemporary53 take slots 95 to 113, which leaves slot 114 for the next
        // parent.
        for (int index = 0; index < 19; index++) {
            properties[95 + index] = new CounterProperties("pmZtemporary53Sub"
                    + (index + 1), 917599 + index, 5, 0, true);
        }
        properties[114] = new CounterProperties("pmZtemporary54", 917618,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[115 + index] = new CounterProperties("pmZtemporary54Sub"
                    + (index + 1), 917619 + index, 5, 0, true);
        }
        // The second 19-sub block ends at slot 133, so the single counters resume at slot 134 with
        // id 917638.
        properties[134] = new CounterProperties("pmPdcpPktDiscDlEthFormat",
                917638,
                2, 0, true);
        properties[135] = new CounterProperties("pmPdcpPktDiscDlEthBurst",
                917639,
                2, 0, true);
        properties[136] = new CounterProperties("pmPdcpPktDiscDlEthX2Fwd",
                917640,
                2, 0, true);
        properties[137] = new CounterProperties("pmPdcpPktDiscUlEthPacing",
                917641,
                2, 0, true);
        properties[138] = new CounterProperties("pmPdcpPktDiscDlNoMbmsCtxt",
                917642,
                1, 0, true);
        properties[139] = new CounterProperties("pmPucchSrResCongBbm",
                917643,
                2, 0, true);
        properties[140] = new CounterProperties("pmPucchCqiResCongBbm",
                917644,
                2, 0, true);
        properties[141] = new CounterProperties("pmPucchSrResUtilBbm",
                917645,
                1, 0, true);
        properties[142] = new CounterProperties("pmPucchCqiResUtilBbm",
                917646,
                1, 0, true);
        return properties;
    }

    /**
     * These are four single counters with base 983040 (15 × 65536).
     */
    private static CounterProperties[] setEUtranFreqRelationCounters() {
        CounterProperties[] properties = new CounterProperties[4];
        properties[0] = new CounterProperties("pmLbMeasuredUe",
                983040,
                1, 0, true);
        properties[1] = new CounterProperties("pmMbmsInterestIndication",
                983041,
                1, 0, true);
        properties[2] = new CounterProperties("pmCaRedirectMeasuredUe",
                983042,
                1, 0, true);
        properties[3] = new CounterProperties("pmSpifhoMeasuredUe",
                983043,
                1, 0, true);
        return properties;
    }

    /**
     * These are two single counters with base 1048576 (16 × 65536).
     */
    private static CounterProperties[] setTermPointToENBCounters() {
        CounterProperties[] properties = new CounterProperties[2];
        properties[0] = new CounterProperties("pmUeCtxtFetchAtt",
                1048576,
                1, 0, true);
        properties[1] = new CounterProperties("pmUeCtxtFetchSucc",
                1048577,
                1, 0, true);
        return properties;
    }

    /**
     * These are 17 single counters with base 1114112 (17 × 65536). The last entry, at slot 16,
     * gets id 1114128.
     */
    private static CounterProperties[] setMbmsServiceCounters() {
        CounterProperties[] properties = new CounterProperties[17];
        properties[0] = new CounterProperties("pmMbmsSessionEnd",
                1114112,
                1, 0, true);
        properties[1] = new CounterProperties("pmMbmsSessionEstabAtt",
                1114113,
                1, 0, true);
        properties[2] = new CounterProperties("pmMbmsSessionEstabFailNotSupp",
                1114114,
                1, 0, true);
        properties[3] = new CounterProperties("pmMbmsSessionEstabFailUpdate",
                1114115,
                1, 0, true);
        properties[4] = new CounterProperties("pmMbmsSessionEstabSucc",
                1114116,
                1, 0, true);
        properties[5] = new CounterProperties("pmMbmsSessionStopAuditTimer",
                1114117,
                1, 0, true);
        properties[6] = new CounterProperties("pmMbmsSessionStopMme",
                1114118,
                1, 0, true);
        properties[7] = new CounterProperties("pmMbmsSessionStopMmeNoSession",
                1114119,
                1, 0, true);
        properties[8] = new CounterProperties("pmMbmsPktRecSynchPayload",
                1114120,
                1, 0, true);
        properties[9] = new CounterProperties("pmMbmsPktRecSynchCtrl",
                1114121,
                1, 0, true);
        properties[10] = new CounterProperties("pmMbmsPktLostSynchPayload",
                1114122,
                2, 0, true);
        properties[11] = new CounterProperties("pmMbmsPktDiscSynchPayloadTooOld",
                1114123,
                2, 0, true);
        properties[12] = new CounterProperties("pmMbmsPktDiscSynchPayloadMuted",
                1114124,
                2, 0, true);
        properties[13] = new CounterProperties("pmMbmsPktDiscSynchPayloadTooMuch",
                1114125,
                2, 0, true);
        properties[14] = new CounterProperties("pmMbmsVolReceived",
                1114126,
                2, 0, true);
        properties[15] = new CounterProperties("pmMbmsVolTrans",
                1114127,
                2, 0, true);
        properties[16] = new CounterProperties("pmZtemporary55",
                1114128,
                2, 0, true);
        return properties;
    }

/**
 * Builds fixed counter tables, one per method. In every table an entry's id equals a base plus its
 * array index. The bases step by 65536: 1179648 (0x120000), 1245184 (0x130000), and so on up to
 * 1507328 (0x170000).
 */
    /**
     * The length 507 must equal the sum of all groups: 3 + 7×60 + 1 + 50 + 1 + 8 + 8 + 16 = 507. A
     * smaller length throws ArrayIndexOutOfBoundsException, and a larger one leaves null slots at
     * the end.
     */
    private static CounterProperties[] setSectorCarrierCounters() {
        int counterId;
        CounterProperties[] sectorCarrierCounters = new CounterProperties[507];

        sectorCarrierCounters[0] = new CounterProperties("pmActiveUeUlSumSectorCarrier", 1179648, 2, 0, true);
        sectorCarrierCounters[1] = new CounterProperties("pmActiveUeDlSumSectorCarrier", 1179649, 2, 0, true);

        sectorCarrierCounters[2] = new CounterProperties("pmZtemporary56", 1179650, 2, 0, true);

        // Each distribution counter is followed by its sub-counters, all with consecutive ids
        counterId = 1179651;
        // The running id restarts at base + 3 to match index 3. The fourth argument 60 is the
        // group size, the head plus its 59 sub-counters, so it must change whenever the loop bound
        // does.
        sectorCarrierCounters[3] = new CounterProperties("pmBranchDeltaSinrDistr0", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[4+i] = new CounterProperties("pmBranchDeltaSinrDistr0" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        // The id is bumped before each head so it does not reuse the last sub-counter's id. Index
        // 63 gets 1179711 = 1179648 + 63.
        counterId = counterId + 1;
        // The head indexes 63, 123, ..., 363 are hard-coded 60 apart. Resizing one distribution
        // means shifting every later index and the array length.
        sectorCarrierCounters[63] = new CounterProperties("pmBranchDeltaSinrDistr1", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[64+i] = new CounterProperties("pmBranchDeltaSinrDistr1" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[123] = new CounterProperties("pmBranchDeltaSinrDistr2", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[124+i] = new CounterProperties("pmBranchDeltaSinrDistr2" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[183] = new CounterProperties("pmBranchDeltaSinrDistr3", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[184+i] = new CounterProperties("pmBranchDeltaSinrDistr3" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[243] = new CounterProperties("pmBranchDeltaSinrDistr4", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[244+i] = new CounterProperties("pmBranchDeltaSinrDistr4" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[303] = new CounterProperties("pmBranchDeltaSinrDistr5", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[304+i] = new CounterProperties("pmBranchDeltaSinrDistr5" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[363] = new CounterProperties("pmBranchDeltaSinrDistr6", counterId, 8, 60, true);
        for (int i = 0; i < 59; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[364+i] = new CounterProperties("pmBranchDeltaSinrDistr6" + "Sub" + (i + 1), counterId, 8, 0, true);
        }
        counterId = counterId + 1;

        // The seven distributions end at index 422, so this single entry sits at 423 with id
        // 1179648 + 423.
        sectorCarrierCounters[423] = new CounterProperties("pmBranchUsersLevSum", counterId, 2, 0, true);
        counterId = counterId + 1;
        // The fourth argument 50 covers this head and 49 sub-counters, which fill indexes 424
        // through 473.
        sectorCarrierCounters[424] = new CounterProperties("pmCompUlToADiffDistr", counterId, 5, 50, true);
        for (int i = 0; i < 49; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[425+i] = new CounterProperties("pmCompUlToADiffDistr" + "Sub" + (i + 1), counterId, 5, 0, true);
        }

        counterId = counterId + 1;
        sectorCarrierCounters[474] = new CounterProperties("pmMicroTxSleepTime", counterId, 2, 0, true);
        counterId = counterId + 1;
        // The fourth argument 8 is this head plus 7 sub-counters at indexes 476 through 482.
        sectorCarrierCounters[475] = new CounterProperties("pmSinrPucchSectorCarrierDistr", counterId, 5, 8, true);
        for (int i = 0; i < 7; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[476+i] = new CounterProperties("pmSinrPucchSectorCarrierDistr" + "Sub" + (i + 1), counterId, 5, 0, true);
        }
        counterId = counterId + 1;
        sectorCarrierCounters[483] = new CounterProperties("pmSinrPuschSectorCarrierDistr", counterId, 5, 8, true);
        for (int i = 0; i < 7; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[484+i] = new CounterProperties("pmSinrPuschSectorCarrierDistr" + "Sub" + (i + 1), counterId, 5, 0, true);
        }
        counterId = counterId + 1;
        // The fourth argument 16 is this head plus 15 sub-counters, ending at index 506, the last
        // slot, with id 1180154.
        sectorCarrierCounters[491] = new CounterProperties("pmRadioRecInterferencePwr", counterId, 5, 16, true);
        for (int i = 0; i < 15; i ++) {
            counterId = counterId + 1;
            sectorCarrierCounters[492+i] = new CounterProperties("pmRadioRecInterferencePwr" + "Sub" + (i + 1), counterId, 5, 0, true);
        }

        return sectorCarrierCounters;
    }

    private static CounterProperties[] setCdma20001xRttCellRelationCounters() {

        CounterProperties[] cdma20001XRttCellRelationCounters = new CounterProperties[8];

        // Ids run from 1245184 upward, one per index, ending at 1245191 for index 7.
        cdma20001XRttCellRelationCounters[0] = new CounterProperties("pmHoPrepAttCsfb", 1245184, 1, 0, true);
        cdma20001XRttCellRelationCounters[1] = new CounterProperties("pmHoPrepSuccCsfb", 1245185, 1, 0, true);
        cdma20001XRttCellRelationCounters[2] = new CounterProperties("pmHoPrepAttCsfbEm", 1245186, 1, 0, true);
        cdma20001XRttCellRelationCounters[3] = new CounterProperties("pmHoPrepSuccCsfbEm", 1245187, 1, 0, true);
        cdma20001XRttCellRelationCounters[4] = new CounterProperties("pmHoPrepAtt1xRttSrvcc", 1245188, 1, 0, true);
        cdma20001XRttCellRelationCounters[5] = new CounterProperties("pmHoPrepSucc1xRttSrvcc", 1245189, 1, 0, true);

        cdma20001XRttCellRelationCounters[6] = new CounterProperties("pmZtemporary96", 1245190, 2, 0, true);
        cdma20001XRttCellRelationCounters[7] = new CounterProperties("pmZtemporary97", 1245191, 2, 0, true);

        return cdma20001XRttCellRelationCounters;
    }

    private static CounterProperties[] setUtranFreqRelationCounters() {
        CounterProperties[] utranFreqRelationCounters = new CounterProperties[3];

        utranFreqRelationCounters[0] = new CounterProperties("pmLbMeasuredUe", 1310720, 1, 0, true);

        utranFreqRelationCounters[1] = new CounterProperties("pmZtemporary106", 1310721, 2, 0, true);
        utranFreqRelationCounters[2] = new CounterProperties("pmZtemporary107", 1310722, 2, 0, true);

        return utranFreqRelationCounters;
    }

    private static CounterProperties[] setGeranCellRelationCounters() {
        CounterProperties[] geranCellRelationCounters = new CounterProperties[9];

        geranCellRelationCounters[0] = new CounterProperties("pmHoPrepAtt", 1376256, 1, 0, true);
        geranCellRelationCounters[1] = new CounterProperties("pmHoPrepSucc", 1376257, 1, 0, true);
        geranCellRelationCounters[2] = new CounterProperties("pmHoExeAtt", 1376258, 1, 0, true);
        geranCellRelationCounters[3] = new CounterProperties("pmHoExeSucc", 1376259, 1, 0, true);
        geranCellRelationCounters[4] = new CounterProperties("pmHoPrepCancel", 1376260, 1, 0, true);
        geranCellRelationCounters[5] = new CounterProperties("pmHoPrepCancelReest", 1376261, 1, 0, true);
        geranCellRelationCounters[6] = new CounterProperties("pmHoExeCancel", 1376262, 1, 0, true);

        geranCellRelationCounters[7] = new CounterProperties("pmZtemporary94", 1376263, 2, 0, true);
        geranCellRelationCounters[8] = new CounterProperties("pmZtemporary95", 1376264, 2, 0, true);

        return geranCellRelationCounters;
    }

    private static CounterProperties[] setMceFunctionCounters() {
        CounterProperties[] mceFunctionCounters = new CounterProperties[4];

        mceFunctionCounters[0] = new CounterProperties("pmMbmsSessionEstabFailNotSupp", 1441792, 1, 0, true);

        mceFunctionCounters[1] = new CounterProperties("pmMbmsSessionStopMmeNoSession", 1441793, 1, 0, true);

        mceFunctionCounters[2] = new CounterProperties("pmZtemporary102", 1441794, 2, 0, true);
        mceFunctionCounters[3] = new CounterProperties("pmZtemporary103", 1441795, 2, 0, true);

        return mceFunctionCounters;
    }

    private static CounterProperties[] setAdmissionControlCounters() {
        CounterProperties[] admissionControlCounters = new CounterProperties[11];

        // The fourth argument 11 is this head plus its 10 sub-counters, which also equals the
        // array length.
        admissionControlCounters[0] = new CounterProperties("pmAdmNrRrcUnknownArpRatio", 1507328, 5,
                11, true);
        for (int i = 0; i < 10; i ++) {
            // The id is computed directly as 1507329 + i instead of from a running counter, which
            // still gives 1507328 + index. Sub i+1 at index 1+i gets 1507329 + i.
            admissionControlCounters[1 + i] = new CounterProperties("pmAdmNrRrcUnknownArpRatio" + "Sub" + (i + 1), 1507329 + i, 5, 0, true);
        }

        return admissionControlCounters;
    }

/*
 * Private static factory methods that each build one array of CounterProperties
 * describing a group of performance measurement counters (uplink interference,
 * external GERAN and UTRAN cell, MP processing resources, and fake test counters).
 */
    /**
     * Builds the 102 entries of the uplink interference group: pmRadioRecInterferencePwrBrPrb1 to
     * Prb100, then two pmZtemporary entries. Ids run without gaps from 1572864 (24 * 65536) to
     * 1572965. Entry i, counting from 0, has id 1572864 + i; for example Prb100 is entry 99 and
     * gets 1572963, and pmZtemporary105 is entry 101 and gets 1572965.
     */
    private static CounterProperties[] setPmUlInterferenceReportCounters() {
        // Every entry here passes 2 as the third argument, 0 as the fourth and true as the fifth;
        // only the name and id vary. Ids are written as literals, not taken from position, so an
        // inserted or removed entry needs the following ids edited by hand to keep the run without
        // gaps. The "//102 counters" note below must be kept in step with the real length.
        final CounterProperties[] pmUlInterferenceReportCounters = {
                new CounterProperties("pmRadioRecInterferencePwrBrPrb1",     1572864, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb2",     1572865, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb3",     1572866, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb4",     1572867, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb5",     1572868, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb6",     1572869, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb7",     1572870, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb8",     1572871, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb9",     1572872, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb10",     1572873, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb11",     1572874, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb12",     1572875, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb13",     1572876, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb14",     1572877, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb15",     1572878, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb16",     1572879, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb17",     1572880, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb18",     1572881, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb19",     1572882, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb20",     1572883, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb21",     1572884, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb22",     1572885, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb23",     1572886, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb24",     1572887, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb25",     1572888, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb26",     1572889, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb27",     1572890, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb28",     1572891, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb29",     1572892, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb30",     1572893, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb31",     1572894, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb32",     1572895, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb33",     1572896, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb34",     1572897, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb35",     1572898, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb36",     1572899, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb37",     1572900, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb38",     1572901, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb39",     1572902, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb40",     1572903, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb41",     1572904, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb42",     1572905, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb43",     1572906, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb44",     1572907, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb45",     1572908, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb46",     1572909, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb47",     1572910, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb48",     1572911, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb49",     1572912, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb50",     1572913, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb51",     1572914, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb52",     1572915, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb53",     1572916, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb54",     1572917, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb55",     1572918, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb56",     1572919, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb57",     1572920, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb58",     1572921, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb59",     1572922, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb60",     1572923, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb61",     1572924, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb62",     1572925, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb63",     1572926, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb64",     1572927, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb65",     1572928, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb66",     1572929, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb67",     1572930, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb68",     1572931, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb69",     1572932, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb70",     1572933, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb71",     1572934, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb72",     1572935, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb73",     1572936, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb74",     1572937, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb75",     1572938, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb76",     1572939, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb77",     1572940, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb78",     1572941, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb79",     1572942, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb80",     1572943, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb81",     1572944, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb82",     1572945, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb83",     1572946, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb84",     1572947, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb85",     1572948, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb86",     1572949, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb87",     1572950, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb88",     1572951, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb89",     1572952, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb90",     1572953, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb91",     1572954, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb92",     1572955, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb93",     1572956, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb94",     1572957, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb95",     1572958, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb96",     1572959, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb97",     1572960, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb98",     1572961, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb99",     1572962, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb100",     1572963, 2, 0, true),
                new CounterProperties("pmZtemporary104",     1572964, 2, 0, true),
                new CounterProperties("pmZtemporary105",     1572965, 2, 0, true)
        }; //102 counters
        // The array literal and every CounterProperties in it are created anew on each call, so a
        // caller that changes the returned array does not affect later calls.
        return pmUlInterferenceReportCounters;
    }

    /**
     * Ten entries with ids 1638400 (25 * 65536) to 1638409, in array order. The eight pmRim
     * entries pass 1 as the third argument and the two pmZtemporary entries pass 2; all pass 0 and
     * true.
     */
    private static CounterProperties[] setExternalGeranCellCounters() {
        // The same eight pmRim names appear in the UTRAN FDD group with other ids, so a name alone
        // does not tell the two groups apart; the id does. The comma after the last entry is
        // allowed in a Java array initializer and adds no element, so the length stays 10.
        final CounterProperties[] pmExternalGeranCellCounters = {
                new CounterProperties("pmRimAssocAtt", 1638400, 1, 0, true),
                new CounterProperties("pmRimAssocSucc", 1638401, 1, 0, true),
                new CounterProperties("pmRimUpdateReceived", 1638402, 1, 0, true),
                new CounterProperties("pmRimUpdateAckSent", 1638403, 1, 0, true),
                new CounterProperties("pmRimAssocTO", 1638404, 1, 0, true),
                new CounterProperties("pmRimAssocAttRetry", 1638405, 1, 0, true),
                new CounterProperties("pmRimAssocRemoved", 1638406, 1, 0, true),
                new CounterProperties("pmRimReportErr", 1638407, 1, 0, true),
                new CounterProperties("pmZtemporary98", 1638408, 2, 0, true),
                new CounterProperties("pmZtemporary99", 1638409, 2, 0, true), 
        };
        // A new array is built on each call, as in the other groups.
        return pmExternalGeranCellCounters;
    }

    /**
     * Matches the GERAN group position for position, with the base moved to 1703936 (26 * 65536).
     * For example, pmRimAssocAtt is 1703936 here against 1638400 there, and pmRimReportErr is base
     * + 7 in both. Only the two pmZtemporary names differ (100 and 101 here, 98 and 99 there).
     */
    private static CounterProperties[] setExternalUtranCellFDDCounters() {
        // The comma after the last entry adds no element; the length is 10 and the ids run from
        // 1703936 to 1703945.
        final CounterProperties[] externalUtranCellFDDCounters = {
                new CounterProperties("pmRimAssocAtt", 1703936, 1, 0, true),
                new CounterProperties("pmRimAssocSucc", 1703937, 1, 0, true),
                new CounterProperties("pmRimUpdateReceived", 1703938, 1, 0, true),
                new CounterProperties("pmRimUpdateAckSent", 1703939, 1, 0, true),
                new CounterProperties("pmRimAssocTO", 1703940, 1, 0, true),
                new CounterProperties("pmRimAssocAttRetry", 1703941, 1, 0, true),
                new CounterProperties("pmRimAssocRemoved", 1703942, 1, 0, true),
                new CounterProperties("pmRimReportErr", 1703943, 1, 0, true),
                new CounterProperties("pmZtemporary100", 1703944, 2, 0, true),
                new CounterProperties("pmZtemporary101", 1703945, 2, 0, true), 
        };
        return externalUtranCellFDDCounters;
    }

    /**
     * Four distribution counters, each a head entry followed directly by its Sub entries. The
     * head's fourth argument equals the head plus its Subs, and every Sub passes 0.
     * pmAdjustAccessMpLoadCtrlDistr passes 21 with Sub1 to Sub20, and each of the three pmDuIntens
     * heads passes 23 with Sub1 to Sub22. In total 21 + 3 * 23 = 90, which matches the ids 1769472
     * (27 * 65536) to 1769561.
     */
    private static CounterProperties[] setMpProcessingResourceCounters() {
        // Sub entries stay directly after their head, in Sub order, with ids continuing the run.
        // Adding a Sub means raising the head's fourth argument by one, and every later id moves
        // up by one to keep the run without gaps. All entries here pass 5 as the third argument.
        final CounterProperties[] mpProcessingResourceCounters = {
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistr", 1769472, 5, 21, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub1", 1769473, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub2", 1769474, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub3", 1769475, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub4", 1769476, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub5", 1769477, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub6", 1769478, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub7", 1769479, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub8", 1769480, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub9", 1769481, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub10", 1769482, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub11", 1769483, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub12", 1769484, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub13", 1769485, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub14", 1769486, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub15", 1769487, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub16", 1769488, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub17", 1769489, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub18", 1769490, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub19", 1769491, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub20", 1769492, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistr", 1769493, 5, 23, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub1", 1769494, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub2", 1769495, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub3", 1769496, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub4", 1769497, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub5", 1769498, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub6", 1769499, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub7", 1769500, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub8", 1769501, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub9", 1769502, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub10", 1769503, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub11", 1769504, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub12", 1769505, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub13", 1769506, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub14", 1769507, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub15", 1769508, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub16", 1769509, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub17", 1769510, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub18", 1769511, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub19", 1769512, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub20", 1769513, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub21", 1769514, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub22", 1769515, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistr", 1769516, 5, 23, true),
                new CounterProperties("pmDuIntensHoReqDistrSub1", 1769517, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub2", 1769518, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub3", 1769519, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub4", 1769520, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub5", 1769521, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub6", 1769522, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub7", 1769523, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub8", 1769524, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub9", 1769525, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub10", 1769526, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub11", 1769527, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub12", 1769528, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub13", 1769529, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub14", 1769530, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub15", 1769531, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub16", 1769532, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub17", 1769533, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub18", 1769534, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub19", 1769535, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub20", 1769536, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub21", 1769537, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub22", 1769538, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistr", 1769539, 5, 23, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub1", 1769540, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub2", 1769541, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub3", 1769542, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub4", 1769543, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub5", 1769544, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub6", 1769545, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub7", 1769546, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub8", 1769547, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub9", 1769548, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub10", 1769549, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub11", 1769550, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub12", 1769551, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub13", 1769552, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub14", 1769553, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub15", 1769554, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub16", 1769555, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub17", 1769556, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub18", 1769557, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub19", 1769558, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub20", 1769559, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub21", 1769560, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub22", 1769561, 5, 0, true)
        }; // 90 counters
        // The "// 90 counters" note above counts heads and Subs together, not the four heads
        // alone.
        return mpProcessingResourceCounters;
    }

    //-------------------------------------------------------------------------
    //FAKE counters
    private static CounterProperties[] setFakeCounters() {
        // Fifty-one entries with ids 1835008 (28 * 65536) to 1835058, in array order. The
        // head-and-Sub rule holds here too. pmFakePdf passes 4 with Sub1 to Sub3, pmFakeEventToPdf
        // passes 3 with Sub1 and Sub2, and pmFakeEventToPdfBin passes 16 with Sub1 to Sub15. Each
        // Sub repeats its head's third argument (5 or 8) and passes 0 as the fourth. The third
        // argument does not follow from the name: pmFakeMax passes 1 while pmFakeMax2 and
        // pmFakeMax64 pass 7, so read the argument itself. pmFakeUnsupported is the only entry in
        // this class that passes false as the fifth argument. The comma after pmFakeUsingMcsParam
        // adds no element.
        final CounterProperties[] fakeCounters = {
                new CounterProperties("pmFakePeg", 1835008, 1, 0, true), // PEG counter
                new CounterProperties("pmFakePdf", 1835009, 5, 4, true), // PDF counter
                new CounterProperties("pmFakePdfSub1", 1835010, 5, 0, true),
                new CounterProperties("pmFakePdfSub2", 1835011, 5, 0, true),
                new CounterProperties("pmFakePdfSub3", 1835012, 5, 0, true),
                new CounterProperties("pmFakeAcc", 1835013, 2, 0, true), // ACCUMULATOR counter
                new CounterProperties("pmFakeScan", 1835014, 3, 0, true), // SCAN counter
                new CounterProperties("pmFakeSqr", 1835015, 4, 0, true), // SQR counter
                new CounterProperties("pmFakeAccBasedMax", 1835016, 7, 0, true), // ACCUM_MAX counter
                new CounterProperties("pmFakeMax", 1835017, 1, 0, true), // MAX counter
                new CounterProperties("pmFakeAcc2", 1835018, 2, 0, true), // ACCUMULATOR counter 2
                new CounterProperties("pmFakeScan2", 1835019, 3, 0, true), // SCAN counter 2
                new CounterProperties("pmFakeMax2", 1835020, 7, 0, true), // ACCUM_MAX counter 2
                new CounterProperties("pmFakeEventToPeg", 1835021, 1, 0, true), // EVENT TO PEG
                new CounterProperties("pmFakeEventTo64Peg", 1835022, 1, 0, true), // EVENT TO PEG 64
                new CounterProperties("pmFakeAcc64", 1835023, 2, 0, true), // ACCUMULATOR counter 64
                new CounterProperties("pmFakeScan64", 1835024, 3, 0, true), // SCAN counter 64
                new CounterProperties("pmFakeSqr64", 1835025, 4, 0, true), // SQR counter 64
                new CounterProperties("pmFakeMax64", 1835026, 7, 0, true), // ACCUM_MAX counter 64
                new CounterProperties("pmFakePeg64", 1835027, 1, 0, true), // PEG counter 64
                new CounterProperties("pmFakeUnsupported", 1835028, 1, 0, false), // UNSUPPORTED counter
                new CounterProperties("pmFakeEventToPegFilter", 1835029, 1, 0, true), // EVENT TO PEG
                new CounterProperties("pmFakeEvent1SumDef", 1835030, 2, 0, true), // ACCUMULATOR Event 1 def
                new CounterProperties("pmFakeEvent1SamplDef", 1835031, 3, 0, true), // SAMPLING Event 1 def
                new CounterProperties("pmFakeEvent1SqrDef", 1835032, 4, 0, true), // SQR counter Event 1 def
                new CounterProperties("pmFakeEvent2SumDef", 1835033, 2, 0, true), // ACCUMULATOR Event 2 def
                new CounterProperties("pmFakeEvent2SamplDef", 1835034, 3, 0, true), // SCAN counter Event 2 def
                new CounterProperties("pmFakeEventToPdf", 1835035, 5, 3, true), // PDF counter
                new CounterProperties("pmFakeEventToPdfSub1", 1835036, 5, 0, true),
                new CounterProperties("pmFakeEventToPdfSub2", 1835037, 5, 0, true),
                new CounterProperties("pmFakeArrayCount", 1835038, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeArraySum", 1835039, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeArrayNotSum", 1835040, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeMin", 1835041, 1, 0, true), // MIN counter
                new CounterProperties("pmFakeEventToPdfBin", 1835042, 8, 16, true), // PDF_BIN counter
                new CounterProperties("pmFakeEventToPdfBinSub1", 1835043, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub2", 1835044, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub3", 1835045, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub4", 1835046, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub5", 1835047, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub6", 1835048, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub7", 1835049, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub8", 1835050, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub9", 1835051, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub10", 1835052, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub11", 1835053, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub12", 1835054, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub13", 1835055, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub14", 1835056, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub15", 1835057, 8, 0, true),
                new CounterProperties("pmFakeUsingMcsParam", 1835058, 1, 0, true),
        };
        // A new array with new CounterProperties objects is returned on each call.
        return fakeCounters;
    }
}
