package se.elnolia.lte.rbs.omf.pmstatistic;

/*
 * Private static factory methods that each build one array of CounterProperties
 * describing a group of performance measurement counters (uplink interference,
 * external GERAN and UTRAN cell, MP processing resources, and fake test counters).
 */
public class OmfPmCounters {

    /**
     * Builds the 102 entries of the uplink interference group: pmRadioRecInterferencePwrBrPrb1 to
     * Prb100, then two pmZtemporary entries. Ids run without gaps from 1572864 (24 * 65536) to
     * 1572965. Entry i, counting from 0, has id 1572864 + i; for example Prb100 is entry 99 and
     * gets 1572963, and pmZtemporary105 is entry 101 and gets 1572965.
     */
    private static CounterProperties[] setPmUlInterferenceReportCounters() {
        // Every entry here passes 2 as the third argument, 0 as the fourth and true as the fifth;
        // only the name and id vary. Ids are written as literals, not taken from position, so an
        // inserted or removed entry needs the following ids edited by hand to keep the run without
        // gaps. The "//102 counters" note below must be kept in step with the real length.
        final CounterProperties[] pmUlInterferenceReportCounters = {
                new CounterProperties("pmRadioRecInterferencePwrBrPrb1",     1572864, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb2",     1572865, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb3",     1572866, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb4",     1572867, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb5",     1572868, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb6",     1572869, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb7",     1572870, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb8",     1572871, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb9",     1572872, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb10",     1572873, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb11",     1572874, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb12",     1572875, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb13",     1572876, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb14",     1572877, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb15",     1572878, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb16",     1572879, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb17",     1572880, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb18",     1572881, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb19",     1572882, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb20",     1572883, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb21",     1572884, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb22",     1572885, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb23",     1572886, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb24",     1572887, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb25",     1572888, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb26",     1572889, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb27",     1572890, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb28",     1572891, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb29",     1572892, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb30",     1572893, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb31",     1572894, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb32",     1572895, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb33",     1572896, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb34",     1572897, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb35",     1572898, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb36",     1572899, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb37",     1572900, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb38",     1572901, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb39",     1572902, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb40",     1572903, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb41",     1572904, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb42",     1572905, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb43",     1572906, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb44",     1572907, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb45",     1572908, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb46",     1572909, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb47",     1572910, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb48",     1572911, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb49",     1572912, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb50",     1572913, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb51",     1572914, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb52",     1572915, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb53",     1572916, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb54",     1572917, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb55",     1572918, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb56",     1572919, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb57",     1572920, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb58",     1572921, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb59",     1572922, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb60",     1572923, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb61",     1572924, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb62",     1572925, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb63",     1572926, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb64",     1572927, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb65",     1572928, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb66",     1572929, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb67",     1572930, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb68",     1572931, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb69",     1572932, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb70",     1572933, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb71",     1572934, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb72",     1572935, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb73",     1572936, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb74",     1572937, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb75",     1572938, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb76",     1572939, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb77",     1572940, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb78",     1572941, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb79",     1572942, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb80",     1572943, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb81",     1572944, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb82",     1572945, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb83",     1572946, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb84",     1572947, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb85",     1572948, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb86",     1572949, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb87",     1572950, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb88",     1572951, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb89",     1572952, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb90",     1572953, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb91",     1572954, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb92",     1572955, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb93",     1572956, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb94",     1572957, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb95",     1572958, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb96",     1572959, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb97",     1572960, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb98",     1572961, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb99",     1572962, 2, 0, true),
                new CounterProperties("pmRadioRecInterferencePwrBrPrb100",     1572963, 2, 0, true),
                new CounterProperties("pmZtemporary104",     1572964, 2, 0, true),
                new CounterProperties("pmZtemporary105",     1572965, 2, 0, true)
        }; //102 counters
        // The array literal and every CounterProperties in it are created anew on each call, so a
        // caller that changes the returned array does not affect later calls.
        return pmUlInterferenceReportCounters;
    }

