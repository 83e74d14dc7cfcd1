package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * The counter table built below is one flat array in which an entry's position fixes its id.
 */
public class OmfPmCounters {

	// Counters with a non-zero fourth argument are followed by that many minus one numbered "Sub" counters.
	private static CounterProperties[] setEUtranCellTDDCounters1() {
		
		// Size 14243 is exactly the number of slots filled below: indexes 0 to 14242, with no gap.
		// Every index and id further down is written out by hand. Adding or removing a counter
		// therefore means changing this size and shifting every later index and id. A slot left
		// unassigned stays null, and writing one past the end throws
		// ArrayIndexOutOfBoundsException when this method runs.
		CounterProperties[] counter = new CounterProperties[14243];
		// Every id in this table equals 393216 plus the array index. Here that is 393216 + 0, and
		// for the last entry it is 393216 + 14242 = 407458. Keep that relation when editing,
		// because nothing computes the id from the index. Every entry, including each Sub entry,
		// also passes true as its last argument.
		counter[0] = new CounterProperties("pmRadioRecInterferencePwrSf1", 393216, 2, 0, true);
		counter[1] = new CounterProperties("pmRadioRecInterferencePwrSf2", 393217, 2, 0, true);
		counter[2] = new CounterProperties("pmRadioRecInterferencePwrSf3", 393218, 2, 0, true);
		counter[3] = new CounterProperties("pmRadioRecInterferencePwrSf6", 393219, 2, 0, true);
		counter[4] = new CounterProperties("pmRadioRecInterferencePwrSf7", 393220, 2, 0, true);
		counter[5] = new CounterProperties("pmRadioRecInterferencePwrSf8", 393221, 2, 0, true);
		counter[6] = new CounterProperties("pmRadioRecInterferencePwrSfSamp", 393222, 3, 0, true);
		// A fourth argument of 14 takes slots 7 to 20: the parent at 7 and Sub1..Sub13 at 8..20.
		// The next plain counter therefore sits at 7 + 14 = 21, with id 393216 + 21 = 393237.
		counter[7] = new CounterProperties("pmRadioTxRankDistr", 393223, 5, 14, true);
		
		// The loop count must be the parent's fourth argument minus one (14 - 1 = 13). The i+1 in
		// the name makes the suffixes start at Sub1, while the index and id offsets start one past
		// the parent. If the bound and the fourth argument disagree, the next hard-coded entry
		// either overwrites a Sub slot or leaves a null gap.
		for (int i7 = 0; i7 < 13; i7++) {
		// Sub entries copy the parent's third argument (5 here) and pass 0 as their fourth, so a
		// Sub entry never opens a group of its own.
		counter[8 + i7] = new CounterProperties("pmRadioTxRankDistrSub"+Integer.toString(i7+1), (393224+i7), 5, 0, true);
		}
		
		counter[21] = new CounterProperties("pmRadioCalibAttFail", 393237, 1, 0, true);
		// Every 256-slot parent in this table uses third argument 8, except pmZtemporary58 near
		// the end.
		counter[22] = new CounterProperties("pmDrbThpTimeDlQci", 393238, 8, 256, true);
		
		// 255 iterations give Sub1..Sub255. The last lands at index 23 + 254 = 277 with id 393239
		// + 254 = 393493.
		for (int i22 = 0; i22 < 255; i22++) {
		counter[23 + i22] = new CounterProperties("pmDrbThpTimeDlQciSub"+Integer.toString(i22+1), (393239+i22), 8, 0, true);
		}
		
		counter[278] = new CounterProperties("pmPdcpBitrateDlDrbMax", 393494, 1, 0, true);
		counter[279] = new CounterProperties("pmPdcpBitrateDlDrbMin", 393495, 1, 0, true);
		counter[280] = new CounterProperties("pmPdcpLatPktTransDl", 393496, 1, 0, true);
		counter[281] = new CounterProperties("pmPdcpLatPktTransDlDrxNoSync", 393497, 1, 0, true);
		counter[282] = new CounterProperties("pmPdcpLatPktTransDlDrxSync", 393498, 1, 0, true);
		counter[283] = new CounterProperties("pmPdcpLatPktTransDlNoDrxSync", 393499, 1, 0, true);
		counter[284] = new CounterProperties("pmPdcpLatPktTransDlQci", 393500, 8, 256, true);
		
		for (int i284 = 0; i284 < 255; i284++) {
		// Sub k of this group sits at index 284 + k with id 393500 + k, so Sub255 is at index 539
		// with id 393755.
		counter[285 + i284] = new CounterProperties("pmPdcpLatPktTransDlQciSub"+Integer.toString(i284+1), (393501+i284), 8, 0, true);
		}
		
		counter[540] = new CounterProperties("pmPdcpLatTimeDl", 393756, 2, 0, true);
		counter[541] = new CounterProperties("pmPdcpLatTimeDlDrxNoSync", 393757, 2, 0, true);
		counter[542] = new CounterProperties("pmPdcpLatTimeDlDrxSync", 393758, 2, 0, true);
		counter[543] = new CounterProperties("pmPdcpLatTimeDlNoDrxSync", 393759, 2, 0, true);
		counter[544] = new CounterProperties("pmPdcpLatTimeDlQci", 393760, 8, 256, true);
		
		for (int i544 = 0; i544 < 255; i544++) {
		counter[545 + i544] = new CounterProperties("pmPdcpLatTimeDlQciSub"+Integer.toString(i544+1), (393761+i544), 8, 0, true);
		}
		
		counter[800] = new CounterProperties("pmPdcpPktDiscDlAqm", 394016, 1, 0, true);
		counter[801] = new CounterProperties("pmPdcpPktDiscDlAqmQci", 394017, 8, 256, true);		
		
		for (int i801 = 0; i801 < 255; i801++) {
		counter[802 + i801] = new CounterProperties("pmPdcpPktDiscDlAqmQciSub"+Integer.toString(i801+1), (394018+i801), 8, 0, true);
		}
		
		counter[1057] = new CounterProperties("pmPdcpPktDiscDlHo", 394273, 2, 0, true);
		counter[1058] = new CounterProperties("pmPdcpPktDiscDlHoQci", 394274, 8, 256, true);
		
		for (int i1058 = 0; i1058 < 255; i1058++) {
		counter[1059 + i1058] = new CounterProperties("pmPdcpPktDiscDlHoQciSub"+Integer.toString(i1058+1), (394275+i1058), 8, 0, true);
		}
		
		counter[1314] = new CounterProperties("pmPdcpPktDiscDlPelr", 394530, 2, 0, true);
		counter[1315] = new CounterProperties("pmPdcpPktDiscDlPelrQci", 394531, 8, 256, true);
		
		for (int i1315 = 0; i1315 < 255; i1315++) {
		counter[1316 + i1315] = new CounterProperties("pmPdcpPktDiscDlPelrQciSub"+Integer.toString(i1315+1), (394532+i1315), 8, 0, true);
		}
		
		counter[1571] = new CounterProperties("pmPdcpPktDiscDlPelrUu", 394787, 2, 0, true);
		counter[1572] = new CounterProperties("pmPdcpPktDiscDlPelrUuQci", 394788, 8, 256, true);
		
		for (int i1572 = 0; i1572 < 255; i1572++) {
		counter[1573 + i1572] = new CounterProperties("pmPdcpPktDiscDlPelrUuQciSub"+Integer.toString(i1572+1), (394789+i1572), 8, 0, true);
		}
		
		counter[1828] = new CounterProperties("pmPdcpPktReceivedDl", 395044, 2, 0, true);
		counter[1829] = new CounterProperties("pmPdcpPktReceivedDlQci", 395045, 8, 256, true);
		
		for (int i1829 = 0; i1829 < 255; i1829++) {
		counter[1830 + i1829] = new CounterProperties("pmPdcpPktReceivedDlQciSub"+Integer.toString(i1829+1), (395046+i1829), 8, 0, true);
		}
		
		counter[2085] = new CounterProperties("pmPdcpPktTransDl", 395301, 2, 0, true);
		counter[2086] = new CounterProperties("pmPdcpPktTransDlQci", 395302, 8, 256, true);
		
		for (int i2086 = 0; i2086 < 255; i2086++) {
		counter[2087 + i2086] = new CounterProperties("pmPdcpPktTransDlQciSub"+Integer.toString(i2086+1), (395303+i2086), 8, 0, true);
		}
		
		// Two 256-slot groups can follow each other directly. The next parent then starts exactly
		// 256 slots later: 2342 + 256 = 2598.
		counter[2342] = new CounterProperties("pmPdcpVolDlCmpHdrQci", 395558, 8, 256, true);
		
		for (int i2342 = 0; i2342 < 255; i2342++) {
		counter[2343 + i2342] = new CounterProperties("pmPdcpVolDlCmpHdrQciSub"+Integer.toString(i2342+1), (395559+i2342), 8, 0, true);
		}
		
		counter[2598] = new CounterProperties("pmPdcpVolDlDrb", 395814, 2, 0, true);
		counter[2599] = new CounterProperties("pmPdcpVolDlDrbLastTTI", 395815, 2, 0, true);
		counter[2600] = new CounterProperties("pmPdcpVolDlDrbLastTTIQci", 395816, 8, 256, true);
		
		for (int i2600 = 0; i2600 < 255; i2600++) {
		counter[2601 + i2600] = new CounterProperties("pmPdcpVolDlDrbLastTTIQciSub"+Integer.toString(i2600+1), (395817+i2600), 8, 0, true);
		}
		
		counter[2856] = new CounterProperties("pmPdcpVolDlDrbQci", 396072, 8, 256, true);
		
		for (int i2856 = 0; i2856 < 255; i2856++) {
		counter[2857 + i2856] = new CounterProperties("pmPdcpVolDlDrbQciSub"+Integer.toString(i2856+1), (396073+i2856), 8, 0, true);
		}
		
		// Plmn0..Plmn6 are seven plain entries with a fourth argument of 0, not a Sub group.
		counter[3112] = new CounterProperties("pmPdcpVolDlDrbTransPlmn0", 396328, 2, 0, true);
		counter[3113] = new CounterProperties("pmPdcpVolDlDrbTransPlmn1", 396329, 2, 0, true);
		counter[3114] = new CounterProperties("pmPdcpVolDlDrbTransPlmn2", 396330, 2, 0, true);
		counter[3115] = new CounterProperties("pmPdcpVolDlDrbTransPlmn3", 396331, 2, 0, true);
		counter[3116] = new CounterProperties("pmPdcpVolDlDrbTransPlmn4", 396332, 2, 0, true);
		counter[3117] = new CounterProperties("pmPdcpVolDlDrbTransPlmn5", 396333, 2, 0, true);
		counter[3118] = new CounterProperties("pmPdcpVolDlDrbTransPlmn6", 396334, 2, 0, true);
		counter[3119] = new CounterProperties("pmPdcpVolDlDrbTransQci", 396335, 8, 256, true);
		
		for (int i3119 = 0; i3119 < 255; i3119++) {
		counter[3120 + i3119] = new CounterProperties("pmPdcpVolDlDrbTransQciSub"+Integer.toString(i3119+1), (396336+i3119), 8, 0, true);
		}
		
		counter[3375] = new CounterProperties("pmPdcpVolDlHdrQci", 396591, 8, 256, true);
		
		for (int i3375 = 0; i3375 < 255; i3375++) {
		counter[3376 + i3375] = new CounterProperties("pmPdcpVolDlHdrQciSub"+Integer.toString(i3375+1), (396592+i3375), 8, 0, true);
		}
		
		counter[3631] = new CounterProperties("pmPdcpVolDlSrb", 396847, 2, 0, true);
		counter[3632] = new CounterProperties("pmPdcpVolDlSrbTrans", 396848, 2, 0, true);
		counter[3633] = new CounterProperties("pmRlcArqDlAck", 396849, 2, 0, true);
		counter[3634] = new CounterProperties("pmRlcArqDlNack", 396850, 2, 0, true);
		counter[3635] = new CounterProperties("pmUeThpTimeDl", 396851, 2, 0, true);
		// A 4-slot group: Sub1..Sub3 at 3637..3639, with the next parent at 3640.
		counter[3636] = new CounterProperties("pmRadioUeRepRankDistr", 396852, 5, 4, true);
		
		for (int i36 = 0; i36 < 3; i36++) {
		counter[3637 + i36] = new CounterProperties("pmRadioUeRepRankDistrSub"+Integer.toString(i36+1), (396853+i36), 5, 0, true);
		}
		
		counter[3640] = new CounterProperties("pmMultiUserMimoUlUePairsDistr", 396856, 5, 16, true);
		
		for (int i3640 = 0; i3640 < 15; i3640++) {
		counter[3641 + i3640] = new CounterProperties("pmMultiUserMimoUlUePairsDistrSub"+Integer.toString(i3640+1), (396857+i3640), 5, 0, true);
		}
		
		counter[3656] = new CounterProperties("pmMultiUserMimoUlPrbUtil", 396872, 5, 10, true);
		
		for (int i3656 = 0; i3656 < 9; i3656++) {
		counter[3657 + i3656] = new CounterProperties("pmMultiUserMimoUlPrbUtilSub"+Integer.toString(i3656+1), (396873+i3656), 5, 0, true);
		}
		
		// A 5-slot group: Sub1..Sub4 at 3667..3670, then 3666 + 5 = 3671.
		counter[3666] = new CounterProperties("pmCaActDlIeNbSum", 396882, 5, 5, true);
		
		for (int i3666 = 0; i3666 < 4; i3666++) {
		counter[3667 + i3666] = new CounterProperties("pmCaActDlIeNbSumSub"+Integer.toString(i3666+1), (396883+i3666), 5, 0, true);
		}
		
		counter[3671] = new CounterProperties("pmCaConfiguredDlIeNbSum", 396887, 5, 5, true);
		
		for (int i3671 = 0; i3671 < 4; i3671++) {
		counter[3672 + i3671] = new CounterProperties("pmCaConfiguredDlIeNbSumSub"+Integer.toString(i3671+1), (396888+i3671), 5, 0, true);
		}
		
		counter[3676] = new CounterProperties("pmCaScheduledDlIeNbSum", 396892, 5, 5, true);
		
		for (int i3676 = 0; i3676 < 4; i3676++) {
		counter[3677 + i3676] = new CounterProperties("pmCaScheduledDlIeNbSumSub"+Integer.toString(i3676+1), (396893+i3676), 5, 0, true);
		}
		
		counter[3681] = new CounterProperties("pmRadioThpVolTxDlSCell", 396897, 2, 0, true);
		counter[3682] = new CounterProperties("pmRadioThpVolTxDlSCellExt", 396898, 2, 0, true);
		counter[3683] = new CounterProperties("pmRadioThpVolDlSCellExt", 396899, 2, 0, true);
		counter[3684] = new CounterProperties("pmCaActivatedDlSum", 396900, 5, 5, true);
		
		for (int i3684 = 0; i3684 < 4; i3684++) {
		counter[3685 + i3684] = new CounterProperties("pmCaActivatedDlSumSub"+Integer.toString(i3684+1), (396901+i3684), 5, 0, true);
		}
		
		counter[3689] = new CounterProperties("pmCaCapableDlSamp", 396905, 1, 0, true);
		counter[3690] = new CounterProperties("pmCaCapableDlSum", 396906, 5, 5, true);
		
		for (int i3690 = 0; i3690 < 4; i3690++) {
		counter[3691 + i3690] = new CounterProperties("pmCaCapableDlSumSub"+Integer.toString(i3690+1), (396907+i3690), 5, 0, true);
		}
		
		counter[3695] = new CounterProperties("pmCaConfiguredDlSamp", 396911, 1, 0, true);
		counter[3696] = new CounterProperties("pmCaConfiguredDlSum", 396912, 5, 5, true);
		
		for (int i3696 = 0; i3696 < 4; i3696++) {
		counter[3697 + i3696] = new CounterProperties("pmCaConfiguredDlSumSub"+Integer.toString(i3696+1), (396913+i3696), 5, 0, true);
		}
		
		counter[3701] = new CounterProperties("pmCaScheduledDlSum", 396917, 5, 5, true);
		
		for (int i3701 = 0; i3701 < 4; i3701++) {
		counter[3702 + i3701] = new CounterProperties("pmCaScheduledDlSumSub"+Integer.toString(i3701+1), (396918+i3701), 5, 0, true);
		}
		
		counter[3706] = new CounterProperties("pmRadioThpVolDlSCell", 396922, 2, 0, true);
		counter[3707] = new CounterProperties("pmPrbUsedDlAilgHighPrio", 396923, 2, 0, true);
		counter[3708] = new CounterProperties("pmPrbUsedDlAilgTot", 396924, 2, 0, true);
		counter[3709] = new CounterProperties("pmPrbUsedUlAilgTot", 396925, 2, 0, true);
		counter[3710] = new CounterProperties("pmUeCtxtRelCsfbWcdma", 396926, 1, 0, true);
		counter[3711] = new CounterProperties("pmUeCtxtRelCsfbWcdmaEm", 396927, 1, 0, true);
		counter[3712] = new CounterProperties("pmUeCtxtRelCsfbGsmEm", 396928, 1, 0, true);
		counter[3713] = new CounterProperties("pmUeCtxtRelCsfbGsm", 396929, 1, 0, true);
		counter[3714] = new CounterProperties("pmErabEstabFailGbrDlEnb", 396930, 1, 0, true);
		counter[3715] = new CounterProperties("pmErabEstabFailGbrUlEnb", 396931, 1, 0, true);
		// A 12-slot group: Sub1..Sub11 at 3717..3727, then 3716 + 12 = 3728.
		counter[3716] = new CounterProperties("pmRaSuccTa", 396932, 5, 12, true);
		
		for (int i3716 = 0; i3716 < 11; i3716++) {
		counter[3717 + i3716] = new CounterProperties("pmRaSuccTaSub"+Integer.toString(i3716+1), (396933+i3716), 5, 0, true);
		}
		
		counter[3728] = new CounterProperties("pmUeCtxtTa", 396944, 5, 12, true);
		
		for (int i3728 = 0; i3728 < 11; i3728++) {
		counter[3729 + i3728] = new CounterProperties("pmUeCtxtTaSub"+Integer.toString(i3728+1), (396945+i3728), 5, 0, true);
		}
		
		counter[3740] = new CounterProperties("pmDrxSleepTime", 396956, 1, 0, true);
		counter[3741] = new CounterProperties("pmDrxTotalTime", 396957, 1, 0, true);
		counter[3742] = new CounterProperties("pmRrcConnEstabAttEm", 396958, 1, 0, true);
		counter[3743] = new CounterProperties("pmRrcConnEstabAttHpa", 396959, 1, 0, true);
		counter[3744] = new CounterProperties("pmRrcConnEstabAttMod", 396960, 1, 0, true);
		counter[3745] = new CounterProperties("pmRrcConnEstabAttMos", 396961, 1, 0, true);
		counter[3746] = new CounterProperties("pmRrcConnEstabAttMta", 396962, 1, 0, true);
		counter[3747] = new CounterProperties("pmSessionTimeDrb", 396963, 2, 0, true);
		counter[3748] = new CounterProperties("pmActiveDrbDlSum", 396964, 2, 0, true);
		counter[3749] = new CounterProperties("pmActiveDrbUlSum", 396965, 2, 0, true);
		counter[3750] = new CounterProperties("pmUeCtxtEstabAtt", 396966, 1, 0, true);
		counter[3751] = new CounterProperties("pmUeCtxtEstabSucc", 396967, 1, 0, true);
		counter[3752] = new CounterProperties("pmUeCtxtRelSCCdma", 396968, 1, 0, true);
		counter[3753] = new CounterProperties("pmUeCtxtRelSCGsm", 396969, 1, 0, true);
		counter[3754] = new CounterProperties("pmUeCtxtRelSCWcdma", 396970, 1, 0, true);
		// These entries are listed in string order (1, 10, 11 ... 15, 2, 3 ... 9), not numeric
		// order. Since ids come from position, pmZtemporary10 gets 396972 while pmZtemporary2 gets
		// 396978. Re-sorting these lines by the number in the name would change their ids.
		counter[3755] = new CounterProperties("pmZtemporary1", 396971, 2, 0, true);
		counter[3756] = new CounterProperties("pmZtemporary10", 396972, 1, 0, true);
		counter[3757] = new CounterProperties("pmZtemporary11", 396973, 1, 0, true);
		counter[3758] = new CounterProperties("pmZtemporary12", 396974, 1, 0, true);
		counter[3759] = new CounterProperties("pmZtemporary13", 396975, 1, 0, true);
		counter[3760] = new CounterProperties("pmZtemporary14", 396976, 1, 0, true);
		counter[3761] = new CounterProperties("pmZtemporary15", 396977, 1, 0, true);
		counter[3762] = new CounterProperties("pmZtemporary2", 396978, 2, 0, true);
		counter[3763] = new CounterProperties("pmZtemporary3", 396979, 2, 0, true);
		counter[3764] = new CounterProperties("pmZtemporary4", 396980, 2, 0, true);
		counter[3765] = new CounterProperties("pmZtemporary5", 396981, 2, 0, true);
		counter[3766] = new CounterProperties("pmZtemporary6", 396982, 1, 0, true);
		counter[3767] = new CounterProperties("pmZtemporary7", 396983, 1, 0, true);
		counter[3768] = new CounterProperties("pmZtemporary8", 396984, 1, 0, true);
		counter[3769] = new CounterProperties("pmZtemporary9", 396985, 1, 0, true);
		counter[3770] = new CounterProperties("pmS1SigConnEstabAtt", 396986, 1, 0, true);
		counter[3771] = new CounterProperties("pmS1SigConnEstabSucc", 396987, 1, 0, true);
		counter[3772] = new CounterProperties("pmSchedActivityCellDl", 396988, 1, 0, true);
		counter[3773] = new CounterProperties("pmSchedActivityCellUl", 396989, 1, 0, true);
		counter[3774] = new CounterProperties("pmSchedActivityUeDl", 396990, 2, 0, true);
		counter[3775] = new CounterProperties("pmSchedActivityUeUl", 396991, 2, 0, true);
		counter[3776] = new CounterProperties("pmSchedRestrictUeCatDl", 396992, 2, 0, true);
		counter[3777] = new CounterProperties("pmSchedRestrictUeCatUl", 396993, 2, 0, true);
		counter[3778] = new CounterProperties("pmSessionTimeUe", 396994, 2, 0, true);
		counter[3779] = new CounterProperties("pmUeCtxtRelAbnormalEnb", 396995, 1, 0, true);
		counter[3780] = new CounterProperties("pmUeCtxtRelAbnormalEnbAct", 396996, 1, 0, true);
		counter[3781] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdt", 396997, 1, 0, true);
		counter[3782] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHo", 396998, 1, 0, true);
		counter[3783] = new CounterProperties("pmUeCtxtRelAbnormalEnbActTnFail", 396999, 1, 0, true);
		counter[3784] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLost", 397000, 1, 0, true);
		counter[3785] = new CounterProperties("pmUeCtxtRelMme", 397001, 1, 0, true);
		counter[3786] = new CounterProperties("pmUeCtxtRelMmeAct", 397002, 1, 0, true);
		counter[3787] = new CounterProperties("pmUeCtxtRelNormalEnb", 397003, 1, 0, true);
		counter[3788] = new CounterProperties("pmUeThpTimeUl", 397004, 2, 0, true);
		counter[3789] = new CounterProperties("pmPrbAvailDl", 397005, 2, 0, true);
		counter[3790] = new CounterProperties("pmPrbAvailUl", 397006, 2, 0, true);
		counter[3791] = new CounterProperties("pmPrbUsedUlSrb", 397007, 2, 0, true);
		counter[3792] = new CounterProperties("pmPucchSrCqiResAllocAtt", 397008, 1, 0, true);
		counter[3793] = new CounterProperties("pmPucchSrCqiResCongCqi", 397009, 1, 0, true);
		counter[3794] = new CounterProperties("pmPucchSrCqiResCongSr", 397010, 1, 0, true);
		counter[3795] = new CounterProperties("pmRaAllocCfra", 397011, 1, 0, true);
		counter[3796] = new CounterProperties("pmRaAttCbra", 397012, 1, 0, true);
		counter[3797] = new CounterProperties("pmRaAttCfra", 397013, 1, 0, true);
		// A 16-slot group: Sub1..Sub15 at 3799..3813, then 3798 + 16 = 3814.
		counter[3798] = new CounterProperties("pmRadioRecInterferencePwr", 397014, 5, 16, true);
		
		for (int i3798 = 0; i3798 < 15; i3798++) {
		counter[3799 + i3798] = new CounterProperties("pmRadioRecInterferencePwrSub"+Integer.toString(i3798+1), (397015+i3798), 5, 0, true);
		}
		
		counter[3814] = new CounterProperties("pmRadioTbsPwrRestricted", 397030, 1, 0, true);
		counter[3815] = new CounterProperties("pmRadioTbsPwrUnrestricted", 397031, 1, 0, true);
		counter[3816] = new CounterProperties("pmRadioThpResDl", 397032, 2, 0, true);
		counter[3817] = new CounterProperties("pmRadioThpResUl", 397033, 2, 0, true);
		counter[3818] = new CounterProperties("pmRadioThpVolDl", 397034, 2, 0, true);
		counter[3819] = new CounterProperties("pmRadioThpVolUl", 397035, 2, 0, true);
		counter[3820] = new CounterProperties("pmRadioUeRepCqiDistr", 397036, 5, 16, true);
		
		for (int i3820 = 0; i3820 < 15; i3820++) {
		counter[3821 + i3820] = new CounterProperties("pmRadioUeRepCqiDistrSub"+Integer.toString(i3820+1), (397037+i3820), 5, 0, true);
		}
		
		counter[3836] = new CounterProperties("pmRaFailCbraMsg2Disc", 397052, 1, 0, true);
		counter[3837] = new CounterProperties("pmRaFailCfraMsg2Disc", 397053, 1, 0, true);
		counter[3838] = new CounterProperties("pmRaSuccCbra", 397054, 1, 0, true);
		counter[3839] = new CounterProperties("pmRaSuccCfra", 397055, 1, 0, true);
		counter[3840] = new CounterProperties("pmRlcArqUlAck", 397056, 2, 0, true);
		counter[3841] = new CounterProperties("pmRlcArqUlNack", 397057, 2, 0, true);
		counter[3842] = new CounterProperties("pmRrcConnEstabAtt", 397058, 1, 0, true);
		counter[3843] = new CounterProperties("pmRrcConnEstabFailLic", 397059, 1, 0, true);
		counter[3844] = new CounterProperties("pmRrcConnEstabSucc", 397060, 1, 0, true);
		counter[3845] = new CounterProperties("pmActiveUeDlSum", 397061, 2, 0, true);
		counter[3846] = new CounterProperties("pmActiveUeUlSum", 397062, 2, 0, true);
		counter[3847] = new CounterProperties("pmAnrNeighbrelAdd", 397063, 1, 0, true);
		counter[3848] = new CounterProperties("pmAnrNeighbrelRem", 397064, 1, 0, true);
		counter[3849] = new CounterProperties("pmBadCovEvalReport", 397065, 1, 0, true);
		counter[3850] = new CounterProperties("pmBestCellEvalReport", 397066, 1, 0, true);
		counter[3851] = new CounterProperties("pmCellDowntimeAuto", 397067, 1, 0, true);
		counter[3852] = new CounterProperties("pmCellDowntimeMan", 397068, 1, 0, true);
		counter[3853] = new CounterProperties("pmContDl", 397069, 1, 0, true);
		counter[3854] = new CounterProperties("pmContDlCapLic", 397070, 1, 0, true);
		counter[3855] = new CounterProperties("pmContDlHw", 397071, 1, 0, true);
		counter[3856] = new CounterProperties("pmContDlPdcch", 397072, 1, 0, true);
		counter[3857] = new CounterProperties("pmContUl", 397073, 1, 0, true);
		counter[3858] = new CounterProperties("pmContUlCapLic", 397074, 1, 0, true);
		counter[3859] = new CounterProperties("pmContUlHw", 397075, 1, 0, true);
		counter[3860] = new CounterProperties("pmContUlPdcch", 397076, 1, 0, true);
		counter[3861] = new CounterProperties("pmErabEstabAttAdded", 397077, 1, 0, true);
		counter[3862] = new CounterProperties("pmErabEstabAttInit", 397078, 1, 0, true);
		counter[3863] = new CounterProperties("pmErabEstabFailAddedLic", 397079, 1, 0, true);
		counter[3864] = new CounterProperties("pmErabEstabFailInitLic", 397080, 1, 0, true);
		counter[3865] = new CounterProperties("pmErabEstabSuccAdded", 397081, 1, 0, true);
		counter[3866] = new CounterProperties("pmErabEstabSuccInit", 397082, 1, 0, true);
		counter[3867] = new CounterProperties("pmErabLevSum", 397083, 2, 0, true);
		counter[3868] = new CounterProperties("pmErabLevSamp", 397084, 3, 0, true);
		// pmErabMax and pmRrcConnMax are the only entries with third argument 6. They are also the
		// only ones built with the seven-argument constructor, which takes an empty string and a
		// constant managed-object path. The path is fixed text, so it does not follow the entry's
		// index or id.
		counter[3869] = new CounterProperties("pmErabMax", 397085, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellTDD=24");
		counter[3870] = new CounterProperties("pmErabRelAbnormalEnb", 397086, 1, 0, true);
		counter[3871] = new CounterProperties("pmErabRelAbnormalEnbAct", 397087, 1, 0, true);
		counter[3872] = new CounterProperties("pmErabRelAbnormalEnbActCdt", 397088, 1, 0, true);
		counter[3873] = new CounterProperties("pmErabRelAbnormalEnbActHo", 397089, 1, 0, true);
		counter[3874] = new CounterProperties("pmErabRelAbnormalEnbActHpr", 397090, 1, 0, true);
		counter[3875] = new CounterProperties("pmErabRelAbnormalEnbActTnFail", 397091, 1, 0, true);
		counter[3876] = new CounterProperties("pmErabRelAbnormalEnbActUeLost", 397092, 1, 0, true);
		counter[3877] = new CounterProperties("pmErabRelMme", 397093, 1, 0, true);
		counter[3878] = new CounterProperties("pmErabRelMmeAct", 397094, 1, 0, true);
		counter[3879] = new CounterProperties("pmErabRelNormalEnb", 397095, 1, 0, true);
		counter[3880] = new CounterProperties("pmHoPrepRejInLicConnUsers", 397096, 1, 0, true);
		counter[3881] = new CounterProperties("pmHoPrepRejInLicMob", 397097, 1, 0, true);
		counter[3882] = new CounterProperties("pmPagDiscarded", 397098, 1, 0, true);
		counter[3883] = new CounterProperties("pmPagReceived", 397099, 1, 0, true);
		counter[3884] = new CounterProperties("pmPdcpPktLostUl", 397100, 2, 0, true);
		counter[3885] = new CounterProperties("pmPdcpPktReceivedUl", 397101, 2, 0, true);
		counter[3886] = new CounterProperties("pmPdcpVolUlDrb", 397102, 2, 0, true);
		counter[3887] = new CounterProperties("pmPdcpVolUlSrb", 397103, 2, 0, true);
		counter[3888] = new CounterProperties("pmMacHarqDlAckQpsk", 397104, 2, 0, true);
		counter[3889] = new CounterProperties("pmMacHarqUlSuccQpsk", 397105, 2, 0, true);
		counter[3890] = new CounterProperties("pmMacHarqDlNackQpsk", 397106, 2, 0, true);
		counter[3891] = new CounterProperties("pmMacHarqUlFailQpsk", 397107, 2, 0, true);
		counter[3892] = new CounterProperties("pmMacHarqDlAck16qam", 397108, 2, 0, true);
		counter[3893] = new CounterProperties("pmMacHarqUlSucc16qam", 397109, 2, 0, true);
		counter[3894] = new CounterProperties("pmMacHarqDlNack16qam", 397110, 2, 0, true);
		counter[3895] = new CounterProperties("pmMacHarqUlFail16qam", 397111, 2, 0, true);
		counter[3896] = new CounterProperties("pmMacHarqDlAck64qam", 397112, 2, 0, true);
		counter[3897] = new CounterProperties("pmMacHarqDlNack64qam", 397113, 2, 0, true);
		counter[3898] = new CounterProperties("pmMacDelayTimeDl", 397114, 2, 0, true);
		counter[3899] = new CounterProperties("pmRlcDelayPktTransDl", 397115, 2,0, true);
		counter[3900] = new CounterProperties("pmRlcDelayTimeDl", 397116, 2, 0, true);
		counter[3901] = new CounterProperties("pmRrcConnLevSum", 397117, 2, 0, true);
		counter[3902] = new CounterProperties("pmRrcConnLevSamp", 397118, 3, 0, true);
		// Uses the same third argument 6, the same empty string and the identical path string as
		// pmErabMax.
		counter[3903] = new CounterProperties("pmRrcConnMax", 397119, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellTDD=24");
		counter[3904] = new CounterProperties("pmUeCtxtRelSCEUtra", 397120, 1, 0, true);
		counter[3905] = new CounterProperties("pmMacHarqDlDtxQpsk", 397121, 2, 0, true);
		counter[3906] = new CounterProperties("pmMacHarqDlDtx16qam", 397122, 2, 0, true);
		counter[3907] = new CounterProperties("pmMacHarqDlDtx64qam", 397123, 2, 0, true);
		counter[3908] = new CounterProperties("pmMacHarqUlDtxQpsk", 397124, 2, 0, true);
		counter[3909] = new CounterProperties("pmMacHarqUlDtx16qam", 397125, 2, 0, true);
		counter[3910] = new CounterProperties("pmErabRelNormalEnbAct", 397126, 1, 0, true);
		counter[3911] = new CounterProperties("pmUeCtxtRelNormalEnbAct", 397127, 1, 0, true);
		counter[3912] = new CounterProperties("pmPrbUsedDlPcch", 397128, 2, 0, true);
		counter[3913] = new CounterProperties("pmPrbUsedDlBcch", 397129, 2, 0, true);
		counter[3914] = new CounterProperties("pmPrbUsedUlDtch", 397130, 2, 0, true);
		counter[3915] = new CounterProperties("pmPrbUsedDlDtch", 397131, 2, 0, true);
		counter[3916] = new CounterProperties("pmPrbUtilUl", 397132, 5, 10, true);
		
		for (int i3916 = 0; i3916 < 9; i3916++) {
		counter[3917 + i3916] = new CounterProperties("pmPrbUtilUlSub"+Integer.toString(i3916+1), (397133+i3916), 5, 0, true);
		}
		
		counter[3926] = new CounterProperties("pmPrbUtilDl", 397142, 5, 10, true);
		
		for (int i3926 = 0; i3926 < 9; i3926++) {
		counter[3927 + i3926] = new CounterProperties("pmPrbUtilDlSub"+Integer.toString(i3926+1), (397143+i3926), 5, 0, true);
		}
		
		// Same layout as the downlink Plmn run: seven plain entries, Plmn0..Plmn6, at ids
		// 397152..397158.
		counter[3936] = new CounterProperties("pmPdcpVolUlDrbPlmn0", 397152, 2, 0, true);
		counter[3937] = new CounterProperties("pmPdcpVolUlDrbPlmn1", 397153, 2, 0, true);
		counter[3938] = new CounterProperties("pmPdcpVolUlDrbPlmn2", 397154, 2, 0, true);
		counter[3939] = new CounterProperties("pmPdcpVolUlDrbPlmn3", 397155, 2, 0, true);
		counter[3940] = new CounterProperties("pmPdcpVolUlDrbPlmn4", 397156, 2, 0, true);
		counter[3941] = new CounterProperties("pmPdcpVolUlDrbPlmn5", 397157, 2, 0, true);
		counter[3942] = new CounterProperties("pmPdcpVolUlDrbPlmn6", 397158, 2, 0, true);
		counter[3943] = new CounterProperties("pmRadioRecInterferencePwrPucch", 397159, 5, 16, true);
		
		for (int i3943 = 0; i3943 < 15; i3943++) {
		counter[3944 + i3943] = new CounterProperties("pmRadioRecInterferencePwrPucchSub"+Integer.toString(i3943+1), (397160+i3943), 5, 0, true);
		}
		
		counter[3959] = new CounterProperties("pmSinrPucchDistr", 397175, 5, 8, true);
		
		for (int i3959 = 0; i3959 < 7; i3959++) {
		counter[3960 + i3959] = new CounterProperties("pmSinrPucchDistrSub"+Integer.toString(i3959+1), (397176+i3959), 5, 0, true);
		}
		
		// This group has 9 slots while pmSinrPucchDistr above has 8. The loop bound here is 8, one
		// less than the fourth argument, and the next parent sits at 3967 + 9 = 3976.
		counter[3967] = new CounterProperties("pmSinrPuschDistr", 397183, 5, 9, true);
		
		for (int i3967 = 0; i3967 < 8; i3967++) {
		counter[3968 + i3967] = new CounterProperties("pmSinrPuschDistrSub"+Integer.toString(i3967+1), (397184+i3967), 5, 0, true);
		}
		
		counter[3976] = new CounterProperties("pmRadioUeOutLoopAdjDistr", 397192, 5, 8, true);
		
		for (int i3976 = 0; i3976 < 7; i3976++) {
		counter[3977 + i3976] = new CounterProperties("pmRadioUeOutLoopAdjDistrSub"+Integer.toString(i3976+1), (397193+i3976), 5, 0, true);
		}
		
		counter[3984] = new CounterProperties("pmRadioUeRepCqiDistr2", 397200, 5, 16, true);
		
		for (int i3984 = 0; i3984 < 15; i3984++) {
		counter[3985 + i3984] = new CounterProperties("pmRadioUeRepCqiDistr2Sub"+Integer.toString(i3984+1), (397201+i3984), 5, 0, true);
		}
		
		counter[4000] = new CounterProperties("pmCellDownLockAuto", 397216, 1, 0, true);
		counter[4001] = new CounterProperties("pmCellDownLockMan", 397217, 1, 0, true);
		counter[4002] = new CounterProperties("pmCellDownUnlockMan", 397218, 1, 0, true);
		counter[4003] = new CounterProperties("pmUeCategoryDistr", 397219, 5, 12, true);
		
		for (int i4003 = 0; i4003 < 11; i4003++) {
		counter[4004 + i4003] = new CounterProperties("pmUeCategoryDistrSub"+Integer.toString(i4003+1), (397220+i4003), 5, 0, true);
		}
		
		counter[4015] = new CounterProperties("pmHoPrepRejInLicMultiErab", 397231, 2, 0, true);
		counter[4016] = new CounterProperties("pmActiveUeDlMax", 397232, 1, 0, true);
		counter[4017] = new CounterProperties("pmActiveUeUlMax", 397233, 1, 0, true);
		counter[4018] = new CounterProperties("pmPdcpBitrateUlDrbMax", 397234, 1, 0, true);
		counter[4019] = new CounterProperties("pmPdcpBitrateUlDrbMin", 397235, 1, 0, true);
		counter[4020] = new CounterProperties("pmUeThpDlDistr", 397236, 5, 8, true);
		
		for (int i4020 = 0; i4020 < 7; i4020++) {
		counter[4021 + i4020] = new CounterProperties("pmUeThpDlDistrSub"+Integer.toString(i4020+1), (397237+i4020), 5, 0, true);
		}
		
		counter[4028] = new CounterProperties("pmUeThpUlDistr", 397244, 5, 8, true);
		
		for (int i4028 = 0; i4028 < 7; i4028++) {
		counter[4029 + i4028] = new CounterProperties("pmUeThpUlDistrSub"+Integer.toString(i4028+1), (397245+i4028), 5, 0, true);
		}
		
		counter[4036] = new CounterProperties("pmRrcConnReconfAttNoMob", 397252, 1, 0, true);
		counter[4037] = new CounterProperties("pmRrcConnReconfSuccNoMob", 397253, 1, 0, true);
		counter[4038] = new CounterProperties("pmHoPrepRejInLicRlcUm", 397254, 2, 0, true);
		counter[4039] = new CounterProperties("pmPdcpPktFwdDl", 397255, 2, 0, true);
		counter[4040] = new CounterProperties("pmErabEstabAttInitQci", 397256, 8, 256, true);
		
		for (int i4040 = 0; i4040 < 255; i4040++) {
		counter[4041 + i4040] = new CounterProperties("pmErabEstabAttInitQciSub"+Integer.toString(i4040+1), (397257+i4040), 8, 0, true);
		}
		
		counter[4296] = new CounterProperties("pmErabEstabSuccInitQci", 397512, 8, 256, true);
		
		for (int i4296 = 0; i4296 < 255; i4296++) {
		counter[4297 + i4296] = new CounterProperties("pmErabEstabSuccInitQciSub"+Integer.toString(i4296+1), (397513+i4296), 8, 0, true);
		}
		
		counter[4552] = new CounterProperties("pmErabEstabAttAddedQci", 397768, 8, 256, true);
		
		for (int i4552 = 0; i4552 < 255; i4552++) {
		counter[4553 + i4552] = new CounterProperties("pmErabEstabAttAddedQciSub"+Integer.toString(i4552+1), (397769+i4552), 8, 0, true);
		}
		
		counter[4808] = new CounterProperties("pmErabEstabSuccAddedQci", 398024, 8, 256, true);
		
		for (int i4808 = 0; i4808 < 255; i4808++) {
		counter[4809 + i4808] = new CounterProperties("pmErabEstabSuccAddedQciSub"+Integer.toString(i4808+1), (398025+i4808), 8, 0, true);
		}
		
		counter[5064] = new CounterProperties("pmPdcpVolUlDrbQci", 398280, 8, 256, true);
		
		for (int i5064 = 0; i5064 < 255; i5064++) {
		counter[5065 + i5064] = new CounterProperties("pmPdcpVolUlDrbQciSub"+Integer.toString(i5064+1), (398281+i5064), 8, 0, true);
		}
		
		counter[5320] = new CounterProperties("pmRlcDelayTimeDlQci", 398536, 8, 256, true);
		
		for (int i5320 = 0; i5320 < 255; i5320++) {
		counter[5321 + i5320] = new CounterProperties("pmRlcDelayTimeDlQciSub"+Integer.toString(i5320+1), (398537+i5320), 8, 0, true);
		}
		
		counter[5576] = new CounterProperties("pmRlcDelayPktTransDlQci", 398792, 8, 256, true);
		
		for (int i5576 = 0; i5576 < 255; i5576++) {
		counter[5577 + i5576] = new CounterProperties("pmRlcDelayPktTransDlQciSub"+Integer.toString(i5576+1), (398793+i5576), 8, 0, true);
		}
		
		counter[5832] = new CounterProperties("pmRrcConnEstabSuccEm", 399048, 1, 0, true);
		counter[5833] = new CounterProperties("pmUeCtxtRelCsfbLimitedDualRadioUeCdma", 399049, 1,0,  true);
		counter[5834] = new CounterProperties("pmErabEstabAttAddedPa", 399050, 1, 0, true);
		counter[5835] = new CounterProperties("pmErabEstabSuccAddedPa", 399051, 1, 0, true);
		counter[5836] = new CounterProperties("pmErabEstabAttInitPa", 399052, 1, 0, true);
		counter[5837] = new CounterProperties("pmErabEstabSuccInitPa", 399053, 1,0,  true);
		counter[5838] = new CounterProperties("pmRrcConnEstabSuccHpa", 399054, 1, 0, true);
		counter[5839] = new CounterProperties("pmRrcConnLevSumUlOutOfSync", 399055, 2, 0, true);
		counter[5840] = new CounterProperties("pmUeThpVolUl", 399056, 2, 0, true);
		counter[5841] = new CounterProperties("pmRrcConnEstabAttReatt", 399057, 1, 0, true);
		counter[5842] = new CounterProperties("pmUeCtxtRelSCTdScdma", 399058, 1, 0, true);
		// A 20-slot group: Sub1..Sub19 at 5844..5862, then the next entry at 5843 + 20 = 5863.
		counter[5843] = new CounterProperties("pmPdcchCceUtil", 399059, 5, 20, true);
		
		for (int i5843 = 0; i5843 < 19; i5843++) {
		counter[5844 + i5843] = new CounterProperties("pmPdcchCceUtilSub"+Integer.toString(i5843+1), (399060+i5843), 5, 0, true);
		}
		
		counter[5863] = new CounterProperties("pmPdcchCceActivity", 399079, 1, 0, true);
		// A fourth argument of 3 is the smallest group here: Sub1 and Sub2 at 5865..5866, then the
		// next plain counter at 5867.
		counter[5864] = new CounterProperties("pmPdcchCfiUtil", 399080, 5, 3, true);
		
		for (int i5864 = 0; i5864 < 2; i5864++) {
		counter[5865 + i5864] = new CounterProperties("pmPdcchCfiUtilSub"+Integer.toString(i5864+1), (399081+i5864), 5, 0, true);
		}
		
		counter[5867] = new CounterProperties("pmRrcConnReestAtt", 399083, 1, 0, true);
		counter[5868] = new CounterProperties("pmRrcConnReestSucc", 399084, 1, 0, true);
		counter[5869] = new CounterProperties("pmErabModAttQci", 399085, 8, 256, true);
		
		for (int i5869 = 0; i5869 < 255; i5869++) {
		counter[5870 + i5869] = new CounterProperties("pmErabModAttQciSub"+Integer.toString(i5869+1), (399086+i5869), 8, 0, true);
		}
		
		counter[6125] = new CounterProperties("pmErabModSuccQci", 399341, 8, 256, true);
		
		for (int i6125 = 0; i6125 < 255; i6125++) {
		counter[6126 + i6125] = new CounterProperties("pmErabModSuccQciSub"+Integer.toString(i6125+1), (399342+i6125), 8, 0, true);
		}
		
		counter[6381] = new CounterProperties("pmErabModFailLic", 399597, 1, 0, true);
		counter[6382] = new CounterProperties("pmVoipQualityUeUlOk", 399598, 2, 0, true);
		counter[6383] = new CounterProperties("pmVoipQualityUeUlNok", 399599, 2, 0, true);
		counter[6384] = new CounterProperties("pmPdcpPktPdbUlOkVoip", 399600, 2, 0, true);
		counter[6385] = new CounterProperties("pmVoipQualityUeUlLowSampl", 399601, 2, 0, true);
		counter[6386] = new CounterProperties("pmLcgThpVolUlLcg", 399602, 5, 4, true);
		
		for (int i6386 = 0; i6386 < 3; i6386++) {
		counter[6387 + i6386] = new CounterProperties("pmLcgThpVolUlLcgSub"+Integer.toString(i6386+1), (399603+i6386), 5, 0, true);
		}
		
		counter[6390] = new CounterProperties("pmLcgThpTimeUlLcg", 399606, 5, 4, true);
		
		for (int i6390 = 0; i6390 < 3; i6390++) {
		counter[6391 + i6390] = new CounterProperties("pmLcgThpTimeUlLcgSub"+Integer.toString(i6390+1), (399607+i6390), 5, 0, true);
		}
		
		counter[6394] = new CounterProperties("pmPrbUsedDlDtchFirstTransQci", 399610, 8, 256, true);
		
		for (int i6394 = 0; i6394 < 255; i6394++) {
		counter[6395 + i6394] = new CounterProperties("pmPrbUsedDlDtchFirstTransQciSub"+Integer.toString(i6394+1), (399611+i6394), 8, 0, true);
		}
		
		counter[6650] = new CounterProperties("pmPrbUsedUlDtchQci", 399866, 8, 256, true);
		
		for (int i6650 = 0; i6650 < 255; i6650++) {
		counter[6651 + i6650] = new CounterProperties("pmPrbUsedUlDtchQciSub"+Integer.toString(i6650+1), (399867+i6650), 8, 0, true);
		}
		
		counter[6906] = new CounterProperties("pmPdcchMaxCceAvail", 400122, 2, 0, true);
		counter[6907] = new CounterProperties("pmPdcchCceUsedDlQci", 400123, 8, 256, true);
		
		for (int i6907 = 0; i6907 < 255; i6907++) {
		counter[6908 + i6907] = new CounterProperties("pmPdcchCceUsedDlQciSub"+Integer.toString(i6907+1), (400124+i6907), 8, 0, true);
		}
		
		counter[7163] = new CounterProperties("pmPdcchCceUsedUlQci", 400379, 8, 256, true);
		
		for (int i7163 = 0; i7163 < 255; i7163++) {
		counter[7164 + i7163] = new CounterProperties("pmPdcchCceUsedUlQciSub"+Integer.toString(i7163+1), (400380+i7163), 8, 0, true);
		}
		
		counter[7419] = new CounterProperties("pmUeCtxtRelAbnormalEnbActPe", 400635, 1, 0, true);
		counter[7420] = new CounterProperties("pmUeCtxtRelAbnormalEnbPe", 400636, 1, 0, true);
		counter[7421] = new CounterProperties("pmErabRelAbnormalEnbActPe", 400637, 1, 0, true);
		counter[7422] = new CounterProperties("pmErabRelAbnormalEnbPe", 400638, 1, 0, true);
		counter[7423] = new CounterProperties("pmPrbUsedDlFirstTrans", 400639, 2, 0, true);
		counter[7424] = new CounterProperties("pmPrbUsedDlReTrans", 400640, 2, 0, true);
		// These entries follow neither numeric nor string order. Each id is still 393216 plus its
		// index: pmZtemporary28 at index 7425 has id 400641.
		counter[7425] = new CounterProperties("pmZtemporary28", 400641, 1, 0, true);
		counter[7426] = new CounterProperties("pmZtemporary29", 400642, 1, 0, true);
		counter[7427] = new CounterProperties("pmZtemporary21", 400643, 1, 0, true);
		counter[7428] = new CounterProperties("pmZtemporary27", 400644, 1, 0, true);
		counter[7429] = new CounterProperties("pmZtemporary19", 400645, 2, 0, true);
		counter[7430] = new CounterProperties("pmZtemporary22", 400646, 1, 0, true);
		counter[7431] = new CounterProperties("pmZtemporary23", 400647, 1, 0, true);
		counter[7432] = new CounterProperties("pmZtemporary30", 400648, 1, 0, true);
		counter[7433] = new CounterProperties("pmZtemporary25", 400649, 1, 0, true);
		counter[7434] = new CounterProperties("pmZtemporary31", 400650, 2, 0, true);
		counter[7435] = new CounterProperties("pmZtemporary20", 400651, 1, 0, true);
		counter[7436] = new CounterProperties("pmZtemporary26", 400652, 2, 0, true);
		counter[7437] = new CounterProperties("pmZtemporary32", 400653, 2, 0, true);
		counter[7438] = new CounterProperties("pmZtemporary24", 400654, 1, 0, true);
		counter[7439] = new CounterProperties("pmZtemporary33", 400655, 2, 0, true);
		counter[7440] = new CounterProperties("pmZtemporary16Qci", 400656, 8, 256, true);
		
		for (int i7440 = 0; i7440 < 255; i7440++) {
		counter[7441 + i7440] = new CounterProperties("pmZtemporary16QciSub"+Integer.toString(i7440+1), (400657+i7440), 8, 0, true);
		}
		
		counter[7696] = new CounterProperties("pmZtemporary17Qci", 400912, 8, 256, true);
		
		for (int i7696 = 0; i7696 < 255; i7696++) {
		counter[7697 + i7696] = new CounterProperties("pmZtemporary17QciSub"+Integer.toString(i7696+1), (400913+i7696), 8, 0, true);
		}
		
		counter[7952] = new CounterProperties("pmZtemporary18Qci", 401168, 8, 256, true);
		
		for (int i7952 = 0; i7952 < 255; i7952++) {
		counter[7953 + i7952] = new CounterProperties("pmZtemporary18QciSub"+Integer.toString(i7952+1), (401169+i7952), 8, 0, true);
		}
		
		counter[8208] = new CounterProperties("pmPrbUsedDlSrbFirstTrans", 401424, 2, 0, true);
		counter[8209] = new CounterProperties("pmRachPreambleDist", 401425, 5, 10, true);
		
		for (int i8209 = 0; i8209 < 9; i8209++) {
		counter[8210 + i8209] = new CounterProperties("pmRachPreambleDistSub"+Integer.toString(i8209+1), (401426+i8209), 5, 0, true);
		}
		
		counter[8219] = new CounterProperties("pmRachNumContentionReport", 401435, 1, 0, true);
		counter[8220] = new CounterProperties("pmMeasMissingNeighRel", 401436, 1, 0, true);
		// Prb1..Prb100 are 100 separate plain entries at indexes 8221..8320 with ids
		// 401437..401536. They are not a Sub group: each has its own literal name and a fourth
		// argument of 0.
		counter[8221] = new CounterProperties("pmRadioRecInterferencePwrPrb1", 401437, 2, 0, true);
		counter[8222] = new CounterProperties("pmRadioRecInterferencePwrPrb2", 401438, 2, 0, true);
		counter[8223] = new CounterProperties("pmRadioRecInterferencePwrPrb3", 401439, 2, 0, true);
		counter[8224] = new CounterProperties("pmRadioRecInterferencePwrPrb4", 401440, 2, 0, true);
		counter[8225] = new CounterProperties("pmRadioRecInterferencePwrPrb5", 401441, 2, 0, true);
		counter[8226] = new CounterProperties("pmRadioRecInterferencePwrPrb6", 401442, 2, 0, true);
		counter[8227] = new CounterProperties("pmRadioRecInterferencePwrPrb7", 401443, 2, 0, true);
		counter[8228] = new CounterProperties("pmRadioRecInterferencePwrPrb8", 401444, 2, 0, true);
		counter[8229] = new CounterProperties("pmRadioRecInterferencePwrPrb9", 401445, 2, 0, true);
		counter[8230] = new CounterProperties("pmRadioRecInterferencePwrPrb10", 401446, 2, 0, true);
		counter[8231] = new CounterProperties("pmRadioRecInterferencePwrPrb11", 401447, 2, 0, true);
		counter[8232] = new CounterProperties("pmRadioRecInterferencePwrPrb12", 401448, 2, 0, true);
		counter[8233] = new CounterProperties("pmRadioRecInterferencePwrPrb13", 401449, 2, 0, true);
		counter[8234] = new CounterProperties("pmRadioRecInterferencePwrPrb14", 401450, 2, 0, true);
		counter[8235] = new CounterProperties("pmRadioRecInterferencePwrPrb15", 401451, 2, 0, true);
		counter[8236] = new CounterProperties("pmRadioRecInterferencePwrPrb16", 401452, 2, 0, true);
		counter[8237] = new CounterProperties("pmRadioRecInterferencePwrPrb17", 401453, 2, 0, true);
		counter[8238] = new CounterProperties("pmRadioRecInterferencePwrPrb18", 401454, 2, 0, true);
		counter[8239] = new CounterProperties("pmRadioRecInterferencePwrPrb19", 401455, 2, 0, true);
		counter[8240] = new CounterProperties("pmRadioRecInterferencePwrPrb20", 401456, 2, 0, true);
		counter[8241] = new CounterProperties("pmRadioRecInterferencePwrPrb21", 401457, 2, 0, true);
		counter[8242] = new CounterProperties("pmRadioRecInterferencePwrPrb22", 401458, 2, 0, true);
		counter[8243] = new CounterProperties("pmRadioRecInterferencePwrPrb23", 401459, 2, 0, true);
		counter[8244] = new CounterProperties("pmRadioRecInterferencePwrPrb24", 401460, 2, 0, true);
		counter[8245] = new CounterProperties("pmRadioRecInterferencePwrPrb25", 401461, 2, 0, true);
		counter[8246] = new CounterProperties("pmRadioRecInterferencePwrPrb26", 401462, 2, 0, true);
		counter[8247] = new CounterProperties("pmRadioRecInterferencePwrPrb27", 401463, 2, 0, true);
		counter[8248] = new CounterProperties("pmRadioRecInterferencePwrPrb28", 401464, 2, 0, true);
		counter[8249] = new CounterProperties("pmRadioRecInterferencePwrPrb29", 401465, 2, 0, true);
		counter[8250] = new CounterProperties("pmRadioRecInterferencePwrPrb30", 401466, 2, 0, true);
		counter[8251] = new CounterProperties("pmRadioRecInterferencePwrPrb31", 401467, 2, 0, true);
		counter[8252] = new CounterProperties("pmRadioRecInterferencePwrPrb32", 401468, 2, 0, true);
		counter[8253] = new CounterProperties("pmRadioRecInterferencePwrPrb33", 401469, 2, 0, true);
		counter[8254] = new CounterProperties("pmRadioRecInterferencePwrPrb34", 401470, 2, 0, true);
		counter[8255] = new CounterProperties("pmRadioRecInterferencePwrPrb35", 401471, 2, 0, true);
		counter[8256] = new CounterProperties("pmRadioRecInterferencePwrPrb36", 401472, 2, 0, true);
		counter[8257] = new CounterProperties("pmRadioRecInterferencePwrPrb37", 401473, 2, 0, true);
		counter[8258] = new CounterProperties("pmRadioRecInterferencePwrPrb38", 401474, 2, 0, true);
		counter[8259] = new CounterProperties("pmRadioRecInterferencePwrPrb39", 401475, 2, 0, true);
		counter[8260] = new CounterProperties("pmRadioRecInterferencePwrPrb40", 401476, 2, 0, true);
		counter[8261] = new CounterProperties("pmRadioRecInterferencePwrPrb41", 401477, 2, 0, true);
		counter[8262] = new CounterProperties("pmRadioRecInterferencePwrPrb42", 401478, 2, 0, true);
		counter[8263] = new CounterProperties("pmRadioRecInterferencePwrPrb43", 401479, 2, 0, true);
		counter[8264] = new CounterProperties("pmRadioRecInterferencePwrPrb44", 401480, 2, 0, true);
		counter[8265] = new CounterProperties("pmRadioRecInterferencePwrPrb45", 401481, 2, 0, true);
		counter[8266] = new CounterProperties("pmRadioRecInterferencePwrPrb46", 401482, 2, 0, true);
		counter[8267] = new CounterProperties("pmRadioRecInterferencePwrPrb47", 401483, 2, 0, true);
		counter[8268] = new CounterProperties("pmRadioRecInterferencePwrPrb48", 401484, 2, 0, true);
		counter[8269] = new CounterProperties("pmRadioRecInterferencePwrPrb49", 401485, 2, 0, true);
		counter[8270] = new CounterProperties("pmRadioRecInterferencePwrPrb50", 401486, 2, 0, true);
		counter[8271] = new CounterProperties("pmRadioRecInterferencePwrPrb51", 401487, 2, 0, true);
		counter[8272] = new CounterProperties("pmRadioRecInterferencePwrPrb52", 401488, 2, 0, true);
		counter[8273] = new CounterProperties("pmRadioRecInterferencePwrPrb53", 401489, 2, 0, true);
		counter[8274] = new CounterProperties("pmRadioRecInterferencePwrPrb54", 401490, 2, 0, true);
		counter[8275] = new CounterProperties("pmRadioRecInterferencePwrPrb55", 401491, 2, 0, true);
		counter[8276] = new CounterProperties("pmRadioRecInterferencePwrPrb56", 401492, 2, 0, true);
		counter[8277] = new CounterProperties("pmRadioRecInterferencePwrPrb57", 401493, 2, 0, true);
		counter[8278] = new CounterProperties("pmRadioRecInterferencePwrPrb58", 401494, 2, 0, true);
		counter[8279] = new CounterProperties("pmRadioRecInterferencePwrPrb59", 401495, 2, 0, true);
		counter[8280] = new CounterProperties("pmRadioRecInterferencePwrPrb60", 401496, 2, 0, true);
		counter[8281] = new CounterProperties("pmRadioRecInterferencePwrPrb61", 401497, 2, 0, true);
		counter[8282] = new CounterProperties("pmRadioRecInterferencePwrPrb62", 401498, 2, 0, true);
		counter[8283] = new CounterProperties("pmRadioRecInterferencePwrPrb63", 401499, 2, 0, true);
		counter[8284] = new CounterProperties("pmRadioRecInterferencePwrPrb64", 401500, 2, 0, true);
		counter[8285] = new CounterProperties("pmRadioRecInterferencePwrPrb65", 401501, 2, 0, true);
		counter[8286] = new CounterProperties("pmRadioRecInterferencePwrPrb66", 401502, 2, 0, true);
		counter[8287] = new CounterProperties("pmRadioRecInterferencePwrPrb67", 401503, 2, 0, true);
		counter[8288] = new CounterProperties("pmRadioRecInterferencePwrPrb68", 401504, 2, 0, true);
		counter[8289] = new CounterProperties("pmRadioRecInterferencePwrPrb69", 401505, 2, 0, true);
		counter[8290] = new CounterProperties("pmRadioRecInterferencePwrPrb70", 401506, 2, 0, true);
		counter[8291] = new CounterProperties("pmRadioRecInterferencePwrPrb71", 401507, 2, 0, true);
		counter[8292] = new CounterProperties("pmRadioRecInterferencePwrPrb72", 401508, 2, 0, true);
		counter[8293] = new CounterProperties("pmRadioRecInterferencePwrPrb73", 401509, 2, 0, true);
		counter[8294] = new CounterProperties("pmRadioRecInterferencePwrPrb74", 401510, 2, 0, true);
		counter[8295] = new CounterProperties("pmRadioRecInterferencePwrPrb75", 401511, 2, 0, true);
		counter[8296] = new CounterProperties("pmRadioRecInterferencePwrPrb76", 401512, 2, 0, true);
		counter[8297] = new CounterProperties("pmRadioRecInterferencePwrPrb77", 401513, 2, 0, true);
		counter[8298] = new CounterProperties("pmRadioRecInterferencePwrPrb78", 401514, 2, 0, true);
		counter[8299] = new CounterProperties("pmRadioRecInterferencePwrPrb79", 401515, 2, 0, true);
		counter[8300] = new CounterProperties("pmRadioRecInterferencePwrPrb80", 401516, 2, 0, true);
		counter[8301] = new CounterProperties("pmRadioRecInterferencePwrPrb81", 401517, 2, 0, true);
		counter[8302] = new CounterProperties("pmRadioRecInterferencePwrPrb82", 401518, 2, 0, true);
		counter[8303] = new CounterProperties("pmRadioRecInterferencePwrPrb83", 401519, 2, 0, true);
		counter[8304] = new CounterProperties("pmRadioRecInterferencePwrPrb84", 401520, 2, 0, true);
		counter[8305] = new CounterProperties("pmRadioRecInterferencePwrPrb85", 401521, 2, 0, true);
		counter[8306] = new CounterProperties("pmRadioRecInterferencePwrPrb86", 401522, 2, 0, true);
		counter[8307] = new CounterProperties("pmRadioRecInterferencePwrPrb87", 401523, 2, 0, true);
		counter[8308] = new CounterProperties("pmRadioRecInterferencePwrPrb88", 401524, 2, 0, true);
		counter[8309] = new CounterProperties("pmRadioRecInterferencePwrPrb89", 401525, 2, 0, true);
		counter[8310] = new CounterProperties("pmRadioRecInterferencePwrPrb90", 401526, 2, 0, true);
		counter[8311] = new CounterProperties("pmRadioRecInterferencePwrPrb91", 401527, 2, 0, true);
		counter[8312] = new CounterProperties("pmRadioRecInterferencePwrPrb92", 401528, 2, 0, true);
		counter[8313] = new CounterProperties("pmRadioRecInterferencePwrPrb93", 401529, 2, 0, true);
		counter[8314] = new CounterProperties("pmRadioRecInterferencePwrPrb94", 401530, 2, 0, true);
		counter[8315] = new CounterProperties("pmRadioRecInterferencePwrPrb95", 401531, 2, 0, true);
		counter[8316] = new CounterProperties("pmRadioRecInterferencePwrPrb96", 401532, 2, 0, true);
		counter[8317] = new CounterProperties("pmRadioRecInterferencePwrPrb97", 401533, 2, 0, true);
		counter[8318] = new CounterProperties("pmRadioRecInterferencePwrPrb98", 401534, 2, 0, true);
		counter[8319] = new CounterProperties("pmRadioRecInterferencePwrPrb99", 401535, 2, 0, true);
		counter[8320] = new CounterProperties("pmRadioRecInterferencePwrPrb100", 401536, 2, 0, true);
		// Both subband runs number from 0 to 12, giving 13 entries each, whereas the Prb run above
		// starts at 1.
		counter[8321] = new CounterProperties("pmRadioUeRepCqiSubband0Sum", 401537, 2, 0, true);
		counter[8322] = new CounterProperties("pmRadioUeRepCqiSubband1Sum", 401538, 2, 0, true);
		counter[8323] = new CounterProperties("pmRadioUeRepCqiSubband2Sum", 401539, 2, 0, true);
		counter[8324] = new CounterProperties("pmRadioUeRepCqiSubband3Sum", 401540, 2, 0, true);
		counter[8325] = new CounterProperties("pmRadioUeRepCqiSubband4Sum", 401541, 2, 0, true);
		counter[8326] = new CounterProperties("pmRadioUeRepCqiSubband5Sum", 401542, 2, 0, true);
		counter[8327] = new CounterProperties("pmRadioUeRepCqiSubband6Sum", 401543, 2, 0, true);
		counter[8328] = new CounterProperties("pmRadioUeRepCqiSubband7Sum", 401544, 2, 0, true);
		counter[8329] = new CounterProperties("pmRadioUeRepCqiSubband8Sum", 401545, 2, 0, true);
		counter[8330] = new CounterProperties("pmRadioUeRepCqiSubband9Sum", 401546, 2, 0, true);
		counter[8331] = new CounterProperties("pmRadioUeRepCqiSubband10Sum", 401547, 2, 0, true);
		counter[8332] = new CounterProperties("pmRadioUeRepCqiSubband11Sum", 401548, 2,0, true);
		counter[8333] = new CounterProperties("pmRadioUeRepCqiSubband12Sum", 401549, 2, 0, true);
		counter[8334] = new CounterProperties("pmRadioUeRepCqi2Subband0Sum", 401550, 2, 0, true);
		counter[8335] = new CounterProperties("pmRadioUeRepCqi2Subband1Sum", 401551, 2, 0, true);
		counter[8336] = new CounterProperties("pmRadioUeRepCqi2Subband2Sum", 401552, 2, 0, true);
		counter[8337] = new CounterProperties("pmRadioUeRepCqi2Subband3Sum", 401553, 2, 0, true);
		counter[8338] = new CounterProperties("pmRadioUeRepCqi2Subband4Sum", 401554, 2, 0, true);
		counter[8339] = new CounterProperties("pmRadioUeRepCqi2Subband5Sum", 401555, 2, 0, true);
		counter[8340] = new CounterProperties("pmRadioUeRepCqi2Subband6Sum", 401556, 2,0, true);
		counter[8341] = new CounterProperties("pmRadioUeRepCqi2Subband7Sum", 401557, 2, 0, true);
		counter[8342] = new CounterProperties("pmRadioUeRepCqi2Subband8Sum", 401558, 2, 0, true);
		counter[8343] = new CounterProperties("pmRadioUeRepCqi2Subband9Sum", 401559, 2, 0, true);
		counter[8344] = new CounterProperties("pmRadioUeRepCqi2Subband10Sum", 401560, 2, 0, true);
		counter[8345] = new CounterProperties("pmRadioUeRepCqi2Subband11Sum", 401561, 2, 0, true);
		counter[8346] = new CounterProperties("pmRadioUeRepCqi2Subband12Sum", 401562, 2,0, true);
		// The two Samp entries come after both subband runs, not inside them. Their ids are 401563
		// and 401564.
		counter[8347] = new CounterProperties("pmRadioUeRepCqiSubbandSamp", 401563, 2, 0, true);
		counter[8348] = new CounterProperties("pmRadioUeRepCqi2SubbandSamp", 401564, 2, 0, true);
		counter[8349] = new CounterProperties("pmRaUnassignedCfraFalse", 401565, 1, 0, true);
		counter[8350] = new CounterProperties("pmRaUnassignedCfraSum", 401566, 1, 0, true);
		counter[8351] = new CounterProperties("pmRateShapeTimeUl", 401567, 2, 0, true);
		counter[8352] = new CounterProperties("pmErabRelMmeActEutra", 401568, 1, 0, true);
		counter[8353] = new CounterProperties("pmErabRelMmeActUnspecified", 401569, 1, 0, true);
		counter[8354] = new CounterProperties("pmErabRelMmeActUserInactivity", 401570, 1, 0, true);
		counter[8355] = new CounterProperties("pmPdcpVolUlHdrQci", 401571, 8, 256, true);
		
		for (int i8355 = 0; i8355 < 255; i8355++) {
		counter[8356 + i8355] = new CounterProperties("pmPdcpVolUlHdrQciSub"+Integer.toString(i8355+1), (401572+i8355), 8, 0, true);
		}
		
		counter[8611] = new CounterProperties("pmPdcpVolUlCmpHdrQci", 401827, 8, 256, true);
		
		for (int i8611 = 0; i8611 < 255; i8611++) {
		counter[8612 + i8611] = new CounterProperties("pmPdcpVolUlCmpHdrQciSub"+Integer.toString(i8611+1), (401828+i8611), 8, 0, true);
		}
		
		counter[8867] = new CounterProperties("pmRohcEstabFailCid", 402083, 2, 0, true);
		counter[8868] = new CounterProperties("pmRohcEstabFailLic", 402084, 2, 0, true);
		counter[8869] = new CounterProperties("pmRohcEstabFailUeCap", 402085, 2, 0, true);
		counter[8870] = new CounterProperties("pmUeCtxtRelAbnormalEnbLic", 402086, 1, 0, true);
		counter[8871] = new CounterProperties("pmErabRelAbnormalEnbLic", 402087, 1, 0, true);
		counter[8872] = new CounterProperties("pmUeCtxtRelCsfbTdScdma", 402088, 1, 0, true);
		counter[8873] = new CounterProperties("pmUeCtxtRelCsfbTdScdmaEm", 402089, 1, 0, true);
		counter[8874] = new CounterProperties("pmLbSubRatioSum", 402090, 2, 0, true);
		counter[8875] = new CounterProperties("pmLbSubRatioSamp", 402091, 3, 0, true);
		counter[8876] = new CounterProperties("pmErabLevRopStartQci", 402092, 8, 256, true);
		
		for (int i8876 = 0; i8876 < 255; i8876++) {
		counter[8877 + i8876] = new CounterProperties("pmErabLevRopStartQciSub"+Integer.toString(i8876+1), (402093+i8876), 8, 0, true);
		}
		
		counter[9132] = new CounterProperties("pmRrcConnEstabSuccMod", 402348, 1, 0, true);
		counter[9133] = new CounterProperties("pmRrcConnEstabSuccMos", 402349, 1, 0, true);
		counter[9134] = new CounterProperties("pmRrcConnEstabSuccMta", 402350, 1, 0, true);
		counter[9135] = new CounterProperties("pmRrcConnEstabAttReattEm", 402351, 1, 0, true);
		counter[9136] = new CounterProperties("pmRrcConnEstabAttReattHpa", 402352, 1, 0, true);
		counter[9137] = new CounterProperties("pmRrcConnEstabAttReattMod", 402353, 1, 0, true);
		counter[9138] = new CounterProperties("pmRrcConnEstabAttReattMos", 402354, 1, 0, true);
		counter[9139] = new CounterProperties("pmRrcConnEstabAttReattMta", 402355, 1,0,  true);
		counter[9140] = new CounterProperties("pmSessionTimeDrbQci", 402356, 8, 256, true);
		
		for (int i9140 = 0; i9140 < 255; i9140++) {
		counter[9141 + i9140] = new CounterProperties("pmSessionTimeDrbQciSub"+Integer.toString(i9140+1), (402357+i9140), 8, 0, true);
		}
		
		counter[9396] = new CounterProperties("pmActiveUeDrbSamp", 402612, 2, 0, true);
		counter[9397] = new CounterProperties("pmActiveUeDlSumQci", 402613, 8, 256, true);
		
		for (int i9397 = 0; i9397 < 255; i9397++) {
		counter[9398 + i9397] = new CounterProperties("pmActiveUeDlSumQciSub"+Integer.toString(i9397+1), (402614+i9397), 8, 0, true);
		}
		
		counter[9653] = new CounterProperties("pmActiveDrbDlSumQci", 402869, 8, 256, true);
		
		for (int i9653 = 0; i9653 < 255; i9653++) {
		counter[9654 + i9653] = new CounterProperties("pmActiveDrbDlSumQciSub"+Integer.toString(i9653+1), (402870+i9653), 8, 0, true);
		}
		
		counter[9909] = new CounterProperties("pmActiveUeUlSumLcg", 403125, 5, 4, true);
		
		for (int i9909 = 0; i9909 < 3; i9909++) {
		counter[9910 + i9909] = new CounterProperties("pmActiveUeUlSumLcgSub"+Integer.toString(i9909+1), (403126+i9909), 5, 0, true);
		}
		
		counter[9913] = new CounterProperties("pmPdcpPktReceivedUlQci", 403129, 8, 256, true);
		
		for (int i9913 = 0; i9913 < 255; i9913++) {
		counter[9914 + i9913] = new CounterProperties("pmPdcpPktReceivedUlQciSub"+Integer.toString(i9913+1), (403130+i9913), 8, 0, true);
		}
		
		counter[10169] = new CounterProperties("pmPdcpPktLostUlQci", 403385, 8, 256, true);
		
		for (int i10169 = 0; i10169 < 255; i10169++) {
		counter[10170 + i10169] = new CounterProperties("pmPdcpPktLostUlQciSub"+Integer.toString(i10169+1), (403386+i10169), 8, 0, true);
		}
		
		counter[10425] = new CounterProperties("pmErabQciLevSum", 403641, 8, 256, true);
		
		for (int i10425 = 0; i10425 < 255; i10425++) {
		counter[10426 + i10425] = new CounterProperties("pmErabQciLevSumSub"+Integer.toString(i10425+1), (403642+i10425), 8, 0, true);
		}
		
		counter[10681] = new CounterProperties("pmErabQciMax", 403897, 8, 256, true);
		
		for (int i10681 = 0; i10681 < 255; i10681++) {
		counter[10682 + i10681] = new CounterProperties("pmErabQciMaxSub"+Integer.toString(i10681+1), (403898+i10681), 8, 0, true);
		}
		
		counter[10937] = new CounterProperties("pmErabRelNormalEnbActQci", 404153, 8, 256, true);
		
		for (int i10937 = 0; i10937 < 255; i10937++) {
		counter[10938 + i10937] = new CounterProperties("pmErabRelNormalEnbActQciSub"+Integer.toString(i10937+1), (404154+i10937), 8, 0, true);
		}
		
		counter[11193] = new CounterProperties("pmErabRelAbnormalEnbActQci", 404409, 8, 256, true);
		
		for (int i11193 = 0; i11193 < 255; i11193++) {
		counter[11194 + i11193] = new CounterProperties("pmErabRelAbnormalEnbActQciSub"+Integer.toString(i11193+1), (404410+i11193), 8, 0, true);
		}
		
		counter[11449] = new CounterProperties("pmErabRelMmeActQci", 404665, 8, 256, true);
		
		for (int i11449 = 0; i11449 < 255; i11449++) {
		counter[11450 + i11449] = new CounterProperties("pmErabRelMmeActQciSub"+Integer.toString(i11449+1), (404666+i11449), 8, 0, true);
		}
		
		counter[11705] = new CounterProperties("pmErabRelNormalEnbQci", 404921, 8, 256, true);
		
		for (int i11705 = 0; i11705 < 255; i11705++) {
		counter[11706 + i11705] = new CounterProperties("pmErabRelNormalEnbQciSub"+Integer.toString(i11705+1), (404922+i11705), 8, 0, true);
		}
		
		counter[11961] = new CounterProperties("pmErabRelAbnormalEnbQci", 405177, 8, 256, true);
		
		for (int i11961 = 0; i11961 < 255; i11961++) {
		counter[11962 + i11961] = new CounterProperties("pmErabRelAbnormalEnbQciSub"+Integer.toString(i11961+1), (405178+i11961), 8, 0, true);
		}
		
		counter[12217] = new CounterProperties("pmErabRelMmeQci", 405433, 8, 256, true);
		
		for (int i12217 = 0; i12217 < 255; i12217++) {
		counter[12218 + i12217] = new CounterProperties("pmErabRelMmeQciSub"+Integer.toString(i12217+1), (405434+i12217), 8, 0, true);
		}
		
		counter[12473] = new CounterProperties("pmS1SigConnEstabSuccEm", 405689, 1, 0, true);
		counter[12474] = new CounterProperties("pmS1SigConnEstabSuccHpa", 405690, 1, 0, true);
		counter[12475] = new CounterProperties("pmS1SigConnEstabSuccMod", 405691, 1, 0, true);
		counter[12476] = new CounterProperties("pmS1SigConnEstabSuccMta", 405692, 1, 0, true);
		counter[12477] = new CounterProperties("pmS1SigConnEstabSuccMos", 405693, 1, 0, true);
		counter[12478] = new CounterProperties("pmS1SigConnEstabAttEm", 405694, 1, 0, true);
		counter[12479] = new CounterProperties("pmS1SigConnEstabAttHpa", 405695, 1, 0, true);
		counter[12480] = new CounterProperties("pmS1SigConnEstabAttMod", 405696, 1,0,  true);
		counter[12481] = new CounterProperties("pmS1SigConnEstabAttMta", 405697, 1, 0, true);
		counter[12482] = new CounterProperties("pmS1SigConnEstabAttMos", 405698, 1, 0, true);
		// A 16-slot group: 12483 + 16 = 12499 is where the next ARP parent starts.
		counter[12483] = new CounterProperties("pmErabEstabAttInitArp", 405699, 5, 16, true);
		
		for (int i12483 = 0; i12483 < 15; i12483++) {
		counter[12484 + i12483] = new CounterProperties("pmErabEstabAttInitArpSub"+Integer.toString(i12483+1), (405700+i12483), 5, 0, true);
		}
		
		counter[12499] = new CounterProperties("pmErabEstabSuccInitArp", 405715, 5, 16, true);
		
		for (int i12499 = 0; i12499 < 15; i12499++) {
		counter[12500 + i12499] = new CounterProperties("pmErabEstabSuccInitArpSub"+Integer.toString(i12499+1), (405716+i12499), 5, 0, true);
		}
		
		counter[12515] = new CounterProperties("pmErabEstabAttAddedArp", 405731, 5, 16, true);
		
		for (int i12515 = 0; i12515 < 15; i12515++) {
		counter[12516 + i12515] = new CounterProperties("pmErabEstabAttAddedArpSub"+Integer.toString(i12515+1), (405732+i12515), 5, 0, true);
		}
		
		counter[12531] = new CounterProperties("pmErabEstabSuccAddedArp", 405747, 5, 16, true);
		
		for (int i12531 = 0; i12531 < 15; i12531++) {
		counter[12532 + i12531] = new CounterProperties("pmErabEstabSuccAddedArpSub"+Integer.toString(i12531+1), (405748+i12531), 5, 0, true);
		}
		
		// The release ARP groups use third argument 8, while the establishment ARP groups above
		// use 5. Each ARP group spans 16 slots: the parent plus Sub1..Sub15.
		counter[12547] = new CounterProperties("pmErabRelNormalEnbActArp", 405763, 8, 16, true);
		
		for (int i12547 = 0; i12547 < 15; i12547++) {
		counter[12548 + i12547] = new CounterProperties("pmErabRelNormalEnbActArpSub"+Integer.toString(i12547+1), (405764+i12547), 8, 0, true);
		}
		
		counter[12563] = new CounterProperties("pmErabRelAbnormalEnbArp", 405779, 8, 16, true);
		
		for (int i12563 = 0; i12563 < 15; i12563++) {
		counter[12564 + i12563] = new CounterProperties("pmErabRelAbnormalEnbArpSub"+Integer.toString(i12563+1), (405780+i12563), 8,0,  true);
		}
		
		counter[12579] = new CounterProperties("pmErabRelAbnormalEnbActArp", 405795, 8, 16, true);
		
		for (int i12579 = 0; i12579 < 15; i12579++) {
		counter[12580 + i12579] = new CounterProperties("pmErabRelAbnormalEnbActArpSub"+Integer.toString(i12579+1), (405796+i12579), 8, 0, true);
		}
		
		counter[12595] = new CounterProperties("pmErabRelMmeArp", 405811, 8, 16, true);
		
		for (int i12595 = 0; i12595 < 15; i12595++) {
		counter[12596 + i12595] = new CounterProperties("pmErabRelMmeArpSub"+Integer.toString(i12595+1), (405812+i12595), 8, 0, true);
		}
		
		counter[12611] = new CounterProperties("pmErabRelAbnormalMmeAct", 405827, 1, 0, true);
		counter[12612] = new CounterProperties("pmErabRelAbnormalMmeActQci", 405828, 8, 256, true);
		
		for (int i12612 = 0; i12612 < 255; i12612++) {
		counter[12613 + i12612] = new CounterProperties("pmErabRelAbnormalMmeActQciSub"+Integer.toString(i12612+1), (405829+i12612), 8, 0, true);
		}
		
		counter[12868] = new CounterProperties("pmErabRelAbnormalMmeActArp", 406084, 8, 16, true);
		
		for (int i12868 = 0; i12868 < 15; i12868++) {
		counter[12869 + i12868] = new CounterProperties("pmErabRelAbnormalMmeActArpSub"+Integer.toString(i12868+1), (406085+i12868), 8, 0, true);
		}
		
		counter[12884] = new CounterProperties("pmUeCtxtRelAbnormalMmeAct", 406100, 1, 0, true);
		counter[12885] = new CounterProperties("pmServiceTimeDrb", 406101, 2, 0, true);
		counter[12886] = new CounterProperties("pmServiceTimeDrbQci", 406102, 8, 256, true);
		
		for (int i12886 = 0; i12886 < 255; i12886++) {
		counter[12887 + i12886] = new CounterProperties("pmServiceTimeDrbQciSub"+Integer.toString(i12886+1), (406103+i12886), 8, 0, true);
		}
		
		counter[13142] = new CounterProperties("pmServiceTimeUe", 406358, 2, 0, true);
		counter[13143] = new CounterProperties("pmPucchSr", 406359, 2, 0, true);
		counter[13144] = new CounterProperties("pmPucchSrMax", 406360, 1, 0, true);
		counter[13145] = new CounterProperties("pmRaSuccSrInSync", 406361, 2, 0, true);
		counter[13146] = new CounterProperties("pmRaSuccSrOutOfSync", 406362, 2, 0, true);
		counter[13147] = new CounterProperties("pmPdcchResyncAtt", 406363, 2, 0, true);
		counter[13148] = new CounterProperties("pmPdcchResyncSucc", 406364, 2,0,  true);
		counter[13149] = new CounterProperties("pmPucchFailSr", 406365, 2, 0, true);
		counter[13150] = new CounterProperties("pmRrcConnEstabFailHighLoad", 406366, 1, 0, true);
		counter[13151] = new CounterProperties("pmRrcConnEstabFailOverload", 406367, 1, 0, true);
		counter[13152] = new CounterProperties("pmHoPrepRejInHighLoad", 406368, 1, 0, true);
		counter[13153] = new CounterProperties("pmHoPrepRejInOverload", 406369, 1, 0, true);
		counter[13154] = new CounterProperties("pmRrcConnEstabFailBearerAdmissionRej", 406370, 1, 0, true);
		counter[13155] = new CounterProperties("pmHoPrepRejInBearerAdmissionRej", 406371, 1, 0, true);
		counter[13156] = new CounterProperties("pmHoExeOutSuccQci", 406372, 8, 256, true);
		
		for (int i13156 = 0; i13156 < 255; i13156++) {
		counter[13157 + i13156] = new CounterProperties("pmHoExeOutSuccQciSub"+Integer.toString(i13156+1), (406373+i13156), 8, 0, true);
		}
		
		counter[13412] = new CounterProperties("pmHoExeOutAttQci", 406628, 8, 256, true);
		
		for (int i13412 = 0; i13412 < 255; i13412++) {
		counter[13413 + i13412] = new CounterProperties("pmHoExeOutAttQciSub"+Integer.toString(i13412+1), (406629+i13412), 8, 0, true);
		}
		
		counter[13668] = new CounterProperties("pmPrbAvailDlMbms", 406884, 2, 0, true);
		counter[13669] = new CounterProperties("pmPrbUsedDlMbms", 406885, 2, 0, true);
		counter[13670] = new CounterProperties("pmRrcConnReestFailLicMtReest", 406886, 1, 0, true);
		counter[13671] = new CounterProperties("pmRrcConnReestAttHo", 406887, 1, 0, true);
		counter[13672] = new CounterProperties("pmRrcConnReestSuccHo", 406888, 1, 0, true);
		counter[13673] = new CounterProperties("pmCriticalBorderEvalReport", 406889, 1, 0, true);
		counter[13674] = new CounterProperties("pmBadCovSearchEvalReport", 406890, 1, 0, true);
		// A 6-slot group: Sub1..Sub5 at 13676..13680, then 13675 + 6 = 13681.
		counter[13675] = new CounterProperties("pmActiveUeUlSectorCarrierDistr", 406891, 5, 6, true);
		
		for (int i13675 = 0; i13675 < 5; i13675++) {
		counter[13676 + i13675] = new CounterProperties("pmActiveUeUlSectorCarrierDistrSub"+Integer.toString(i13675+1), (406892+i13675), 5, 0, true);
		}
		
		counter[13681] = new CounterProperties("pmActiveUeDlSectorCarrierDistr", 406897, 5, 6, true);
		
		for (int i13681 = 0; i13681 < 5; i13681++) {
		counter[13682 + i13681] = new CounterProperties("pmActiveUeDlSectorCarrierDistrSub"+Integer.toString(i13681+1), (406898+i13681), 5,0, true);
		}
		
		counter[13687] = new CounterProperties("pmErabRelNormalEnbArp", 406903, 8, 16, true);
		
		for (int i13687 = 0; i13687 < 15; i13687++) {
		counter[13688 + i13687] = new CounterProperties("pmErabRelNormalEnbArpSub"+Integer.toString(i13687+1), (406904+i13687), 8, 0, true);
		}
		
		counter[13703] = new CounterProperties("pmUeCtxtRelNormalEnbTuneOut", 406919, 1, 0, true);
		counter[13704] = new CounterProperties("pmUeCtxtRelAbnormalEnbTuneOut", 406920, 1, 0, true);
		counter[13705] = new CounterProperties("pmRrcConnTuneOutLevSum", 406921, 2, 0, true);
		counter[13706] = new CounterProperties("pmRrcConnTuneOutLevSamp", 406922, 3, 0, true);
		counter[13707] = new CounterProperties("pmCompUlDeltaSinrPuschDistr", 406923, 5, 8, true);
		
		for (int i13707 = 0; i13707 < 7; i13707++) {
		counter[13708 + i13707] = new CounterProperties("pmCompUlDeltaSinrPuschDistrSub"+Integer.toString(i13707+1), (406924+i13707), 5, 0, true);
		}
		
		counter[13715] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRtt", 406931, 1, 0, true);
		counter[13716] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRttEm", 406932, 1, 0, true);
		counter[13717] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRtt", 406933, 1, 0, true);
		counter[13718] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRttEm", 406934, 1, 0, true);
		counter[13719] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRtt", 406935, 1, 0, true);
		counter[13720] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRttEm", 406936, 1, 0, true);
		counter[13721] = new CounterProperties("pmRrcConnEstabSuccGummeiNative", 406937, 1, 0, true);
		counter[13722] = new CounterProperties("pmRrcConnEstabSuccDta", 406938, 1, 0, true);
		counter[13723] = new CounterProperties("pmRrcConnEstabAttDta", 406939, 1, 0, true);
		counter[13724] = new CounterProperties("pmRrcConnEstabAttReattDta", 406940, 1, 0, true);
		counter[13725] = new CounterProperties("pmS1SigConnEstabSuccDta", 406941, 1, 0, true);
		counter[13726] = new CounterProperties("pmS1SigConnEstabAttDta", 406942, 1, 0, true);
		counter[13727] = new CounterProperties("pmZtemporary57", 406943, 3, 0, true);
		// This is the only 256-slot group built with third argument 5 instead of 8, and its 255
		// Sub entries carry 5 as well.
		counter[13728] = new CounterProperties("pmZtemporary58", 406944, 5, 256, true);
		
		for (int i13728 = 0; i13728 < 255; i13728++) {
		counter[13729 + i13728] = new CounterProperties("pmZtemporary58Sub"+Integer.toString(i13728+1), (406945+i13728), 5, 0, true);
		}
		
		// 13728 + 256 = 13984, so this group starts right after the previous one with no plain
		// counter between them. Its Sub entries end at index 14239.
		counter[13984] = new CounterProperties("pmZtemporary59", 407200, 8, 256, true);
		
		for (int i13984 = 0; i13984 < 255; i13984++) {
		counter[13985 + i13984] = new CounterProperties("pmZtemporary59Sub"+Integer.toString(i13984+1), (407201+i13984), 8, 0, true);
		}
		
		// These three fill the final slots 14240..14242. A new entry needs the array size raised
		// before it can be added.
		counter[14240] = new CounterProperties("pmZtemporary60", 407456, 2, 0, true);
		counter[14241] = new CounterProperties("pmZtemporary61", 407457, 2, 0, true);
		counter[14242] = new CounterProperties("pmZtemporary62", 407458, 2, 0, true);	
		
	// A new array is built on every call, so each call constructs all 14243 entries and
	// concatenates each Sub name again.
	return counter;
	}
}
