package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * The method shown fills a fixed-size array in which each entry's slot and id are locked together.
 * Entries cannot be added, removed or reordered without renumbering everything that follows.
 */
public class OmfPmCounters {

    /**
     * Builds the table of E-UTRAN cell TDD performance counter definitions
     * and returns it.
     */
    private static CounterProperties[] setEUtranCellTDDCounters2() {
        // The length 14375 is the last index written, 14374, plus one. Every slot from 0 to 14374
        // is assigned exactly once by the statements and loops below. Adding a counter therefore
        // means raising this size as well, and a slot that no statement assigns would be returned
        // as null.
        CounterProperties[] counters = new CounterProperties[14375];

        // Every id here is written as a base plus 250320, and each base equals 157139 plus the
        // slot index, so an entry's id is always its index plus 407459. Slot 0 gets 157139 +
        // 250320 = 407459, and the last slot, 14374, gets 171513 + 250320 = 421833. Inserting an
        // entry mid-table therefore means shifting the index and the base of every later entry by
        // one. Otherwise two entries end up sharing an id, or an id is skipped. The last argument
        // is true for every entry in this method.
        counters[0] = new CounterProperties("pmZtemporary63",
                157139 + 250320, 2, 0, true);
        counters[1] = new CounterProperties("pmZtemporary64",
                157140 + 250320, 2, 0, true);
        counters[2] = new CounterProperties("pmZtemporary65",
                157141 + 250320, 2, 0, true);
        counters[3] = new CounterProperties("pmZtemporary66",
                157142 + 250320, 2, 0, true);
        counters[4] = new CounterProperties("pmZtemporary67",
                157143 + 250320, 2, 0, true);
        counters[5] = new CounterProperties("pmZtemporary68",
                157144 + 250320, 2, 0, true);
        counters[6] = new CounterProperties("pmZtemporary69",
                157145 + 250320, 2, 0, true);
        counters[7] = new CounterProperties("pmZtemporary70",
                157146 + 250320, 2, 0, true);
        counters[8] = new CounterProperties("pmZtemporary71",
                157147 + 250320, 2, 0, true);
        // Slots 9 to 17 are single counters, each taking one slot with 0 as the fourth argument.
        // The numbers in the pmZtemporary names above do not follow slot order and play no part in
        // the slot or id arithmetic.
        counters[9] = new CounterProperties("pmUlGrantsTrans",
                157148 + 250320, 2, 0, true);
        counters[10] = new CounterProperties("pmUlGrantsWithDetectedPusch",
                157149 + 250320, 2, 0, true);
        counters[11] = new CounterProperties("pmDlAssigsTrans", 157150 + 250320,
                2, 0, true);
        counters[12] = new CounterProperties("pmDlAssigsWithDetectedHarqAck",
                157151 + 250320, 2, 0, true);
        counters[13] = new CounterProperties("pmDlAssigsWithUnknownReception",
                157152 + 250320, 2, 0, true);
        counters[14] = new CounterProperties("pmPdcchTxConservative",
                157153 + 250320, 2, 0, true);
        counters[15] = new CounterProperties("pmPdcchTxAggressive",
                157154 + 250320, 2, 0, true);
        counters[16] = new CounterProperties("pmCellAdmControlPdcchRej",
                157155 + 250320, 1, 0, true);
        counters[17] = new CounterProperties("pmCellAdmControlPdcchRejMeas",
                157156 + 250320, 1, 0, true);
        // A grouped parent takes slot 18 with N = 10, the first group in the table.
        counters[18] = new CounterProperties("pmPdcchSym0PwrUtil",
                157157 + 250320, 5, 10, true);

        // Grouped counters share one layout. The parent passes a non-zero fourth argument N, and
        // the loop that follows adds N - 1 entries named Sub1 to Sub(N-1) in the slots right after
        // it, with bases continuing one by one. Here the parent is at slot 18 with N = 10. Sub1 to
        // Sub9 fill slots 19 to 27, with ids 407478 to 407486, and the next entry starts at 18 +
        // 10 = 28. The slot offset (i + 19) and the base start (157158) must both be exactly one
        // past the parent's, and the loop bound must be N - 1.
        for (int i = 0; i < 9; i++) {
            counters[i + 19] = new CounterProperties("pmPdcchSym0PwrUtilSub"
                    + (i + 1), 157158 + i + 250320, 5, 0, true);
        }

        counters[28] = new CounterProperties("pmPdcchSym1PwrUtil",
                157167 + 250320, 5, 10, true);

        // Same layout as the group before. The parent sits at slot 28 with N = 10, Sub1 to Sub9
        // take slots 29 to 37, and the next parent lands on 38.
        for (int i = 0; i < 9; i++) {
            counters[i + 29] = new CounterProperties("pmPdcchSym1PwrUtilSub"
                    + (i + 1), 157168 + i + 250320, 5, 0, true);
        }

        counters[38] = new CounterProperties("pmPdcchSym2PwrUtil",
                157177 + 250320, 5, 10, true);

        // The parent is at slot 38, and its subs fill 39 to 47 (ids 407498 to 407506).
        for (int i = 0; i < 9; i++) {
            counters[i + 39] = new CounterProperties("pmPdcchSym2PwrUtilSub"
                    + (i + 1), 157178 + i + 250320, 5, 0, true);
        }

        counters[48] = new CounterProperties("pmPdcchSym3PwrUtil",
                157187 + 250320, 5, 10, true);

        // The parent is at slot 48, and its subs fill 49 to 57. The four symbol groups together
        // span slots 18 to 57, or 40 slots.
        for (int i = 0; i < 9; i++) {
            counters[i + 49] = new CounterProperties("pmPdcchSym3PwrUtilSub"
                    + (i + 1), 157188 + i + 250320, 5, 0, true);
        }

        // N = 4 is the smallest group size used in this table. It gives a parent plus three subs.
        counters[58] = new CounterProperties("pmPdcchCceAggregationDistr",
                157197 + 250320, 5, 4, true);

        // The subs fill slots 59 to 61, so the next parent lands on 58 + 4 = 62.
        for (int i = 0; i < 3; i++) {
            counters[i + 59] = new CounterProperties(
                    "pmPdcchCceAggregationDistrSub" + (i + 1), 157198 + i
                            + 250320, 5, 0, true);
        }

        counters[62] = new CounterProperties("pmPdcchCceRequestedDistr",
                157201 + 250320, 5, 12, true);

        // N = 12 gives eleven subs, in slots 63 to 73. The next parent is at 62 + 12 = 74.
        for (int i = 0; i < 11; i++) {
            counters[i + 63] = new CounterProperties(
                    "pmPdcchCceRequestedDistrSub" + (i + 1), 157202 + i
                            + 250320, 5, 0, true);
        }

        counters[74] = new CounterProperties("pmUlPathlossDistr",
                157213 + 250320, 5, 21, true);

        // N = 21 gives twenty subs, in slots 75 to 94 (ids 407534 to 407553). The singles that
        // follow start at 95.
        for (int i = 0; i < 20; i++) {
            counters[i + 75] = new CounterProperties("pmUlPathlossDistrSub"
                    + (i + 1), 157214 + i + 250320, 5, 0, true);
        }

        // Slots 95 to 141 are all single counters, with ids 407554 to 407600.
        counters[95] = new CounterProperties("pmHoPrepRejInOffloadAdmission",
                157234 + 250320, 1, 0, true);
        counters[96] = new CounterProperties("pmHoPrepRejInSl",
                157235 + 250320, 1, 0, true);
        counters[97] = new CounterProperties("pmRrcConnEstabFailMISigQCong",
                157236 + 250320, 1, 0, true);
        counters[98] = new CounterProperties("pmHoPrepRejInMISigQCong",
                157237 + 250320, 1, 0, true);
        counters[99] = new CounterProperties("pmRrcConnReestFailMISigQCong",
                157238 + 250320, 1, 0, true);
        counters[100] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdt",
                157239 + 250320, 1, 0, true);
        counters[101] = new CounterProperties(
                "pmUeCtxtRelAbnormalEnbCdtAuto", 157240 + 250320, 1, 0, true);
        counters[102] = new CounterProperties(
                "pmUeCtxtRelAbnormalEnbCdtAutoPnr", 157241 + 250320, 1, 0, true);
        counters[103] = new CounterProperties(
                "pmUeCtxtRelAbnormalEnbActCdtAuto", 157242 + 250320, 1, 0, true);
        counters[104] = new CounterProperties(
                "pmUeCtxtRelAbnormalEnbActCdtAutoPnr", 157243 + 250320, 1, 0, true);
        counters[105] = new CounterProperties("pmErabRelAbnormalEnbCdt",
                157244 + 250320, 1, 0, true);
        counters[106] = new CounterProperties("pmErabRelAbnormalEnbCdtAuto",
                157245 + 250320, 1, 0, true);
        counters[107] = new CounterProperties(
                "pmErabRelAbnormalEnbCdtAutoPnr", 157246 + 250320, 1, 0, true);
        counters[108] = new CounterProperties(
                "pmErabRelAbnormalEnbActCdtAuto", 157247 + 250320, 1, 0, true);
        counters[109] = new CounterProperties(
                "pmErabRelAbnormalEnbActCdtAutoPnr", 157248 + 250320, 1, 0, true);
        counters[110] = new CounterProperties("pmCaConfiguredNoMeasAtt",
                157249 + 250320, 2, 0, true);
        counters[111] = new CounterProperties("pmCaConfiguredMeasAtt",
                157250 + 250320, 2, 0, true);
        counters[112] = new CounterProperties("pmCaConfiguredNoMeasSucc",
                157251 + 250320, 2, 0, true);
        counters[113] = new CounterProperties("pmCaConfiguredMeasSucc",
                157252 + 250320, 2, 0, true);
        counters[114] = new CounterProperties("pmCaConfiguredSamp",
                157253 + 250320, 1, 0, true);
        counters[115] = new CounterProperties("pmCaDeconfigured",
                157254 + 250320, 2, 0, true);
        counters[116] = new CounterProperties("pmCaDeconfiguredLostCoverage",
                157255 + 250320, 2, 0, true);
        counters[117] = new CounterProperties("pmCaDeconfiguredSCellChange",
                157256 + 250320, 2, 0, true);
        counters[118] = new CounterProperties("pmCaDeconfiguredSamp",
                157257 + 250320, 1, 0, true);
        counters[119] = new CounterProperties("pmCellHoPrepAttLteIntraF",
                157258 + 250320, 1, 0, true);
        counters[120] = new CounterProperties("pmCellHoPrepSuccLteIntraF",
                157259 + 250320, 1, 0, true);
        counters[121] = new CounterProperties("pmCellHoExeAttLteIntraF",
                157260 + 250320, 1, 0, true);
        counters[122] = new CounterProperties("pmCellHoExeSuccLteIntraF",
                157261 + 250320, 1, 0, true);
        counters[123] = new CounterProperties("pmCellHoPrepAttLteInterF",
                157262 + 250320, 1, 0, true);
        counters[124] = new CounterProperties("pmCellHoPrepSuccLteInterF",
                157263 + 250320, 1, 0, true);
        counters[125] = new CounterProperties("pmCellHoExeAttLteInterF",
                157264 + 250320, 1, 0, true);
        counters[126] = new CounterProperties("pmCellHoExeSuccLteInterF",
                157265 + 250320, 1, 0, true);
        counters[127] = new CounterProperties("pmCellHoExeAttLteIntraFTuneOut",
                157266 + 250320, 1, 0, true);
        counters[128] = new CounterProperties(
                "pmCellHoExeSuccLteIntraFTuneOut", 157267 + 250320, 1, 0, true);
        counters[129] = new CounterProperties("pmCellHoExeAttLteInterFMbms",
                157268 + 250320, 1, 0, true);
        counters[130] = new CounterProperties("pmCellHoExeSuccLteInterFMbms",
                157269 + 250320, 1, 0, true);
        counters[131] = new CounterProperties("pmCellHoPrepAttLteInterFMbms",
                157270 + 250320, 1, 0, true);
        counters[132] = new CounterProperties("pmCellHoPrepSuccLteInterFMbms",
                157271 + 250320, 1, 0, true);
        counters[133] = new CounterProperties("pmOocNewDataUlGrants",
                157272 + 250320, 2, 0, true);
        counters[134] = new CounterProperties("pmOocStateEntries",
                157273 + 250320, 2, 0, true);
        counters[135] = new CounterProperties("pmOocStateExits",
                157274 + 250320, 2, 0, true);
        counters[136] = new CounterProperties("pmOocStateExitsUeRel",
                157275 + 250320, 2, 0, true);