    /**
     * Ten entries with ids 1638400 (25 * 65536) to 1638409, in array order. The eight pmRim
     * entries pass 1 as the third argument and the two pmZtemporary entries pass 2; all pass 0 and
     * true.
     */
    private static CounterProperties[] setExternalGeranCellCounters() {
        // The same eight pmRim names appear in the UTRAN FDD group with other ids, so a name alone
        // does not tell the two groups apart; the id does. The comma after the last entry is
        // allowed in a Java array initializer and adds no element, so the length stays 10.
        final CounterProperties[] pmExternalGeranCellCounters = {
                new CounterProperties("pmRimAssocAtt", 1638400, 1, 0, true),
                new CounterProperties("pmRimAssocSucc", 1638401, 1, 0, true),
                new CounterProperties("pmRimUpdateReceived", 1638402, 1, 0, true),
                new CounterProperties("pmRimUpdateAckSent", 1638403, 1, 0, true),
                new CounterProperties("pmRimAssocTO", 1638404, 1, 0, true),
                new CounterProperties("pmRimAssocAttRetry", 1638405, 1, 0, true),
                new CounterProperties("pmRimAssocRemoved", 1638406, 1, 0, true),
                new CounterProperties("pmRimReportErr", 1638407, 1, 0, true),
                new CounterProperties("pmZtemporary98", 1638408, 2, 0, true),
                new CounterProperties("pmZtemporary99", 1638409, 2, 0, true), 
        };
        // A new array is built on each call, as in the other groups.
        return pmExternalGeranCellCounters;
    }

    /**
     * Matches the GERAN group position for position, with the base moved to 1703936 (26 * 65536).
     * For example, pmRimAssocAtt is 1703936 here against 1638400 there, and pmRimReportErr is base
     * + 7 in both. Only the two pmZtemporary names differ (100 and 101 here, 98 and 99 there).
     */
    private static CounterProperties[] setExternalUtranCellFDDCounters() {
        // The comma after the last entry adds no element; the length is 10 and the ids run from
        // 1703936 to 1703945.
        final CounterProperties[] externalUtranCellFDDCounters = {
                new CounterProperties("pmRimAssocAtt", 1703936, 1, 0, true),
                new CounterProperties("pmRimAssocSucc", 1703937, 1, 0, true),
                new CounterProperties("pmRimUpdateReceived", 1703938, 1, 0, true),
                new CounterProperties("pmRimUpdateAckSent", 1703939, 1, 0, true),
                new CounterProperties("pmRimAssocTO", 1703940, 1, 0, true),
                new CounterProperties("pmRimAssocAttRetry", 1703941, 1, 0, true),
                new CounterProperties("pmRimAssocRemoved", 1703942, 1, 0, true),
                new CounterProperties("pmRimReportErr", 1703943, 1, 0, true),
                new CounterProperties("pmZtemporary100", 1703944, 2, 0, true),
                new CounterProperties("pmZtemporary101", 1703945, 2, 0, true), 
        };
        return externalUtranCellFDDCounters;
    }

