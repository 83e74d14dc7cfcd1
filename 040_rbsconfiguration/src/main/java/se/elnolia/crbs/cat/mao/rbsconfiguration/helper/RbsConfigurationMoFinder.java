package se.elnolia.crbs.cat.mao.rbsconfiguration.helper;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationFailedException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Looks up MOs the configuration needs, failing with the configuration's slogan when one is missing.
 */
public class RbsConfigurationMoFinder {

    private final GenericMaoContext genericMaoContext;

    public RbsConfigurationMoFinder(final GenericMaoContext genericMaoContext) {
        this.genericMaoContext = genericMaoContext;
    }

    /**
     * @return the MO of that LDN
     * @throws RbsConfigurationFailedException
     *             when there is none, or it is not of the type
     */
    public ManagedObject lookup(final String moType, final String ldn, final String failureSlogan) throws RbsConfigurationFailedException {
        final ManagedObject mo = genericMaoContext.getMoRepositoryWrapper().lookup(ldn);
        if (mo == null) {
            throw new RbsConfigurationFailedException(failureSlogan, moType + " not found: " + ldn);
        }
        return mo;
    }
}
