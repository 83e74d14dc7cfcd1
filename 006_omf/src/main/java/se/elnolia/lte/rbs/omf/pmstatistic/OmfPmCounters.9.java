package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Private helper methods that each build an array of counter descriptions for one group of PM counters.
 */
public class OmfPmCounters {

    /**
     * Every group uses the same layout. The array length fixes how many counters the group has,
     * and each id is the group's base plus the array index, here 1179648 + 0 to 1179648 + 7. The
     * bases are 65536 apart (1179648, 1245184, 1310720, 1376256, 1441792, 1507328), so no group
     * here is large enough for its ids to reach the next group's base.
     */
    private static CounterProperties[] setCdma20001xRttCellRelationCounters() {
        // The length must match the assignments below. A short array throws
        // ArrayIndexOutOfBoundsException, and a long one is returned with trailing null slots.
        CounterProperties[] counters = new CounterProperties[8];
        counters[0] = new CounterProperties("pmHoPrepAttCsfb",
                1179648, 1, 0, true);
        counters[1] = new CounterProperties("pmHoPrepSuccCsfb",
                1179649, 1, 0, true);
        counters[2] = new CounterProperties("pmHoPrepAttCsfbEm",
                1179650, 1, 0, true);
        counters[3] = new CounterProperties("pmHoPrepSuccCsfbEm",
                1179651, 1, 0, true);
        counters[4] = new CounterProperties("pmHoPrepAtt1xRttSrvcc",
                1179652, 1, 0, true);
        counters[5] = new CounterProperties("pmHoPrepSucc1xRttSrvcc",
                1179653, 1, 0, true);
        // The pmZtemporary entries take 2 as third argument, where the named handover counters in
        // this group take 1.
        counters[6] = new CounterProperties("pmZtemporary96",
                1179654, 2, 0, true);
        counters[7] = new CounterProperties("pmZtemporary97",
                1179655, 2, 0, true);
        return counters;
    }

    /**
     * pmAtoMeasuredUe sits at index 3, after the two temporary counters, so its id is 1245184 + 3
     * = 1245187. A counter appended at index 4 would take 1245188 to keep id equal to base plus
     * index.
     */
    private static CounterProperties[] setUtranFreqRelationCounters() {
        CounterProperties[] counters = new CounterProperties[4];
        counters[0] = new CounterProperties("pmLbMeasuredUe",
                1245184, 1, 0, true);
        counters[1] = new CounterProperties("pmZtemporary106",
                1245185, 2, 0, true);
        counters[2] = new CounterProperties("pmZtemporary107",
                1245186, 2, 0, true);
        counters[3] = new CounterProperties("pmAtoMeasuredUe",
                1245187, 1, 0, true);
        return counters;
    }

    /**
     * Nine counters with ids 1310720 to 1310728. Only the last two are temporary entries with
     * third argument 2.
     */
    private static CounterProperties[] setGeranCellRelationCounters() {
        CounterProperties[] counters = new CounterProperties[9];
        counters[0] = new CounterProperties("pmHoPrepAtt",
                1310720, 1, 0, true);
        counters[1] = new CounterProperties("pmHoPrepSucc",
                1310721, 1, 0, true);
        counters[2] = new CounterProperties("pmHoExeAtt",
                1310722, 1, 0, true);
        counters[3] = new CounterProperties("pmHoExeSucc",
                1310723, 1, 0, true);
        counters[4] = new CounterProperties("pmHoPrepCancel",
                1310724, 1, 0, true);
        counters[5] = new CounterProperties("pmHoPrepCancelReest",
                1310725, 1, 0, true);
        counters[6] = new CounterProperties("pmHoExeCancel",
                1310726, 1, 0, true);
        counters[7] = new CounterProperties("pmZtemporary94",
                1310727, 2, 0, true);
        counters[8] = new CounterProperties("pmZtemporary95",
                1310728, 2, 0, true);
        return counters;
    }

