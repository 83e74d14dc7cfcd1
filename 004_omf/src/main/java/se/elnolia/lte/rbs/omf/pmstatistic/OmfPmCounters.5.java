package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Builds the arrays of counter definitions for several performance-measurement groups,
 * such as baseband capacity, processor load, connected users, handover relations and
 * MBMS services.
 */
public class OmfPmCounters {

    /**
     * Slot 0 is the license counter, slot 1 the pmZtemporary40 parent and slots 2 to 20 its
     * sub-counters. Each id is the group base 458752 (7 × 65536) plus the array slot, so ids run
     * from 458752 to 458772.
     */
    private static CounterProperties[] setDlBasebandCapacityCounters() {
        // The length is 21: one license counter, one parent and 19 subs. A slot that is not
        // assigned below stays null.
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties(
                "pmLicDlCapLicense",
                458752,
                6, 0, true,
                "licenseCapacityDlBbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlBasebandCapacity=1");
        // The fourth argument, 20, is one more than the 19 sub-counters that follow. Every parent
        // in this class keeps that pairing: 11 with 10 subs and 24 with 23 subs.
        properties[1] = new CounterProperties("pmZtemporary40", 458753, 5, 20,
                true);
        // Sub names count from 1 while index counts from 0. Index 0 gives pmZtemporary40Sub1 with
        // id 458754, and index 18 gives Sub19 with id 458772.
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary40Sub"
                    + (index + 1), 458754 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout as the downlink baseband group, with base 524288 (8 × 65536). Ids
     * therefore run from 524288 to 524308.
     */
    private static CounterProperties[] setUlBasebandCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties(
                "pmLicUlCapLicense",
                524288,
                6, 0, true,
                "licenseCapacityUlBbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlBasebandCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary41", 524289, 5, 20,
                true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary41Sub"
                    + (index + 1), 524290 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout again, with base 589824 (9 × 65536). Ids run from 589824 to 589844.
     */
    private static CounterProperties[] setUlPrbCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties("pmLicUlPrbCapLicense",
                589824,
                6, 0, true,
                "licenseCapacityUlPrbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlPrbCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary43", 589825, 5, 20,
                true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary43Sub"
                    + (index + 1), 589826 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * This has the same layout again, with base 655360 (10 × 65536). Ids run from 655360 to
     * 655380.
     */
    private static CounterProperties[] setDlPrbCapacityCounters() {
        CounterProperties[] properties = new CounterProperties[21];
        properties[0] = new CounterProperties("pmLicDlPrbCapLicense",
                655360,
                6, 0, true,
                "licenseCapacityDlPrbCapacity",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlPrbCapacity=1");
        properties[1] = new CounterProperties("pmZtemporary42",
                655361,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmZtemporary42Sub"
                    + (index + 1), 655362 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * There are three blocks, each a parent with ten subs, at slots 0, 11 and 22. With base 720896
     * (11 × 65536), each id is the base plus the slot, so the parent at slot 11 gets 720907.
     */
    private static CounterProperties[] setProcessorLoadCounters() {
        // 33 = 3 blocks × (1 parent + 10 subs).
        CounterProperties[] properties = new CounterProperties[33];
        properties[0] = new CounterProperties("pmProcessorLoadDistr",
                720896,
                5, 11, true);
        for (int index = 0; index < 10; index++) {
            properties[1 + index] = new CounterProperties("pmProcessorLoadDistrSub"
                    + (index + 1), 720897 + index, 5, 0, true);
        }
        properties[11] = new CounterProperties("pmZtemporary46", 720907, 5, 11,
                true);
        for (int index = 0; index < 10; index++) {
            properties[12 + index] = new CounterProperties("pmZtemporary46Sub"
                    + (index + 1), 720908 + index, 5, 0, true);
        }
        properties[22] = new CounterProperties("pmProcessorLoadLcDistr",
                720918,
                5, 11, true);
        for (int index = 0; index < 10; index++) {
            properties[23 + index] = new CounterProperties("pmProcessorLoadLcDistrSub"
                    + (index + 1), 720919 + index, 5, 0, true);
        }
        return properties;
    }

    /**
     * Slots 0 to 23 hold the distribution parent and its 23 subs, and slots 24 to 27 hold four
     * single counters. Slots 28 to 51 hold pmZtemporary39 and its 23 subs, and slots 52 to 54 hold
     * three more single counters. The base is 786432 (12 × 65536), and each id is the base plus
     * the slot.
     */
    private static CounterProperties[] setCapacityConnectedUsersCounters() {
        // 55 = 24 + 4 + 24 + 3.
        CounterProperties[] properties = new CounterProperties[55];
        properties[0] = new CounterProperties("pmLicConnectedUsersDistr",
                786432,
                5, 24, true);
        for (int index = 0; index < 23; index++) {
            properties[1 + index] = new CounterProperties("pmLicConnectedUsersDistrSub"
                    + (index + 1), 786433 + index, 5, 0, true);
        }
        properties[24] = new CounterProperties("pmLicConnectedUsersLicense",
                786456,
                6, 0, true,
                "licenseCapacityConnectedUsers",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[25] = new CounterProperties("pmLicConnectedUsersTimeCong",
                786457,
                1, 0, true);
        // The string between the configuration name and the object path names the distribution
        // counter built at slot 0. Keep the two names in step if either one changes.
        properties[26] = new CounterProperties("pmLicConnectedUsersActual",
                786458,
                6, 0, true,
                "licConnectedUsersPercentileConf", "pmLicConnectedUsersDistr",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[27] = new CounterProperties("pmZtemporary38",
                786459,
                6, 0, true, "",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        properties[28] = new CounterProperties("pmZtemporary39",
                786460,
                5, 24, true);
        for (int index = 0; index < 23; index++) {
            properties[29 + index] = new CounterProperties("pmZtemporary39Sub"
                    + (index + 1), 786461 + index, 5, 0, true);
        }
        // The subs end at slot 51 with id 786483, so ids pick up again at 786484 for slot 52.
        properties[52] = new CounterProperties("pmLicConnectedUsersLevSum",
                786484,
                2, 0, true);
        properties[53] = new CounterProperties("pmLicConnectedUsersLevSamp",
                786485,
                3, 0, true);
        properties[54] = new CounterProperties("pmLicConnectedUsersMax",
                786486,
                6, 0, true, "",
                "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        return properties;
    }

    /**
     * This group holds 40 single counters with ids 851968 (13 × 65536) to 852007. The id follows
     * the slot, so inserting an entry in the middle shifts the id of every later entry.
     */
    private static CounterProperties[] setUtranCellRelationCounters() {
        CounterProperties[] properties = new CounterProperties[40];
        properties[0] = new CounterProperties("pmHoExeAttWcdma",
                851968,
                1, 0, true);
        properties[1] = new CounterProperties("pmHoExeSuccWcdma",
                851969,
                1, 0, true);
        properties[2] = new CounterProperties("pmHoPrepAttWcdma",
                851970,
                1, 0, true);
        properties[3] = new CounterProperties("pmHoPrepSuccWcdma",
                851971,
                1, 0, true);
        properties[4] = new CounterProperties("pmZtemporary37",
                851972,
                2, 0, true);
        properties[5] = new CounterProperties("pmHoExeAttTdScdma",
                851973,
                1, 0, true);
        properties[6] = new CounterProperties("pmHoExeSuccTdScdma",
                851974,
                1, 0, true);
        properties[7] = new CounterProperties("pmHoPrepAttTdScdma",
                851975,
                1, 0, true);
        properties[8] = new CounterProperties("pmHoPrepSuccTdScdma",
                851976,
                1, 0, true);
        properties[9] = new CounterProperties("pmHoPrepAttWcdmaSrvcc",
                851977,
                1, 0, true);
        properties[10] = new CounterProperties("pmHoPrepSuccWcdmaSrvcc",
                851978,
                1, 0, true);
        properties[11] = new CounterProperties("pmHoExeAttLb",
                851979,
                1, 0, true);
        properties[12] = new CounterProperties("pmHoExeSuccLb",
                851980,
                1, 0, true);
        properties[13] = new CounterProperties("pmHoPrepAttLb",
                851981,
                1, 0, true);
        properties[14] = new CounterProperties("pmHoPrepAttSrvccLb",
                851982,
                1, 0, true);
        properties[15] = new CounterProperties("pmHoPrepSuccLb",
                851983,
                1, 0, true);
        properties[16] = new CounterProperties("pmHoPrepSuccSrvccLb",
                851984,
                1, 0, true);
        properties[17] = new CounterProperties("pmLbQualifiedUe",
                851985,
                1, 0, true);
        properties[18] = new CounterProperties("pmHoPrepAttSrvcc",
                851986,
                1, 0, true);
        properties[19] = new CounterProperties("pmHoPrepSuccSrvcc",
                851987,
                1, 0, true);
        properties[20] = new CounterProperties("pmHoPrepAtt",
                851988,
                1, 0, true);
        properties[21] = new CounterProperties("pmHoExeAtt",
                851989,
                1, 0, true);
        properties[22] = new CounterProperties("pmHoPrepSucc",
                851990,
                1, 0, true);
        properties[23] = new CounterProperties("pmHoExeSucc",
                851991,
                1, 0, true);
        properties[24] = new CounterProperties("pmHoPrepAttCsfb",
                851992,
                1, 0, true);
        properties[25] = new CounterProperties("pmHoPrepSuccCsfb",
                851993,
                1, 0, true);
        properties[26] = new CounterProperties("pmHoExeAttCsfb",
                851994,
                1, 0, true);
        properties[27] = new CounterProperties("pmHoExeSuccCsfb",
                851995,
                1, 0, true);
        properties[28] = new CounterProperties("pmHoPrepAttCsfbEm",
                851996,
                1, 0, true);
        properties[29] = new CounterProperties("pmHoPrepSuccCsfbEm",
                851997,
                1, 0, true);
        properties[30] = new CounterProperties("pmHoExeAttCsfbEm",
                851998,
                1, 0, true);
        properties[31] = new CounterProperties("pmHoExeSuccCsfbEm",
                851999,
                1, 0, true);
        properties[32] = new CounterProperties("pmHoExeAttSrvcc",
                852000,
                1, 0, true);
        properties[33] = new CounterProperties("pmHoExeSuccSrvcc",
                852001,
                1, 0, true);
        properties[34] = new CounterProperties("pmHoPrepCancelSrvcc",
                852002,
                1, 0, true);
        properties[35] = new CounterProperties("pmHoPrepCancelSrvccReest",
                852003,
                1, 0, true);
        properties[36] = new CounterProperties("pmHoExeCancelSrvcc",
                852004,
                1, 0, true);
        properties[37] = new CounterProperties("pmHoPrepAttSrvccExtIat",
                852005,
                1, 0, true);
        properties[38] = new CounterProperties("pmHoExeAttSrvccLb",
                852006,
                1, 0, true);
        properties[39] = new CounterProperties("pmHoExeSuccSrvccLb",
                852007,
                1, 0, true);
        return properties;
    }

    /**
     * There are four license blocks of 21 slots each, at slots 0, 21, 42 and 63. Each block is an
     * Actual counter followed by its distribution parent and 19 subs. Slots 84 to 93 hold single
     * counters, and slots 94 to 133 hold two more parents with 19 subs each. Slots 134 to 142 hold
     * single counters. The base is 917504 (14 × 65536).
     */
    private static CounterProperties[] setBbProcessingResourceCounters() {
        // 143 = 4 × 21 + 10 + 2 × 20 + 9.
        CounterProperties[] properties = new CounterProperties[143];
        // The second-to-last string names the distribution counter built in the next slot. The
        // same holds at slots 21, 42 and 63, so renaming a Distr counter means updating the string
        // in the Actual entry just before it.
        properties[0] = new CounterProperties("pmLicDlCapActual",
                917504,
                6, 0, true,
                "ENodeBFunction::licDlBbPercentileConf", "pmLicDlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[1] = new CounterProperties("pmLicDlCapDistr", 917505,
                5, 20, true);
        // Index 0 lands in slot 2 with id 917506 as pmLicDlCapDistrSub1. Index 18 lands in slot 20
        // with id 917524.
        for (int index = 0; index < 19; index++) {
            properties[2 + index] = new CounterProperties("pmLicDlCapDistrSub"
                    + (index + 1), 917506 + index, 5, 0, true);
        }
        properties[21] = new CounterProperties("pmLicUlCapActual", 917525,
                6, 0, true,
                "ENodeBFunction::licUlBbPercentileConf", "pmLicUlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[22] = new CounterProperties("pmLicUlCapDistr", 917526,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[23 + index] = new CounterProperties("pmLicUlCapDistrSub"
                    + (index + 1), 917527 + index, 5, 0, true);
        }
        properties[42] = new CounterProperties("pmLicDlPrbCapActual",
                917546,
                6, 0, true,
                "ENodeBFunction::licDlPrbPercentileConf", "pmLicDlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[43] = new CounterProperties("pmLicDlPrbCapDistr",
                917547,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[44 + index] = new CounterProperties("pmLicDlPrbCapDistrSub"
                    + (index + 1), 917548 + index, 5, 0, true);
        }
        properties[63] = new CounterProperties("pmLicUlPrbCapActual",
                917567,
                6, 0, true,
                "ENodeBFunction::licUlPrbPercentileConf", "pmLicUlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
        properties[64] = new CounterProperties("pmLicUlPrbCapDistr",
                917568,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[65 + index] = new CounterProperties("pmLicUlPrbCapDistrSub"
                    + (index + 1), 917569 + index, 5, 0, true);
        }
        // Slot 84 follows the four 21-slot license blocks (84 = 4 × 21), so its id is 917504 + 84
        // = 917588.
        properties[84] = new CounterProperties("pmRohcCidSum",
                917588,
                2, 0, true);
        properties[85] = new CounterProperties("pmRohcCidSamp",
                917589,
                3, 0, true);
        properties[86] = new CounterProperties("pmPdcpPktDiscDlEth",
                917590,
                2, 0, true);
        properties[87] = new CounterProperties("pmPdcpPktDiscDlNoUeCtxt",
                917591,
                2, 0, true);
        properties[88] = new CounterProperties("pmZtemporary47",
                917592,
                2, 0, true);
        properties[89] = new CounterProperties("pmZtemporary48",
                917593,
                2, 0, true);
        properties[90] = new CounterProperties("pmZtemporary49",
                917594,
                2, 0, true);
        properties[91] = new CounterProperties("pmZtemporary50",
                917595,
                1, 0, true);
        properties[92] = new CounterProperties("pmZtemporary51",
                917596,
                1, 0, true);
        properties[93] = new CounterProperties("pmZtemporary52",
                917597,
                1, 0, true);
        properties[94] = new CounterProperties("pmZtemporary53",
                917598,
                5, 20, true);
        // The subs of pmZtemporary53 take slots 95 to 113, which leaves slot 114 for the next
        // parent.
        for (int index = 0; index < 19; index++) {
            properties[95 + index] = new CounterProperties("pmZtemporary53Sub"
                    + (index + 1), 917599 + index, 5, 0, true);
        }
        properties[114] = new CounterProperties("pmZtemporary54", 917618,
                5, 20, true);
        for (int index = 0; index < 19; index++) {
            properties[115 + index] = new CounterProperties("pmZtemporary54Sub"
                    + (index + 1), 917619 + index, 5, 0, true);
        }
        // The second 19-sub block ends at slot 133, so the single counters resume at slot 134 with
        // id 917638.
        properties[134] = new CounterProperties("pmPdcpPktDiscDlEthFormat",
                917638,
                2, 0, true);
        properties[135] = new CounterProperties("pmPdcpPktDiscDlEthBurst",
                917639,
                2, 0, true);
        properties[136] = new CounterProperties("pmPdcpPktDiscDlEthX2Fwd",
                917640,
                2, 0, true);
        properties[137] = new CounterProperties("pmPdcpPktDiscUlEthPacing",
                917641,
                2, 0, true);
        properties[138] = new CounterProperties("pmPdcpPktDiscDlNoMbmsCtxt",
                917642,
                1, 0, true);
        properties[139] = new CounterProperties("pmPucchSrResCongBbm",
                917643,
                2, 0, true);
        properties[140] = new CounterProperties("pmPucchCqiResCongBbm",
                917644,
                2, 0, true);
        properties[141] = new CounterProperties("pmPucchSrResUtilBbm",
                917645,
                1, 0, true);
        properties[142] = new CounterProperties("pmPucchCqiResUtilBbm",
                917646,
                1, 0, true);
        return properties;
    }

    /**
     * These are four single counters with base 983040 (15 × 65536).
     */
    private static CounterProperties[] setEUtranFreqRelationCounters() {
        CounterProperties[] properties = new CounterProperties[4];
        properties[0] = new CounterProperties("pmLbMeasuredUe",
                983040,
                1, 0, true);
        properties[1] = new CounterProperties("pmMbmsInterestIndication",
                983041,
                1, 0, true);
        properties[2] = new CounterProperties("pmCaRedirectMeasuredUe",
                983042,
                1, 0, true);
        properties[3] = new CounterProperties("pmSpifhoMeasuredUe",
                983043,
                1, 0, true);
        return properties;
    }

    /**
     * These are two single counters with base 1048576 (16 × 65536).
     */
    private static CounterProperties[] setTermPointToENBCounters() {
        CounterProperties[] properties = new CounterProperties[2];
        properties[0] = new CounterProperties("pmUeCtxtFetchAtt",
                1048576,
                1, 0, true);
        properties[1] = new CounterProperties("pmUeCtxtFetchSucc",
                1048577,
                1, 0, true);
        return properties;
    }

    /**
     * These are 17 single counters with base 1114112 (17 × 65536). The last entry, at slot 16,
     * gets id 1114128.
     */
    private static CounterProperties[] setMbmsServiceCounters() {
        CounterProperties[] properties = new CounterProperties[17];
        properties[0] = new CounterProperties("pmMbmsSessionEnd",
                1114112,
                1, 0, true);
        properties[1] = new CounterProperties("pmMbmsSessionEstabAtt",
                1114113,
                1, 0, true);
        properties[2] = new CounterProperties("pmMbmsSessionEstabFailNotSupp",
                1114114,
                1, 0, true);
        properties[3] = new CounterProperties("pmMbmsSessionEstabFailUpdate",
                1114115,
                1, 0, true);
        properties[4] = new CounterProperties("pmMbmsSessionEstabSucc",
                1114116,
                1, 0, true);
        properties[5] = new CounterProperties("pmMbmsSessionStopAuditTimer",
                1114117,
                1, 0, true);
        properties[6] = new CounterProperties("pmMbmsSessionStopMme",
                1114118,
                1, 0, true);
        properties[7] = new CounterProperties("pmMbmsSessionStopMmeNoSession",
                1114119,
                1, 0, true);
        properties[8] = new CounterProperties("pmMbmsPktRecSynchPayload",
                1114120,
                1, 0, true);
        properties[9] = new CounterProperties("pmMbmsPktRecSynchCtrl",
                1114121,
                1, 0, true);
        properties[10] = new CounterProperties("pmMbmsPktLostSynchPayload",
                1114122,
                2, 0, true);
        properties[11] = new CounterProperties("pmMbmsPktDiscSynchPayloadTooOld",
                1114123,
                2, 0, true);
        properties[12] = new CounterProperties("pmMbmsPktDiscSynchPayloadMuted",
                1114124,
                2, 0, true);
        properties[13] = new CounterProperties("pmMbmsPktDiscSynchPayloadTooMuch",
                1114125,
                2, 0, true);
        properties[14] = new CounterProperties("pmMbmsVolReceived",
                1114126,
                2, 0, true);
        properties[15] = new CounterProperties("pmMbmsVolTrans",
                1114127,
                2, 0, true);
        properties[16] = new CounterProperties("pmZtemporary55",
                1114128,
                2, 0, true);
        return properties;
    }

}
