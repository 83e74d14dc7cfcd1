package se.elnolia.lte.rbs.omf.pmstatistic;

/**
 * Static tables of counter definitions, one builder per group. Within a group each counter's
 * numeric id equals the group base plus its array index. Each base is a multiple of 65536, from 7
 * * 65536 = 458752 here up to 13 * 65536 = 851968 for the UTRAN cell relation group.
 */
public class OmfPmCounters {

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
}
