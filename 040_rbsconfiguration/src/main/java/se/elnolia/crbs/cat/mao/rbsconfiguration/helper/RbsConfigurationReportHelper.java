package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import java.io.File;

/**
 * The directory of the files the auto integration fetches and of the configuration report when
 * run in unit test mode (system property UNIT_TEST=true): the user's home directory then, else
 * the node's auto integration directory.
 */
public final class RbsConfigurationReportHelper {

    public static String dirName = "true".equalsIgnoreCase(System.getProperty("UNIT_TEST", "false"))
            ? System.getProperty("user.home") + File.separator : "/c/systemfiles/lte/autointegration/";

    private RbsConfigurationReportHelper() {
    }
}
