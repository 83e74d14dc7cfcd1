/*
 * One node of the progress report tree: a numbered, named group with a message, holding its steps
 * and child groups in the order they were added, which IntegrationProcess walks to build the
 * report XML.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.progressreport;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of the progress report: number, name, message, its steps and nested groups.
 */
public class IntegrationGroup {

    private final int groupNumber;
    private final String name;
    private final String message;
    private final List integrationSteps = new ArrayList();
    private final List integrationGroups = new ArrayList();

    public IntegrationGroup(final int groupNumber, final String name, final String message) {
        this.groupNumber = groupNumber;
        // A null name becomes "", so findGroup in IntegrationProcess can call
        // getName().equalsIgnoreCase without a null check.
        this.name = name == null ? "" : name;
        this.message = message == null ? "" : message;
    }

    public int getGroupNumber() {
        return groupNumber;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public IntegrationStep[] getIntegrationSteps() {
        // Returns a new array on each call; changing the array does not change the group's list.
        return (IntegrationStep[]) integrationSteps.toArray(new IntegrationStep[integrationSteps.size()]);
    }

    public void addIntegrationStep(final IntegrationStep integrationStep) {
        integrationSteps.add(integrationStep);
    }

    public IntegrationGroup[] getIntegrationGroups() {
        return (IntegrationGroup[]) integrationGroups.toArray(new IntegrationGroup[integrationGroups.size()]);
    }

    public void addIntegrationGroup(final IntegrationGroup integrationGroup) {
        integrationGroups.add(integrationGroup);
    }
}
