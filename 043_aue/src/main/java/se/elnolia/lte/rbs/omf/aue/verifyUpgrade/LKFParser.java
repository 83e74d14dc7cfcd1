/*
 * Scans a text file line by line for one fixed key string and records in a flag whether any line
 * contains it. Callers run startStringParsing first, then read isUpgradeAvail.
 */
package se.elnolia.lte.rbs.omf.aue.verifyUpgrade;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class LKFParser {

    private static final String VALUE = "CXC4011622";
    private boolean isUpgradeAvailable = false;

    public void startStringParsing(String aPath) throws IOException {

        FileReader fr = null;
        BufferedReader br = null;
        String key = null;
        // A missing file makes FileReader throw FileNotFoundException, which propagates to the
        // caller.
        fr = new FileReader(aPath);
        br = new BufferedReader(fr);
        key = br.readLine();

        // Stops at the first line holding the key. An empty file or no match leaves the flag
        // false.
        while (key != null) {
            if (key.indexOf(VALUE) != -1) {
                setUpgradeInformation(true);
                break;
            }
            key = br.readLine();
        }

        br.close();
    }

    public boolean isUpgradeAvail() {
        return isUpgradeAvailable;
    }

    public void setUpgradeInformation(boolean isUpgradeAvailable) {
        this.isUpgradeAvailable = isUpgradeAvailable;
    }

}
