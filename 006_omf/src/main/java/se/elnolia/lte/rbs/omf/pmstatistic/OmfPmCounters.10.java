package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Fixed tables of counter definitions, one builder per group. In every table the id is the group's
 * first id plus the array index, so an entry inserted mid-table shifts the ids of everything after
 * it.
 */
public class OmfPmCounters {

    /**
     * Ten entries with ids 1572864 to 1572873. The first eight names match the next table's; only
     * the id base and the last two names differ.
     */
    private static CounterProperties[] setExternalGeranCellCounters() {
        // The size is fixed, so a new entry needs a larger array or it fails with
        // ArrayIndexOutOfBoundsException. A size larger than the entries set leaves null slots.
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmRimAssocAtt", 1572864,
                1, 0, true);
        counters[1] = new CounterProperties("pmRimAssocSucc", 1572865,
                1, 0, true);
        counters[2] = new CounterProperties("pmRimUpdateReceived", 1572866,
                1, 0, true);
        counters[3] = new CounterProperties("pmRimUpdateAckSent", 1572867,
                1, 0, true);
        counters[4] = new CounterProperties("pmRimAssocTO", 1572868,
                1, 0, true);
        counters[5] = new CounterProperties("pmRimAssocAttRetry", 1572869,
                1, 0, true);
        counters[6] = new CounterProperties("pmRimAssocRemoved", 1572870,
                1, 0, true);
        counters[7] = new CounterProperties("pmRimReportErr", 1572871,
                1, 0, true);
        counters[8] = new CounterProperties("pmZtemporary98", 1572872,
                2, 0, true);
        counters[9] = new CounterProperties("pmZtemporary99", 1572873,
                2, 0, true);
        return counters;
    }

    /**
     * Same layout as the previous table, with ids 1638400 to 1638409.
     */
    private static CounterProperties[] setExternalUtranCellFDDCounters() {
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmRimAssocAtt", 1638400,
                1, 0, true);
        counters[1] = new CounterProperties("pmRimAssocSucc", 1638401,
                1, 0, true);
        counters[2] = new CounterProperties("pmRimUpdateReceived", 1638402,
                1, 0, true);
        counters[3] = new CounterProperties("pmRimUpdateAckSent", 1638403,
                1, 0, true);
        counters[4] = new CounterProperties("pmRimAssocTO", 1638404,
                1, 0, true);
        counters[5] = new CounterProperties("pmRimAssocAttRetry", 1638405,
                1, 0, true);
        counters[6] = new CounterProperties("pmRimAssocRemoved", 1638406,
                1, 0, true);
        counters[7] = new CounterProperties("pmRimReportErr", 1638407,
                1, 0, true);
        counters[8] = new CounterProperties("pmZtemporary100", 1638408,
                2, 0, true);
        counters[9] = new CounterProperties("pmZtemporary101", 1638409,
                2, 0, true);
        return counters;
    }

    /**
     * 103 slots made up of four distributions (21 + 23 + 23 + 23), two single entries, and one
     * distribution of 11 (90 + 2 + 11 = 103).
     */
    private static CounterProperties[] setMpProcessingResourceCounters() {
        CounterProperties[] counters = new CounterProperties[103];
        // The fourth argument, 21, counts this entry plus the 20 sub-entries filled by the loop.
        // It must change together with the loop bound and the array size.
        counters[0] = new CounterProperties(
                "pmAdjustAccessMpLoadCtrlDistr", 1703936, 5, 21, true);
        // Sub-counters of the distribution, numbered from 1
        for (int i = 0; i < 20; i++) {
            // Worked case for i = 0: slot 1 gets id 1703937 = 1703936 + 1 and the name
            // "pmAdjustAccessMpLoadCtrlDistrSub1". The index and id stay one ahead of i because
            // slot 0 holds the parent.
            counters[i + 1] = new CounterProperties((new StringBuffer(
                    "pmAdjustAccessMpLoadCtrlDistrSub").append(i + 1))
                    .toString(), 1703937 + i, 5, 0, true);
        }
        // Starts at slot 21 with id 1703936 + 21. The value 23 covers this entry and its 22 subs.
        counters[21] = new CounterProperties(
                "pmDuIntensHoRrcConnReqDistr", 1703957, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 22] = new CounterProperties((new StringBuffer(
                    "pmDuIntensHoRrcConnReqDistrSub").append(i + 1))
                    .toString(), 1703958 + i, 5, 0, true);
        }
        counters[44] = new CounterProperties(
                "pmDuIntensHoReqDistr", 1703980, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 45] = new CounterProperties((new StringBuffer(
                    "pmDuIntensHoReqDistrSub").append(i + 1)).toString(),
                    1703981 + i, 5, 0, true);
        }
        counters[67] = new CounterProperties(
                "pmDuIntensRrcConnReqDistr", 1704003, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 68] = new CounterProperties((new StringBuffer(
                    "pmDuIntensRrcConnReqDistrSub").append(i + 1)).toString(),
                    1704004 + i, 5, 0, true);
        }
        // These two single entries sit between distributions, so later slots and ids begin at 92.
        counters[90] = new CounterProperties("pmZtemporary108", 1704026,
                2, 0, true);
        counters[91] = new CounterProperties("pmZtemporary109", 1704027,
                2, 0, true);
        // 11 covers this entry and the 10 subs in slots 93 to 102, which is the end of the array.
        counters[92] = new CounterProperties("pmProcessorLoadLcDistr",
                1704028, 5, 11, true);
        for (int i = 0; i < 10; i++) {
            counters[i + 93] = new CounterProperties((new StringBuffer(
                    "pmProcessorLoadLcDistrSub").append(i + 1)).toString(),
                    1704029 + i, 5, 0, true);
        }
        return counters;
    }

    private static CounterProperties[] setGtpPathCounters() {
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmEchoReqSent", 1769472,
                1, 0, true);
        counters[1] = new CounterProperties("pmEchoRespRejRcvd", 1769473,
                1, 0, true);
        counters[2] = new CounterProperties("pmEchoRespAccRcvd", 1769474,
                1, 0, true);
        // The RTD and PDV entries use the longer constructor. All seven pass "" and the same fixed
        // ManagedElement path, so a change to one path belongs in all seven.
        counters[3] = new CounterProperties("pmRTDMax", 1769475, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[4] = new CounterProperties("pmRTDMin", 1769476, 6, 0,
                true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[5] = new CounterProperties("pmRTDAvg", 1769477, 6, 0,
                true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[6] = new CounterProperties("pmRTD99p", 1769478,
                6, 0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[7] = new CounterProperties("pmPDVFwdMax", 1769479, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[8] = new CounterProperties("pmPDVFwdAvg", 1769480, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[9] = new CounterProperties("pmPDVFwd99p", 1769481,
                6, 0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        return counters;
    }

    /**
     * 55 entries with ids 1835008 to 1835062. Each distribution's fourth argument is one more than
     * its sub count: 4/3, 3/2, 16/15 and 3/2.
     */
    private static CounterProperties[] setFakeCounters() {
        CounterProperties[] counters = new CounterProperties[55];
        counters[0] = new CounterProperties("pmFakePeg", 1835008, 1, 0, true);
        counters[1] = new CounterProperties("pmFakePdf", 1835009, 5, 4, true);
        for (int i = 0; i < 3; i++) {
            counters[i + 2] = new CounterProperties((new StringBuffer(
                    "pmFakePdfSub").append(i + 1)).toString(), 1835010 + i, 5, 0,
                    true);
        }
        counters[5] = new CounterProperties("pmFakeAcc", 1835013, 2, 0,
                true);
        counters[6] = new CounterProperties("pmFakeScan", 1835014, 3, 0, true);
        counters[7] = new CounterProperties("pmFakeSqr", 1835015, 4, 0, true);
        counters[8] = new CounterProperties("pmFakeAccBasedMax", 1835016, 7, 0, true);
        counters[9] = new CounterProperties("pmFakeMax", 1835017, 1, 0, true);
        counters[10] = new CounterProperties("pmFakeAcc2", 1835018, 2, 0,
                true);
        counters[11] = new CounterProperties("pmFakeScan2", 1835019, 3, 0, true);
        counters[12] = new CounterProperties("pmFakeMax2", 1835020, 7, 0, true);
        counters[13] = new CounterProperties("pmFakeEventToPeg", 1835021, 1, 0,
                true);
        counters[14] = new CounterProperties("pmFakeEventTo64Peg", 1835022, 1,
                0, true);
        counters[15] = new CounterProperties("pmFakeAcc64", 1835023, 2, 0,
                true);
        counters[16] = new CounterProperties("pmFakeScan64", 1835024, 3, 0, true);
        counters[17] = new CounterProperties("pmFakeSqr64", 1835025, 4, 0,
                true);
        counters[18] = new CounterProperties("pmFakeMax64", 1835026, 7, 0, true);
        counters[19] = new CounterProperties("pmFakePeg64", 1835027, 1, 0,
                true);
        // This is the only entry in these tables whose last argument is false.
        counters[20] = new CounterProperties("pmFakeUnsupported", 1835028, 1, 0, false);
        counters[21] = new CounterProperties("pmFakeEventToPegFilter", 1835029, 1, 0, true);
        counters[22] = new CounterProperties("pmFakeEvent1SumDef", 1835030, 2, 0, true);
        counters[23] = new CounterProperties("pmFakeEvent1SamplDef", 1835031, 3, 0, true);
        counters[24] = new CounterProperties("pmFakeEvent1SqrDef", 1835032, 4, 0, true);
        counters[25] = new CounterProperties("pmFakeEvent2SumDef", 1835033, 2, 0, true);
        counters[26] = new CounterProperties("pmFakeEvent2SamplDef", 1835034, 3, 0, true);
        counters[27] = new CounterProperties("pmFakeEventToPdf", 1835035, 5, 3, true);
        for (int i = 0; i < 2; i++) {
            counters[i + 28] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfSub").append(i + 1)).toString(), 1835036 + i, 5, 0,
                    true);
        }
        counters[30] = new CounterProperties("pmFakeArrayCount", 1835038, 2, 0,
                true);
        counters[31] = new CounterProperties("pmFakeArraySum", 1835039, 2, 0, true);
        counters[32] = new CounterProperties("pmFakeArrayNotSum", 1835040, 2, 0,
                true);
        counters[33] = new CounterProperties("pmFakeMin", 1835041, 1, 0, true);
        // This one uses type 8 rather than 5, and its 15 subs carry type 8 as well.
        counters[34] = new CounterProperties("pmFakeEventToPdfBin", 1835042, 8,
                16, true);
        for (int i = 0; i < 15; i++) {
            counters[i + 35] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfBinSub").append(i + 1)).toString(), 1835043 + i,
                    8, 0, true);
        }
        counters[50] = new CounterProperties("pmFakeUsingMcsParam", 1835058, 1, 0, true);
        counters[51] = new CounterProperties("pmFakeEventToPdfEnum", 1835059, 5, 3, true);
        for (int i = 0; i < 2; i++) {
            counters[i + 52] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfEnumSub").append(i + 1)).toString(), 1835060 + i, 5, 0,
                    true);
        }
        // Last slot, index 54, so the array size is 55.
        counters[54] = new CounterProperties("pmFakeEventToPegArithmetic", 1835062, 1, 0, true);
        return counters;
    }

}
