package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.text.SimpleDateFormat;

import se.elnolia.crbs.common.DateTimeHelper;

/**
 * One step of the progress report: number, name, status (ProgressReportCreator.STATUS_VALUES),
 * time stamp and detailed information.
 */
public class IntegrationStep {

    /** Time stamp text of a step that has no time stamp (time 0). */
    public static final String NOT_STARTED = "Not started";
    public static final String TIME_STAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private final int stepNumber;
    private final String name;
    private int status;
    private long timeStamp;
    private String detailedInformation;

    public IntegrationStep(final int stepNumber, final String name, final int status, final long timeStamp, final String detailedInformation) {
        this.stepNumber = stepNumber;
        this.name = name;
        this.status = status;
        this.timeStamp = timeStamp;
        this.detailedInformation = detailedInformation == null ? "" : detailedInformation;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Sets the status when it is one of ProgressReportCreator.STATUS_VALUES.
     * 
     * @return true when the status is not a known status value and was not set
     */
    public boolean setStatus(final int newStatus) {
        for (int i = 0; i < ProgressReportCreator.STATUS_VALUES.length; i++) {
            if (ProgressReportCreator.STATUS_VALUES[i] == newStatus) {
                status = newStatus;
                return false;
            }
        }
        return true;
    }

    /**
     * @return "yyyy-MM-dd HH:mm:ss.SSS", or "Not started" for time 0
     */
    public String getTimeStamp() {
        if (timeStamp == 0) {
            return NOT_STARTED;
        }
        return DateTimeHelper.dateToString(timeStamp, new SimpleDateFormat(TIME_STAMP_FORMAT));
    }

    public void setTimeStamp(final long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getDetailedInformation() {
        return detailedInformation;
    }

    public void setDetailedInformation(final String detailedInformation) {
        this.detailedInformation = detailedInformation == null ? "" : detailedInformation;
    }

    /**
     * @return the first letter of the status string, for the trace of all steps
     */
    public String getShortStatusString() {
        return ProgressReportCreator.getStatusString(status).substring(0, 1);
    }
}
