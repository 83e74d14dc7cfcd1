package se.elnolia.crbs.cat.mao.rfport;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * MAO implementation class for RfPort. It is this class
 * that is instantiated when a MAO for an RfPort is needed.
 */
public class RfPortMaoImpl extends GenericMao implements RfPortMao {
	/**
	 * Resolved by name when the class is initialised. If this class is renamed or moved, the
	 * string must change with it, or initialisation fails with NoClassDefFoundError.
	 */
	private static final Class THIS_CLASS = loadClass("se.elnolia.crbs.cat.mao.rfport.RfPortMaoImpl");
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());  
	
	//----------------------------------------------
	// Attributes of any kind
	//----------------------------------------------
	private static final String ID_ATTR = "RfPortId";
	private static final String ADMINISTRATIVE_STATE_ATTR = "administrativeState";

    /**
     * Value stored in place of shuttingDown, so this MO never keeps administrativeState at 2.
     */
    private static final Integer LOCK = new Integer(0);
    private static final int SHUTTING_DOWN = 2;

	
	//----------------------------------------------
	// Constructors
	//----------------------------------------------

	/**
	 * Constructor for MAO instances used at create
	 * 
	 * @param parent
	 * @param attributes
	 * @param identity
	 * @param aGenericMaoContext
	 * @param softwareRevision
	 * @param coordinator
	 * @param initialmaocontext
	 * @throws MoAccessException
	 */
	public RfPortMaoImpl(ManagedObject parent, AttrList attributes,
			String identity, GenericMaoContext aGenericMaoContext,
			Integer softwareRevision, Coordinator coordinator, InitialMaoContext initialmaocontext)
			throws MoAccessException {
		super(parent, attributes, identity, "RfPort", aGenericMaoContext,
				softwareRevision, coordinator, initialmaocontext);
	}

	/**
	 * Constructor for MAO instances used at restore (recovery)
	 * 
	 * @param recoveredData
	 * @param moType
	 * @param aGenericMaoContext
	 * @param initialmaocontext
	 * @throws MoNameAlreadyTakenException
	 * @throws MoAccessException
	 */
	public RfPortMaoImpl(MoDataWrapper recoveredData, String moType,
			 GenericMaoContext aGenericMaoContext,
			 InitialMaoContext initialmaocontext) throws MoNameAlreadyTakenException,
			MoAccessException {
		super(recoveredData, moType, aGenericMaoContext, initialmaocontext);
	}

	
	/**
	 * Add specific parameters during create for RfPort that are not part of
	 * the checked in AttrList.
	 * Derive the RfPortId from the local distinguished name
	 * 
	 * @param signalParameters
	 * @param clientProvidedParameters
	 * @param coordinator
	 * @return AttrList
	 * @throws MoAccessException
	 */
	public AttrList addFroParametersAtCreate(AttrList signalParameters, AttrList clientProvidedParameters, Coordinator coordinator) 
		throws MoAccessException {
		// toString is called on all three arguments while the trace text is built, so none of them
		// may be null.
		logger.traceEnter(THIS_CLASS, "RfPortMaoImpl::addFroParameterAtCreate(" + signalParameters.toString() + 
				", " + clientProvidedParameters.toString() + ", " + coordinator.toString() + ")");
		String ldn = getLocalDistinguishedName();
		// The identity is the text after the last '=', e.g. "RfPort=3" gives "3". With no '=',
		// creation is refused.
		int index = ldn.lastIndexOf('=');
		String id = "";
		if (index == -1) {
			throw new MoCanNotBeCreatedException(
					"Missing ID attribute for MO RfPort!");
		}
		id =  ldn.substring(index+1);
		((AttrListImpl)signalParameters).addAttribute(ID_ATTR, id);
		logger.traceReturn(THIS_CLASS, "RfPortMaoImpl::addFroParameterAtCreate()");
		return signalParameters;
	}

	/**
	 * Let Superclass do all, except Locking when Administrative State is Shutting Down
	 *  
	 * @param attributeName
	 * @param attributeValue
	 * @param coordinator
	 * @throws MoAccessException
	 */
	public void setAttribute(String attributeName, Object attributeValue,
			Coordinator coordinator) throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "setAttribute()");
		// Only administrativeState is remapped. Its value must be an Integer, otherwise
		// ClassCastException. A shuttingDown request (2) is stored as locked (0), and other values
		// pass through unchanged.
		if (ADMINISTRATIVE_STATE_ATTR.equals(attributeName))
		{
			int value = ((Integer)attributeValue).intValue();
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
		logger.traceReturn(THIS_CLASS, "setAttribute()");
	}
	
	/**
	 * Set Attributes
	 * Let Single setAttribute do all, except Locking when Administrative State is Shutting Down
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
		// Only administrativeState goes through this class's setAttribute so the shuttingDown
		// mapping applies. Names are set one at a time in array order, and attributeValues must be
		// at least as long as attributeNames.
		for (int i=0; i<attributeNames.length; i++) {

			if (ADMINISTRATIVE_STATE_ATTR.equals(attributeNames[i])) {
				setAttribute(attributeNames[i], attributeValues[i], coordinator);
			}
			else {
				super.setAttribute(attributeNames[i], attributeValues[i], coordinator);
			}
		}
		
		logger.traceReturn(THIS_CLASS, "SetAttributes()");
	}

    /**
     * Turns the checked ClassNotFoundException into an Error that keeps the original exception as
     * its cause.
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