    /**
     * The two temporary counters sit at indexes 2 and 3, between named MBMS counters, and ids
     * still equal base plus index. For example, pmMbmsSessionUpdateFailNotSupp at index 4 has
     * 1376256 + 4 = 1376260. Inserting an entry in the middle would shift the id of every later
     * entry.
     */
    private static CounterProperties[] setMceFunctionCounters() {
        CounterProperties[] counters = new CounterProperties[14];
        counters[0] = new CounterProperties("pmMbmsSessionEstabFailNotSupp",
                1376256, 1, 0, true);
        counters[1] = new CounterProperties("pmMbmsSessionStopMmeNoSession",
                1376257, 1, 0, true);
        counters[2] = new CounterProperties("pmZtemporary102",
                1376258, 2, 0, true);
        counters[3] = new CounterProperties("pmZtemporary103",
                1376259, 2, 0, true);
        counters[4] = new CounterProperties("pmMbmsSessionUpdateFailNotSupp",
                1376260, 1, 0, true);
        counters[5] = new CounterProperties("pmMbmsSessionEstabAtt",
                1376261, 1, 0, true);
        counters[6] = new CounterProperties("pmMbmsSessionEstabSucc",
                1376262, 1, 0, true);
        counters[7] = new CounterProperties("pmMbmsSessionEstabFailUpdate",
                1376263, 1, 0, true);
        counters[8] = new CounterProperties("pmMbmsSessionUpdateAtt",
                1376264, 1, 0, true);
        counters[9] = new CounterProperties("pmMbmsSessionUpdateSucc",
                1376265, 1, 0, true);
        counters[10] = new CounterProperties("pmMbmsSessionUpdateFailParam",
                1376266, 1, 0, true);
        counters[11] = new CounterProperties("pmMbmsSessionStopMme",
                1376267, 1, 0, true);
        counters[12] = new CounterProperties("pmMbmsSessionStopAuditTimer",
                1376268, 1, 0, true);
        counters[13] = new CounterProperties("pmMbmsSessionEnd",
                1376269, 1, 0, true);
        return counters;
    }

