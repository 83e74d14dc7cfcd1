/*
 * Reports the result of the geographic location check in state 115, read from the rbsConfigLevel
 * attribute of the RbsConfiguration MO, and always continues to state 120. This executor does not
 * run the check. It only maps the level already stored to a progress line.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.state;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;

/**
 * State 115: the geographic location check result: matched, or not made when no wanted position
 * is set; a mismatch or an unavailable GPS position is shown (its alarms are raised by the check).
 * Next: state 120.
 */
public class WaitForGeoLocationCheckStateExecutor extends AbstractStateExecutor {

    private static final Class THIS_CLASS = WaitForGeoLocationCheckStateExecutor.class;
    private static final int GEO_LOCATION_CHECK_STEP = 2540;

    public WaitForGeoLocationCheckStateExecutor(final RbsConfigurationMao inRbsConfigurationMao) {
        super(THIS_CLASS.getName(), inRbsConfigurationMao, false, 115);
    }

    public void execute() {
        Object level = null;
        try {
            level = rbsConfigurationMao.getAttribute("rbsConfigLevel");
        } catch (final MoAccessException e) {
            // A failed read is treated like an absent level, so it falls through to the last
            // branch.
            level = null;
        }
        if (RbsConfigurationDefinitions.RBS_CL_GPS_SUCCESSFULLY_MATCHED.equals(level)) {
            updateProgressReportInformation(GEO_LOCATION_CHECK_STEP, 5, "Geographic location matched", true);
        } else if (RbsConfigurationDefinitions.RBS_CL_GPS_MISMATCH_ERROR.equals(level)) {
            updateProgressReportInformation(GEO_LOCATION_CHECK_STEP, 6, "Geographic location mismatch", true);
        } else if (RbsConfigurationDefinitions.RBS_CL_GPS_UNAVAILABLE.equals(level)) {
            updateProgressReportInformation(GEO_LOCATION_CHECK_STEP, 6, "GPS position unavailable", true);
        } else {
            updateProgressReportInformation(GEO_LOCATION_CHECK_STEP, 2, "No wanted position set", true);
        }
        stateHolder = new StateHolder(true, 120);
    }
}
