/*
 * Presents a legacy capacity-license managed object on top of a GLMS CapacityFeatureLicense MO.
 * Reads of deprecated legacy attributes are turned into GLMS names and served from the GLMS MO at
 * glmsLdn. GLMS attribute-change notifications come back through reportGlmsAvc, are turned into
 * legacy names and are pushed as AVCs for this MO. Each constructor derives glmsLdn from the
 * legacy MO name and then subscribes for notifications, unless the suffix is CapacityLicenses or
 * the LDN is empty. Writes of the three grace-period settings go to every CapacityFeatureLicense
 * MO, and all other writes go to this MO's own attributes.
 */
package se.elnolia.lte.rbs.omf.glms.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.lte.rbs.omf.common.attributehandling.Pair;
import se.elnolia.lte.rbs.omf.common.validator.AbstractGenericAttributeValidatorMao;

public class CapacityFeatureDeprecationBaseMao extends AbstractGenericAttributeValidatorMao implements GlmsSubscriber { 
	
	/**
	 * Attribute-name constants used by both mapping directions. startDate, stopDate,
	 * gracePeriodState, isGracePeriodControlled and originalLicenseLimit are read as members of
	 * the GLMS gracePeriod struct, while gracePeriodTimeLeft, gracePeriodActive,
	 * gracePeriodAvailable and gracePeriodOriginalLicenseLimit are handled as legacy names.
	 */
	private static final class Attribute {
		/**
		 * Separator used by getGlmsLdn to split this MO's RDN into its type and value.
		 */
		private static final String EQUAL_SIGN = "=";
		public static final String CAPACITY_UNIT = "capacityUnit";
		public static final String KEY_ID = "keyId";
		public static final String LICENSE_CAPACITY = "licenseCapacity";
		public static final String LICENSE_STATE = "licenseState";
		public static final String GRACE_PERIOD_ACTIVATION_THRESHOLD = "gracePeriodActivationThreshold";
		public static final String GRACE_PERIOD_LENGTH = "gracePeriodLength";
		public static final String GRACE_PERIOD_RESET_THRESHOLD = "gracePeriodResetThreshold";
		public static final String LICENSED_CAPACITY = "licensedCapacity";
		public static final String GRACE_PERIOD = "gracePeriod";
		public static final String GRACE_PERIOD_TIME_LEFT = "gracePeriodTimeLeft";
		public static final String GRACE_PERIOD_ORIGINAL_LICENSE_LIMIT = "gracePeriodOriginalLicenseLimit";
		public static final String GRACE_PERIOD_AVAILABLE = "gracePeriodAvailable";
		public static final String GRACE_PERIOD_ACTIVE = "gracePeriodActive";
		public static final String STATE_OF_GRACE_PERIOD= "gracePeriodState";
		public static final String IS_GRACE_PERIOD_CONTROLLED_OF_GRACE_PERIOD= "isGracePeriodControlled";
		public static final String ORIGINAL_LICENSE_LIMIT_OF_GRACE_PERIOD= "originalLicenseLimit";
		public static final String START_DATE_OF_GRACE_PERIOD = "startDate";
		public static final String STOP_DATE_OF_GRACE_PERIOD = "stopDate";

	}
	
	//legacy Mo type
	private static final String LEGACY_MO_CAPACITY_LICENSES = "CapacityLicenses";
	/**
	 * The Capacity* and *Capacity names are compared with the constructor's suffix and legacy MO
	 * name; ChannelBandwidth, ConnectedUsers, DlBbCapacity and UlBbCapacity are only appended to
	 * GLMS names to form legacy attribute names.
	 */
	private static final String LEGACY_MO_CAPACITY_CHANNEL_BANDWIDTH = "CapacityChannelBandwidth";
	private static final String LEGACY_MO_CHANNEL_BANDWIDTH = "ChannelBandwidth";
	private static final String LEGACY_MO_CAPACITY_CONNECTED_USERS = "CapacityConnectedUsers";
	private static final String LEGACY_MO_CONNECTED_USERS = "ConnectedUsers";
	private static final String LEGACY_MO_DL_BASEBAND_CAPACITY = "DlBasebandCapacity";
	private static final String LEGACY_MO_DL_BB_CAPACITY = "DlBbCapacity";
	private static final String LEGACY_MO_UL_BASEBAND_CAPACITY = "UlBasebandCapacity";
	private static final String LEGACY_MO_UL_BB_CAPACITY = "UlBbCapacity";
	private static final String LEGACY_MO_DL_PRB_CAPACITY = "DlPrbCapacity";
	private static final String LEGACY_MO_UL_PRB_CAPACITY = "UlPrbCapacity";	
	/**
	 * CapacityChannelBandwidth RDN values that get no GLMS LDN, compared ignoring case; for them
	 * reads return null and no subscription is made.
	 */
	private static final String CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_1P4 = "1p4Mhz";
	private static final String CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_3 = "3MHz";	
	/**
	 * The empty string marks "no mapping" for attribute names and "no GLMS MO" for glmsLdn.
	 */
	private static final String EMPTY_STRING = "";
	/**
	 * gracePeriodState values that getGracePeriod reports as true, compared with the member's
	 * toString result.
	 */
	private static final String GRACE_PERIOD_STATE_VALUE_2 = "2";
	private static final String GRACE_PERIOD_STATE_VALUE_3 = "3";
	/**
	 * Member of the GLMS licensedCapacity struct that holds the number; GLMS also reports it under
	 * this name, and it maps back to licenseCapacity plus a suffix.
	 */
	private static final String ATTR_NAME_VALUE_OF_LICENSED_CAPACITY = "value";
	