    /**
     * Builds one ratio counter and its ten numbered Sub counters. All of them take 5 as third
     * argument and use ids 1441792 to 1441802.
     */
    private static CounterProperties[] setAdmissionControlCounters() {
        CounterProperties[] counters = new CounterProperties[11];
        // The parent entry is the only one in this class with a non-zero fourth argument. Its 11
        // equals the array length, the parent plus its ten Sub entries. If the loop bound or the
        // array size changes, this value no longer matches unless it is changed too.
        counters[0] = new CounterProperties("pmAdmNrRrcUnknownArpRatio",
                1441792, 5, 11, true);
        // Indexes 1 to 10 come from one loop, so the slot, the name suffix and the id all move
        // with i. For i = 0 that gives counters[1], "pmAdmNrRrcUnknownArpRatioSub1" and 1441793.
        // For i = 9 it gives counters[10], "pmAdmNrRrcUnknownArpRatioSub10" and 1441802. Raising
        // the bound past 10 without enlarging the array makes the last writes throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            counters[i + 1] = new CounterProperties("pmAdmNrRrcUnknownArpRatioSub" + (i + 1),
                    1441793 + i, 5, 0, true);
        }
        return counters;
    }

    /**
     * 100 per-PRB counters come first, followed by two temporary counters, all with third argument
     * 2. For counters[k] with k below 100, the name suffix is k + 1 and the id is 1507328 + k. For
     * example, counters[99] is "pmRadioRecInterferencePwrBrPrb100" with id 1507427. The
     * temporaries take indexes 100 and 101 and ids 1507428 and 1507429.
     */
    private static CounterProperties[] setPmUlInterferenceReportCounters() {
        // Length 102 is the 100 PRB entries plus the two temporaries.
        CounterProperties[] counters = new CounterProperties[102];
        counters[0] = new CounterProperties("pmRadioRecInterferencePwrBrPrb1",
                1507328, 2, 0, true);
        counters[1] = new CounterProperties("pmRadioRecInterferencePwrBrPrb2",
                1507329, 2, 0, true);
        counters[2] = new CounterProperties("pmRadioRecInterferencePwrBrPrb3",
                1507330, 2, 0, true);
        counters[3] = new CounterProperties("pmRadioRecInterferencePwrBrPrb4",
                1507331, 2, 0, true);
        counters[4] = new CounterProperties("pmRadioRecInterferencePwrBrPrb5",
                1507332, 2, 0, true);
        counters[5] = new CounterProperties("pmRadioRecInterferencePwrBrPrb6",
                1507333, 2, 0, true);
        counters[6] = new CounterProperties("pmRadioRecInterferencePwrBrPrb7",
                1507334, 2, 0, true);
        counters[7] = new CounterProperties("pmRadioRecInterferencePwrBrPrb8",
                1507335, 2, 0, true);
        counters[8] = new CounterProperties("pmRadioRecInterferencePwrBrPrb9",
                1507336, 2, 0, true);
        counters[9] = new CounterProperties("pmRadioRecInterferencePwrBrPrb10",
                1507337, 2, 0, true);
        counters[10] = new CounterProperties("pmRadioRecInterferencePwrBrPrb11",
                1507338, 2, 0, true);
        counters[11] = new CounterProperties("pmRadioRecInterferencePwrBrPrb12",
                1507339, 2, 0, true);
        counters[12] = new CounterProperties("pmRadioRecInterferencePwrBrPrb13",
                1507340, 2, 0, true);
        counters[13] = new CounterProperties("pmRadioRecInterferencePwrBrPrb14",
                1507341, 2, 0, true);
        counters[14] = new CounterProperties("pmRadioRecInterferencePwrBrPrb15",
                1507342, 2, 0, true);
        counters[15] = new CounterProperties("pmRadioRecInterferencePwrBrPrb16",
                1507343, 2, 0, true);
        counters[16] = new CounterProperties("pmRadioRecInterferencePwrBrPrb17",
                1507344, 2, 0, true);
        counters[17] = new CounterProperties("pmRadioRecInterferencePwrBrPrb18",
                1507345, 2, 0, true);
        counters[18] = new CounterProperties("pmRadioRecInterferencePwrBrPrb19",
                1507346, 2, 0, true);
        counters[19] = new CounterProperties("pmRadioRecInterferencePwrBrPrb20",
                1507347, 2, 0, true);
        counters[20] = new CounterProperties("pmRadioRecInterferencePwrBrPrb21",
                1507348, 2, 0, true);
        counters[21] = new CounterProperties("pmRadioRecInterferencePwrBrPrb22",
                1507349, 2, 0, true);
        counters[22] = new CounterProperties("pmRadioRecInterferencePwrBrPrb23",
                1507350, 2, 0, true);
        counters[23] = new CounterProperties("pmRadioRecInterferencePwrBrPrb24",
                1507351, 2, 0, true);
        counters[24] = new CounterProperties("pmRadioRecInterferencePwrBrPrb25",
                1507352, 2, 0, true);
        counters[25] = new CounterProperties("pmRadioRecInterferencePwrBrPrb26",
                1507353, 2, 0, true);
        counters[26] = new CounterProperties("pmRadioRecInterferencePwrBrPrb27",
                1507354, 2, 0, true);
        counters[27] = new CounterProperties("pmRadioRecInterferencePwrBrPrb28",
                1507355, 2, 0, true);
        counters[28] = new CounterProperties("pmRadioRecInterferencePwrBrPrb29",
                1507356, 2, 0, true);
        counters[29] = new CounterProperties("pmRadioRecInterferencePwrBrPrb30",
                1507357, 2, 0, true);
        counters[30] = new CounterProperties("pmRadioRecInterferencePwrBrPrb31",
                1507358, 2, 0, true);
        counters[31] = new CounterProperties("pmRadioRecInterferencePwrBrPrb32",
                1507359, 2, 0, true);
        counters[32] = new CounterProperties("pmRadioRecInterferencePwrBrPrb33",
                1507360, 2, 0, true);
        counters[33] = new CounterProperties("pmRadioRecInterferencePwrBrPrb34",
                1507361, 2, 0, true);
        counters[34] = new CounterProperties("pmRadioRecInterferencePwrBrPrb35",
                1507362, 2, 0, true);
        counters[35] = new CounterProperties("pmRadioRecInterferencePwrBrPrb36",
                1507363, 2, 0, true);
        counters[36] = new CounterProperties("pmRadioRecInterferencePwrBrPrb37",
                1507364, 2, 0, true);
        counters[37] = new CounterProperties("pmRadioRecInterferencePwrBrPrb38",
                1507365, 2, 0, true);
        counters[38] = new CounterProperties("pmRadioRecInterferencePwrBrPrb39",
                1507366, 2, 0, true);
        counters[39] = new CounterProperties("pmRadioRecInterferencePwrBrPrb40",
                1507367, 2, 0, true);
        counters[40] = new CounterProperties("pmRadioRecInterferencePwrBrPrb41",
                1507368, 2, 0, true);
        counters[41] = new CounterProperties("pmRadioRecInterferencePwrBrPrb42",
                1507369, 2, 0, true);
        counters[42] = new CounterProperties("pmRadioRecInterferencePwrBrPrb43",
                1507370, 2, 0, true);
        counters[43] = new CounterProperties("pmRadioRecInterferencePwrBrPrb44",
                1507371, 2, 0, true);
        counters[44] = new CounterProperties("pmRadioRecInterferencePwrBrPrb45",
                1507372, 2, 0, true);
        counters[45] = new CounterProperties("pmRadioRecInterferencePwrBrPrb46",
                1507373, 2, 0, true);
        counters[46] = new CounterProperties("pmRadioRecInterferencePwrBrPrb47",
                1507374, 2, 0, true);
        counters[47] = new CounterProperties("pmRadioRecInterferencePwrBrPrb48",
                1507375, 2, 0, true);
        counters[48] = new CounterProperties("pmRadioRecInterferencePwrBrPrb49",
                1507376, 2, 0, true);
        counters[49] = new CounterProperties("pmRadioRecInterferencePwrBrPrb50",
                1507377, 2, 0, true);
        counters[50] = new CounterProperties("pmRadioRecInterferencePwrBrPrb51",
                1507378, 2, 0, true);
        counters[51] = new CounterProperties("pmRadioRecInterferencePwrBrPrb52",
                1507379, 2, 0, true);
        counters[52] = new CounterProperties("pmRadioRecInterferencePwrBrPrb53",
                1507380, 2, 0, true);
        counters[53] = new CounterProperties("pmRadioRecInterferencePwrBrPrb54",
                1507381, 2, 0, true);
        counters[54] = new CounterProperties("pmRadioRecInterferencePwrBrPrb55",
                1507382, 2, 0, true);
        counters[55] = new CounterProperties("pmRadioRecInterferencePwrBrPrb56",
                1507383, 2, 0, true);
        counters[56] = new CounterProperties("pmRadioRecInterferencePwrBrPrb57",
                1507384, 2, 0, true);
        counters[57] = new CounterProperties("pmRadioRecInterferencePwrBrPrb58",
                1507385, 2, 0, true);
        counters[58] = new CounterProperties("pmRadioRecInterferencePwrBrPrb59",
                1507386, 2, 0, true);
        counters[59] = new CounterProperties("pmRadioRecInterferencePwrBrPrb60",
                1507387, 2, 0, true);
        counters[60] = new CounterProperties("pmRadioRecInterferencePwrBrPrb61",
                1507388, 2, 0, true);
        counters[61] = new CounterProperties("pmRadioRecInterferencePwrBrPrb62",
                1507389, 2, 0, true);
        counters[62] = new CounterProperties("pmRadioRecInterferencePwrBrPrb63",
                1507390, 2, 0, true);
        counters[63] = new CounterProperties("pmRadioRecInterferencePwrBrPrb64",
                1507391, 2, 0, true);
        counters[64] = new CounterProperties("pmRadioRecInterferencePwrBrPrb65",
                1507392, 2, 0, true);
        counters[65] = new CounterProperties("pmRadioRecInterferencePwrBrPrb66",
                1507393, 2, 0, true);
        counters[66] = new CounterProperties("pmRadioRecInterferencePwrBrPrb67",
                1507394, 2, 0, true);
        counters[67] = new CounterProperties("pmRadioRecInterferencePwrBrPrb68",
                1507395, 2, 0, true);
        counters[68] = new CounterProperties("pmRadioRecInterferencePwrBrPrb69",
                1507396, 2, 0, true);
        counters[69] = new CounterProperties("pmRadioRecInterferencePwrBrPrb70",
                1507397, 2, 0, true);
        counters[70] = new CounterProperties("pmRadioRecInterferencePwrBrPrb71",
                1507398, 2, 0, true);
        counters[71] = new CounterProperties("pmRadioRecInterferencePwrBrPrb72",
                1507399, 2, 0, true);
        counters[72] = new CounterProperties("pmRadioRecInterferencePwrBrPrb73",
                1507400, 2, 0, true);
        counters[73] = new CounterProperties("pmRadioRecInterferencePwrBrPrb74",
                1507401, 2, 0, true);
        counters[74] = new CounterProperties("pmRadioRecInterferencePwrBrPrb75",
                1507402, 2, 0, true);
        counters[75] = new CounterProperties("pmRadioRecInterferencePwrBrPrb76",
                1507403, 2, 0, true);
        counters[76] = new CounterProperties("pmRadioRecInterferencePwrBrPrb77",
                1507404, 2, 0, true);
        counters[77] = new CounterProperties("pmRadioRecInterferencePwrBrPrb78",
                1507405, 2, 0, true);
        counters[78] = new CounterProperties("pmRadioRecInterferencePwrBrPrb79",
                1507406, 2, 0, true);
        counters[79] = new CounterProperties("pmRadioRecInterferencePwrBrPrb80",
                1507407, 2, 0, true);
        counters[80] = new CounterProperties("pmRadioRecInterferencePwrBrPrb81",
                1507408, 2, 0, true);
        counters[81] = new CounterProperties("pmRadioRecInterferencePwrBrPrb82",
                1507409, 2, 0, true);
        counters[82] = new CounterProperties("pmRadioRecInterferencePwrBrPrb83",
                1507410, 2, 0, true);
        counters[83] = new CounterProperties("pmRadioRecInterferencePwrBrPrb84",
                1507411, 2, 0, true);
        counters[84] = new CounterProperties("pmRadioRecInterferencePwrBrPrb85",
                1507412, 2, 0, true);
        counters[85] = new CounterProperties("pmRadioRecInterferencePwrBrPrb86",
                1507413, 2, 0, true);
        counters[86] = new CounterProperties("pmRadioRecInterferencePwrBrPrb87",
                1507414, 2, 0, true);
        counters[87] = new CounterProperties("pmRadioRecInterferencePwrBrPrb88",
                1507415, 2, 0, true);
        counters[88] = new CounterProperties("pmRadioRecInterferencePwrBrPrb89",
                1507416, 2, 0, true);
        counters[89] = new CounterProperties("pmRadioRecInterferencePwrBrPrb90",
                1507417, 2, 0, true);
        counters[90] = new CounterProperties("pmRadioRecInterferencePwrBrPrb91",
                1507418, 2, 0, true);
        counters[91] = new CounterProperties("pmRadioRecInterferencePwrBrPrb92",
                1507419, 2, 0, true);
        counters[92] = new CounterProperties("pmRadioRecInterferencePwrBrPrb93",
                1507420, 2, 0, true);
        counters[93] = new CounterProperties("pmRadioRecInterferencePwrBrPrb94",
                1507421, 2, 0, true);
        counters[94] = new CounterProperties("pmRadioRecInterferencePwrBrPrb95",
                1507422, 2, 0, true);
        counters[95] = new CounterProperties("pmRadioRecInterferencePwrBrPrb96",
                1507423, 2, 0, true);
        counters[96] = new CounterProperties("pmRadioRecInterferencePwrBrPrb97",
                1507424, 2, 0, true);
        counters[97] = new CounterProperties("pmRadioRecInterferencePwrBrPrb98",
                1507425, 2, 0, true);
        counters[98] = new CounterProperties("pmRadioRecInterferencePwrBrPrb99",
                1507426, 2, 0, true);
        counters[99] = new CounterProperties("pmRadioRecInterferencePwrBrPrb100",
                1507427, 2, 0, true);
        counters[100] = new CounterProperties("pmZtemporary104",
                1507428, 2, 0, true);
        counters[101] = new CounterProperties("pmZtemporary105",
                1507429, 2, 0, true);
        return counters;
    }

}
