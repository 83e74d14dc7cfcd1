package se.elnolia.lte.rbs.omf.pmstatistic;

public class OmfPmCounters {

	// Counter definitions for E-UTRAN cell relation measurements (handover and load
	// balancing counters).
	private static CounterProperties[] setEUtranCellRelationCounters() {
		// The array length must equal the number of entries below. A larger size would return
		// trailing null slots to callers. A smaller one would throw ArrayIndexOutOfBoundsException
		// at the first extra assignment.
		CounterProperties[] ret = new CounterProperties[54]; 
		// Each counter's ID is 0x50000 plus its array index, so the IDs run without gaps from
		// 0x50000 to 0x50035. For example, ret[42] gets 0x5002a because 42 is 0x2a. A counter
		// added at index 54 keeps this pattern only with ID 0x50036.
		ret[0] = new CounterProperties("pmHoPrepSuccLteIntraF", 0x50000, 1, 0, true);
		ret[1] = new CounterProperties("pmHoPrepAttLteIntraF", 0x50001, 1, 0, true);
		ret[2] = new CounterProperties("pmHoExeSuccLteIntraF", 0x50002, 1, 0, true);
		ret[3] = new CounterProperties("pmHoExeAttLteIntraF", 0x50003, 1, 0, true);
		// Positions follow no naming order. In this InterF group, Exe comes before Prep, unlike
		// the IntraF group above, so locate a counter by its ID rather than by an assumed
		// position.
		ret[4] = new CounterProperties("pmHoExeAttLteInterF", 0x50004, 1, 0, true);
		ret[5] = new CounterProperties("pmHoExeSuccLteInterF", 0x50005, 1, 0, true);
		ret[6] = new CounterProperties("pmHoPrepAttLteInterF", 0x50006, 1, 0, true);
		ret[7] = new CounterProperties("pmHoPrepSuccLteInterF", 0x50007, 1, 0, true);
		ret[8] = new CounterProperties("pmHoOscIntraF", 0x50008, 1, 0, true);
		ret[9] = new CounterProperties("pmHoOscInterF", 0x50009, 1, 0, true);
		ret[10] = new CounterProperties("pmHoTooEarlyHoIntraF", 0x5000a, 1, 0, true);
		ret[11] = new CounterProperties("pmHoTooEarlyHoInterF", 0x5000b, 1, 0, true);
		ret[12] = new CounterProperties("pmHoTooLateHoIntraF", 0x5000c, 1, 0, true);
		ret[13] = new CounterProperties("pmHoTooLateHoInterF", 0x5000d, 1, 0, true);
		ret[14] = new CounterProperties("pmHoWrongCellIntraF", 0x5000e, 1, 0, true);
		ret[15] = new CounterProperties("pmHoWrongCellInterF", 0x5000f, 1, 0, true);
		ret[16] = new CounterProperties("pmHoWrongCellReestIntraF", 0x50010, 1, 0, true);
		ret[17] = new CounterProperties("pmHoWrongCellReestInterF", 0x50011, 1, 0, true);
		// The third argument is 2 only for the pmZtemporary entries. Every other counter here uses
		// 1.
		ret[18] = new CounterProperties("pmZtemporary36", 0x50012, 2, 0, true);
		ret[19] = new CounterProperties("pmLbQualifiedUe", 0x50013, 1, 0, true);
		ret[20] = new CounterProperties("pmHoExeAttLteInterFLb", 0x50014, 1, 0, true);
		ret[21] = new CounterProperties("pmHoExeSuccLteInterFLb", 0x50015, 1, 0, true);
		ret[22] = new CounterProperties("pmHoPrepAttLteInterFLb", 0x50016, 1, 0, true);
		ret[23] = new CounterProperties("pmHoPrepSuccLteInterFLb", 0x50017, 1, 0, true);
		ret[24] = new CounterProperties("pmHoExeAttLteIntraFTuneOut", 0x50018, 1, 0, true);
		ret[25] = new CounterProperties("pmHoExeSuccLteIntraFTuneOut", 0x50019, 1, 0, true);
		ret[26] = new CounterProperties("pmZtemporary72", 0x5001a, 2, 0, true);
		ret[27] = new CounterProperties("pmZtemporary73", 0x5001b, 2, 0, true);
		ret[28] = new CounterProperties("pmZtemporary74", 0x5001c, 2, 0, true);
		ret[29] = new CounterProperties("pmZtemporary75", 0x5001d, 2, 0, true);
		ret[30] = new CounterProperties("pmZtemporary76", 0x5001e, 2, 0, true);
		ret[31] = new CounterProperties("pmZtemporary77", 0x5001f, 2, 0, true);
		ret[32] = new CounterProperties("pmZtemporary78", 0x50020, 2, 0, true);
		ret[33] = new CounterProperties("pmZtemporary79", 0x50021, 2, 0, true);
		ret[34] = new CounterProperties("pmHoPrepAttLteInterFMbms", 0x50022, 1, 0, true);
		ret[35] = new CounterProperties("pmHoPrepSuccLteInterFMbms", 0x50023, 1, 0, true);
		ret[36] = new CounterProperties("pmHoExeAttLteInterFMbms", 0x50024, 1, 0, true);
		ret[37] = new CounterProperties("pmHoExeSuccLteInterFMbms", 0x50025, 1, 0, true);
		ret[38] = new CounterProperties("pmHoPrepAttLteInterFCaRedirect", 0x50026, 1, 0, true);
		ret[39] = new CounterProperties("pmHoPrepSuccLteInterFCaRedirect", 0x50027, 1, 0, true);
		ret[40] = new CounterProperties("pmHoExecAttLteInterFCaRedirect", 0x50028, 1, 0, true);
		ret[41] = new CounterProperties("pmHoExecSuccLteInterFCaRedirect", 0x50029, 1, 0, true);
		ret[42] = new CounterProperties("pmCaRedirectQualifiedUe", 0x5002a, 1, 0, true);
		ret[43] = new CounterProperties("pmSpifhoReportedUe", 0x5002b, 1, 0, true);
		ret[44] = new CounterProperties("pmHoPrepAttLteSpifho", 0x5002c, 1, 0, true);
		ret[45] = new CounterProperties("pmHoPrepSuccLteSpifho", 0x5002d, 1, 0, true);
		ret[46] = new CounterProperties("pmHoExeAttLteSpifho", 0x5002e, 1, 0, true);
		ret[47] = new CounterProperties("pmHoExeSuccLteSpifho", 0x5002f, 1, 0, true);
		ret[48] = new CounterProperties("pmHoPrepAttNonMob", 0x50030, 1, 0, true);
		ret[49] = new CounterProperties("pmHoPrepSuccNonMob", 0x50031, 1, 0, true);
		ret[50] = new CounterProperties("pmHoExeAttNonMob", 0x50032, 1, 0, true);
		ret[51] = new CounterProperties("pmHoExeSuccNonMob", 0x50033, 1, 0, true);
		ret[52] = new CounterProperties("pmLbTpEvalUe", 0x50034, 1, 0, true);
		ret[53] = new CounterProperties("pmLbTpAcceptedUe", 0x50035, 1, 0, true);

		return ret;
	}

}
