/*
 * Turns parsed progress report data from an Rbs into readable text: a status summary, either as
 * one string or as separate lines, and trace lines that list only what changed since a previous
 * report. Each event captures its configuration report, its progress data and a creation time when
 * it is constructed, and never changes afterwards. The summary methods read the current group, the
 * current step and the progress level. getTraceInfo compares groups and steps by name, then the
 * state flags, the SMRS error and the IP address, and uses getSmrsError to build the error line.
 */
package se.elnolia.lte.rbs.omf.em.irbs.notifications;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import se.elnolia.lte.rbs.omf.em.irbs.IrbsHelper;
import se.elnolia.lte.rbs.omf.em.irbs.parser.IntegrationGroup;
import se.elnolia.lte.rbs.omf.em.irbs.parser.IntegrationStep;
import se.elnolia.lte.rbs.omf.em.irbs.parser.ProgressReportData;

/**
 * This class represents a notification event received from an Rbs. It holds the configuration report, the parsed
 * progress report data and the time the event was created, and can describe the differences to a previous progress
 * report as trace lines.
 */
public class IrbsNotificationEvent {
    /**
     * Separates the parts of a line, for example between a group name and its message.
     */
    private static final String MINUS_SPACE = " - ";
    /**
     * Joins a label to its value, as in "progressLevel = 40".
     */
    private static final String EQUALS_SPACE = " = ";

    /** Configuration report string if present in notification **/
    public final transient String configurationReport;

    /** Time of the event **/
    public final transient String timeString;

    /** The parsed progress report data. **/
    public final transient ProgressReportData progressReportData;

    /**
     * Loaded with the default locale when the class is initialised; if the bundle cannot be found,
     * getBundle throws MissingResourceException, so the class cannot be used at all.
     */
    private static final ResourceBundle IRBS_BUNDLE = ResourceBundle.getBundle(
            "se.elnolia.lte.rbs.omf.em.resources.Irbs", Locale.getDefault());

    /**
     * Creates a notification event from a configuration report and progress report data.
     * 
     * @param inputConfigurationReport
     *            the configuration report
     * @param inputProgressReportData
     *            the progress report data
     */
    public IrbsNotificationEvent(final String inputConfigurationReport, final ProgressReportData inputProgressReportData) {
        configurationReport = inputConfigurationReport;
        progressReportData = inputProgressReportData;
        // The time stamp records when this event object was built, not when the Rbs produced the
        // report.
        timeString = IrbsHelper.currentDateAndTimeString();
    }

