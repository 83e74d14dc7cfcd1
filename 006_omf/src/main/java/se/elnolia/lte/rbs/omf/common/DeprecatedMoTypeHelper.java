package se.elnolia.lte.rbs.omf.common;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Splits the MOs of a type between the deprecated (old) structure and the current one. An MO of
 * the old structure is a stub kept at its old LDN; its MAO class is named
 * &lt;type&gt;DeprecatedMaoImpl (ExternalGeranCellDeprecatedMaoImpl, GeranFrequencyDeprecatedMaoImpl).
 */
public final class DeprecatedMoTypeHelper {

    private static final String DEPRECATED_MAO_CLASS_SUFFIX = "DeprecatedMaoImpl";

    private DeprecatedMoTypeHelper() {
    }

    /**
     * @return the MOs of moType in the old structure
     */
    public static List getDeprecatedMos(final String moType, final GenericMaoContext genericMaoContext)
            throws MoAccessException {
        return getMos(moType, genericMaoContext, true);
    }

    /**
     * @return the MOs of moType in the current structure
     */
    public static List getNotDeprecatedMos(final String moType, final GenericMaoContext genericMaoContext)
            throws MoAccessException {
        return getMos(moType, genericMaoContext, false);
    }

    private static List getMos(final String moType, final GenericMaoContext genericMaoContext,
            final boolean deprecated) throws MoAccessException {
        final List result = new ArrayList();
        final MoIterator moIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(moType);
        while (moIterator != null && moIterator.hasMoreElements()) {
            final ManagedObject mo = moIterator.nextMo();
            if (mo.getClass().getSimpleName().endsWith(DEPRECATED_MAO_CLASS_SUFFIX) == deprecated) {
                result.add(mo);
            }
        }
        return result;
    }
}
