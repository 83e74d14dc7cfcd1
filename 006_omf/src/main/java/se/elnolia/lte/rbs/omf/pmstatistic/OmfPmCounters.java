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

/**
 * Holds static tables of CounterProperties entries for the EUtranCellFDD counters. Each entry
 * pairs a counter name with a numeric id, two small integer fields and a boolean.
 */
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

/**
 * Counter definition tables. Each table is built by a static method that allocates and fills a new
 * array on every call, so a caller that changes the returned array does not affect later calls.
 */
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

/**
 * Holds private static builders that return arrays of CounterProperties, one array per managed
 * object class.
 */
    /**
     * Builds a new array of EUtranCellRelation counter definitions on each call. Every numeric id
     * equals 327680 plus the array index. For example, index 0 gets 327680, index 18 gets 327698,
     * and index 66 gets 327746. Keep that relation when inserting or reordering entries, so that
     * ids stay consecutive and unique. Every entry passes 0 and true as its last two arguments.
     * The third argument is 2 for the pmZtemporary entries and 1 for all others.
     */
    private static CounterProperties[] setEUtranCellRelationCounters() {

        // The size must equal the highest index used plus one. Indices 0 to 66 fill every slot, so
        // the returned array has no null entries. If you add a counter, raise 67 to 68 and assign
        // index 67. A wrong size either leaves trailing nulls or throws
        // ArrayIndexOutOfBoundsException.
        CounterProperties[] counter = new CounterProperties[67];

        // Counters for pmHoPrepSuccLteIntraF
        counter[0] = new CounterProperties("pmHoPrepSuccLteIntraF", 327680, 1,
                0, true);

        // Counters for pmHoPrepAttLteIntraF
        counter[1] = new CounterProperties("pmHoPrepAttLteIntraF", 327681, 1, 0,
                true);

        // Counters for pmHoExeSuccLteIntraF
        counter[2] = new CounterProperties("pmHoExeSuccLteIntraF", 327682, 1, 0,
                true);

        // Counters for pmHoExeAttLteIntraF
        counter[3] = new CounterProperties("pmHoExeAttLteIntraF", 327683, 1, 0,
                true);

        // Counters for pmHoExeAttLteInterF
        counter[4] = new CounterProperties("pmHoExeAttLteInterF", 327684, 1, 0, true);

        // Counters for pmHoExeSuccLteInterF
        counter[5] = new CounterProperties("pmHoExeSuccLteInterF", 327685, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterF
        counter[6] = new CounterProperties("pmHoPrepAttLteInterF", 327686, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterF
        counter[7] = new CounterProperties("pmHoPrepSuccLteInterF", 327687, 1, 0,
                true);

        // Counters for pmHoOscIntraF
        counter[8] = new CounterProperties("pmHoOscIntraF", 327688, 1, 0, true);

        // Counters for pmHoOscInterF
        counter[9] = new CounterProperties("pmHoOscInterF", 327689, 1, 0, true);

        // Counters for pmHoTooEarlyHoIntraF
        counter[10] = new CounterProperties("pmHoTooEarlyHoIntraF", 327690, 1, 0,
                true);

        // Counters for pmHoTooEarlyHoInterF
        counter[11] = new CounterProperties("pmHoTooEarlyHoInterF", 327691, 1, 0,
                true);

        // Counters for pmHoTooLateHoIntraF
        counter[12] = new CounterProperties("pmHoTooLateHoIntraF", 327692, 1, 0,
                true);

        // Counters for pmHoTooLateHoInterF
        counter[13] = new CounterProperties("pmHoTooLateHoInterF", 327693, 1, 0,
                true);

        // Counters for pmHoWrongCellIntraF
        counter[14] = new CounterProperties("pmHoWrongCellIntraF", 327694, 1, 0,
                true);

        // Counters for pmHoWrongCellInterF
        counter[15] = new CounterProperties("pmHoWrongCellInterF", 327695, 1, 0,
                true);

        // Counters for pmHoWrongCellReestIntraF
        counter[16] = new CounterProperties("pmHoWrongCellReestIntraF", 327696, 1,
                0, true);

        // Counters for pmHoWrongCellReestInterF
        counter[17] = new CounterProperties("pmHoWrongCellReestInterF", 327697, 1,
                0, true);

        // Counters for pmZtemporary36
        counter[18] = new CounterProperties("pmZtemporary36", 327698, 2, 0, true);

        // Counters for pmLbQualifiedUe
        counter[19] = new CounterProperties("pmLbQualifiedUe", 327699, 1, 0, true);

        // Counters for pmHoExeAttLteInterFLb
        counter[20] = new CounterProperties("pmHoExeAttLteInterFLb", 327700, 1, 0,
                true);

        // Counters for pmHoExeSuccLteInterFLb
        counter[21] = new CounterProperties("pmHoExeSuccLteInterFLb", 327701, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterFLb
        counter[22] = new CounterProperties("pmHoPrepAttLteInterFLb", 327702, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterFLb
        counter[23] = new CounterProperties("pmHoPrepSuccLteInterFLb", 327703, 1,
                0, true);

        // Counters for pmHoExeAttLteIntraFTuneOut
        counter[24] = new CounterProperties("pmHoExeAttLteIntraFTuneOut", 327704,
                1, 0, true);

        // Counters for pmHoExeSuccLteIntraFTuneOut
        counter[25] = new CounterProperties("pmHoExeSuccLteIntraFTuneOut", 327705,
                1, 0, true);

        // Counters for pmZtemporary72
        counter[26] = new CounterProperties("pmZtemporary72", 327706, 2, 0, true);

        // Counters for pmZtemporary73
        counter[27] = new CounterProperties("pmZtemporary73", 327707, 2, 0, true);

        // Counters for pmZtemporary74
        counter[28] = new CounterProperties("pmZtemporary74", 327708, 2, 0, true);

        // Counters for pmZtemporary75
        counter[29] = new CounterProperties("pmZtemporary75", 327709, 2, 0, true);

        // Counters for pmZtemporary76
        counter[30] = new CounterProperties("pmZtemporary76", 327710, 2, 0, true);

        // Counters for pmZtemporary77
        counter[31] = new CounterProperties("pmZtemporary77", 327711, 2, 0, true);

        // Counters for pmZtemporary78
        counter[32] = new CounterProperties("pmZtemporary78", 327712, 2, 0, true);

        // Counters for pmZtemporary79
        counter[33] = new CounterProperties("pmZtemporary79", 327713, 2, 0, true);

        // Counters for pmHoPrepAttLteInterFMbms
        counter[34] = new CounterProperties("pmHoPrepAttLteInterFMbms", 327714, 1,
                0, true);

        // Counters for pmHoPrepSuccLteInterFMbms
        counter[35] = new CounterProperties("pmHoPrepSuccLteInterFMbms", 327715, 1,
                0, true);

        // Counters for pmHoExeAttLteInterFMbms
        counter[36] = new CounterProperties("pmHoExeAttLteInterFMbms", 327716, 1,
                0, true);

        // Counters for pmHoExeSuccLteInterFMbms
        counter[37] = new CounterProperties("pmHoExeSuccLteInterFMbms", 327717, 1,
                0, true);

        // Counters for pmHoPrepAttLteInterFCaRedirect
        counter[38] = new CounterProperties("pmHoPrepAttLteInterFCaRedirect", 327718,
                1, 0, true);

        // Counters for pmHoPrepSuccLteInterFCaRedirect
        counter[39] = new CounterProperties("pmHoPrepSuccLteInterFCaRedirect", 327719,
                1, 0, true);

        // Counters for pmHoExecAttLteInterFCaRedirect
        counter[40] = new CounterProperties("pmHoExecAttLteInterFCaRedirect", 327720,
                1, 0, true);

        // Counters for pmHoExecSuccLteInterFCaRedirect
        counter[41] = new CounterProperties("pmHoExecSuccLteInterFCaRedirect", 327721,
                1, 0, true);

        // Counters for pmCaRedirectQualifiedUe
        counter[42] = new CounterProperties("pmCaRedirectQualifiedUe", 327722, 1, 0,
                true);

        // Counters for pmSpifhoReportedUe
        counter[43] = new CounterProperties("pmSpifhoReportedUe", 327723, 1, 0, true);

        // Counters for pmHoPrepAttLteSpifho
        counter[44] = new CounterProperties("pmHoPrepAttLteSpifho", 327724, 1, 0, true);

        // Counters for pmHoPrepSuccLteSpifho
        counter[45] = new CounterProperties("pmHoPrepSuccLteSpifho", 327725, 1, 0,
                true);

        // Counters for pmHoExeAttLteSpifho
        counter[46] = new CounterProperties("pmHoExeAttLteSpifho", 327726, 1, 0, true);

        // Counters for pmHoExeSuccLteSpifho
        counter[47] = new CounterProperties("pmHoExeSuccLteSpifho", 327727, 1, 0, true);

        // Counters for pmHoPrepAttNonMob
        counter[48] = new CounterProperties("pmHoPrepAttNonMob", 327728, 1, 0, true);

        // Counters for pmHoPrepSuccNonMob
        counter[49] = new CounterProperties("pmHoPrepSuccNonMob", 327729, 1, 0, true);

        // Counters for pmHoExeAttNonMob
        counter[50] = new CounterProperties("pmHoExeAttNonMob", 327730, 1, 0, true);

        // Counters for pmHoExeSuccNonMob
        counter[51] = new CounterProperties("pmHoExeSuccNonMob", 327731, 1, 0, true);

        // Counters for pmLbTpEvalUe
        counter[52] = new CounterProperties("pmLbTpEvalUe", 327732, 1, 0, true);

        // Counters for pmLbTpAcceptedUe
        counter[53] = new CounterProperties("pmLbTpAcceptedUe", 327733, 1, 0, true);

        // Counters for pmAtoQualifiedUe
        counter[54] = new CounterProperties("pmAtoQualifiedUe", 327734, 1, 0, true);

        // Counters for pmHoExeOutAttLteInterFQci1
        counter[55] = new CounterProperties("pmHoExeOutAttLteInterFQci1", 327735,
                1, 0, true);

        // Counters for pmHoExeOutSuccLteInterFQci1
        counter[56] = new CounterProperties("pmHoExeOutSuccLteInterFQci1", 327736,
                1, 0, true);

        // Counters for pmAtoMeasRepUe
        counter[57] = new CounterProperties("pmAtoMeasRepUe", 327737, 1, 0, true);

        // Counters for pmLbMeasRepUe
        counter[58] = new CounterProperties("pmLbMeasRepUe", 327738, 1, 0, true);

        // Counters for pmCaRedirectMeasRepUe
        counter[59] = new CounterProperties("pmCaRedirectMeasRepUe", 327739, 1, 0,
                true);

        // Counters for pmHoPrepAttLteInterFUl
        counter[60] = new CounterProperties("pmHoPrepAttLteInterFUl", 327740, 1, 0,
                true);

        // Counters for pmHoPrepSuccLteInterFUl
        counter[61] = new CounterProperties("pmHoPrepSuccLteInterFUl", 327741, 1,
                0, true);

        // Counters for pmLbTpUlAcceptedUe
        counter[62] = new CounterProperties("pmLbTpUlAcceptedUe", 327742, 1, 0, true);

        // Counters for pmHoPrepAttLteInterFRedirectCsg
        counter[63] = new CounterProperties("pmHoPrepAttLteInterFRedirectCsg", 327743,
                1, 0, true);

        // Counters for pmHoPrepSuccLteInterFRedirectCsg
        counter[64] = new CounterProperties("pmHoPrepSuccLteInterFRedirectCsg", 327744,
                1, 0, true);

        // Counters for pmHoExeAttLteInterFRedirectCsg
        counter[65] = new CounterProperties("pmHoExeAttLteInterFRedirectCsg", 327745,
                1, 0, true);

        // Counters for pmHoExeSuccLteInterFRedirectCsg
        counter[66] = new CounterProperties("pmHoExeSuccLteInterFRedirectCsg", 327746,
                1, 0, true);
        // The caller receives the new array itself. Changes made to it are not shared with other
        // calls, because each call constructs new entries.
        return counter;
    }

    /**
     * Returns the EUtranCellTDD counter definitions as one array: every entry from the first
     * helper, followed by every entry from the second, in their original order.
     */
    private static CounterProperties[] setEUtranCellTDDCounters() {

        CounterProperties[] counter1 = setEUtranCellTDDCounters1();
        CounterProperties[] counter2 = setEUtranCellTDDCounters2();
        // The result is exactly as long as both parts together, so the two copies below fill it
        // with no gaps. If either helper returns null, reading its length throws
        // NullPointerException.
        CounterProperties[] counter = new CounterProperties[counter1.length + counter2.length];
        // The first part goes at positions 0 to counter1.length - 1, so its entries keep their
        // original indices in the merged array.
        System.arraycopy(counter1, 0, counter, 0, counter1.length);
        // The second part starts right after the first. An entry at index i in counter2 ends up at
        // index counter1.length + i. Swapping the two copies would shift every index.
        System.arraycopy(counter2, 0, counter, counter1.length, counter2.length);
        // System.arraycopy copies references, not objects. The merged array therefore holds the
        // same CounterProperties instances that the two helpers returned.
        return counter;
    }

/**
 * The counter table built below is one flat array in which an entry's position fixes its id.
 */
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

/**
 * The method shown fills a fixed-size array in which each entry's slot and id are locked together.
 * Entries cannot be added, removed or reordered without renumbering everything that follows.
 */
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

/**
 * Static tables of counter definitions, one builder per group. Within a group each counter's
 * numeric id equals the group base plus its array index. Each base is a multiple of 65536, from 7
 * * 65536 = 458752 here up to 13 * 65536 = 851968 for the UTRAN cell relation group.
 */
    private static CounterProperties[] setDlBasebandCapacityCounters() {
        // 21 slots hold the license counter, the parent counter, then its 19 Sub entries. Every
        // slot must be filled, since an unset one stays null.
        CounterProperties p[] = new CounterProperties[21];
        boolean isAvailable = true;
        p[0] =  new CounterProperties("pmLicDlCapLicense", 458752, 6, 0, isAvailable,"licenseCapacityDlBbCapacity", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlBasebandCapacity=1");
        // The fourth argument, 20, is one more than the number of Sub entries that follow. The
        // same holds for every parent counter in this class: 11 with 10 Subs, and 24 with 23 Subs.
        p[1] =  new CounterProperties("pmZtemporary40", 458753, 5, 20, isAvailable);
        for (int i=0;i<19;i++) {
            // Sub names are numbered from 1 while ids continue from base + 2. For example, i = 0
            // gives pmZtemporary40Sub1 with id 458754 at index 2.
            p[i+2] = new CounterProperties("pmZtemporary40Sub"+(i+1), 458754+i, 5, 0, isAvailable);
        }
        return  p;
    }

    private static CounterProperties[] setUlBasebandCapacityCounters() {
        CounterProperties p[] = new CounterProperties[21];
        boolean isAvailable = true;
        p[0] = new CounterProperties("pmLicUlCapLicense", 524288, 6, 0, isAvailable, "licenseCapacityUlBbCapacity", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlBasebandCapacity=1");
        p[1] = new CounterProperties("pmZtemporary41", 524289, 5, 20, isAvailable);
        for (int i = 0; i < 19; i++) {
            p[i+2] = new CounterProperties("pmZtemporary41Sub"+ (i+1), 524290 + i, 5, 0, isAvailable);
        }
        return p;
    }

    private static CounterProperties[] setUlPrbCapacityCounters() {
        CounterProperties p[] = new CounterProperties[21];
        boolean isAvailable = true;
        p[0] = new CounterProperties("pmLicUlPrbCapLicense", 589824, 6, 0, isAvailable, "licenseCapacityUlPrbCapacity", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,UlPrbCapacity=1");
        p[1] = new CounterProperties("pmZtemporary43", 589825, 5, 20, isAvailable);
        for (int i = 0; i < 19; i++) {
            p[i+2] = new CounterProperties("pmZtemporary43Sub"+(i+1), 589826 +i , 5, 0, isAvailable);
        }
        return p;
    }

    private static CounterProperties[] setDlPrbCapacityCounters() {
        CounterProperties p[] = new CounterProperties[21];
        boolean isAvailable = true;
        p[0] = new CounterProperties("pmLicDlPrbCapLicense", 655360, 6, 0, isAvailable, "licenseCapacityDlPrbCapacity", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,DlPrbCapacity=1");
        p[1] = new CounterProperties("pmZtemporary42", 655361, 5, 20, isAvailable);
        for (int i = 0; i < 19; i++) {
            p[i+2] = new CounterProperties("pmZtemporary42Sub"+(i+1), 655362 + i, 5, 0, isAvailable);
        }
        return p;
    }

    private static CounterProperties[] setProcessorLoadCounters() {
        // 33 is three groups of a parent plus 10 Sub entries, so the second and third parents sit
        // at indexes 11 and 22.
        CounterProperties p[] = new CounterProperties[33];
        boolean isAvailable = true;
        p[0] = new CounterProperties("pmProcessorLoadDistr", 720896, 5, 11, isAvailable);
        for (int i = 0; i < 10; i++) {
            p[i+1] = new CounterProperties("pmProcessorLoadDistrSub"+(i+1), 720897 + i, 5, 0, isAvailable);
        }
        // Id 720907 is base 720896 + 11, which keeps id and index aligned after the first block.
        p[11] = new CounterProperties("pmZtemporary46", 720907, 5, 11, isAvailable);
        for (int i = 0; i < 10; i++) {
            p[i+12] = new CounterProperties("pmZtemporary46Sub"+(i+1), 720908 + i, 5, 0, isAvailable);
        }
        p[22] = new CounterProperties("pmProcessorLoadLcDistr", 720918, 5, 11, isAvailable);
        for (int i = 0; i < 10; i++) {
            p[i+23] = new CounterProperties("pmProcessorLoadLcDistrSub"+(i+1), 720919 + i, 5, 0, isAvailable);
        }
        return p;
    }

    private static CounterProperties[] setCapacityConnectedUsersCounters() {
        // 55 is 24 for the first distribution, 4 single counters at 24..27, 24 for the second
        // distribution, and 3 more at 52..54.
        CounterProperties p[] = new CounterProperties[55];
        boolean isAvailable = true;

        p[0] = new CounterProperties("pmLicConnectedUsersDistr", 786432, 5, 24, isAvailable);
        for(int i = 0; i < 23; ++i) {
            p[i+1] = new CounterProperties("pmLicConnectedUsersDistrSub" + (i+1), 786433 + i, 5, 0, isAvailable);
        }
        p[24] = new CounterProperties("pmLicConnectedUsersLicense", 786456, 6, 0, isAvailable, "licenseCapacityConnectedUsers", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        p[25] = new CounterProperties("pmLicConnectedUsersTimeCong", 786457, 1, 0, isAvailable);
        // This variant takes an extra string naming pmLicConnectedUsersDistr, the counter built at
        // index 0 of this same array.
        p[26] = new CounterProperties("pmLicConnectedUsersActual", 786458, 6, 0, isAvailable, "licConnectedUsersPercentileConf", "pmLicConnectedUsersDistr", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        p[27] = new CounterProperties("pmZtemporary38", 786459, 6, 0, isAvailable, "", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        p[28] = new CounterProperties("pmZtemporary39", 786460, 5, 24, isAvailable);
        for(int i = 0; i < 23; ++i) {
            p[i+29] = new CounterProperties("pmZtemporary39" + "Sub" + (i+1), 786461 + i, 5, 0, isAvailable);
        }
        p[52] = new CounterProperties("pmLicConnectedUsersLevSum", 786484, 2, 0, isAvailable);
        p[53] = new CounterProperties("pmLicConnectedUsersLevSamp", 786485, 3, 0, isAvailable);
        p[54] = new CounterProperties("pmLicConnectedUsersMax", 786486, 6, 0, isAvailable, "", "ManagedElement=1,SystemFunctions=1,Licensing=1,CapacityLicenses=1,CapacityConnectedUsers=1");
        return p;
    }

    private static CounterProperties[] setUtranCellRelationCounters() {
        // 37 single counters with ids 851968..852004 in index order. Adding one means growing this
        // size and giving the new entry the next id.
        CounterProperties p[] = new CounterProperties[37];
        boolean isAvailable = true;
        p[0]  = new CounterProperties("pmZtemporary37",          851968, 2, 0, isAvailable);
        p[1]  = new CounterProperties("pmHoExeAttLb",            851969, 1, 0, isAvailable);
        p[2]  = new CounterProperties("pmHoExeSuccLb",           851970, 1, 0, isAvailable);
        p[3]  = new CounterProperties("pmHoPrepAttLb",           851971, 1, 0, isAvailable);
        p[4]  = new CounterProperties("pmHoPrepAttSrvccLb",      851972, 1, 0, isAvailable);
        p[5]  = new CounterProperties("pmHoPrepSuccLb",          851973, 1, 0, isAvailable);
        p[6]  = new CounterProperties("pmHoPrepSuccSrvccLb",     851974, 1, 0, isAvailable);
        p[7]  = new CounterProperties("pmLbQualifiedUe",         851975, 1, 0, isAvailable);
        p[8]  = new CounterProperties("pmHoPrepAttSrvcc",        851976, 1, 0, isAvailable);
        p[9]  = new CounterProperties("pmHoPrepSuccSrvcc",       851977, 1, 0, isAvailable);
        p[10] = new CounterProperties("pmHoPrepAtt",             851978, 1, 0, isAvailable);
        p[11] = new CounterProperties("pmHoExeAtt",              851979, 1, 0, isAvailable);
        p[12] = new CounterProperties("pmHoPrepSucc",            851980, 1, 0, isAvailable);
        p[13] = new CounterProperties("pmHoExeSucc",             851981, 1, 0, isAvailable);
        p[14] = new CounterProperties("pmHoPrepAttCsfb",         851982, 1, 0, isAvailable);
        p[15] = new CounterProperties("pmHoPrepSuccCsfb",        851983, 1, 0, isAvailable);
        p[16] = new CounterProperties("pmHoExeAttCsfb",          851984, 1, 0, isAvailable);
        p[17] = new CounterProperties("pmHoExeSuccCsfb",         851985, 1, 0, isAvailable);
        p[18] = new CounterProperties("pmHoPrepAttCsfbEm",       851986, 1, 0, isAvailable);
        p[19] = new CounterProperties("pmHoPrepSuccCsfbEm",      851987, 1, 0, isAvailable);
        p[20] = new CounterProperties("pmHoExeAttCsfbEm",        851988, 1, 0, isAvailable);
        p[21] = new CounterProperties("pmHoExeSuccCsfbEm",       851989, 1, 0, isAvailable);
        p[22] = new CounterProperties("pmHoExeAttSrvcc",         851990, 1, 0, isAvailable);
        p[23] = new CounterProperties("pmHoExeSuccSrvcc",        851991, 1, 0, isAvailable);
        p[24] = new CounterProperties("pmHoPrepCancelSrvcc",     851992, 1, 0, isAvailable);
        p[25] = new CounterProperties("pmHoPrepCancelSrvccReest",851993, 1, 0, isAvailable);
        p[26] = new CounterProperties("pmHoExeCancelSrvcc",      851994, 1, 0, isAvailable);
        p[27] = new CounterProperties("pmHoPrepAttSrvccExtIat",  851995, 1, 0, isAvailable);
        p[28] = new CounterProperties("pmHoExeAttSrvccLb",       851996, 1, 0, isAvailable);
        p[29] = new CounterProperties("pmHoExeSuccSrvccLb",      851997, 1, 0, isAvailable);
        p[30] = new CounterProperties("pmHoPrepAttNonMob",       851998, 1, 0, isAvailable);
        p[31] = new CounterProperties("pmHoPrepSuccNonMob",      851999, 1, 0, isAvailable);
        p[32] = new CounterProperties("pmHoExeAttNonMob",        852000, 1, 0, isAvailable);
        p[33] = new CounterProperties("pmHoExeSuccNonMob",       852001, 1, 0, isAvailable);
        p[34] = new CounterProperties("pmAtoQualifiedUe",        852002, 1, 0, isAvailable);
        p[35] = new CounterProperties("pmAtoMeasRepUe",          852003, 1, 0, isAvailable);
        p[36] = new CounterProperties("pmLbMeasRepUe",           852004, 1, 0, isAvailable);

        return p;
    }

/**
 * Static tables of counter definitions, one array per managed object class. In each array the
 * second constructor argument is the array index plus a fixed base (0xE0000, 0xF0000, 0x100000 or
 * 0x110000). Inserting, removing or reordering an entry shifts every later index, and every later
 * id must be shifted with it.
 */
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

/**
 * Private helper methods that each build an array of counter descriptions for one group of PM counters.
 */
    /**
     * Every group uses the same layout. The array length fixes how many counters the group has,
     * and each id is the group's base plus the array index, here 1179648 + 0 to 1179648 + 7. The
     * bases are 65536 apart (1179648, 1245184, 1310720, 1376256, 1441792, 1507328), so no group
     * here is large enough for its ids to reach the next group's base.
     */
    private static CounterProperties[] setCdma20001xRttCellRelationCounters() {
        // The length must match the assignments below. A short array throws
        // ArrayIndexOutOfBoundsException, and a long one is returned with trailing null slots.
        CounterProperties[] counters = new CounterProperties[8];
        counters[0] = new CounterProperties("pmHoPrepAttCsfb",
                1179648, 1, 0, true);
        counters[1] = new CounterProperties("pmHoPrepSuccCsfb",
                1179649, 1, 0, true);
        counters[2] = new CounterProperties("pmHoPrepAttCsfbEm",
                1179650, 1, 0, true);
        counters[3] = new CounterProperties("pmHoPrepSuccCsfbEm",
                1179651, 1, 0, true);
        counters[4] = new CounterProperties("pmHoPrepAtt1xRttSrvcc",
                1179652, 1, 0, true);
        counters[5] = new CounterProperties("pmHoPrepSucc1xRttSrvcc",
                1179653, 1, 0, true);
        // The pmZtemporary entries take 2 as third argument, where the named handover counters in
        // this group take 1.
        counters[6] = new CounterProperties("pmZtemporary96",
                1179654, 2, 0, true);
        counters[7] = new CounterProperties("pmZtemporary97",
                1179655, 2, 0, true);
        return counters;
    }

    /**
     * pmAtoMeasuredUe sits at index 3, after the two temporary counters, so its id is 1245184 + 3
     * = 1245187. A counter appended at index 4 would take 1245188 to keep id equal to base plus
     * index.
     */
    private static CounterProperties[] setUtranFreqRelationCounters() {
        CounterProperties[] counters = new CounterProperties[4];
        counters[0] = new CounterProperties("pmLbMeasuredUe",
                1245184, 1, 0, true);
        counters[1] = new CounterProperties("pmZtemporary106",
                1245185, 2, 0, true);
        counters[2] = new CounterProperties("pmZtemporary107",
                1245186, 2, 0, true);
        counters[3] = new CounterProperties("pmAtoMeasuredUe",
                1245187, 1, 0, true);
        return counters;
    }

    /**
     * Nine counters with ids 1310720 to 1310728. Only the last two are temporary entries with
     * third argument 2.
     */
    private static CounterProperties[] setGeranCellRelationCounters() {
        CounterProperties[] counters = new CounterProperties[9];
        counters[0] = new CounterProperties("pmHoPrepAtt",
                1310720, 1, 0, true);
        counters[1] = new CounterProperties("pmHoPrepSucc",
                1310721, 1, 0, true);
        counters[2] = new CounterProperties("pmHoExeAtt",
                1310722, 1, 0, true);
        counters[3] = new CounterProperties("pmHoExeSucc",
                1310723, 1, 0, true);
        counters[4] = new CounterProperties("pmHoPrepCancel",
                1310724, 1, 0, true);
        counters[5] = new CounterProperties("pmHoPrepCancelReest",
                1310725, 1, 0, true);
        counters[6] = new CounterProperties("pmHoExeCancel",
                1310726, 1, 0, true);
        counters[7] = new CounterProperties("pmZtemporary94",
                1310727, 2, 0, true);
        counters[8] = new CounterProperties("pmZtemporary95",
                1310728, 2, 0, true);
        return counters;
    }

    /**
     * The two temporary counters sit at indexes 2 and 3, between named MBMS counters, and ids
     * still equal base plus index. For example, pmMbmsSessionUpdateFailNotSupp at index 4 has
     * 1376256 + 4 = 1376260. Inserting an entry in the middle would shift the id of every later
     * entry.
     */
    private static CounterProperties[] setMceFunctionCounters() {
        CounterProperties[] counters = new CounterProperties[14];
        counters[0] = new CounterProperties("pmMbmsSessionEstabFailNotSupp",
                1376256, 1, 0, true);
        counters[1] = new CounterProperties("pmMbmsSessionStopMmeNoSession",
                1376257, 1, 0, true);
        counters[2] = new CounterProperties("pmZtemporary102",
                1376258, 2, 0, true);
        counters[3] = new CounterProperties("pmZtemporary103",
                1376259, 2, 0, true);
        counters[4] = new CounterProperties("pmMbmsSessionUpdateFailNotSupp",
                1376260, 1, 0, true);
        counters[5] = new CounterProperties("pmMbmsSessionEstabAtt",
                1376261, 1, 0, true);
        counters[6] = new CounterProperties("pmMbmsSessionEstabSucc",
                1376262, 1, 0, true);
        counters[7] = new CounterProperties("pmMbmsSessionEstabFailUpdate",
                1376263, 1, 0, true);
        counters[8] = new CounterProperties("pmMbmsSessionUpdateAtt",
                1376264, 1, 0, true);
        counters[9] = new CounterProperties("pmMbmsSessionUpdateSucc",
                1376265, 1, 0, true);
        counters[10] = new CounterProperties("pmMbmsSessionUpdateFailParam",
                1376266, 1, 0, true);
        counters[11] = new CounterProperties("pmMbmsSessionStopMme",
                1376267, 1, 0, true);
        counters[12] = new CounterProperties("pmMbmsSessionStopAuditTimer",
                1376268, 1, 0, true);
        counters[13] = new CounterProperties("pmMbmsSessionEnd",
                1376269, 1, 0, true);
        return counters;
    }

    /**
     * Builds one ratio counter and its ten numbered Sub counters. All of them take 5 as third
     * argument and use ids 1441792 to 1441802.
     */
    private static CounterProperties[] setAdmissionControlCounters() {
        CounterProperties[] counters = new CounterProperties[11];
        // The parent entry is the only one in this class with a non-zero fourth argument. Its 11
        // equals the array length, the parent plus its ten Sub entries. If the loop bound or the
        // array size changes, this value no longer matches unless it is changed too.
        counters[0] = new CounterProperties("pmAdmNrRrcUnknownArpRatio",
                1441792, 5, 11, true);
        // Indexes 1 to 10 come from one loop, so the slot, the name suffix and the id all move
        // with i. For i = 0 that gives counters[1], "pmAdmNrRrcUnknownArpRatioSub1" and 1441793.
        // For i = 9 it gives counters[10], "pmAdmNrRrcUnknownArpRatioSub10" and 1441802. Raising
        // the bound past 10 without enlarging the array makes the last writes throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            counters[i + 1] = new CounterProperties("pmAdmNrRrcUnknownArpRatioSub" + (i + 1),
                    1441793 + i, 5, 0, true);
        }
        return counters;
    }

    /**
     * 100 per-PRB counters come first, followed by two temporary counters, all with third argument
     * 2. For counters[k] with k below 100, the name suffix is k + 1 and the id is 1507328 + k. For
     * example, counters[99] is "pmRadioRecInterferencePwrBrPrb100" with id 1507427. The
     * temporaries take indexes 100 and 101 and ids 1507428 and 1507429.
     */
    private static CounterProperties[] setPmUlInterferenceReportCounters() {
        // Length 102 is the 100 PRB entries plus the two temporaries.
        CounterProperties[] counters = new CounterProperties[102];
        counters[0] = new CounterProperties("pmRadioRecInterferencePwrBrPrb1",
                1507328, 2, 0, true);
        counters[1] = new CounterProperties("pmRadioRecInterferencePwrBrPrb2",
                1507329, 2, 0, true);
        counters[2] = new CounterProperties("pmRadioRecInterferencePwrBrPrb3",
                1507330, 2, 0, true);
        counters[3] = new CounterProperties("pmRadioRecInterferencePwrBrPrb4",
                1507331, 2, 0, true);
        counters[4] = new CounterProperties("pmRadioRecInterferencePwrBrPrb5",
                1507332, 2, 0, true);
        counters[5] = new CounterProperties("pmRadioRecInterferencePwrBrPrb6",
                1507333, 2, 0, true);
        counters[6] = new CounterProperties("pmRadioRecInterferencePwrBrPrb7",
                1507334, 2, 0, true);
        counters[7] = new CounterProperties("pmRadioRecInterferencePwrBrPrb8",
                1507335, 2, 0, true);
        counters[8] = new CounterProperties("pmRadioRecInterferencePwrBrPrb9",
                1507336, 2, 0, true);
        counters[9] = new CounterProperties("pmRadioRecInterferencePwrBrPrb10",
                1507337, 2, 0, true);
        counters[10] = new CounterProperties("pmRadioRecInterferencePwrBrPrb11",
                1507338, 2, 0, true);
        counters[11] = new CounterProperties("pmRadioRecInterferencePwrBrPrb12",
                1507339, 2, 0, true);
        counters[12] = new CounterProperties("pmRadioRecInterferencePwrBrPrb13",
                1507340, 2, 0, true);
        counters[13] = new CounterProperties("pmRadioRecInterferencePwrBrPrb14",
                1507341, 2, 0, true);
        counters[14] = new CounterProperties("pmRadioRecInterferencePwrBrPrb15",
                1507342, 2, 0, true);
        counters[15] = new CounterProperties("pmRadioRecInterferencePwrBrPrb16",
                1507343, 2, 0, true);
        counters[16] = new CounterProperties("pmRadioRecInterferencePwrBrPrb17",
                1507344, 2, 0, true);
        counters[17] = new CounterProperties("pmRadioRecInterferencePwrBrPrb18",
                1507345, 2, 0, true);
        counters[18] = new CounterProperties("pmRadioRecInterferencePwrBrPrb19",
                1507346, 2, 0, true);
        counters[19] = new CounterProperties("pmRadioRecInterferencePwrBrPrb20",
                1507347, 2, 0, true);
        counters[20] = new CounterProperties("pmRadioRecInterferencePwrBrPrb21",
                1507348, 2, 0, true);
        counters[21] = new CounterProperties("pmRadioRecInterferencePwrBrPrb22",
                1507349, 2, 0, true);
        counters[22] = new CounterProperties("pmRadioRecInterferencePwrBrPrb23",
                1507350, 2, 0, true);
        counters[23] = new CounterProperties("pmRadioRecInterferencePwrBrPrb24",
                1507351, 2, 0, true);
        counters[24] = new CounterProperties("pmRadioRecInterferencePwrBrPrb25",
                1507352, 2, 0, true);
        counters[25] = new CounterProperties("pmRadioRecInterferencePwrBrPrb26",
                1507353, 2, 0, true);
        counters[26] = new CounterProperties("pmRadioRecInterferencePwrBrPrb27",
                1507354, 2, 0, true);
        counters[27] = new CounterProperties("pmRadioRecInterferencePwrBrPrb28",
                1507355, 2, 0, true);
        counters[28] = new CounterProperties("pmRadioRecInterferencePwrBrPrb29",
                1507356, 2, 0, true);
        counters[29] = new CounterProperties("pmRadioRecInterferencePwrBrPrb30",
                1507357, 2, 0, true);
        counters[30] = new CounterProperties("pmRadioRecInterferencePwrBrPrb31",
                1507358, 2, 0, true);
        counters[31] = new CounterProperties("pmRadioRecInterferencePwrBrPrb32",
                1507359, 2, 0, true);
        counters[32] = new CounterProperties("pmRadioRecInterferencePwrBrPrb33",
                1507360, 2, 0, true);
        counters[33] = new CounterProperties("pmRadioRecInterferencePwrBrPrb34",
                1507361, 2, 0, true);
        counters[34] = new CounterProperties("pmRadioRecInterferencePwrBrPrb35",
                1507362, 2, 0, true);
        counters[35] = new CounterProperties("pmRadioRecInterferencePwrBrPrb36",
                1507363, 2, 0, true);
        counters[36] = new CounterProperties("pmRadioRecInterferencePwrBrPrb37",
                1507364, 2, 0, true);
        counters[37] = new CounterProperties("pmRadioRecInterferencePwrBrPrb38",
                1507365, 2, 0, true);
        counters[38] = new CounterProperties("pmRadioRecInterferencePwrBrPrb39",
                1507366, 2, 0, true);
        counters[39] = new CounterProperties("pmRadioRecInterferencePwrBrPrb40",
                1507367, 2, 0, true);
        counters[40] = new CounterProperties("pmRadioRecInterferencePwrBrPrb41",
                1507368, 2, 0, true);
        counters[41] = new CounterProperties("pmRadioRecInterferencePwrBrPrb42",
                1507369, 2, 0, true);
        counters[42] = new CounterProperties("pmRadioRecInterferencePwrBrPrb43",
                1507370, 2, 0, true);
        counters[43] = new CounterProperties("pmRadioRecInterferencePwrBrPrb44",
                1507371, 2, 0, true);
        counters[44] = new CounterProperties("pmRadioRecInterferencePwrBrPrb45",
                1507372, 2, 0, true);
        counters[45] = new CounterProperties("pmRadioRecInterferencePwrBrPrb46",
                1507373, 2, 0, true);
        counters[46] = new CounterProperties("pmRadioRecInterferencePwrBrPrb47",
                1507374, 2, 0, true);
        counters[47] = new CounterProperties("pmRadioRecInterferencePwrBrPrb48",
                1507375, 2, 0, true);
        counters[48] = new CounterProperties("pmRadioRecInterferencePwrBrPrb49",
                1507376, 2, 0, true);
        counters[49] = new CounterProperties("pmRadioRecInterferencePwrBrPrb50",
                1507377, 2, 0, true);
        counters[50] = new CounterProperties("pmRadioRecInterferencePwrBrPrb51",
                1507378, 2, 0, true);
        counters[51] = new CounterProperties("pmRadioRecInterferencePwrBrPrb52",
                1507379, 2, 0, true);
        counters[52] = new CounterProperties("pmRadioRecInterferencePwrBrPrb53",
                1507380, 2, 0, true);
        counters[53] = new CounterProperties("pmRadioRecInterferencePwrBrPrb54",
                1507381, 2, 0, true);
        counters[54] = new CounterProperties("pmRadioRecInterferencePwrBrPrb55",
                1507382, 2, 0, true);
        counters[55] = new CounterProperties("pmRadioRecInterferencePwrBrPrb56",
                1507383, 2, 0, true);
        counters[56] = new CounterProperties("pmRadioRecInterferencePwrBrPrb57",
                1507384, 2, 0, true);
        counters[57] = new CounterProperties("pmRadioRecInterferencePwrBrPrb58",
                1507385, 2, 0, true);
        counters[58] = new CounterProperties("pmRadioRecInterferencePwrBrPrb59",
                1507386, 2, 0, true);
        counters[59] = new CounterProperties("pmRadioRecInterferencePwrBrPrb60",
                1507387, 2, 0, true);
        counters[60] = new CounterProperties("pmRadioRecInterferencePwrBrPrb61",
                1507388, 2, 0, true);
        counters[61] = new CounterProperties("pmRadioRecInterferencePwrBrPrb62",
                1507389, 2, 0, true);
        counters[62] = new CounterProperties("pmRadioRecInterferencePwrBrPrb63",
                1507390, 2, 0, true);
        counters[63] = new CounterProperties("pmRadioRecInterferencePwrBrPrb64",
                1507391, 2, 0, true);
        counters[64] = new CounterProperties("pmRadioRecInterferencePwrBrPrb65",
                1507392, 2, 0, true);
        counters[65] = new CounterProperties("pmRadioRecInterferencePwrBrPrb66",
                1507393, 2, 0, true);
        counters[66] = new CounterProperties("pmRadioRecInterferencePwrBrPrb67",
                1507394, 2, 0, true);
        counters[67] = new CounterProperties("pmRadioRecInterferencePwrBrPrb68",
                1507395, 2, 0, true);
        counters[68] = new CounterProperties("pmRadioRecInterferencePwrBrPrb69",
                1507396, 2, 0, true);
        counters[69] = new CounterProperties("pmRadioRecInterferencePwrBrPrb70",
                1507397, 2, 0, true);
        counters[70] = new CounterProperties("pmRadioRecInterferencePwrBrPrb71",
                1507398, 2, 0, true);
        counters[71] = new CounterProperties("pmRadioRecInterferencePwrBrPrb72",
                1507399, 2, 0, true);
        counters[72] = new CounterProperties("pmRadioRecInterferencePwrBrPrb73",
                1507400, 2, 0, true);
        counters[73] = new CounterProperties("pmRadioRecInterferencePwrBrPrb74",
                1507401, 2, 0, true);
        counters[74] = new CounterProperties("pmRadioRecInterferencePwrBrPrb75",
                1507402, 2, 0, true);
        counters[75] = new CounterProperties("pmRadioRecInterferencePwrBrPrb76",
                1507403, 2, 0, true);
        counters[76] = new CounterProperties("pmRadioRecInterferencePwrBrPrb77",
                1507404, 2, 0, true);
        counters[77] = new CounterProperties("pmRadioRecInterferencePwrBrPrb78",
                1507405, 2, 0, true);
        counters[78] = new CounterProperties("pmRadioRecInterferencePwrBrPrb79",
                1507406, 2, 0, true);
        counters[79] = new CounterProperties("pmRadioRecInterferencePwrBrPrb80",
                1507407, 2, 0, true);
        counters[80] = new CounterProperties("pmRadioRecInterferencePwrBrPrb81",
                1507408, 2, 0, true);
        counters[81] = new CounterProperties("pmRadioRecInterferencePwrBrPrb82",
                1507409, 2, 0, true);
        counters[82] = new CounterProperties("pmRadioRecInterferencePwrBrPrb83",
                1507410, 2, 0, true);
        counters[83] = new CounterProperties("pmRadioRecInterferencePwrBrPrb84",
                1507411, 2, 0, true);
        counters[84] = new CounterProperties("pmRadioRecInterferencePwrBrPrb85",
                1507412, 2, 0, true);
        counters[85] = new CounterProperties("pmRadioRecInterferencePwrBrPrb86",
                1507413, 2, 0, true);
        counters[86] = new CounterProperties("pmRadioRecInterferencePwrBrPrb87",
                1507414, 2, 0, true);
        counters[87] = new CounterProperties("pmRadioRecInterferencePwrBrPrb88",
                1507415, 2, 0, true);
        counters[88] = new CounterProperties("pmRadioRecInterferencePwrBrPrb89",
                1507416, 2, 0, true);
        counters[89] = new CounterProperties("pmRadioRecInterferencePwrBrPrb90",
                1507417, 2, 0, true);
        counters[90] = new CounterProperties("pmRadioRecInterferencePwrBrPrb91",
                1507418, 2, 0, true);
        counters[91] = new CounterProperties("pmRadioRecInterferencePwrBrPrb92",
                1507419, 2, 0, true);
        counters[92] = new CounterProperties("pmRadioRecInterferencePwrBrPrb93",
                1507420, 2, 0, true);
        counters[93] = new CounterProperties("pmRadioRecInterferencePwrBrPrb94",
                1507421, 2, 0, true);
        counters[94] = new CounterProperties("pmRadioRecInterferencePwrBrPrb95",
                1507422, 2, 0, true);
        counters[95] = new CounterProperties("pmRadioRecInterferencePwrBrPrb96",
                1507423, 2, 0, true);
        counters[96] = new CounterProperties("pmRadioRecInterferencePwrBrPrb97",
                1507424, 2, 0, true);
        counters[97] = new CounterProperties("pmRadioRecInterferencePwrBrPrb98",
                1507425, 2, 0, true);
        counters[98] = new CounterProperties("pmRadioRecInterferencePwrBrPrb99",
                1507426, 2, 0, true);
        counters[99] = new CounterProperties("pmRadioRecInterferencePwrBrPrb100",
                1507427, 2, 0, true);
        counters[100] = new CounterProperties("pmZtemporary104",
                1507428, 2, 0, true);
        counters[101] = new CounterProperties("pmZtemporary105",
                1507429, 2, 0, true);
        return counters;
    }

/**
 * Fixed tables of counter definitions, one builder per group. In every table the id is the group's
 * first id plus the array index, so an entry inserted mid-table shifts the ids of everything after
 * it.
 */
    /**
     * Ten entries with ids 1572864 to 1572873. The first eight names match the next table's; only
     * the id base and the last two names differ.
     */
    private static CounterProperties[] setExternalGeranCellCounters() {
        // The size is fixed, so a new entry needs a larger array or it fails with
        // ArrayIndexOutOfBoundsException. A size larger than the entries set leaves null slots.
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmRimAssocAtt", 1572864,
                1, 0, true);
        counters[1] = new CounterProperties("pmRimAssocSucc", 1572865,
                1, 0, true);
        counters[2] = new CounterProperties("pmRimUpdateReceived", 1572866,
                1, 0, true);
        counters[3] = new CounterProperties("pmRimUpdateAckSent", 1572867,
                1, 0, true);
        counters[4] = new CounterProperties("pmRimAssocTO", 1572868,
                1, 0, true);
        counters[5] = new CounterProperties("pmRimAssocAttRetry", 1572869,
                1, 0, true);
        counters[6] = new CounterProperties("pmRimAssocRemoved", 1572870,
                1, 0, true);
        counters[7] = new CounterProperties("pmRimReportErr", 1572871,
                1, 0, true);
        counters[8] = new CounterProperties("pmZtemporary98", 1572872,
                2, 0, true);
        counters[9] = new CounterProperties("pmZtemporary99", 1572873,
                2, 0, true);
        return counters;
    }

    /**
     * Same layout as the previous table, with ids 1638400 to 1638409.
     */
    private static CounterProperties[] setExternalUtranCellFDDCounters() {
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmRimAssocAtt", 1638400,
                1, 0, true);
        counters[1] = new CounterProperties("pmRimAssocSucc", 1638401,
                1, 0, true);
        counters[2] = new CounterProperties("pmRimUpdateReceived", 1638402,
                1, 0, true);
        counters[3] = new CounterProperties("pmRimUpdateAckSent", 1638403,
                1, 0, true);
        counters[4] = new CounterProperties("pmRimAssocTO", 1638404,
                1, 0, true);
        counters[5] = new CounterProperties("pmRimAssocAttRetry", 1638405,
                1, 0, true);
        counters[6] = new CounterProperties("pmRimAssocRemoved", 1638406,
                1, 0, true);
        counters[7] = new CounterProperties("pmRimReportErr", 1638407,
                1, 0, true);
        counters[8] = new CounterProperties("pmZtemporary100", 1638408,
                2, 0, true);
        counters[9] = new CounterProperties("pmZtemporary101", 1638409,
                2, 0, true);
        return counters;
    }

    /**
     * 103 slots made up of four distributions (21 + 23 + 23 + 23), two single entries, and one
     * distribution of 11 (90 + 2 + 11 = 103).
     */
    private static CounterProperties[] setMpProcessingResourceCounters() {
        CounterProperties[] counters = new CounterProperties[103];
        // The fourth argument, 21, counts this entry plus the 20 sub-entries filled by the loop.
        // It must change together with the loop bound and the array size.
        counters[0] = new CounterProperties(
                "pmAdjustAccessMpLoadCtrlDistr", 1703936, 5, 21, true);
        // Sub-counters of the distribution, numbered from 1
        for (int i = 0; i < 20; i++) {
            // Worked case for i = 0: slot 1 gets id 1703937 = 1703936 + 1 and the name
            // "pmAdjustAccessMpLoadCtrlDistrSub1". The index and id stay one ahead of i because
            // slot 0 holds the parent.
            counters[i + 1] = new CounterProperties((new StringBuffer(
                    "pmAdjustAccessMpLoadCtrlDistrSub").append(i + 1))
                    .toString(), 1703937 + i, 5, 0, true);
        }
        // Starts at slot 21 with id 1703936 + 21. The value 23 covers this entry and its 22 subs.
        counters[21] = new CounterProperties(
                "pmDuIntensHoRrcConnReqDistr", 1703957, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 22] = new CounterProperties((new StringBuffer(
                    "pmDuIntensHoRrcConnReqDistrSub").append(i + 1))
                    .toString(), 1703958 + i, 5, 0, true);
        }
        counters[44] = new CounterProperties(
                "pmDuIntensHoReqDistr", 1703980, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 45] = new CounterProperties((new StringBuffer(
                    "pmDuIntensHoReqDistrSub").append(i + 1)).toString(),
                    1703981 + i, 5, 0, true);
        }
        counters[67] = new CounterProperties(
                "pmDuIntensRrcConnReqDistr", 1704003, 5, 23, true);
        for (int i = 0; i < 22; i++) {
            counters[i + 68] = new CounterProperties((new StringBuffer(
                    "pmDuIntensRrcConnReqDistrSub").append(i + 1)).toString(),
                    1704004 + i, 5, 0, true);
        }
        // These two single entries sit between distributions, so later slots and ids begin at 92.
        counters[90] = new CounterProperties("pmZtemporary108", 1704026,
                2, 0, true);
        counters[91] = new CounterProperties("pmZtemporary109", 1704027,
                2, 0, true);
        // 11 covers this entry and the 10 subs in slots 93 to 102, which is the end of the array.
        counters[92] = new CounterProperties("pmProcessorLoadLcDistr",
                1704028, 5, 11, true);
        for (int i = 0; i < 10; i++) {
            counters[i + 93] = new CounterProperties((new StringBuffer(
                    "pmProcessorLoadLcDistrSub").append(i + 1)).toString(),
                    1704029 + i, 5, 0, true);
        }
        return counters;
    }

    private static CounterProperties[] setGtpPathCounters() {
        CounterProperties[] counters = new CounterProperties[10];
        counters[0] = new CounterProperties("pmEchoReqSent", 1769472,
                1, 0, true);
        counters[1] = new CounterProperties("pmEchoRespRejRcvd", 1769473,
                1, 0, true);
        counters[2] = new CounterProperties("pmEchoRespAccRcvd", 1769474,
                1, 0, true);
        // The RTD and PDV entries use the longer constructor. All seven pass "" and the same fixed
        // ManagedElement path, so a change to one path belongs in all seven.
        counters[3] = new CounterProperties("pmRTDMax", 1769475, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[4] = new CounterProperties("pmRTDMin", 1769476, 6, 0,
                true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[5] = new CounterProperties("pmRTDAvg", 1769477, 6, 0,
                true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[6] = new CounterProperties("pmRTD99p", 1769478,
                6, 0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[7] = new CounterProperties("pmPDVFwdMax", 1769479, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[8] = new CounterProperties("pmPDVFwdAvg", 1769480, 6,
                0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        counters[9] = new CounterProperties("pmPDVFwd99p", 1769481,
                6, 0, true, "",
                "ManagedElement=1,ENodeBFunction=1,TermPointToSGW=64,GtpPath=1");
        return counters;
    }

    /**
     * 55 entries with ids 1835008 to 1835062. Each distribution's fourth argument is one more than
     * its sub count: 4/3, 3/2, 16/15 and 3/2.
     */
    private static CounterProperties[] setFakeCounters() {
        CounterProperties[] counters = new CounterProperties[55];
        counters[0] = new CounterProperties("pmFakePeg", 1835008, 1, 0, true);
        counters[1] = new CounterProperties("pmFakePdf", 1835009, 5, 4, true);
        for (int i = 0; i < 3; i++) {
            counters[i + 2] = new CounterProperties((new StringBuffer(
                    "pmFakePdfSub").append(i + 1)).toString(), 1835010 + i, 5, 0,
                    true);
        }
        counters[5] = new CounterProperties("pmFakeAcc", 1835013, 2, 0,
                true);
        counters[6] = new CounterProperties("pmFakeScan", 1835014, 3, 0, true);
        counters[7] = new CounterProperties("pmFakeSqr", 1835015, 4, 0, true);
        counters[8] = new CounterProperties("pmFakeAccBasedMax", 1835016, 7, 0, true);
        counters[9] = new CounterProperties("pmFakeMax", 1835017, 1, 0, true);
        counters[10] = new CounterProperties("pmFakeAcc2", 1835018, 2, 0,
                true);
        counters[11] = new CounterProperties("pmFakeScan2", 1835019, 3, 0, true);
        counters[12] = new CounterProperties("pmFakeMax2", 1835020, 7, 0, true);
        counters[13] = new CounterProperties("pmFakeEventToPeg", 1835021, 1, 0,
                true);
        counters[14] = new CounterProperties("pmFakeEventTo64Peg", 1835022, 1,
                0, true);
        counters[15] = new CounterProperties("pmFakeAcc64", 1835023, 2, 0,
                true);
        counters[16] = new CounterProperties("pmFakeScan64", 1835024, 3, 0, true);
        counters[17] = new CounterProperties("pmFakeSqr64", 1835025, 4, 0,
                true);
        counters[18] = new CounterProperties("pmFakeMax64", 1835026, 7, 0, true);
        counters[19] = new CounterProperties("pmFakePeg64", 1835027, 1, 0,
                true);
        // This is the only entry in these tables whose last argument is false.
        counters[20] = new CounterProperties("pmFakeUnsupported", 1835028, 1, 0, false);
        counters[21] = new CounterProperties("pmFakeEventToPegFilter", 1835029, 1, 0, true);
        counters[22] = new CounterProperties("pmFakeEvent1SumDef", 1835030, 2, 0, true);
        counters[23] = new CounterProperties("pmFakeEvent1SamplDef", 1835031, 3, 0, true);
        counters[24] = new CounterProperties("pmFakeEvent1SqrDef", 1835032, 4, 0, true);
        counters[25] = new CounterProperties("pmFakeEvent2SumDef", 1835033, 2, 0, true);
        counters[26] = new CounterProperties("pmFakeEvent2SamplDef", 1835034, 3, 0, true);
        counters[27] = new CounterProperties("pmFakeEventToPdf", 1835035, 5, 3, true);
        for (int i = 0; i < 2; i++) {
            counters[i + 28] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfSub").append(i + 1)).toString(), 1835036 + i, 5, 0,
                    true);
        }
        counters[30] = new CounterProperties("pmFakeArrayCount", 1835038, 2, 0,
                true);
        counters[31] = new CounterProperties("pmFakeArraySum", 1835039, 2, 0, true);
        counters[32] = new CounterProperties("pmFakeArrayNotSum", 1835040, 2, 0,
                true);
        counters[33] = new CounterProperties("pmFakeMin", 1835041, 1, 0, true);
        // This one uses type 8 rather than 5, and its 15 subs carry type 8 as well.
        counters[34] = new CounterProperties("pmFakeEventToPdfBin", 1835042, 8,
                16, true);
        for (int i = 0; i < 15; i++) {
            counters[i + 35] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfBinSub").append(i + 1)).toString(), 1835043 + i,
                    8, 0, true);
        }
        counters[50] = new CounterProperties("pmFakeUsingMcsParam", 1835058, 1, 0, true);
        counters[51] = new CounterProperties("pmFakeEventToPdfEnum", 1835059, 5, 3, true);
        for (int i = 0; i < 2; i++) {
            counters[i + 52] = new CounterProperties((new StringBuffer(
                    "pmFakeEventToPdfEnumSub").append(i + 1)).toString(), 1835060 + i, 5, 0,
                    true);
        }
        // Last slot, index 54, so the array size is 55.
        counters[54] = new CounterProperties("pmFakeEventToPegArithmetic", 1835062, 1, 0, true);
        return counters;
    }
}
