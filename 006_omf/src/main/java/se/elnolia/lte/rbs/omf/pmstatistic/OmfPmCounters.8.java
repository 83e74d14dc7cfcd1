package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Static tables of counter definitions, one array per managed object class. In each array the
 * second constructor argument is the array index plus a fixed base (0xE0000, 0xF0000, 0x100000 or
 * 0x110000). Inserting, removing or reordering an entry shifts every later index, and every later
 * id must be shifted with it.
 */
public class OmfPmCounters {

    /**
     * Builds the 308 BbProcessingResource definitions. Every slot from 0 to 307 is assigned
     * exactly once, and the ids run without gaps from 0xE0000 to 0xE0133.
     */
    private static CounterProperties[] setBbProcessingResourceCounters() {
        // The size must equal the last written index plus one. A larger size leaves trailing null
        // slots in the returned array. A smaller one throws ArrayIndexOutOfBoundsException at the
        // first write past the end.
        CounterProperties[] bbProcessingProperties = new CounterProperties[308];

        {
            // Only entries whose third value is 6 take three extra strings: a configuration
            // attribute, the name of the counter in the very next slot, and a fixed distinguished
            // name. Here the named pmLicDlCapDistr sits at index 1, so the pair must stay
            // adjacent. The same holds at 21/22, 42/43 and 63/64.
            bbProcessingProperties[0] = new CounterProperties(
                "pmLicDlCapActual", 0xE0000, 0x00000006, 0, true,
                "ENodeBFunction::licDlBbPercentileConf", "pmLicDlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
            // A parent with 20 as its fourth argument spans 20 consecutive slots: itself plus 19
            // Sub entries. Index 1 plus 20 gives 21, where the next counter starts.
            bbProcessingProperties[1] = new CounterProperties(
                "pmLicDlCapDistr", 0xE0001, 0x00000005, 20, true);

            // Sub names count from 1 while slots start one past the parent. Sub1 lands at index 2
            // with id 0xE0002, and Sub19 at index 20 with id 0xE0014. The loop bound must be one
            // less than the parent's fourth argument. Sub entries repeat the parent's third value
            // and carry 0 as the fourth.
            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 2] = new CounterProperties(
                    "pmLicDlCapDistrSub" + (i + 1), 0xE0002 + i, 5, 0, true);
            }

            bbProcessingProperties[21] = new CounterProperties(
                "pmLicUlCapActual", 0xE0015, 0x00000006, 0, true,
                "ENodeBFunction::licUlBbPercentileConf", "pmLicUlCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
            bbProcessingProperties[22] = new CounterProperties(
                "pmLicUlCapDistr", 0xE0016, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 23] = new CounterProperties(
                    "pmLicUlCapDistrSub" + (i + 1), 0xE0017 + i, 5, 0, true);
            }

            bbProcessingProperties[42] = new CounterProperties(
                "pmLicDlPrbCapActual", 0xE002A, 0x00000006, 0, true,
                "ENodeBFunction::licDlPrbPercentileConf", "pmLicDlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
            bbProcessingProperties[43] = new CounterProperties(
                "pmLicDlPrbCapDistr", 0xE002B, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 44] = new CounterProperties(
                    "pmLicDlPrbCapDistrSub" + (i + 1), 0xE002C + i, 5, 0, true);
            }

            bbProcessingProperties[63] = new CounterProperties(
                "pmLicUlPrbCapActual", 0xE003F, 0x00000006, 0, true,
                "ENodeBFunction::licUlPrbPercentileConf", "pmLicUlPrbCapDistr",
                "ManagedElement=1,Equipment=1,Subrack=9,Slot=28,PlugInUnit=1,DeviceGroup=1,BbProcessingResource=1");
            bbProcessingProperties[64] = new CounterProperties(
                "pmLicUlPrbCapDistr", 0xE0040, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 65] = new CounterProperties(
                    "pmLicUlPrbCapDistrSub" + (i + 1), 0xE0041 + i, 5, 0, true);
            }

