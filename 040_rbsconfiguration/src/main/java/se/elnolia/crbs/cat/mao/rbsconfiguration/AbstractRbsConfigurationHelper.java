/*
 * Gives every RbsConfiguration helper the MO framework context, the MO and its
 * RbsConfigurationContext. RbsConfigurationContext.getHelper builds a subclass with its
 * no-argument constructor and calls init right after, so these fields stay null until then.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration;

import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Base of the helpers that RbsConfigurationContext.getHelper creates, one per class and MO.
 */
public abstract class AbstractRbsConfigurationHelper {

    protected GenericMaoContext genericMaoContext;
    protected RbsConfigurationMao rbsConfiguration;
    protected RbsConfigurationContext rbsConfigurationContext;

    protected void init(final GenericMaoContext inGenericMaoContext, final RbsConfigurationMao inRbsConfiguration,
            final RbsConfigurationContext inRbsConfigurationContext) {
        this.genericMaoContext = inGenericMaoContext;
        this.rbsConfiguration = inRbsConfiguration;
        this.rbsConfigurationContext = inRbsConfigurationContext;
    }

    public abstract String getHelperName();
}