    /**
     * Prefixes tested with startsWith, so a suffixed legacy name such as licenseStateDlBbCapacity
     * maps to licenseState; the legacy grace-period names are not here and are resolved
     * separately.
     */
    private static final String[] ATTRIBUTE_NAMES_ARRAY = {
    	Attribute.CAPACITY_UNIT,
    	Attribute.KEY_ID,
    	Attribute.LICENSE_CAPACITY,
    	Attribute.LICENSE_STATE,   
    	Attribute.GRACE_PERIOD_ACTIVATION_THRESHOLD,
    	Attribute.GRACE_PERIOD_LENGTH,
    	Attribute.GRACE_PERIOD_RESET_THRESHOLD   	
    };
    
    /**
     * Names subscribed to on the GLMS MO, including struct members; reportGlmsAvc receives these
     * names, so each needs a case, or the suffix fallback, in the glmsTo...AttrNameString methods.
     */
    private static final String[] GLMS_AVC_ATTRIBUTE_NAMES_ARRAY = {
    	Attribute.CAPACITY_UNIT,
    	Attribute.STATE_OF_GRACE_PERIOD,
    	Attribute.IS_GRACE_PERIOD_CONTROLLED_OF_GRACE_PERIOD,
    	Attribute.ORIGINAL_LICENSE_LIMIT_OF_GRACE_PERIOD,
    	Attribute.START_DATE_OF_GRACE_PERIOD,
    	Attribute.STOP_DATE_OF_GRACE_PERIOD,
    	ATTR_NAME_VALUE_OF_LICENSED_CAPACITY,
    	Attribute.LICENSE_STATE    	
    };    
    
    /** GLMS Mo type*/
    private static final String GLMS_MO_TYPE = "CapacityFeatureLicense";
    /**
     * Prefix of each LDN built by getGlmsLdn, followed by an RDN value; for example, legacy name
     * DlPrbCapacity gives ...,CapacityFeatureLicense=DlPrbCapacity.
     */
    private static final String PARTIAL_GLMS_LDN = "ManagedElement=1,SystemFunctions=1,Licensing=1," + GLMS_MO_TYPE + "=";
    /**
     * Resolved during class initialization; if the class cannot be found, loadClass throws
     * NoClassDefFoundError.
     */
    private static final Class THIS_CLASS = loadClass("se.elnolia.lte.rbs.omf.glms.common.CapacityFeatureDeprecationBaseMao");    
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
    /** Legacy Mo class*/
    private final String legacyAttrNameSuffix;
    /** GLMS Mo local distinguished name*/
    private final String glmsLdn;
    /**
     * Holds maoSubType; it is used only in trace messages and in the exception for an unparsable
     * stop date.
     */
    private final String legacyMo;
    /**
     * Kept in its own field because GLMS MOs are looked up by LDN through its MO accessor.
     */
    private final InitialMaoContext initialMaoContext;
    
