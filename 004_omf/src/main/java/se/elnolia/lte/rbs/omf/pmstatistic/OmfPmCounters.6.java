package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Builds fixed counter tables, one per method. In every table an entry's id equals a base plus its
 * array index. The bases step by 65536: 1179648 (0x120000), 1245184 (0x130000), and so on up to
 * 1507328 (0x170000).
 */
public class OmfPmCounters {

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

}
