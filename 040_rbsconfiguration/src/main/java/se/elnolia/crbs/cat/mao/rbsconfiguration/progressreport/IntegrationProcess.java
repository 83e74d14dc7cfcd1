/*
 * Holds the progress report in memory and writes it out as lines of XML. Callers build it with
 * addIntegrationGroup, addRbsStatus and addErroneousInput, which keep one status flag per tag name
 * and one erroneous input per kind. getXmls then walks the erroneous inputs, the group tree
 * through addGroupXmls and the status flags, escaping every value through quote and escape. reset
 * clears the groups and erroneous input for a new integration, and restoreFromAttribute hands a
 * stored report to IntegrationProcessParser.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The progress report of the auto integration: the IP address the node has after reboot, the
 * erroneous input to correct, the groups with their steps and the RbsIntegration* status flags.
 * getXmls gives it as the XML of the progressReport attribute, one fragment per line, read by
 * IntegrationProcessParser and by the Integrate RBS client.
 */
public class IntegrationProcess {

    /**
     * One status flag of the report, written as &lt;tagName value="TRUE|FALSE"/&gt;.
     */
    public static class RbsStateHolder {
        private final String xmlTagName;
        /**
         * Never null, because both the constructor and the setter turn null into FALSE; this lets
         * getXmls call booleanValue directly.
         */
        private Boolean xmlTagValue;

        public RbsStateHolder(final String xmlTagName, final Boolean xmlTagValue) {
            this.xmlTagName = xmlTagName;
            this.xmlTagValue = xmlTagValue == null ? Boolean.FALSE : xmlTagValue;
        }

        public String getXmlTagName() {
            return xmlTagName;
        }

        public Boolean getXmlTagValue() {
            return xmlTagValue;
        }

        public void setXmlTagValue(final Boolean xmlTagValue) {
            this.xmlTagValue = xmlTagValue == null ? Boolean.FALSE : xmlTagValue;
        }
    }

    /**
     * Two spaces are added for each nesting level of the XML.
     */
    private static final String INDENTATION = "  ";

    /**
     * Never null; the constructor and the setter store "" for null.
     */
    private String currentIpAddress;
    /**
     * Starts as "", but setRevision accepts null; quote writes either one as an empty attribute.
     */
    private String revision = "";
    private final List integrationGroups = new ArrayList();
    private final List rbsStateHolders = new ArrayList();
    /**
     * Holds at most one input per kind, since ErroneousInput equality compares only the kind name.
     */
    private final List erroneousInputs = new ArrayList();

    public IntegrationProcess(final String currentIpAddress) {
        this.currentIpAddress = currentIpAddress == null ? "" : currentIpAddress;
    }

    /**
     * @return the report stored in the progressReport attribute
     */
    public static IntegrationProcess restoreFromAttribute(final String progressReport) throws IOException {
        return IntegrationProcessParser.parse(progressReport);
    }

    public String getCurrentIpAddress() {
        return currentIpAddress;
    }

