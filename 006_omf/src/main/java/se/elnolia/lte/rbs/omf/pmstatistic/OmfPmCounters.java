package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Counter base constants, managed object type names and the static counter tables per managed
 * object type. Each table is built by a private static method and assigned to a static field.
 */
public class OmfPmCounters {

  /**
   * Every base is k << 16 with k running from 1 to 28 in table order. For example, 1 << 17 equals
   * 2 << 16 and 1 << 18 equals 4 << 16. The low 16 bits stay free for the offset within a type, so
   * a table must stay below 65536 entries or its ids collide with the next type's base. The
   * largest table here has 182.
   */
  public final static int OMF_PM_PMUEMEASCONTROL_COUNTER_BASE = 1 << 16;
  public final static int OMF_PM_SECURITYHANDLING_COUNTER_BASE = 1 << 17;
  public final static int OMF_PM_ENODEBFUNCTION_COUNTER_BASE = 3 << 16;
  public final static int OMF_PM_EUTRANCELLFDD_COUNTER_BASE = 1 << 18;
  public final static int OMF_PM_EUTRANCELLRELATION_COUNTER_BASE = 5 << 16;
  public final static int OMF_PM_EUTRANCELLTDD_COUNTER_BASE = 6 << 16;
  public final static int OMF_PM_DLBASEBANDCAPACITY_COUNTER_BASE = 7 << 16;
  public final static int OMF_PM_ULBASEBANDCAPACITY_COUNTER_BASE = 8 << 16;
  public final static int OMF_PM_ULPRBCAPACITY_COUNTER_BASE = 9 << 16;
  public final static int OMF_PM_DLPRBCAPACITY_COUNTER_BASE = 10 << 16;
  public final static int OMF_PM_PROCESSORLOAD_COUNTER_BASE = 11 << 16;
  public final static int OMF_PM_CAPACITYCONNECTEDUSERS_COUNTER_BASE = 12 << 16;
  public final static int OMF_PM_UTRANCELLRELATION_COUNTER_BASE = 13 << 16;
  public final static int OMF_PM_BBPROCESSINGRESOURCE_COUNTER_BASE = 14 << 16;
  public final static int OMF_PM_EUTRANFREQRELATION_COUNTER_BASE = 15 << 16;
  public final static int OMF_PM_MBMSSERVICE_COUNTER_BASE = 16 << 16;
  public final static int OMF_PM_SECTORCARRIER_COUNTER_BASE = 17 << 16;
  public final static int OMF_PM_CDMA20001XRTTCELLRELATION_COUNTER_BASE = 18 << 16;
  public final static int OMF_PM_UTRANFREQRELATION_COUNTER_BASE = 19 << 16;
  public final static int OMF_PM_GERANCELLRELATION_COUNTER_BASE = 20 << 16;
  public final static int OMF_PM_MCEFUNCTION_COUNTER_BASE = 21 << 16;
  public final static int OMF_PM_ADMISSIONCONTROL_COUNTER_BASE = 22 << 16;
  public final static int OMF_PM_PMULINTERFERENCEREPORT_COUNTER_BASE = 23 << 16;
  public final static int OMF_PM_EXTERNALGERANCELL_COUNTER_BASE = 24 << 16;
  public final static int OMF_PM_EXTERNALUTRANCELLFDD_COUNTER_BASE = 25 << 16;
  public final static int OMF_PM_MPPROCESSINGRESOURCE_COUNTER_BASE = 26 << 16;
  public final static int OMF_PM_GTPPATH_COUNTER_BASE = 27 << 16;
  public final static int OMF_PM_FAKE_COUNTER_BASE = 28 << 16;