    /**
     * Returns the stringified version of this notification event
     * 
     * @return a string representation of the object
     */
    @Override
    public String toString() {

        final StringBuffer stringBuffer = new StringBuffer();

        // A non-empty current group name produces the first part, "name - " followed by the group
        // message passed through IrbsHelper.doubleQuote.
        if (!progressReportData.getProgressReportDataIntegrationStep().getCurrentGroupName().equals(new String(""))) {
            stringBuffer.append(progressReportData.getProgressReportDataIntegrationStep().getCurrentGroupName());
            stringBuffer.append(MINUS_SPACE)
                    .append(IrbsHelper.doubleQuote(progressReportData.getProgressReportDataIntegrationStep()
                            .getCurrentGroupMessage()));
        }

        if (!progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName().equals(new String(""))) {
            // A newline is added only when an earlier part was written, so the result never starts
            // with a blank line.
            if (stringBuffer.length() > 0) {
                stringBuffer.append("\n");
            }
            stringBuffer.append("progressInformation").append(EQUALS_SPACE)
                    .append(progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName());
        }

        // A progress level of -1 is left out of the summary; any other value, including 0, is
        // shown.
        if (progressReportData.getProgressLevel() != -1) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append("\n");
            }
            stringBuffer.append("progressLevel").append(EQUALS_SPACE).append(progressReportData.getProgressLevel());
        }
        // With group "G1", step "S" and level 40 this returns three lines: the group line,
        // "progressInformation = S" and "progressLevel = 40"; with nothing present it returns an
        // empty string.
        return stringBuffer.toString();
    }

    /**
     * Returns the stringified version of this notification event as an array.
     * 
     * @return a string representation of the object in an array: the current group name and message, the current
     *         step name and the progress level, each only if present
     */
    public String[] toStrings() {

        // Builds the same parts as toString, but as separate elements, so the array has zero to
        // three entries.
        final List<String> stringList = new ArrayList<String>();

        if (!progressReportData.getProgressReportDataIntegrationStep().getCurrentGroupName().equals(new String(""))) {
            final StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(progressReportData.getProgressReportDataIntegrationStep().getCurrentGroupName());
            stringBuffer.append(MINUS_SPACE)
                    .append(IrbsHelper.doubleQuote(progressReportData.getProgressReportDataIntegrationStep()
                            .getCurrentGroupMessage()));
            stringList.add(stringBuffer.toString());
        }

        if (!progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName().equals(new String(""))) {
            final StringBuffer stringBuffer = new StringBuffer();
            if (stringBuffer.length() > 0) {
                stringBuffer.append("\n");
            }
            stringBuffer.append("progressInformation").append(EQUALS_SPACE)
                    .append(progressReportData.getProgressReportDataIntegrationStep().getCurrentStepName());
            stringList.add(stringBuffer.toString());
        }

        if (progressReportData.getProgressLevel() != -1) {
            final StringBuffer stringBuffer = new StringBuffer();
            if (stringBuffer.length() > 0) {
                stringBuffer.append("\n");
            }
            stringBuffer.append("progressLevel").append(EQUALS_SPACE).append(progressReportData.getProgressLevel());
            stringList.add(stringBuffer.toString());
        }

        // toArray fills the array sized from the list, so the result has exactly as many entries
        // as parts were built.
        final String[] result = new String[stringList.size()];
        stringList.toArray(result);
        return result;

    }

    /**
     * Get tracing information from the current progress report as a list of lines represention. The progress report is
     * compared with the supplied progress report and lines are created only if there is a difference.
     * 
     * @param lastProgressReportData
     * @return a list of lines
     */
    public List<String> getTraceInfo(final ProgressReportData lastProgressReportData) {

        final StringBuffer message = new StringBuffer();
        final List<String> traceInfo = new ArrayList<String>();

        // Without a previous report, the only trace line is the localised "eventNewProgressTree"
        // text, and no comparison takes place.
        if (lastProgressReportData == null) {
            if (message.length() > 0) {
                message.append(", ");
            }
            message.append(IRBS_BUNDLE.getString("eventNewProgressTree"));
            traceInfo.add(message.toString());
        } else {
            final Map<String, IntegrationGroup> lastIntegrationGroup = lastProgressReportData.getIntegrationGroup();
            final Map<String, IntegrationGroup> integrationGroup = progressReportData.getIntegrationGroup();
            Iterator<String> groupIterator;
            // Each group in the current report is compared with the group of the same name in the
            // last report, or with null when that name is missing there; each group that differs
            // yields its own "name - message" line.
            for (groupIterator = integrationGroup.keySet().iterator(); groupIterator.hasNext();) {
                final IntegrationGroup intGroup = integrationGroup.get(groupIterator.next());
                if (!intGroup.equals(lastIntegrationGroup.get(intGroup.getName()))) {
                    if (message.length() > 0) {
                        message.append(", ");
                    }
                    message.append(intGroup.getName()).append(MINUS_SPACE);
                    message.append(intGroup.getMessage());
                    traceInfo.add(message.toString());
                    // Clearing the buffer means the next group starts a fresh line.
                    message.delete(0, message.length());
                }
            }

            final Map<String, IntegrationStep> lastIntegrationStep = lastProgressReportData.getIntegrationStep();
            final Map<String, IntegrationStep> integrationStep = progressReportData.getIntegrationStep();
            Iterator<String> stepIterator;
            // The lines follow the key order of the current map; a step that differs gives
            // "timestamp - name - status - Progress: level - details". The level is the overall
            // progress level of the current report, not a value for each step.
            for (stepIterator = integrationStep.keySet().iterator(); stepIterator.hasNext();) {
                final IntegrationStep intStep = integrationStep.get(stepIterator.next());
                if (!intStep.equals(lastIntegrationStep.get(intStep.getName()))) {
                    message.append(intStep.getTimeStamp()).append(MINUS_SPACE);
                    message.append(intStep.getName()).append(MINUS_SPACE);
                    message.append(intStep.getStatus()).append(MINUS_SPACE);
                    message.append("Progress: ").append(progressReportData.getProgressLevel())
                            .append(MINUS_SPACE);
                    message.append(intStep.getDetailedInformation());
                    traceInfo.add(message.toString());
                    message.delete(0, message.length());
                }
            }

            // The SMRS error line is added whenever the current report has an error user name,
            // even if the previous report had the same error.
            if (progressReportData.getProgressReportDataSmrsError().getSmrsErrorUserName().length() > 0) {
                traceInfo.add(getSmrsError());
            }

            // Only the state flags whose values differ from the previous report are written,
            // joined by ", " into one line. For example, if finished changed to true and started
            // changed to false, the line reads "<eventFinished text> true, <eventStarted text>
            // false".
            if (progressReportData.getProgressReportDataState().isCancelable() != lastProgressReportData
                    .getProgressReportDataState().isCancelable()) {
                message.append(IRBS_BUNDLE.getString("eventCancelable") + " ");
                message.append(progressReportData.getProgressReportDataState().isCancelable());
            }
            if (progressReportData.getProgressReportDataState().isFinished() != lastProgressReportData
                    .getProgressReportDataState().isFinished()) {
                if (message.length() > 0) {
                    message.append(", ");
                }
                message.append(IRBS_BUNDLE.getString("eventFinished") + " ");
                message.append(progressReportData.getProgressReportDataState().isFinished());
            }
            if (progressReportData.getProgressReportDataState().isCancelled() != lastProgressReportData
                    .getProgressReportDataState().isCancelled()) {
                if (message.length() > 0) {
                    message.append(", ");
                }
                message.append(IRBS_BUNDLE.getString("eventCancelled") + " ");
                message.append(progressReportData.getProgressReportDataState().isCancelled());
            }
            if (progressReportData.getProgressReportDataState().isStartable() != lastProgressReportData
                    .getProgressReportDataState().isStartable()) {
                if (message.length() > 0) {
                    message.append(", ");
                }
                message.append(IRBS_BUNDLE.getString("eventStartable") + " ");
                message.append(progressReportData.getProgressReportDataState().isStartable());
            }
            if (progressReportData.getProgressReportDataState().isStarted() != lastProgressReportData
                    .getProgressReportDataState().isStarted()) {
                if (message.length() > 0) {
                    message.append(", ");
                }
                message.append(IRBS_BUNDLE.getString("eventStarted") + " ");
                message.append(progressReportData.getProgressReportDataState().isStarted());
            }

            // The state line is added and the buffer cleared before the IP address check, so the
            // address becomes a separate line.
            if (message.length() > 0) {
                traceInfo.add(message.toString());
                message.delete(0, message.length());
            }

            // An empty current IP address is never reported, even when the previous report had
            // one.
            if ((progressReportData.getIpAddress().length() > 0)
                    && !progressReportData.getIpAddress().equals(lastProgressReportData.getIpAddress())) {
                message.append("ipAddress").append(MINUS_SPACE).append(progressReportData.getIpAddress());
                traceInfo.add(message.toString());
            }
        }
        return traceInfo;
    }

    /**
     * Returns an empty string when there is no error user name; otherwise it returns
     * "ErroneousInput - message - user - server - summaryPath".
     */
    protected String getSmrsError() {
        final StringBuffer message = new StringBuffer();
        if (progressReportData.getProgressReportDataSmrsError().getSmrsErrorUserName().length() > 0) {
            message.append("ErroneousInput").append(MINUS_SPACE);
            message.append(progressReportData.getProgressReportDataSmrsError().getSmrsErrorMessage()).append(
                    MINUS_SPACE);
            message.append(progressReportData.getProgressReportDataSmrsError().getSmrsErrorUserName()).append(
                    MINUS_SPACE);
            message.append(progressReportData.getProgressReportDataSmrsError().getSmrsErrorServer()).append(MINUS_SPACE);
            message.append(progressReportData.getProgressReportDataSmrsError().getSmrsErrorSummaryFilePath());
        }
        return message.toString();
    }

}
