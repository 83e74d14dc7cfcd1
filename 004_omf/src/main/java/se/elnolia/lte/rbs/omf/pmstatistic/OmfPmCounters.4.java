package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Holds performance counter definition tables. The only table here is the one for EUtranCellTDD,
 * built by the private static method below. Every entry in it passes true as the last constructor
 * argument.
 */
public class OmfPmCounters {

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

}
