/*
 * Represents the PwsCmas managed object on top of the generic attribute-validating base class, and
 * adds no validators or attributes of its own. The two constructors cover creating the object from
 * an attribute list under a parent and rebuilding it from stored MO data, and both only add trace
 * logging around the superclass call. The only overridden behaviour is delete, which removes the
 * object through deleteInternal when the type's metadata marks it as system created.
 */
package se.elnolia.lte.rbs.omf.mao.pwscmas;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

/**
 * Class for PwsCmas Mo Implementation
 */
public class PwsCmasMaoImpl extends AbstractGenericAttributeValidatorMao {
    private static final Class THIS_CLASS = PwsCmasMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String MO_TYPE = "PwsCmas";;   

    
	/**
	 * Used when the object is created under a parent, and passes the fixed type name to the
	 * superclass, which the reconstruction constructor below does not do.
	 */
	public PwsCmasMaoImpl(ManagedObject parent, AttrList list, String namespace, GenericMaoContext context, Integer version, Coordinator coordinator, InitialMaoContext initialContext) throws MoAccessException {
        super(parent, list, namespace, MO_TYPE, context, version, coordinator, initialContext);
        logger.traceEnter(THIS_CLASS, "Constructor()");
        logger.traceReturn(THIS_CLASS, "Constructor()");
	}

	
	/**
	 * Overrides delete so that the MO is removed even when it is system created.
	 */
	@Override
	public void delete(Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
		logger.traceEnter(this.getClass(), "delete()");
		// The check reads metadata for the MO type returned by getType(), not for this instance,
		// so every PwsCmas object gets the same outcome; deleteInternal is the only removal call
		// this method makes.
		if(genericMaoContext.getMoMetaDataFinder().getMoData(getType()).isSystemCreated()) {
			logger.traceDebug(THIS_CLASS, "MO PwsCmas is system created. Remove it anyway!");
			deleteInternal(coordinator);
		}
		logger.traceReturn(this.getClass(), "delete()");
	}
    
    /**
     * Called during re-construction
     */
    public PwsCmasMaoImpl(MoDataWrapper wrapper, String namespace, GenericMaoContext context, InitialMaoContext initialContext)
            throws MoNameAlreadyTakenException, MoAccessException {
        super(wrapper, namespace, context, initialContext);
        logger.traceEnter(THIS_CLASS, "Reconstructor()");
        logger.traceReturn(THIS_CLASS, "Reconstructor()");
    }

}