  /**
   * This array, moTypes and allCounters are parallel. For every entry, the position equals (base
   * >> 16) - 1; for example, 3 << 16 sits at index 2. A new type needs an entry at the same
   * position in all three arrays.
   */
  public final static int[] MOTYPECOUNTERBASES = {
    OMF_PM_PMUEMEASCONTROL_COUNTER_BASE,
    OMF_PM_SECURITYHANDLING_COUNTER_BASE,
    OMF_PM_ENODEBFUNCTION_COUNTER_BASE,
    OMF_PM_EUTRANCELLFDD_COUNTER_BASE,
    OMF_PM_EUTRANCELLRELATION_COUNTER_BASE,
    OMF_PM_EUTRANCELLTDD_COUNTER_BASE,
    OMF_PM_DLBASEBANDCAPACITY_COUNTER_BASE,
    OMF_PM_ULBASEBANDCAPACITY_COUNTER_BASE,
    OMF_PM_ULPRBCAPACITY_COUNTER_BASE,
    OMF_PM_DLPRBCAPACITY_COUNTER_BASE,
    OMF_PM_PROCESSORLOAD_COUNTER_BASE,
    OMF_PM_CAPACITYCONNECTEDUSERS_COUNTER_BASE,
    OMF_PM_UTRANCELLRELATION_COUNTER_BASE,
    OMF_PM_BBPROCESSINGRESOURCE_COUNTER_BASE,
    OMF_PM_EUTRANFREQRELATION_COUNTER_BASE,
    OMF_PM_MBMSSERVICE_COUNTER_BASE,
    OMF_PM_SECTORCARRIER_COUNTER_BASE,
    OMF_PM_CDMA20001XRTTCELLRELATION_COUNTER_BASE,
    OMF_PM_UTRANFREQRELATION_COUNTER_BASE,
    OMF_PM_GERANCELLRELATION_COUNTER_BASE,
    OMF_PM_MCEFUNCTION_COUNTER_BASE,
    OMF_PM_ADMISSIONCONTROL_COUNTER_BASE,
    OMF_PM_PMULINTERFERENCEREPORT_COUNTER_BASE,
    OMF_PM_EXTERNALGERANCELL_COUNTER_BASE,
    OMF_PM_EXTERNALUTRANCELLFDD_COUNTER_BASE,
    OMF_PM_MPPROCESSINGRESOURCE_COUNTER_BASE,
    OMF_PM_GTPPATH_COUNTER_BASE,
    OMF_PM_FAKE_COUNTER_BASE
  };

  public final static String[] moTypes = {
    // Same order as MOTYPECOUNTERBASES
    "PmUeMeasControl",
    "SecurityHandling",
    "ENodeBFunction",
    "EUtranCellFDD",
    "EUtranCellRelation",
    "EUtranCellTDD",
    "DlBasebandCapacity",
    "UlBasebandCapacity",
    "UlPrbCapacity",
    "DlPrbCapacity",
    "ProcessorLoad",
    "CapacityConnectedUsers",
    "UtranCellRelation",
    "BbProcessingResource",
    "EUtranFreqRelation",
    "MbmsService",
    "SectorCarrier",
    "Cdma20001xRttCellRelation",
    "UtranFreqRelation",
    "GeranCellRelation",
    "MceFunction",
    "AdmissionControl",
    "PmUlInterferenceReport",
    "ExternalGeranCell",
    "ExternalUtranCellFDD",
    "MpProcessingResource",
    "GtpPath",
    "Fake"
  };

  /**
   * The builder can use the base constants before any table exists because they are compile-time
   * constant expressions.
   */
  public static CounterProperties[] pmUeMeasControlCounters = setPmUeMeasControlCounters();