        counters[137] = new CounterProperties("pmUeCtxtRelAbnormalEnbHo",
                157276 + 250320, 1, 0, true);
        counters[138] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLost",
                157277 + 250320, 1, 0, true);
        counters[139] = new CounterProperties("pmErabRelAbnormalEnbHo",
                157278 + 250320, 1, 0, true);
        counters[140] = new CounterProperties("pmErabRelAbnormalEnbUeLost",
                157279 + 250320, 1, 0, true);
        counters[141] = new CounterProperties(
                "pmErabRelNormalEnbUserInactivity", 157280 + 250320, 1, 0, true);
        counters[142] = new CounterProperties(
                "pmErabRelNormalEnbUserInactivityQci", 157281 + 250320, 8, 256, true);

        // The subs fill slots 143 to 397, ids 407602 to 407856, so the next entry lands on 142 +
        // 256 = 398.
        for (int i = 0; i < 255; i++) {
            counters[i + 143] = new CounterProperties(
                    "pmErabRelNormalEnbUserInactivityQciSub" + (i + 1), 157282
                            + i + 250320, 8, 0, true);
        }

        // Slots 398 to 405 are single counters.
        counters[398] = new CounterProperties("pmErabRelAbnormalEnbHpr",
                157537 + 250320, 1, 0, true);
        counters[399] = new CounterProperties("pmErabRelAbnormalEnbTnFail",
                157538 + 250320, 1, 0, true);
        counters[400] = new CounterProperties("pmUeCtxtRelMmeHo", 157539 + 250320,
                1, 0, true);
        counters[401] = new CounterProperties("pmUeCtxtRelMmeActHo",
                157540 + 250320, 1, 0, true);
        counters[402] = new CounterProperties("pmUeCtxtRelAbnormalMme",
                157541 + 250320, 1, 0, true);
        counters[403] = new CounterProperties("pmErabRelMmeHo", 157542 + 250320,
                1, 0, true);
        counters[404] = new CounterProperties("pmErabRelMmeActHo",
                157543 + 250320, 1, 0, true);
        counters[405] = new CounterProperties("pmErabRelAbnormalMme",
                157544 + 250320, 1, 0, true);
        counters[406] = new CounterProperties("pmErabRelAbnormalMmeQci",
                157545 + 250320, 8, 256, true);

        // The parent is at slot 406 (id 407865), and its subs fill 407 to 661. The next entry is
        // at 662.
        for (int i = 0; i < 255; i++) {
            counters[i + 407] = new CounterProperties(
                    "pmErabRelAbnormalMmeQciSub" + (i + 1), 157546 + i + 250320,
                    8, 0, true);
        }

        // Slots 662 to 670 are single counters.
        counters[662] = new CounterProperties("pmVoipQualityRbUlLowSampl",
                157801 + 250320, 2, 0, true);
        counters[663] = new CounterProperties("pmVoipQualityRbUlNok",
                157802 + 250320, 2, 0, true);
        counters[664] = new CounterProperties("pmVoipQualityRbUlOk",
                157803 + 250320, 2, 0, true);
        counters[665] = new CounterProperties("pmRaFailCbraMsg1DiscSched",
                157804 + 250320, 2, 0, true);
        counters[666] = new CounterProperties("pmRaFailCfraMsg1DiscSched",
                157805 + 250320, 2, 0, true);
        counters[667] = new CounterProperties("pmRaFailCbraMsg1DiscOoc",
                157806 + 250320, 2, 0, true);
        counters[668] = new CounterProperties("pmRaFailCfraMsg1DiscOoc",
                157807 + 250320, 2, 0, true);
        counters[669] = new CounterProperties(
                "pmUeCtxtRelSrvccMeasTO1xRtt", 157808 + 250320, 1, 0, true);
        counters[670] = new CounterProperties(
                "pmUeCtxtRelSrvccA2Critical1xRtt", 157809 + 250320, 1, 0, true);
        counters[671] = new CounterProperties("pmCaAssignedCsSetsDistr",
                157810 + 250320, 5, 12, true);

        // N = 12 at slot 671. Its subs fill 672 to 682, and slot 683 is a single.
        for (int i = 0; i < 11; i++) {
            counters[i + 672] = new CounterProperties(
                    "pmCaAssignedCsSetsDistrSub" + (i + 1), 157811 + i + 250320,
                    5, 0, true);
        }

        counters[683] = new CounterProperties(
                "pmErabEstabFailAddedHoOngoing", 157822 + 250320, 1, 0, true);
        counters[684] = new CounterProperties(
                "pmErabEstabFailAddedHoOngoingQci", 157823 + 250320, 8, 256, true);

        // A 256-slot group with its parent at 684. The subs fill 685 to 939.
        for (int i = 0; i < 255; i++) {
            counters[i + 685] = new CounterProperties(
                    "pmErabEstabFailAddedHoOngoingQciSub" + (i + 1),
                    157824 + i + 250320, 8, 0, true);
        }

        // A 16-slot group: the parent passes 16, followed by fifteen subs.
        counters[940] = new CounterProperties(
                "pmErabEstabFailAddedHoOngoingArp", 158079 + 250320, 8, 16, true);

        // The subs fill slots 941 to 955, so the next parent is at 940 + 16 = 956.
        for (int i = 0; i < 15; i++) {
            counters[i + 941] = new CounterProperties(
                    "pmErabEstabFailAddedHoOngoingArpSub" + (i + 1), 158080 + i
                            + 250320, 8, 0, true);
        }

        counters[956] = new CounterProperties("pmAccessClassBarringMosDistr",
                158095 + 250320, 5, 16, true);
        // A 16-slot group that passes 5 as the third argument. Its subs fill 957 to 971.
        for (int i = 0; i < 15; i++) {
            counters[i + 957] = new CounterProperties(
                    "pmAccessClassBarringMosDistrSub" + (i + 1), 158096 + i + 250320,
                    5, 0, true);
        }
        counters[972] = new CounterProperties("pmAccessClassBarringModDistr",
                158111 + 250320, 5, 16, true);
        // The parent is at 972, and its subs fill 973 to 987. Slots 988 and 989 are singles before
        // the next group at 990.
        for (int i = 0; i < 15; i++) {
            counters[i + 973] = new CounterProperties(
                    "pmAccessClassBarringModDistrSub" + (i + 1), 158112 + i + 250320,
                    5, 0, true);
        }
        counters[988] = new CounterProperties("pmAdjustAccessMpLoadCtrl",
                158127 + 250320, 2, 0, true);
        counters[989] = new CounterProperties("pmAdjustAccessDynLoadCtrl",
                158128 + 250320, 2, 0, true);
        counters[990] = new CounterProperties("pmAccessClassBarringCsfbDistr",
                158129 + 250320, 5, 16, true);
        // The parent is at 990, and its subs fill 991 to 1005. Slots 1006 to 1009 are singles.
        for (int i = 0; i < 15; i++) {
            counters[i + 991] = new CounterProperties(
                    "pmAccessClassBarringCsfbDistrSub" + (i + 1), 158130 + i + 250320,
                    5, 0, true);
        }
        counters[1006] = new CounterProperties("pmAccessClassBarringEm",
                158145 + 250320, 1, 0, true);
        counters[1007] = new CounterProperties("pmRrcConnEstabFailMmeOvlMos",
                158146 + 250320, 1, 0, true);
        counters[1008] = new CounterProperties("pmRrcConnEstabFailMmeOvlMod",
                158147 + 250320, 1, 0, true);
        counters[1009] = new CounterProperties("pmMeasGapFailLicInterFOtdoa",
                158148 + 250320, 1, 0, true);

        counters[1010] = new CounterProperties("pmSrGrantLatDistr", 158149 + 250320,
                5, 10, true);
        // N = 10 at slot 1010. Its subs fill 1011 to 1019, and the next parent is at 1020.
        for (int i = 0; i < 9; i++) {
            counters[i + 1011] = new CounterProperties("pmSrGrantLatDistrSub"
                    + (i + 1), 158150 + i + 250320, 5, 0, true);
        }

        counters[1020] = new CounterProperties("pmRaBackoffDistr", 158159 + 250320,
                5, 13, true);
        // N = 13 at slot 1020. Its subs fill 1021 to 1032, and slot 1033 is a single.
        for (int i = 0; i < 12; i++) {
            counters[i + 1021] = new CounterProperties("pmRaBackoffDistrSub"
                    + (i + 1), 158160 + i + 250320, 5, 0, true);
        }

        counters[1033] = new CounterProperties("pmErabEstabAttAddedHoOngoing",
                158172 + 250320, 1, 0, true);
        counters[1034] = new CounterProperties(
                "pmErabEstabAttAddedHoOngoingQci", 158173 + 250320, 8, 256, true);
        // A 256-slot group with its parent at 1034. The subs fill 1035 to 1289.
        for (int i = 0; i < 255; i++) {
            counters[i + 1035] = new CounterProperties(
                    "pmErabEstabAttAddedHoOngoingQciSub" + (i + 1),
                    158174 + i + 250320, 8, 0, true);
        }

        counters[1290] = new CounterProperties(
                "pmErabEstabAttAddedHoOngoingArp", 158429 + 250320, 8, 16, true);
        // A 16-slot group with its parent at 1290. The subs fill 1291 to 1305, and slots 1306 and
        // 1307 are singles.
        for (int i = 0; i < 15; i++) {
            counters[i + 1291] = new CounterProperties(
                    "pmErabEstabAttAddedHoOngoingArpSub" + (i + 1), 158430
                            + i + 250320, 8, 0, true);
        }

        counters[1306] = new CounterProperties("pmMimoSleepTime",
                158445 + 250320, 2, 0, true);
        counters[1307] = new CounterProperties("pmMimoSleepOppTime",
                158446 + 250320, 2, 0, true);

        counters[1308] = new CounterProperties("pmZtemporary80", 158447 + 250320, 8,
                256, true);

        // The four 256-slot groups starting here take slots 1308 to 2331, which is 4 × 256 = 1024
        // slots. This one's subs fill 1309 to 1563.
        for (int i = 0; i < 255; i++) {
            counters[i + 1309] = new CounterProperties("pmZtemporary80Sub"
                    + (i + 1), 158448 + i + 250320, 8, 0, true);
        }

        counters[1564] = new CounterProperties("pmZtemporary81", 158703 + 250320, 8,
                256, true);

        // The parent is at 1564, and its subs fill 1565 to 1819.
        for (int i = 0; i < 255; i++) {
            counters[i + 1565] = new CounterProperties("pmZtemporary81Sub"
                    + (i + 1), 158704 + i + 250320, 8, 0, true);
        }

        counters[1820] = new CounterProperties("pmZtemporary82", 158959 + 250320, 8,
                256, true);

        // The parent is at 1820, and its subs fill 1821 to 2075.
        for (int i = 0; i < 255; i++) {
            counters[i + 1821] = new CounterProperties("pmZtemporary82Sub"
                    + (i + 1), 158960 + i + 250320, 8, 0, true);
        }

        counters[2076] = new CounterProperties("pmZtemporary83", 159215 + 250320, 8,
                256, true);

        // The parent is at 2076, and its subs fill 2077 to 2331. Slot 2332 is a single.
        for (int i = 0; i < 255; i++) {
            counters[i + 2077] = new CounterProperties("pmZtemporary83Sub"
                    + (i + 1), 159216 + i + 250320, 8, 0, true);
        }

        counters[2332] = new CounterProperties(
                "pmRrcConnEstabFailLicActiveUsers", 159471 + 250320, 1, 0, true);
        counters[2333] = new CounterProperties("pmRlcArqRetxDl", 159472 + 250320, 5,
                17, true);
        // N = 17 at slot 2333, so the sixteen subs fill 2334 to 2349. Slots 2350 to 2353 are
        // singles.
        for (int i = 0; i < 16; i++) {
            counters[i + 2334] = new CounterProperties("pmRlcArqRetxDlSub"
                    + (i + 1), 159473 + i + 250320, 5, 0, true);
        }
        counters[2350] = new CounterProperties("pmRlcPollRetxDl", 159489 + 250320,
                1, 0, true);
        counters[2351] = new CounterProperties("pmRlcPollRetxUl", 159490 + 250320,
                1, 0, true);
        counters[2352] = new CounterProperties("pmSchedActivityUlTTI",
                159491 + 250320, 2, 0, true);
        counters[2353] = new CounterProperties("pmMacHarqFail", 159492 + 250320, 2, 0, true);

        // This 256-slot group passes 5 as its third argument, as does the one at slot 2610, while
        // the other 256-slot groups in this method pass 8. The group size alone therefore does not
        // settle the third argument when a block is copied.
        counters[2354] = new CounterProperties("pmPdcpPktLostUlMissingPdusQci",
                159493 + 250320, 5, 256, true);
        // The parent is at slot 2354 (id 409813), and its subs fill 2355 to 2609.
        for (int i = 0; i < 255; i++) {
            counters[i + 2355] = new CounterProperties(
                    "pmPdcpPktLostUlMissingPdusQciSub" + (i + 1), 159494 + i + 250320,
                    5, 0, true);
        }

        counters[2610] = new CounterProperties("pmPdcpPktLostUlRohcFailQci",
                159749 + 250320, 5, 256, true);
        // The parent is at 2610, and its subs fill 2611 to 2865. Slots 2866 to 2869 are singles.
        for (int i = 0; i < 255; i++) {
            counters[i + 2611] = new CounterProperties(
                    "pmPdcpPktLostUlRohcFailQciSub" + (i + 1), 159750 + i + 250320,
                    5, 0, true);
        }

        counters[2866] = new CounterProperties("pmPdcpPktLostUlLimitations",
                160005 + 250320, 2, 0, true);
        counters[2867] = new CounterProperties("pmTtiBundlingEnable",
                160006 + 250320, 1, 0, true);
        counters[2868] = new CounterProperties("pmTtiBundlingDisable",
                160007 + 250320, 1, 0, true);
        counters[2869] = new CounterProperties("pmTtiBundlingFailTO",
                160008 + 250320, 1, 0, true);

        counters[2870] = new CounterProperties("pmRrcConnReestAttQci",
                160009 + 250320, 8, 256, true);
        // The parent is at 2870, and its subs fill 2871 to 3125.
        for (int i = 0; i < 255; i++) {
            counters[i + 2871] = new CounterProperties("pmRrcConnReestAttQciSub"
                    + (i + 1), 160010 + i + 250320, 8, 0, true);
        }

        counters[3126] = new CounterProperties("pmRrcConnReestSuccQci",
                160265 + 250320, 8, 256, true);
        // The parent is at 3126, and its subs fill 3127 to 3381. Slots 3382 to 3385 are singles.
        for (int i = 0; i < 255; i++) {
            counters[i + 3127] = new CounterProperties(
                    "pmRrcConnReestSuccQciSub" + (i + 1), 160266 + i + 250320, 8,
                    0, true);
        }

        counters[3382] = new CounterProperties("pmS1SigConnEstabFailMmeOvlMos",
                160521 + 250320, 1, 0, true);
        counters[3383] = new CounterProperties("pmUlGrantsTransNoAck",
                160522 + 250320, 2, 0, true);
        counters[3384] = new CounterProperties("pmUlGrantsTransVolteNoAck",
                160523 + 250320, 2, 0, true);
        counters[3385] = new CounterProperties("pmUlGrantsTransPCellNoAck",
                160524 + 250320, 2, 0, true);
        counters[3386] = new CounterProperties("pmRaContResAccDistr",
                160525 + 250320, 5, 9, true);
        // N = 9 at slot 3386, so eight subs fill 3387 to 3394. Slots 3395 and 3396 are singles.
        for (int i = 0; i < 8; i++) {
            counters[i + 3387] = new CounterProperties("pmRaContResAccDistrSub"
                    + (i + 1), 160526 + i + 250320, 5, 0, true);
        }
        counters[3395] = new CounterProperties("pmRaAccHarqFailWithinContRes",
                160534 + 250320, 2, 0, true);
        counters[3396] = new CounterProperties("pmRaAccHarqFailAfterContRes",
                160535 + 250320, 2, 0, true);
        counters[3397] = new CounterProperties("pmRaContResRejDistr",
                160536 + 250320, 5, 9, true);
        // N = 9 at slot 3397, and its subs fill 3398 to 3405. Slots 3406 to 3412 are singles.
        for (int i = 0; i < 8; i++) {
            counters[i + 3398] = new CounterProperties("pmRaContResRejDistrSub"
                    + (i + 1), 160537 + i + 250320, 5, 0, true);
        }
        counters[3406] = new CounterProperties("pmRaRejHarqFailWithinContRes",
                160545 + 250320, 2, 0, true);
        counters[3407] = new CounterProperties("pmRaRejHarqFailAfterContRes",
                160546 + 250320, 2, 0, true);
        counters[3408] = new CounterProperties("pmWifiAccessEval",
                160547 + 250320, 1, 0, true);
        counters[3409] = new CounterProperties("pmWifiAccessAllowed",
                160548 + 250320, 1, 0, true);
        counters[3410] = new CounterProperties("pmWifiAccessRej",
                160549 + 250320, 1, 0, true);
        counters[3411] = new CounterProperties("pmWifiAccessEvalFailLic",
                160550 + 250320, 1, 0, true);
        counters[3412] = new CounterProperties("pmWifiAccessDecisionByWic",
                160551 + 250320, 1, 0, true);

        // Seventeen 256-slot groups run back to back from here. Their parents sit at 3413, 3669,
        // 3925 and so on in steps of 256, and the run ends at 3413 + 17 × 256 - 1 = 7764.
        counters[3413] = new CounterProperties("pmErabRelAbnormalEnbActCdtQci",
                160552 + 250320, 8, 256, true);
        // The subs fill 3414 to 3668.
        for (int i = 0; i < 255; i++) {
            counters[i + 3414] = new CounterProperties(
                    "pmErabRelAbnormalEnbActCdtQciSub" + (i + 1), 160553 + i + 250320,
                    8, 0, true);
        }

        counters[3669] = new CounterProperties(
                "pmErabRelAbnormalEnbActCdtAutoQci", 160808 + 250320, 8, 256, true);
        // The subs fill 3670 to 3924.
        for (int i = 0; i < 255; i++) {
            counters[i + 3670] = new CounterProperties(
                    "pmErabRelAbnormalEnbActCdtAutoQciSub" + (i + 1),
                    160809 + i + 250320, 8, 0, true);
        }

        counters[3925] = new CounterProperties(
                "pmErabRelAbnormalEnbActCdtAutoPnrQci", 161064 + 250320, 8, 256, true);
        // The subs fill 3926 to 4180.
        for (int i = 0; i < 255; i++) {
            counters[i + 3926] = new CounterProperties(
                    "pmErabRelAbnormalEnbActCdtAutoPnrQciSub" + (i + 1), 161065
                            + i + 250320, 8, 0, true);
        }

        counters[4181] = new CounterProperties("pmErabRelAbnormalEnbActHoQci",
                161320 + 250320, 8, 256, true);
        // The subs fill 4182 to 4436.
        for (int i = 0; i < 255; i++) {
            counters[i + 4182] = new CounterProperties(
                    "pmErabRelAbnormalEnbActHoQciSub" + (i + 1), 161321 + i + 250320,
                    8, 0, true);
        }

        counters[4437] = new CounterProperties("pmErabRelAbnormalEnbActHprQci",
                161576 + 250320, 8, 256, true);
        // The subs fill 4438 to 4692.
        for (int i = 0; i < 255; i++) {
            counters[i + 4438] = new CounterProperties(
                    "pmErabRelAbnormalEnbActHprQciSub" + (i + 1), 161577 + i + 250320,
                    8, 0, true);
        }

        counters[4693] = new CounterProperties("pmErabRelAbnormalEnbActPeQci",
                161832 + 250320, 8, 256, true);
        // The subs fill 4694 to 4948.
        for (int i = 0; i < 255; i++) {
            counters[i + 4694] = new CounterProperties(
                    "pmErabRelAbnormalEnbActPeQciSub" + (i + 1), 161833 + i + 250320,
                    8, 0, true);
        }

        counters[4949] = new CounterProperties(
                "pmErabRelAbnormalEnbActTnFailQci", 162088 + 250320, 8, 256, true);
        // The subs fill 4950 to 5204.
        for (int i = 0; i < 255; i++) {
            counters[i + 4950] = new CounterProperties(
                    "pmErabRelAbnormalEnbActTnFailQciSub" + (i + 1), 162089 + i + 250320,
                    8, 0, true);
        }

        counters[5205] = new CounterProperties(
                "pmErabRelAbnormalEnbActUeLostQci", 162344 + 250320, 8, 256, true);
        // The subs fill 5206 to 5460.
        for (int i = 0; i < 255; i++) {
            counters[i + 5206] = new CounterProperties(
                    "pmErabRelAbnormalEnbActUeLostQciSub" + (i + 1), 162345 + i + 250320,
                    8, 0, true);
        }

        counters[5461] = new CounterProperties("pmErabRelAbnormalEnbCdtQci",
                162600 + 250320, 8, 256, true);
        // The subs fill 5462 to 5716.
        for (int i = 0; i < 255; i++) {
            counters[i + 5462] = new CounterProperties(
                    "pmErabRelAbnormalEnbCdtQciSub" + (i + 1), 162601 + i + 250320,
                    8, 0, true);
        }

        counters[5717] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoQci",
                162856 + 250320, 8, 256, true);
        // The subs fill 5718 to 5972.
        for (int i = 0; i < 255; i++) {
            counters[i + 5718] = new CounterProperties(
                    "pmErabRelAbnormalEnbCdtAutoQciSub" + (i + 1),
                    162857 + i + 250320, 8, 0, true);
        }

        counters[5973] = new CounterProperties(
                "pmErabRelAbnormalEnbCdtAutoPnrQci", 163112 + 250320, 8, 256, true);
        // The subs fill 5974 to 6228.
        for (int i = 0; i < 255; i++) {
            counters[i + 5974] = new CounterProperties(
                    "pmErabRelAbnormalEnbCdtAutoPnrQciSub" + (i + 1),
                    163113 + i + 250320, 8, 0, true);
        }

        counters[6229] = new CounterProperties("pmErabRelAbnormalEnbHoQci",
                163368 + 250320, 8, 256, true);
        // The subs fill 6230 to 6484.
        for (int i = 0; i < 255; i++) {
            counters[i + 6230] = new CounterProperties(
                    "pmErabRelAbnormalEnbHoQciSub" + (i + 1), 163369 + i + 250320,
                    8, 0, true);
        }

        counters[6485] = new CounterProperties("pmErabRelAbnormalEnbHprQci",
                163624 + 250320, 8, 256, true);
        // The subs fill 6486 to 6740.
        for (int i = 0; i < 255; i++) {
            counters[i + 6486] = new CounterProperties(
                    "pmErabRelAbnormalEnbHprQciSub" + (i + 1), 163625 + i + 250320,
                    8, 0, true);
        }

        counters[6741] = new CounterProperties("pmErabRelAbnormalEnbLicQci",
                163880 + 250320, 8, 256, true);
        // The subs fill 6742 to 6996.
        for (int i = 0; i < 255; i++) {
            counters[i + 6742] = new CounterProperties(
                    "pmErabRelAbnormalEnbLicQciSub" + (i + 1), 163881 + i + 250320,
                    8, 0, true);
        }

        counters[6997] = new CounterProperties("pmErabRelAbnormalEnbPeQci",
                164136 + 250320, 8, 256, true);
        // The subs fill 6998 to 7252.
        for (int i = 0; i < 255; i++) {
            counters[i + 6998] = new CounterProperties(
                    "pmErabRelAbnormalEnbPeQciSub" + (i + 1), 164137 + i + 250320,
                    8, 0, true);
        }

        counters[7253] = new CounterProperties("pmErabRelAbnormalEnbTnFailQci",
                164392 + 250320, 8, 256, true);
        // The subs fill 7254 to 7508.
        for (int i = 0; i < 255; i++) {
            counters[i + 7254] = new CounterProperties(
                    "pmErabRelAbnormalEnbTnFailQciSub" + (i + 1), 164393 + i + 250320,
                    8, 0, true);
        }

        counters[7509] = new CounterProperties(
                "pmErabRelAbnormalEnbUeLostQci", 164648 + 250320, 8, 256, true);
        // The subs fill 7510 to 7764, closing the run. Single counters follow from 7765.
        for (int i = 0; i < 255; i++) {
            counters[i + 7510] = new CounterProperties(
                    "pmErabRelAbnormalEnbUeLostQciSub" + (i + 1), 164649 + i + 250320,
                    8, 0, true);
        }

        // Slots 7765 to 7776 are single counters, with ids 415224 to 415235.
        counters[7765] = new CounterProperties("pmUeMeasAttCsfb1xRtt",
                164904 + 250320, 1, 0, true);
        counters[7766] = new CounterProperties("pmUeMeasAttCsfb1xRttEm",
                164905 + 250320, 1, 0, true);
        counters[7767] = new CounterProperties(
                "pmUeCtxtRelCsfbUlHoPrepTxTO1xRtt", 164906 + 250320, 1, 0, true);
        counters[7768] = new CounterProperties(
                "pmUeCtxtRelCsfbUlHoPrepTxTO1xRttEm", 164907 + 250320, 1, 0, true);
        counters[7769] = new CounterProperties("pmUeCtxtRelNaccCsfbGsm",
                164908 + 250320, 1, 0, true);
        counters[7770] = new CounterProperties("pmUeCtxtRelNaccCsfbGsmEm",
                164909 + 250320, 1, 0, true);
        counters[7771] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdma",
                164910 + 250320, 1, 0, true);
        counters[7772] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdmaEm",
                164911 + 250320, 1, 0, true);
        counters[7773] = new CounterProperties("pmUeCtxtModAttCsfb",
                164912 + 250320, 1, 0, true);
        counters[7774] = new CounterProperties("pmUeCtxtEstabAttCsfb",
                164913 + 250320, 1, 0, true);
        counters[7775] = new CounterProperties("pmUeCtxtRelNaccSCGsm",
                164914 + 250320, 1, 0, true);
        counters[7776] = new CounterProperties("pmUeCtxtRelNaccSCWcdma",
                164915 + 250320, 1, 0, true);
        counters[7777] = new CounterProperties("pmAdjustAccessDynLoadCtrlDistr",
                164916 + 250320, 5, 21, true);
        // N = 21 at slot 7777. Its subs fill 7778 to 7797.
        for (int i = 0; i < 20; i++) {
            counters[i + 7778] = new CounterProperties(
                    "pmAdjustAccessDynLoadCtrlDistrSub" + (i + 1), 164917 + i + 250320,
                    5, 0, true);
        }

        counters[7798] = new CounterProperties("pmRrcLatencyConnSetupDistr",
                164937 + 250320, 5, 11, true);
        // Four 11-slot groups follow, with parents at 7798, 7809, 7820 and 7831. These subs fill
        // 7799 to 7808.
        for (int i = 0; i < 10; i++) {
            counters[i + 7799] = new CounterProperties(
                    "pmRrcLatencyConnSetupDistrSub" + (i + 1), 164938 + i + 250320,
                    5, 0, true);
        }

        counters[7809] = new CounterProperties(
                "pmRrcLatencyConnReconfigDistr", 164948 + 250320, 5, 11, true);
        // The subs fill 7810 to 7819.
        for (int i = 0; i < 10; i++) {
            counters[i + 7810] = new CounterProperties(
                    "pmRrcLatencyConnReconfigDistrSub" + (i + 1),
                    164949 + i + 250320, 5, 0, true);
        }

        counters[7820] = new CounterProperties("pmRrcLatencyCapEnqDistr",
                164959 + 250320, 5, 11, true);
        // The subs fill 7821 to 7830.
        for (int i = 0; i < 10; i++) {
            counters[i + 7821] = new CounterProperties(
                    "pmRrcLatencyCapEnqDistrSub" + (i + 1), 164960 + i + 250320, 5,
                    0, true);
        }

        counters[7831] = new CounterProperties(
                "pmRrcLatencySecModeCmdDistr", 164970 + 250320, 5, 11, true);
        // The subs fill 7832 to 7841.
        for (int i = 0; i < 10; i++) {
            counters[i + 7832] = new CounterProperties(
                    "pmRrcLatencySecModeCmdDistrSub" + (i + 1), 164971 + i + 250320,
                    5, 0, true);
        }

        // Five 23-slot groups follow, with parents at 7842, 7865, 7888, 7911 and 7934, spanning
        // 7842 to 7956.
        counters[7842] = new CounterProperties(
                "pmCellIntensHoRrcConnReqDistr", 164981 + 250320, 5, 23, true);
        // The twenty-two subs fill 7843 to 7864.
        for (int i = 0; i < 22; i++) {
            counters[i + 7843] = new CounterProperties(
                    "pmCellIntensHoRrcConnReqDistrSub" + (i + 1),
                    164982 + i + 250320, 5, 0, true);
        }

        counters[7865] = new CounterProperties(
                "pmCellIntensHoReqDistr", 165004 + 250320, 5, 23, true);
        // The subs fill 7866 to 7887.
        for (int i = 0; i < 22; i++) {
            counters[i + 7866] = new CounterProperties(
                    "pmCellIntensHoReqDistrSub" + (i + 1), 165005 + i + 250320,
                    5, 0, true);
        }

        counters[7888] = new CounterProperties(
                "pmCellIntensRrcConnReqDistr", 165027 + 250320, 5, 23, true);
        // The subs fill 7889 to 7910.
        for (int i = 0; i < 22; i++) {
            counters[i + 7889] = new CounterProperties(
                    "pmCellIntensRrcConnReqDistrSub" + (i + 1),
                    165028 + i + 250320, 5, 0, true);
        }

        counters[7911] = new CounterProperties(
                "pmCellIntensRrcConnReconfDistr", 165050 + 250320, 5, 23, true);
        // The subs fill 7912 to 7933.
        for (int i = 0; i < 22; i++) {
            counters[i + 7912] = new CounterProperties(
                    "pmCellIntensRrcConnReconfDistrSub" + (i + 1),
                    165051 + i + 250320, 5, 0, true);
        }

        counters[7934] = new CounterProperties(
                "pmCellIntensRrcConnReleaseDistr", 165073 + 250320, 5, 23, true);
        // The subs fill 7935 to 7956. Slots 7957 to 7967 are singles.
        for (int i = 0; i < 22; i++) {
            counters[i + 7935] = new CounterProperties(
                    "pmCellIntensRrcConnReleaseDistrSub" + (i + 1),
                    165074 + i + 250320, 5, 0, true);
        }

        counters[7957] = new CounterProperties("pmRrcConnEstabFailDuIntens",
                165096 + 250320, 1, 0, true);
        counters[7958] = new CounterProperties("pmHoPrepRejInDuIntens",
                165097 + 250320, 1, 0, true);
        counters[7959] = new CounterProperties("pmRrcConnEstabFailMpOverload",
                165098 + 250320, 1, 0, true);
        counters[7960] = new CounterProperties("pmHoPrepRejInMpOverload",
                165099 + 250320, 1, 0, true);
        counters[7961] = new CounterProperties("pmRrcConnEstabFailCellIntensDLC",
                165100 + 250320, 1, 0, true);
        counters[7962] = new CounterProperties("pmHoPrepRejInCellIntensDLC",
                165101 + 250320, 1, 0, true);
        counters[7963] = new CounterProperties(
                "pmRrcConnEstabFailCellIntensStat", 165102 + 250320, 1, 0, true);
        counters[7964] = new CounterProperties("pmHoPrepRejInCellIntensStat",
                165103 + 250320, 1, 0, true);
        counters[7965] = new CounterProperties("pmRrcConnEstabFailCellLatency",
                165104 + 250320, 1, 0, true);
        counters[7966] = new CounterProperties("pmHoPrepRejInCellLatency",
                165105 + 250320, 1, 0, true);
        counters[7967] = new CounterProperties("pmRaMsg2AttCbra",
                165106 + 250320, 2, 0, true);
        counters[7968] = new CounterProperties("pmRaMsg3DtxCbraTxDistr",
                165107 + 250320, 5, 8, true);
        // N = 8 at slot 7968, so seven subs fill 7969 to 7975.
        for (int i = 0; i < 7; i++) {
            counters[i + 7969] = new CounterProperties(
                    "pmRaMsg3DtxCbraTxDistrSub" + (i + 1), 165108 + i + 250320, 5,
                    0, true);
        }

        counters[7976] = new CounterProperties("pmRaMsg3NackCbraTxDistr",
                165115 + 250320, 5, 8, true);
        // N = 8 at slot 7976, and its subs fill 7977 to 7983.
        for (int i = 0; i < 7; i++) {
            counters[i + 7977] = new CounterProperties(
                    "pmRaMsg3NackCbraTxDistrSub" + (i + 1), 165116 + i + 250320, 5,
                    0, true);
        }

        // Slots 7984 to 8010 are single counters, with ids 415443 to 415469.
        counters[7984] = new CounterProperties("pmAnrCandNrelX2Add",
                165123 + 250320, 1, 0, true);
        counters[7985] = new CounterProperties("pmAnrCandNrelCgiAdd",
                165124 + 250320, 1, 0, true);
        counters[7986] = new CounterProperties("pmAnrCandNrelRem",
                165125 + 250320, 1, 0, true);
        counters[7987] = new CounterProperties("pmLbEvalExpiredUe",
                165126 + 250320, 1, 0, true);
        counters[7988] = new CounterProperties("pmUeCtxtFetchAtt",
                165127 + 250320, 1, 0, true);
        counters[7989] = new CounterProperties("pmUeCtxtFetchSucc",
                165128 + 250320, 1, 0, true);
        counters[7990] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoPrep",
                165129 + 250320, 1, 0, true);
        counters[7991] = new CounterProperties(
                "pmUeCtxtFetchSuccIntraEnbHoPrep", 165130 + 250320, 1, 0, true);
        counters[7992] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoExe",
                165131 + 250320, 1, 0, true);
        counters[7993] = new CounterProperties(
                "pmUeCtxtFetchSuccIntraEnbHoExe", 165132 + 250320, 1, 0, true);
        counters[7994] = new CounterProperties("pmUeCtxtFetchAttX2HoPrep",
                165133 + 250320, 1, 0, true);
        counters[7995] = new CounterProperties("pmUeCtxtFetchSuccX2HoPrep",
                165134 + 250320, 1, 0, true);
        counters[7996] = new CounterProperties("pmUeCtxtFetchAttX2HoExe",
                165135 + 250320, 1, 0, true);
        counters[7997] = new CounterProperties("pmUeCtxtFetchSuccX2HoExe",
                165136 + 250320, 1, 0, true);
        counters[7998] = new CounterProperties("pmUeCtxtFetchAttS1HoPrep",
                165137 + 250320, 1, 0, true);
        counters[7999] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrep",
                165138 + 250320, 1, 0, true);
        counters[8000] = new CounterProperties("pmUeCtxtFetchAttS1HoExe",
                165139 + 250320, 1, 0, true);
        counters[8001] = new CounterProperties("pmUeCtxtFetchSuccS1HoExe",
                165140 + 250320, 1, 0, true);
        counters[8002] = new CounterProperties(
                "pmUeCtxtFetchAttS1HoPrepSrvccUtran", 165141 + 250320, 1, 0, true);
        counters[8003] = new CounterProperties(
                "pmUeCtxtFetchSuccS1HoPrepSrvccUtran", 165142 + 250320, 1, 0, true);
        counters[8004] = new CounterProperties(
                "pmUeCtxtFetchAttS1HoExeSrvccUtran", 165143 + 250320, 1, 0, true);
        counters[8005] = new CounterProperties(
                "pmUeCtxtFetchSuccS1HoExeSrvccUtran", 165144 + 250320, 1, 0, true);
        counters[8006] = new CounterProperties(
                "pmUeCtxtFetchAttS1HoPrepSrvccGeran", 165145 + 250320, 1, 0, true);
        counters[8007] = new CounterProperties(
                "pmUeCtxtFetchSuccS1HoPrepSrvccGeran", 165146 + 250320, 1, 0, true);
        counters[8008] = new CounterProperties(
                "pmUeCtxtFetchAttS1HoExeSrvccGeran", 165147 + 250320, 1, 0, true);
        counters[8009] = new CounterProperties(
                "pmUeCtxtFetchSuccS1HoExeSrvccGeran", 165148 + 250320, 1, 0, true);
        counters[8010] = new CounterProperties("pmInactiveUeRelInHighLoad",
                165149 + 250320, 1, 0, true);
        counters[8011] = new CounterProperties("pmCaAssignedPf3ResDistr",
                165150 + 250320, 5, 12, true);
        // N = 12 at slot 8011. Its subs fill 8012 to 8022.
        for (int i = 0; i < 11; i++) {
            counters[i + 8012] = new CounterProperties(
                    "pmCaAssignedPf3ResDistrSub" + (i + 1), 165151 + i + 250320,
                    5, 0, true);
        }

        // Slots 8023 to 8042 are single counters.
        counters[8023] = new CounterProperties("pmErabRelAbnormalEnbExtIat",
                165162 + 250320, 1, 0, true);
        counters[8024] = new CounterProperties("pmErabRelAbnormalMmeExtIat",
                165163 + 250320, 1, 0, true);
        counters[8025] = new CounterProperties("pmZtemporary84",
                165164 + 250320, 2, 0, true);
        counters[8026] = new CounterProperties("pmZtemporary85",
                165165 + 250320, 2, 0, true);
        counters[8027] = new CounterProperties("pmZtemporary86",
                165166 + 250320, 2, 0, true);
        counters[8028] = new CounterProperties("pmZtemporary87",
                165167 + 250320, 2, 0, true);
        counters[8029] = new CounterProperties("pmZtemporary88",
                165168 + 250320, 2, 0, true);
        counters[8030] = new CounterProperties("pmZtemporary89",
                165169 + 250320, 2, 0, true);
        counters[8031] = new CounterProperties("pmZtemporary90",
                165170 + 250320, 2, 0, true);
        counters[8032] = new CounterProperties("pmZtemporary91",
                165171 + 250320, 2, 0, true);
        counters[8033] = new CounterProperties("pmZtemporary92",
                165172 + 250320, 2, 0, true);
        counters[8034] = new CounterProperties("pmZtemporary93",
                165173 + 250320, 2, 0, true);
        counters[8035] = new CounterProperties("pmUeCtxtFetchAttReconf",
                165174 + 250320, 1, 0, true);
        counters[8036] = new CounterProperties("pmUeCtxtFetchSuccReconf",
                165175 + 250320, 1, 0, true);
        counters[8037] = new CounterProperties("pmRrcConnReconfAttNoMobDlComp",
                165176 + 250320, 1, 0, true);
        counters[8038] = new CounterProperties(
                "pmRrcConnReconfSuccNoMobDlComp", 165177 + 250320, 1, 0, true);
        counters[8039] = new CounterProperties("pmMeasRepDlComp",
                165178 + 250320, 1, 0, true);
        counters[8040] = new CounterProperties("pmMeasRep",
                165179 + 250320, 1, 0, true);
        counters[8041] = new CounterProperties("pmConfigRejDlComp",
                165180 + 250320, 1, 0, true);
        counters[8042] = new CounterProperties("pmMeasRepDiscDlComp",
                165181 + 250320, 1, 0, true);
        counters[8043] = new CounterProperties("pmDeltaSinrDlComp",
                165182 + 250320, 5, 10, true);
        // N = 10 at slot 8043. Its subs fill 8044 to 8052.
        for (int i = 0; i < 9; i++) {
            counters[i + 8044] = new CounterProperties(
                    "pmDeltaSinrDlCompSub" + (i + 1), 165183 + i + 250320, 5, 0, true);
        }

        counters[8053] = new CounterProperties("pmMaxDeltaSinrDlComp",
                165192 + 250320, 5, 13, true);
        // N = 13 at slot 8053. Its subs fill 8054 to 8065, and slots 8066 to 8072 are singles.
        for (int i = 0; i < 12; i++) {
            counters[i + 8054] = new CounterProperties(
                    "pmMaxDeltaSinrDlCompSub" + (i + 1), 165193 + i + 250320, 5,
                    0, true);
        }

        counters[8066] = new CounterProperties("pmIdleModeRelDistrLowLoad",
                165205 + 250320, 1, 0, true);
        counters[8067] = new CounterProperties("pmIdleModeRelDistrLowMediumLoad",
                165206 + 250320, 1, 0, true);
        counters[8068] = new CounterProperties("pmIdleModeRelDistrMediumLoad",
                165207 + 250320, 1, 0, true);
        counters[8069] = new CounterProperties(
                "pmIdleModeRelDistrMediumHighLoad", 165208 + 250320, 1, 0, true);
        counters[8070] = new CounterProperties("pmIdleModeRelDistrHighLoad",
                165209 + 250320, 1, 0, true);
        counters[8071] = new CounterProperties("pmMacUeThpTimeDl",
                165210 + 250320, 2, 0, true);
        counters[8072] = new CounterProperties("pmMacUeThpVolDl",
                165211 + 250320, 2, 0, true);
        counters[8073] = new CounterProperties("pmMacDrbThpTimeDlQci",
                165212 + 250320, 8, 256, true);

        // A 256-slot group with its parent at 8073. The subs fill 8074 to 8328.
        for (int i = 0; i < 255; i++) {
            counters[i + 8074] = new CounterProperties("pmMacDrbThpTimeDlQciSub"
                    + (i + 1), 165213 + i + 250320, 8, 0, true);
        }

        counters[8329] = new CounterProperties("pmMacDrbThpVolDlQci",
                165468 + 250320, 8, 256, true);

        // The parent is at 8329, and its subs fill 8330 to 8584. Slot 8585 is a single.
        for (int i = 0; i < 255; i++) {
            counters[i + 8330] = new CounterProperties("pmMacDrbThpVolDlQciSub"
                    + (i + 1), 165469 + i + 250320, 8, 0, true);
        }

        counters[8585] = new CounterProperties("pmMacCellThpTimeDl",
                165724 + 250320, 2, 0, true);
        counters[8586] = new CounterProperties("pmMacUeThpDlDistr",
                165725 + 250320, 5, 25, true);
        // N = 25 at slot 8586 (id 416045), so twenty-four subs fill 8587 to 8610. Slots 8611 to
        // 8620 are singles.
        for (int i = 0; i < 24; i++) {
            counters[i + 8587] = new CounterProperties(
                    "pmMacUeThpDlDistrSub" + (i + 1), 165726 + i + 250320, 5, 0, true);
        }
        counters[8611] = new CounterProperties("pmMacLatTimeQciDlSum",
                165750 + 250320, 2, 0, true);
        counters[8612] = new CounterProperties("pmMacLatTimeQciDlSamp",
                165751 + 250320, 2, 0, true);
        counters[8613] = new CounterProperties("pmMacLatTimeQciDlDrxNoSyncSum",
                165752 + 250320, 2, 0, true);
        counters[8614] = new CounterProperties(
                "pmMacLatTimeQciDlDrxNoSyncSamp", 165753 + 250320, 2, 0, true);
        counters[8615] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSum",
                165754 + 250320, 2, 0, true);
        counters[8616] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSamp",
                165755 + 250320, 2, 0, true);
        counters[8617] = new CounterProperties("pmMacLatTimeQciDlNoDrxSyncSum",
                165756 + 250320, 2, 0, true);
        counters[8618] = new CounterProperties(
                "pmMacLatTimeQciDlNoDrxSyncSamp", 165757 + 250320, 2, 0, true);
        counters[8619] = new CounterProperties("pmMacCellThpTimeUl",
                165758 + 250320, 2, 0, true);
        counters[8620] = new CounterProperties("pmMacUeThpTimeUl",
                165759 + 250320, 2, 0, true);
        counters[8621] = new CounterProperties("pmMacUeThpUlDistr",
                165760 + 250320, 5, 27, true);
        // N = 27 at slot 8621, so twenty-six subs fill 8622 to 8647.
        for (int i = 0; i < 26; i++) {
            counters[i + 8622] = new CounterProperties(
                    "pmMacUeThpUlDistrSub" + (i + 1), 165761 + i + 250320, 5, 0, true);
        }
        counters[8648] = new CounterProperties("pmMacLcgThpVolUlLcg",
                165787 + 250320, 5, 4, true);
        // N = 4 at slot 8648, and its subs fill 8649 to 8651.
        for (int i = 0; i < 3; i++) {
            counters[i + 8649] = new CounterProperties(
                    "pmMacLcgThpVolUlLcgSub" + (i + 1), 165788 + i + 250320, 5, 0, true);
        }

        counters[8652] = new CounterProperties("pmMacLcgThpTimeUlLcg",
                165791 + 250320, 5, 4, true);
        // N = 4 at slot 8652, and its subs fill 8653 to 8655. Slot 8656 is a single.
        for (int i = 0; i < 3; i++) {
            counters[i + 8653] = new CounterProperties(
                    "pmMacLcgThpTimeUlLcgSub" + (i + 1), 165792 + i + 250320, 5, 0, true);
        }
        counters[8656] = new CounterProperties("pmMacUeThpVolUl",
                165795 + 250320, 2, 0, true);

        // Fourteen 16-slot groups run back to back from here. Their parents sit at 8657, 8673 and
        // so on in steps of 16, and the run ends at 8657 + 14 × 16 - 1 = 8880.
        counters[8657] = new CounterProperties("pmErabRelNormalEnbGbrArp",
                165796 + 250320, 8, 16, true);
        // The subs fill 8658 to 8672.
        for (int i = 0; i < 15; i++) {
            counters[i + 8658] = new CounterProperties(
                    "pmErabRelNormalEnbGbrArpSub" + (i + 1), 165797 + i + 250320,
                    8, 0, true);
        }

        counters[8673] = new CounterProperties("pmErabRelMmeGbrArp",
                165812 + 250320, 8, 16, true);
        // The subs fill 8674 to 8688.
        for (int i = 0; i < 15; i++) {
            counters[i + 8674] = new CounterProperties(
                    "pmErabRelMmeGbrArpSub" + (i + 1), 165813 + i + 250320, 8, 0, true);
        }

        counters[8689] = new CounterProperties("pmErabRelAbnormalEnbActGbrArp",
                165828 + 250320, 8, 16, true);
        // The subs fill 8690 to 8704.
        for (int i = 0; i < 15; i++) {
            counters[i + 8690] = new CounterProperties(
                    "pmErabRelAbnormalEnbActGbrArpSub" + (i + 1),
                    165829 + i + 250320, 8, 0, true);
        }

        counters[8705] = new CounterProperties("pmErabRelAbnormalMmeActGbrArp",
                165844 + 250320, 8, 16, true);
        // The subs fill 8706 to 8720.
        for (int i = 0; i < 15; i++) {
            counters[i + 8706] = new CounterProperties(
                    "pmErabRelAbnormalMmeActGbrArpSub" + (i + 1),
                    165845 + i + 250320, 8, 0, true);
        }

        counters[8721] = new CounterProperties("pmErabRelAbnormalEnbGbrArp",
                165860 + 250320, 8, 16, true);
        // The subs fill 8722 to 8736.
        for (int i = 0; i < 15; i++) {
            counters[i + 8722] = new CounterProperties(
                    "pmErabRelAbnormalEnbGbrArpSub" + (i + 1), 165861 + i + 250320,
                    8, 0, true);
        }

        counters[8737] = new CounterProperties(
                "pmErabEstabSuccAddedGbrArp", 165876 + 250320, 8, 16, true);
        // The subs fill 8738 to 8752.
        for (int i = 0; i < 15; i++) {
            counters[i + 8738] = new CounterProperties(
                    "pmErabEstabSuccAddedGbrArpSub" + (i + 1),
                    165877 + i + 250320, 8, 0, true);
        }

        counters[8753] = new CounterProperties("pmErabEstabSuccInitGbrArp",
                165892 + 250320, 8, 16, true);
        // The subs fill 8754 to 8768.
        for (int i = 0; i < 15; i++) {
            counters[i + 8754] = new CounterProperties(
                    "pmErabEstabSuccInitGbrArpSub" + (i + 1),
                    165893 + i + 250320, 8, 0, true);
        }

        counters[8769] = new CounterProperties("pmErabEstabAttInitGbrArp",
                165908 + 250320, 8, 16, true);
        // The subs fill 8770 to 8784.
        for (int i = 0; i < 15; i++) {
            counters[i + 8770] = new CounterProperties(
                    "pmErabEstabAttInitGbrArpSub" + (i + 1), 165909 + i + 250320,
                    8, 0, true);
        }

        counters[8785] = new CounterProperties("pmErabEstabAttAddedGbrArp",
                165924 + 250320, 8, 16, true);
        // The subs fill 8786 to 8800.
        for (int i = 0; i < 15; i++) {
            counters[i + 8786] = new CounterProperties(
                    "pmErabEstabAttAddedGbrArpSub" + (i + 1), 165925 + i + 250320,
                    8, 0, true);
        }

        counters[8801] = new CounterProperties("pmErabRelAbnormalMmeArp",
                165940 + 250320, 8, 16, true);
        // The subs fill 8802 to 8816.
        for (int i = 0; i < 15; i++) {
            counters[i + 8802] = new CounterProperties(
                    "pmErabRelAbnormalMmeArpSub" + (i + 1), 165941 + i + 250320, 8,
                    0, true);
        }

        counters[8817] = new CounterProperties("pmErabRelAbnormalMmeGbrArp",
                165956 + 250320, 8, 16, true);
        // The subs fill 8818 to 8832.
        for (int i = 0; i < 15; i++) {
            counters[i + 8818] = new CounterProperties(
                    "pmErabRelAbnormalMmeGbrArpSub" + (i + 1),
                    165957 + i + 250320, 8, 0, true);
        }

        counters[8833] = new CounterProperties(
                "pmErabEstabFailUeAdmLicRejArp", 165972 + 250320, 8, 16, true);
        // The subs fill 8834 to 8848.
        for (int i = 0; i < 15; i++) {
            counters[i + 8834] = new CounterProperties(
                    "pmErabEstabFailUeAdmLicRejArpSub" + (i + 1),
                    165973 + i + 250320, 8, 0, true);
        }

        counters[8849] = new CounterProperties(
                "pmErabEstabAttRejAdmMsrInitArp", 165988 + 250320, 8, 16, true);
        // The subs fill 8850 to 8864.
        for (int i = 0; i < 15; i++) {
            counters[i + 8850] = new CounterProperties(
                    "pmErabEstabAttRejAdmMsrInitArpSub" + (i + 1),
                    165989 + i + 250320, 8, 0, true);
        }

        counters[8865] = new CounterProperties(
                "pmErabEstabAttRejAdmMsrAddedArp", 166004 + 250320, 8, 16, true);
        // The subs fill 8866 to 8880, closing the run.
        for (int i = 0; i < 15; i++) {
            counters[i + 8866] = new CounterProperties(
                    "pmErabEstabAttRejAdmMsrAddedArpSub" + (i + 1),
                    166005 + i + 250320, 8, 0, true);
        }

        counters[8881] = new CounterProperties("pmErabRelDlInactGapQci",
                166020 + 250320, 8, 256, true);
        // A 256-slot group with its parent at 8881. The subs fill 8882 to 9136.
        for (int i = 0; i < 255; i++) {
            counters[i + 8882] = new CounterProperties(
                    "pmErabRelDlInactGapQciSub" + (i + 1), 166021 + i + 250320, 8,
                    0, true);
        }

        counters[9137] = new CounterProperties("pmErabRelUlInactGapQci",
                166276 + 250320, 8, 256, true);
        // The parent is at 9137, and its subs fill 9138 to 9392.
        for (int i = 0; i < 255; i++) {
            counters[i + 9138] = new CounterProperties(
                    "pmErabRelUlInactGapQciSub" + (i + 1), 166277 + i + 250320, 8,
                    0, true);
        }

        counters[9393] = new CounterProperties("pmPdcpInactSecDlVolteDistr",
                166532 + 250320, 5, 10, true);

        // N = 10 at slot 9393. Its subs fill 9394 to 9402.
        for (int i = 0; i < 9; i++) {
            counters[i + 9394] = new CounterProperties(
                    "pmPdcpInactSecDlVolteDistrSub" + (i + 1), 166533 + i + 250320,
                    5, 0, true);
        }

        counters[9403] = new CounterProperties("pmPdcpInactSecUlVolteDistr",
                166542 + 250320, 5, 10, true);

        // N = 10 at slot 9403. Its subs fill 9404 to 9412, and slots 9413 to 9420 are singles.
        for (int i = 0; i < 9; i++) {
            counters[i + 9404] = new CounterProperties(
                    "pmPdcpInactSecUlVolteDistrSub" + (i + 1), 166543 + i + 250320,
                    5, 0, true);
        }

        counters[9413] = new CounterProperties("pmPucchSrResShortUtilCell",
                166552 + 250320, 1, 0, true);
        counters[9414] = new CounterProperties("pmPucchSrResMediumUtilCell",
                166553 + 250320, 1, 0, true);
        counters[9415] = new CounterProperties("pmPucchSrResLongUtilCell",
                166554 + 250320, 1, 0, true);
        counters[9416] = new CounterProperties("pmPucchCqiResShortUtilCell",
                166555 + 250320, 1, 0, true);
        counters[9417] = new CounterProperties("pmPucchCqiResMediumUtilCell",
                166556 + 250320, 1, 0, true);
        counters[9418] = new CounterProperties("pmPucchCqiResLongUtilCell",
                166557 + 250320, 1, 0, true);
        counters[9419] = new CounterProperties("pmUeCtxtFetchAttNoNeighRel",
                166558 + 250320, 1, 0, true);
        counters[9420] = new CounterProperties("pmUeCtxtFetchSuccNoNeighRel",
                166559 + 250320, 1, 0, true);
        // A 20-slot group that passes 8 as the third argument.
        counters[9421] = new CounterProperties("pmInhibitImeisvFeature",
                166560 + 250320, 8, 20, true);
        // The nineteen subs fill 9422 to 9440.
        for (int i = 0; i < 19; i++) {
            counters[i + 9422] = new CounterProperties(
                    "pmInhibitImeisvFeatureSub" + (i + 1), 166561 + i + 250320, 8,
                    0, true);
        }
        counters[9441] = new CounterProperties("pmModImeisvParamSet",
                166580 + 250320, 8, 20, true);
        // The parent is at 9441, and its subs fill 9442 to 9460.
        for (int i = 0; i < 19; i++) {
            counters[i + 9442] = new CounterProperties(
                    "pmModImeisvParamSetSub" + (i + 1), 166581 + i + 250320, 8, 0, true);
        }

        // Slots 9461 to 9503 are single counters, with ids 416920 to 416962.
        counters[9461] = new CounterProperties("pmUeCtxtFetchAttNasTransferDl",
                166600 + 250320, 1, 0, true);
        counters[9462] = new CounterProperties(
                "pmUeCtxtFetchSuccNasTransferDl", 166601 + 250320, 1, 0, true);
        counters[9463] = new CounterProperties("pmNasTransferAttDlSrb2",
                166602 + 250320, 1, 0, true);
        counters[9464] = new CounterProperties("pmNasTransferSuccDlSrb2",
                166603 + 250320, 1, 0, true);
        counters[9465] = new CounterProperties("pmNasTransferAttAbortDlSrb2",
                166604 + 250320, 1, 0, true);

        counters[9466] = new CounterProperties("pmBadCovSearchEvalReportRsrp",
                166605 + 250320, 1, 0, true);
        counters[9467] = new CounterProperties("pmCriticalBorderEvalReportRsrp",
                166606 + 250320, 1, 0, true);
        counters[9468] = new CounterProperties("pmGoodCovSearchEvalReport",
                166607 + 250320, 1, 0, true);
        counters[9469] = new CounterProperties("pmGoodCovSearchEvalReportRsrp",
                166608 + 250320, 1, 0, true);
        counters[9470] = new CounterProperties("pmBadCovOutSearchEvalReport",
                166609 + 250320, 1, 0, true);
        counters[9471] = new CounterProperties(
                "pmBadCovOutSearchEvalReportRsrp", 166610 + 250320, 1, 0, true);
        counters[9472] = new CounterProperties("pmA3InterFBestCellEvalReport",
                166611 + 250320, 1, 0, true);
        counters[9473] = new CounterProperties(
                "pmA3InterFBestCellEvalReportRsrp", 166612 + 250320, 1, 0, true);
        counters[9474] = new CounterProperties("pmA5BestCellEvalReport",
                166613 + 250320, 1, 0, true);
        counters[9475] = new CounterProperties("pmA5BestCellEvalReportRsrp",
                166614 + 250320, 1, 0, true);
        counters[9476] = new CounterProperties("pmB2BestCellEvalReport",
                166615 + 250320, 1, 0, true);
        counters[9477] = new CounterProperties("pmB2BestCellEvalReportRsrp",
                166616 + 250320, 1, 0, true);
        counters[9478] = new CounterProperties("pmCellHoExeAttLteInterFUeMeas",
                166617 + 250320, 1, 0, true);
        counters[9479] = new CounterProperties(
                "pmCellHoExeAttLteInterFUeMeasRsrp", 166618 + 250320, 1, 0, true);
        counters[9480] = new CounterProperties("pmCellHoExeSuccLteInterFUeMeas",
                166619 + 250320, 1, 0, true);
        counters[9481] = new CounterProperties(
                "pmCellHoExeSuccLteInterFUeMeasRsrp", 166620 + 250320, 1, 0, true);

        counters[9482] = new CounterProperties(
                "pmUeCtxtRelSCEUtraBestCellRsrp", 166621 + 250320, 1, 0, true);
        counters[9483] = new CounterProperties(
                "pmUeCtxtRelSCEUtraBestCellRsrq", 166622 + 250320, 1, 0, true);
        counters[9484] = new CounterProperties("pmUeCtxtRelSCEUtraA2Rsrp",
                166623 + 250320, 1, 0, true);
        counters[9485] = new CounterProperties("pmUeCtxtRelSCEUtraA2Rsrq",
                166624 + 250320, 1, 0, true);
        counters[9486] = new CounterProperties("pmUeCtxtRelSCUtranB2Rsrp",
                166625 + 250320, 1, 0, true);
        counters[9487] = new CounterProperties("pmUeCtxtRelSCUtranB2Rsrq",
                166626 + 250320, 1, 0, true);
        counters[9488] = new CounterProperties("pmUeCtxtRelSCUtranA2Rsrp",
                166627 + 250320, 1, 0, true);
        counters[9489] = new CounterProperties("pmUeCtxtRelSCUtranA2Rsrq",
                166628 + 250320, 1, 0, true);
        counters[9490] = new CounterProperties("pmUeCtxtRelSCGsmB2Rsrp",
                166629 + 250320, 1, 0, true);
        counters[9491] = new CounterProperties("pmUeCtxtRelSCGsmB2Rsrq",
                166630 + 250320, 1, 0, true);
        counters[9492] = new CounterProperties("pmUeCtxtRelSCGsmA2Rsrp",
                166631 + 250320, 1, 0, true);
        counters[9493] = new CounterProperties("pmUeCtxtRelSCGsmA2Rsrq",
                166632 + 250320, 1, 0, true);
        counters[9494] = new CounterProperties("pmUeCtxtRelSCCdmaB2Rsrp",
                166633 + 250320, 1, 0, true);
        counters[9495] = new CounterProperties("pmUeCtxtRelSCCdmaB2Rsrq", 166634 + 250320,
                1, 0, true);
        counters[9496] = new CounterProperties("pmUeCtxtRelSCCdmaA2Rsrp", 166635 + 250320,
                1, 0, true);
        counters[9497] = new CounterProperties("pmUeCtxtRelSCCdmaA2Rsrq", 166636 + 250320,
                1, 0, true);
        counters[9498] = new CounterProperties("pmUeCtxtRetainArpHigh", 166637 + 250320,
                1, 0, true);
        counters[9499] = new CounterProperties("pmErabResumeArpLow", 166638 + 250320, 1,
                0, true);

        counters[9500] = new CounterProperties("pmCellSleepTime", 166639 + 250320, 2,
                0, true);
        counters[9501] = new CounterProperties("pmMacHarqUlDtx64Qam", 166640 + 250320,
                2, 0, true);
        counters[9502] = new CounterProperties("pmMacHarqUlFail64Qam",
                166641 + 250320, 2, 0, true);
        counters[9503] = new CounterProperties("pmMacHarqUlSucc64Qam",
                166642 + 250320, 2, 0, true);
        counters[9504] = new CounterProperties("pmUeCategoryDlUlCombDistr",
                166643 + 250320, 5, 20, true);
        // N = 20 at slot 9504. Its subs fill 9505 to 9523, and slots 9524 to 9526 are singles.
        for (int i = 0; i < 19; i++) {
            counters[i + 9505] = new CounterProperties(
                    "pmUeCategoryDlUlCombDistrSub" + (i + 1), 166644 + i + 250320,
                    5, 0, true);
        }

        counters[9524] = new CounterProperties(
                "pmRrcConnEstabFailDynUeAdmCtrl", 166663 + 250320, 1, 0, true);
        counters[9525] = new CounterProperties(
                "pmRrcConnReestFailDynUeAdmCtrl", 166664 + 250320, 1, 0, true);
        counters[9526] = new CounterProperties("pmHoPrepRejInDynUeAdmCtrl",
                166665 + 250320, 1, 0, true);
        // Five 20-slot groups follow, with parents at 9527, 9547, 9567, 9587 and 9607, spanning
        // 9527 to 9626.
        counters[9527] = new CounterProperties("pmCellUlPrbUtilization",
                166666 + 250320, 5, 20, true);
        // The subs fill 9528 to 9546.
        for (int i = 0; i < 19; i++) {
            counters[i + 9528] = new CounterProperties(
                    "pmCellUlPrbUtilizationSub" + (i + 1), 166667 + i + 250320, 5,
                    0, true);
        }

        counters[9547] = new CounterProperties("pmCellDlPrbUtilization",
                166686 + 250320, 5, 20, true);
        // The subs fill 9548 to 9566.
        for (int i = 0; i < 19; i++) {
            counters[i + 9548] = new CounterProperties(
                    "pmCellDlPrbUtilizationSub" + (i + 1), 166687 + i + 250320, 5,
                    0, true);
        }

        counters[9567] = new CounterProperties("pmCellUlSeUtilization",
                166706 + 250320, 5, 20, true);
        // The subs fill 9568 to 9586.
        for (int i = 0; i < 19; i++) {
            counters[i + 9568] = new CounterProperties(
                    "pmCellUlSeUtilizationSub" + (i + 1), 166707 + i + 250320, 5,
                    0, true);
        }

        counters[9587] = new CounterProperties("pmCellDlSeUtilization",
                166726 + 250320, 5, 20, true);
        // The subs fill 9588 to 9606.
        for (int i = 0; i < 19; i++) {
            counters[i + 9588] = new CounterProperties(
                    "pmCellDlSeUtilizationSub" + (i + 1), 166727 + i + 250320, 5,
                    0, true);
        }

        counters[9607] = new CounterProperties("pmCellCceUtilization",
                166746 + 250320, 5, 20, true);
        // The subs fill 9608 to 9626. Slots 9627 and 9628 are singles.
        for (int i = 0; i < 19; i++) {
            counters[i + 9608] = new CounterProperties(
                    "pmCellCceUtilizationSub" + (i + 1), 166747 + i + 250320, 5,
                    0, true);
        }

        counters[9627] = new CounterProperties("pmBbUeMeasAllocAtt",
                166766 + 250320, 2, 0, true);
        counters[9628] = new CounterProperties("pmBbUeMeasAllocSucc",
                166767 + 250320, 2, 0, true);
        counters[9629] = new CounterProperties("pmCaCapableUlSum",
                166768 + 250320, 5, 5, true);
        // N = 5 at slot 9629, so four subs fill 9630 to 9633.
        for (int i = 0; i < 4; i++) {
            counters[i + 9630] = new CounterProperties("pmCaCapableUlSumSub"
                    + (i + 1), 166769 + i + 250320, 5, 0, true);
        }

        counters[9634] = new CounterProperties("pmCaConfiguredUlSum",
                166773 + 250320, 5, 5, true);
        // The parent is at 9634, and its subs fill 9635 to 9638.
        for (int i = 0; i < 4; i++) {
            counters[i + 9635] = new CounterProperties(
                    "pmCaConfiguredUlSumSub" + (i + 1), 166774 + i + 250320, 5, 0, true);
        }

        counters[9639] = new CounterProperties("pmCaScheduledUlSum",
                166778 + 250320, 5, 5, true);
        // The parent is at 9639, and its subs fill 9640 to 9643.
        for (int i = 0; i < 4; i++) {
            counters[i + 9640] = new CounterProperties(
                    "pmCaScheduledUlSumSub" + (i + 1), 166779 + i + 250320, 5, 0, true);
        }

        // Slots 9644 to 9671 are single counters.
        counters[9644] = new CounterProperties("pmRadioThpVolUlSCell",
                166783 + 250320, 2, 0, true);

        counters[9645] = new CounterProperties("pmElcPdschBlankedTti",
                166784 + 250320, 2, 0, true);
        counters[9646] = new CounterProperties("pmElcPdcchBlankedTti",
                166785 + 250320, 2, 0, true);
        counters[9647] = new CounterProperties("pmRrcConnEstabFailDuSwC",
                166786 + 250320, 1, 0, true);
        counters[9648] = new CounterProperties("pmHoPrepRejInDuSwC",
                166787 + 250320, 1, 0, true);
        counters[9649] = new CounterProperties("pmRrcConnEstabFailCellIntensSwC",
                166788 + 250320, 1, 0, true);
        counters[9650] = new CounterProperties("pmHoPrepRejInCellIntensSwC",
                166789 + 250320, 1, 0, true);

        counters[9651] = new CounterProperties("pmZtemporary110",
                166790 + 250320, 2, 0, true);
        counters[9652] = new CounterProperties("pmZtemporary111",
                166791 + 250320, 2, 0, true);
        counters[9653] = new CounterProperties("pmZtemporary112",
                166792 + 250320, 2, 0, true);
        counters[9654] = new CounterProperties("pmZtemporary113",
                166793 + 250320, 2, 0, true);
        counters[9655] = new CounterProperties("pmZtemporary114",
                166794 + 250320, 2, 0, true);
        counters[9656] = new CounterProperties("pmZtemporary115",
                166795 + 250320, 2, 0, true);
        counters[9657] = new CounterProperties("pmZtemporary116",
                166796 + 250320, 2, 0, true);
        counters[9658] = new CounterProperties("pmZtemporary117",
                166797 + 250320, 2, 0, true);
        counters[9659] = new CounterProperties("pmZtemporary118",
                166798 + 250320, 2, 0, true);
        counters[9660] = new CounterProperties("pmZtemporary119",
                166799 + 250320, 2, 0, true);
        counters[9661] = new CounterProperties("pmZtemporary120",
                166800 + 250320, 2, 0, true);
        counters[9662] = new CounterProperties("pmZtemporary121",
                166801 + 250320, 2, 0, true);
        counters[9663] = new CounterProperties("pmZtemporary122",
                166802 + 250320, 2, 0, true);
        counters[9664] = new CounterProperties("pmZtemporary123",
                166803 + 250320, 2, 0, true);
        counters[9665] = new CounterProperties("pmZtemporary124",
                166804 + 250320, 2, 0, true);
        counters[9666] = new CounterProperties("pmZtemporary125",
                166805 + 250320, 2, 0, true);
        counters[9667] = new CounterProperties("pmZtemporary126",
                166806 + 250320, 2, 0, true);
        counters[9668] = new CounterProperties("pmZtemporary127",
                166807 + 250320, 2, 0, true);
        counters[9669] = new CounterProperties("pmZtemporary128",
                166808 + 250320, 2, 0, true);
        counters[9670] = new CounterProperties("pmZtemporary129",
                166809 + 250320, 2, 0, true);
        counters[9671] = new CounterProperties("pmZtemporary130",
                166810 + 250320, 2, 0, true);

        // Thirteen 256-slot groups run from here to slot 12999: five parents at 9672 to 10696 and
        // eight at 10952 to 12744. 13 × 256 = 3328, and 9672 + 3328 = 13000. This parent's id is
        // 417131.
        counters[9672] = new CounterProperties("pmZtemporary131Compr",
                166811 + 250320, 8, 256, true);
        // The subs fill 9673 to 9927.
        for (int i = 0; i < 255; i++) {
            counters[i + 9673] = new CounterProperties(
                    "pmZtemporary131ComprSub" + (i + 1), 166812 + i + 250320, 8, 0, true);
        }

        counters[9928] = new CounterProperties("pmZtemporary132Compr",
                167067 + 250320, 8, 256, true);
        // The subs fill 9929 to 10183.
        for (int i = 0; i < 255; i++) {
            counters[i + 9929] = new CounterProperties(
                    "pmZtemporary132ComprSub" + (i + 1), 167068 + i + 250320, 8, 0, true);
        }

        counters[10184] = new CounterProperties("pmZtemporary133Compr",
                167323 + 250320, 8, 256, true);
        // The subs fill 10185 to 10439.
        for (int i = 0; i < 255; i++) {
            counters[i + 10185] = new CounterProperties(
                    "pmZtemporary133ComprSub" + (i + 1), 167324 + i + 250320, 8, 0, true);
        }

        counters[10440] = new CounterProperties("pmZtemporary134Compr",
                167579 + 250320, 8, 256, true);
        // The subs fill 10441 to 10695.
        for (int i = 0; i < 255; i++) {
            counters[i + 10441] = new CounterProperties(
                    "pmZtemporary134ComprSub" + (i + 1), 167580 + i + 250320, 8, 0, true);
        }

        counters[10696] = new CounterProperties("pmZtemporary135Compr",
                167835 + 250320, 8, 256, true);
        // The subs fill 10697 to 10951.
        for (int i = 0; i < 255; i++) {
            counters[i + 10697] = new CounterProperties(
                    "pmZtemporary135ComprSub" + (i + 1), 167836 + i + 250320, 8, 0, true);
        }

        counters[10952] = new CounterProperties("pmMacLatTimeDlQci",
                168091 + 250320, 8, 256, true);
        // The subs fill 10953 to 11207.
        for (int i = 0; i < 255; i++) {
            counters[i + 10953] = new CounterProperties(
                    "pmMacLatTimeDlQciSub" + (i + 1), 168092 + i + 250320, 8, 0, true);
        }

        counters[11208] = new CounterProperties("pmMacTimeDlSampQci",
                168347 + 250320, 8, 256, true);
        // The subs fill 11209 to 11463.
        for (int i = 0; i < 255; i++) {
            counters[i + 11209] = new CounterProperties(
                    "pmMacTimeDlSampQciSub" + (i + 1), 168348 + i + 250320, 8, 0, true);
        }

        counters[11464] = new CounterProperties(
                "pmMacLatTimeDlNoDrxSyncQci", 168603 + 250320, 8, 256, true);
        // The subs fill 11465 to 11719.
        for (int i = 0; i < 255; i++) {
            counters[i + 11465] = new CounterProperties(
                    "pmMacLatTimeDlNoDrxSyncQciSub" + (i + 1), 168604 + i + 250320,
                    8, 0, true);
        }

        counters[11720] = new CounterProperties(
                "pmMacTimeDlNoDrxSyncSampQci", 168859 + 250320, 8, 256, true);
        // The subs fill 11721 to 11975.
        for (int i = 0; i < 255; i++) {
            counters[i + 11721] = new CounterProperties(
                    "pmMacTimeDlNoDrxSyncSampQciSub" + (i + 1), 168860 + i + 250320,
                    8, 0, true);
        }

        counters[11976] = new CounterProperties("pmMacLatTimeDlDrxSyncQci",
                169115 + 250320, 8, 256, true);
        // The subs fill 11977 to 12231.
        for (int i = 0; i < 255; i++) {
            counters[i + 11977] = new CounterProperties(
                    "pmMacLatTimeDlDrxSyncQciSub" + (i + 1), 169116 + i + 250320,
                    8, 0, true);
        }

        counters[12232] = new CounterProperties(
                "pmMacTimeDlDrxSyncSampQci", 169371 + 250320, 8, 256, true);
        // The subs fill 12233 to 12487.
        for (int i = 0; i < 255; i++) {
            counters[i + 12233] = new CounterProperties(
                    "pmMacTimeDlDrxSyncSampQciSub" + (i + 1), 169372 + i + 250320,
                    8, 0, true);
        }

        counters[12488] = new CounterProperties(
                "pmMacLatTimeDlNoDrxNoSyncQci", 169627 + 250320, 8, 256, true);
        // The subs fill 12489 to 12743.
        for (int i = 0; i < 255; i++) {
            counters[i + 12489] = new CounterProperties(
                    "pmMacLatTimeDlNoDrxNoSyncQciSub" + (i + 1), 169628 + i + 250320,
                    8, 0, true);
        }

        counters[12744] = new CounterProperties(
                "pmMacTimeDlNoDrxNoSyncSampQci", 169883 + 250320, 8, 256, true);
        // The subs fill 12745 to 12999, closing the run. Slots 13000 and 13001 are singles.
        for (int i = 0; i < 255; i++) {
            counters[i + 12745] = new CounterProperties(
                    "pmMacTimeDlNoDrxNoSyncSampQciSub" + (i + 1), 169884 + i + 250320,
                    8, 0, true);
        }

        counters[13000] = new CounterProperties("pmRaContResOnly",
                170139 + 250320, 1, 0, true);

        counters[13001] = new CounterProperties("pmRaContResAndRrcRsp",
                170140 + 250320, 1, 0, true);
        counters[13002] = new CounterProperties("pmRaRrcRspDistr", 170141 + 250320,
                5, 9, true);
        // N = 9 at slot 13002. Its subs fill 13003 to 13010, and slots 13011 to 13013 are singles.
        for (int i = 0; i < 8; i++) {
            counters[i + 13003] = new CounterProperties("pmRaRrcRspDistrSub"
                    + (i + 1), 170142 + i + 250320, 5, 0, true);
        }

        counters[13011] = new CounterProperties("pmMacHarqDlAck256qam",
                170150 + 250320, 2, 0, true);
        counters[13012] = new CounterProperties("pmMacHarqDlNack256qam",
                170151 + 250320, 2, 0, true);
        counters[13013] = new CounterProperties("pmMacHarqDlDtx256qam",
                170152 + 250320, 2, 0, true);

        counters[13014] = new CounterProperties("pmRadioHomUeRepCqiDistr",
                170153 + 250320, 5, 16, true);
        // N = 16 at slot 13014. Its subs fill 13015 to 13029.
        for (int i = 0; i < 15; i++) {
            counters[i + 13015] = new CounterProperties(
                    "pmRadioHomUeRepCqiDistrSub" + (i + 1), 170154 + i + 250320,
                    5, 0, true);
        }

        counters[13030] = new CounterProperties("pmRadioHomUeRepCqi2Distr",
                170169 + 250320, 5, 16, true);
        // N = 16 at slot 13030. Its subs fill 13031 to 13045.
        for (int i = 0; i < 15; i++) {
            counters[i + 13031] = new CounterProperties(
                    "pmRadioHomUeRepCqi2DistrSub" + (i + 1), 170170 + i + 250320,
                    5, 0, true);
        }

        counters[13046] = new CounterProperties("pmRadioHomUeRepRankDistr",
                170185 + 250320, 5, 4, true);
        // N = 4 at slot 13046. Its subs fill 13047 to 13049.
        for (int i = 0; i < 3; i++) {
            counters[i + 13047] = new CounterProperties(
                    "pmRadioHomUeRepRankDistrSub" + (i + 1), 170186 + i + 250320,
                    5, 0, true);
        }

        counters[13050] = new CounterProperties(
                "pmPrbUsedDlDtchVirtualCellsDistr", 170189 + 250320, 5, 8, true);
        // N = 8 at slot 13050. Its subs fill 13051 to 13057.
        for (int i = 0; i < 7; i++) {
            counters[i + 13051] = new CounterProperties(
                    "pmPrbUsedDlDtchVirtualCellsDistrSub" + (i + 1),
                    170190 + i + 250320, 5, 0, true);
        }

        // Slots 13058 to 13089 are single counters.
        counters[13058] = new CounterProperties("pmMacHarqDlAckComp",
                170197 + 250320, 2, 0, true);
        counters[13059] = new CounterProperties("pmMacHarqDlNackComp",
                170198 + 250320, 2, 0, true);

        counters[13060] = new CounterProperties("pmZtemporary136",
                170199 + 250320, 2, 0, true);
        counters[13061] = new CounterProperties("pmZtemporary137",
                170200 + 250320, 2, 0, true);
        counters[13062] = new CounterProperties("pmZtemporary138",
                170201 + 250320, 2, 0, true);
        counters[13063] = new CounterProperties("pmZtemporary139",
                170202 + 250320, 2, 0, true);
        counters[13064] = new CounterProperties("pmZtemporary140",
                170203 + 250320, 2, 0, true);
        counters[13065] = new CounterProperties("pmZtemporary141",
                170204 + 250320, 2, 0, true);
        counters[13066] = new CounterProperties("pmZtemporary142",
                170205 + 250320, 2, 0, true);
        counters[13067] = new CounterProperties("pmZtemporary143",
                170206 + 250320, 2, 0, true);
        counters[13068] = new CounterProperties("pmZtemporary144",
                170207 + 250320, 2, 0, true);
        counters[13069] = new CounterProperties("pmZtemporary145",
                170208 + 250320, 2, 0, true);
        counters[13070] = new CounterProperties("pmZtemporary146",
                170209 + 250320, 2, 0, true);
        counters[13071] = new CounterProperties("pmZtemporary147",
                170210 + 250320, 2, 0, true);
        counters[13072] = new CounterProperties("pmZtemporary148",
                170211 + 250320, 2, 0, true);
        counters[13073] = new CounterProperties("pmZtemporary149",
                170212 + 250320, 2, 0, true);
        counters[13074] = new CounterProperties("pmZtemporary150",
                170213 + 250320, 2, 0, true);

        counters[13075] = new CounterProperties("pmBadCovSearchEvalReportUl",
                170214 + 250320, 1, 0, true);
        counters[13076] = new CounterProperties("pmCriticalBorderEvalReportUl",
                170215 + 250320, 1, 0, true);
        counters[13077] = new CounterProperties("pmGoodCovSearchEvalReportUl",
                170216 + 250320, 1, 0, true);
        counters[13078] = new CounterProperties("pmCovSearchZoneSum",
                170217 + 250320, 2, 0, true);
        // The two Samp counters at slots 13079 and 13081 are the only entries in this method built
        // with 3 as the third argument.
        counters[13079] = new CounterProperties("pmCovSearchZoneSamp",
                170218 + 250320, 3, 0, true);
        counters[13080] = new CounterProperties("pmCovGoodZoneSum",
                170219 + 250320, 2, 0, true);
        counters[13081] = new CounterProperties("pmCovGoodZoneSamp",
                170220 + 250320, 3, 0, true);
        counters[13082] = new CounterProperties("pmPdcchResyncFail",
                170221 + 250320, 2, 0, true);

        counters[13083] = new CounterProperties(
                "pmCellHoExeAttLteIntraFAfterResync", 170222 + 250320, 1, 0, true);
        counters[13084] = new CounterProperties(
                "pmCellHoExeSuccLteIntraFAfterResync", 170223 + 250320, 1, 0, true);

        counters[13085] = new CounterProperties("pmDrxSleepTimePft",
                170224 + 250320, 1, 0, true);
        counters[13086] = new CounterProperties("pmDrxTotalTimePft",
                170225 + 250320, 1, 0, true);
        counters[13087] = new CounterProperties("pmRaSuccSrOutOfSyncPft",
                170226 + 250320, 1, 0, true);
        counters[13088] = new CounterProperties("pmOutOfSyncTimePft",
                170227 + 250320, 1, 0, true);
        counters[13089] = new CounterProperties("pmInSyncTimePft",
                170228 + 250320, 1, 0, true);
        counters[13090] = new CounterProperties("pmDrxReqPftDistr",
                170229 + 250320, 5, 16, true);
        // N = 16 at slot 13090. Its subs fill 13091 to 13105.
        for (int i = 0; i < 15; i++) {
            counters[i + 13091] = new CounterProperties("pmDrxReqPftDistrSub"
                    + (i + 1), 170230 + i + 250320, 5, 0, true);
        }

        counters[13106] = new CounterProperties("pmDrxSwitchPftDistr",
                170245 + 250320, 5, 16, true);
        // N = 16 at slot 13106. Its subs fill 13107 to 13121.
        for (int i = 0; i < 15; i++) {
            counters[i + 13107] = new CounterProperties("pmDrxSwitchPftDistrSub"
                    + (i + 1), 170246 + i + 250320, 5, 0, true);
        }

        // Slots 13122 to 13161 are single counters, with ids 420581 to 420620.
        counters[13122] = new CounterProperties("pmDrxCommandPft",
                170261 + 250320, 1, 0, true);
        counters[13123] = new CounterProperties("pmLongDrxCommandPft",
                170262 + 250320, 1, 0, true);
        counters[13124] = new CounterProperties("pmDtdReqPft",
                170263 + 250320, 1, 0, true);
        counters[13125] = new CounterProperties("pmDsdReqPft",
                170264 + 250320, 1, 0, true);
        counters[13126] = new CounterProperties("pmConfirmedUeRelReqPft",
                170265 + 250320, 1, 0, true);
        counters[13127] = new CounterProperties("pmInvalidPftNum",
                170266 + 250320, 1, 0, true);
        counters[13128] = new CounterProperties("pmInvalidPftMsg",
                170267 + 250320, 1, 0, true);
        counters[13129] = new CounterProperties("pmFastPucchAssignPft",
                170268 + 250320, 1, 0, true);

        counters[13130] = new CounterProperties("pmErabRelAbnormalEnbOos",
                170269 + 250320, 1, 0, true);
        counters[13131] = new CounterProperties("pmErabRelAbnormalEnbActOos",
                170270 + 250320, 1, 0, true);
        counters[13132] = new CounterProperties("pmErabRelAbnormalEnbOosPft",
                170271 + 250320, 1, 0, true);
        counters[13133] = new CounterProperties("pmErabRelAbnormalEnbActOosPft",
                170272 + 250320, 1, 0, true);
        counters[13134] = new CounterProperties("pmUeCtxtRelAbnormalEnbOos",
                170273 + 250320, 1, 0, true);
        counters[13135] = new CounterProperties("pmUeCtxtRelAbnormalEnbOosPft",
                170274 + 250320, 1, 0, true);
        counters[13136] = new CounterProperties("pmUeCtxtRelAbnormalEnbActOos",
                170275 + 250320, 1, 0, true);
        counters[13137] = new CounterProperties("pmUeCtxtRelAbnormalEnbActOosPft",
                170276 + 250320, 1, 0, true);
        counters[13138] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLostOos",
                170277 + 250320, 1, 0, true);
        counters[13139] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLostOosPft",
                170278 + 250320, 1, 0, true);
        counters[13140] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLostOos",
                170279 + 250320, 1, 0, true);
        counters[13141] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLostOosPft",
                170280 + 250320, 1, 0, true);
        counters[13142] = new CounterProperties("pmErabRelAbnormalEnbUeLostOos",
                170281 + 250320, 1, 0, true);
        counters[13143] = new CounterProperties("pmErabRelAbnormalEnbUeLostOosPft",
                170282 + 250320, 1, 0, true);
        counters[13144] = new CounterProperties("pmErabRelAbnormalEnbActUeLostOos",
                170283 + 250320, 1, 0, true);
        counters[13145] = new CounterProperties("pmErabRelAbnormalEnbActUeLostOosPft",
                170284 + 250320, 1, 0, true);
        counters[13146] = new CounterProperties("pmErabRelAbnormalEnbHoOos",
                170285 + 250320, 1, 0, true);
        counters[13147] = new CounterProperties("pmErabRelAbnormalEnbHoOosPft",
                170286 + 250320, 1, 0, true);
        counters[13148] = new CounterProperties("pmErabRelAbnormalEnbActHoOos",
                170287 + 250320, 1, 0, true);
        counters[13149] = new CounterProperties("pmErabRelAbnormalEnbActHoOosPft",
                170288 + 250320, 1, 0, true);
        counters[13150] = new CounterProperties("pmUeCtxtRelAbnormalEnbHoOos",
                170289 + 250320, 1, 0, true);
        counters[13151] = new CounterProperties("pmUeCtxtRelAbnormalEnbHoOosPft",
                170290 + 250320, 1, 0, true);
        counters[13152] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHoOos",
                170291 + 250320, 1, 0, true);
        counters[13153] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHoOosPft",
                170292 + 250320, 1, 0, true);
        counters[13154] = new CounterProperties("pmErabRelAbnormalEnbHprOos",
                170293 + 250320, 1, 0, true);
        counters[13155] = new CounterProperties("pmErabRelAbnormalEnbHprOosPft",
                170294 + 250320, 1, 0, true);
        counters[13156] = new CounterProperties("pmErabRelAbnormalEnbActHprOos",
                170295 + 250320, 1, 0, true);
        counters[13157] = new CounterProperties("pmErabRelAbnormalEnbActHprOosPft",
                170296 + 250320, 1, 0, true);

        counters[13158] = new CounterProperties("pmAnrHoSuccLevelMedium",
                170297 + 250320, 2, 0, true);
        counters[13159] = new CounterProperties("pmAnrHoSuccLevelLow",
                170298 + 250320, 2, 0, true);
        counters[13160] = new CounterProperties("pmOocUesLevSum",
                170299 + 250320, 2, 0, true);
        counters[13161] = new CounterProperties("pmErabRelMmeCellUnavail",
                170300 + 250320, 2, 0, true);
        // Four 256-slot groups follow, with parents at 13162, 13418, 13674 and 13930, spanning
        // 13162 to 14185.
        counters[13162] = new CounterProperties("pmErabRelAllMmeQci",
                170301 + 250320, 8, 256, true);
        // The subs fill 13163 to 13417.
        for (int i = 0; i < 255; i++) {
            counters[i + 13163] = new CounterProperties(
                    "pmErabRelAllMmeQciSub" + (i + 1), 170302 + i + 250320, 8, 0, true);
        }

        counters[13418] = new CounterProperties("pmErabRelAllEnbQci",
                170557 + 250320, 8, 256, true);
        // The subs fill 13419 to 13673.
        for (int i = 0; i < 255; i++) {
            counters[i + 13419] = new CounterProperties(
                    "pmErabRelAllEnbQciSub" + (i + 1), 170558 + i + 250320, 8, 0, true);
        }

        counters[13674] = new CounterProperties("pmZtemporary158Compr",
                170813 + 250320, 8, 256, true);
        // The subs fill 13675 to 13929.
        for (int i = 0; i < 255; i++) {
            counters[i + 13675] = new CounterProperties(
                    "pmZtemporary158ComprSub" + (i + 1), 170814 + i + 250320, 8, 0, true);
        }
        counters[13930] = new CounterProperties("pmZtemporary159Compr",
                171069 + 250320, 8, 256, true);
        // The subs fill 13931 to 14185.
        for (int i = 0; i < 255; i++) {
            counters[i + 13931] = new CounterProperties(
                    "pmZtemporary159ComprSub" + (i + 1), 171070 + i + 250320, 8, 0, true);
        }
        // Slots 14186 to 14225 are single counters.
        counters[14186] = new CounterProperties("pmZtemporary160",
                171325 + 250320, 2, 0, true);
        counters[14187] = new CounterProperties("pmZtemporary161",
                171326 + 250320, 2, 0, true);
        counters[14188] = new CounterProperties("pmA3InterFBestCellEvalReportUl",
                171327 + 250320, 1, 0, true);
        counters[14189] = new CounterProperties("pmA5BestCellEvalReportUl",
                171328 + 250320, 1, 0, true);
        counters[14190] = new CounterProperties("pmB2BestCellEvalReportUl",
                171329 + 250320, 1, 0, true);
        counters[14191] = new CounterProperties("pmHoPrepRejInUlThres",
                171330 + 250320, 1, 0, true);
        counters[14192] = new CounterProperties("pmCellHoPrepAttLteInterFUl",
                171331 + 250320, 1, 0, true);
        counters[14193] = new CounterProperties("pmCellHoPrepSuccLteInterFUl",
                171332 + 250320, 1, 0, true);
        counters[14194] = new CounterProperties("pmCellHoExeAttLteInterFUl",
                171333 + 250320, 1, 0, true);
        counters[14195] = new CounterProperties("pmCellHoExeSuccLteInterFUl",
                171334 + 250320, 1, 0, true);
        counters[14196] = new CounterProperties("pmUeCtxtRelSCEutraUlSinr",
                171335 + 250320, 1, 0, true);
        counters[14197] = new CounterProperties("pmUeCtxtRelSCUtraUlSinr",
                171336 + 250320, 1, 0, true);
        counters[14198] = new CounterProperties("pmUeCtxtRelSCGsmUlSinr",
                171337 + 250320, 1, 0, true);
        counters[14199] = new CounterProperties("pmUeCtxtRelSCCdmaUlSinr",
                171338 + 250320, 1, 0, true);
        counters[14200] = new CounterProperties("pmUeCtxtRelSC1xRttUlSinr",
                171339 + 250320, 1, 0, true);
        counters[14201] = new CounterProperties("pmHoPrepRejInUlThresCaRedirect",
                171340 + 250320, 1, 0, true);
        counters[14202] = new CounterProperties("pmHoPreventedNotInPlmnWL",
                171341 + 250320, 1, 0, true);
        counters[14203] = new CounterProperties("pmHoPreventedProblematicCell",
                171342 + 250320, 1, 0, true);
        counters[14204] = new CounterProperties("pmUeCtxtRelAbnormalEnbSir",
                171343 + 250320, 1, 0, true);
        counters[14205] = new CounterProperties("pmErabRelAbnormalEnbSir",
                171344 + 250320, 1, 0, true);

        counters[14206] = new CounterProperties("pmCellHoPrepAttLteIntraFHybridCsg",
                171345 + 250320, 1, 0, true);
        counters[14207] = new CounterProperties("pmCellHoPrepAttLteInterFHybridCsg",
                171346 + 250320, 1, 0, true);
        counters[14208] = new CounterProperties("pmCellHoPrepSuccLteIntraFHybridCsg",
                171347 + 250320, 1, 0, true);
        counters[14209] = new CounterProperties("pmCellHoPrepSuccLteInterFHybridCsg",
                171348 + 250320, 1, 0, true);
        counters[14210] = new CounterProperties("pmCellHoExeAttLteIntraFHybridCsg",
                171349 + 250320, 1, 0, true);
        counters[14211] = new CounterProperties("pmCellHoExeAttLteInterFHybridCsg",
                171350 + 250320, 1, 0, true);
        counters[14212] = new CounterProperties("pmCellHoExeSuccLteIntraFHybridCsg",
                171351 + 250320, 1, 0, true);
        counters[14213] = new CounterProperties("pmCellHoExeSuccLteInterFHybridCsg",
                171352 + 250320, 1, 0, true);
        counters[14214] = new CounterProperties("pmCellHoPrepAttLteIntraFCsg",
                171353 + 250320, 1, 0, true);
        counters[14215] = new CounterProperties("pmCellHoPrepAttLteInterFCsg",
                171354 + 250320, 1, 0, true);
        counters[14216] = new CounterProperties("pmCellHoPrepSuccLteIntraFCsg",
                171355 + 250320, 1, 0, true);
        counters[14217] = new CounterProperties("pmCellHoPrepSuccLteInterFCsg",
                171356 + 250320, 1, 0, true);
        counters[14218] = new CounterProperties("pmCellHoExeAttLteIntraFCsg",
                171357 + 250320, 1, 0, true);
        counters[14219] = new CounterProperties("pmCellHoExeAttLteInterFCsg",
                171358 + 250320, 1, 0, true);
        counters[14220] = new CounterProperties("pmCellHoExeSuccLteIntraFCsg",
                171359 + 250320, 1, 0, true);
        counters[14221] = new CounterProperties("pmCellHoExeSuccLteInterFCsg",
                171360 + 250320, 1, 0, true);

        counters[14222] = new CounterProperties("pmHoPrepOutS1RejInvalidIntraFHybridCsg",
                171361 + 250320, 1, 0, true);
        counters[14223] = new CounterProperties("pmHoPrepOutS1RejInvalidInterFHybridCsg",
                171362 + 250320, 1, 0, true);
        counters[14224] = new CounterProperties("pmHoPrepOutS1RejInvalidIntraFCsg",
                171363 + 250320, 1, 0, true);
        counters[14225] = new CounterProperties("pmHoPrepOutS1RejInvalidInterFCsg",
                171364 + 250320, 1, 0, true);

        counters[14226] = new CounterProperties("pmRadioHomUeRepCqi3Distr",
                171365 + 250320, 5, 16, true);
        // Four 16-slot groups follow, with parents at 14226, 14242, 14258 and 14274. These subs
        // fill 14227 to 14241.
        for (int i = 0; i < 15; i++) {
            counters[i + 14227] = new CounterProperties(
                    "pmRadioHomUeRepCqi3DistrSub" + (i + 1), 171366 + i + 250320,
                    5, 0, true);
        }
        counters[14242] = new CounterProperties("pmRadioHomUeRepCqi4Distr",
                171381 + 250320, 5, 16, true);
        // The subs fill 14243 to 14257.
        for (int i = 0; i < 15; i++) {
            counters[i + 14243] = new CounterProperties(
                    "pmRadioHomUeRepCqi4DistrSub" + (i + 1), 171382 + i + 250320,
                    5, 0, true);
        }
        counters[14258] = new CounterProperties("pmRadioUeRepCqiDistr3",
                171397 + 250320, 5, 16, true);
        // The subs fill 14259 to 14273.
        for (int i = 0; i < 15; i++) {
            counters[i + 14259] = new CounterProperties(
                    "pmRadioUeRepCqiDistr3Sub" + (i + 1), 171398 + i + 250320, 5, 0, true);
        }
        counters[14274] = new CounterProperties("pmRadioUeRepCqiDistr4",
                171413 + 250320, 5, 16, true);
        // The subs fill 14275 to 14289.
        for (int i = 0; i < 15; i++) {
            counters[i + 14275] = new CounterProperties(
                    "pmRadioUeRepCqiDistr4Sub" + (i + 1), 171414 + i + 250320, 5, 0, true);
        }

        // Slots 14290 to 14298 are single counters.
        counters[14290] = new CounterProperties("pmRrcConnReconfAttNoMobEarfcnCa",
                171429 + 250320, 1, 0, true);
        counters[14291] = new CounterProperties("pmRrcConnReconfSuccNoMobEarfcnCa",
                171430 + 250320, 1, 0, true);

        counters[14292] = new CounterProperties("pmZtemporary172",
                171431 + 250320, 2, 0, true);
        counters[14293] = new CounterProperties("pmZtemporary173",
                171432 + 250320, 2, 0, true);
        counters[14294] = new CounterProperties("pmPdcpVolDlDrbCa",
                171433 + 250320, 2, 0, true);
        counters[14295] = new CounterProperties(
                "pmPdcpVolDlDrbLastTTICa", 171434 + 250320, 2, 0, true);
        counters[14296] = new CounterProperties("pmUeThpTimeDlCa",
                171435 + 250320, 2, 0, true);
        counters[14297] = new CounterProperties("pmUeThpVolUlCa",
                171436 + 250320, 2, 0, true);
        counters[14298] = new CounterProperties("pmUeThpTimeUlCa",
                171437 + 250320, 2, 0, true);

        // N = 27 at slot 14299 (id 421758).
        counters[14299] = new CounterProperties("pmUeThp2DlDistr",
                171438 + 250320, 5, 27, true);
        // The twenty-six subs fill 14300 to 14325, so the next parent lands on 14299 + 27 = 14326.
        for (int i = 0; i < 26; i++) {
            counters[i + 14300] = new CounterProperties(
                    "pmUeThp2DlDistrSub" + (i + 1), 171439 + i + 250320, 5, 0, true);
        }

        counters[14326] = new CounterProperties("pmUeThp2UlDistr", 171465 + 250320,
                5, 27, true);
        // The parent is at 14326, and its subs fill 14327 to 14352.
        for (int i = 0; i < 26; i++) {
            counters[i + 14327] = new CounterProperties(
                    "pmUeThp2UlDistrSub" + (i + 1), 171466 + i + 250320, 5, 0, true);
        }

        // Slots 14353 to 14374 are single counters, the last stretch of the table.
        counters[14353] = new CounterProperties("pmZtemporary167",
                171492 + 250320, 2, 0, true);

        counters[14354] = new CounterProperties("pmDlAssigsTransNDO",
                171493 + 250320, 2, 0, true);
        counters[14355] = new CounterProperties("pmUlGrantsTransNDO",
                171494 + 250320, 2, 0, true);
        counters[14356] = new CounterProperties("pmDlAssigsDetectedHarqNDO",
                171495 + 250320, 2, 0, true);
        counters[14357] = new CounterProperties("pmUlGrantsDetectedPuschNDO",
                171496 + 250320, 2, 0, true);
        counters[14358] = new CounterProperties("pmDlAssigsTransVolteNDO",
                171497 + 250320, 2, 0, true);
        counters[14359] = new CounterProperties("pmUlGrantsTransVolteNDO",
                171498 + 250320, 2, 0, true);
        counters[14360] = new CounterProperties("pmDlAssigsDetectedHarqVolteNDO",
                171499 + 250320, 2, 0, true);
        counters[14361] = new CounterProperties("pmUlGrantsDetectedPuschVolteNDO",
                171500 + 250320, 2, 0, true);

        counters[14362] = new CounterProperties("pmUnackedUeRelease",
                171501 + 250320, 2, 0, true);

        counters[14363] = new CounterProperties("pmPftEstablishedSession",
                171502 + 250320, 2, 0, true);
        counters[14364] = new CounterProperties("pmZtemporary170",
                171503 + 250320, 2, 0, true);
        counters[14365] = new CounterProperties("pmZtemporary171",
                171504 + 250320, 2, 0, true);
        counters[14366] = new CounterProperties("pmRrcConnEstabLowCovUeAtt",
                171505 + 250320, 2, 0, true);
        counters[14367] = new CounterProperties("pmRrcConnEstabLowCovUeSucc",
                171506 + 250320, 2, 0, true);
        counters[14368] = new CounterProperties("pmRrcConnEstabFailLowCovUeLic",
                171507 + 250320, 2, 0, true);
        counters[14369] = new CounterProperties("pmRrcConnEstabFailLowCovUeAdmCtrl",
                171508 + 250320, 2, 0, true);

        counters[14370] = new CounterProperties("pmHoPrepRejInLicLowCovUe",
                171509 + 250320, 2, 0, true);
        counters[14371] = new CounterProperties("pmCellHoPrepAttLowCovUe",
                171510 + 250320, 2, 0, true);
        counters[14372] = new CounterProperties("pmCellHoPrepSuccLowCovUe",
                171511 + 250320, 2, 0, true);
        counters[14373] = new CounterProperties("pmPwrBoostSuccLowCovUe",
                171512 + 250320, 2, 0, true);
        // This is the final slot, 14374, with id 171513 + 250320 = 421833. It must stay at array
        // length minus one.
        counters[14374] = new CounterProperties("pmPwrBoostAttLowCovUe",
                171513 + 250320, 2, 0, true);

        // Each call allocates a new array and new entries. No instance is shared between calls.
        return counters;
    }
}
