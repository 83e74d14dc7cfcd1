package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Holds private static builders that return arrays of CounterProperties, one array per managed
 * object class.
 */
public class OmfPmCounters {

    /**
     * Builds a new array of EUtranCellRelation counter definitions on each call. Every numeric id
     * equals 327680 plus the array index. For example, index 0 gets 327680, index 18 gets 327698,
     * and index 66 gets 327746. Keep that relation when inserting or reordering entries, so that
     * ids stay consecutive and unique. Every entry passes 0 and true as its last two arguments.
     * The third argument is 2 for the pmZtemporary entries and 1 for all others.
     */
    private static CounterProperties[] setEUtranCellRelationCounters() {

        // The size must equal the highest index used plus one. Indices 0 to 66 fill every slot, so
        // the returned array has no null entries. If you add a counter, raise 67 to 68 and assign
        // index 67. A wrong size either leaves trailing nulls or throws
        // ArrayIndexOutOfBoundsException.
        CounterProperties[] counter = new CounterProperties[67];

        // Counters for pmHoPrepSuccLteIntraF
        counter[0] = new CounterProperties("pmHoPrepSuccLteIntraF", 327680, 1,
                0, true);

        // Counters for pmHoPrepAttLteIntraF
        counter[1] = new CounterProperties("pmHoPrepAttLteIntraF", 327681, 1, 0,
                true);

        // Counters for pmHoExeSuccLteIntraF
        counter[2] = new CounterProperties("pmHoExeSuccLteIntraF", 327682, 1, 0,
                true);

        // Counters for pmHoExeAttLteIntraF
        counter[3] = new CounterProperties("pmHoExeAttLteIntraF", 327683, 1, 0,
                true);

        // Counters for pmHoExeAttLteInterF
        counter[4] = new CounterProperties("pmHoExeAttLteInterF", 327684, 1, 0, true);

        // Counters for pmHoExeSuccLteInterF
        counter[5] = new CounterProperties("pmHoExeSuccLteInterF", 327685, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterF
        counter[6] = new CounterProperties("pmHoPrepAttLteInterF", 327686, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterF
        counter[7] = new CounterProperties("pmHoPrepSuccLteInterF", 327687, 1, 0,
                true);

        // Counters for pmHoOscIntraF
        counter[8] = new CounterProperties("pmHoOscIntraF", 327688, 1, 0, true);

        // Counters for pmHoOscInterF
        counter[9] = new CounterProperties("pmHoOscInterF", 327689, 1, 0, true);

        // Counters for pmHoTooEarlyHoIntraF
        counter[10] = new CounterProperties("pmHoTooEarlyHoIntraF", 327690, 1, 0,
                true);

        // Counters for pmHoTooEarlyHoInterF
        counter[11] = new CounterProperties("pmHoTooEarlyHoInterF", 327691, 1, 0,
                true);

        // Counters for pmHoTooLateHoIntraF
        counter[12] = new CounterProperties("pmHoTooLateHoIntraF", 327692, 1, 0,
                true);

        // Counters for pmHoTooLateHoInterF
        counter[13] = new CounterProperties("pmHoTooLateHoInterF", 327693, 1, 0,
                true);

        // Counters for pmHoWrongCellIntraF
        counter[14] = new CounterProperties("pmHoWrongCellIntraF", 327694, 1, 0,
                true);

        // Counters for pmHoWrongCellInterF
        counter[15] = new CounterProperties("pmHoWrongCellInterF", 327695, 1, 0,
                true);

        // Counters for pmHoWrongCellReestIntraF
        counter[16] = new CounterProperties("pmHoWrongCellReestIntraF", 327696, 1,
                0, true);

        // Counters for pmHoWrongCellReestInterF
        counter[17] = new CounterProperties("pmHoWrongCellReestInterF", 327697, 1,
                0, true);

        // Counters for pmZtemporary36
        counter[18] = new CounterProperties("pmZtemporary36", 327698, 2, 0, true);

        // Counters for pmLbQualifiedUe
        counter[19] = new CounterProperties("pmLbQualifiedUe", 327699, 1, 0, true);

        // Counters for pmHoExeAttLteInterFLb
        counter[20] = new CounterProperties("pmHoExeAttLteInterFLb", 327700, 1, 0,
                true);

        // Counters for pmHoExeSuccLteInterFLb
        counter[21] = new CounterProperties("pmHoExeSuccLteInterFLb", 327701, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterFLb
        counter[22] = new CounterProperties("pmHoPrepAttLteInterFLb", 327702, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterFLb
        counter[23] = new CounterProperties("pmHoPrepSuccLteInterFLb", 327703, 1,
                0, true);

        // Counters for pmHoExeAttLteIntraFTuneOut
        counter[24] = new CounterProperties("pmHoExeAttLteIntraFTuneOut", 327704,
                1, 0, true);

        // Counters for pmHoExeSuccLteIntraFTuneOut
        counter[25] = new CounterProperties("pmHoExeSuccLteIntraFTuneOut", 327705,
                1, 0, true);

        // Counters for pmZtemporary72
        counter[26] = new CounterProperties("pmZtemporary72", 327706, 2, 0, true);

        // Counters for pmZtemporary73
        counter[27] = new CounterProperties("pmZtemporary73", 327707, 2, 0, true);

        // Counters for pmZtemporary74
        counter[28] = new CounterProperties("pmZtemporary74", 327708, 2, 0, true);

        // Counters for pmZtemporary75
        counter[29] = new CounterProperties("pmZtemporary75", 327709, 2, 0, true);

        // Counters for pmZtemporary76
        counter[30] = new CounterProperties("pmZtemporary76", 327710, 2, 0, true);

        // Counters for pmZtemporary77
        counter[31] = new CounterProperties("pmZtemporary77", 327711, 2, 0, true);

        // Counters for pmZtemporary78
        counter[32] = new CounterProperties("pmZtemporary78", 327712, 2, 0, true);

        // Counters for pmZtemporary79
        counter[33] = new CounterProperties("pmZtemporary79", 327713, 2, 0, true);

        // Counters for pmHoPrepAttLteInterFMbms
        counter[34] = new CounterProperties("pmHoPrepAttLteInterFMbms", 327714, 1,
                0, true);

        // Counters for pmHoPrepSuccLteInterFMbms
        counter[35] = new CounterProperties("pmHoPrepSuccLteInterFMbms", 327715, 1,
                0, true);

        // Counters for pmHoExeAttLteInterFMbms
        counter[36] = new CounterProperties("pmHoExeAttLteInterFMbms", 327716, 1,
                0, true);

        // Counters for pmHoExeSuccLteInterFMbms
        counter[37] = new CounterProperties("pmHoExeSuccLteInterFMbms", 327717, 1,
                0, true);

        // Counters for pmHoPrepAttLteInterFCaRedirect
        counter[38] = new CounterProperties("pmHoPrepAttLteInterFCaRedirect", 327718,
                1, 0, true);

        // Counters for pmHoPrepSuccLteInterFCaRedirect
        counter[39] = new CounterProperties("pmHoPrepSuccLteInterFCaRedirect", 327719,
                1, 0, true);

        // Counters for pmHoExecAttLteInterFCaRedirect
        counter[40] = new CounterProperties("pmHoExecAttLteInterFCaRedirect", 327720,
                1, 0, true);

        // Counters for pmHoExecSuccLteInterFCaRedirect
        counter[41] = new CounterProperties("pmHoExecSuccLteInterFCaRedirect", 327721,
                1, 0, true);

        // Counters for pmCaRedirectQualifiedUe
        counter[42] = new CounterProperties("pmCaRedirectQualifiedUe", 327722, 1, 0,
                true);

        // Counters for pmSpifhoReportedUe
        counter[43] = new CounterProperties("pmSpifhoReportedUe", 327723, 1, 0, true);

        // Counters for pmHoPrepAttLteSpifho
        counter[44] = new CounterProperties("pmHoPrepAttLteSpifho", 327724, 1, 0, true);

        // Counters for pmHoPrepSuccLteSpifho
        counter[45] = new CounterProperties("pmHoPrepSuccLteSpifho", 327725, 1, 0,
                true);

        // Counters for pmHoExeAttLteSpifho
        counter[46] = new CounterProperties("pmHoExeAttLteSpifho", 327726, 1, 0, true);

        // Counters for pmHoExeSuccLteSpifho
        counter[47] = new CounterProperties("pmHoExeSuccLteSpifho", 327727, 1, 0, true);

        // Counters for pmHoPrepAttNonMob
        counter[48] = new CounterProperties("pmHoPrepAttNonMob", 327728, 1, 0, true);

        // Counters for pmHoPrepSuccNonMob
        counter[49] = new CounterProperties("pmHoPrepSuccNonMob", 327729, 1, 0, true);

        // Counters for pmHoExeAttNonMob
        counter[50] = new CounterProperties("pmHoExeAttNonMob", 327730, 1, 0, true);

        // Counters for pmHoExeSuccNonMob
        counter[51] = new CounterProperties("pmHoExeSuccNonMob", 327731, 1, 0, true);

        // Counters for pmLbTpEvalUe
        counter[52] = new CounterProperties("pmLbTpEvalUe", 327732, 1, 0, true);

        // Counters for pmLbTpAcceptedUe
        counter[53] = new CounterProperties("pmLbTpAcceptedUe", 327733, 1, 0, true);

        // Counters for pmAtoQualifiedUe
        counter[54] = new CounterProperties("pmAtoQualifiedUe", 327734, 1, 0, true);

        // Counters for pmHoExeOutAttLteInterFQci1
        counter[55] = new CounterProperties("pmHoExeOutAttLteInterFQci1", 327735,
                1, 0, true);

        // Counters for pmHoExeOutSuccLteInterFQci1
        counter[56] = new CounterProperties("pmHoExeOutSuccLteInterFQci1", 327736,
                1, 0, true);

        // Counters for pmAtoMeasRepUe
        counter[57] = new CounterProperties("pmAtoMeasRepUe", 327737, 1, 0, true);

        // Counters for pmLbMeasRepUe
        counter[58] = new CounterProperties("pmLbMeasRepUe", 327738, 1, 0, true);

        // Counters for pmCaRedirectMeasRepUe
        counter[59] = new CounterProperties("pmCaRedirectMeasRepUe", 327739, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterFUl
        counter[60] = new CounterProperties("pmHoPrepAttLteInterFUl", 327740, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterFUl
        counter[61] = new CounterProperties("pmHoPrepSuccLteInterFUl", 327741, 1,
                0, true);

        // Counters for pmLbTpUlAcceptedUe
        counter[62] = new CounterProperties("pmLbTpUlAcceptedUe", 327742, 1, 0, true);

        // Counters for pmHoPrepAttLteInterFRedirectCsg
        counter[63] = new CounterProperties("pmHoPrepAttLteInterFRedirectCsg", 327743,
                1, 0, true);

        // Counters for pmHoPrepSuccLteInterFRedirectCsg
        counter[64] = new CounterProperties("pmHoPrepSuccLteInterFRedirectCsg", 327744,
                1, 0, true);

        // Counters for pmHoExeAttLteInterFRedirectCsg
        counter[65] = new CounterProperties("pmHoExeAttLteInterFRedirectCsg", 327745,
                1, 0, true);

        // Counters for pmHoExeSuccLteInterFRedirectCsg
        counter[66] = new CounterProperties("pmHoExeSuccLteInterFRedirectCsg", 327746,
                1, 0, true);
        // The caller receives the new array itself. Changes made to it are not shared with other
        // calls, because each call constructs new entries.
        return counter;
    }

    /**
     * Returns the EUtranCellTDD counter definitions as one array: every entry from the first
     * helper, followed by every entry from the second, in their original order.
     */
    private static CounterProperties[] setEUtranCellTDDCounters() {

        CounterProperties[] counter1 = setEUtranCellTDDCounters1();
        CounterProperties[] counter2 = setEUtranCellTDDCounters2();
        // The result is exactly as long as both parts together, so the two copies below fill it
        // with no gaps. If either helper returns null, reading its length throws
        // NullPointerException.
        CounterProperties[] counter = new CounterProperties[counter1.length + counter2.length];
        // The first part goes at positions 0 to counter1.length - 1, so its entries keep their
        // original indices in the merged array.
        System.arraycopy(counter1, 0, counter, 0, counter1.length);
        // The second part starts right after the first. An entry at index i in counter2 ends up at
        // index counter1.length + i. Swapping the two copies would shift every index.
        System.arraycopy(counter2, 0, counter, counter1.length, counter2.length);
        // System.arraycopy copies references, not objects. The merged array therefore holds the
        // same CounterProperties instances that the two helpers returned.
        return counter;
    }

}
