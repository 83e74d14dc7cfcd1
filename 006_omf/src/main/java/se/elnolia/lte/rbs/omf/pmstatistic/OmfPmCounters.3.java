package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Counter definition tables. Each table is built by a static method that allocates and fills a new
 * array on every call, so a caller that changes the returned array does not affect later calls.
 */
public class OmfPmCounters {

    /**
     * Builds the second table of EUtranCellFDD counter definitions. An entry with a non-zero
     * fourth argument is followed by that many minus one "Sub" entries with consecutive ids.
     */
    private static CounterProperties[] setEUtranCellFDDCounters2() {
        // The length is the exact entry count. Slots 0 through 14891 are all assigned, so no
        // element is left null. Across the whole table the id equals 275967 plus the array index,
        // for example 14891 gives 290858. Inserting or removing an entry shifts every later index
        // away from its hard-coded id. The length must change with it, or the last stores throw
        // ArrayIndexOutOfBoundsException, or trailing slots stay null.
        CounterProperties[] counter = new CounterProperties[14892];

        // Index 0 anchors the id sequence at 275967, and every later slot adds one. Only 5 and 8
        // appear as the third argument of an entry with a non-zero fourth argument; 1, 2 and 3
        // appear only on single-slot entries. The fifth argument is true for every entry in this
        // table.
        counter[0] = new CounterProperties("pmS1SigConnEstabAttDta", 275967, 1, 0, true);
        counter[1] = new CounterProperties("pmZtemporary57", 275968, 3, 0, true);
        // First grouped entry. A fourth argument of 256 reserves 256 slots: this parent plus 255
        // Subs. The next standalone entry therefore lands at index 2 + 256 = 258, with id 275969 +
        // 256 = 276225.
        counter[2] = new CounterProperties("pmZtemporary58", 275969, 5, 256, true);

        // The loop count is always the parent's fourth argument minus one, because the parent
        // itself fills the first slot of the group; this is why names start at Sub1 and end at
        // Sub255. Each Sub repeats the parent's third argument and passes 0 as its own fourth
        // argument, so a Sub never opens a further group. Index base and id base are both the
        // parent's plus one, which keeps id = 275967 + index.
        for (int i = 0; i < 255; i++)
            counter[3 + i] = new CounterProperties("pmZtemporary58" + "Sub" + (1 + i), 275970 + i, 5, 0, true);

        // Same layout as the group above. The parent is at 258, and Subs fill 259..513 with ids
        // 276226..276480.
        counter[258] = new CounterProperties("pmZtemporary59", 276225, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[259 + i] = new CounterProperties("pmZtemporary59" + "Sub" + (1 + i), 276226 + i, 8, 0, true);

        // Plain entries resume at 514 = 258 + 256, id 276481. An entry whose fourth argument is 0
        // takes exactly one slot and one id.
        counter[514] = new CounterProperties("pmZtemporary60", 276481, 2, 0, true);
        counter[515] = new CounterProperties("pmZtemporary61", 276482, 2, 0, true);
        counter[516] = new CounterProperties("pmZtemporary62", 276483, 2, 0, true);
        counter[517] = new CounterProperties("pmZtemporary63", 276484, 2, 0, true);
        counter[518] = new CounterProperties("pmZtemporary64", 276485, 2, 0, true);
        counter[519] = new CounterProperties("pmZtemporary65", 276486, 2, 0, true);
        counter[520] = new CounterProperties("pmZtemporary66", 276487, 2, 0, true);
        counter[521] = new CounterProperties("pmZtemporary67", 276488, 2, 0, true);
        counter[522] = new CounterProperties("pmZtemporary68", 276489, 2, 0, true);
        counter[523] = new CounterProperties("pmZtemporary69", 276490, 2, 0, true);
        counter[524] = new CounterProperties("pmZtemporary70", 276491, 2, 0, true);
        counter[525] = new CounterProperties("pmZtemporary71", 276492, 2, 0, true);
        counter[526] = new CounterProperties("pmUlGrantsTrans", 276493, 2, 0, true);
        counter[527] = new CounterProperties("pmUlGrantsWithDetectedPusch", 276494, 2, 0, true);
        counter[528] = new CounterProperties("pmDlAssigsTrans", 276495, 2, 0, true);
        counter[529] = new CounterProperties("pmDlAssigsWithDetectedHarqAck", 276496, 2, 0, true);
        counter[530] = new CounterProperties("pmDlAssigsWithUnknownReception", 276497, 2, 0, true);
        counter[531] = new CounterProperties("pmPdcchTxConservative", 276498, 2, 0, true);
        counter[532] = new CounterProperties("pmPdcchTxAggressive", 276499, 2, 0, true);
        counter[533] = new CounterProperties("pmCellAdmControlPdcchRej", 276500, 1, 0, true);
        counter[534] = new CounterProperties("pmCellAdmControlPdcchRejMeas", 276501, 1, 0, true);
        // Ten slots in total: the parent at 535 (id 276502) and Sub1..Sub9 at 536..544 (ids
        // 276503..276511).
        counter[535] = new CounterProperties("pmPdcchSym0PwrUtil", 276502, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[536 + i] = new CounterProperties("pmPdcchSym0PwrUtil" + "Sub" + (1 + i), 276503 + i, 5, 0, true);

        // Four ten-slot groups sit back to back at 545, 555 and 565 after the one at 535. Each
        // starts 10 slots after the previous one, and the run ends at 574.
        counter[545] = new CounterProperties("pmPdcchSym1PwrUtil", 276512, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[546 + i] = new CounterProperties("pmPdcchSym1PwrUtil" + "Sub" + (1 + i), 276513 + i, 5, 0, true);

        counter[555] = new CounterProperties("pmPdcchSym2PwrUtil", 276522, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[556 + i] = new CounterProperties("pmPdcchSym2PwrUtil" + "Sub" + (1 + i), 276523 + i, 5, 0, true);

        counter[565] = new CounterProperties("pmPdcchSym3PwrUtil", 276532, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[566 + i] = new CounterProperties("pmPdcchSym3PwrUtil" + "Sub" + (1 + i), 276533 + i, 5, 0, true);

        // Four slots, 575..578, so the next group starts at 579.
        counter[575] = new CounterProperties("pmPdcchCceAggregationDistr", 276542, 5, 4, true);

        for (int i = 0; i < 3; i++)
            counter[576 + i] = new CounterProperties("pmPdcchCceAggregationDistr" + "Sub" + (1 + i), 276543 + i, 5, 0,
                    true);

        // Twelve slots, 579..590. The loop runs 11 times, and the next entry is at 591.
        counter[579] = new CounterProperties("pmPdcchCceRequestedDistr", 276546, 5, 12, true);

        for (int i = 0; i < 11; i++)
            counter[580 + i] = new CounterProperties("pmPdcchCceRequestedDistr" + "Sub" + (1 + i), 276547 + i, 5, 0,
                    true);

        // Twenty-one slots, 591..611 (ids 276558..276578). Plain entries resume at 612, id 276579.
        counter[591] = new CounterProperties("pmUlPathlossDistr", 276558, 5, 21, true);

        for (int i = 0; i < 20; i++)
            counter[592 + i] = new CounterProperties("pmUlPathlossDistr" + "Sub" + (1 + i), 276559 + i, 5, 0, true);

        counter[612] = new CounterProperties("pmHoPrepRejInOffloadAdmission", 276579, 1, 0, true);
        counter[613] = new CounterProperties("pmHoPrepRejInSl", 276580, 1, 0, true);
        counter[614] = new CounterProperties("pmRrcConnEstabFailMISigQCong", 276581, 1, 0, true);
        counter[615] = new CounterProperties("pmHoPrepRejInMISigQCong", 276582, 1, 0, true);
        counter[616] = new CounterProperties("pmRrcConnReestFailMISigQCong", 276583, 1, 0, true);
        counter[617] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdt", 276584, 1, 0, true);
        counter[618] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdtAuto", 276585, 1, 0, true);
        counter[619] = new CounterProperties("pmUeCtxtRelAbnormalEnbCdtAutoPnr", 276586, 1, 0, true);
        counter[620] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdtAuto", 276587, 1, 0, true);
        counter[621] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdtAutoPnr", 276588, 1, 0, true);
        counter[622] = new CounterProperties("pmErabRelAbnormalEnbCdt", 276589, 1, 0, true);
        counter[623] = new CounterProperties("pmErabRelAbnormalEnbCdtAuto", 276590, 1, 0, true);
        counter[624] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnr", 276591, 1, 0, true);
        counter[625] = new CounterProperties("pmErabRelAbnormalEnbActCdtAuto", 276592, 1, 0, true);
        counter[626] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnr", 276593, 1, 0, true);
        counter[627] = new CounterProperties("pmCaConfiguredNoMeasAtt", 276594, 2, 0, true);
        counter[628] = new CounterProperties("pmCaConfiguredMeasAtt", 276595, 2, 0, true);
        counter[629] = new CounterProperties("pmCaConfiguredNoMeasSucc", 276596, 2, 0, true);
        counter[630] = new CounterProperties("pmCaConfiguredMeasSucc", 276597, 2, 0, true);
        counter[631] = new CounterProperties("pmCaConfiguredSamp", 276598, 1, 0, true);
        counter[632] = new CounterProperties("pmCaDeconfigured", 276599, 2, 0, true);
        counter[633] = new CounterProperties("pmCaDeconfiguredLostCoverage", 276600, 2, 0, true);
        counter[634] = new CounterProperties("pmCaDeconfiguredSCellChange", 276601, 2, 0, true);
        counter[635] = new CounterProperties("pmCaDeconfiguredSamp", 276602, 1, 0, true);
        counter[636] = new CounterProperties("pmCellHoPrepAttLteIntraF", 276603, 1, 0, true);
        counter[637] = new CounterProperties("pmCellHoPrepSuccLteIntraF", 276604, 1, 0, true);
        counter[638] = new CounterProperties("pmCellHoExeAttLteIntraF", 276605, 1, 0, true);
        counter[639] = new CounterProperties("pmCellHoExeSuccLteIntraF", 276606, 1, 0, true);
        counter[640] = new CounterProperties("pmCellHoPrepAttLteInterF", 276607, 1, 0, true);
        counter[641] = new CounterProperties("pmCellHoPrepSuccLteInterF", 276608, 1, 0, true);
        counter[642] = new CounterProperties("pmCellHoExeAttLteInterF", 276609, 1, 0, true);
        counter[643] = new CounterProperties("pmCellHoExeSuccLteInterF", 276610, 1, 0, true);
        counter[644] = new CounterProperties("pmCellHoExeAttLteIntraFTuneOut", 276611, 1, 0, true);
        counter[645] = new CounterProperties("pmCellHoExeSuccLteIntraFTuneOut", 276612, 1, 0, true);
        counter[646] = new CounterProperties("pmCellHoExeAttLteInterFMbms", 276613, 1, 0, true);
        counter[647] = new CounterProperties("pmCellHoExeSuccLteInterFMbms", 276614, 1, 0, true);
        counter[648] = new CounterProperties("pmCellHoPrepAttLteInterFMbms", 276615, 1, 0, true);
        counter[649] = new CounterProperties("pmCellHoPrepSuccLteInterFMbms", 276616, 1, 0, true);
        counter[650] = new CounterProperties("pmOocNewDataUlGrants", 276617, 2, 0, true);
        counter[651] = new CounterProperties("pmOocStateEntries", 276618, 2, 0, true);
        counter[652] = new CounterProperties("pmOocStateExits", 276619, 2, 0, true);
        counter[653] = new CounterProperties("pmOocStateExitsUeRel", 276620, 2, 0, true);
        counter[654] = new CounterProperties("pmUeCtxtRelAbnormalEnbHo", 276621, 1, 0, true);
        counter[655] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLost", 276622, 1, 0, true);
        counter[656] = new CounterProperties("pmErabRelAbnormalEnbHo", 276623, 1, 0, true);
        counter[657] = new CounterProperties("pmErabRelAbnormalEnbUeLost", 276624, 1, 0, true);
        counter[658] = new CounterProperties("pmErabRelNormalEnbUserInactivity", 276625, 1, 0, true);
        // A 256-slot group at 659..914, so the next plain entry is at 915 = 659 + 256, id 276882.
        counter[659] = new CounterProperties("pmErabRelNormalEnbUserInactivityQci", 276626, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[660 + i] = new CounterProperties("pmErabRelNormalEnbUserInactivityQci" + "Sub" + (1 + i),
                    276627 + i, 8, 0, true);

        counter[915] = new CounterProperties("pmErabRelAbnormalEnbHpr", 276882, 1, 0, true);
        counter[916] = new CounterProperties("pmErabRelAbnormalEnbTnFail", 276883, 1, 0, true);
        counter[917] = new CounterProperties("pmUeCtxtRelMmeHo", 276884, 1, 0, true);
        counter[918] = new CounterProperties("pmUeCtxtRelMmeActHo", 276885, 1, 0, true);
        counter[919] = new CounterProperties("pmUeCtxtRelAbnormalMme", 276886, 1, 0, true);
        counter[920] = new CounterProperties("pmErabRelMmeHo", 276887, 1, 0, true);
        counter[921] = new CounterProperties("pmErabRelMmeActHo", 276888, 1, 0, true);
        counter[922] = new CounterProperties("pmErabRelAbnormalMme", 276889, 1, 0, true);
        // A 256-slot group at 923..1178. The next entry is at 1179, id 277146.
        counter[923] = new CounterProperties("pmErabRelAbnormalMmeQci", 276890, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[924 + i] = new CounterProperties("pmErabRelAbnormalMmeQci" + "Sub" + (1 + i), 276891 + i, 8, 0,
                    true);

        counter[1179] = new CounterProperties("pmVoipQualityRbUlLowSampl", 277146, 2, 0, true);
        counter[1180] = new CounterProperties("pmVoipQualityRbUlNok", 277147, 2, 0, true);
        counter[1181] = new CounterProperties("pmVoipQualityRbUlOk", 277148, 2, 0, true);
        counter[1182] = new CounterProperties("pmRaFailCbraMsg1DiscSched", 277149, 2, 0, true);
        counter[1183] = new CounterProperties("pmRaFailCfraMsg1DiscSched", 277150, 2, 0, true);
        counter[1184] = new CounterProperties("pmRaFailCbraMsg1DiscOoc", 277151, 2, 0, true);
        counter[1185] = new CounterProperties("pmRaFailCfraMsg1DiscOoc", 277152, 2, 0, true);
        counter[1186] = new CounterProperties("pmUeCtxtRelSrvccMeasTO1xRtt", 277153, 1, 0, true);
        counter[1187] = new CounterProperties("pmUeCtxtRelSrvccA2Critical1xRtt", 277154, 1, 0, true);
        // Twelve slots, 1188..1199. The next entry is at 1200.
        counter[1188] = new CounterProperties("pmCaAssignedCsSetsDistr", 277155, 5, 12, true);

        for (int i = 0; i < 11; i++)
            counter[1189 + i] = new CounterProperties("pmCaAssignedCsSetsDistr" + "Sub" + (1 + i), 277156 + i, 5, 0,
                    true);

        counter[1200] = new CounterProperties("pmErabEstabFailAddedHoOngoing", 277167, 1, 0, true);
        // A 256-slot group at 1201..1456. The 16-slot group that follows starts at 1457 = 1201 +
        // 256.
        counter[1201] = new CounterProperties("pmErabEstabFailAddedHoOngoingQci", 277168, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[1202 + i] = new CounterProperties("pmErabEstabFailAddedHoOngoingQci" + "Sub" + (1 + i), 277169 + i,
                    8, 0, true);

        // Sixteen slots, 1457..1472. Subs run Sub1..Sub15.
        counter[1457] = new CounterProperties("pmErabEstabFailAddedHoOngoingArp", 277424, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[1458 + i] = new CounterProperties("pmErabEstabFailAddedHoOngoingArp" + "Sub" + (1 + i), 277425 + i,
                    8, 0, true);

        // Two 16-slot groups, at 1473 and 1489, end at 1504. Two plain entries then take 1505 and
        // 1506 before the next 16-slot group at 1507.
        counter[1473] = new CounterProperties("pmAccessClassBarringMosDistr", 277440, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[1474 + i] = new CounterProperties("pmAccessClassBarringMosDistr" + "Sub" + (1 + i), 277441 + i, 5,
                    0, true);

        counter[1489] = new CounterProperties("pmAccessClassBarringModDistr", 277456, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[1490 + i] = new CounterProperties("pmAccessClassBarringModDistr" + "Sub" + (1 + i), 277457 + i, 5,
                    0, true);

        counter[1505] = new CounterProperties("pmAdjustAccessMpLoadCtrl", 277472, 2, 0, true);
        counter[1506] = new CounterProperties("pmAdjustAccessDynLoadCtrl", 277473, 2, 0, true);
        counter[1507] = new CounterProperties("pmAccessClassBarringCsfbDistr", 277474, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[1508 + i] = new CounterProperties("pmAccessClassBarringCsfbDistr" + "Sub" + (1 + i), 277475 + i, 5,
                    0, true);

        counter[1523] = new CounterProperties("pmAccessClassBarringEm", 277490, 1, 0, true);
        counter[1524] = new CounterProperties("pmRrcConnEstabFailMmeOvlMos", 277491, 1, 0, true);
        counter[1525] = new CounterProperties("pmRrcConnEstabFailMmeOvlMod", 277492, 1, 0, true);
        counter[1526] = new CounterProperties("pmMeasGapFailLicInterFOtdoa", 277493, 1, 0, true);
        // Ten slots, 1527..1536.
        counter[1527] = new CounterProperties("pmSrGrantLatDistr", 277494, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[1528 + i] = new CounterProperties("pmSrGrantLatDistr" + "Sub" + (1 + i), 277495 + i, 5, 0, true);

        // Thirteen slots, 1537..1549. The loop runs 12 times, and the next entry is at 1550, id
        // 277517.
        counter[1537] = new CounterProperties("pmRaBackoffDistr", 277504, 5, 13, true);

        for (int i = 0; i < 12; i++)
            counter[1538 + i] = new CounterProperties("pmRaBackoffDistr" + "Sub" + (1 + i), 277505 + i, 5, 0, true);

        counter[1550] = new CounterProperties("pmErabEstabAttAddedHoOngoing", 277517, 1, 0, true);
        // A 256-slot group at 1551..1806, then a 16-slot group at 1807..1822.
        counter[1551] = new CounterProperties("pmErabEstabAttAddedHoOngoingQci", 277518, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[1552 + i] = new CounterProperties("pmErabEstabAttAddedHoOngoingQci" + "Sub" + (1 + i), 277519 + i,
                    8, 0, true);

        counter[1807] = new CounterProperties("pmErabEstabAttAddedHoOngoingArp", 277774, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[1808 + i] = new CounterProperties("pmErabEstabAttAddedHoOngoingArp" + "Sub" + (1 + i), 277775 + i,
                    8, 0, true);

        counter[1823] = new CounterProperties("pmMimoSleepTime", 277790, 2, 0, true);
        counter[1824] = new CounterProperties("pmMimoSleepOppTime", 277791, 2, 0, true);
        // Four consecutive 256-slot groups start at 1825, 2081, 2337 and 2593. Plain entries
        // resume at 2849 = 1825 + 4 × 256.
        counter[1825] = new CounterProperties("pmZtemporary80", 277792, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[1826 + i] = new CounterProperties("pmZtemporary80" + "Sub" + (1 + i), 277793 + i, 8, 0, true);

        counter[2081] = new CounterProperties("pmZtemporary81", 278048, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[2082 + i] = new CounterProperties("pmZtemporary81" + "Sub" + (1 + i), 278049 + i, 8, 0, true);

        counter[2337] = new CounterProperties("pmZtemporary82", 278304, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[2338 + i] = new CounterProperties("pmZtemporary82" + "Sub" + (1 + i), 278305 + i, 8, 0, true);

        counter[2593] = new CounterProperties("pmZtemporary83", 278560, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[2594 + i] = new CounterProperties("pmZtemporary83" + "Sub" + (1 + i), 278561 + i, 8, 0, true);

        counter[2849] = new CounterProperties("pmRrcConnEstabFailLicActiveUsers", 278816, 1, 0, true);
        // Seventeen slots, 2850..2866. The next entry is at 2867, id 278834.
        counter[2850] = new CounterProperties("pmRlcArqRetxDl", 278817, 5, 17, true);

        for (int i = 0; i < 16; i++)
            counter[2851 + i] = new CounterProperties("pmRlcArqRetxDl" + "Sub" + (1 + i), 278818 + i, 5, 0, true);

        counter[2867] = new CounterProperties("pmRlcPollRetxDl", 278834, 1, 0, true);
        counter[2868] = new CounterProperties("pmRlcPollRetxUl", 278835, 1, 0, true);
        counter[2869] = new CounterProperties("pmSchedActivityUlTTI", 278836, 2, 0, true);
        counter[2870] = new CounterProperties("pmMacHarqFail", 278837, 2, 0, true);
        // Not every 256-slot group uses 8 as its third argument. This group and the one at 3127
        // use 5, and their Subs copy the 5.
        counter[2871] = new CounterProperties("pmPdcpPktLostUlMissingPdusQci", 278838, 5, 256, true);

        for (int i = 0; i < 255; i++)
            counter[2872 + i] = new CounterProperties("pmPdcpPktLostUlMissingPdusQci" + "Sub" + (1 + i), 278839 + i, 5,
                    0, true);

        counter[3127] = new CounterProperties("pmPdcpPktLostUlRohcFailQci", 279094, 5, 256, true);

        for (int i = 0; i < 255; i++)
            counter[3128 + i] = new CounterProperties("pmPdcpPktLostUlRohcFailQci" + "Sub" + (1 + i), 279095 + i, 5,
                    0, true);

        counter[3383] = new CounterProperties("pmPdcpPktLostUlLimitations", 279350, 2, 0, true);
        counter[3384] = new CounterProperties("pmTtiBundlingEnable", 279351, 1, 0, true);
        counter[3385] = new CounterProperties("pmTtiBundlingDisable", 279352, 1, 0, true);
        counter[3386] = new CounterProperties("pmTtiBundlingFailTO", 279353, 1, 0, true);
        // Two 256-slot groups at 3387 and 3643. The next entry is at 3899 = 3387 + 2 × 256.
        counter[3387] = new CounterProperties("pmRrcConnReestAttQci", 279354, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[3388 + i] = new CounterProperties("pmRrcConnReestAttQci" + "Sub" + (1 + i), 279355 + i, 8, 0, true);

        counter[3643] = new CounterProperties("pmRrcConnReestSuccQci", 279610, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[3644 + i] = new CounterProperties("pmRrcConnReestSuccQci" + "Sub" + (1 + i), 279611 + i, 8, 0,
                    true);

        counter[3899] = new CounterProperties("pmS1SigConnEstabFailMmeOvlMos", 279866, 1, 0, true);
        counter[3900] = new CounterProperties("pmUlGrantsTransNoAck", 279867, 2, 0, true);
        counter[3901] = new CounterProperties("pmUlGrantsTransVolteNoAck", 279868, 2, 0, true);
        counter[3902] = new CounterProperties("pmUlGrantsTransPCellNoAck", 279869, 2, 0, true);
        // Nine slots, 3903..3911. The loop runs 8 times.
        counter[3903] = new CounterProperties("pmRaContResAccDistr", 279870, 5, 9, true);

        for (int i = 0; i < 8; i++)
            counter[3904 + i] = new CounterProperties("pmRaContResAccDistr" + "Sub" + (1 + i), 279871 + i, 5, 0, true);

        counter[3912] = new CounterProperties("pmRaAccHarqFailWithinContRes", 279879, 2, 0, true);
        counter[3913] = new CounterProperties("pmRaAccHarqFailAfterContRes", 279880, 2, 0, true);
        // Nine slots, 3914..3922, after two plain entries at 3912 and 3913.
        counter[3914] = new CounterProperties("pmRaContResRejDistr", 279881, 5, 9, true);

        for (int i = 0; i < 8; i++)
            counter[3915 + i] = new CounterProperties("pmRaContResRejDistr" + "Sub" + (1 + i), 279882 + i, 5, 0, true);

        counter[3923] = new CounterProperties("pmRaRejHarqFailWithinContRes", 279890, 2, 0, true);
        counter[3924] = new CounterProperties("pmRaRejHarqFailAfterContRes", 279891, 2, 0, true);
        counter[3925] = new CounterProperties("pmWifiAccessEval", 279892, 1, 0, true);
        counter[3926] = new CounterProperties("pmWifiAccessAllowed", 279893, 1, 0, true);
        counter[3927] = new CounterProperties("pmWifiAccessRej", 279894, 1, 0, true);
        counter[3928] = new CounterProperties("pmWifiAccessEvalFailLic", 279895, 1, 0, true);
        counter[3929] = new CounterProperties("pmWifiAccessDecisionByWic", 279896, 1, 0, true);
        // Seventeen consecutive 256-slot groups start here, at 3930, 4186, 4442 and so on up to
        // 8026, each 256 after the previous. Plain entries resume at 8282 = 3930 + 17 × 256, id
        // 284249.
        counter[3930] = new CounterProperties("pmErabRelAbnormalEnbActCdtQci", 279897, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[3931 + i] = new CounterProperties("pmErabRelAbnormalEnbActCdtQci" + "Sub" + (1 + i), 279898 + i, 8,
                    0, true);

        counter[4186] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoQci", 280153, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[4187 + i] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoQci" + "Sub" + (1 + i), 280154 + i,
                    8, 0, true);

        counter[4442] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnrQci", 280409, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[4443 + i] = new CounterProperties("pmErabRelAbnormalEnbActCdtAutoPnrQci" + "Sub" + (1 + i),
                    280410 + i, 8, 0, true);

        counter[4698] = new CounterProperties("pmErabRelAbnormalEnbActHoQci", 280665, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[4699 + i] = new CounterProperties("pmErabRelAbnormalEnbActHoQci" + "Sub" + (1 + i), 280666 + i, 8,
                    0, true);

        counter[4954] = new CounterProperties("pmErabRelAbnormalEnbActHprQci", 280921, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[4955 + i] = new CounterProperties("pmErabRelAbnormalEnbActHprQci" + "Sub" + (1 + i), 280922 + i, 8,
                    0, true);

        counter[5210] = new CounterProperties("pmErabRelAbnormalEnbActPeQci", 281177, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[5211 + i] = new CounterProperties("pmErabRelAbnormalEnbActPeQci" + "Sub" + (1 + i), 281178 + i, 8,
                    0, true);

        counter[5466] = new CounterProperties("pmErabRelAbnormalEnbActTnFailQci", 281433, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[5467 + i] = new CounterProperties("pmErabRelAbnormalEnbActTnFailQci" + "Sub" + (1 + i),
                    281434 + i, 8, 0, true);

        counter[5722] = new CounterProperties("pmErabRelAbnormalEnbActUeLostQci", 281689, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[5723 + i] = new CounterProperties("pmErabRelAbnormalEnbActUeLostQci" + "Sub" + (1 + i),
                    281690 + i, 8, 0, true);

        counter[5978] = new CounterProperties("pmErabRelAbnormalEnbCdtQci", 281945, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[5979 + i] = new CounterProperties("pmErabRelAbnormalEnbCdtQci" + "Sub" + (1 + i), 281946 + i, 8, 0,
                    true);

        counter[6234] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoQci", 282201, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[6235 + i] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoQci" + "Sub" + (1 + i),
                    282202 + i, 8, 0, true);

        counter[6490] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnrQci", 282457, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[6491 + i] = new CounterProperties("pmErabRelAbnormalEnbCdtAutoPnrQci" + "Sub" + (1 + i),
                    282458 + i, 8, 0, true);

        counter[6746] = new CounterProperties("pmErabRelAbnormalEnbHoQci", 282713, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[6747 + i] = new CounterProperties("pmErabRelAbnormalEnbHoQci" + "Sub" + (1 + i), 282714 + i, 8, 0,
                    true);

        counter[7002] = new CounterProperties("pmErabRelAbnormalEnbHprQci", 282969, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[7003 + i] = new CounterProperties("pmErabRelAbnormalEnbHprQci" + "Sub" + (1 + i), 282970 + i, 8, 0,
                    true);

        counter[7258] = new CounterProperties("pmErabRelAbnormalEnbLicQci", 283225, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[7259 + i] = new CounterProperties("pmErabRelAbnormalEnbLicQci" + "Sub" + (1 + i), 283226 + i, 8, 0,
                    true);

        counter[7514] = new CounterProperties("pmErabRelAbnormalEnbPeQci", 283481, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[7515 + i] = new CounterProperties("pmErabRelAbnormalEnbPeQci" + "Sub" + (1 + i), 283482 + i, 8, 0,
                    true);

        counter[7770] = new CounterProperties("pmErabRelAbnormalEnbTnFailQci", 283737, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[7771 + i] = new CounterProperties("pmErabRelAbnormalEnbTnFailQci" + "Sub" + (1 + i), 283738 + i, 8,
                    0, true);

        counter[8026] = new CounterProperties("pmErabRelAbnormalEnbUeLostQci", 283993, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[8027 + i] = new CounterProperties("pmErabRelAbnormalEnbUeLostQci" + "Sub" + (1 + i), 283994 + i, 8,
                    0, true);

        counter[8282] = new CounterProperties("pmUeMeasAttCsfb1xRtt", 284249, 1, 0, true);
        counter[8283] = new CounterProperties("pmUeMeasAttCsfb1xRttEm", 284250, 1, 0, true);
        counter[8284] = new CounterProperties("pmUeCtxtRelCsfbUlHoPrepTxTO1xRtt", 284251, 1, 0, true);
        counter[8285] = new CounterProperties("pmUeCtxtRelCsfbUlHoPrepTxTO1xRttEm", 284252, 1, 0, true);
        counter[8286] = new CounterProperties("pmUeCtxtRelNaccCsfbGsm", 284253, 1, 0, true);
        counter[8287] = new CounterProperties("pmUeCtxtRelNaccCsfbGsmEm", 284254, 1, 0, true);
        counter[8288] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdma", 284255, 1, 0, true);
        counter[8289] = new CounterProperties("pmUeCtxtRelNaccCsfbWcdmaEm", 284256, 1, 0, true);
        counter[8290] = new CounterProperties("pmUeCtxtModAttCsfb", 284257, 1, 0, true);
        counter[8291] = new CounterProperties("pmUeCtxtEstabAttCsfb", 284258, 1, 0, true);
        counter[8292] = new CounterProperties("pmUeCtxtRelNaccSCGsm", 284259, 1, 0, true);
        counter[8293] = new CounterProperties("pmUeCtxtRelNaccSCWcdma", 284260, 1, 0, true);
        // Twenty-one slots, 8294..8314.
        counter[8294] = new CounterProperties("pmAdjustAccessDynLoadCtrlDistr", 284261, 5, 21, true);

        for (int i = 0; i < 20; i++)
            counter[8295 + i] = new CounterProperties("pmAdjustAccessDynLoadCtrlDistr" + "Sub" + (1 + i), 284262 + i,
                    5, 0, true);

        // Four 11-slot groups at 8315, 8326, 8337 and 8348. The run ends at 8358.
        counter[8315] = new CounterProperties("pmRrcLatencyConnSetupDistr", 284282, 5, 11, true);

        for (int i = 0; i < 10; i++)
            counter[8316 + i] = new CounterProperties("pmRrcLatencyConnSetupDistr" + "Sub" + (1 + i), 284283 + i, 5, 0,
                    true);

        counter[8326] = new CounterProperties("pmRrcLatencyConnReconfigDistr", 284293, 5, 11, true);

        for (int i = 0; i < 10; i++)
            counter[8327 + i] = new CounterProperties("pmRrcLatencyConnReconfigDistr" + "Sub" + (1 + i), 284294 + i, 5,
                    0, true);

        counter[8337] = new CounterProperties("pmRrcLatencyCapEnqDistr", 284304, 5, 11, true);

        for (int i = 0; i < 10; i++)
            counter[8338 + i] = new CounterProperties("pmRrcLatencyCapEnqDistr" + "Sub" + (1 + i), 284305 + i, 5, 0,
                    true);

        counter[8348] = new CounterProperties("pmRrcLatencySecModeCmdDistr", 284315, 5, 11, true);

        for (int i = 0; i < 10; i++)
            counter[8349 + i] = new CounterProperties("pmRrcLatencySecModeCmdDistr" + "Sub" + (1 + i), 284316 + i, 5,
                    0, true);

        // Five 23-slot groups at 8359, 8382, 8405, 8428 and 8451. Plain entries resume at 8474 =
        // 8359 + 5 × 23.
        counter[8359] = new CounterProperties("pmCellIntensHoRrcConnReqDistr", 284326, 5, 23, true);

        for (int i = 0; i < 22; i++)
            counter[8360 + i] = new CounterProperties("pmCellIntensHoRrcConnReqDistr" + "Sub" + (1 + i), 284327 + i, 5,
                    0, true);

        counter[8382] = new CounterProperties("pmCellIntensHoReqDistr", 284349, 5, 23, true);

        for (int i = 0; i < 22; i++)
            counter[8383 + i] = new CounterProperties("pmCellIntensHoReqDistr" + "Sub" + (1 + i), 284350 + i, 5, 0,
                    true);

        counter[8405] = new CounterProperties("pmCellIntensRrcConnReqDistr", 284372, 5, 23, true);

        for (int i = 0; i < 22; i++)
            counter[8406 + i] = new CounterProperties("pmCellIntensRrcConnReqDistr" + "Sub" + (1 + i), 284373 + i, 5,
                    0, true);

        counter[8428] = new CounterProperties("pmCellIntensRrcConnReconfDistr", 284395, 5, 23, true);

        for (int i = 0; i < 22; i++)
            counter[8429 + i] = new CounterProperties("pmCellIntensRrcConnReconfDistr" + "Sub" + (1 + i), 284396 + i,
                    5, 0, true);

        counter[8451] = new CounterProperties("pmCellIntensRrcConnReleaseDistr", 284418, 5, 23, true);

        for (int i = 0; i < 22; i++)
            counter[8452 + i] = new CounterProperties("pmCellIntensRrcConnReleaseDistr" + "Sub" + (1 + i), 284419 + i,
                    5, 0, true);

        counter[8474] = new CounterProperties("pmRrcConnEstabFailDuIntens", 284441, 1, 0, true);
        counter[8475] = new CounterProperties("pmHoPrepRejInDuIntens", 284442, 1, 0, true);
        counter[8476] = new CounterProperties("pmRrcConnEstabFailMpOverload", 284443, 1, 0, true);
        counter[8477] = new CounterProperties("pmHoPrepRejInMpOverload", 284444, 1, 0, true);
        counter[8478] = new CounterProperties("pmRrcConnEstabFailCellIntensDLC", 284445, 1, 0, true);
        counter[8479] = new CounterProperties("pmHoPrepRejInCellIntensDLC", 284446, 1, 0, true);
        counter[8480] = new CounterProperties("pmRrcConnEstabFailCellIntensStat", 284447, 1, 0, true);
        counter[8481] = new CounterProperties("pmHoPrepRejInCellIntensStat", 284448, 1, 0, true);
        counter[8482] = new CounterProperties("pmRrcConnEstabFailCellLatency", 284449, 1, 0, true);
        counter[8483] = new CounterProperties("pmHoPrepRejInCellLatency", 284450, 1, 0, true);
        counter[8484] = new CounterProperties("pmRaMsg2AttCbra", 284451, 2, 0, true);
        // Two 8-slot groups at 8485 and 8493. The next entry is at 8501.
        counter[8485] = new CounterProperties("pmRaMsg3DtxCbraTxDistr", 284452, 5, 8, true);

        for (int i = 0; i < 7; i++)
            counter[8486 + i] = new CounterProperties("pmRaMsg3DtxCbraTxDistr" + "Sub" + (1 + i), 284453 + i, 5, 0,
                    true);

        counter[8493] = new CounterProperties("pmRaMsg3NackCbraTxDistr", 284460, 5, 8, true);

        for (int i = 0; i < 7; i++)
            counter[8494 + i] = new CounterProperties("pmRaMsg3NackCbraTxDistr" + "Sub" + (1 + i), 284461 + i, 5, 0,
                    true);

        counter[8501] = new CounterProperties("pmAnrCandNrelX2Add", 284468, 1, 0, true);
        counter[8502] = new CounterProperties("pmAnrCandNrelCgiAdd", 284469, 1, 0, true);
        counter[8503] = new CounterProperties("pmAnrCandNrelRem", 284470, 1, 0, true);
        counter[8504] = new CounterProperties("pmLbEvalExpiredUe", 284471, 1, 0, true);
        counter[8505] = new CounterProperties("pmUeCtxtFetchAtt", 284472, 1, 0, true);
        counter[8506] = new CounterProperties("pmUeCtxtFetchSucc", 284473, 1, 0, true);
        counter[8507] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoPrep", 284474, 1, 0, true);
        counter[8508] = new CounterProperties("pmUeCtxtFetchSuccIntraEnbHoPrep", 284475, 1, 0, true);
        counter[8509] = new CounterProperties("pmUeCtxtFetchAttIntraEnbHoExe", 284476, 1, 0, true);
        counter[8510] = new CounterProperties("pmUeCtxtFetchSuccIntraEnbHoExe", 284477, 1, 0, true);
        counter[8511] = new CounterProperties("pmUeCtxtFetchAttX2HoPrep", 284478, 1, 0, true);
        counter[8512] = new CounterProperties("pmUeCtxtFetchSuccX2HoPrep", 284479, 1, 0, true);
        counter[8513] = new CounterProperties("pmUeCtxtFetchAttX2HoExe", 284480, 1, 0, true);
        counter[8514] = new CounterProperties("pmUeCtxtFetchSuccX2HoExe", 284481, 1, 0, true);
        counter[8515] = new CounterProperties("pmUeCtxtFetchAttS1HoPrep", 284482, 1, 0, true);
        counter[8516] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrep", 284483, 1, 0, true);
        counter[8517] = new CounterProperties("pmUeCtxtFetchAttS1HoExe", 284484, 1, 0, true);
        counter[8518] = new CounterProperties("pmUeCtxtFetchSuccS1HoExe", 284485, 1, 0, true);
        counter[8519] = new CounterProperties("pmUeCtxtFetchAttS1HoPrepSrvccUtran", 284486, 1, 0, true);
        counter[8520] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrepSrvccUtran", 284487, 1, 0, true);
        counter[8521] = new CounterProperties("pmUeCtxtFetchAttS1HoExeSrvccUtran", 284488, 1, 0, true);
        counter[8522] = new CounterProperties("pmUeCtxtFetchSuccS1HoExeSrvccUtran", 284489, 1, 0, true);
        counter[8523] = new CounterProperties("pmUeCtxtFetchAttS1HoPrepSrvccGeran", 284490, 1, 0, true);
        counter[8524] = new CounterProperties("pmUeCtxtFetchSuccS1HoPrepSrvccGeran", 284491, 1, 0, true);
        counter[8525] = new CounterProperties("pmUeCtxtFetchAttS1HoExeSrvccGeran", 284492, 1, 0, true);
        counter[8526] = new CounterProperties("pmUeCtxtFetchSuccS1HoExeSrvccGeran", 284493, 1, 0, true);
        counter[8527] = new CounterProperties("pmInactiveUeRelInHighLoad", 284494, 1, 0, true);
        // Twelve slots, 8528..8539.
        counter[8528] = new CounterProperties("pmCaAssignedPf3ResDistr", 284495, 5, 12, true);

        for (int i = 0; i < 11; i++)
            counter[8529 + i] = new CounterProperties("pmCaAssignedPf3ResDistr" + "Sub" + (1 + i), 284496 + i, 5, 0,
                    true);

        counter[8540] = new CounterProperties("pmErabRelAbnormalEnbExtIat", 284507, 1, 0, true);
        counter[8541] = new CounterProperties("pmErabRelAbnormalMmeExtIat", 284508, 1, 0, true);
        counter[8542] = new CounterProperties("pmZtemporary84", 284509, 2, 0, true);
        counter[8543] = new CounterProperties("pmZtemporary85", 284510, 2, 0, true);
        counter[8544] = new CounterProperties("pmZtemporary86", 284511, 2, 0, true);
        counter[8545] = new CounterProperties("pmZtemporary87", 284512, 2, 0, true);
        counter[8546] = new CounterProperties("pmZtemporary88", 284513, 2, 0, true);
        counter[8547] = new CounterProperties("pmZtemporary89", 284514, 2, 0, true);
        counter[8548] = new CounterProperties("pmZtemporary90", 284515, 2, 0, true);
        counter[8549] = new CounterProperties("pmZtemporary91", 284516, 2, 0, true);
        counter[8550] = new CounterProperties("pmZtemporary92", 284517, 2, 0, true);
        counter[8551] = new CounterProperties("pmZtemporary93", 284518, 2, 0, true);
        counter[8552] = new CounterProperties("pmUeCtxtFetchAttReconf", 284519, 1, 0, true);
        counter[8553] = new CounterProperties("pmUeCtxtFetchSuccReconf", 284520, 1, 0, true);
        counter[8554] = new CounterProperties("pmRrcConnReconfAttNoMobDlComp", 284521, 1, 0, true);
        counter[8555] = new CounterProperties("pmRrcConnReconfSuccNoMobDlComp", 284522, 1, 0, true);
        counter[8556] = new CounterProperties("pmMeasRepDlComp", 284523, 1, 0, true);
        counter[8557] = new CounterProperties("pmMeasRep", 284524, 1, 0, true);
        counter[8558] = new CounterProperties("pmConfigRejDlComp", 284525, 1, 0, true);
        counter[8559] = new CounterProperties("pmMeasRepDiscDlComp", 284526, 1, 0, true);
        // Ten slots, 8560..8569, then thirteen slots, 8570..8582.
        counter[8560] = new CounterProperties("pmDeltaSinrDlComp", 284527, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[8561 + i] = new CounterProperties("pmDeltaSinrDlComp" + "Sub" + (1 + i), 284528 + i, 5, 0, true);

        counter[8570] = new CounterProperties("pmMaxDeltaSinrDlComp", 284537, 5, 13, true);

        for (int i = 0; i < 12; i++)
            counter[8571 + i] = new CounterProperties("pmMaxDeltaSinrDlComp" + "Sub" + (1 + i), 284538 + i, 5, 0, true);

        counter[8583] = new CounterProperties("pmIdleModeRelDistrLowLoad", 284550, 1, 0, true);
        counter[8584] = new CounterProperties("pmIdleModeRelDistrLowMediumLoad", 284551, 1, 0, true);
        counter[8585] = new CounterProperties("pmIdleModeRelDistrMediumLoad", 284552, 1, 0, true);
        counter[8586] = new CounterProperties("pmIdleModeRelDistrMediumHighLoad", 284553, 1, 0, true);
        counter[8587] = new CounterProperties("pmIdleModeRelDistrHighLoad", 284554, 1, 0, true);
        counter[8588] = new CounterProperties("pmMacUeThpTimeDl", 284555, 2, 0, true);
        counter[8589] = new CounterProperties("pmMacUeThpVolDl", 284556, 2, 0, true);
        // Two 256-slot groups at 8590 and 8846. The next entry is at 9102.
        counter[8590] = new CounterProperties("pmMacDrbThpTimeDlQci", 284557, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[8591 + i] = new CounterProperties("pmMacDrbThpTimeDlQci" + "Sub" + (1 + i), 284558 + i, 8, 0, true);

        counter[8846] = new CounterProperties("pmMacDrbThpVolDlQci", 284813, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[8847 + i] = new CounterProperties("pmMacDrbThpVolDlQci" + "Sub" + (1 + i), 284814 + i, 8, 0, true);

        counter[9102] = new CounterProperties("pmMacCellThpTimeDl", 285069, 2, 0, true);
        // Twenty-five slots, 9103..9127. The next entry is at 9128, id 285095.
        counter[9103] = new CounterProperties("pmMacUeThpDlDistr", 285070, 5, 25, true);

        for (int i = 0; i < 24; i++)
            counter[9104 + i] = new CounterProperties("pmMacUeThpDlDistr" + "Sub" + (1 + i), 285071 + i, 5, 0, true);

        counter[9128] = new CounterProperties("pmMacLatTimeQciDlSum", 285095, 2, 0, true);
        counter[9129] = new CounterProperties("pmMacLatTimeQciDlSamp", 285096, 2, 0, true);
        counter[9130] = new CounterProperties("pmMacLatTimeQciDlDrxNoSyncSum", 285097, 2, 0, true);
        counter[9131] = new CounterProperties("pmMacLatTimeQciDlDrxNoSyncSamp", 285098, 2, 0, true);
        counter[9132] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSum", 285099, 2, 0, true);
        counter[9133] = new CounterProperties("pmMacLatTimeQciDlDrxSyncSamp", 285100, 2, 0, true);
        counter[9134] = new CounterProperties("pmMacLatTimeQciDlNoDrxSyncSum", 285101, 2, 0, true);
        counter[9135] = new CounterProperties("pmMacLatTimeQciDlNoDrxSyncSamp", 285102, 2, 0, true);
        counter[9136] = new CounterProperties("pmMacCellThpTimeUl", 285103, 2, 0, true);
        counter[9137] = new CounterProperties("pmMacUeThpTimeUl", 285104, 2, 0, true);
        // Twenty-seven slots, 9138..9164. The loop runs 26 times.
        counter[9138] = new CounterProperties("pmMacUeThpUlDistr", 285105, 5, 27, true);

        for (int i = 0; i < 26; i++)
            counter[9139 + i] = new CounterProperties("pmMacUeThpUlDistr" + "Sub" + (1 + i), 285106 + i, 5, 0, true);

        // Two 4-slot groups at 9165 and 9169, then a plain entry at 9173.
        counter[9165] = new CounterProperties("pmMacLcgThpVolUlLcg", 285132, 5, 4, true);

        for (int i = 0; i < 3; i++)
            counter[9166 + i] = new CounterProperties("pmMacLcgThpVolUlLcg" + "Sub" + (1 + i), 285133 + i, 5, 0, true);

        counter[9169] = new CounterProperties("pmMacLcgThpTimeUlLcg", 285136, 5, 4, true);

        for (int i = 0; i < 3; i++)
            counter[9170 + i] = new CounterProperties("pmMacLcgThpTimeUlLcg" + "Sub" + (1 + i), 285137 + i, 5, 0, true);

        counter[9173] = new CounterProperties("pmMacUeThpVolUl", 285140, 2, 0, true);
        // Fourteen consecutive 16-slot groups start at 9174 and step by 16 up to 9382. The next
        // group starts at 9398 = 9174 + 14 × 16.
        counter[9174] = new CounterProperties("pmErabRelNormalEnbGbrArp", 285141, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9175 + i] = new CounterProperties("pmErabRelNormalEnbGbrArp" + "Sub" + (1 + i), 285142 + i, 8, 0,
                    true);

        counter[9190] = new CounterProperties("pmErabRelMmeGbrArp", 285157, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9191 + i] = new CounterProperties("pmErabRelMmeGbrArp" + "Sub" + (1 + i), 285158 + i, 8, 0, true);

        counter[9206] = new CounterProperties("pmErabRelAbnormalEnbActGbrArp", 285173, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9207 + i] = new CounterProperties("pmErabRelAbnormalEnbActGbrArp" + "Sub" + (1 + i), 285174 + i, 8,
                    0, true);

        counter[9222] = new CounterProperties("pmErabRelAbnormalMmeActGbrArp", 285189, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9223 + i] = new CounterProperties("pmErabRelAbnormalMmeActGbrArp" + "Sub" + (1 + i), 285190 + i, 8,
                    0, true);

        counter[9238] = new CounterProperties("pmErabRelAbnormalEnbGbrArp", 285205, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9239 + i] = new CounterProperties("pmErabRelAbnormalEnbGbrArp" + "Sub" + (1 + i), 285206 + i, 8, 0,
                    true);

        counter[9254] = new CounterProperties("pmErabEstabSuccAddedGbrArp", 285221, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9255 + i] = new CounterProperties("pmErabEstabSuccAddedGbrArp" + "Sub" + (1 + i), 285222 + i, 8, 0,
                    true);

        counter[9270] = new CounterProperties("pmErabEstabSuccInitGbrArp", 285237, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9271 + i] = new CounterProperties("pmErabEstabSuccInitGbrArp" + "Sub" + (1 + i), 285238 + i, 8, 0,
                    true);

        counter[9286] = new CounterProperties("pmErabEstabAttInitGbrArp", 285253, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9287 + i] = new CounterProperties("pmErabEstabAttInitGbrArp" + "Sub" + (1 + i), 285254 + i, 8, 0,
                    true);

        counter[9302] = new CounterProperties("pmErabEstabAttAddedGbrArp", 285269, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9303 + i] = new CounterProperties("pmErabEstabAttAddedGbrArp" + "Sub" + (1 + i), 285270 + i, 8, 0,
                    true);

        counter[9318] = new CounterProperties("pmErabRelAbnormalMmeArp", 285285, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9319 + i] = new CounterProperties("pmErabRelAbnormalMmeArp" + "Sub" + (1 + i), 285286 + i, 8, 0,
                    true);

        counter[9334] = new CounterProperties("pmErabRelAbnormalMmeGbrArp", 285301, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9335 + i] = new CounterProperties("pmErabRelAbnormalMmeGbrArp" + "Sub" + (1 + i), 285302 + i, 8, 0,
                    true);

        counter[9350] = new CounterProperties("pmErabEstabFailUeAdmLicRejArp", 285317, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9351 + i] = new CounterProperties("pmErabEstabFailUeAdmLicRejArp" + "Sub" + (1 + i), 285318 + i, 8,
                    0, true);

        counter[9366] = new CounterProperties("pmErabEstabAttRejAdmMsrInitArp", 285333, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9367 + i] = new CounterProperties("pmErabEstabAttRejAdmMsrInitArp" + "Sub" + (1 + i), 285334 + i,
                    8, 0, true);

        counter[9382] = new CounterProperties("pmErabEstabAttRejAdmMsrAddedArp", 285349, 8, 16, true);

        for (int i = 0; i < 15; i++)
            counter[9383 + i] = new CounterProperties("pmErabEstabAttRejAdmMsrAddedArp" + "Sub" + (1 + i), 285350 + i,
                    8, 0, true);

        // Two 256-slot groups at 9398 and 9654. The next entry is at 9910.
        counter[9398] = new CounterProperties("pmErabRelDlInactGapQci", 285365, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[9399 + i] = new CounterProperties("pmErabRelDlInactGapQci" + "Sub" + (1 + i), 285366 + i, 8, 0,
                    true);

        counter[9654] = new CounterProperties("pmErabRelUlInactGapQci", 285621, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[9655 + i] = new CounterProperties("pmErabRelUlInactGapQci" + "Sub" + (1 + i), 285622 + i, 8, 0,
                    true);

        // Two 10-slot groups at 9910 and 9920. Plain entries resume at 9930.
        counter[9910] = new CounterProperties("pmPdcpInactSecDlVolteDistr", 285877, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[9911 + i] = new CounterProperties("pmPdcpInactSecDlVolteDistr" + "Sub" + (1 + i), 285878 + i, 5, 0,
                    true);

        counter[9920] = new CounterProperties("pmPdcpInactSecUlVolteDistr", 285887, 5, 10, true);

        for (int i = 0; i < 9; i++)
            counter[9921 + i] = new CounterProperties("pmPdcpInactSecUlVolteDistr" + "Sub" + (1 + i), 285888 + i, 5, 0,
                    true);

        counter[9930] = new CounterProperties("pmPucchSrResShortUtilCell", 285897, 1, 0, true);
        counter[9931] = new CounterProperties("pmPucchSrResMediumUtilCell", 285898, 1, 0, true);
        counter[9932] = new CounterProperties("pmPucchSrResLongUtilCell", 285899, 1, 0, true);
        counter[9933] = new CounterProperties("pmPucchCqiResShortUtilCell", 285900, 1, 0, true);
        counter[9934] = new CounterProperties("pmPucchCqiResMediumUtilCell", 285901, 1, 0, true);
        counter[9935] = new CounterProperties("pmPucchCqiResLongUtilCell", 285902, 1, 0, true);
        counter[9936] = new CounterProperties("pmUeCtxtFetchAttNoNeighRel", 285903, 1, 0, true);
        counter[9937] = new CounterProperties("pmUeCtxtFetchSuccNoNeighRel", 285904, 1, 0, true);
        // A 20-slot group whose third argument is 8. The group size does not fix the third
        // argument; the Subs simply copy it. The slots are 9938..9957.
        counter[9938] = new CounterProperties("pmInhibitImeisvFeature", 285905, 8, 20, true);

        for (int i = 0; i < 19; i++)
            counter[9939 + i] = new CounterProperties("pmInhibitImeisvFeature" + "Sub" + (1 + i), 285906 + i, 8, 0,
                    true);

        counter[9958] = new CounterProperties("pmModImeisvParamSet", 285925, 8, 20, true);

        for (int i = 0; i < 19; i++)
            counter[9959 + i] = new CounterProperties("pmModImeisvParamSet" + "Sub" + (1 + i), 285926 + i, 8, 0, true);

        counter[9978] = new CounterProperties("pmUeCtxtFetchAttNasTransferDl", 285945, 1, 0, true);
        counter[9979] = new CounterProperties("pmUeCtxtFetchSuccNasTransferDl", 285946, 1, 0, true);
        counter[9980] = new CounterProperties("pmNasTransferAttDlSrb2", 285947, 1, 0, true);
        counter[9981] = new CounterProperties("pmNasTransferSuccDlSrb2", 285948, 1, 0, true);
        counter[9982] = new CounterProperties("pmNasTransferAttAbortDlSrb2", 285949, 1, 0, true);
        counter[9983] = new CounterProperties("pmBadCovSearchEvalReportRsrp", 285950, 1, 0, true);
        counter[9984] = new CounterProperties("pmCriticalBorderEvalReportRsrp", 285951, 1, 0, true);
        counter[9985] = new CounterProperties("pmGoodCovSearchEvalReport", 285952, 1, 0, true);
        counter[9986] = new CounterProperties("pmGoodCovSearchEvalReportRsrp", 285953, 1, 0, true);
        counter[9987] = new CounterProperties("pmBadCovOutSearchEvalReport", 285954, 1, 0, true);
        counter[9988] = new CounterProperties("pmBadCovOutSearchEvalReportRsrp", 285955, 1, 0, true);
        counter[9989] = new CounterProperties("pmA3InterFBestCellEvalReport", 285956, 1, 0, true);
        counter[9990] = new CounterProperties("pmA3InterFBestCellEvalReportRsrp", 285957, 1, 0, true);
        counter[9991] = new CounterProperties("pmA5BestCellEvalReport", 285958, 1, 0, true);
        counter[9992] = new CounterProperties("pmA5BestCellEvalReportRsrp", 285959, 1, 0, true);
        counter[9993] = new CounterProperties("pmB2BestCellEvalReport", 285960, 1, 0, true);
        counter[9994] = new CounterProperties("pmB2BestCellEvalReportRsrp", 285961, 1, 0, true);
        counter[9995] = new CounterProperties("pmCellHoExeAttLteInterFUeMeas", 285962, 1, 0, true);
        counter[9996] = new CounterProperties("pmCellHoExeAttLteInterFUeMeasRsrp", 285963, 1, 0, true);
        counter[9997] = new CounterProperties("pmCellHoExeSuccLteInterFUeMeas", 285964, 1, 0, true);
        counter[9998] = new CounterProperties("pmCellHoExeSuccLteInterFUeMeasRsrp", 285965, 1, 0, true);
        counter[9999] = new CounterProperties("pmUeCtxtRelSCEUtraBestCellRsrp", 285966, 1, 0, true);
        counter[10000] = new CounterProperties("pmUeCtxtRelSCEUtraBestCellRsrq", 285967, 1, 0, true);
        counter[10001] = new CounterProperties("pmUeCtxtRelSCEUtraA2Rsrp", 285968, 1, 0, true);
        counter[10002] = new CounterProperties("pmUeCtxtRelSCEUtraA2Rsrq", 285969, 1, 0, true);
        counter[10003] = new CounterProperties("pmUeCtxtRelSCUtranB2Rsrp", 285970, 1, 0, true);
        counter[10004] = new CounterProperties("pmUeCtxtRelSCUtranB2Rsrq", 285971, 1, 0, true);
        counter[10005] = new CounterProperties("pmUeCtxtRelSCUtranA2Rsrp", 285972, 1, 0, true);
        counter[10006] = new CounterProperties("pmUeCtxtRelSCUtranA2Rsrq", 285973, 1, 0, true);
        counter[10007] = new CounterProperties("pmUeCtxtRelSCGsmB2Rsrp", 285974, 1, 0, true);
        counter[10008] = new CounterProperties("pmUeCtxtRelSCGsmB2Rsrq", 285975, 1, 0, true);
        counter[10009] = new CounterProperties("pmUeCtxtRelSCGsmA2Rsrp", 285976, 1, 0, true);
        counter[10010] = new CounterProperties("pmUeCtxtRelSCGsmA2Rsrq", 285977, 1, 0, true);
        counter[10011] = new CounterProperties("pmUeCtxtRelSCCdmaB2Rsrp", 285978, 1, 0, true);
        counter[10012] = new CounterProperties("pmUeCtxtRelSCCdmaB2Rsrq", 285979, 1, 0, true);
        counter[10013] = new CounterProperties("pmUeCtxtRelSCCdmaA2Rsrp", 285980, 1, 0, true);
        counter[10014] = new CounterProperties("pmUeCtxtRelSCCdmaA2Rsrq", 285981, 1, 0, true);
        counter[10015] = new CounterProperties("pmUeCtxtRetainArpHigh", 285982, 1, 0, true);
        counter[10016] = new CounterProperties("pmErabResumeArpLow", 285983, 1, 0, true);
        counter[10017] = new CounterProperties("pmCellSleepTime", 285984, 2, 0, true);
        counter[10018] = new CounterProperties("pmMacHarqUlDtx64Qam", 285985, 2, 0, true);
        counter[10019] = new CounterProperties("pmMacHarqUlFail64Qam", 285986, 2, 0, true);
        counter[10020] = new CounterProperties("pmMacHarqUlSucc64Qam", 285987, 2, 0, true);
        // Twenty slots, 10021..10040.
        counter[10021] = new CounterProperties("pmUeCategoryDlUlCombDistr", 285988, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10022 + i] = new CounterProperties("pmUeCategoryDlUlCombDistr" + "Sub" + (1 + i), 285989 + i, 5, 0,
                    true);

        counter[10041] = new CounterProperties("pmRrcConnEstabFailDynUeAdmCtrl", 286008, 1, 0, true);
        counter[10042] = new CounterProperties("pmRrcConnReestFailDynUeAdmCtrl", 286009, 1, 0, true);
        counter[10043] = new CounterProperties("pmHoPrepRejInDynUeAdmCtrl", 286010, 1, 0, true);
        // Five 20-slot groups at 10044, 10064, 10084, 10104 and 10124. Plain entries resume at
        // 10144 = 10044 + 5 × 20.
        counter[10044] = new CounterProperties("pmCellUlPrbUtilization", 286011, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10045 + i] = new CounterProperties("pmCellUlPrbUtilization" + "Sub" + (1 + i), 286012 + i, 5, 0,
                    true);

        counter[10064] = new CounterProperties("pmCellDlPrbUtilization", 286031, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10065 + i] = new CounterProperties("pmCellDlPrbUtilization" + "Sub" + (1 + i), 286032 + i, 5, 0,
                    true);

        counter[10084] = new CounterProperties("pmCellUlSeUtilization", 286051, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10085 + i] = new CounterProperties("pmCellUlSeUtilization" + "Sub" + (1 + i), 286052 + i, 5, 0,
                    true);

        counter[10104] = new CounterProperties("pmCellDlSeUtilization", 286071, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10105 + i] = new CounterProperties("pmCellDlSeUtilization" + "Sub" + (1 + i), 286072 + i, 5, 0,
                    true);

        counter[10124] = new CounterProperties("pmCellCceUtilization", 286091, 5, 20, true);

        for (int i = 0; i < 19; i++)
            counter[10125 + i] = new CounterProperties("pmCellCceUtilization" + "Sub" + (1 + i), 286092 + i, 5, 0,
                    true);

        counter[10144] = new CounterProperties("pmBbUeMeasAllocAtt", 286111, 2, 0, true);
        counter[10145] = new CounterProperties("pmBbUeMeasAllocSucc", 286112, 2, 0, true);
        // Three 5-slot groups at 10146, 10151 and 10156. The loop runs 4 times each, and the next
        // entry is at 10161.
        counter[10146] = new CounterProperties("pmCaCapableUlSum", 286113, 5, 5, true);

        for (int i = 0; i < 4; i++)
            counter[10147 + i] = new CounterProperties("pmCaCapableUlSum" + "Sub" + (1 + i), 286114 + i, 5, 0, true);

        counter[10151] = new CounterProperties("pmCaConfiguredUlSum", 286118, 5, 5, true);

        for (int i = 0; i < 4; i++)
            counter[10152 + i] = new CounterProperties("pmCaConfiguredUlSum" + "Sub" + (1 + i), 286119 + i, 5, 0, true);

        counter[10156] = new CounterProperties("pmCaScheduledUlSum", 286123, 5, 5, true);

        for (int i = 0; i < 4; i++)
            counter[10157 + i] = new CounterProperties("pmCaScheduledUlSum" + "Sub" + (1 + i), 286124 + i, 5, 0, true);

        counter[10161] = new CounterProperties("pmRadioThpVolUlSCell", 286128, 2, 0, true);
        counter[10162] = new CounterProperties("pmElcPdschBlankedTti", 286129, 2, 0, true);
        counter[10163] = new CounterProperties("pmElcPdcchBlankedTti", 286130, 2, 0, true);
        counter[10164] = new CounterProperties("pmRrcConnEstabFailDuSwC", 286131, 1, 0, true);
        counter[10165] = new CounterProperties("pmHoPrepRejInDuSwC", 286132, 1, 0, true);
        counter[10166] = new CounterProperties("pmRrcConnEstabFailCellIntensSwC", 286133, 1, 0, true);
        counter[10167] = new CounterProperties("pmHoPrepRejInCellIntensSwC", 286134, 1, 0, true);
        counter[10168] = new CounterProperties("pmZtemporary110", 286135, 2, 0, true);
        counter[10169] = new CounterProperties("pmZtemporary111", 286136, 2, 0, true);
        counter[10170] = new CounterProperties("pmZtemporary112", 286137, 2, 0, true);
        counter[10171] = new CounterProperties("pmZtemporary113", 286138, 2, 0, true);
        counter[10172] = new CounterProperties("pmZtemporary114", 286139, 2, 0, true);
        counter[10173] = new CounterProperties("pmZtemporary115", 286140, 2, 0, true);
        counter[10174] = new CounterProperties("pmZtemporary116", 286141, 2, 0, true);
        counter[10175] = new CounterProperties("pmZtemporary117", 286142, 2, 0, true);
        counter[10176] = new CounterProperties("pmZtemporary118", 286143, 2, 0, true);
        counter[10177] = new CounterProperties("pmZtemporary119", 286144, 2, 0, true);
        counter[10178] = new CounterProperties("pmZtemporary120", 286145, 2, 0, true);
        counter[10179] = new CounterProperties("pmZtemporary121", 286146, 2, 0, true);
        counter[10180] = new CounterProperties("pmZtemporary122", 286147, 2, 0, true);
        counter[10181] = new CounterProperties("pmZtemporary123", 286148, 2, 0, true);
        counter[10182] = new CounterProperties("pmZtemporary124", 286149, 2, 0, true);
        counter[10183] = new CounterProperties("pmZtemporary125", 286150, 2, 0, true);
        counter[10184] = new CounterProperties("pmZtemporary126", 286151, 2, 0, true);
        counter[10185] = new CounterProperties("pmZtemporary127", 286152, 2, 0, true);
        counter[10186] = new CounterProperties("pmZtemporary128", 286153, 2, 0, true);
        counter[10187] = new CounterProperties("pmZtemporary129", 286154, 2, 0, true);
        counter[10188] = new CounterProperties("pmZtemporary130", 286155, 2, 0, true);
        // Thirteen consecutive 256-slot groups run from here, at 10189 and then every 256 up to
        // 13261. Plain entries resume at 13517 = 10189 + 13 × 256, id 289484.
        counter[10189] = new CounterProperties("pmZtemporary131Compr", 286156, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[10190 + i] = new CounterProperties("pmZtemporary131Compr" + "Sub" + (1 + i), 286157 + i, 8, 0,
                    true);

        counter[10445] = new CounterProperties("pmZtemporary132Compr", 286412, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[10446 + i] = new CounterProperties("pmZtemporary132Compr" + "Sub" + (1 + i), 286413 + i, 8, 0,
                    true);

        counter[10701] = new CounterProperties("pmZtemporary133Compr", 286668, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[10702 + i] = new CounterProperties("pmZtemporary133Compr" + "Sub" + (1 + i), 286669 + i, 8, 0,
                    true);

        counter[10957] = new CounterProperties("pmZtemporary134Compr", 286924, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[10958 + i] = new CounterProperties("pmZtemporary134Compr" + "Sub" + (1 + i), 286925 + i, 8, 0,
                    true);

        counter[11213] = new CounterProperties("pmZtemporary135Compr", 287180, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[11214 + i] = new CounterProperties("pmZtemporary135Compr" + "Sub" + (1 + i), 287181 + i, 8, 0,
                    true);

        counter[11469] = new CounterProperties("pmMacLatTimeDlQci", 287436, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[11470 + i] = new CounterProperties("pmMacLatTimeDlQci" + "Sub" + (1 + i), 287437 + i, 8, 0, true);

        counter[11725] = new CounterProperties("pmMacTimeDlSampQci", 287692, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[11726 + i] = new CounterProperties("pmMacTimeDlSampQci" + "Sub" + (1 + i), 287693 + i, 8, 0, true);

        counter[11981] = new CounterProperties("pmMacLatTimeDlNoDrxSyncQci", 287948, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[11982 + i] = new CounterProperties("pmMacLatTimeDlNoDrxSyncQci" + "Sub" + (1 + i), 287949 + i, 8,
                    0, true);

        counter[12237] = new CounterProperties("pmMacTimeDlNoDrxSyncSampQci", 288204, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[12238 + i] = new CounterProperties("pmMacTimeDlNoDrxSyncSampQci" + "Sub" + (1 + i), 288205 + i, 8,
                    0, true);

        counter[12493] = new CounterProperties("pmMacLatTimeDlDrxSyncQci", 288460, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[12494 + i] = new CounterProperties("pmMacLatTimeDlDrxSyncQci" + "Sub" + (1 + i), 288461 + i, 8, 0,
                    true);

        counter[12749] = new CounterProperties("pmMacTimeDlDrxSyncSampQci", 288716, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[12750 + i] = new CounterProperties("pmMacTimeDlDrxSyncSampQci" + "Sub" + (1 + i), 288717 + i, 8, 0,
                    true);

        counter[13005] = new CounterProperties("pmMacLatTimeDlNoDrxNoSyncQci", 288972, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[13006 + i] = new CounterProperties("pmMacLatTimeDlNoDrxNoSyncQci" + "Sub" + (1 + i), 288973 + i, 8,
                    0, true);

        counter[13261] = new CounterProperties("pmMacTimeDlNoDrxNoSyncSampQci", 289228, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[13262 + i] = new CounterProperties("pmMacTimeDlNoDrxNoSyncSampQci" + "Sub" + (1 + i), 289229 + i,
                    8, 0, true);

        counter[13517] = new CounterProperties("pmRaContResOnly", 289484, 1, 0, true);
        counter[13518] = new CounterProperties("pmRaContResAndRrcRsp", 289485, 1, 0, true);
        // Nine slots, 13519..13527.
        counter[13519] = new CounterProperties("pmRaRrcRspDistr", 289486, 5, 9, true);

        for (int i = 0; i < 8; i++)
            counter[13520 + i] = new CounterProperties("pmRaRrcRspDistr" + "Sub" + (1 + i), 289487 + i, 5, 0, true);

        counter[13528] = new CounterProperties("pmMacHarqDlAck256qam", 289495, 2, 0, true);
        counter[13529] = new CounterProperties("pmMacHarqDlNack256qam", 289496, 2, 0, true);
        counter[13530] = new CounterProperties("pmMacHarqDlDtx256qam", 289497, 2, 0, true);
        // Two 16-slot groups at 13531 and 13547, then a 4-slot group at 13563 and an 8-slot group
        // at 13567. The next plain entry is at 13575.
        counter[13531] = new CounterProperties("pmRadioHomUeRepCqiDistr", 289498, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[13532 + i] = new CounterProperties("pmRadioHomUeRepCqiDistr" + "Sub" + (1 + i), 289499 + i, 5, 0,
                    true);

        counter[13547] = new CounterProperties("pmRadioHomUeRepCqi2Distr", 289514, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[13548 + i] = new CounterProperties("pmRadioHomUeRepCqi2Distr" + "Sub" + (1 + i), 289515 + i, 5, 0,
                    true);

        counter[13563] = new CounterProperties("pmRadioHomUeRepRankDistr", 289530, 5, 4, true);

        for (int i = 0; i < 3; i++)
            counter[13564 + i] = new CounterProperties("pmRadioHomUeRepRankDistr" + "Sub" + (1 + i), 289531 + i, 5, 0,
                    true);

        counter[13567] = new CounterProperties("pmPrbUsedDlDtchVirtualCellsDistr", 289534, 5, 8, true);

        for (int i = 0; i < 7; i++)
            counter[13568 + i] = new CounterProperties("pmPrbUsedDlDtchVirtualCellsDistr" + "Sub" + (1 + i),
                    289535 + i, 5, 0, true);

        counter[13575] = new CounterProperties("pmMacHarqDlAckComp", 289542, 2, 0, true);
        counter[13576] = new CounterProperties("pmMacHarqDlNackComp", 289543, 2, 0, true);
        counter[13577] = new CounterProperties("pmZtemporary136", 289544, 2, 0, true);
        counter[13578] = new CounterProperties("pmZtemporary137", 289545, 2, 0, true);
        counter[13579] = new CounterProperties("pmZtemporary138", 289546, 2, 0, true);
        counter[13580] = new CounterProperties("pmZtemporary139", 289547, 2, 0, true);
        counter[13581] = new CounterProperties("pmZtemporary140", 289548, 2, 0, true);
        counter[13582] = new CounterProperties("pmZtemporary141", 289549, 2, 0, true);
        counter[13583] = new CounterProperties("pmZtemporary142", 289550, 2, 0, true);
        counter[13584] = new CounterProperties("pmZtemporary143", 289551, 2, 0, true);
        counter[13585] = new CounterProperties("pmZtemporary144", 289552, 2, 0, true);
        counter[13586] = new CounterProperties("pmZtemporary145", 289553, 2, 0, true);
        counter[13587] = new CounterProperties("pmZtemporary146", 289554, 2, 0, true);
        counter[13588] = new CounterProperties("pmZtemporary147", 289555, 2, 0, true);
        counter[13589] = new CounterProperties("pmZtemporary148", 289556, 2, 0, true);
        counter[13590] = new CounterProperties("pmZtemporary149", 289557, 2, 0, true);
        counter[13591] = new CounterProperties("pmZtemporary150", 289558, 2, 0, true);
        counter[13592] = new CounterProperties("pmBadCovSearchEvalReportUl", 289559, 1, 0, true);
        counter[13593] = new CounterProperties("pmCriticalBorderEvalReportUl", 289560, 1, 0, true);
        counter[13594] = new CounterProperties("pmGoodCovSearchEvalReportUl", 289561, 1, 0, true);
        counter[13595] = new CounterProperties("pmCovSearchZoneSum", 289562, 2, 0, true);
        // Third argument 3 appears only here, at 13598 and at index 1, always on single-slot
        // entries.
        counter[13596] = new CounterProperties("pmCovSearchZoneSamp", 289563, 3, 0, true);
        counter[13597] = new CounterProperties("pmCovGoodZoneSum", 289564, 2, 0, true);
        counter[13598] = new CounterProperties("pmCovGoodZoneSamp", 289565, 3, 0, true);
        counter[13599] = new CounterProperties("pmPdcchResyncFail", 289566, 2, 0, true);
        counter[13600] = new CounterProperties("pmCellHoExeAttLteIntraFAfterResync", 289567, 1, 0, true);
        counter[13601] = new CounterProperties("pmCellHoExeSuccLteIntraFAfterResync", 289568, 1, 0, true);
        counter[13602] = new CounterProperties("pmDrxSleepTimePft", 289569, 1, 0, true);
        counter[13603] = new CounterProperties("pmDrxTotalTimePft", 289570, 1, 0, true);
        counter[13604] = new CounterProperties("pmRaSuccSrOutOfSyncPft", 289571, 1, 0, true);
        counter[13605] = new CounterProperties("pmOutOfSyncTimePft", 289572, 1, 0, true);
        counter[13606] = new CounterProperties("pmInSyncTimePft", 289573, 1, 0, true);
        // Two 16-slot groups at 13607 and 13623. The next entry is at 13639.
        counter[13607] = new CounterProperties("pmDrxReqPftDistr", 289574, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[13608 + i] = new CounterProperties("pmDrxReqPftDistr" + "Sub" + (1 + i), 289575 + i, 5, 0, true);

        counter[13623] = new CounterProperties("pmDrxSwitchPftDistr", 289590, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[13624 + i] = new CounterProperties("pmDrxSwitchPftDistr" + "Sub" + (1 + i), 289591 + i, 5, 0,
                    true);

        counter[13639] = new CounterProperties("pmDrxCommandPft", 289606, 1, 0, true);
        counter[13640] = new CounterProperties("pmLongDrxCommandPft", 289607, 1, 0, true);
        counter[13641] = new CounterProperties("pmDtdReqPft", 289608, 1, 0, true);
        counter[13642] = new CounterProperties("pmDsdReqPft", 289609, 1, 0, true);
        counter[13643] = new CounterProperties("pmConfirmedUeRelReqPft", 289610, 1, 0, true);
        counter[13644] = new CounterProperties("pmInvalidPftNum", 289611, 1, 0, true);
        counter[13645] = new CounterProperties("pmInvalidPftMsg", 289612, 1, 0, true);
        counter[13646] = new CounterProperties("pmFastPucchAssignPft", 289613, 1, 0, true);
        counter[13647] = new CounterProperties("pmErabRelAbnormalEnbOos", 289614, 1, 0, true);
        counter[13648] = new CounterProperties("pmErabRelAbnormalEnbActOos", 289615, 1, 0, true);
        counter[13649] = new CounterProperties("pmErabRelAbnormalEnbOosPft", 289616, 1, 0, true);
        counter[13650] = new CounterProperties("pmErabRelAbnormalEnbActOosPft", 289617, 1, 0, true);
        counter[13651] = new CounterProperties("pmUeCtxtRelAbnormalEnbOos", 289618, 1, 0, true);
        counter[13652] = new CounterProperties("pmUeCtxtRelAbnormalEnbOosPft", 289619, 1, 0, true);
        counter[13653] = new CounterProperties("pmUeCtxtRelAbnormalEnbActOos", 289620, 1, 0, true);
        counter[13654] = new CounterProperties("pmUeCtxtRelAbnormalEnbActOosPft", 289621, 1, 0, true);
        counter[13655] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLostOos", 289622, 1, 0, true);
        counter[13656] = new CounterProperties("pmUeCtxtRelAbnormalEnbUeLostOosPft", 289623, 1, 0, true);
        counter[13657] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLostOos", 289624, 1, 0, true);
        counter[13658] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLostOosPft", 289625, 1, 0, true);
        counter[13659] = new CounterProperties("pmErabRelAbnormalEnbUeLostOos", 289626, 1, 0, true);
        counter[13660] = new CounterProperties("pmErabRelAbnormalEnbUeLostOosPft", 289627, 1, 0, true);
        counter[13661] = new CounterProperties("pmErabRelAbnormalEnbActUeLostOos", 289628, 1, 0, true);
        counter[13662] = new CounterProperties("pmErabRelAbnormalEnbActUeLostOosPft", 289629, 1, 0, true);
        counter[13663] = new CounterProperties("pmErabRelAbnormalEnbHoOos", 289630, 1, 0, true);
        counter[13664] = new CounterProperties("pmErabRelAbnormalEnbHoOosPft", 289631, 1, 0, true);
        counter[13665] = new CounterProperties("pmErabRelAbnormalEnbActHoOos", 289632, 1, 0, true);
        counter[13666] = new CounterProperties("pmErabRelAbnormalEnbActHoOosPft", 289633, 1, 0, true);
        counter[13667] = new CounterProperties("pmUeCtxtRelAbnormalEnbHoOos", 289634, 1, 0, true);
        counter[13668] = new CounterProperties("pmUeCtxtRelAbnormalEnbHoOosPft", 289635, 1, 0, true);
        counter[13669] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHoOos", 289636, 1, 0, true);
        counter[13670] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHoOosPft", 289637, 1, 0, true);
        counter[13671] = new CounterProperties("pmErabRelAbnormalEnbHprOos", 289638, 1, 0, true);
        counter[13672] = new CounterProperties("pmErabRelAbnormalEnbHprOosPft", 289639, 1, 0, true);
        counter[13673] = new CounterProperties("pmErabRelAbnormalEnbActHprOos", 289640, 1, 0, true);
        counter[13674] = new CounterProperties("pmErabRelAbnormalEnbActHprOosPft", 289641, 1, 0, true);
        counter[13675] = new CounterProperties("pmAnrHoSuccLevelMedium", 289642, 2, 0, true);
        counter[13676] = new CounterProperties("pmAnrHoSuccLevelLow", 289643, 2, 0, true);
        counter[13677] = new CounterProperties("pmOocUesLevSum", 289644, 2, 0, true);
        counter[13678] = new CounterProperties("pmErabRelMmeCellUnavail", 289645, 2, 0, true);
        // Four consecutive 256-slot groups at 13679, 13935, 14191 and 14447. Plain entries resume
        // at 14703 = 13679 + 4 × 256, id 290670.
        counter[13679] = new CounterProperties("pmErabRelAllMmeQci", 289646, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[13680 + i] = new CounterProperties("pmErabRelAllMmeQci" + "Sub" + (1 + i), 289647 + i, 8, 0, true);

        counter[13935] = new CounterProperties("pmErabRelAllEnbQci", 289902, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[13936 + i] = new CounterProperties("pmErabRelAllEnbQci" + "Sub" + (1 + i), 289903 + i, 8, 0, true);

        counter[14191] = new CounterProperties("pmZtemporary158Compr", 290158, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[14192 + i] = new CounterProperties("pmZtemporary158Compr" + "Sub" + (1 + i), 290159 + i, 8, 0,
                    true);

        counter[14447] = new CounterProperties("pmZtemporary159Compr", 290414, 8, 256, true);

        for (int i = 0; i < 255; i++)
            counter[14448 + i] = new CounterProperties("pmZtemporary159Compr" + "Sub" + (1 + i), 290415 + i, 8, 0,
                    true);

        counter[14703] = new CounterProperties("pmZtemporary160", 290670, 2, 0, true);
        counter[14704] = new CounterProperties("pmZtemporary161", 290671, 2, 0, true);
        counter[14705] = new CounterProperties("pmA3InterFBestCellEvalReportUl", 290672, 1, 0, true);
        counter[14706] = new CounterProperties("pmA5BestCellEvalReportUl", 290673, 1, 0, true);
        counter[14707] = new CounterProperties("pmB2BestCellEvalReportUl", 290674, 1, 0, true);
        counter[14708] = new CounterProperties("pmHoPrepRejInUlThres", 290675, 1, 0, true);
        counter[14709] = new CounterProperties("pmCellHoPrepAttLteInterFUl", 290676, 1, 0, true);
        counter[14710] = new CounterProperties("pmCellHoPrepSuccLteInterFUl", 290677, 1, 0, true);
        counter[14711] = new CounterProperties("pmCellHoExeAttLteInterFUl", 290678, 1, 0, true);
        counter[14712] = new CounterProperties("pmCellHoExeSuccLteInterFUl", 290679, 1, 0, true);
        counter[14713] = new CounterProperties("pmUeCtxtRelSCEutraUlSinr", 290680, 1, 0, true);
        counter[14714] = new CounterProperties("pmUeCtxtRelSCUtraUlSinr", 290681, 1, 0, true);
        counter[14715] = new CounterProperties("pmUeCtxtRelSCGsmUlSinr", 290682, 1, 0, true);
        counter[14716] = new CounterProperties("pmUeCtxtRelSCCdmaUlSinr", 290683, 1, 0, true);
        counter[14717] = new CounterProperties("pmUeCtxtRelSC1xRttUlSinr", 290684, 1, 0, true);
        counter[14718] = new CounterProperties("pmHoPrepRejInUlThresCaRedirect", 290685, 1, 0, true);
        counter[14719] = new CounterProperties("pmHoPreventedNotInPlmnWL", 290686, 1, 0, true);
        counter[14720] = new CounterProperties("pmHoPreventedProblematicCell", 290687, 1, 0, true);
        counter[14721] = new CounterProperties("pmUeCtxtRelAbnormalEnbSir", 290688, 1, 0, true);
        counter[14722] = new CounterProperties("pmErabRelAbnormalEnbSir", 290689, 1, 0, true);
        counter[14723] = new CounterProperties("pmCellHoPrepAttLteIntraFHybridCsg", 290690, 1, 0, true);
        counter[14724] = new CounterProperties("pmCellHoPrepAttLteInterFHybridCsg", 290691, 1, 0, true);
        counter[14725] = new CounterProperties("pmCellHoPrepSuccLteIntraFHybridCsg", 290692, 1, 0, true);
        counter[14726] = new CounterProperties("pmCellHoPrepSuccLteInterFHybridCsg", 290693, 1, 0, true);
        counter[14727] = new CounterProperties("pmCellHoExeAttLteIntraFHybridCsg", 290694, 1, 0, true);
        counter[14728] = new CounterProperties("pmCellHoExeAttLteInterFHybridCsg", 290695, 1, 0, true);
        counter[14729] = new CounterProperties("pmCellHoExeSuccLteIntraFHybridCsg", 290696, 1, 0, true);
        counter[14730] = new CounterProperties("pmCellHoExeSuccLteInterFHybridCsg", 290697, 1, 0, true);
        counter[14731] = new CounterProperties("pmCellHoPrepAttLteIntraFCsg", 290698, 1, 0, true);
        counter[14732] = new CounterProperties("pmCellHoPrepAttLteInterFCsg", 290699, 1, 0, true);
        counter[14733] = new CounterProperties("pmCellHoPrepSuccLteIntraFCsg", 290700, 1, 0, true);
        counter[14734] = new CounterProperties("pmCellHoPrepSuccLteInterFCsg", 290701, 1, 0, true);
        counter[14735] = new CounterProperties("pmCellHoExeAttLteIntraFCsg", 290702, 1, 0, true);
        counter[14736] = new CounterProperties("pmCellHoExeAttLteInterFCsg", 290703, 1, 0, true);
        counter[14737] = new CounterProperties("pmCellHoExeSuccLteIntraFCsg", 290704, 1, 0, true);
        counter[14738] = new CounterProperties("pmCellHoExeSuccLteInterFCsg", 290705, 1, 0, true);
        counter[14739] = new CounterProperties("pmHoPrepOutS1RejInvalidIntraFHybridCsg", 290706, 1, 0, true);
        counter[14740] = new CounterProperties("pmHoPrepOutS1RejInvalidInterFHybridCsg", 290707, 1, 0, true);
        counter[14741] = new CounterProperties("pmHoPrepOutS1RejInvalidIntraFCsg", 290708, 1, 0, true);
        counter[14742] = new CounterProperties("pmHoPrepOutS1RejInvalidInterFCsg", 290709, 1, 0, true);
        // Four 16-slot groups at 14743, 14759, 14775 and 14791. The next entry is at 14807 = 14743
        // + 4 × 16.
        counter[14743] = new CounterProperties("pmRadioHomUeRepCqi3Distr", 290710, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[14744 + i] = new CounterProperties("pmRadioHomUeRepCqi3Distr" + "Sub" + (1 + i), 290711 + i, 5, 0,
                    true);

        counter[14759] = new CounterProperties("pmRadioHomUeRepCqi4Distr", 290726, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[14760 + i] = new CounterProperties("pmRadioHomUeRepCqi4Distr" + "Sub" + (1 + i), 290727 + i, 5, 0,
                    true);

        counter[14775] = new CounterProperties("pmRadioUeRepCqiDistr3", 290742, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[14776 + i] = new CounterProperties("pmRadioUeRepCqiDistr3" + "Sub" + (1 + i), 290743 + i, 5, 0,
                    true);

        counter[14791] = new CounterProperties("pmRadioUeRepCqiDistr4", 290758, 5, 16, true);

        for (int i = 0; i < 15; i++)
            counter[14792 + i] = new CounterProperties("pmRadioUeRepCqiDistr4" + "Sub" + (1 + i), 290759 + i, 5, 0,
                    true);

        counter[14807] = new CounterProperties("pmRrcConnReconfAttNoMobEarfcnCa", 290774, 1, 0, true);
        counter[14808] = new CounterProperties("pmRrcConnReconfSuccNoMobEarfcnCa", 290775, 1, 0, true);
        counter[14809] = new CounterProperties("pmZtemporary172", 290776, 2, 0, true);
        counter[14810] = new CounterProperties("pmZtemporary173", 290777, 2, 0, true);
        counter[14811] = new CounterProperties("pmPdcpVolDlDrbCa", 290778, 2, 0, true);
        counter[14812] = new CounterProperties("pmPdcpVolDlDrbLastTTICa", 290779, 2, 0, true);
        counter[14813] = new CounterProperties("pmUeThpTimeDlCa", 290780, 2, 0, true);
        counter[14814] = new CounterProperties("pmUeThpVolUlCa", 290781, 2, 0, true);
        counter[14815] = new CounterProperties("pmUeThpTimeUlCa", 290782, 2, 0, true);
        // Two 27-slot groups at 14816 and 14843. Plain entries resume at 14870, id 290837.
        counter[14816] = new CounterProperties("pmUeThp2DlDistr", 290783, 5, 27, true);

        for (int i = 0; i < 26; i++)
            counter[14817 + i] = new CounterProperties("pmUeThp2DlDistr" + "Sub" + (1 + i), 290784 + i, 5, 0, true);

        counter[14843] = new CounterProperties("pmUeThp2UlDistr", 290810, 5, 27, true);

        for (int i = 0; i < 26; i++)
            counter[14844 + i] = new CounterProperties("pmUeThp2UlDistr" + "Sub" + (1 + i), 290811 + i, 5, 0, true);

        counter[14870] = new CounterProperties("pmZtemporary167", 290837, 2, 0, true);
        counter[14871] = new CounterProperties("pmDlAssigsTransNDO", 290838, 2, 0, true);
        counter[14872] = new CounterProperties("pmUlGrantsTransNDO", 290839, 2, 0, true);
        counter[14873] = new CounterProperties("pmDlAssigsDetectedHarqNDO", 290840, 2, 0, true);
        counter[14874] = new CounterProperties("pmUlGrantsDetectedPuschNDO", 290841, 2, 0, true);
        counter[14875] = new CounterProperties("pmDlAssigsTransVolteNDO", 290842, 2, 0, true);
        counter[14876] = new CounterProperties("pmUlGrantsTransVolteNDO", 290843, 2, 0, true);
        counter[14877] = new CounterProperties("pmDlAssigsDetectedHarqVolteNDO", 290844, 2, 0, true);
        counter[14878] = new CounterProperties("pmUlGrantsDetectedPuschVolteNDO", 290845, 2, 0, true);
        counter[14879] = new CounterProperties("pmUnackedUeRelease", 290846, 2, 0, true);
        counter[14880] = new CounterProperties("pmPftEstablishedSession", 290847, 2, 0, true);
        counter[14881] = new CounterProperties("pmZtemporary170", 290848, 2, 0, true);
        counter[14882] = new CounterProperties("pmZtemporary171", 290849, 2, 0, true);
        counter[14883] = new CounterProperties("pmRrcConnEstabLowCovUeAtt", 290850, 2, 0, true);
        counter[14884] = new CounterProperties("pmRrcConnEstabLowCovUeSucc", 290851, 2, 0, true);
        counter[14885] = new CounterProperties("pmRrcConnEstabFailLowCovUeLic", 290852, 2, 0, true);
        counter[14886] = new CounterProperties("pmRrcConnEstabFailLowCovUeAdmCtrl", 290853, 2, 0, true);
        counter[14887] = new CounterProperties("pmHoPrepRejInLicLowCovUe", 290854, 2, 0, true);
        counter[14888] = new CounterProperties("pmCellHoPrepAttLowCovUe", 290855, 2, 0, true);
        counter[14889] = new CounterProperties("pmCellHoPrepSuccLowCovUe", 290856, 2, 0, true);
        counter[14890] = new CounterProperties("pmPwrBoostSuccLowCovUe", 290857, 2, 0, true);
        // This is the last slot: 14891 is the array length minus one, and 290858 = 275967 + 14891.
        // Appending after it requires growing the array length.
        counter[14891] = new CounterProperties("pmPwrBoostAttLowCovUe", 290858, 2, 0, true);

        // Callers receive this array directly. Every slot is non-null, and each id is 275967 plus
        // its index.
        return counter;
    }
}
