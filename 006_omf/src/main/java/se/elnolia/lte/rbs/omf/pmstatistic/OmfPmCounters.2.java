package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Holds static tables of CounterProperties entries for the EUtranCellFDD counters. Each entry
 * pairs a counter name with a numeric id, two small integer fields and a boolean.
 */
public class OmfPmCounters {

    /**
     * Builds and returns a fixed table of EUtranCellFDD performance counter descriptions, filled in by index.
     */
    private static CounterProperties[] setEUtranCellFDDCounters1() {
        // The length 13823 must equal the last index written plus one: the final entry sits at
        // 13822. Adding a counter means growing this size and appending at the end. Any index left
        // unassigned stays null in the returned array.
        CounterProperties[] pmCounters = new CounterProperties[13823];
        // The id (second argument) is always 262144 plus the array index, so index 0 gets 262144
        // and index 13822 gets 275966. A parent entry with a nonzero fourth argument N is followed
        // by N-1 "Sub" entries. Together they fill exactly N consecutive slots. Here N is 4, so
        // Sub1 to Sub3 fill slots 1 to 3 and the next counter starts at 4.
        pmCounters[0] = new CounterProperties("pmRadioUeRepRankDistr", 262144, 5, 4, true);
        // Sub k lands at parent index + k with id parent id + k, which keeps the index-to-id
        // offset of 262144. The loop bound is the parent's count minus one, so the parent and its
        // subs never overlap the next entry. Sub entries repeat the parent's third argument and
        // carry 0 as their own count.
        for (int i=0; i<3; i++) { pmCounters[i+1] = new CounterProperties("pmRadioUeRepRankDistrSub" + (i+1), 262145 + i, 5, 0, true); } // pmRadioUeRepRankDistrSub1 to pmRadioUeRepRankDistrSub3
        pmCounters[4] = new CounterProperties("pmRlcArqDlAck", 262148, 2, 0, true);
        pmCounters[5] = new CounterProperties("pmRlcArqDlNack", 262149, 2, 0, true);
        pmCounters[6] = new CounterProperties("pmUeThpTimeDl", 262150, 2, 0, true);
        // A 256-slot group is the largest pattern in this table. The parent is at 7 and Sub1 to
        // Sub255 fill 8 to 262, so the next entry lands at 263 = 7 + 256 with id 262144 + 263 =
        // 262407. Every "Qci" parent here uses third argument 8 and count 256.
        pmCounters[7] = new CounterProperties("pmPdcpVolDlCmpHdrQci", 262151, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+8] = new CounterProperties("pmPdcpVolDlCmpHdrQciSub" + (i+1), 262152 + i, 8, 0, true); } // pmPdcpVolDlCmpHdrQciSub1 to pmPdcpVolDlCmpHdrQciSub255
        pmCounters[263] = new CounterProperties("pmPdcpVolDlDrb", 262407, 2, 0, true);
        pmCounters[264] = new CounterProperties("pmPdcpVolDlDrbLastTTI", 262408, 2, 0, true);
        pmCounters[265] = new CounterProperties("pmPdcpVolDlDrbLastTTIQci", 262409, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+266] = new CounterProperties("pmPdcpVolDlDrbLastTTIQciSub" + (i+1), 262410 + i, 8, 0, true); } // pmPdcpVolDlDrbLastTTIQciSub1 to pmPdcpVolDlDrbLastTTIQciSub255
        pmCounters[521] = new CounterProperties("pmPdcpVolDlDrbQci", 262665, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+522] = new CounterProperties("pmPdcpVolDlDrbQciSub" + (i+1), 262666 + i, 8, 0, true); } // pmPdcpVolDlDrbQciSub1 to pmPdcpVolDlDrbQciSub255
        // Plmn0 to Plmn6 are seven separate scalar counters with count 0, not a parent with subs.
        // Each gets its own explicit index and id.
        pmCounters[777] = new CounterProperties("pmPdcpVolDlDrbTransPlmn0", 262921, 2, 0, true);
        pmCounters[778] = new CounterProperties("pmPdcpVolDlDrbTransPlmn1", 262922, 2, 0, true);
        pmCounters[779] = new CounterProperties("pmPdcpVolDlDrbTransPlmn2", 262923, 2, 0, true);
        pmCounters[780] = new CounterProperties("pmPdcpVolDlDrbTransPlmn3", 262924, 2, 0, true);
        pmCounters[781] = new CounterProperties("pmPdcpVolDlDrbTransPlmn4", 262925, 2, 0, true);
        pmCounters[782] = new CounterProperties("pmPdcpVolDlDrbTransPlmn5", 262926, 2, 0, true);
        pmCounters[783] = new CounterProperties("pmPdcpVolDlDrbTransPlmn6", 262927, 2, 0, true);
        pmCounters[784] = new CounterProperties("pmPdcpVolDlDrbTransQci", 262928, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+785] = new CounterProperties("pmPdcpVolDlDrbTransQciSub" + (i+1), 262929 + i, 8, 0, true); } // pmPdcpVolDlDrbTransQciSub1 to pmPdcpVolDlDrbTransQciSub255
        pmCounters[1040] = new CounterProperties("pmPdcpVolDlHdrQci", 263184, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+1041] = new CounterProperties("pmPdcpVolDlHdrQciSub" + (i+1), 263185 + i, 8, 0, true); } // pmPdcpVolDlHdrQciSub1 to pmPdcpVolDlHdrQciSub255
        pmCounters[1296] = new CounterProperties("pmPdcpVolDlSrb", 263440, 2, 0, true);
        pmCounters[1297] = new CounterProperties("pmPdcpVolDlSrbTrans", 263441, 2, 0, true);
        pmCounters[1298] = new CounterProperties("pmPdcpPktTransDl", 263442, 2, 0, true);
        pmCounters[1299] = new CounterProperties("pmPdcpPktTransDlQci", 263443, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+1300] = new CounterProperties("pmPdcpPktTransDlQciSub" + (i+1), 263444 + i, 8, 0, true); } // pmPdcpPktTransDlQciSub1 to pmPdcpPktTransDlQciSub255
        pmCounters[1555] = new CounterProperties("pmPdcpPktReceivedDl", 263699, 2, 0, true);
        pmCounters[1556] = new CounterProperties("pmPdcpPktReceivedDlQci", 263700, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+1557] = new CounterProperties("pmPdcpPktReceivedDlQciSub" + (i+1), 263701 + i, 8, 0, true); } // pmPdcpPktReceivedDlQciSub1 to pmPdcpPktReceivedDlQciSub255
        pmCounters[1812] = new CounterProperties("pmPdcpPktDiscDlAqm", 263956, 1, 0, true);
        pmCounters[1813] = new CounterProperties("pmPdcpPktDiscDlAqmQci", 263957, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+1814] = new CounterProperties("pmPdcpPktDiscDlAqmQciSub" + (i+1), 263958 + i, 8, 0, true); } // pmPdcpPktDiscDlAqmQciSub1 to pmPdcpPktDiscDlAqmQciSub255
        pmCounters[2069] = new CounterProperties("pmPdcpPktDiscDlHo", 264213, 2, 0, true);
        pmCounters[2070] = new CounterProperties("pmPdcpPktDiscDlHoQci", 264214, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+2071] = new CounterProperties("pmPdcpPktDiscDlHoQciSub" + (i+1), 264215 + i, 8, 0, true); } // pmPdcpPktDiscDlHoQciSub1 to pmPdcpPktDiscDlHoQciSub255
        pmCounters[2326] = new CounterProperties("pmPdcpPktDiscDlPelr", 264470, 2, 0, true);
        pmCounters[2327] = new CounterProperties("pmPdcpPktDiscDlPelrQci", 264471, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+2328] = new CounterProperties("pmPdcpPktDiscDlPelrQciSub" + (i+1), 264472 + i, 8, 0, true); } // pmPdcpPktDiscDlPelrQciSub1 to pmPdcpPktDiscDlPelrQciSub255
        pmCounters[2583] = new CounterProperties("pmPdcpPktDiscDlPelrUu", 264727, 2, 0, true);
        pmCounters[2584] = new CounterProperties("pmPdcpPktDiscDlPelrUuQci", 264728, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+2585] = new CounterProperties("pmPdcpPktDiscDlPelrUuQciSub" + (i+1), 264729 + i, 8, 0, true); } // pmPdcpPktDiscDlPelrUuQciSub1 to pmPdcpPktDiscDlPelrUuQciSub255
        pmCounters[2840] = new CounterProperties("pmPdcpLatTimeDl", 264984, 2, 0, true);
        pmCounters[2841] = new CounterProperties("pmPdcpLatTimeDlDrxNoSync", 264985, 2, 0, true);
        pmCounters[2842] = new CounterProperties("pmPdcpLatTimeDlDrxSync", 264986, 2, 0, true);
        pmCounters[2843] = new CounterProperties("pmPdcpLatTimeDlNoDrxSync", 264987, 2, 0, true);
        pmCounters[2844] = new CounterProperties("pmPdcpLatTimeDlQci", 264988, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+2845] = new CounterProperties("pmPdcpLatTimeDlQciSub" + (i+1), 264989 + i, 8, 0, true); } // pmPdcpLatTimeDlQciSub1 to pmPdcpLatTimeDlQciSub255
        pmCounters[3100] = new CounterProperties("pmPdcpLatPktTransDl", 265244, 1, 0, true);
        pmCounters[3101] = new CounterProperties("pmPdcpLatPktTransDlDrxNoSync", 265245, 1, 0, true);
        pmCounters[3102] = new CounterProperties("pmPdcpLatPktTransDlDrxSync", 265246, 1, 0, true);
        pmCounters[3103] = new CounterProperties("pmPdcpLatPktTransDlNoDrxSync", 265247, 1, 0, true);
        pmCounters[3104] = new CounterProperties("pmPdcpLatPktTransDlQci", 265248, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+3105] = new CounterProperties("pmPdcpLatPktTransDlQciSub" + (i+1), 265249 + i, 8, 0, true); } // pmPdcpLatPktTransDlQciSub1 to pmPdcpLatPktTransDlQciSub255
        pmCounters[3360] = new CounterProperties("pmPdcpBitrateDlDrbMin", 265504, 1, 0, true);
        pmCounters[3361] = new CounterProperties("pmPdcpBitrateDlDrbMax", 265505, 1, 0, true);
        pmCounters[3362] = new CounterProperties("pmDrbThpTimeDlQci", 265506, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+3363] = new CounterProperties("pmDrbThpTimeDlQciSub" + (i+1), 265507 + i, 8, 0, true); } // pmDrbThpTimeDlQciSub1 to pmDrbThpTimeDlQciSub255
        // Count 14 gives 13 subs in 3619 to 3631, so the next entry starts at 3618 + 14 = 3632
        // with id 265776.
        pmCounters[3618] = new CounterProperties("pmRadioTxRankDistr", 265762, 5, 14, true);
        for (int i=0; i<13; i++) { pmCounters[i+3619] = new CounterProperties("pmRadioTxRankDistrSub" + (i+1), 265763 + i, 5, 0, true); } // pmRadioTxRankDistrSub1 to pmRadioTxRankDistrSub13
        pmCounters[3632] = new CounterProperties("pmTtiBundlingUeSum", 265776, 2, 0, true);
        // This is the first entry with third argument 3. In the shown table such entries sit next
        // to a matching "Sum" counter: TtiBundlingUe, ErabLev, RrcConnLev, LbSubRatio and
        // RrcConnTuneOutLev.
        pmCounters[3633] = new CounterProperties("pmTtiBundlingUeSamp", 265777, 3, 0, true);
        // Only entries with third argument 6 use the seven-argument constructor. They pass an
        // empty string and a managed-object path naming a specific EUtranCellFDD instance. The
        // same path string appears on all three such entries (here, pmErabMax and pmRrcConnMax).
        pmCounters[3634] = new CounterProperties("pmTtiBundlingUeMax", 265778, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
        pmCounters[3635] = new CounterProperties("pmHoPrepRejInDlOnlyCell", 265779, 1, 0, true);
        pmCounters[3636] = new CounterProperties("pmDlAssigsTransVolte", 265780, 2, 0, true);
        pmCounters[3637] = new CounterProperties("pmDlAssigsWithDetectedHarqAckVolte", 265781, 2, 0, true);
        pmCounters[3638] = new CounterProperties("pmDlAssigsWithUnknownReceptionVolte", 265782, 2, 0, true);
        pmCounters[3639] = new CounterProperties("pmUlGrantsTransVolte", 265783, 2, 0, true);
        pmCounters[3640] = new CounterProperties("pmUlGrantsWithDetectedPuschVolte", 265784, 2, 0, true);
        pmCounters[3641] = new CounterProperties("pmDlAssigsTransSCell", 265785, 2, 0, true);
        pmCounters[3642] = new CounterProperties("pmDlAssigsWithDetectedHarqAckSCell", 265786, 2, 0, true);
        pmCounters[3643] = new CounterProperties("pmDlAssigsWithUnknownReceptionSCell", 265787, 2, 0, true);
        pmCounters[3644] = new CounterProperties("pmDlAssigsTransPCell", 265788, 2, 0, true);
        pmCounters[3645] = new CounterProperties("pmDlAssigsWithDetectedHarqAckPCell", 265789, 2, 0, true);
        pmCounters[3646] = new CounterProperties("pmDlAssigsWithUnknownReceptionPCell", 265790, 2, 0, true);
        pmCounters[3647] = new CounterProperties("pmUlGrantsTransPCell", 265791, 2, 0, true);
        pmCounters[3648] = new CounterProperties("pmUlGrantsWithDetectedPuschPCell", 265792, 2, 0, true);
        // Count 40 gives 39 subs in 3650 to 3688. The next group starts at 3689, and the two VoIP
        // TTI-bundling groups are laid out back to back.
        pmCounters[3649] = new CounterProperties("pmRlcSduRecUlVoipTtiBundling", 265793, 5, 40, true);
        for (int i=0; i<39; i++) { pmCounters[i+3650] = new CounterProperties("pmRlcSduRecUlVoipTtiBundlingSub" + (i+1), 265794 + i, 5, 0, true); } // pmRlcSduRecUlVoipTtiBundlingSub1 to pmRlcSduRecUlVoipTtiBundlingSub39
        pmCounters[3689] = new CounterProperties("pmRlcSduEstLostUlVoipTtiBundling", 265833, 5, 40, true);
        for (int i=0; i<39; i++) { pmCounters[i+3690] = new CounterProperties("pmRlcSduEstLostUlVoipTtiBundlingSub" + (i+1), 265834 + i, 5, 0, true); } // pmRlcSduEstLostUlVoipTtiBundlingSub1 to pmRlcSduEstLostUlVoipTtiBundlingSub39
        // Groups of count 4, 5 and 14 follow one another. Each next parent index is the previous
        // parent index plus its count, for example 3729 + 4 = 3733 and 3733 + 14 = 3747.
        pmCounters[3729] = new CounterProperties("pmCaCapableDlFddTddSum", 265873, 5, 4, true);
        for (int i=0; i<3; i++) { pmCounters[i+3730] = new CounterProperties("pmCaCapableDlFddTddSumSub" + (i+1), 265874 + i, 5, 0, true); } // pmCaCapableDlFddTddSumSub1 to pmCaCapableDlFddTddSumSub3
        pmCounters[3733] = new CounterProperties("pmCaConfiguredDlFddTddSum", 265877, 5, 14, true);
        for (int i=0; i<13; i++) { pmCounters[i+3734] = new CounterProperties("pmCaConfiguredDlFddTddSumSub" + (i+1), 265878 + i, 5, 0, true); } // pmCaConfiguredDlFddTddSumSub1 to pmCaConfiguredDlFddTddSumSub13
        pmCounters[3747] = new CounterProperties("pmCaActivatedDlFddTddSum", 265891, 5, 14, true);
        for (int i=0; i<13; i++) { pmCounters[i+3748] = new CounterProperties("pmCaActivatedDlFddTddSumSub" + (i+1), 265892 + i, 5, 0, true); } // pmCaActivatedDlFddTddSumSub1 to pmCaActivatedDlFddTddSumSub13
        pmCounters[3761] = new CounterProperties("pmCrsIcCapableSum", 265905, 2, 0, true);
        pmCounters[3762] = new CounterProperties("pmCrsIcCapableSamp", 265906, 1, 0, true);
        // Count 5 gives Sub1 to Sub4. The 5-slot groups here are interleaved with scalar "Samp"
        // entries, so each index is set explicitly rather than computed from the previous group.
        pmCounters[3763] = new CounterProperties("pmCaActDlIeNbSum", 265907, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3764] = new CounterProperties("pmCaActDlIeNbSumSub" + (i+1), 265908 + i, 5, 0, true); } // pmCaActDlIeNbSumSub1 to pmCaActDlIeNbSumSub4
        pmCounters[3768] = new CounterProperties("pmCaConfiguredDlIeNbSum", 265912, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3769] = new CounterProperties("pmCaConfiguredDlIeNbSumSub" + (i+1), 265913 + i, 5, 0, true); } // pmCaConfiguredDlIeNbSumSub1 to pmCaConfiguredDlIeNbSumSub4
        pmCounters[3773] = new CounterProperties("pmCaScheduledDlIeNbSum", 265917, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3774] = new CounterProperties("pmCaScheduledDlIeNbSumSub" + (i+1), 265918 + i, 5, 0, true); } // pmCaScheduledDlIeNbSumSub1 to pmCaScheduledDlIeNbSumSub4
        pmCounters[3778] = new CounterProperties("pmRadioThpVolTxDlSCell", 265922, 2, 0, true);
        pmCounters[3779] = new CounterProperties("pmRadioThpVolTxDlSCellExt", 265923, 2, 0, true);
        pmCounters[3780] = new CounterProperties("pmRadioThpVolDlSCellExt", 265924, 2, 0, true);
        pmCounters[3781] = new CounterProperties("pmCaActivatedDlSum", 265925, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3782] = new CounterProperties("pmCaActivatedDlSumSub" + (i+1), 265926 + i, 5, 0, true); } // pmCaActivatedDlSumSub1 to pmCaActivatedDlSumSub4
        pmCounters[3786] = new CounterProperties("pmCaCapableDlSamp", 265930, 1, 0, true);
        pmCounters[3787] = new CounterProperties("pmCaCapableDlSum", 265931, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3788] = new CounterProperties("pmCaCapableDlSumSub" + (i+1), 265932 + i, 5, 0, true); } // pmCaCapableDlSumSub1 to pmCaCapableDlSumSub4
        pmCounters[3792] = new CounterProperties("pmCaConfiguredDlSamp", 265936, 1, 0, true);
        pmCounters[3793] = new CounterProperties("pmCaConfiguredDlSum", 265937, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3794] = new CounterProperties("pmCaConfiguredDlSumSub" + (i+1), 265938 + i, 5, 0, true); } // pmCaConfiguredDlSumSub1 to pmCaConfiguredDlSumSub4
        pmCounters[3798] = new CounterProperties("pmCaScheduledDlSum", 265942, 5, 5, true);
        for (int i=0; i<4; i++) { pmCounters[i+3799] = new CounterProperties("pmCaScheduledDlSumSub" + (i+1), 265943 + i, 5, 0, true); } // pmCaScheduledDlSumSub1 to pmCaScheduledDlSumSub4
        pmCounters[3803] = new CounterProperties("pmRadioThpVolDlSCell", 265947, 2, 0, true);
        pmCounters[3804] = new CounterProperties("pmPrbUsedDlAilgHighPrio", 265948, 2, 0, true);
        pmCounters[3805] = new CounterProperties("pmPrbUsedDlAilgTot", 265949, 2, 0, true);
        pmCounters[3806] = new CounterProperties("pmPrbUsedUlAilgTot", 265950, 2, 0, true);
        pmCounters[3807] = new CounterProperties("pmUeCtxtRelCsfbWcdma", 265951, 1, 0, true);
        pmCounters[3808] = new CounterProperties("pmUeCtxtRelCsfbWcdmaEm", 265952, 1, 0, true);
        pmCounters[3809] = new CounterProperties("pmUeCtxtRelCsfbGsmEm", 265953, 1, 0, true);
        pmCounters[3810] = new CounterProperties("pmUeCtxtRelCsfbGsm", 265954, 1, 0, true);
        pmCounters[3811] = new CounterProperties("pmErabEstabFailGbrDlEnb", 265955, 1, 0, true);
        pmCounters[3812] = new CounterProperties("pmErabEstabFailGbrUlEnb", 265956, 1, 0, true);
        pmCounters[3813] = new CounterProperties("pmRaSuccTa", 265957, 5, 12, true);
        for (int i=0; i<11; i++) { pmCounters[i+3814] = new CounterProperties("pmRaSuccTaSub" + (i+1), 265958 + i, 5, 0, true); } // pmRaSuccTaSub1 to pmRaSuccTaSub11
        pmCounters[3825] = new CounterProperties("pmUeCtxtTa", 265969, 5, 12, true);
        for (int i=0; i<11; i++) { pmCounters[i+3826] = new CounterProperties("pmUeCtxtTaSub" + (i+1), 265970 + i, 5, 0, true); } // pmUeCtxtTaSub1 to pmUeCtxtTaSub11
        pmCounters[3837] = new CounterProperties("pmDrxSleepTime", 265981, 1, 0, true);
        pmCounters[3838] = new CounterProperties("pmDrxTotalTime", 265982, 1, 0, true);
        pmCounters[3839] = new CounterProperties("pmRrcConnEstabAttEm", 265983, 1, 0, true);
        pmCounters[3840] = new CounterProperties("pmRrcConnEstabAttHpa", 265984, 1, 0, true);
        pmCounters[3841] = new CounterProperties("pmRrcConnEstabAttMod", 265985, 1, 0, true);
        pmCounters[3842] = new CounterProperties("pmRrcConnEstabAttMos", 265986, 1, 0, true);
        pmCounters[3843] = new CounterProperties("pmRrcConnEstabAttMta", 265987, 1, 0, true);
        pmCounters[3844] = new CounterProperties("pmSessionTimeDrb", 265988, 2, 0, true);
        pmCounters[3845] = new CounterProperties("pmActiveDrbDlSum", 265989, 2, 0, true);
        pmCounters[3846] = new CounterProperties("pmActiveDrbUlSum", 265990, 2, 0, true);
        pmCounters[3847] = new CounterProperties("pmUeCtxtEstabAtt", 265991, 1, 0, true);
        pmCounters[3848] = new CounterProperties("pmUeCtxtEstabSucc", 265992, 1, 0, true);
        pmCounters[3849] = new CounterProperties("pmUeCtxtRelSCCdma", 265993, 1, 0, true);
        pmCounters[3850] = new CounterProperties("pmUeCtxtRelSCGsm", 265994, 1, 0, true);
        pmCounters[3851] = new CounterProperties("pmUeCtxtRelSCWcdma", 265995, 1, 0, true);
        // The pmZtemporary names appear in string-sorted order (1, 10 to 15, then 2 to 9), not
        // numeric order. The id follows the array slot, not the name's numeric suffix.
        // pmZtemporary10 therefore has id 265997 while pmZtemporary2 has the larger id 266003.
        pmCounters[3852] = new CounterProperties("pmZtemporary1", 265996, 2, 0, true);
        pmCounters[3853] = new CounterProperties("pmZtemporary10", 265997, 1, 0, true);
        pmCounters[3854] = new CounterProperties("pmZtemporary11", 265998, 1, 0, true);
        pmCounters[3855] = new CounterProperties("pmZtemporary12", 265999, 1, 0, true);
        pmCounters[3856] = new CounterProperties("pmZtemporary13", 266000, 1, 0, true);
        pmCounters[3857] = new CounterProperties("pmZtemporary14", 266001, 1, 0, true);
        pmCounters[3858] = new CounterProperties("pmZtemporary15", 266002, 1, 0, true);
        pmCounters[3859] = new CounterProperties("pmZtemporary2", 266003, 2, 0, true);
        pmCounters[3860] = new CounterProperties("pmZtemporary3", 266004, 2, 0, true);
        pmCounters[3861] = new CounterProperties("pmZtemporary4", 266005, 2, 0, true);
        pmCounters[3862] = new CounterProperties("pmZtemporary5", 266006, 2, 0, true);
        pmCounters[3863] = new CounterProperties("pmZtemporary6", 266007, 1, 0, true);
        pmCounters[3864] = new CounterProperties("pmZtemporary7", 266008, 1, 0, true);
        pmCounters[3865] = new CounterProperties("pmZtemporary8", 266009, 1, 0, true);
        pmCounters[3866] = new CounterProperties("pmZtemporary9", 266010, 1, 0, true);
        pmCounters[3867] = new CounterProperties("pmS1SigConnEstabAtt", 266011, 1, 0, true);
        pmCounters[3868] = new CounterProperties("pmS1SigConnEstabSucc", 266012, 1, 0, true);
        pmCounters[3869] = new CounterProperties("pmSchedActivityCellDl", 266013, 1, 0, true);
        pmCounters[3870] = new CounterProperties("pmSchedActivityCellUl", 266014, 1, 0, true);
        pmCounters[3871] = new CounterProperties("pmSchedActivityUeDl", 266015, 2, 0, true);
        pmCounters[3872] = new CounterProperties("pmSchedActivityUeUl", 266016, 2, 0, true);
        pmCounters[3873] = new CounterProperties("pmSchedRestrictUeCatDl", 266017, 2, 0, true);
        pmCounters[3874] = new CounterProperties("pmSchedRestrictUeCatUl", 266018, 2, 0, true);
        pmCounters[3875] = new CounterProperties("pmSessionTimeUe", 266019, 2, 0, true);
        pmCounters[3876] = new CounterProperties("pmUeCtxtRelAbnormalEnb", 266020, 1, 0, true);
        pmCounters[3877] = new CounterProperties("pmUeCtxtRelAbnormalEnbAct", 266021, 1, 0, true);
        pmCounters[3878] = new CounterProperties("pmUeCtxtRelAbnormalEnbActCdt", 266022, 1, 0, true);
        pmCounters[3879] = new CounterProperties("pmUeCtxtRelAbnormalEnbActHo", 266023, 1, 0, true);
        pmCounters[3880] = new CounterProperties("pmUeCtxtRelAbnormalEnbActTnFail", 266024, 1, 0, true);
        pmCounters[3881] = new CounterProperties("pmUeCtxtRelAbnormalEnbActUeLost", 266025, 1, 0, true);
        pmCounters[3882] = new CounterProperties("pmUeCtxtRelMme", 266026, 1, 0, true);
        pmCounters[3883] = new CounterProperties("pmUeCtxtRelMmeAct", 266027, 1, 0, true);
        pmCounters[3884] = new CounterProperties("pmUeCtxtRelNormalEnb", 266028, 1, 0, true);
        pmCounters[3885] = new CounterProperties("pmUeThpTimeUl", 266029, 2, 0, true);
        pmCounters[3886] = new CounterProperties("pmPrbAvailDl", 266030, 2, 0, true);
        pmCounters[3887] = new CounterProperties("pmPrbAvailUl", 266031, 2, 0, true);
        pmCounters[3888] = new CounterProperties("pmPrbUsedUlSrb", 266032, 2, 0, true);
        pmCounters[3889] = new CounterProperties("pmPucchSrCqiResAllocAtt", 266033, 1, 0, true);
        pmCounters[3890] = new CounterProperties("pmPucchSrCqiResCongCqi", 266034, 1, 0, true);
        pmCounters[3891] = new CounterProperties("pmPucchSrCqiResCongSr", 266035, 1, 0, true);
        pmCounters[3892] = new CounterProperties("pmRaAllocCfra", 266036, 1, 0, true);
        pmCounters[3893] = new CounterProperties("pmRaAttCbra", 266037, 1, 0, true);
        pmCounters[3894] = new CounterProperties("pmRaAttCfra", 266038, 1, 0, true);
        // Count 16 gives 15 subs in 3896 to 3910, with the next entry at 3911. The same 16-slot
        // layout recurs for the CQI distribution and the PUCCH interference groups.
        pmCounters[3895] = new CounterProperties("pmRadioRecInterferencePwr", 266039, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+3896] = new CounterProperties("pmRadioRecInterferencePwrSub" + (i+1), 266040 + i, 5, 0, true); } // pmRadioRecInterferencePwrSub1 to pmRadioRecInterferencePwrSub15
        pmCounters[3911] = new CounterProperties("pmRadioTbsPwrRestricted", 266055, 1, 0, true);
        pmCounters[3912] = new CounterProperties("pmRadioTbsPwrUnrestricted", 266056, 1, 0, true);
        pmCounters[3913] = new CounterProperties("pmRadioThpResDl", 266057, 2, 0, true);
        pmCounters[3914] = new CounterProperties("pmRadioThpResUl", 266058, 2, 0, true);
        pmCounters[3915] = new CounterProperties("pmRadioThpVolDl", 266059, 2, 0, true);
        pmCounters[3916] = new CounterProperties("pmRadioThpVolUl", 266060, 2, 0, true);
        pmCounters[3917] = new CounterProperties("pmRadioUeRepCqiDistr", 266061, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+3918] = new CounterProperties("pmRadioUeRepCqiDistrSub" + (i+1), 266062 + i, 5, 0, true); } // pmRadioUeRepCqiDistrSub1 to pmRadioUeRepCqiDistrSub15
        pmCounters[3933] = new CounterProperties("pmRaFailCbraMsg2Disc", 266077, 1, 0, true);
        pmCounters[3934] = new CounterProperties("pmRaFailCfraMsg2Disc", 266078, 1, 0, true);
        pmCounters[3935] = new CounterProperties("pmRaSuccCbra", 266079, 1, 0, true);
        pmCounters[3936] = new CounterProperties("pmRaSuccCfra", 266080, 1, 0, true);
        pmCounters[3937] = new CounterProperties("pmRlcArqUlAck", 266081, 2, 0, true);
        pmCounters[3938] = new CounterProperties("pmRlcArqUlNack", 266082, 2, 0, true);
        pmCounters[3939] = new CounterProperties("pmRrcConnEstabAtt", 266083, 1, 0, true);
        pmCounters[3940] = new CounterProperties("pmRrcConnEstabFailLic", 266084, 1, 0, true);
        pmCounters[3941] = new CounterProperties("pmRrcConnEstabSucc", 266085, 1, 0, true);
        pmCounters[3942] = new CounterProperties("pmActiveUeDlSum", 266086, 2, 0, true);
        pmCounters[3943] = new CounterProperties("pmActiveUeUlSum", 266087, 2, 0, true);
        pmCounters[3944] = new CounterProperties("pmAnrNeighbrelAdd", 266088, 1, 0, true);
        pmCounters[3945] = new CounterProperties("pmAnrNeighbrelRem", 266089, 1, 0, true);
        pmCounters[3946] = new CounterProperties("pmBadCovEvalReport", 266090, 1, 0, true);
        pmCounters[3947] = new CounterProperties("pmBestCellEvalReport", 266091, 1, 0, true);
        pmCounters[3948] = new CounterProperties("pmCellDowntimeAuto", 266092, 1, 0, true);
        pmCounters[3949] = new CounterProperties("pmCellDowntimeMan", 266093, 1, 0, true);
        pmCounters[3950] = new CounterProperties("pmContDl", 266094, 1, 0, true);
        pmCounters[3951] = new CounterProperties("pmContDlCapLic", 266095, 1, 0, true);
        pmCounters[3952] = new CounterProperties("pmContDlHw", 266096, 1, 0, true);
        pmCounters[3953] = new CounterProperties("pmContDlPdcch", 266097, 1, 0, true);
        pmCounters[3954] = new CounterProperties("pmContUl", 266098, 1, 0, true);
        pmCounters[3955] = new CounterProperties("pmContUlCapLic", 266099, 1, 0, true);
        pmCounters[3956] = new CounterProperties("pmContUlHw", 266100, 1, 0, true);
        pmCounters[3957] = new CounterProperties("pmContUlPdcch", 266101, 1, 0, true);
        pmCounters[3958] = new CounterProperties("pmErabEstabAttAdded", 266102, 1, 0, true);
        pmCounters[3959] = new CounterProperties("pmErabEstabAttInit", 266103, 1, 0, true);
        pmCounters[3960] = new CounterProperties("pmErabEstabFailAddedLic", 266104, 1, 0, true);
        pmCounters[3961] = new CounterProperties("pmErabEstabFailInitLic", 266105, 1, 0, true);
        pmCounters[3962] = new CounterProperties("pmErabEstabSuccAdded", 266106, 1, 0, true);
        pmCounters[3963] = new CounterProperties("pmErabEstabSuccInit", 266107, 1, 0, true);
        pmCounters[3964] = new CounterProperties("pmErabLevSum", 266108, 2, 0, true);
        pmCounters[3965] = new CounterProperties("pmErabLevSamp", 266109, 3, 0, true);
        // Like the other third-argument-6 entry, this pmErabMax row carries the extra two strings.
        // The "Sum" and "Samp" entries just before it use the five-argument form.
        pmCounters[3966] = new CounterProperties("pmErabMax", 266110, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
        pmCounters[3967] = new CounterProperties("pmErabRelAbnormalEnb", 266111, 1, 0, true);
        pmCounters[3968] = new CounterProperties("pmErabRelAbnormalEnbAct", 266112, 1, 0, true);
        pmCounters[3969] = new CounterProperties("pmErabRelAbnormalEnbActCdt", 266113, 1, 0, true);
        pmCounters[3970] = new CounterProperties("pmErabRelAbnormalEnbActHo", 266114, 1, 0, true);
        pmCounters[3971] = new CounterProperties("pmErabRelAbnormalEnbActHpr", 266115, 1, 0, true);
        pmCounters[3972] = new CounterProperties("pmErabRelAbnormalEnbActTnFail", 266116, 1, 0, true);
        pmCounters[3973] = new CounterProperties("pmErabRelAbnormalEnbActUeLost", 266117, 1, 0, true);
        pmCounters[3974] = new CounterProperties("pmErabRelMme", 266118, 1, 0, true);
        pmCounters[3975] = new CounterProperties("pmErabRelMmeAct", 266119, 1, 0, true);
        pmCounters[3976] = new CounterProperties("pmErabRelNormalEnb", 266120, 1, 0, true);
        pmCounters[3977] = new CounterProperties("pmHoPrepRejInLicConnUsers", 266121, 1, 0, true);
        pmCounters[3978] = new CounterProperties("pmHoPrepRejInLicMob", 266122, 1, 0, true);
        pmCounters[3979] = new CounterProperties("pmPagDiscarded", 266123, 1, 0, true);
        pmCounters[3980] = new CounterProperties("pmPagReceived", 266124, 1, 0, true);
        pmCounters[3981] = new CounterProperties("pmPdcpPktLostUl", 266125, 2, 0, true);
        pmCounters[3982] = new CounterProperties("pmPdcpPktReceivedUl", 266126, 2, 0, true);
        pmCounters[3983] = new CounterProperties("pmPdcpVolUlDrb", 266127, 2, 0, true);
        pmCounters[3984] = new CounterProperties("pmPdcpVolUlSrb", 266128, 2, 0, true);
        pmCounters[3985] = new CounterProperties("pmMacHarqDlAckQpsk", 266129, 2, 0, true);
        pmCounters[3986] = new CounterProperties("pmMacHarqUlSuccQpsk", 266130, 2, 0, true);
        pmCounters[3987] = new CounterProperties("pmMacHarqDlNackQpsk", 266131, 2, 0, true);
        pmCounters[3988] = new CounterProperties("pmMacHarqUlFailQpsk", 266132, 2, 0, true);
        pmCounters[3989] = new CounterProperties("pmMacHarqDlAck16qam", 266133, 2, 0, true);
        pmCounters[3990] = new CounterProperties("pmMacHarqUlSucc16qam", 266134, 2, 0, true);
        pmCounters[3991] = new CounterProperties("pmMacHarqDlNack16qam", 266135, 2, 0, true);
        pmCounters[3992] = new CounterProperties("pmMacHarqUlFail16qam", 266136, 2, 0, true);
        pmCounters[3993] = new CounterProperties("pmMacHarqDlAck64qam", 266137, 2, 0, true);
        pmCounters[3994] = new CounterProperties("pmMacHarqDlNack64qam", 266138, 2, 0, true);
        pmCounters[3995] = new CounterProperties("pmMacDelayTimeDl", 266139, 2, 0, true);
        pmCounters[3996] = new CounterProperties("pmRlcDelayPktTransDl", 266140, 2, 0, true);
        pmCounters[3997] = new CounterProperties("pmRlcDelayTimeDl", 266141, 2, 0, true);
        pmCounters[3998] = new CounterProperties("pmRrcConnLevSum", 266142, 2, 0, true);
        pmCounters[3999] = new CounterProperties("pmRrcConnLevSamp", 266143, 3, 0, true);
        // This third-argument-6 entry uses the seven-argument form with the same cell path as the
        // two other such entries.
        pmCounters[4000] = new CounterProperties("pmRrcConnMax", 266144, 6, 0, true, "", "ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=24");
        pmCounters[4001] = new CounterProperties("pmUeCtxtRelSCEUtra", 266145, 1, 0, true);
        pmCounters[4002] = new CounterProperties("pmMacHarqDlDtxQpsk", 266146, 2, 0, true);
        pmCounters[4003] = new CounterProperties("pmMacHarqDlDtx16qam", 266147, 2, 0, true);
        pmCounters[4004] = new CounterProperties("pmMacHarqDlDtx64qam", 266148, 2, 0, true);
        pmCounters[4005] = new CounterProperties("pmMacHarqUlDtxQpsk", 266149, 2, 0, true);
        pmCounters[4006] = new CounterProperties("pmMacHarqUlDtx16qam", 266150, 2, 0, true);
        pmCounters[4007] = new CounterProperties("pmErabRelNormalEnbAct", 266151, 1, 0, true);
        pmCounters[4008] = new CounterProperties("pmUeCtxtRelNormalEnbAct", 266152, 1, 0, true);
        pmCounters[4009] = new CounterProperties("pmPrbUsedDlPcch", 266153, 2, 0, true);
        pmCounters[4010] = new CounterProperties("pmPrbUsedDlBcch", 266154, 2, 0, true);
        pmCounters[4011] = new CounterProperties("pmPrbUsedUlDtch", 266155, 2, 0, true);
        pmCounters[4012] = new CounterProperties("pmPrbUsedDlDtch", 266156, 2, 0, true);
        // Count 10 gives 9 subs; the UL group ends at 4022 and the DL group starts at 4023.
        pmCounters[4013] = new CounterProperties("pmPrbUtilUl", 266157, 5, 10, true);
        for (int i=0; i<9; i++) { pmCounters[i+4014] = new CounterProperties("pmPrbUtilUlSub" + (i+1), 266158 + i, 5, 0, true); } // pmPrbUtilUlSub1 to pmPrbUtilUlSub9
        pmCounters[4023] = new CounterProperties("pmPrbUtilDl", 266167, 5, 10, true);
        for (int i=0; i<9; i++) { pmCounters[i+4024] = new CounterProperties("pmPrbUtilDlSub" + (i+1), 266168 + i, 5, 0, true); } // pmPrbUtilDlSub1 to pmPrbUtilDlSub9
        pmCounters[4033] = new CounterProperties("pmPdcpVolUlDrbPlmn0", 266177, 2, 0, true);
        pmCounters[4034] = new CounterProperties("pmPdcpVolUlDrbPlmn1", 266178, 2, 0, true);
        pmCounters[4035] = new CounterProperties("pmPdcpVolUlDrbPlmn2", 266179, 2, 0, true);
        pmCounters[4036] = new CounterProperties("pmPdcpVolUlDrbPlmn3", 266180, 2, 0, true);
        pmCounters[4037] = new CounterProperties("pmPdcpVolUlDrbPlmn4", 266181, 2, 0, true);
        pmCounters[4038] = new CounterProperties("pmPdcpVolUlDrbPlmn5", 266182, 2, 0, true);
        pmCounters[4039] = new CounterProperties("pmPdcpVolUlDrbPlmn6", 266183, 2, 0, true);
        pmCounters[4040] = new CounterProperties("pmRadioRecInterferencePwrPucch", 266184, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+4041] = new CounterProperties("pmRadioRecInterferencePwrPucchSub" + (i+1), 266185 + i, 5, 0, true); } // pmRadioRecInterferencePwrPucchSub1 to pmRadioRecInterferencePwrPucchSub15
        // Neighbouring distributions have different sizes: the PUCCH group takes 8 slots (4056 to
        // 4063), the PUSCH group 9 (4064 to 4072). The next parent index must be derived from each
        // group's own count.
        pmCounters[4056] = new CounterProperties("pmSinrPucchDistr", 266200, 5, 8, true);
        for (int i=0; i<7; i++) { pmCounters[i+4057] = new CounterProperties("pmSinrPucchDistrSub" + (i+1), 266201 + i, 5, 0, true); } // pmSinrPucchDistrSub1 to pmSinrPucchDistrSub7
        pmCounters[4064] = new CounterProperties("pmSinrPuschDistr", 266208, 5, 9, true);
        for (int i=0; i<8; i++) { pmCounters[i+4065] = new CounterProperties("pmSinrPuschDistrSub" + (i+1), 266209 + i, 5, 0, true); } // pmSinrPuschDistrSub1 to pmSinrPuschDistrSub8
        pmCounters[4073] = new CounterProperties("pmRadioUeOutLoopAdjDistr", 266217, 5, 8, true);
        for (int i=0; i<7; i++) { pmCounters[i+4074] = new CounterProperties("pmRadioUeOutLoopAdjDistrSub" + (i+1), 266218 + i, 5, 0, true); } // pmRadioUeOutLoopAdjDistrSub1 to pmRadioUeOutLoopAdjDistrSub7
        pmCounters[4081] = new CounterProperties("pmRadioUeRepCqiDistr2", 266225, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+4082] = new CounterProperties("pmRadioUeRepCqiDistr2Sub" + (i+1), 266226 + i, 5, 0, true); } // pmRadioUeRepCqiDistr2Sub1 to pmRadioUeRepCqiDistr2Sub15
        pmCounters[4097] = new CounterProperties("pmCellDownLockAuto", 266241, 1, 0, true);
        pmCounters[4098] = new CounterProperties("pmCellDownLockMan", 266242, 1, 0, true);
        pmCounters[4099] = new CounterProperties("pmCellDownUnlockMan", 266243, 1, 0, true);
        pmCounters[4100] = new CounterProperties("pmUeCategoryDistr", 266244, 5, 12, true);
        for (int i=0; i<11; i++) { pmCounters[i+4101] = new CounterProperties("pmUeCategoryDistrSub" + (i+1), 266245 + i, 5, 0, true); } // pmUeCategoryDistrSub1 to pmUeCategoryDistrSub11
        pmCounters[4112] = new CounterProperties("pmHoPrepRejInLicMultiErab", 266256, 2, 0, true);
        pmCounters[4113] = new CounterProperties("pmActiveUeDlMax", 266257, 1, 0, true);
        pmCounters[4114] = new CounterProperties("pmActiveUeUlMax", 266258, 1, 0, true);
        pmCounters[4115] = new CounterProperties("pmPdcpBitrateUlDrbMax", 266259, 1, 0, true);
        pmCounters[4116] = new CounterProperties("pmPdcpBitrateUlDrbMin", 266260, 1, 0, true);
        pmCounters[4117] = new CounterProperties("pmUeThpDlDistr", 266261, 5, 8, true);
        for (int i=0; i<7; i++) { pmCounters[i+4118] = new CounterProperties("pmUeThpDlDistrSub" + (i+1), 266262 + i, 5, 0, true); } // pmUeThpDlDistrSub1 to pmUeThpDlDistrSub7
        pmCounters[4125] = new CounterProperties("pmUeThpUlDistr", 266269, 5, 8, true);
        for (int i=0; i<7; i++) { pmCounters[i+4126] = new CounterProperties("pmUeThpUlDistrSub" + (i+1), 266270 + i, 5, 0, true); } // pmUeThpUlDistrSub1 to pmUeThpUlDistrSub7
        pmCounters[4133] = new CounterProperties("pmRrcConnReconfAttNoMob", 266277, 1, 0, true);
        pmCounters[4134] = new CounterProperties("pmRrcConnReconfSuccNoMob", 266278, 1, 0, true);
        pmCounters[4135] = new CounterProperties("pmHoPrepRejInLicRlcUm", 266279, 2, 0, true);
        pmCounters[4136] = new CounterProperties("pmPdcpPktFwdDl", 266280, 2, 0, true);
        // From here a long run of 256-slot Qci groups is placed end to end: 4137, 4393, 4649, 4905
        // and onward, each 256 apart.
        pmCounters[4137] = new CounterProperties("pmErabEstabAttInitQci", 266281, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+4138] = new CounterProperties("pmErabEstabAttInitQciSub" + (i+1), 266282 + i, 8, 0, true); } // pmErabEstabAttInitQciSub1 to pmErabEstabAttInitQciSub255
        pmCounters[4393] = new CounterProperties("pmErabEstabSuccInitQci", 266537, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+4394] = new CounterProperties("pmErabEstabSuccInitQciSub" + (i+1), 266538 + i, 8, 0, true); } // pmErabEstabSuccInitQciSub1 to pmErabEstabSuccInitQciSub255
        pmCounters[4649] = new CounterProperties("pmErabEstabAttAddedQci", 266793, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+4650] = new CounterProperties("pmErabEstabAttAddedQciSub" + (i+1), 266794 + i, 8, 0, true); } // pmErabEstabAttAddedQciSub1 to pmErabEstabAttAddedQciSub255
        pmCounters[4905] = new CounterProperties("pmErabEstabSuccAddedQci", 267049, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+4906] = new CounterProperties("pmErabEstabSuccAddedQciSub" + (i+1), 267050 + i, 8, 0, true); } // pmErabEstabSuccAddedQciSub1 to pmErabEstabSuccAddedQciSub255
        pmCounters[5161] = new CounterProperties("pmPdcpVolUlDrbQci", 267305, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+5162] = new CounterProperties("pmPdcpVolUlDrbQciSub" + (i+1), 267306 + i, 8, 0, true); } // pmPdcpVolUlDrbQciSub1 to pmPdcpVolUlDrbQciSub255
        pmCounters[5417] = new CounterProperties("pmRlcDelayTimeDlQci", 267561, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+5418] = new CounterProperties("pmRlcDelayTimeDlQciSub" + (i+1), 267562 + i, 8, 0, true); } // pmRlcDelayTimeDlQciSub1 to pmRlcDelayTimeDlQciSub255
        pmCounters[5673] = new CounterProperties("pmRlcDelayPktTransDlQci", 267817, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+5674] = new CounterProperties("pmRlcDelayPktTransDlQciSub" + (i+1), 267818 + i, 8, 0, true); } // pmRlcDelayPktTransDlQciSub1 to pmRlcDelayPktTransDlQciSub255
        pmCounters[5929] = new CounterProperties("pmRrcConnEstabSuccEm", 268073, 1, 0, true);
        pmCounters[5930] = new CounterProperties("pmUeCtxtRelCsfbLimitedDualRadioUeCdma", 268074, 1, 0, true);
        pmCounters[5931] = new CounterProperties("pmErabEstabAttAddedPa", 268075, 1, 0, true);
        pmCounters[5932] = new CounterProperties("pmErabEstabSuccAddedPa", 268076, 1, 0, true);
        pmCounters[5933] = new CounterProperties("pmErabEstabAttInitPa", 268077, 1, 0, true);
        pmCounters[5934] = new CounterProperties("pmErabEstabSuccInitPa", 268078, 1, 0, true);
        pmCounters[5935] = new CounterProperties("pmRrcConnEstabSuccHpa", 268079, 1, 0, true);
        pmCounters[5936] = new CounterProperties("pmRrcConnLevSumUlOutOfSync", 268080, 2, 0, true);
        pmCounters[5937] = new CounterProperties("pmUeThpVolUl", 268081, 2, 0, true);
        pmCounters[5938] = new CounterProperties("pmRrcConnEstabAttReatt", 268082, 1, 0, true);
        pmCounters[5939] = new CounterProperties("pmUeCtxtRelSCTdScdma", 268083, 1, 0, true);
        pmCounters[5940] = new CounterProperties("pmPdcchCceUtil", 268084, 5, 20, true);
        for (int i=0; i<19; i++) { pmCounters[i+5941] = new CounterProperties("pmPdcchCceUtilSub" + (i+1), 268085 + i, 5, 0, true); } // pmPdcchCceUtilSub1 to pmPdcchCceUtilSub19
        pmCounters[5960] = new CounterProperties("pmPdcchCceActivity", 268104, 1, 0, true);
        // Count 3 is the smallest group here. Only Sub1 and Sub2 follow (5962 and 5963), and the
        // next scalar is at 5964.
        pmCounters[5961] = new CounterProperties("pmPdcchCfiUtil", 268105, 5, 3, true);
        for (int i=0; i<2; i++) { pmCounters[i+5962] = new CounterProperties("pmPdcchCfiUtilSub" + (i+1), 268106 + i, 5, 0, true); } // pmPdcchCfiUtilSub1 to pmPdcchCfiUtilSub2
        pmCounters[5964] = new CounterProperties("pmRrcConnReestAtt", 268108, 1, 0, true);
        pmCounters[5965] = new CounterProperties("pmRrcConnReestSucc", 268109, 1, 0, true);
        pmCounters[5966] = new CounterProperties("pmErabModAttQci", 268110, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+5967] = new CounterProperties("pmErabModAttQciSub" + (i+1), 268111 + i, 8, 0, true); } // pmErabModAttQciSub1 to pmErabModAttQciSub255
        pmCounters[6222] = new CounterProperties("pmErabModSuccQci", 268366, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+6223] = new CounterProperties("pmErabModSuccQciSub" + (i+1), 268367 + i, 8, 0, true); } // pmErabModSuccQciSub1 to pmErabModSuccQciSub255
        pmCounters[6478] = new CounterProperties("pmErabModFailLic", 268622, 1, 0, true);
        pmCounters[6479] = new CounterProperties("pmVoipQualityUeUlOk", 268623, 2, 0, true);
        pmCounters[6480] = new CounterProperties("pmVoipQualityUeUlNok", 268624, 2, 0, true);
        pmCounters[6481] = new CounterProperties("pmPdcpPktPdbUlOkVoip", 268625, 2, 0, true);
        pmCounters[6482] = new CounterProperties("pmVoipQualityUeUlLowSampl", 268626, 2, 0, true);
        // The two "Lcg" groups each take 4 slots, 6483 to 6486 and 6487 to 6490.
        pmCounters[6483] = new CounterProperties("pmLcgThpVolUlLcg", 268627, 5, 4, true);
        for (int i=0; i<3; i++) { pmCounters[i+6484] = new CounterProperties("pmLcgThpVolUlLcgSub" + (i+1), 268628 + i, 5, 0, true); } // pmLcgThpVolUlLcgSub1 to pmLcgThpVolUlLcgSub3
        pmCounters[6487] = new CounterProperties("pmLcgThpTimeUlLcg", 268631, 5, 4, true);
        for (int i=0; i<3; i++) { pmCounters[i+6488] = new CounterProperties("pmLcgThpTimeUlLcgSub" + (i+1), 268632 + i, 5, 0, true); } // pmLcgThpTimeUlLcgSub1 to pmLcgThpTimeUlLcgSub3
        pmCounters[6491] = new CounterProperties("pmPrbUsedDlDtchFirstTransQci", 268635, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+6492] = new CounterProperties("pmPrbUsedDlDtchFirstTransQciSub" + (i+1), 268636 + i, 8, 0, true); } // pmPrbUsedDlDtchFirstTransQciSub1 to pmPrbUsedDlDtchFirstTransQciSub255
        pmCounters[6747] = new CounterProperties("pmPrbUsedUlDtchQci", 268891, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+6748] = new CounterProperties("pmPrbUsedUlDtchQciSub" + (i+1), 268892 + i, 8, 0, true); } // pmPrbUsedUlDtchQciSub1 to pmPrbUsedUlDtchQciSub255
        pmCounters[7003] = new CounterProperties("pmPdcchMaxCceAvail", 269147, 2, 0, true);
        pmCounters[7004] = new CounterProperties("pmPdcchCceUsedDlQci", 269148, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+7005] = new CounterProperties("pmPdcchCceUsedDlQciSub" + (i+1), 269149 + i, 8, 0, true); } // pmPdcchCceUsedDlQciSub1 to pmPdcchCceUsedDlQciSub255
        pmCounters[7260] = new CounterProperties("pmPdcchCceUsedUlQci", 269404, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+7261] = new CounterProperties("pmPdcchCceUsedUlQciSub" + (i+1), 269405 + i, 8, 0, true); } // pmPdcchCceUsedUlQciSub1 to pmPdcchCceUsedUlQciSub255
        pmCounters[7516] = new CounterProperties("pmUeCtxtRelAbnormalEnbActPe", 269660, 1, 0, true);
        pmCounters[7517] = new CounterProperties("pmUeCtxtRelAbnormalEnbPe", 269661, 1, 0, true);
        pmCounters[7518] = new CounterProperties("pmErabRelAbnormalEnbActPe", 269662, 1, 0, true);
        pmCounters[7519] = new CounterProperties("pmErabRelAbnormalEnbPe", 269663, 1, 0, true);
        pmCounters[7520] = new CounterProperties("pmPrbUsedDlFirstTrans", 269664, 2, 0, true);
        pmCounters[7521] = new CounterProperties("pmPrbUsedDlReTrans", 269665, 2, 0, true);
        // The second pmZtemporary run is in neither numeric nor string order (28, 29, 21, 27,
        // ...). The id still comes from the slot, so reordering these lines would change which id
        // each name gets.
        pmCounters[7522] = new CounterProperties("pmZtemporary28", 269666, 1, 0, true);
        pmCounters[7523] = new CounterProperties("pmZtemporary29", 269667, 1, 0, true);
        pmCounters[7524] = new CounterProperties("pmZtemporary21", 269668, 1, 0, true);
        pmCounters[7525] = new CounterProperties("pmZtemporary27", 269669, 1, 0, true);
        pmCounters[7526] = new CounterProperties("pmZtemporary19", 269670, 2, 0, true);
        pmCounters[7527] = new CounterProperties("pmZtemporary22", 269671, 1, 0, true);
        pmCounters[7528] = new CounterProperties("pmZtemporary23", 269672, 1, 0, true);
        pmCounters[7529] = new CounterProperties("pmZtemporary30", 269673, 1, 0, true);
        pmCounters[7530] = new CounterProperties("pmZtemporary25", 269674, 1, 0, true);
        pmCounters[7531] = new CounterProperties("pmZtemporary31", 269675, 2, 0, true);
        pmCounters[7532] = new CounterProperties("pmZtemporary20", 269676, 1, 0, true);
        pmCounters[7533] = new CounterProperties("pmZtemporary26", 269677, 2, 0, true);
        pmCounters[7534] = new CounterProperties("pmZtemporary32", 269678, 2, 0, true);
        pmCounters[7535] = new CounterProperties("pmZtemporary24", 269679, 1, 0, true);
        pmCounters[7536] = new CounterProperties("pmZtemporary33", 269680, 2, 0, true);
        // The three pmZtemporary Qci groups are 256-slot groups like the named Qci counters. They
        // start at 7537, 7793 and 8049.
        pmCounters[7537] = new CounterProperties("pmZtemporary16Qci", 269681, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+7538] = new CounterProperties("pmZtemporary16QciSub" + (i+1), 269682 + i, 8, 0, true); } // pmZtemporary16QciSub1 to pmZtemporary16QciSub255
        pmCounters[7793] = new CounterProperties("pmZtemporary17Qci", 269937, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+7794] = new CounterProperties("pmZtemporary17QciSub" + (i+1), 269938 + i, 8, 0, true); } // pmZtemporary17QciSub1 to pmZtemporary17QciSub255
        pmCounters[8049] = new CounterProperties("pmZtemporary18Qci", 270193, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+8050] = new CounterProperties("pmZtemporary18QciSub" + (i+1), 270194 + i, 8, 0, true); } // pmZtemporary18QciSub1 to pmZtemporary18QciSub255
        pmCounters[8305] = new CounterProperties("pmPrbUsedDlSrbFirstTrans", 270449, 2, 0, true);
        // Count 10 gives 9 subs in 8307 to 8315, with the next scalar at 8316.
        pmCounters[8306] = new CounterProperties("pmRachPreambleDist", 270450, 5, 10, true);
        for (int i=0; i<9; i++) { pmCounters[i+8307] = new CounterProperties("pmRachPreambleDistSub" + (i+1), 270451 + i, 5, 0, true); } // pmRachPreambleDistSub1 to pmRachPreambleDistSub9
        pmCounters[8316] = new CounterProperties("pmRachNumContentionReport", 270460, 1, 0, true);
        pmCounters[8317] = new CounterProperties("pmMeasMissingNeighRel", 270461, 1, 0, true);
        // Prb1 to Prb100 are 100 individual scalars, not a parent with subs. They fill 8318 to
        // 8417 with ids 270462 to 270561, and the suffix numbering starts at 1.
        pmCounters[8318] = new CounterProperties("pmRadioRecInterferencePwrPrb1", 270462, 2, 0, true);
        pmCounters[8319] = new CounterProperties("pmRadioRecInterferencePwrPrb2", 270463, 2, 0, true);
        pmCounters[8320] = new CounterProperties("pmRadioRecInterferencePwrPrb3", 270464, 2, 0, true);
        pmCounters[8321] = new CounterProperties("pmRadioRecInterferencePwrPrb4", 270465, 2, 0, true);
        pmCounters[8322] = new CounterProperties("pmRadioRecInterferencePwrPrb5", 270466, 2, 0, true);
        pmCounters[8323] = new CounterProperties("pmRadioRecInterferencePwrPrb6", 270467, 2, 0, true);
        pmCounters[8324] = new CounterProperties("pmRadioRecInterferencePwrPrb7", 270468, 2, 0, true);
        pmCounters[8325] = new CounterProperties("pmRadioRecInterferencePwrPrb8", 270469, 2, 0, true);
        pmCounters[8326] = new CounterProperties("pmRadioRecInterferencePwrPrb9", 270470, 2, 0, true);
        pmCounters[8327] = new CounterProperties("pmRadioRecInterferencePwrPrb10", 270471, 2, 0, true);
        // The subband sums number from 0 to 12, giving 13 entries per series. Unlike the Prb
        // series just above, they start at 0. The Cqi2 series follows at 8431 and the two "Samp"
        // entries come after both series.
        pmCounters[8328] = new CounterProperties("pmRadioRecInterferencePwrPrb11", 270472, 2, 0, true);
        pmCounters[8329] = new CounterProperties("pmRadioRecInterferencePwrPrb12", 270473, 2, 0, true);
        pmCounters[8330] = new CounterProperties("pmRadioRecInterferencePwrPrb13", 270474, 2, 0, true);
        pmCounters[8331] = new CounterProperties("pmRadioRecInterferencePwrPrb14", 270475, 2, 0, true);
        pmCounters[8332] = new CounterProperties("pmRadioRecInterferencePwrPrb15", 270476, 2, 0, true);
        pmCounters[8333] = new CounterProperties("pmRadioRecInterferencePwrPrb16", 270477, 2, 0, true);
        pmCounters[8334] = new CounterProperties("pmRadioRecInterferencePwrPrb17", 270478, 2, 0, true);
        pmCounters[8335] = new CounterProperties("pmRadioRecInterferencePwrPrb18", 270479, 2, 0, true);
        pmCounters[8336] = new CounterProperties("pmRadioRecInterferencePwrPrb19", 270480, 2, 0, true);
        pmCounters[8337] = new CounterProperties("pmRadioRecInterferencePwrPrb20", 270481, 2, 0, true);
        pmCounters[8338] = new CounterProperties("pmRadioRecInterferencePwrPrb21", 270482, 2, 0, true);
        pmCounters[8339] = new CounterProperties("pmRadioRecInterferencePwrPrb22", 270483, 2, 0, true);
        pmCounters[8340] = new CounterProperties("pmRadioRecInterferencePwrPrb23", 270484, 2, 0, true);
        pmCounters[8341] = new CounterProperties("pmRadioRecInterferencePwrPrb24", 270485, 2, 0, true);
        pmCounters[8342] = new CounterProperties("pmRadioRecInterferencePwrPrb25", 270486, 2, 0, true);
        pmCounters[8343] = new CounterProperties("pmRadioRecInterferencePwrPrb26", 270487, 2, 0, true);
        pmCounters[8344] = new CounterProperties("pmRadioRecInterferencePwrPrb27", 270488, 2, 0, true);
        pmCounters[8345] = new CounterProperties("pmRadioRecInterferencePwrPrb28", 270489, 2, 0, true);
        pmCounters[8346] = new CounterProperties("pmRadioRecInterferencePwrPrb29", 270490, 2, 0, true);
        pmCounters[8347] = new CounterProperties("pmRadioRecInterferencePwrPrb30", 270491, 2, 0, true);
        pmCounters[8348] = new CounterProperties("pmRadioRecInterferencePwrPrb31", 270492, 2, 0, true);
        pmCounters[8349] = new CounterProperties("pmRadioRecInterferencePwrPrb32", 270493, 2, 0, true);
        pmCounters[8350] = new CounterProperties("pmRadioRecInterferencePwrPrb33", 270494, 2, 0, true);
        pmCounters[8351] = new CounterProperties("pmRadioRecInterferencePwrPrb34", 270495, 2, 0, true);
        pmCounters[8352] = new CounterProperties("pmRadioRecInterferencePwrPrb35", 270496, 2, 0, true);
        pmCounters[8353] = new CounterProperties("pmRadioRecInterferencePwrPrb36", 270497, 2, 0, true);
        pmCounters[8354] = new CounterProperties("pmRadioRecInterferencePwrPrb37", 270498, 2, 0, true);
        pmCounters[8355] = new CounterProperties("pmRadioRecInterferencePwrPrb38", 270499, 2, 0, true);
        pmCounters[8356] = new CounterProperties("pmRadioRecInterferencePwrPrb39", 270500, 2, 0, true);
        pmCounters[8357] = new CounterProperties("pmRadioRecInterferencePwrPrb40", 270501, 2, 0, true);
        pmCounters[8358] = new CounterProperties("pmRadioRecInterferencePwrPrb41", 270502, 2, 0, true);
        pmCounters[8359] = new CounterProperties("pmRadioRecInterferencePwrPrb42", 270503, 2, 0, true);
        pmCounters[8360] = new CounterProperties("pmRadioRecInterferencePwrPrb43", 270504, 2, 0, true);
        pmCounters[8361] = new CounterProperties("pmRadioRecInterferencePwrPrb44", 270505, 2, 0, true);
        pmCounters[8362] = new CounterProperties("pmRadioRecInterferencePwrPrb45", 270506, 2, 0, true);
        pmCounters[8363] = new CounterProperties("pmRadioRecInterferencePwrPrb46", 270507, 2, 0, true);
        pmCounters[8364] = new CounterProperties("pmRadioRecInterferencePwrPrb47", 270508, 2, 0, true);
        pmCounters[8365] = new CounterProperties("pmRadioRecInterferencePwrPrb48", 270509, 2, 0, true);
        pmCounters[8366] = new CounterProperties("pmRadioRecInterferencePwrPrb49", 270510, 2, 0, true);
        pmCounters[8367] = new CounterProperties("pmRadioRecInterferencePwrPrb50", 270511, 2, 0, true);
        pmCounters[8368] = new CounterProperties("pmRadioRecInterferencePwrPrb51", 270512, 2, 0, true);
        pmCounters[8369] = new CounterProperties("pmRadioRecInterferencePwrPrb52", 270513, 2, 0, true);
        pmCounters[8370] = new CounterProperties("pmRadioRecInterferencePwrPrb53", 270514, 2, 0, true);
        pmCounters[8371] = new CounterProperties("pmRadioRecInterferencePwrPrb54", 270515, 2, 0, true);
        pmCounters[8372] = new CounterProperties("pmRadioRecInterferencePwrPrb55", 270516, 2, 0, true);
        pmCounters[8373] = new CounterProperties("pmRadioRecInterferencePwrPrb56", 270517, 2, 0, true);
        pmCounters[8374] = new CounterProperties("pmRadioRecInterferencePwrPrb57", 270518, 2, 0, true);
        pmCounters[8375] = new CounterProperties("pmRadioRecInterferencePwrPrb58", 270519, 2, 0, true);
        pmCounters[8376] = new CounterProperties("pmRadioRecInterferencePwrPrb59", 270520, 2, 0, true);
        pmCounters[8377] = new CounterProperties("pmRadioRecInterferencePwrPrb60", 270521, 2, 0, true);
        pmCounters[8378] = new CounterProperties("pmRadioRecInterferencePwrPrb61", 270522, 2, 0, true);
        pmCounters[8379] = new CounterProperties("pmRadioRecInterferencePwrPrb62", 270523, 2, 0, true);
        pmCounters[8380] = new CounterProperties("pmRadioRecInterferencePwrPrb63", 270524, 2, 0, true);
        pmCounters[8381] = new CounterProperties("pmRadioRecInterferencePwrPrb64", 270525, 2, 0, true);
        pmCounters[8382] = new CounterProperties("pmRadioRecInterferencePwrPrb65", 270526, 2, 0, true);
        pmCounters[8383] = new CounterProperties("pmRadioRecInterferencePwrPrb66", 270527, 2, 0, true);
        pmCounters[8384] = new CounterProperties("pmRadioRecInterferencePwrPrb67", 270528, 2, 0, true);
        pmCounters[8385] = new CounterProperties("pmRadioRecInterferencePwrPrb68", 270529, 2, 0, true);
        pmCounters[8386] = new CounterProperties("pmRadioRecInterferencePwrPrb69", 270530, 2, 0, true);
        pmCounters[8387] = new CounterProperties("pmRadioRecInterferencePwrPrb70", 270531, 2, 0, true);
        pmCounters[8388] = new CounterProperties("pmRadioRecInterferencePwrPrb71", 270532, 2, 0, true);
        pmCounters[8389] = new CounterProperties("pmRadioRecInterferencePwrPrb72", 270533, 2, 0, true);
        pmCounters[8390] = new CounterProperties("pmRadioRecInterferencePwrPrb73", 270534, 2, 0, true);
        pmCounters[8391] = new CounterProperties("pmRadioRecInterferencePwrPrb74", 270535, 2, 0, true);
        pmCounters[8392] = new CounterProperties("pmRadioRecInterferencePwrPrb75", 270536, 2, 0, true);
        pmCounters[8393] = new CounterProperties("pmRadioRecInterferencePwrPrb76", 270537, 2, 0, true);
        pmCounters[8394] = new CounterProperties("pmRadioRecInterferencePwrPrb77", 270538, 2, 0, true);
        pmCounters[8395] = new CounterProperties("pmRadioRecInterferencePwrPrb78", 270539, 2, 0, true);
        pmCounters[8396] = new CounterProperties("pmRadioRecInterferencePwrPrb79", 270540, 2, 0, true);
        pmCounters[8397] = new CounterProperties("pmRadioRecInterferencePwrPrb80", 270541, 2, 0, true);
        pmCounters[8398] = new CounterProperties("pmRadioRecInterferencePwrPrb81", 270542, 2, 0, true);
        pmCounters[8399] = new CounterProperties("pmRadioRecInterferencePwrPrb82", 270543, 2, 0, true);
        pmCounters[8400] = new CounterProperties("pmRadioRecInterferencePwrPrb83", 270544, 2, 0, true);
        pmCounters[8401] = new CounterProperties("pmRadioRecInterferencePwrPrb84", 270545, 2, 0, true);
        pmCounters[8402] = new CounterProperties("pmRadioRecInterferencePwrPrb85", 270546, 2, 0, true);
        pmCounters[8403] = new CounterProperties("pmRadioRecInterferencePwrPrb86", 270547, 2, 0, true);
        pmCounters[8404] = new CounterProperties("pmRadioRecInterferencePwrPrb87", 270548, 2, 0, true);
        pmCounters[8405] = new CounterProperties("pmRadioRecInterferencePwrPrb88", 270549, 2, 0, true);
        pmCounters[8406] = new CounterProperties("pmRadioRecInterferencePwrPrb89", 270550, 2, 0, true);
        pmCounters[8407] = new CounterProperties("pmRadioRecInterferencePwrPrb90", 270551, 2, 0, true);
        pmCounters[8408] = new CounterProperties("pmRadioRecInterferencePwrPrb91", 270552, 2, 0, true);
        pmCounters[8409] = new CounterProperties("pmRadioRecInterferencePwrPrb92", 270553, 2, 0, true);
        pmCounters[8410] = new CounterProperties("pmRadioRecInterferencePwrPrb93", 270554, 2, 0, true);
        pmCounters[8411] = new CounterProperties("pmRadioRecInterferencePwrPrb94", 270555, 2, 0, true);
        pmCounters[8412] = new CounterProperties("pmRadioRecInterferencePwrPrb95", 270556, 2, 0, true);
        pmCounters[8413] = new CounterProperties("pmRadioRecInterferencePwrPrb96", 270557, 2, 0, true);
        pmCounters[8414] = new CounterProperties("pmRadioRecInterferencePwrPrb97", 270558, 2, 0, true);
        pmCounters[8415] = new CounterProperties("pmRadioRecInterferencePwrPrb98", 270559, 2, 0, true);
        pmCounters[8416] = new CounterProperties("pmRadioRecInterferencePwrPrb99", 270560, 2, 0, true);
        pmCounters[8417] = new CounterProperties("pmRadioRecInterferencePwrPrb100", 270561, 2, 0, true);
        pmCounters[8418] = new CounterProperties("pmRadioUeRepCqiSubband0Sum", 270562, 2, 0, true);
        pmCounters[8419] = new CounterProperties("pmRadioUeRepCqiSubband1Sum", 270563, 2, 0, true);
        pmCounters[8420] = new CounterProperties("pmRadioUeRepCqiSubband2Sum", 270564, 2, 0, true);
        pmCounters[8421] = new CounterProperties("pmRadioUeRepCqiSubband3Sum", 270565, 2, 0, true);
        pmCounters[8422] = new CounterProperties("pmRadioUeRepCqiSubband4Sum", 270566, 2, 0, true);
        pmCounters[8423] = new CounterProperties("pmRadioUeRepCqiSubband5Sum", 270567, 2, 0, true);
        pmCounters[8424] = new CounterProperties("pmRadioUeRepCqiSubband6Sum", 270568, 2, 0, true);
        pmCounters[8425] = new CounterProperties("pmRadioUeRepCqiSubband7Sum", 270569, 2, 0, true);
        pmCounters[8426] = new CounterProperties("pmRadioUeRepCqiSubband8Sum", 270570, 2, 0, true);
        pmCounters[8427] = new CounterProperties("pmRadioUeRepCqiSubband9Sum", 270571, 2, 0, true);
        pmCounters[8428] = new CounterProperties("pmRadioUeRepCqiSubband10Sum", 270572, 2, 0, true);
        pmCounters[8429] = new CounterProperties("pmRadioUeRepCqiSubband11Sum", 270573, 2, 0, true);
        pmCounters[8430] = new CounterProperties("pmRadioUeRepCqiSubband12Sum", 270574, 2, 0, true);
        pmCounters[8431] = new CounterProperties("pmRadioUeRepCqi2Subband0Sum", 270575, 2, 0, true);
        pmCounters[8432] = new CounterProperties("pmRadioUeRepCqi2Subband1Sum", 270576, 2, 0, true);
        pmCounters[8433] = new CounterProperties("pmRadioUeRepCqi2Subband2Sum", 270577, 2, 0, true);
        pmCounters[8434] = new CounterProperties("pmRadioUeRepCqi2Subband3Sum", 270578, 2, 0, true);
        pmCounters[8435] = new CounterProperties("pmRadioUeRepCqi2Subband4Sum", 270579, 2, 0, true);
        pmCounters[8436] = new CounterProperties("pmRadioUeRepCqi2Subband5Sum", 270580, 2, 0, true);
        pmCounters[8437] = new CounterProperties("pmRadioUeRepCqi2Subband6Sum", 270581, 2, 0, true);
        pmCounters[8438] = new CounterProperties("pmRadioUeRepCqi2Subband7Sum", 270582, 2, 0, true);
        pmCounters[8439] = new CounterProperties("pmRadioUeRepCqi2Subband8Sum", 270583, 2, 0, true);
        pmCounters[8440] = new CounterProperties("pmRadioUeRepCqi2Subband9Sum", 270584, 2, 0, true);
        pmCounters[8441] = new CounterProperties("pmRadioUeRepCqi2Subband10Sum", 270585, 2, 0, true);
        pmCounters[8442] = new CounterProperties("pmRadioUeRepCqi2Subband11Sum", 270586, 2, 0, true);
        pmCounters[8443] = new CounterProperties("pmRadioUeRepCqi2Subband12Sum", 270587, 2, 0, true);
        pmCounters[8444] = new CounterProperties("pmRadioUeRepCqiSubbandSamp", 270588, 2, 0, true);
        pmCounters[8445] = new CounterProperties("pmRadioUeRepCqi2SubbandSamp", 270589, 2, 0, true);
        pmCounters[8446] = new CounterProperties("pmRaUnassignedCfraFalse", 270590, 1, 0, true);
        pmCounters[8447] = new CounterProperties("pmRaUnassignedCfraSum", 270591, 1, 0, true);
        pmCounters[8448] = new CounterProperties("pmRateShapeTimeUl", 270592, 2, 0, true);
        pmCounters[8449] = new CounterProperties("pmErabRelMmeActEutra", 270593, 1, 0, true);
        pmCounters[8450] = new CounterProperties("pmErabRelMmeActUnspecified", 270594, 1, 0, true);
        pmCounters[8451] = new CounterProperties("pmErabRelMmeActUserInactivity", 270595, 1, 0, true);
        // The UL header Qci groups mirror the DL ones near the top of the table. They are also 256
        // slots each, at 8452 and 8708.
        pmCounters[8452] = new CounterProperties("pmPdcpVolUlHdrQci", 270596, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+8453] = new CounterProperties("pmPdcpVolUlHdrQciSub" + (i+1), 270597 + i, 8, 0, true); } // pmPdcpVolUlHdrQciSub1 to pmPdcpVolUlHdrQciSub255
        pmCounters[8708] = new CounterProperties("pmPdcpVolUlCmpHdrQci", 270852, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+8709] = new CounterProperties("pmPdcpVolUlCmpHdrQciSub" + (i+1), 270853 + i, 8, 0, true); } // pmPdcpVolUlCmpHdrQciSub1 to pmPdcpVolUlCmpHdrQciSub255
        pmCounters[8964] = new CounterProperties("pmRohcEstabFailCid", 271108, 2, 0, true);
        pmCounters[8965] = new CounterProperties("pmRohcEstabFailLic", 271109, 2, 0, true);
        pmCounters[8966] = new CounterProperties("pmRohcEstabFailUeCap", 271110, 2, 0, true);
        pmCounters[8967] = new CounterProperties("pmUeCtxtRelAbnormalEnbLic", 271111, 1, 0, true);
        pmCounters[8968] = new CounterProperties("pmErabRelAbnormalEnbLic", 271112, 1, 0, true);
        pmCounters[8969] = new CounterProperties("pmUeCtxtRelCsfbTdScdma", 271113, 1, 0, true);
        pmCounters[8970] = new CounterProperties("pmUeCtxtRelCsfbTdScdmaEm", 271114, 1, 0, true);
        pmCounters[8971] = new CounterProperties("pmLbSubRatioSum", 271115, 2, 0, true);
        pmCounters[8972] = new CounterProperties("pmLbSubRatioSamp", 271116, 3, 0, true);
        // This 256-slot group ends at 9228, and the scalar run restarts at 9229.
        pmCounters[8973] = new CounterProperties("pmErabLevRopStartQci", 271117, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+8974] = new CounterProperties("pmErabLevRopStartQciSub" + (i+1), 271118 + i, 8, 0, true); } // pmErabLevRopStartQciSub1 to pmErabLevRopStartQciSub255
        pmCounters[9229] = new CounterProperties("pmRrcConnEstabSuccMod", 271373, 1, 0, true);
        pmCounters[9230] = new CounterProperties("pmRrcConnEstabSuccMos", 271374, 1, 0, true);
        pmCounters[9231] = new CounterProperties("pmRrcConnEstabSuccMta", 271375, 1, 0, true);
        pmCounters[9232] = new CounterProperties("pmRrcConnEstabAttReattEm", 271376, 1, 0, true);
        pmCounters[9233] = new CounterProperties("pmRrcConnEstabAttReattHpa", 271377, 1, 0, true);
        pmCounters[9234] = new CounterProperties("pmRrcConnEstabAttReattMod", 271378, 1, 0, true);
        pmCounters[9235] = new CounterProperties("pmRrcConnEstabAttReattMos", 271379, 1, 0, true);
        pmCounters[9236] = new CounterProperties("pmRrcConnEstabAttReattMta", 271380, 1, 0, true);
        pmCounters[9237] = new CounterProperties("pmSessionTimeDrbQci", 271381, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+9238] = new CounterProperties("pmSessionTimeDrbQciSub" + (i+1), 271382 + i, 8, 0, true); } // pmSessionTimeDrbQciSub1 to pmSessionTimeDrbQciSub255
        pmCounters[9493] = new CounterProperties("pmActiveUeDrbSamp", 271637, 2, 0, true);
        pmCounters[9494] = new CounterProperties("pmActiveUeDlSumQci", 271638, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+9495] = new CounterProperties("pmActiveUeDlSumQciSub" + (i+1), 271639 + i, 8, 0, true); } // pmActiveUeDlSumQciSub1 to pmActiveUeDlSumQciSub255
        pmCounters[9750] = new CounterProperties("pmActiveDrbDlSumQci", 271894, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+9751] = new CounterProperties("pmActiveDrbDlSumQciSub" + (i+1), 271895 + i, 8, 0, true); } // pmActiveDrbDlSumQciSub1 to pmActiveDrbDlSumQciSub255
        // Count 4 gives 3 subs in 10007 to 10009. A 256-slot Qci group follows immediately at
        // 10010.
        pmCounters[10006] = new CounterProperties("pmActiveUeUlSumLcg", 272150, 5, 4, true);
        for (int i=0; i<3; i++) { pmCounters[i+10007] = new CounterProperties("pmActiveUeUlSumLcgSub" + (i+1), 272151 + i, 5, 0, true); } // pmActiveUeUlSumLcgSub1 to pmActiveUeUlSumLcgSub3
        pmCounters[10010] = new CounterProperties("pmPdcpPktReceivedUlQci", 272154, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+10011] = new CounterProperties("pmPdcpPktReceivedUlQciSub" + (i+1), 272155 + i, 8, 0, true); } // pmPdcpPktReceivedUlQciSub1 to pmPdcpPktReceivedUlQciSub255
        pmCounters[10266] = new CounterProperties("pmPdcpPktLostUlQci", 272410, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+10267] = new CounterProperties("pmPdcpPktLostUlQciSub" + (i+1), 272411 + i, 8, 0, true); } // pmPdcpPktLostUlQciSub1 to pmPdcpPktLostUlQciSub255
        // Nine consecutive 256-slot Qci groups run from here to 12569: 10522, 10778, ... 12314.
        // The parent indexes step by 256 and the ids by the same amount.
        pmCounters[10522] = new CounterProperties("pmErabQciLevSum", 272666, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+10523] = new CounterProperties("pmErabQciLevSumSub" + (i+1), 272667 + i, 8, 0, true); } // pmErabQciLevSumSub1 to pmErabQciLevSumSub255
        pmCounters[10778] = new CounterProperties("pmErabQciMax", 272922, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+10779] = new CounterProperties("pmErabQciMaxSub" + (i+1), 272923 + i, 8, 0, true); } // pmErabQciMaxSub1 to pmErabQciMaxSub255
        pmCounters[11034] = new CounterProperties("pmErabRelNormalEnbActQci", 273178, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+11035] = new CounterProperties("pmErabRelNormalEnbActQciSub" + (i+1), 273179 + i, 8, 0, true); } // pmErabRelNormalEnbActQciSub1 to pmErabRelNormalEnbActQciSub255
        pmCounters[11290] = new CounterProperties("pmErabRelAbnormalEnbActQci", 273434, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+11291] = new CounterProperties("pmErabRelAbnormalEnbActQciSub" + (i+1), 273435 + i, 8, 0, true); } // pmErabRelAbnormalEnbActQciSub1 to pmErabRelAbnormalEnbActQciSub255
        pmCounters[11546] = new CounterProperties("pmErabRelMmeActQci", 273690, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+11547] = new CounterProperties("pmErabRelMmeActQciSub" + (i+1), 273691 + i, 8, 0, true); } // pmErabRelMmeActQciSub1 to pmErabRelMmeActQciSub255
        pmCounters[11802] = new CounterProperties("pmErabRelNormalEnbQci", 273946, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+11803] = new CounterProperties("pmErabRelNormalEnbQciSub" + (i+1), 273947 + i, 8, 0, true); } // pmErabRelNormalEnbQciSub1 to pmErabRelNormalEnbQciSub255
        pmCounters[12058] = new CounterProperties("pmErabRelAbnormalEnbQci", 274202, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+12059] = new CounterProperties("pmErabRelAbnormalEnbQciSub" + (i+1), 274203 + i, 8, 0, true); } // pmErabRelAbnormalEnbQciSub1 to pmErabRelAbnormalEnbQciSub255
        pmCounters[12314] = new CounterProperties("pmErabRelMmeQci", 274458, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+12315] = new CounterProperties("pmErabRelMmeQciSub" + (i+1), 274459 + i, 8, 0, true); } // pmErabRelMmeQciSub1 to pmErabRelMmeQciSub255
        pmCounters[12570] = new CounterProperties("pmS1SigConnEstabSuccEm", 274714, 1, 0, true);
        pmCounters[12571] = new CounterProperties("pmS1SigConnEstabSuccHpa", 274715, 1, 0, true);
        pmCounters[12572] = new CounterProperties("pmS1SigConnEstabSuccMod", 274716, 1, 0, true);
        pmCounters[12573] = new CounterProperties("pmS1SigConnEstabSuccMta", 274717, 1, 0, true);
        pmCounters[12574] = new CounterProperties("pmS1SigConnEstabSuccMos", 274718, 1, 0, true);
        pmCounters[12575] = new CounterProperties("pmS1SigConnEstabAttEm", 274719, 1, 0, true);
        pmCounters[12576] = new CounterProperties("pmS1SigConnEstabAttHpa", 274720, 1, 0, true);
        pmCounters[12577] = new CounterProperties("pmS1SigConnEstabAttMod", 274721, 1, 0, true);
        pmCounters[12578] = new CounterProperties("pmS1SigConnEstabAttMta", 274722, 1, 0, true);
        pmCounters[12579] = new CounterProperties("pmS1SigConnEstabAttMos", 274723, 1, 0, true);
        // The "Arp" groups take 16 slots each, but their third argument is not uniform. The
        // establishment groups here use 5, while the release "Arp" groups from 12644 use 8. The
        // third argument does not follow from the slot count.
        pmCounters[12580] = new CounterProperties("pmErabEstabAttInitArp", 274724, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12581] = new CounterProperties("pmErabEstabAttInitArpSub" + (i+1), 274725 + i, 5, 0, true); } // pmErabEstabAttInitArpSub1 to pmErabEstabAttInitArpSub15
        pmCounters[12596] = new CounterProperties("pmErabEstabSuccInitArp", 274740, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12597] = new CounterProperties("pmErabEstabSuccInitArpSub" + (i+1), 274741 + i, 5, 0, true); } // pmErabEstabSuccInitArpSub1 to pmErabEstabSuccInitArpSub15
        pmCounters[12612] = new CounterProperties("pmErabEstabAttAddedArp", 274756, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12613] = new CounterProperties("pmErabEstabAttAddedArpSub" + (i+1), 274757 + i, 5, 0, true); } // pmErabEstabAttAddedArpSub1 to pmErabEstabAttAddedArpSub15
        pmCounters[12628] = new CounterProperties("pmErabEstabSuccAddedArp", 274772, 5, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12629] = new CounterProperties("pmErabEstabSuccAddedArpSub" + (i+1), 274773 + i, 5, 0, true); } // pmErabEstabSuccAddedArpSub1 to pmErabEstabSuccAddedArpSub15
        // Release Arp groups: third argument 8, count 16, 15 subs each. They are placed 16 apart
        // at 12644, 12660, 12676 and 12692.
        pmCounters[12644] = new CounterProperties("pmErabRelNormalEnbActArp", 274788, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12645] = new CounterProperties("pmErabRelNormalEnbActArpSub" + (i+1), 274789 + i, 8, 0, true); } // pmErabRelNormalEnbActArpSub1 to pmErabRelNormalEnbActArpSub15
        pmCounters[12660] = new CounterProperties("pmErabRelAbnormalEnbArp", 274804, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12661] = new CounterProperties("pmErabRelAbnormalEnbArpSub" + (i+1), 274805 + i, 8, 0, true); } // pmErabRelAbnormalEnbArpSub1 to pmErabRelAbnormalEnbArpSub15
        pmCounters[12676] = new CounterProperties("pmErabRelAbnormalEnbActArp", 274820, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12677] = new CounterProperties("pmErabRelAbnormalEnbActArpSub" + (i+1), 274821 + i, 8, 0, true); } // pmErabRelAbnormalEnbActArpSub1 to pmErabRelAbnormalEnbActArpSub15
        pmCounters[12692] = new CounterProperties("pmErabRelMmeArp", 274836, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12693] = new CounterProperties("pmErabRelMmeArpSub" + (i+1), 274837 + i, 8, 0, true); } // pmErabRelMmeArpSub1 to pmErabRelMmeArpSub15
        pmCounters[12708] = new CounterProperties("pmErabRelAbnormalMmeAct", 274852, 1, 0, true);
        // A 256-slot Qci group (12709 to 12964) is followed by a 16-slot Arp group starting at
        // 12965.
        pmCounters[12709] = new CounterProperties("pmErabRelAbnormalMmeActQci", 274853, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+12710] = new CounterProperties("pmErabRelAbnormalMmeActQciSub" + (i+1), 274854 + i, 8, 0, true); } // pmErabRelAbnormalMmeActQciSub1 to pmErabRelAbnormalMmeActQciSub255
        pmCounters[12965] = new CounterProperties("pmErabRelAbnormalMmeActArp", 275109, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+12966] = new CounterProperties("pmErabRelAbnormalMmeActArpSub" + (i+1), 275110 + i, 8, 0, true); } // pmErabRelAbnormalMmeActArpSub1 to pmErabRelAbnormalMmeActArpSub15
        pmCounters[12981] = new CounterProperties("pmUeCtxtRelAbnormalMmeAct", 275125, 1, 0, true);
        pmCounters[12982] = new CounterProperties("pmServiceTimeDrb", 275126, 2, 0, true);
        pmCounters[12983] = new CounterProperties("pmServiceTimeDrbQci", 275127, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+12984] = new CounterProperties("pmServiceTimeDrbQciSub" + (i+1), 275128 + i, 8, 0, true); } // pmServiceTimeDrbQciSub1 to pmServiceTimeDrbQciSub255
        pmCounters[13239] = new CounterProperties("pmServiceTimeUe", 275383, 2, 0, true);
        pmCounters[13240] = new CounterProperties("pmPucchSr", 275384, 2, 0, true);
        pmCounters[13241] = new CounterProperties("pmPucchSrMax", 275385, 1, 0, true);
        pmCounters[13242] = new CounterProperties("pmRaSuccSrInSync", 275386, 2, 0, true);
        pmCounters[13243] = new CounterProperties("pmRaSuccSrOutOfSync", 275387, 2, 0, true);
        pmCounters[13244] = new CounterProperties("pmPdcchResyncAtt", 275388, 2, 0, true);
        pmCounters[13245] = new CounterProperties("pmPdcchResyncSucc", 275389, 2, 0, true);
        pmCounters[13246] = new CounterProperties("pmPucchFailSr", 275390, 2, 0, true);
        pmCounters[13247] = new CounterProperties("pmRrcConnEstabFailHighLoad", 275391, 1, 0, true);
        pmCounters[13248] = new CounterProperties("pmRrcConnEstabFailOverload", 275392, 1, 0, true);
        pmCounters[13249] = new CounterProperties("pmHoPrepRejInHighLoad", 275393, 1, 0, true);
        pmCounters[13250] = new CounterProperties("pmHoPrepRejInOverload", 275394, 1, 0, true);
        pmCounters[13251] = new CounterProperties("pmRrcConnEstabFailBearerAdmissionRej", 275395, 1, 0, true);
        pmCounters[13252] = new CounterProperties("pmHoPrepRejInBearerAdmissionRej", 275396, 1, 0, true);
        // The two handover Qci groups fill 13253 to 13764, and the scalars resume at 13765.
        pmCounters[13253] = new CounterProperties("pmHoExeOutSuccQci", 275397, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+13254] = new CounterProperties("pmHoExeOutSuccQciSub" + (i+1), 275398 + i, 8, 0, true); } // pmHoExeOutSuccQciSub1 to pmHoExeOutSuccQciSub255
        pmCounters[13509] = new CounterProperties("pmHoExeOutAttQci", 275653, 8, 256, true);
        for (int i=0; i<255; i++) { pmCounters[i+13510] = new CounterProperties("pmHoExeOutAttQciSub" + (i+1), 275654 + i, 8, 0, true); } // pmHoExeOutAttQciSub1 to pmHoExeOutAttQciSub255
        pmCounters[13765] = new CounterProperties("pmPrbAvailDlMbms", 275909, 2, 0, true);
        pmCounters[13766] = new CounterProperties("pmPrbUsedDlMbms", 275910, 2, 0, true);
        pmCounters[13767] = new CounterProperties("pmRrcConnReestFailLicMtReest", 275911, 1, 0, true);
        pmCounters[13768] = new CounterProperties("pmRrcConnReestAttHo", 275912, 1, 0, true);
        pmCounters[13769] = new CounterProperties("pmRrcConnReestSuccHo", 275913, 1, 0, true);
        pmCounters[13770] = new CounterProperties("pmCriticalBorderEvalReport", 275914, 1, 0, true);
        pmCounters[13771] = new CounterProperties("pmBadCovSearchEvalReport", 275915, 1, 0, true);
        // Count 6 gives 5 subs. The UL group takes 13772 to 13777 and the DL group takes 13778 to
        // 13783.
        pmCounters[13772] = new CounterProperties("pmActiveUeUlSectorCarrierDistr", 275916, 5, 6, true);
        for (int i=0; i<5; i++) { pmCounters[i+13773] = new CounterProperties("pmActiveUeUlSectorCarrierDistrSub" + (i+1), 275917 + i, 5, 0, true); } // pmActiveUeUlSectorCarrierDistrSub1 to pmActiveUeUlSectorCarrierDistrSub5
        pmCounters[13778] = new CounterProperties("pmActiveUeDlSectorCarrierDistr", 275922, 5, 6, true);
        for (int i=0; i<5; i++) { pmCounters[i+13779] = new CounterProperties("pmActiveUeDlSectorCarrierDistrSub" + (i+1), 275923 + i, 5, 0, true); } // pmActiveUeDlSectorCarrierDistrSub1 to pmActiveUeDlSectorCarrierDistrSub5
        // This 16-slot Arp group, with third argument 8 like the other release Arp groups, fills
        // 13784 to 13799.
        pmCounters[13784] = new CounterProperties("pmErabRelNormalEnbArp", 275928, 8, 16, true);
        for (int i=0; i<15; i++) { pmCounters[i+13785] = new CounterProperties("pmErabRelNormalEnbArpSub" + (i+1), 275929 + i, 8, 0, true); } // pmErabRelNormalEnbArpSub1 to pmErabRelNormalEnbArpSub15
        pmCounters[13800] = new CounterProperties("pmUeCtxtRelNormalEnbTuneOut", 275944, 1, 0, true);
        pmCounters[13801] = new CounterProperties("pmUeCtxtRelAbnormalEnbTuneOut", 275945, 1, 0, true);
        pmCounters[13802] = new CounterProperties("pmRrcConnTuneOutLevSum", 275946, 2, 0, true);
        pmCounters[13803] = new CounterProperties("pmRrcConnTuneOutLevSamp", 275947, 3, 0, true);
        // Count 8 gives 7 subs in 13805 to 13811, with the next scalar at 13812.
        pmCounters[13804] = new CounterProperties("pmCompUlDeltaSinrPuschDistr", 275948, 5, 8, true);
        for (int i=0; i<7; i++) { pmCounters[i+13805] = new CounterProperties("pmCompUlDeltaSinrPuschDistrSub" + (i+1), 275949 + i, 5, 0, true); } // pmCompUlDeltaSinrPuschDistrSub1 to pmCompUlDeltaSinrPuschDistrSub7
        pmCounters[13812] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRtt", 275956, 1, 0, true);
        pmCounters[13813] = new CounterProperties("pmUeCtxtRelCsfbCdma1xRttEm", 275957, 1, 0, true);
        pmCounters[13814] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRtt", 275958, 1, 0, true);
        pmCounters[13815] = new CounterProperties("pmUeCtxtRelCsfbMeasTO1xRttEm", 275959, 1, 0, true);
        pmCounters[13816] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRtt", 275960, 1, 0, true);
        pmCounters[13817] = new CounterProperties("pmUeCtxtRelCsfbHoPrepFail1xRttEm", 275961, 1, 0, true);
        pmCounters[13818] = new CounterProperties("pmRrcConnEstabSuccGummeiNative", 275962, 1, 0, true);
        pmCounters[13819] = new CounterProperties("pmRrcConnEstabSuccDta", 275963, 1, 0, true);
        pmCounters[13820] = new CounterProperties("pmRrcConnEstabAttDta", 275964, 1, 0, true);
        pmCounters[13821] = new CounterProperties("pmRrcConnEstabAttReattDta", 275965, 1, 0, true);
        // This is the last slot, 13822 = array length - 1, and its id 275966 is 262144 + 13822.
        // Appending here requires raising the array size in step.
        pmCounters[13822] = new CounterProperties("pmS1SigConnEstabSuccDta", 275966, 1, 0, true);

        // Each call builds a fresh array of newly constructed entries. Every index from 0 to 13822
        // is assigned above, so no slot is null.
        return pmCounters;
    }
}
