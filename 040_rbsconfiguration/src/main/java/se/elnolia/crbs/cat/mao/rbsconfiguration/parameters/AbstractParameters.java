package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import java.util.LinkedHashMap;
import java.util.Map;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.cat.mao.rbsconfiguration.helper.SensitiveDataHelper;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * Base of the parameter singletons of the auto integration. Each holds a fixed set of named
 * String parameters, kept persistently as additional attributes of the RbsConfiguration MO under
 * their own names, so that they survive a node restart.
 */
public abstract class AbstractParameters {

    private static final Class THIS_CLASS = AbstractParameters.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String INDENTATION = "  ";

    protected final RbsConfigurationMao rbsConfigurationMao;
    private final String[] parameterNames;
    private final Map values = new LinkedHashMap();

    protected AbstractParameters(final RbsConfigurationMao rbsConfigurationMao, final String[] parameterNames) {
        this.rbsConfigurationMao = rbsConfigurationMao;
        this.parameterNames = parameterNames;
    }

    /**
     * @return true when the name is one of this class's parameters
     */
    protected boolean isParameter(final String paramName) {
        for (int i = 0; i < parameterNames.length; i++) {
            if (parameterNames[i].equals(paramName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the value, read from the MO's persistent data the first time; null when not set
     */
    public String getParameter(final String paramName) {
        synchronized (values) {
            if (values.containsKey(paramName)) {
                return (String) values.get(paramName);
            }
            final Object stored = rbsConfigurationMao.retrievePersistently(paramName);
            final String value = stored == null ? null : stored.toString();
            values.put(paramName, value);
            return value;
        }
    }

    public void setParameter(final String paramName, final String paramValue) {
        setParameter(paramName, paramValue, null);
    }

    /**
     * Stores the value when the name is one of this class's parameters; a null value removes it.
     * 
     * @return true when the name is one of this class's parameters
     */
    protected boolean setParameter(final String paramName, final String paramValue, final Coordinator coordinator) {
        if (!isParameter(paramName)) {
            return false;
        }
        synchronized (values) {
            values.put(paramName, paramValue);
        }
        try {
            if (paramValue == null) {
                rbsConfigurationMao.removeAdditionalAttribute(paramName, coordinator);
            } else if (coordinator == null) {
                rbsConfigurationMao.storePersistently(paramName, paramValue);
            } else {
                rbsConfigurationMao.storePersistently(paramName, paramValue, coordinator);
            }
        } catch (final MoAccessException e) {
            logger.traceError(THIS_CLASS, "Failed to store the parameter " + paramName + " persistently", e);
        }
        return true;
    }

    /**
     * Moves a value stored under an older name of a parameter to its current name, unless the
     * current name already holds a value. The old names are removed.
     * 
     * @return the old name that was moved, or "" when nothing was moved
     */
    protected String correctParameterName(final String newName, final String[] oldNames, final Coordinator coordinator) {
        String result = "";
        for (int i = 0; i < oldNames.length; i++) {
            final Object oldValue = rbsConfigurationMao.retrievePersistently(oldNames[i]);
            if (oldValue != null) {
                if (getParameter(newName) == null && result.length() == 0) {
                    setParameter(newName, oldValue.toString(), coordinator);
                    result = oldNames[i];
                }
                rbsConfigurationMao.removeAdditionalAttribute(oldNames[i], coordinator);
            }
        }
        return result;
    }

    protected String getIndentation(final int level) {
        final StringBuffer result = new StringBuffer();
        for (int i = 0; i < level; i++) {
            result.append(INDENTATION);
        }
        return result.toString();
    }

    protected SensitiveDataHelper getSensitiveDataHelper() {
        return (SensitiveDataHelper) rbsConfigurationMao.getRbsConfigurationContext().getHelper(SensitiveDataHelper.class);
    }

    /**
     * Removes all parameters of this class from the MO's persistent data.
     */
    protected void delete(final Coordinator coordinator) {
        synchronized (values) {
            for (int i = 0; i < parameterNames.length; i++) {
                rbsConfigurationMao.removeAdditionalAttribute(parameterNames[i], coordinator);
                values.put(parameterNames[i], null);
            }
        }
    }

    /**
     * @return "name=value" of each parameter that holds a value, separated by ", "
     */
    @Override
    public String toString() {
        final StringBuffer result = new StringBuffer();
        for (int i = 0; i < parameterNames.length; i++) {
            final String value = getParameter(parameterNames[i]);
            if (value != null) {
                if (result.length() > 0) {
                    result.append(", ");
                }
                result.append(parameterNames[i]).append("=").append(value);
            }
        }
        return result.toString();
    }
}
