/*
 * Deletes the MO passed to perform, but only when its LDN with all spaces removed equals the "ldn"
 * argument in the map stored under the context attribute "moActionArgMap". A missing or empty
 * argument throws, and an accessor failure is rethrown as a CrbsAueException naming the LDN. The
 * outcome is logged, and an MO that stays undeleted is logged as an error, not thrown. Any other
 * MO is left as it is.
 */
package se.elnolia.lte.rbs.omf.aue.step2.actions.it18;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAccessor;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

public class SimpleDeleteMoInstanceAction implements MoDataAction {

    private static final Class THIS_CLASS = SimpleDeleteMoInstanceAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    public SimpleDeleteMoInstanceAction() {
    }

    @Override
    public void perform(final MoDataWrapper moData, final ConverterContext converterContext, final Coordinator coordinator) throws AueException {

        logger.traceEnter(THIS_CLASS, "perform()");
        
        final HashMap paramMap = (HashMap) converterContext.getAttribute("moActionArgMap");

        // Only the MO's LDN has its spaces stripped, not the argument: "ManagedElement=1,
        // ENodeBFunction=1" matches the argument "ManagedElement=1,ENodeBFunction=1", but not one
        // written with the space.
        final String ldn = getAndCheckParamMapString("ldn", paramMap, "The attribute ldn is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
        
        // Only the current MO is deleted, and only if its LDN is the one to delete.
        if (trimLdn(moData.getLocalDistinguishedName()).equals(ldn)) {

        	// Delete it
        	final MoDataAccessor MoDataAccessor = converterContext.getMoDataAccessor();

	        try {
	            MoDataAccessor.delete(moData, coordinator);
	        } catch (AueException e) {
	            throw new CrbsAueException(("Unable to delete MO " + ldn), e);
	        }
	        
	        // The wrapper's deleted flag, not the absence of an exception, decides which message
	        // is logged.
	        if (moData.isDeleted()) {
            	logger.traceGeneral(THIS_CLASS, ldn + " successfully deleted!");
	        } else {
            	logger.traceError(THIS_CLASS, ldn + " NOT deleted !");
	        }
        }

        logger.traceReturn(THIS_CLASS, "perform()");

    }

    /**
     * Returns the map value for the key as a String; a null or empty value throws a
     * CrbsAueException with the caller's message.
     */
    private String getAndCheckParamMapString(final String key, final Map paramMap, final String errorMessage) throws AueException {
        final String value = (String) paramMap.get(key);
        if ((value == null) || (value.equals(""))) {
            throw new CrbsAueException(errorMessage);
        }
        return value;
    }
    
    private String trimLdn(final String ldn) {
    	// Removes every space so the LDN can be compared with the LDN to delete.
    	return (AueUtil.replaceInString(ldn, " ", ""));
    }
}
