package se.elnolia.lte.rbs.omf.aue.step2;

import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Base class for step 2 conversion actions. It adds lookups of required string parameters from the
 * modification input.
 */
public abstract class AbstractStep2ConversionAction implements MoDataAction {

    public abstract void perform(MoDataWrapper moData, ConverterContext context, Coordinator coordinator)
            throws AueException;

    /**
     * Takes a parameter string from a hash table, verifies it is there, otherwise throws an AueException.
     * 
     * @param paramName
     *            The parameter to look for
     * @param paramMap
     *            The hash table to look in
     * @param errDesc
     *            error description if parameter does not exist
     * @return parameter
     * @throws AueException
     *             if the parameter isn't defined in the hash table
     */
    protected String getAndCheckParamMapString(final String paramName, final Map paramMap, final String errDesc)
            throws AueException {
        // The value must be a String. Any other type makes this cast throw ClassCastException
        // instead of AueException.
        final String param = (String) paramMap.get(paramName);
        // A missing key and an empty value are both treated as undefined.
        if ((param == null) || (param.equals(""))) {
            throw new AueException(errDesc);
        }

        return param;
    }

    /**
     * Takes a parameter string from a hash table, verifies it is there, otherwise throws an AueException.
     * 
     * @param paramName
     *            The parameter to look for
     * @param paramMap
     *            The hash table to look in
     * @return parameter
     * @throws AueException
     *             if the parameter isn't defined in the hash table
     */
    protected String getAndCheckParamMapString(final String paramName, final Map paramMap) throws AueException {
        // Default message names the parameter, e.g. "The attribute [x] is not defined in the
        // modification input file."
        return getAndCheckParamMapString(paramName, paramMap, "The attribute [" + paramName
                + "] is not defined in the modification input file.");
    }

}
