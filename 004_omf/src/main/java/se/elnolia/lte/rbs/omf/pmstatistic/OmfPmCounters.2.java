package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Holds the performance-measurement counter tables. setEUtranCellFDDCounters builds the
 * table of EUtranCellFDD counter descriptions, one entry per counter, and returns it.
 */
public class OmfPmCounters {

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
}