            // From here on, single counters take one slot each and carry 0 as the fourth argument.
            // Only their third value varies.
            bbProcessingProperties[84] = new CounterProperties(
                "pmRohcCidSum", 0xE0054, 0x00000002, 0, true);
            bbProcessingProperties[85] = new CounterProperties(
                "pmRohcCidSamp", 0xE0055, 0x00000003, 0, true);
            bbProcessingProperties[86] = new CounterProperties(
                "pmPdcpPktDiscDlEth", 0xE0056, 0x00000002, 0, true);
            bbProcessingProperties[87] = new CounterProperties(
                "pmPdcpPktDiscDlNoUeCtxt", 0xE0057, 0x00000002, 0, true);
            bbProcessingProperties[88] = new CounterProperties(
                "pmZtemporary47", 0xE0058, 0x00000002, 0, true);
            bbProcessingProperties[89] = new CounterProperties(
                "pmZtemporary48", 0xE0059, 0x00000002, 0, true);
            bbProcessingProperties[90] = new CounterProperties(
                "pmZtemporary49", 0xE005A, 0x00000002, 0, true);
            bbProcessingProperties[91] = new CounterProperties(
                "pmZtemporary50", 0xE005B, 0x00000001, 0, true);
            bbProcessingProperties[92] = new CounterProperties(
                "pmZtemporary51", 0xE005C, 0x00000001, 0, true);
            bbProcessingProperties[93] = new CounterProperties(
                "pmZtemporary52", 0xE005D, 0x00000001, 0, true);
            bbProcessingProperties[94] = new CounterProperties(
                "pmZtemporary53", 0xE005E, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 95] = new CounterProperties(
                    "pmZtemporary53Sub" + (i + 1), 0xE005F + i, 5, 0, true);
            }

            bbProcessingProperties[114] = new CounterProperties(
                "pmZtemporary54", 0xE0072, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 115] = new CounterProperties(
                    "pmZtemporary54Sub" + (i + 1), 0xE0073 + i, 5, 0, true);
            }

            // The two 20-slot groups starting at 94 and 114 end at 133, so the ids resume at
            // 0xE0086 = 134.
            bbProcessingProperties[134] = new CounterProperties(
                "pmPdcpPktDiscDlEthFormat", 0xE0086, 0x00000002, 0, true);
            bbProcessingProperties[135] = new CounterProperties(
                "pmPdcpPktDiscDlEthBurst", 0xE0087, 0x00000002, 0, true);
            bbProcessingProperties[136] = new CounterProperties(
                "pmPdcpPktDiscDlEthX2Fwd", 0xE0088, 0x00000002, 0, true);
            bbProcessingProperties[137] = new CounterProperties(
                "pmPdcpPktDiscUlEthPacing", 0xE0089, 0x00000002, 0, true);
            bbProcessingProperties[138] = new CounterProperties(
                "pmPdcpPktDiscDlNoMbmsCtxt", 0xE008A, 0x00000001, 0, true);
            bbProcessingProperties[139] = new CounterProperties(
                "pmPucchSrResCongBbm", 0xE008B, 0x00000002, 0, true);
            bbProcessingProperties[140] = new CounterProperties(
                "pmPucchCqiResCongBbm", 0xE008C, 0x00000002, 0, true);
            bbProcessingProperties[141] = new CounterProperties(
                "pmPucchSrResUtilBbm", 0xE008D, 0x00000001, 0, true);
            bbProcessingProperties[142] = new CounterProperties(
                "pmPucchCqiResUtilBbm", 0xE008E, 0x00000001, 0, true);
            bbProcessingProperties[143] = new CounterProperties(
                "pmBbmUlPrbUtilization", 0xE008F, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 144] = new CounterProperties(
                    "pmBbmUlPrbUtilizationSub" + (i + 1), 0xE0090 + i, 5, 0, true);
            }

            bbProcessingProperties[163] = new CounterProperties(
                "pmBbmDlPrbUtilization", 0xE00A3, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 164] = new CounterProperties(
                    "pmBbmDlPrbUtilizationSub" + (i + 1), 0xE00A4 + i, 5, 0, true);
            }

            bbProcessingProperties[183] = new CounterProperties(
                "pmBbmUlSeUtilization", 0xE00B7, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 184] = new CounterProperties(
                    "pmBbmUlSeUtilizationSub" + (i + 1), 0xE00B8 + i, 5, 0, true);
            }

            bbProcessingProperties[203] = new CounterProperties(
                "pmBbmDlSeUtilization", 0xE00CB, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 204] = new CounterProperties(
                    "pmBbmDlSeUtilizationSub" + (i + 1), 0xE00CC + i, 5, 0, true);
            }

            bbProcessingProperties[223] = new CounterProperties(
                "pmBbmUlBbCapacityUtilization", 0xE00DF, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 224] = new CounterProperties(
                    "pmBbmUlBbCapacityUtilizationSub" + (i + 1), 0xE00E0 + i, 5, 0, true);
            }

            bbProcessingProperties[243] = new CounterProperties(
                "pmBbmDlBbCapacityUtilization", 0xE00F3, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 244] = new CounterProperties(
                    "pmBbmDlBbCapacityUtilizationSub" + (i + 1), 0xE00F4 + i, 5, 0, true);
            }

            bbProcessingProperties[263] = new CounterProperties(
                "pmZtemporary151", 0xE0107, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 264] = new CounterProperties(
                    "pmZtemporary151Sub" + (i + 1), 0xE0108 + i, 5, 0, true);
            }

            bbProcessingProperties[283] = new CounterProperties(
                "pmZtemporary152", 0xE011B, 0x00000005, 20, true);

            for (int i = 0; i < 19; i++) {
                bbProcessingProperties[i + 284] = new CounterProperties(
                    "pmZtemporary152Sub" + (i + 1), 0xE011C + i, 5, 0, true);
            }

            // The last five single slots fill indexes 303 to 307, ending exactly at the array
            // size.
            bbProcessingProperties[303] = new CounterProperties(
                "pmZtemporary153", 0xE012F, 0x00000002, 0, true);
            bbProcessingProperties[304] = new CounterProperties(
                "pmZtemporary154", 0xE0130, 0x00000002, 0, true);
            bbProcessingProperties[305] = new CounterProperties(
                "pmZtemporary155", 0xE0131, 0x00000002, 0, true);
            bbProcessingProperties[306] = new CounterProperties(
                "pmZtemporary156", 0xE0132, 0x00000002, 0, true);
            bbProcessingProperties[307] = new CounterProperties(
                "pmZtemporary157", 0xE0133, 0x00000002, 0, true);
        }

        // Each call returns a new array, so changing one result never affects another.
        return bbProcessingProperties;
    }

    /**
     * Builds five single-slot EUtranFreqRelation counters with ids 0xF0000 to 0xF0004 and no Sub
     * entries.
     */
    private static CounterProperties[] setEUtranFreqRelationCounters() {
        // The size must match the five assignments below. Otherwise slots stay null or a write
        // overruns.
        CounterProperties[] eUtranFreqRelProperties = new CounterProperties[5];
        {
            eUtranFreqRelProperties[0] = new CounterProperties(
                "pmLbMeasuredUe", 0xF0000, 1, 0, true);
            eUtranFreqRelProperties[1] = new CounterProperties(
                "pmMbmsInterestIndication", 0xF0001, 1, 0, true);
            eUtranFreqRelProperties[2] = new CounterProperties(
                "pmCaRedirectMeasuredUe", 0xF0002, 1, 0, true);
            eUtranFreqRelProperties[3] = new CounterProperties(
                "pmSpifhoMeasuredUe", 0xF0003, 1, 0, true);
            eUtranFreqRelProperties[4] = new CounterProperties(
                "pmAtoMeasuredUe", 0xF0004, 1, 0, true);
        }
        return eUtranFreqRelProperties;
    }

    /**
     * Builds 23 single-slot counters with ids 0x100000 to 0x100016 and no Sub entries. Each id
     * equals the base plus its index.
     */
    private static CounterProperties[] setMbmsServiceCounters() {
        // The size must match the 23 assignments, indexes 0 to 22.
        CounterProperties[] mbmsProperties = new CounterProperties[23];
        {
            mbmsProperties[0] = new CounterProperties(
                "pmMbmsSessionEnd", 0x100000, 0x00000001, 0, true);
            mbmsProperties[1] = new CounterProperties(
                "pmMbmsSessionEstabAtt", 0x100001, 0x00000001, 0, true);
            mbmsProperties[2] = new CounterProperties(
                "pmMbmsSessionEstabFailNotSupp", 0x100002, 0x00000001, 0, true);
            mbmsProperties[3] = new CounterProperties(
                "pmMbmsSessionEstabFailUpdate", 0x100003, 0x00000001, 0, true);
            mbmsProperties[4] = new CounterProperties(
                "pmMbmsSessionEstabSucc", 0x100004, 0x00000001, 0, true);
            mbmsProperties[5] = new CounterProperties(
                "pmMbmsSessionStopAuditTimer", 0x100005, 0x00000001, 0, true);
            mbmsProperties[6] = new CounterProperties(
                "pmMbmsSessionStopMme", 0x100006, 0x00000001, 0, true);
            mbmsProperties[7] = new CounterProperties(
                "pmMbmsSessionStopMmeNoSession", 0x100007, 0x00000001, 0, true);
            mbmsProperties[8] = new CounterProperties(
                "pmMbmsPktRecSynchPayload", 0x100008, 0x00000001, 0, true);
            mbmsProperties[9] = new CounterProperties(
                "pmMbmsPktRecSynchCtrl", 0x100009, 0x00000001, 0, true);
            mbmsProperties[10] = new CounterProperties(
                "pmMbmsPktLostSynchPayload", 0x10000A, 0x00000002, 0, true);
            mbmsProperties[11] = new CounterProperties(
                "pmMbmsPktDiscSynchPayloadTooOld", 0x10000B, 0x00000002, 0, true);
            mbmsProperties[12] = new CounterProperties(
                "pmMbmsPktDiscSynchPayloadMuted", 0x10000C, 0x00000002, 0, true);
            mbmsProperties[13] = new CounterProperties(
                "pmMbmsPktDiscSynchPayloadTooMuch", 0x10000D, 0x00000002, 0, true);
            mbmsProperties[14] = new CounterProperties(
                "pmMbmsVolReceived", 0x10000E, 0x00000002, 0, true);
            mbmsProperties[15] = new CounterProperties(
                "pmMbmsVolTrans", 0x10000F, 0x00000002, 0, true);
            mbmsProperties[16] = new CounterProperties(
                "pmZtemporary55", 0x100010, 0x00000002, 0, true);
            mbmsProperties[17] = new CounterProperties(
                "pmMbmsSessionUpdateAtt", 0x100011, 0x00000001, 0, true);
            mbmsProperties[18] = new CounterProperties(
                "pmMbmsSessionUpdateSucc", 0x100012, 0x00000001, 0, true);
            mbmsProperties[19] = new CounterProperties(
                "pmMbmsSessionUpdateFailParam", 0x100013, 0x00000001, 0, true);
            mbmsProperties[20] = new CounterProperties(
                "pmMbmsInterestIndicationPCell", 0x100014, 0x00000001, 0, true);
            mbmsProperties[21] = new CounterProperties(
                "pmMbmsInterestIndicationSCell", 0x100015, 0x00000001, 0, true);
            mbmsProperties[22] = new CounterProperties(
                "pmMbmsInterestIndicationNonServ", 0x100016, 0x00000001, 0, true);
        }
        return mbmsProperties;
    }

    /**
     * Builds the 508 SectorCarrier definitions. The groups here differ in size. Each parent's
     * fourth argument gives the number of slots it spans, and each loop bound is that value minus
     * one.
     */
    private static CounterProperties[] setSectorCarrierCounters() {
        // The size must equal the last slot filled, 507, plus one.
        CounterProperties[] sectorCarrierProperties = new CounterProperties[508];
        {
            sectorCarrierProperties[0] = new CounterProperties(
                "pmActiveUeUlSumSectorCarrier", 0x110000, 0x00000002, 0, true);
            sectorCarrierProperties[1] = new CounterProperties(
                "pmActiveUeDlSumSectorCarrier", 0x110001, 0x00000002, 0, true);
            sectorCarrierProperties[2] = new CounterProperties(
                "pmZtemporary56", 0x110002, 0x00000002, 0, true);
            // 60 slots: the parent at 3 and 59 (0x3B) Sub entries at 4 to 62. The next group
            // begins at 63 with id 0x11003F. Distr0 to Distr6 all keep this 60-slot stride, so
            // their parents sit at 3, 63, 123, 183, 243, 303 and 363.
            sectorCarrierProperties[3] = new CounterProperties(
                "pmBranchDeltaSinrDistr0", 0x110003, 0x00000008, 60, true);
            {
                // Sub entries here repeat the parent's third value, 8, not the 5 used by the other
                // groups.
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 4] = new CounterProperties(
                        "pmBranchDeltaSinrDistr0Sub" + (i + 1), 0x110004 + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[63] = new CounterProperties(
                "pmBranchDeltaSinrDistr1", 0x11003F, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 64] = new CounterProperties(
                        "pmBranchDeltaSinrDistr1Sub" + (i + 1), 0x110040 + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[123] = new CounterProperties(
                "pmBranchDeltaSinrDistr2", 0x11007B, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 124] = new CounterProperties(
                        "pmBranchDeltaSinrDistr2Sub" + (i + 1), 0x11007C + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[183] = new CounterProperties(
                "pmBranchDeltaSinrDistr3", 0x1100B7, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 184] = new CounterProperties(
                        "pmBranchDeltaSinrDistr3Sub" + (i + 1), 0x1100B8 + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[243] = new CounterProperties(
                "pmBranchDeltaSinrDistr4", 0x1100F3, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 244] = new CounterProperties(
                        "pmBranchDeltaSinrDistr4Sub" + (i + 1), 0x1100F4 + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[303] = new CounterProperties(
                "pmBranchDeltaSinrDistr5", 0x11012F, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 304] = new CounterProperties(
                        "pmBranchDeltaSinrDistr5Sub" + (i + 1), 0x110130 + i, 8, 0, true);
                }
            }
            sectorCarrierProperties[363] = new CounterProperties(
                "pmBranchDeltaSinrDistr6", 0x11016B, 0x00000008, 60, true);
            {
                for (int i = 0; i < 0x0000003B; i++) {
                    sectorCarrierProperties[i + 364] = new CounterProperties(
                        "pmBranchDeltaSinrDistr6Sub" + (i + 1), 0x11016C + i, 8, 0, true);
                }
            }
            // This single slot follows the last Distr6 Sub at 422.
            sectorCarrierProperties[423] = new CounterProperties(
                "pmBranchUsersLevSum", 0x1101A7, 0x00000002, 0, true);
            // 50 slots: the parent at 424 and 49 (0x31) Sub entries at 425 to 473. The next
            // counter therefore starts at 474 = 0x1DA.
            sectorCarrierProperties[424] = new CounterProperties(
                "pmCompUlToADiffDistr",0x1101A8, 0x00000005, 50, true);

            {
                for (int i = 0; i < 0x00000031; i++) {
                    sectorCarrierProperties[i + 425] = new CounterProperties(
                        "pmCompUlToADiffDistrSub" + (i + 1), 0x1101A9 + i, 5, 0, true);
                }
            }
            sectorCarrierProperties[474] = new CounterProperties(
                "pmMicroTxSleepTime", 0x1101DA, 0x00000002, 0, true);
            // 8 slots: the parent at 475 and 7 Sub entries at 476 to 482.
            sectorCarrierProperties[475] = new CounterProperties(
                "pmSinrPucchSectorCarrierDistr", 0x1101DB, 0x00000005, 8, true);
            {
                for (int i = 0; i < 0x00000007; i++) {
                    sectorCarrierProperties[i + 476] = new CounterProperties(
                        "pmSinrPucchSectorCarrierDistrSub" + (i + 1),
                        0x1101DC + i, 5, 0, true);
                }
            }
            // 9 slots: the parent at 483 and 8 Sub entries at 484 to 491.
            sectorCarrierProperties[483] = new CounterProperties(
                "pmSinrPuschSectorCarrierDistr", 0x1101E3, 0x00000005, 9, true);
            {
                for (int i = 0; i < 0x00000008; i++) {
                    sectorCarrierProperties[i + 484] = new CounterProperties(
                        "pmSinrPuschSectorCarrierDistrSub" + (i + 1),
                        0x1101E4 + i, 5, 0, true);
                }
            }
            // 16 slots: the parent at 492 and 15 (0xF) Sub entries at 493 to 507. This fills the
            // last slot of the 508-element array. Growing this group requires enlarging the array
            // first.
            sectorCarrierProperties[492] = new CounterProperties(
                 "pmRadioRecInterferencePwr", 0x1101EC, 0x00000005, 16, true);
            {
                 for (int i = 0; i < 0x0000000F; i++) {
                     sectorCarrierProperties[i + 493] = new CounterProperties(
                         "pmRadioRecInterferencePwrSub" + (i + 1),
                         0x1101ED + i, 5, 0, true);
                }
            }
        }
        // Every slot has been assigned at this point. Each call returns a new array.
        return sectorCarrierProperties;
    }

}