    /**
     * Four distribution counters, each a head entry followed directly by its Sub entries. The
     * head's fourth argument equals the head plus its Subs, and every Sub passes 0.
     * pmAdjustAccessMpLoadCtrlDistr passes 21 with Sub1 to Sub20, and each of the three pmDuIntens
     * heads passes 23 with Sub1 to Sub22. In total 21 + 3 * 23 = 90, which matches the ids 1769472
     * (27 * 65536) to 1769561.
     */
    private static CounterProperties[] setMpProcessingResourceCounters() {
        // Sub entries stay directly after their head, in Sub order, with ids continuing the run.
        // Adding a Sub means raising the head's fourth argument by one, and every later id moves
        // up by one to keep the run without gaps. All entries here pass 5 as the third argument.
        final CounterProperties[] mpProcessingResourceCounters = {
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistr", 1769472, 5, 21, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub1", 1769473, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub2", 1769474, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub3", 1769475, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub4", 1769476, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub5", 1769477, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub6", 1769478, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub7", 1769479, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub8", 1769480, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub9", 1769481, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub10", 1769482, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub11", 1769483, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub12", 1769484, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub13", 1769485, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub14", 1769486, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub15", 1769487, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub16", 1769488, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub17", 1769489, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub18", 1769490, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub19", 1769491, 5, 0, true),
                new CounterProperties("pmAdjustAccessMpLoadCtrlDistrSub20", 1769492, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistr", 1769493, 5, 23, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub1", 1769494, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub2", 1769495, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub3", 1769496, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub4", 1769497, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub5", 1769498, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub6", 1769499, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub7", 1769500, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub8", 1769501, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub9", 1769502, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub10", 1769503, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub11", 1769504, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub12", 1769505, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub13", 1769506, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub14", 1769507, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub15", 1769508, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub16", 1769509, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub17", 1769510, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub18", 1769511, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub19", 1769512, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub20", 1769513, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub21", 1769514, 5, 0, true),
                new CounterProperties("pmDuIntensHoRrcConnReqDistrSub22", 1769515, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistr", 1769516, 5, 23, true),
                new CounterProperties("pmDuIntensHoReqDistrSub1", 1769517, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub2", 1769518, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub3", 1769519, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub4", 1769520, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub5", 1769521, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub6", 1769522, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub7", 1769523, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub8", 1769524, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub9", 1769525, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub10", 1769526, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub11", 1769527, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub12", 1769528, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub13", 1769529, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub14", 1769530, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub15", 1769531, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub16", 1769532, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub17", 1769533, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub18", 1769534, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub19", 1769535, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub20", 1769536, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub21", 1769537, 5, 0, true),
                new CounterProperties("pmDuIntensHoReqDistrSub22", 1769538, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistr", 1769539, 5, 23, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub1", 1769540, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub2", 1769541, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub3", 1769542, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub4", 1769543, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub5", 1769544, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub6", 1769545, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub7", 1769546, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub8", 1769547, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub9", 1769548, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub10", 1769549, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub11", 1769550, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub12", 1769551, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub13", 1769552, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub14", 1769553, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub15", 1769554, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub16", 1769555, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub17", 1769556, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub18", 1769557, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub19", 1769558, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub20", 1769559, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub21", 1769560, 5, 0, true),
                new CounterProperties("pmDuIntensRrcConnReqDistrSub22", 1769561, 5, 0, true)
        }; // 90 counters
        // The "// 90 counters" note above counts heads and Subs together, not the four heads
        // alone.
        return mpProcessingResourceCounters;
    }

