package se.elnolia.lte.rbs.omf.mao.rnh.common;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * Resolves the reference attributes of the QCI profiles (e.g. drxProfileRef) when they are set:
 * a reference given as the LDN of an MO is turned into that MO.
 */
public final class QciProfileRefHelper {

    private static final Class THIS_CLASS = QciProfileRefHelper.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final QciProfileRefHelper INSTANCE = new QciProfileRefHelper();

    private static final String REFERENCE_SUFFIX = "Ref";

    private QciProfileRefHelper() {
    }

    public static QciProfileRefHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @return the value to set: the referred MO for a reference given as an LDN, else the value as
     *         given
     * @throws MoNotFoundException
     *             when no MO has the given LDN
     */
    public Object setAttribute(final GenericMaoContext genericMaoContext, final String attributeName,
            final Object attributeValue) throws MoAccessException {
        Object value = attributeValue;
        if (attributeName.endsWith(REFERENCE_SUFFIX) && attributeValue instanceof String) {
            final ManagedObject referred = genericMaoContext.getMoRepositoryWrapper().lookup((String) attributeValue);
            if (referred == null) {
                throw new MoNotFoundException("No MO " + attributeValue + " to refer to with " + attributeName);
            }
            logger.traceDebug(THIS_CLASS, attributeName + " refers to " + attributeValue);
            value = referred;
        }
        return value;
    }
}
