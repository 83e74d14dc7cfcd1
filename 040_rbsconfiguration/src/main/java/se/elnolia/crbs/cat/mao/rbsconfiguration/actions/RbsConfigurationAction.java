package se.elnolia.crbs.cat.mao.rbsconfiguration.actions;

import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;

/**
 * An action of the RbsConfiguration MO, made by RbsConfigurationActionFactory.
 */
public interface RbsConfigurationAction {

    void execute() throws RbsConfigurationFailedException;
}