  /**
   * Ids in this table are dense: counters[k] always has id base + k. Each distribution is a block
   * made of a parent entry followed by its Sub entries. The parent's fourth argument equals the
   * block size, and the next block starts at the parent index plus that size.
   */
  private static CounterProperties[] setPmUeMeasControlCounters() {
    // The size is the sum of the block sizes: 17+17+12+12+17+12+17+12+17+16+16+17 = 182. Adding or
    // resizing a block means changing this number and every later index.
    final CounterProperties[] counters = new CounterProperties[182];
    counters[0] = new CounterProperties("pmUeMeasRsrpServIntraFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE, 5, 17, true);
    // The parent has a fourth argument of 17, so 16 Sub entries follow. They are named
    // Sub1..Sub16, take ids base+1..base+16, and fill indexes 1..16 with a fourth argument of 0.
    for (int i = 0; i < 16; i++) {
      counters[1 + i] =
          new CounterProperties("pmUeMeasRsrpServIntraFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 1 + i, 5, 0, true);
    }
    // This parent sits at 0 + 17, right after the previous block.
    counters[17] = new CounterProperties("pmUeMeasRsrqServIntraFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 17, 5, 17, true);
    for (int i = 0; i < 16; i++) {
      counters[18 + i] = new CounterProperties("pmUeMeasRsrqServIntraFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 17 + 1 + i,
          5, 0, true);
    }
    // A block of 12 starts at 17 + 17 = 34 and holds 11 Sub entries, so the next parent lands at
    // 46.
    counters[34] = new CounterProperties("pmUeMeasRsrpDeltaIntraFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 34, 5, 12, true);
    for (int i = 0; i < 11; i++) {
      counters[35 + i] = new CounterProperties("pmUeMeasRsrpDeltaIntraFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 34 + 1 + i,
          5, 0, true);
    }
    counters[46] = new CounterProperties("pmUeMeasRsrqDeltaIntraFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 46, 5, 12, true);
    for (int i = 0; i < 11; i++) {
      counters[47 + i] = new CounterProperties("pmUeMeasRsrqDeltaIntraFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 46 + 1 + i,
          5, 0, true);
    }
    counters[58] = new CounterProperties("pmZtemporary44", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 58, 5, 17, true);
    for (int i = 0; i < 16; i++) {
      counters[59 + i] = new CounterProperties("pmZtemporary44Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 58 + 1 + i, 5, 0, true);
    }
    counters[75] = new CounterProperties("pmUeMeasRsrpDeltaInterFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 75, 5, 12, true);
    for (int i = 0; i < 11; i++) {
      counters[76 + i] = new CounterProperties("pmUeMeasRsrpDeltaInterFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 75 + 1 + i,
          5, 0, true);
    }
    counters[87] = new CounterProperties("pmUeMeasRsrpInterFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 87, 5, 17, true);
    for (int i = 0; i < 16; i++) {
      counters[88 + i] = new CounterProperties("pmUeMeasRsrpInterFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 87 + 1 + i, 5,
          0, true);
    }
    counters[104] = new CounterProperties("pmUeMeasRsrqDeltaInterFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 104, 5, 12, true);
    for (int i = 0; i < 11; i++) {
      counters[105 + i] = new CounterProperties("pmUeMeasRsrqDeltaInterFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 104 + 1
          + i, 5, 0, true);
    }
    counters[116] = new CounterProperties("pmUeMeasRsrqInterFreq1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 116, 5, 17, true);
    for (int i = 0; i < 16; i++) {
      counters[117 + i] = new CounterProperties("pmUeMeasRsrqInterFreq1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 116 + 1 + i, 5,
          0, true);
    }
    // From here on, blocks of 16 (15 Sub entries) and 17 are mixed. For example, 133 + 16 = 149
    // and 149 + 16 = 165.
    counters[133] = new CounterProperties("pmUeMeasRssiGeran1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 133, 5, 16, true);
    for (int i = 0; i < 15; i++) {
      counters[134 + i] = new CounterProperties("pmUeMeasRssiGeran1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 133 + 1 + i, 5, 0,
          true);
    }
    counters[149] = new CounterProperties("pmUeMeasEcNoUtran1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 149, 5, 16, true);
    for (int i = 0; i < 15; i++) {
      counters[150 + i] = new CounterProperties("pmUeMeasEcNoUtran1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 149 + 1 + i, 5, 0,
          true);
    }
    counters[165] = new CounterProperties("pmUeMeasRscpUtran1", OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 165, 5, 17, true);
    for (int i = 0; i < 16; i++) {
      counters[166 + i] = new CounterProperties("pmUeMeasRscpUtran1Sub" + (1 + i), OMF_PM_PMUEMEASCONTROL_COUNTER_BASE + 165 + 1 + i, 5, 0,
          true);
    }
    // The last block ends at 165 + 17 = 182, which is exactly the array length, so no slot is left
    // null.
    return counters;
  }

  public static CounterProperties[] securityHandlingCounters = setSecurityHandlingCounters();

  private static CounterProperties[] setSecurityHandlingCounters() {
    final CounterProperties[] counters = new CounterProperties[3];
    // The table holds three plain counters with ids base, base + 1 and base + 2 and no Sub
    // entries.
    counters[0] = new CounterProperties("pmRrcSecFailUnexpectedMsg", OMF_PM_SECURITYHANDLING_COUNTER_BASE, 1, 0, true);
    counters[1] = new CounterProperties("pmRrcSecFailIntegrity", OMF_PM_SECURITYHANDLING_COUNTER_BASE + 1, 1, 0, true);
    counters[2] = new CounterProperties("pmZtemporary45", OMF_PM_SECURITYHANDLING_COUNTER_BASE + 2, 1, 0, true);
    return counters;
  }

  public static CounterProperties[] eNodeBFunctionCounters = setENodeBFunctionCounters();

  /**
   * The same dense layout holds here: index k has id base + k. There are two blocks of 9 starting
   * at 5 and 14 and one block of 24 starting at 29, giving 62 entries in total.
   */
  private static CounterProperties[] setENodeBFunctionCounters() {
    final CounterProperties[] counters = new CounterProperties[62];
    counters[0] = new CounterProperties("pmZtemporary34", OMF_PM_ENODEBFUNCTION_COUNTER_BASE, 2, 0, true);
    counters[1] = new CounterProperties("pmZtemporary35", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 1, 2, 0, true);
    counters[2] = new CounterProperties("pmPagS1Received", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 2, 2, 0, true);
    counters[3] = new CounterProperties("pmPagS1Discarded", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 3, 2, 0, true);
    counters[4] = new CounterProperties("pmMoFootprintMax", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 4, 1, 0, true);
    counters[5] = new CounterProperties("pmPagS1RecDistr", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 5, 5, 9, true);
    for (int i = 0; i < 8; i++) {
      counters[6 + i] = new CounterProperties("pmPagS1RecDistrSub" + (1 + i), OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 5 + 1 + i, 5, 0, true);
    }
    counters[14] = new CounterProperties("pmPagS1DiscDistr", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 14, 5, 9, true);
    for (int i = 0; i < 8; i++) {
      counters[15 + i] = new CounterProperties("pmPagS1DiscDistrSub" + (1 + i), OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 14 + 1 + i, 5, 0, true);
    }
    // Entries built with a third argument of 6 here also take two or three trailing strings. The
    // last string is always a comma-separated managed object path.
    counters[23] = new CounterProperties("pmLic5MHzSectorCarrierActual", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 23, 6, 0, true, "",
        "ManagedElement=1,ENodeBFunction=1");
    counters[24] = new CounterProperties("pmRimReportErr", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 24, 1, 0, true);
    counters[25] = new CounterProperties("pmRimAssocMax", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 25, 1, 0, true);
    counters[26] = new CounterProperties("pmLic5Plus5MHzScFddActual", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 26, 6, 0, true, "",
        "ManagedElement=1,ENodeBFunction=1");
    counters[27] = new CounterProperties("pmLic5Plus5MHzScTddActual", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 27, 6, 0, true, "",
        "ManagedElement=1,ENodeBFunction=1");
    // The string "pmLicConnectedUsersDistr" names the entry at index 29 in this same table.
    // Renaming that counter requires changing this string as well.
    counters[28] =
        new CounterProperties("pmLicConnectedUsersActual", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 28, 6, 0, true,
            "licConnectedUsersPercentileConf", "pmLicConnectedUsersDistr", "ManagedElement=1,ENodeBFunction=1");
    // With 24 as the block size, Sub1..Sub23 fill indexes 30..52, so the next counter starts at 29
    // + 24 = 53.
    counters[29] = new CounterProperties("pmLicConnectedUsersDistr", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 29, 5, 24, true);
    for (int i = 0; i < 23; i++) {
      counters[30 + i] = new CounterProperties("pmLicConnectedUsersDistrSub" + (1 + i), OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 29 + 1 + i, 5,
          0, true);
    }
    counters[53] = new CounterProperties("pmLicConnectedUsersLevSum", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 53, 2, 0, true);
    counters[54] = new CounterProperties("pmLicConnectedUsersLevSamp", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 54, 3, 0, true);
    counters[55] = new CounterProperties("pmLicConnectedUsersMax", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 55, 6, 0, true, "",
        "ManagedElement=1,ENodeBFunction=1");
    // The last component of the path names a capacity feature; this one and the paths in entries
    // 58 to 61 match types listed in moTypes.
    counters[56] = new CounterProperties("pmLicConnectedUsersLicense", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 56, 6, 0, true, "licensedCapacity",
        "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=CapacityConnectedUsers");
    counters[57] = new CounterProperties("pmLicConnectedUsersTimeCong", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 57, 1, 0, true);
    counters[58] =
        new CounterProperties("pmLicDlCapLicense", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 58, 6, 0, true, "licensedCapacity",
            "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=DlBasebandCapacity");
    counters[59] =
        new CounterProperties("pmLicUlCapLicense", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 59, 6, 0, true, "licensedCapacity",
            "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=UlBasebandCapacity");
    counters[60] =
        new CounterProperties("pmLicDlPrbCapLicense", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 60, 6, 0, true, "licensedCapacity",
            "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=DlPrbCapacity");
    counters[61] =
        new CounterProperties("pmLicUlPrbCapLicense", OMF_PM_ENODEBFUNCTION_COUNTER_BASE + 61, 6, 0, true, "licensedCapacity",
            "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityFeatureLicense=UlPrbCapacity");
    return counters;
  }

  public static CounterProperties[] eUtranCellFDDCounters = setEUtranCellFDDCounters();

  private static CounterProperties[] setEUtranCellFDDCounters() {
    // Part one is built first and copied to the front, so its entries keep their own indexes. Part
    // two's entries move up by counters1.length.
    final CounterProperties[] counters1 = setEUtranCellFDDCounters1();
    final CounterProperties[] counters2 = setEUtranCellFDDCounters2();
    final CounterProperties[] counters = new CounterProperties[counters1.length + counters2.length];
    System.arraycopy(counters1, 0, counters, 0, counters1.length);
    System.arraycopy(counters2, 0, counters, counters1.length, counters2.length);
    return counters;
  }

  /**
   * These tables are built in declaration order, before allCounters is assigned. Any builder that
   * read allCounters or a table declared below it would see null.
   */
  public static CounterProperties[] eUtranCellRelationCounters = setEUtranCellRelationCounters();
  public static CounterProperties[] eUtranCellTDDCounters = setEUtranCellTDDCounters();
  public static CounterProperties[] dlBasebandCapacityCounters = setDlBasebandCapacityCounters();
  public static CounterProperties[] ulBasebandCapacityCounters = setUlBasebandCapacityCounters();
  public static CounterProperties[] ulPrbCapacityCounters = setUlPrbCapacityCounters();
  public static CounterProperties[] dlPrbCapacityCounters = setDlPrbCapacityCounters();
  public static CounterProperties[] processorLoadCounters = setProcessorLoadCounters();
  public static CounterProperties[] capacityConnectedUsersCounters = setCapacityConnectedUsersCounters();
  public static CounterProperties[] utranCellRelationCounters = setUtranCellRelationCounters();
  public static CounterProperties[] bbProcessingResourceCounters = setBbProcessingResourceCounters();
  public static CounterProperties[] eUtranFreqRelationCounters = setEUtranFreqRelationCounters();
  public static CounterProperties[] mbmsServiceCounters = setMbmsServiceCounters();
  public static CounterProperties[] sectorCarrierCounters = setSectorCarrierCounters();
  public static CounterProperties[] cdma20001xRttCellRelationCounters = setCdma20001xRttCellRelationCounters();
  public static CounterProperties[] utranFreqRelationCounters = setUtranFreqRelationCounters();
  public static CounterProperties[] geranCellRelationCounters = setGeranCellRelationCounters();
  public static CounterProperties[] mceFunctionCounters = setMceFunctionCounters();
  public static CounterProperties[] admissionControlCounters = setAdmissionControlCounters();
  public static CounterProperties[] pmUlInterferenceReportCounters = setPmUlInterferenceReportCounters();
  public static CounterProperties[] externalGeranCellCounters = setExternalGeranCellCounters();
  public static CounterProperties[] externalUtranCellFDDCounters = setExternalUtranCellFDDCounters();
  public static CounterProperties[] mpProcessingResourceCounters = setMpProcessingResourceCounters();
  public static CounterProperties[] gtpPathCounters = setGtpPathCounters();
  public static CounterProperties[] fakeCounters = setFakeCounters();

  /**
   * This must stay below every table field it lists. Static fields are initialized top to bottom,
   * so if it moved above any of them, that slot would hold null. Its order matches moTypes and
   * MOTYPECOUNTERBASES, so index k in all three describes the same managed object type.
   */
  public final static CounterProperties[][] allCounters =
      {
          pmUeMeasControlCounters,
          securityHandlingCounters,
          eNodeBFunctionCounters,
          eUtranCellFDDCounters,
          eUtranCellRelationCounters,
          eUtranCellTDDCounters,
          dlBasebandCapacityCounters,
          ulBasebandCapacityCounters,
          ulPrbCapacityCounters,
          dlPrbCapacityCounters,
          processorLoadCounters,
          capacityConnectedUsersCounters,
          utranCellRelationCounters,
          bbProcessingResourceCounters,
          eUtranFreqRelationCounters,
          mbmsServiceCounters,
          sectorCarrierCounters,
          cdma20001xRttCellRelationCounters,
          utranFreqRelationCounters,
          geranCellRelationCounters,
          mceFunctionCounters,
          admissionControlCounters,
          pmUlInterferenceReportCounters,
          externalGeranCellCounters,
          externalUtranCellFDDCounters,
          mpProcessingResourceCounters,
          gtpPathCounters,
          fakeCounters
      };

}
