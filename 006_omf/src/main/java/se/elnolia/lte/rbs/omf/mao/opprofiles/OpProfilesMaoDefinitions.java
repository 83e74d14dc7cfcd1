package se.elnolia.lte.rbs.omf.mao.opprofiles;

import java.util.Arrays;

/**
 * Definitions for the OpProfiles MO: the predefined operator profiles that actionActivateProfile
 * and actionDeactivateProfile look up by name.
 */
public class OpProfilesMaoDefinitions {

    public static final OpProfile[] PROFILE_LIST = {
        new OpProfile("1",
                Arrays.asList(new OpProfileParameter[] {
                    new OpProfileParameter("EUtranCellFDD", "pdschMaxNrOfPrbsPerUe", 50) }),
                new Object[] { Integer.valueOf(12) }) };
}