    //-------------------------------------------------------------------------
    //FAKE counters
    private static CounterProperties[] setFakeCounters() {
        // Fifty-one entries with ids 1835008 (28 * 65536) to 1835058, in array order. The
        // head-and-Sub rule holds here too. pmFakePdf passes 4 with Sub1 to Sub3, pmFakeEventToPdf
        // passes 3 with Sub1 and Sub2, and pmFakeEventToPdfBin passes 16 with Sub1 to Sub15. Each
        // Sub repeats its head's third argument (5 or 8) and passes 0 as the fourth. The third
        // argument does not follow from the name: pmFakeMax passes 1 while pmFakeMax2 and
        // pmFakeMax64 pass 7, so read the argument itself. pmFakeUnsupported is the only entry in
        // this class that passes false as the fifth argument. The comma after pmFakeUsingMcsParam
        // adds no element.
        final CounterProperties[] fakeCounters = {
                new CounterProperties("pmFakePeg", 1835008, 1, 0, true), // PEG counter
                new CounterProperties("pmFakePdf", 1835009, 5, 4, true), // PDF counter
                new CounterProperties("pmFakePdfSub1", 1835010, 5, 0, true),
                new CounterProperties("pmFakePdfSub2", 1835011, 5, 0, true),
                new CounterProperties("pmFakePdfSub3", 1835012, 5, 0, true),
                new CounterProperties("pmFakeAcc", 1835013, 2, 0, true), // ACCUMULATOR counter
                new CounterProperties("pmFakeScan", 1835014, 3, 0, true), // SCAN counter
                new CounterProperties("pmFakeSqr", 1835015, 4, 0, true), // SQR counter
                new CounterProperties("pmFakeAccBasedMax", 1835016, 7, 0, true), // ACCUM_MAX counter
                new CounterProperties("pmFakeMax", 1835017, 1, 0, true), // MAX counter
                new CounterProperties("pmFakeAcc2", 1835018, 2, 0, true), // ACCUMULATOR counter 2
                new CounterProperties("pmFakeScan2", 1835019, 3, 0, true), // SCAN counter 2
                new CounterProperties("pmFakeMax2", 1835020, 7, 0, true), // ACCUM_MAX counter 2
                new CounterProperties("pmFakeEventToPeg", 1835021, 1, 0, true), // EVENT TO PEG
                new CounterProperties("pmFakeEventTo64Peg", 1835022, 1, 0, true), // EVENT TO PEG 64
                new CounterProperties("pmFakeAcc64", 1835023, 2, 0, true), // ACCUMULATOR counter 64
                new CounterProperties("pmFakeScan64", 1835024, 3, 0, true), // SCAN counter 64
                new CounterProperties("pmFakeSqr64", 1835025, 4, 0, true), // SQR counter 64
                new CounterProperties("pmFakeMax64", 1835026, 7, 0, true), // ACCUM_MAX counter 64
                new CounterProperties("pmFakePeg64", 1835027, 1, 0, true), // PEG counter 64
                new CounterProperties("pmFakeUnsupported", 1835028, 1, 0, false), // UNSUPPORTED counter
                new CounterProperties("pmFakeEventToPegFilter", 1835029, 1, 0, true), // EVENT TO PEG
                new CounterProperties("pmFakeEvent1SumDef", 1835030, 2, 0, true), // ACCUMULATOR Event 1 def
                new CounterProperties("pmFakeEvent1SamplDef", 1835031, 3, 0, true), // SAMPLING Event 1 def
                new CounterProperties("pmFakeEvent1SqrDef", 1835032, 4, 0, true), // SQR counter Event 1 def
                new CounterProperties("pmFakeEvent2SumDef", 1835033, 2, 0, true), // ACCUMULATOR Event 2 def
                new CounterProperties("pmFakeEvent2SamplDef", 1835034, 3, 0, true), // SCAN counter Event 2 def
                new CounterProperties("pmFakeEventToPdf", 1835035, 5, 3, true), // PDF counter
                new CounterProperties("pmFakeEventToPdfSub1", 1835036, 5, 0, true),
                new CounterProperties("pmFakeEventToPdfSub2", 1835037, 5, 0, true),
                new CounterProperties("pmFakeArrayCount", 1835038, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeArraySum", 1835039, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeArrayNotSum", 1835040, 2, 0, true), // ACCUMULATOR_ARRAY counter
                new CounterProperties("pmFakeMin", 1835041, 1, 0, true), // MIN counter
                new CounterProperties("pmFakeEventToPdfBin", 1835042, 8, 16, true), // PDF_BIN counter
                new CounterProperties("pmFakeEventToPdfBinSub1", 1835043, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub2", 1835044, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub3", 1835045, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub4", 1835046, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub5", 1835047, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub6", 1835048, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub7", 1835049, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub8", 1835050, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub9", 1835051, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub10", 1835052, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub11", 1835053, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub12", 1835054, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub13", 1835055, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub14", 1835056, 8, 0, true),
                new CounterProperties("pmFakeEventToPdfBinSub15", 1835057, 8, 0, true),
                new CounterProperties("pmFakeUsingMcsParam", 1835058, 1, 0, true),
        };
        // A new array with new CounterProperties objects is returned on each call.
        return fakeCounters;
    }


}