    public void setCurrentIpAddres(final String inCurrentIpAddress) {
        this.currentIpAddress = inCurrentIpAddress == null ? "" : inCurrentIpAddress;
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(final String revision) {
        this.revision = revision;
    }

    public IntegrationGroup[] getIntegrationGroups() {
        return (IntegrationGroup[]) integrationGroups.toArray(new IntegrationGroup[integrationGroups.size()]);
    }

    /**
     * @return the group with the given name (also among nested groups), or null
     */
    public IntegrationGroup getIntegrationGroup(final String name) {
        return findGroup(getIntegrationGroups(), name);
    }

    /**
     * Searches depth first in insertion order and checks a group before its nested groups. With
     * top groups A (holding B) and C, a search for "b" finds B before C is looked at. A null name
     * matches nothing and returns null.
     */
    private static IntegrationGroup findGroup(final IntegrationGroup[] groups, final String name) {
        for (int i = 0; i < groups.length; i++) {
            if (groups[i].getName().equalsIgnoreCase(name)) {
                return groups[i];
            }
            final IntegrationGroup nested = findGroup(groups[i].getIntegrationGroups(), name);
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    public void addIntegrationGroup(final IntegrationGroup integrationGroup) {
        integrationGroups.add(integrationGroup);
    }

    public RbsStateHolder[] getRbsStatusHolders() {
        return (RbsStateHolder[]) rbsStateHolders.toArray(new RbsStateHolder[rbsStateHolders.size()]);
    }

    /**
     * Sets the status flag of the given tag, adding it when the report has none yet.
     */
    public void addRbsStatus(final String xmlTagName, final Boolean xmlTagValue) {
        // Tag names match case-insensitively and the first spelling is kept: after adding "Foo"
        // and then "FOO", one flag named "Foo" with the second value remains, at its original
        // position.
        for (int i = 0; i < rbsStateHolders.size(); i++) {
            final RbsStateHolder holder = (RbsStateHolder) rbsStateHolders.get(i);
            if (holder.getXmlTagName().equalsIgnoreCase(xmlTagName)) {
                holder.setXmlTagValue(xmlTagValue);
                return;
            }
        }
        rbsStateHolders.add(new RbsStateHolder(xmlTagName, xmlTagValue));
    }

    /**
     * Adds the erroneous input, replacing one of the same kind.
     */
    public void addErroneousInput(final ErroneousInput erroneousInput) {
        // Removing first drops the earlier input of the same kind, so the replacement goes to the
        // end of the list instead of keeping the old position.
        erroneousInputs.remove(erroneousInput);
        erroneousInputs.add(erroneousInput);
    }

    /**
     * Removes the erroneous input of the same kind.
     */
    public void removeErroneousInput(final ErroneousInput erroneousInput) {
        erroneousInputs.remove(erroneousInput);
    }

    public ErroneousInput[] getErroneousInputs() {
        return (ErroneousInput[]) erroneousInputs.toArray(new ErroneousInput[erroneousInputs.size()]);
    }

    /**
     * Removes the groups and the erroneous input, for a new integration; the status flags stay.
     */
    public void reset() {
        // Also leaves the IP address and the revision as they were.
        integrationGroups.clear();
        erroneousInputs.clear();
    }

    /**
     * @return the report as XML, one element (start tag, empty element or end tag) per fragment
     */
    public String[] getXmls() {
        // Output order: root start tag, IpAddressAfterReboot, each erroneous input, the group
        // tree, the status flags, then the root end tag.
        final List xmls = new ArrayList();
        xmls.add("<IntegrationProcess revision=" + quote(revision) + ">");
        xmls.add(INDENTATION + "<IpAddressAfterReboot ipAddress=" + quote(currentIpAddress) + "/>");
        for (int i = 0; i < erroneousInputs.size(); i++) {
            final ErroneousInput erroneousInput = (ErroneousInput) erroneousInputs.get(i);
            xmls.add(INDENTATION + "<ErroneousInput name=" + quote(erroneousInput.getName()) + ">");
            if (erroneousInput.getSmrsInfo() != null) {
                xmls.add(INDENTATION + INDENTATION + "<SmrsInfo errorMsg=" + quote(erroneousInput.getSmrsInfo().getErrorMsg()) + " smrsUserName="
                        + quote(erroneousInput.getSmrsInfo().getSmrsUserName()) + " smrsPassword="
                        + quote(erroneousInput.getSmrsInfo().getSmrsPassword()) + " smrsServer="
                        + quote(erroneousInput.getSmrsInfo().getSmrsServer()) + " summaryFilePath="
                        + quote(erroneousInput.getSmrsInfo().getSummaryFilePath()) + "/>");
            } else {
                // Every input without SmrsInfo is written as RicInfo.
                xmls.add(INDENTATION + INDENTATION + "<RicInfo ric=" + quote(erroneousInput.getRicInfo().getRic()) + "/>");
            }
            xmls.add(INDENTATION + "</ErroneousInput>");
        }
        addGroupXmls(xmls, getIntegrationGroups(), INDENTATION);
        for (int i = 0; i < rbsStateHolders.size(); i++) {
            final RbsStateHolder holder = (RbsStateHolder) rbsStateHolders.get(i);
            // Flags are written as upper-case TRUE or FALSE, in the order their tag names were
            // first added.
            xmls.add(INDENTATION + "<" + holder.getXmlTagName() + " value=" + quote(holder.getXmlTagValue().booleanValue() ? "TRUE" : "FALSE")
                    + "/>");
        }
        xmls.add("</IntegrationProcess>");
        return (String[]) xmls.toArray(new String[xmls.size()]);
    }

    /**
     * Recurses into each group's nested groups after its steps, one INDENTATION deeper, so a child
     * group's end tag comes before the parent's.
     */
    private static void addGroupXmls(final List xmls, final IntegrationGroup[] groups, final String indentation) {
        for (int g = 0; g < groups.length; g++) {
            xmls.add(indentation + "<IntegrationGroup group=" + quote(Integer.toString(groups[g].getGroupNumber())) + " name="
                    + quote(groups[g].getName()) + " message=" + quote(groups[g].getMessage()) + ">");
            final IntegrationStep[] steps = groups[g].getIntegrationSteps();
            for (int s = 0; s < steps.length; s++) {
                final String stepStart = indentation + INDENTATION + "<IntegrationStep step=" + quote(Integer.toString(steps[s].getStepNumber()))
                        + " name=" + quote(steps[s].getName()) + " status=" + quote(ProgressReportCreator.getStatusString(steps[s].getStatus()))
                        + " timeStamp=" + quote(steps[s].getTimeStamp());
                // A step without detailed information becomes one self-closing line. Otherwise it
                // becomes three lines: the start tag, the DetailedInformation element with its
                // text escaped, and the end tag.
                if (steps[s].getDetailedInformation().length() == 0) {
                    xmls.add(stepStart + "/>");
                } else {
                    xmls.add(stepStart + ">");
                    xmls.add(indentation + INDENTATION + INDENTATION + "<DetailedInformation>" + escape(steps[s].getDetailedInformation())
                            + "</DetailedInformation>");
                    xmls.add(indentation + INDENTATION + "</IntegrationStep>");
                }
            }
            addGroupXmls(xmls, groups[g].getIntegrationGroups(), indentation + INDENTATION);
            xmls.add(indentation + "</IntegrationGroup>");
        }
    }

    private static String quote(final String value) {
        // Escapes &, < and > first and only then turns quotes into &quot;, so the & of &quot; is
        // not escaped again. a"b<c becomes "a&quot;b&lt;c", and null becomes "".
        return "\"" + escape(value == null ? "" : value).replaceAll("\"", "&quot;") + "\"";
    }

    private static String escape(final String value) {
        // & is replaced first, so the & of each &lt; and &gt; added afterwards is not doubled:
        // a<b&c becomes a&lt;b&amp;c. The patterns and replacements hold no regex or $ specials,
        // so replaceAll acts literally.
        return value.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
    }
}
