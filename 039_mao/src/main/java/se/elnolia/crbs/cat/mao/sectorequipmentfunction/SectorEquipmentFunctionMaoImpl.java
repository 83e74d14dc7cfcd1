package se.elnolia.crbs.cat.mao.sectorequipmentfunction;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.indications.IndicationHandler;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * MAO for SectorEquipmentFunction. Clients see confOutputPower and sectorPower, which are stored
 * as configuredOutputPower and availableSectorPower at 1000 times the value. A shuttingDown
 * request for administrativeState is stored as locked.
 */
public class SectorEquipmentFunctionMaoImpl extends GenericMao implements SectorEquipmentFunctionMao {
	private static final Class THIS_CLASS = loadClass("se.elnolia.crbs.cat.mao.sectorequipmentfunction.SectorEquipmentFunctionMaoImpl");
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());   

    public static final String MO_TYPE_SECTOR_CARRIER = "SectorCarrier";
    public static final String CONF_OUTPUT_POWER = "confOutputPower";
    public static final String CONFIGURED_OUTPUT_POWER = "configuredOutputPower";
    public static final String SECTOR_POWER = "sectorPower";
    public static final String AVAILABLE_SECTOR_POWER = "availableSectorPower";
    public static final String ADMINISTRATIVE_STATE_ATTR = "administrativeState";

    private static final Integer LOCK = new Integer(0);
    private static final int SHUTTING_DOWN = 2;

	public SectorEquipmentFunctionMaoImpl(ManagedObject parent,
			 AttrList attributes, String identity,
			 GenericMaoContext inputGenericMaoContext,
			 Integer softwareRevision, Coordinator coordinator, InitialMaoContext initialmaocontext) throws MoAccessException {
		super(parent, attributes,identity,"SectorEquipmentFunction",inputGenericMaoContext, softwareRevision, coordinator, initialmaocontext);
		logger.traceEnter(THIS_CLASS, "SectorEquipmentFunctionMaoImpl() - constructor");
		logger.traceReturn(THIS_CLASS, "SectorEquipmentFunctionMaoImpl() - constructor");
	}
	
	public SectorEquipmentFunctionMaoImpl(MoDataWrapper recoveredData,
			String moType,
			GenericMaoContext inputGenericMaoContext, InitialMaoContext initialmaocontext)
			throws MoNameAlreadyTakenException, MoAccessException {
		super(recoveredData,moType,inputGenericMaoContext, initialmaocontext);
				logger.traceEnter(THIS_CLASS, "SectorEquipmentFunctionMaoImpl() - reconstructor");
				logger.traceReturn(THIS_CLASS, "SectorEquipmentFunctionMaoImpl() - reconstructor");
	}

	public void delete(Coordinator coordinator) throws MoAccessException, ProcessingFailureException {
		
        logger.traceEnter(this.getClass(), "delete()");
        // Delete the SectorCarrier MOs reserving this MO
        // that are not themselves reserved by any other MO
		ManagedObject[] reservedBy = (ManagedObject[]) getAttribute("reservedBy", coordinator);
        for (int i = 0; i < reservedBy.length; i++) {
        	ManagedObject currReservedBy = reservedBy[i];
        	
        	// The MO type is matched ignoring case.
        	if (MO_TYPE_SECTOR_CARRIER.equalsIgnoreCase(currReservedBy.getType())) {
        		ManagedObject[] reservedBySectorCarrier = (ManagedObject[]) currReservedBy.getAttribute("reservedBy", coordinator);
        		// Only a SectorCarrier that nothing else reserves is deleted. One still reserved
        		// by another MO is left in place.
        		if (0 == reservedBySectorCarrier.length) {
	                logger.traceDebug(this.getClass(),"delete() delete orphan SectorCarrier Mo" +currReservedBy.getLocalDistinguishedName());
        			currReservedBy.delete(coordinator);
        		}
        		
        	}
        }

        // Runs after the orphan SectorCarrier MOs are deleted.
        super.delete(coordinator);
        logger.traceReturn(this.getClass(), "delete()");
	}


	/**
     * 
     * Add specific parameters during create for SectorEquipmentFunction
     * that are not part of the checked in AttrList.
	 * Convert the value set in creation parameter confOutputPower entered by user, into configuredOutputPower
	 * with multiplier 1000
     * 
     * @param signalParameters
     * @param clientProvidedParameters
     * @param coordinator
     * @return AttrList
     * @throws MoAccessException
     */
    public AttrList addFroParametersAtCreate(AttrList signalParameters, AttrList clientProvidedParameters, Coordinator coordinator)
    throws MoAccessException
    {
    	logger.traceEnter(THIS_CLASS, "addFroParametersAtCreate()");
        
        // 
        // create result AttrList from signalParameters
        // with conversion of value of attribute confOutputPower with multiplier 1000
        //
        AttrListImpl result  = new AttrListImpl(genericMaoContext.getMoRepositoryWrapper());
        // Every parameter is copied unchanged except confOutputPower. That one is renamed to
        // configuredOutputPower and multiplied by 1000, e.g. 20 becomes 20000.
        for(int i = 0; i < signalParameters.size(); i++) {
        	if(CONF_OUTPUT_POWER.equals(signalParameters.getName(i)))
        	{
        		//
        		// Convert the value only if it differs from the default value
        		//
        		int defaultOutputPower = ((Integer)(genericMaoContext.getMoMetaDataFinder().getMoAttributes("SectorEquipmentFunction", CONF_OUTPUT_POWER)).
        				getData().getDefaultValue(genericMaoContext.getMoMetaDataFinder())).intValue();
        		int oldValue = ((Integer)(signalParameters.getValue(i))).intValue();
        		// When the value equals the metadata default, neither confOutputPower nor
        		// configuredOutputPower appears in the result.
        		if(oldValue != defaultOutputPower) {
        			// int arithmetic: values above 2147483 overflow when multiplied by 1000.
        			Integer value = new Integer(oldValue*1000);
        			result.addAttribute(CONFIGURED_OUTPUT_POWER, value);
            	}
        	}
        	else {
        		result.addAttribute(signalParameters.getName(i), signalParameters.getValue(i));
            }
        }
        logger.traceReturn(THIS_CLASS, "addFroParametersAtCreate()");
        return (AttrList) result;
    }


	
	/**
	 * Convert value entered by user in SectorEquipmentFunction attributes
	 * confOutputPower and sectorPower with multiplier 1000
	 * to configuredOutputPower and availableSectorPower
	 * before delegating to super class
	 * 
	 * @param attributeName
	 * @param attributeValue
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setAttribute(String attributeName, Object attributeValue,
			 Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS,"setAttribute()");
		int oldValue;
		// confOutputPower itself is never stored. For example, 40 is written as
		// configuredOutputPower 40000.
		if (CONF_OUTPUT_POWER.equals(attributeName)) {
			oldValue = ((Integer)attributeValue).intValue();
			Integer newValue = new Integer(oldValue*1000);
			super.setAttribute(CONFIGURED_OUTPUT_POWER,newValue,coordinator);
		}
		else if (SECTOR_POWER.equals(attributeName)) {
			// Same scaling as confOutputPower, e.g. sectorPower 15 is written as
			// availableSectorPower 15000.
			oldValue = ((Integer)attributeValue).intValue();
			Integer newValue = new Integer(oldValue*1000);
			super.setAttribute(AVAILABLE_SECTOR_POWER,newValue,coordinator);
		}
		else if (ADMINISTRATIVE_STATE_ATTR.equals(attributeName)){
			int value = ((Integer)attributeValue).intValue();
			// If new administrativeState is shuttingDown, then set to locked
			if (value == SHUTTING_DOWN) {
		        super.setAttribute(ADMINISTRATIVE_STATE_ATTR, LOCK, coordinator);
		            // where LOCK is 0
			}
			else {
			    super.setAttribute(attributeName, attributeValue, coordinator);
			}
		}
		else {
			super.setAttribute(attributeName,attributeValue,coordinator);
		}
		logger.traceReturn(THIS_CLASS,"setAttribute()");
	}


	/**
	 * Convert value entered by user in SectorEquipmentFunction attributes
	 * confOutputPower and sectorPower with multiplier 1000
	 * to configuredOutputPower and availableSectorPower
	 * before delegating to super class
	 * 
	 * @param attributeNames
	 * @param attributeValues
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setAttributes(String[] attributeNames,
			Object[] attributeValues, Coordinator coordinator)
			throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "SetAttributes()");
		for (int i=0; i<attributeNames.length; i++) {

			// These three names go through setAttribute so their conversion or mapping applies.
			// All other names go straight to the superclass, one at a time in array order.
			if ((CONF_OUTPUT_POWER.equals(attributeNames[i])) ||
				(SECTOR_POWER.equals(attributeNames[i])) ||
				(ADMINISTRATIVE_STATE_ATTR.equals(attributeNames[i]))
				){
				setAttribute(attributeNames[i], attributeValues[i], coordinator);
			}
			else {
				super.setAttribute(attributeNames[i], attributeValues[i], coordinator);
			}
		}
		
		logger.traceReturn(THIS_CLASS, "SetAttributes()");
	}

	/**
	 * Convert multiplier 1000 for attribute confOutputPower and sectorPower 
	 * returned from configuredOutputPower and availableSectorPower
	 */
	public final Object getAttribute(String attributeName, Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "getAttribute()");
		Object result;
		if (CONF_OUTPUT_POWER.equals(attributeName)) {
			int newValue = ((Integer)super.getAttribute(CONFIGURED_OUTPUT_POWER,coordinator)).intValue();
			result = new Integer(newValue/1000);
		}
		else if (SECTOR_POWER.equals(attributeName)) {
			int newValue = ((Integer)super.getAttribute(AVAILABLE_SECTOR_POWER,coordinator)).intValue();
			result = new Integer(newValue/1000);
		}
		else {
			result = super.getAttribute(attributeName,coordinator);
		}
		logger.traceReturn(THIS_CLASS, "getAttribute()");
		return result;

	}

	/**
	 * Convert multiplier 1000 for attribute confOutputPower and sectorPower 
	 * returned from configuredOutputPower and availableSectorPower
	 */
	public Object[] getAttributes(String[] attrNames, Coordinator coordinator)
			throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "getAttributes()");
		// Called once for the whole batch. Each value is then read singly, and the two scaled
		// names go through getAttribute for conversion.
		preGetAttributes(attrNames, coordinator);
		Object result[];
		result = new Object[attrNames.length];
		for (int i=0; i < attrNames.length; i++) {
			if ((CONF_OUTPUT_POWER.equals(attrNames[i]))
				||(SECTOR_POWER.equals(attrNames[i]))) {
				result[i]=getAttribute(attrNames[i],coordinator);
			}
			else {
				result[i]=super.getAttribute(attrNames[i],coordinator);
			}
		}
		logger.traceReturn(THIS_CLASS, "getAttributes()");
		return result;
	}

	/**
	 * Override the parameterChanged(), which is called when a value change
	 * notification is received, in order to 
	 *  Convert value coming with multiplier 1000 for attributes configuredOutputPower 
	 *  and availableSectorPower back to attributes confOutputPower and sectorPower
	 *  before delegating to super class
	 * 
	 * @param attributeName
	 * @param attributeValue
	 */
	public void parameterChanged(String attributeName, Object attributeValue) {
		logger.traceEnter(THIS_CLASS, "parameterChanged()");
		// A change to a stored name is re-announced under the client name divided by 1000, e.g.
		// 40000 becomes 40. A new IndicationHandler is created for each notification.
		if (CONFIGURED_OUTPUT_POWER.equals(attributeName)) {
			Integer newValue = new Integer(((Integer)attributeValue).intValue()/1000);
			IndicationHandler indicationSubscriber = genericMaoContext.getIndicationHandlerFactory().createIndicationHandler(this, genericMaoContext);
			indicationSubscriber.handleAvcNotification(CONF_OUTPUT_POWER, newValue, null);
		}
		else if (AVAILABLE_SECTOR_POWER.equals(attributeName)) {
			Integer newValue = new Integer(((Integer)attributeValue).intValue()/1000);
			IndicationHandler indicationSubscriber = genericMaoContext.getIndicationHandlerFactory().createIndicationHandler(this, genericMaoContext);
			indicationSubscriber.handleAvcNotification(SECTOR_POWER, newValue, null);
		}
        else if (ADMINISTRATIVE_STATE_ATTR.equals(attributeName)){
            int value = ((Integer)attributeValue).intValue();
            // If received attribute administrativeState has value shuttingDown, then set outside locked
            if (value == SHUTTING_DOWN) {
                // Same mapping as in setAttribute: shuttingDown (2) is reported as 0.
                attributeValue = new Integer(0);
            }
        }
		// Runs for every attribute, so the superclass also receives the stored power attributes under
		// their own names and values; administrativeState reaches it once, mapped as above.
		super.parameterChanged(attributeName, attributeValue);
		
		logger.traceReturn(THIS_CLASS, "parameterChanged()");
        
	}

		/**
		 * Turns the checked ClassNotFoundException into an Error that keeps the original exception
		 * as its cause.
		 */
		static Class loadClass(final String className)
		{
			try
			{
				return Class.forName(className);
			}
			catch(final ClassNotFoundException e)
			{
				throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
			}
		}
}