    /**
     * Builds the adapter around an existing managed object; the subscription comes after every
     * field is set, so a later reportGlmsAvc callback finds legacyAttrNameSuffix assigned.
     */
    public CapacityFeatureDeprecationBaseMao(final ManagedObject managedObject, final AttrList attrList,
    		                  final String maoType, final String maoSubType,
    		                  final GenericMaoContext genericMaoContext,
    		                  Integer version, final Coordinator transaction,
    		                  final InitialMaoContext initialMaoContext, final String legacyMoName,
    		                  final String legacyAttrNameSuffix) throws MoAccessException {
    	super(managedObject, attrList, maoType, maoSubType, genericMaoContext, version, transaction, initialMaoContext);
        this.legacyMo = maoSubType;
        // Must run after super, because getGlmsLdn reads this MO's RDN in the
        // CapacityChannelBandwidth case; an empty result means there is no GLMS counterpart.
        this.glmsLdn = getGlmsLdn(legacyMoName);
        this.initialMaoContext = initialMaoContext;
        this.legacyAttrNameSuffix = legacyAttrNameSuffix;
         
        // The CapacityLicenses suffix reads from the DlBasebandCapacity GLMS MO but gets no
        // subscription; an empty LDN from an excluded bandwidth also skips it.
        if(!LEGACY_MO_CAPACITY_LICENSES.equals(this.legacyAttrNameSuffix) &&
        		!EMPTY_STRING.equals(glmsLdn)) {
        	GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, glmsLdn, GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);
        }
    }
    
    /**
     * Used when the MO is created from a MoDataWrapper; it sets the same fields in the same order
     * and applies the same subscription rule as the other constructor.
     */
    public CapacityFeatureDeprecationBaseMao(final MoDataWrapper moDataWrapper, final String maoSubType,
			                      final GenericMaoContext genericMaoContext, final InitialMaoContext initialMaoContext,
			                      final String legacyMoName, final String legacyAttrNameSuffix) 
										throws MoNameAlreadyTakenException, MoAccessException {
        super(moDataWrapper, maoSubType, genericMaoContext, initialMaoContext);
        this.legacyMo = maoSubType;
    	this.glmsLdn = getGlmsLdn(legacyMoName);
    	this.initialMaoContext = initialMaoContext;
    	this.legacyAttrNameSuffix = legacyAttrNameSuffix;

        if(!LEGACY_MO_CAPACITY_LICENSES.equals(this.legacyAttrNameSuffix) &&
        		!EMPTY_STRING.equals(glmsLdn)) {
        	GlmsSubscriptionHandler.getInstance().subscribeForAvcUpdate(this, GLMS_MO_TYPE, glmsLdn, GLMS_AVC_ATTRIBUTE_NAMES_ARRAY);
        }
    }
       
    /**
     * Handle set Attribute Deprecated cases for CapacityFeatureLicense
     * @param attrName Attribute name
     * @param attrValue Attribute value
     * @param transaction Transaction ID
     */
    protected Pair setDeprecatedWithSpecialHandling(final String attrName, final Object attrValue, final Coordinator transaction)
			throws MoAccessException {
		logger.traceEnter(THIS_CLASS, "setDeprecatedWithSpecialHandling(attrName=" + attrName + ", "
				+ "attrValue=" + attrValue + ") for " + GLMS_MO_TYPE
				+ " Mo " + legacyMo);
		// Only the prefix decides the route; for example, gracePeriodLengthDlBbCapacity translates
		// to gracePeriodLength and takes the forwarding branch.
		String glmsAttrName = legacyToGlmsAttributeNameString(attrName);
		// Grace period thresholds are forwarded to every GLMS Mo, anything else is set on this Mo
		if(Attribute.GRACE_PERIOD_ACTIVATION_THRESHOLD.equals(glmsAttrName) ||
				Attribute.GRACE_PERIOD_LENGTH.equals(glmsAttrName) ||
				Attribute.GRACE_PERIOD_RESET_THRESHOLD.equals(glmsAttrName)) {
			// setAttributeCapacityLicenses translates the name again and writes it under the GLMS
			// name, not under attrName.
			setAttributeCapacityLicenses(attrName, attrValue, transaction);
		} else {
			// Every other name keeps its legacy form and is stored on this MO through the
			// superclass.
			setRawAttribute(attrName, attrValue, transaction);
		}
		
		logger.traceReturn(THIS_CLASS, "setDeprecatedWithSpecialHandling()");
		// Always returns null, whichever branch ran.
		return null;
		
	}
    
    /**
     * Set the attribute on every CapacityFeatureLicense Mo
     * @param attrName Attribute name
     * @param attrValue Attribute value
     * @param transaction Transaction ID
     */
    private void setAttributeCapacityLicenses(final String attrName, final Object attrValue, final Coordinator transaction) throws MoNotFoundException, MoAccessException {
        final String glmsAttrName = legacyToGlmsAttributeNameString(attrName);
    	
        // Covers every MO of type CapacityFeatureLicense in the repository, not just the one at
        // glmsLdn; a null iterator means nothing is written.
        final MoIterator moIterator = genericMaoContext.getMoRepositoryWrapper().lookupType(GLMS_MO_TYPE);
        if (moIterator != null) {
        	while (moIterator.hasMoreElements()) {
        		final ManagedObject glmsMo = (ManagedObject) moIterator.nextElement();
        		final String ldn = glmsMo.getLocalDistinguishedName();
            	// Each MO is looked up again by its LDN; a failed lookup throws
            	// MoNotFoundException and ends the loop, so later MOs are not written in this
            	// call.
            	retrieveGlmsMo(ldn).setAttribute(glmsAttrName, attrValue, transaction);
    			logger.traceGeneral(THIS_CLASS, "setAttribute() for glmsAttributeName [" + attrValue + "] forwarded to " + ldn);
        	}
        }
    }
       
	/**
	 * Handle get Attribute Deprecated cases for CapacityFeatureLicense
	 * @param attrName AttributeName
	 * @param transaction Transaction ID
	 */
	protected Object getDeprecatedWithSpecialHandling(final String attrName, final Coordinator transaction)
			throws NoSuchAttributeException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "getDeprecatedWithSpecialHandling(attrName=" + attrName + ") for " + GLMS_MO_TYPE
				+ " Mo " + legacyMo);
		Object returnValue = null;
		Object value = null;
		Object stopDate = null;
		// Uses the default time zone and locale; its fields build the "now" string that is
		// compared with the GLMS stop date.
		final Calendar cal = new GregorianCalendar(Locale.getDefault());
		final String glmsAttrName = legacyToGlmsAttributeNameString(attrName);		
    	// Any licenseCapacity-prefixed legacy name returns only the value member of the
    	// licensedCapacity struct.
    	if(Attribute.LICENSED_CAPACITY.equals(glmsAttrName)){
    		returnValue = getLicensedCapacity(glmsAttrName, transaction);
    	} else if (Attribute.GRACE_PERIOD.equals(glmsAttrName)){
    		// Only the exact name gracePeriodTimeLeft takes this branch; the other three
    		// grace-period names read struct members through getGracePeriod.
    		if (Attribute.GRACE_PERIOD_TIME_LEFT.equals(attrName)) {
    			// Fields are written without zero padding, and MONTH gets one added because
    			// Calendar months start at zero. The "yyyy-MM-dd HH:mm:ss" parser still reads the
    			// string because each field is delimited, so minute 5 written as "5" parses as 05.
    			String now = cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH)+1) 
    				    + "-" + cal.get(Calendar.DAY_OF_MONTH)
    				    + " " + cal.get(Calendar.HOUR_OF_DAY)
    				    + ":" + cal.get(Calendar.MINUTE)
    				    + ":" + cal.get(Calendar.SECOND);
    			
    			final Object value1 = getAttributeFromGlmsMo(glmsAttrName, transaction);
			     // With no GLMS MO the struct is null, so stopDate stays null and the time left
			     // comes back null.
			     if (value1 != null) {
				     stopDate = ((Struct) value1).getValue(Attribute.STOP_DATE_OF_GRACE_PERIOD);
				 }    			
				 returnValue = getGracePeriodTimeLeft(now, stopDate);
        	} else {          	
    			returnValue = getGracePeriod(glmsAttrName, attrName, transaction);
			}
        } else if (!EMPTY_STRING.equals(glmsAttrName)){
        	// Other mapped names are read directly; for example, licenseStateUlBbCapacity becomes
        	// licenseState on the GLMS MO.
        	returnValue = getAttributeFromGlmsMo(glmsAttrName, transaction);
    	    logger.traceGeneral(THIS_CLASS, "getDeprecatedWithSpecialHandling [" + attrName + "] fetched from GLMS MO " + glmsLdn);
        } 
	
		logger.traceReturn(THIS_CLASS, "getDeprecatedWithSpecialHandling()");
		return returnValue;
	}
    
	/**
	 * Get value of gracePeriod.
	 *
	 * @param glmsAttrName The struct name
	 * @param legacyAttrName The struct member name
	 * @param transaction Transaction ID
	 * @return The value of struct member
	 */
	private Object getGracePeriod(final String glmsAttrName, final String legacyAttrName, final Coordinator transaction)
			throws NoSuchAttributeException, MoNotFoundException, MoAccessException {
		Object value = null;
		Object returnValue = null;
		value = getAttributeFromGlmsMo(glmsAttrName, transaction);
		if (value != null) {
			String memberName = getMemberName(legacyAttrName);
			// For state of grace period value, if state equals "2" or "3" then return true, otherwise return false
			if(Attribute.STATE_OF_GRACE_PERIOD.equals(memberName)){
				// toString lets the state be compared as a string, whatever type the struct stores
				// it as; state "1", for example, gives false.
				String stateOfGpValue = ((Struct)value).getValue(memberName).toString();
				if (GRACE_PERIOD_STATE_VALUE_2.equals(stateOfGpValue) || GRACE_PERIOD_STATE_VALUE_3.equals(stateOfGpValue)) {
					returnValue = Boolean.TRUE;
				} else {
					returnValue = Boolean.FALSE;
				}
			} else {
				// gracePeriodAvailable returns isGracePeriodControlled and
				// gracePeriodOriginalLicenseLimit returns originalLicenseLimit, both as stored.
				returnValue = ((Struct)value).getValue(memberName);
			}
		}

		return returnValue;
	}
	
	/**
	 * Calculate value for GracePeriodTimeLeft
	 *
	 * @param now The value of current time
	 * @param stopDate The value of stopdate of gracePeriod struture of GLMS MO
	 * @return The value in hour
	 */
	private Object getGracePeriodTimeLeft(final Object now, final Object stopDate) throws MoAccessException {
		Integer returnValue = null;
		long timeLeft = 0;
		long stopDateLong = 0;
		// A null stop date gives null, not 0.
		if (stopDate != null) {
		    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// An empty stop date gives 0 without any parsing.
				if(EMPTY_STRING.equals(stopDate)) {
					returnValue = new Integer(0);
				} else {
					// Both strings are parsed by the same formatter in the default time zone, so
					// their difference in milliseconds is the gap between them.
					long nowTime = (df.parse((String)now)).getTime();
					stopDateLong = (df.parse((String)stopDate)).getTime();
					if (stopDateLong <= nowTime) {
						// Stop date already passed, treat the time left as 0
						returnValue = new Integer(0);
					} else {
						// Integer division truncates to whole hours: a stop date 90 minutes ahead
						// gives 5,400,000 / 3,600,000 = 1.
						returnValue = new Integer((int) ((stopDateLong - nowTime) / (60 * 60 * 1000)));
					}
				}
			} catch (ParseException e) {
				logger.traceError(THIS_CLASS, "getGracePeriodTimeLeft() fail : " + e.getMessage());
                // A stop date that does not fit the pattern is reported as an illegal
                // gracePeriod.stopDate value for this legacy MO.
                throw new IllegalAttributeValueException("gracePeriod.stopDate", this.legacyMo);
			}
		}
		return returnValue;
	}
	
	/**
	 * Get member name for GracePeriod under CapacityFeatureLicense
	 *
	 * @param legacyAttrName legacy attribute name
	 */
	private String getMemberName(final String legacyAttrName) {
		String memberName = EMPTY_STRING;
		if(Attribute.GRACE_PERIOD_ACTIVE.equals(legacyAttrName)) {
				memberName = Attribute.STATE_OF_GRACE_PERIOD;
		} else if(Attribute.GRACE_PERIOD_AVAILABLE.equals(legacyAttrName)) {
				memberName = Attribute.IS_GRACE_PERIOD_CONTROLLED_OF_GRACE_PERIOD;
		} else {
				// Any other name falls through to originalLicenseLimit; in practice that is
				// gracePeriodOriginalLicenseLimit, since gracePeriodTimeLeft is handled before
				// this method is reached.
				memberName = Attribute.ORIGINAL_LICENSE_LIMIT_OF_GRACE_PERIOD;
		}
		return memberName;
	}
	/**
	 * Get value of licensedCapacity.
	 *
	 * @param glmsAttrName The struct name
	 * @param transaction Transaction ID
	 * @return The value of member "value" of struct 
	 */
	private Object getLicensedCapacity(final String glmsAttrName, final Coordinator transaction)
			throws NoSuchAttributeException, MoNotFoundException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "Enter getLicensedCapacity (attrName=" + glmsAttrName
				+ ") for " + GLMS_MO_TYPE + " Mo " + legacyMo);
		Object returnValue = null;
		Object value = null;
		value = getAttributeFromGlmsMo(glmsAttrName, transaction);
		if (value != null) {
			// Only the value member is returned and the struct's other members are dropped; with
			// no GLMS MO the result is null.
			returnValue = ((Struct)value).getValue(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY);
		}

		logger.traceReturn(THIS_CLASS, "Return getLicensedCapacity() with value " + value + ", and returnValue " + returnValue);
		return returnValue;
	}

	/**
	 * Get attribute from GLMS MO
	 *
	 * @param attrName AttributeName
	 * @param transaction Transaction ID
	 * @return The attribute value
	 */
	protected Object getAttributeFromGlmsMo(final String attrName, final Coordinator transaction)
			throws NoSuchAttributeException, MoAccessException {
		Object value = null;
		Object theReturn = null;
		ManagedObject gMo = null;
		
		// An empty glmsLdn returns null instead of failing, so the excluded bandwidths read as
		// null.
		if (!EMPTY_STRING.equals(glmsLdn)) {
            gMo = initialMaoContext.getMoAccessor().lookup(glmsLdn);
            // A non-empty LDN whose MO is absent throws MoNotFoundException.
            if (gMo == null) {
                logger.traceAbnormal(THIS_CLASS, "Did not find corresponding GLMS Mo with ldn: " + glmsLdn);
                throw new MoNotFoundException("GLMS Mo " + glmsLdn + " is not yet started or has been removed.");
            }
            
            value = gMo.getAttribute(attrName, transaction);
            theReturn = value;  
		}
		
		return theReturn;
	}
    
    /**
     * Retrieve the GLMS Mo
     * @param ldn local distinguished name of the GLMS Mo
     */
	protected ManagedObject retrieveGlmsMo(final String ldn) throws MoNotFoundException {
        ManagedObject gMo = null;
	      // Unlike getAttributeFromGlmsMo, this takes any LDN and has no shortcut for an empty
	      // one.
	      gMo = initialMaoContext.getMoAccessor().lookup(ldn);
        if (gMo == null) {
            logger.traceAbnormal(THIS_CLASS, "Did not find corresponding GLMS Mo with ldn: " + ldn);
            throw new MoNotFoundException("GLMS Mo " + ldn + " is not yet started or has been removed.");
        }
        return gMo;
	}
		  
	/**
     * Convert the legacyAttrName to a glmsAttrNameString
     * @param legacyAttrName legacyAttr name
     * @return the converted Attr name
     */
    protected String legacyToGlmsAttributeNameString(final String legacyAttrName) {
    	String glmsAttrName = EMPTY_STRING;
    	
		// There is no break, so the last matching prefix wins; none of the listed prefixes starts
		// another, so at most one matches. A null name throws NullPointerException from
		// startsWith.
		for (int i = 0; i < ATTRIBUTE_NAMES_ARRAY.length; i++) {
			if (legacyAttrName.startsWith(ATTRIBUTE_NAMES_ARRAY[i])) {
				glmsAttrName = ATTRIBUTE_NAMES_ARRAY[i];
			}
		}
		// 1) Map legacy licenseCapacity to licensedCapacity
		if(Attribute.LICENSE_CAPACITY.equals(glmsAttrName)) {
			glmsAttrName = Attribute.LICENSED_CAPACITY;
		}
		// 2) Map of GracePeriod related attributes in CapacityLicenses
		else if (EMPTY_STRING.equals(glmsAttrName)) {
			glmsAttrName = getLegacyToGlmsAttributeNameStringOfGracePeriod(legacyAttrName);
		}    	
    	
    	return glmsAttrName;
    }
  
	/**
	 * Support attribute mappings for GracePeriod in CapacityLicenses
	 * @param legacyAttrName legacyAttr name
	 * @return the converted Attr name
	 */
	private String getLegacyToGlmsAttributeNameStringOfGracePeriod(final String legacyAttrName) {
		String glmsAttrName = EMPTY_STRING;
		// Uses exact equality, so only the four unsuffixed grace-period names map to gracePeriod;
		// any other name stays empty.
		if(Attribute.GRACE_PERIOD_TIME_LEFT.equals(legacyAttrName)) {
			glmsAttrName = Attribute.GRACE_PERIOD;
		} else if (Attribute.GRACE_PERIOD_ORIGINAL_LICENSE_LIMIT.equals(legacyAttrName)) {
			glmsAttrName = Attribute.GRACE_PERIOD;
		} else if (Attribute.GRACE_PERIOD_AVAILABLE.equals(legacyAttrName)) {
			glmsAttrName = Attribute.GRACE_PERIOD;
		} else if (Attribute.GRACE_PERIOD_ACTIVE.equals(legacyAttrName)) {
			glmsAttrName = Attribute.GRACE_PERIOD;
		}	
		return glmsAttrName;
	}

	/**
	 * Report attribute value change from GLMS MO
	 *
	 * @param ldn GLMS Mo local distinguished name
	 * @param attrName AttributeName
	 * @param attrValue AttributeValue
	 * @param transaction Transaction ID
	 */
	public void reportGlmsAvc(final String ldn, final String attrName, final Object attrValue,
			final Coordinator transaction) {
		logger.traceEnter(THIS_CLASS, "reportAvc() received for " + ldn + ", attributeName[" + attrName + "], attributeValue[" + attrValue +"]");
		Integer value = null;
 		// attrName is a name from GLMS_AVC_ATTRIBUTE_NAMES_ARRAY and may be a struct member such
 		// as value or gracePeriodState; with suffix CapacityConnectedUsers, startDate and stopDate
 		// both become gracePeriodTimeLeft.
 		String legacyAttrName = glmsToLegacyAttributeNameString(attrName, legacyAttrNameSuffix);
 		// startDate and stopDate cannot be notified here, need to convert glms attributes.
		if(Attribute.START_DATE_OF_GRACE_PERIOD.equals(attrName) || Attribute.STOP_DATE_OF_GRACE_PERIOD.equals(attrName)){
			try {
				// Recomputes the hours left from the GLMS MO's current stop date instead of using
				// attrValue; passing gracePeriodTimeLeft routes the call into the time-left
				// branch.
				value = (Integer) getDeprecatedWithSpecialHandling(Attribute.GRACE_PERIOD_TIME_LEFT, transaction);
			} catch (NoSuchAttributeException e) {
				// Failures are only traced; value stays null and an AVC carrying null is still
				// pushed.
				logger.traceReturn(THIS_CLASS, "reportAvc() get fail. AttributeName: " + legacyAttrName);
			} catch (MoAccessException e) {
				logger.traceReturn(THIS_CLASS, "reportAvc() access fail. AttributeName: " + legacyAttrName);
			}
		    String [] legacyAttrNames = new String [] {legacyAttrName};
		    Object [] legacyAttrValues = new Object [] {value};
		    // Each notification carries exactly one legacy attribute.
		    getMaoContext().getAVCNotificationSender().pushAVC(this, legacyAttrNames, legacyAttrValues);
		} else {
			String [] legacyAttrNames = new String [] {legacyAttrName};
			// Other values are sent as received; gracePeriodState, for example, is not turned into
			// the Boolean that getGracePeriod returns.
			Object [] legacyAttrValues = new Object [] {attrValue};
			getMaoContext().getAVCNotificationSender().pushAVC(this, legacyAttrNames, legacyAttrValues);
		}
	    logger.traceReturn(THIS_CLASS, "reportAvc() avc noticiation pushed. AttributeName: " + legacyAttrName);
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString
	 * @param glmsAttrName GlmsAttr name
	 * @param legacyAttrNameSuffixArg LegacyAttr name suffix
	 * @return the converted Attr name
	 */
	protected String glmsToLegacyAttributeNameString(String glmsAttrName, final String legacyAttrNameSuffixArg) {
		String legacyAttrName = "";
		// The suffix picks one of six mappings; any other suffix, including CapacityLicenses,
		// gives an empty legacy name.
		if(LEGACY_MO_CAPACITY_CHANNEL_BANDWIDTH.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToCapacityChannelBandwidthAttrNameString(glmsAttrName);
		} else if(LEGACY_MO_CAPACITY_CONNECTED_USERS.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToCapacityConnectedUsersAttrNameString(glmsAttrName);
		} else if(LEGACY_MO_DL_BASEBAND_CAPACITY.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToDlBasebandCapacityAttrNameString(glmsAttrName);
		} else if(LEGACY_MO_UL_BASEBAND_CAPACITY.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToUlBasebandCapacityAttrNameString(glmsAttrName);
		} else if(LEGACY_MO_DL_PRB_CAPACITY.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToDlPrbCapacityAttrNameString(glmsAttrName);
		} else if(LEGACY_MO_UL_PRB_CAPACITY.equals(legacyAttrNameSuffixArg)) {
			legacyAttrName = glmsToUlPrbCapacityAttrNameString(glmsAttrName);
		}
		return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for UlPrbCapacity
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToUlPrbCapacityAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
        if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
        	// Example: value becomes licenseCapacityUlPrbCapacity, and licenseState becomes
        	// licenseStateUlPrbCapacity.
        	legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_UL_PRB_CAPACITY;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_UL_PRB_CAPACITY;
		}
        return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for DlPrbCapacity
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToDlPrbCapacityAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
        if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
        	legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_DL_PRB_CAPACITY;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_DL_PRB_CAPACITY;
		}
        return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for UlBasebandCapacity
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToUlBasebandCapacityAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
        if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
        	// The baseband mappings append the short form; for example, capacityUnit becomes
        	// capacityUnitUlBbCapacity.
        	legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_UL_BB_CAPACITY;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_UL_BB_CAPACITY;
		}
        return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for DlBasebandCapacity
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToDlBasebandCapacityAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
        if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
        	// Example: value becomes licenseCapacityDlBbCapacity.
        	legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_DL_BB_CAPACITY;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_DL_BB_CAPACITY;
		}
        return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for CapacityConnectedUsers
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToCapacityConnectedUsersAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
		if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
			// Only this mapping handles the gracePeriod struct members, mapping them to unsuffixed
			// legacy names; with the other suffixes those members just get the suffix appended.
			legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_CONNECTED_USERS;
		} else if (Attribute.STATE_OF_GRACE_PERIOD.equals(glmsAttrName)) {
            legacyAttrName = Attribute.GRACE_PERIOD_ACTIVE;
		} else if (Attribute.IS_GRACE_PERIOD_CONTROLLED_OF_GRACE_PERIOD.equals(glmsAttrName)) {
            legacyAttrName = Attribute.GRACE_PERIOD_AVAILABLE;
		} else if (Attribute.ORIGINAL_LICENSE_LIMIT_OF_GRACE_PERIOD.equals(glmsAttrName)) {
			legacyAttrName = Attribute.GRACE_PERIOD_ORIGINAL_LICENSE_LIMIT;
		} else if (Attribute.START_DATE_OF_GRACE_PERIOD.equals(glmsAttrName) || Attribute.STOP_DATE_OF_GRACE_PERIOD.equals(glmsAttrName)) {			
			// startDate and stopDate share one legacy name, and reportGlmsAvc recomputes the value
			// for that name.
			legacyAttrName = Attribute.GRACE_PERIOD_TIME_LEFT;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_CONNECTED_USERS;
		}
		return legacyAttrName;
	}

	/**
	 * Convert the glmsAttrName to a legacyAttrNameString for CapacityChannelBandwidth
	 * @param glmsAttrName GlmsAttr name
	 * @return the converted Attr name
	 */
	private String glmsToCapacityChannelBandwidthAttrNameString(String glmsAttrName) {
		String legacyAttrName = "";
		if(ATTR_NAME_VALUE_OF_LICENSED_CAPACITY.equals(glmsAttrName)) {
			// Example: value becomes licenseCapacityChannelBandwidth.
			legacyAttrName = Attribute.LICENSE_CAPACITY + LEGACY_MO_CHANNEL_BANDWIDTH;
		} else {
			legacyAttrName = glmsAttrName + LEGACY_MO_CHANNEL_BANDWIDTH;
		}
		return legacyAttrName;
	}
		
	private String getGlmsLdn(final String legacyMoName) throws MoAccessException {
		String returnLdn = EMPTY_STRING;
		if(LEGACY_MO_CAPACITY_CHANNEL_BANDWIDTH.equalsIgnoreCase(legacyMoName)){
			// Build the GLMS ldn from the type and value of the current Mo's rdn
			final String rdn = getRelativeDistinguishedName();
			// An RDN such as CapacityChannelBandwidth=5MHz yields its type and value tokens; an
			// RDN with no value token makes the second nextToken throw NoSuchElementException.
			StringTokenizer st = new StringTokenizer(rdn, Attribute.EQUAL_SIGN);
			returnLdn = getGlmsLdnOfCapacityChannelBandwidth(st.nextToken(), st.nextToken());
		} else if (LEGACY_MO_CAPACITY_LICENSES.equalsIgnoreCase(legacyMoName)) {
			// CapacityLicenses has no GLMS MO of its own and reads from the DlBasebandCapacity
			// license.
			returnLdn = PARTIAL_GLMS_LDN + LEGACY_MO_DL_BASEBAND_CAPACITY;
		} else {
			// Any other legacy name is used unchanged as the RDN value.
			returnLdn = PARTIAL_GLMS_LDN + legacyMoName;
		}
		return returnLdn;
	}
	
	private String getGlmsLdnOfCapacityChannelBandwidth(final String moType, final String rdn) {
		String returnLdn = EMPTY_STRING;
		if(CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_1P4.equalsIgnoreCase(rdn) ||
				CAPACITY_CHANNEL_BANDWIDTH_RDN_TO_BE_REMOVED_3.equalsIgnoreCase(rdn)) {
			returnLdn = EMPTY_STRING;
		} else {
			// Type and value are joined with no separator; for example, CapacityChannelBandwidth
			// and 10MHz give ...,CapacityFeatureLicense=CapacityChannelBandwidth10MHz.
			returnLdn = PARTIAL_GLMS_LDN + moType + rdn;
		}
		return returnLdn;
	}

	/**
	 * Dynamically load a class
	 * @param name name of the class to load
	 * @return the loaded class
	 */
	static Class loadClass(final String name) {
		try {
			return Class.forName(name);
		} catch (final ClassNotFoundException new_cnfe) {
			// Rethrows ClassNotFoundException as an Error with the original as its cause, so the
			// static field initialization fails unchecked.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(new_cnfe);
		}
	}
}
