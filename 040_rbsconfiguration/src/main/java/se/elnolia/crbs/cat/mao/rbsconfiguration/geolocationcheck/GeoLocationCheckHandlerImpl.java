package se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck;

import edu.emory.mathcs.backport.java.util.concurrent.TimeUnit;

import java.text.DecimalFormat;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.sync.GpsSyncRefMo;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionFactory;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationDefinitions;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.transactions.TransactionServicesFactoryImpl;

/*
 * This class implements the geographic location check feature.
 * 
 * The wanted position configured in the rbsConfiguration MO is compared with the
 * actual position read from the GpsSyncRef MO. If the wanted position is not set,
 * no check is done. If the actual position is not available in time, a
 * PositionUnavailable alarm is raised. If the physical position differs from the
 * wanted position by more than the tolerance, a PositionMismatch alarm is raised.
 * Alarms are ceased when it is detected that they should not be raised anymore.
 */
public class GeoLocationCheckHandlerImpl implements GeoLocationCheckHandler, Runnable {
    private final RbsConfigurationMao rbsConfigurationMao;
    private AlarmHandler alarmHandler = null;
    protected Thread geoLocCheckThread = null;
    
    private static int TIMER_BFR_RBS_POSITION_UNAVAILABLE_ALARM_RAISED = 30; // in seconds
    private static int TIMER_AFTER_RBS_POSITION_UNAVAILABLE_ALARM_RAISED = 5; // in minutes
    /**
     * Total wait before PositionUnavailable is raised: 750 s is 25 polls of 30 s.
     */
    private static int TIMER_MAX_WAIT_GPS_TIME_SECONDS = 750;
    private static int POSITIVE_SIGN = 1;
    private static int NEGATIVE_SIGN = -1;
    private static int UNAVAILABLE_ALARM = 0;
    private static int MISMATCH_ALARM = 1;
    
    static Class geoLocationCheckHandlerImplClass;
    
    private static final Class THIS_CLASS;
    
    static {
    	// The cached field has no initializer, so it is still null here and the class is always
    	// looked up by name.
    	THIS_CLASS = geoLocationCheckHandlerImplClass == null ? geoLocationCheckHandlerImplClass = loadClass("se.elnolia.crbs.cat.mao.rbsconfiguration.geolocationcheck.GeoLocationCheckHandlerImpl") : geoLocationCheckHandlerImplClass;	
    }
    
    /**
     * Depends on THIS_CLASS, so it must stay after the static block.
     */
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static TransactionFactory transFact = TransactionServicesFactoryImpl.getInstance().getCppTransactionFactory();
    private static final int TX_TIMEOUT = 0 ;
    
    /**
     * Stays 0 until the wanted position is read.
     */
    protected Integer tolerance = new Integer(0);
    public int totalTimeElapsed = 0;
    protected int startReason = 0;
    protected Integer geoCheckResult = new Integer(0);
    private Boolean geoCheckResultReady = Boolean.FALSE;
    
    /**
     * Copies of the raw strings, kept only for the alarm additional info; they stay "" until the
     * first read.
     */
    protected String actLongitudeCopy = "";
    protected String actLatitudeCopy = "";
    protected String actAltitudeCopy = "";
    protected String wantedLongitudeCopy = "";
    protected String wantedLatitudeCopy = "";
    protected String wantedAltitudeCopy = "";
    protected String hwSerialNumCopy = "";
    
    protected Sleeper sleeper = new SleeperImpl();
    
    /**
     * Creates GeoLocationCheckHandlerImpl instance
     * 
     * @param inStartReason  Reason for starting geographic location check feature
     * @param inRbsConfigurationMao  Mao associated with the called RbsConfiguration instance
     * @param inAlarmHandler  Handler used for raising and ceasing the alarms
     */
    public GeoLocationCheckHandlerImpl(int inStartReason, RbsConfigurationMao inRbsConfigurationMao, AlarmHandler inAlarmHandler) {
        rbsConfigurationMao = inRbsConfigurationMao;
        alarmHandler = inAlarmHandler;
        startReason = inStartReason;
    }
    
    /**
     * Starts the GeoLocationCheck in a new thread
     */
    public void start() {
        logger.traceEnter(THIS_CLASS, "start()");
        // Alarm parameters are read on the caller's thread before the check thread starts.
        alarmHandler.readAlarmParameters(rbsConfigurationMao.getRbsConfigurationContext().getGenericMaoContext());
        geoLocCheckThread = new Thread(this, "CRBS_lmCatOamLmU_RbsConfiguration_GeoLocationCheck_start");
        geoLocCheckThread.start();
        logger.traceGeneral(THIS_CLASS, "Started geographic location check handling in a separate thread: " + StringHelper.doubleQuote(geoLocCheckThread.getName()));
        logger.traceReturn(THIS_CLASS, "start()");
    }
    
    /**
     * Resets variables for geographical location check
     * 
     */
    protected void resetVariables() {
        synchronized (this) {
            geoCheckResultReady = Boolean.FALSE;
        }
        geoCheckResult = new Integer(0);
        // Start reason 2: the maximum GPS wait time counts as already elapsed
        if (startReason==2) totalTimeElapsed = TIMER_MAX_WAIT_GPS_TIME_SECONDS;
        else totalTimeElapsed = 0;
    }
    
    /**
     * Thread run method
     * 
     */
    public void run() {
        try {
            resetVariables();
            // Start reason 1 waits one minute first. With the default sleeper this already counts
            // 60 s toward the 750 s limit.
            if(startReason==1) sleeper.SleepMinutes(1);
            geoLocationCheck();
        } catch (MoAccessException e) {
            logger.traceError(THIS_CLASS, "Geographic Location Check failed due to a MO access violation", e);
            e.printStackTrace();
        } catch (InterruptedException e) {
            // An interrupt during a sleep ends the run here. No further result is stored and the
            // alarms stay as they are.
            logger.traceGeneral(THIS_CLASS, "Geographic Location Check was interrupted by another job with start reason: " + startReason);
        } catch (TransactionRolledBackException e) {
            logger.traceError(THIS_CLASS, "Geographic Location Check rolled back and could not be performed", e);
            e.printStackTrace();
        } catch (InactiveTransactionException e) {
            logger.traceError(THIS_CLASS, "Geographic Location Check could not be performed due to no association of transaction", e);
            e.printStackTrace();
        } catch (Exception e) {
            logger.traceError(THIS_CLASS, "Geographic Location Check could not be performed due to exception", e);
            e.printStackTrace();
        }
    }
    
    /**
     * Interrupts the geographic location check thread, if it has been started
     */
    public void interruptThread() {
        // Has an effect only while the thread waits in the sleeper or in another interruptible
        // call.
        if (geoLocCheckThread != null ) geoLocCheckThread.interrupt();
    }

    public int getStartReason(){
        return startReason;
    }
    
    /**
     * Do the actual geographic location check.
     * 
     * @throws MoAccessException
     * @throws InterruptedException
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     */
    protected void geoLocationCheck() throws MoAccessException, InterruptedException, 
                                                TransactionRolledBackException,
                                                InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "geoLocationCheck()");
        // Null here covers unset, partly set and malformed positions and transaction failures
        // alike.
        GpsPosition wantedPos = getWantedPosition();
        if (wantedPos != null) {
            GpsPosition actualPos = getActualPosition();
            // Read once per check, before any waiting, and used in the additional info of both
            // alarms.
            getSerialNumber();

            if (actualPos == null || actualPos.allValuesZero()) {
                // If mismatch alarm has been raised, cease it:
                if (alarmHandler.isMismatchAlarmRaised()) {
                    alarmHandler.ceaseAlarmPositionMismatch();
                }
                boolean positionAvailable = false;
                while (!positionAvailable) {
                    // The unavailable alarm is raised and the result set only once per run. After
                    // that resultReady() stays true, so this test fails and the loop just keeps
                    // polling. With the default sleeper, start reason 0 reaches it after 25 polls
                    // of 30 s (750 s). Start reason 1 has already counted 60 s, so it gets there
                    // after 23 polls. Start reason 2 starts at 750 s, so it gets there on the
                    // first pass.
                    if (!resultReady() && totalTimeElapsed >= TIMER_MAX_WAIT_GPS_TIME_SECONDS) {
                        // Not raised again if it is already up from an earlier check.
                        if (!alarmHandler.isUnavailableAlarmRaised()) {
                            alarmHandler.raiseAlarmPositionUnavailable(getAdditionalInfo(UNAVAILABLE_ALARM, 0));
                        }
                        // Callers of resultReady() see this result while the thread keeps polling.
                        // It is replaced by the match or mismatch result once a position arrives.
                        setGeoCheckResult(RbsConfigurationDefinitions.RBS_CL_GPS_UNAVAILABLE);
                    }
                    // Wait seconds before a result is set, or minutes once the unavailable result has been set:
                    if(resultReady()) sleeper.SleepMinutes(TIMER_AFTER_RBS_POSITION_UNAVAILABLE_ALARM_RAISED);
                    else sleeper.SleepSeconds(TIMER_BFR_RBS_POSITION_UNAVAILABLE_ALARM_RAISED);
                    
                    // Check again if GPS has been acquired:
                    actualPos = getActualPosition();
                    // A position whose values are all zero counts as not acquired, the same as a
                    // missing one.
                    positionAvailable = (actualPos != null && !actualPos.allValuesZero());
                }
                // GPS position available: 
                // If the position unavailable alarm is up, cease it:
                if (alarmHandler.isUnavailableAlarmRaised()) {
                    alarmHandler.ceaseAlarmPositionUnavailable();
                }
                // Read the wanted position again since it may have changed while waiting
                wantedPos = getWantedPosition();
            }
            
            // Now we should have both wantedPos & actualPos. Go ahead and do the distance calculation:   
            if (wantedPos != null && tolerance!=null) {
                // actualPos is non-null here. Either it was valid on the first read, or the wait
                // loop above exits only with a valid position.
                double distance = GpsPosition.distance(wantedPos, actualPos);
                logger.info(THIS_CLASS, " geoLocationCheck(): distance = " + distance + ", tolerance = " + tolerance);
                if (distance > tolerance.doubleValue() ) {
                    // Actual position is outside the limit around the wanted position so raise PositionMismatch alarm:
                    if (alarmHandler.isUnavailableAlarmRaised()) {
                        alarmHandler.ceaseAlarmPositionUnavailable();
                    }
                    alarmHandler.raiseAlarmPositionMismatch(getAdditionalInfo(MISMATCH_ALARM, distance));
                    setGeoCheckResult(RbsConfigurationDefinitions.RBS_CL_GPS_MISMATCH_ERROR);
                }
                else {
                    setGeoCheckResult(RbsConfigurationDefinitions.RBS_CL_GPS_SUCCESSFULLY_MATCHED);
                    // The physical location is fine so the alarms should be ceased if they've been raised:
                    ceaseAlarms();
                }
            }
            else if (wantedPos == null) {
                // Wanted position was cleared while waiting:
                setGeoCheckResult(RbsConfigurationDefinitions.RBS_CL_GPS_WANTED_POSITION_NOT_SET);
                ceaseAlarms();
            }
        }
        else {
            // No wanted position set:
            setGeoCheckResult(RbsConfigurationDefinitions.RBS_CL_GPS_WANTED_POSITION_NOT_SET);
            // With no wanted position the check is off, so both alarms are ceased.
            ceaseAlarms();
        }

        logger.traceReturn(THIS_CLASS, "geoLocationCheck()");
    }
    
    /**
     * Cease any raised alarms
     * 
     */
    protected void ceaseAlarms() {
        logger.traceEnter(THIS_CLASS, "ceaseAlarms()");
        // Each alarm is ceased only if it is raised.
        if (alarmHandler.isUnavailableAlarmRaised()) {
            alarmHandler.ceaseAlarmPositionUnavailable();
        }
        if (alarmHandler.isMismatchAlarmRaised()) {
            alarmHandler.ceaseAlarmPositionMismatch();
        }
        logger.traceReturn(THIS_CLASS, "ceaseAlarms()");
    }
    
    /**
     * Get wanted position from rbsConfiguration node
     * 
     * @return GpsPosition  If wanted position attributes could not be successfully parsed or if the parameter was not set null is returned.
     * @throws MoAccessException
     */
    protected GpsPosition getWantedPosition() throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getWantedPosition()");
        GpsPosition retVal = null;
        
        try {
            Control control = transFact.create(TX_TIMEOUT);
            Coordinator coordinator = control.getCoordinator();
            String latitudeString;
            String longitudeString;
            String altitudeString;
            try {
                Struct wantedPos = (Struct) rbsConfigurationMao.getAttribute("wantedPosition", coordinator);
                latitudeString = (String)wantedPos.getValue("latitude");
                longitudeString = (String)wantedPos.getValue("longitude");
                altitudeString = (String)wantedPos.getValue("altitude");
                // tolerance is overwritten on every read, so the distance test uses the value from
                // the latest read, which comes after the wait. It is null if the struct holds
                // none.
                tolerance = (Integer)wantedPos.getValue("tolerance");
                
                wantedLatitudeCopy = latitudeString;
                wantedLongitudeCopy = longitudeString;
                wantedAltitudeCopy = altitudeString;
            }
            catch (MoAccessException mae) {
                // Roll back before rethrowing so the transaction is not left open. On success it
                // is committed only after all four values are read.
                control.getTerminator().rollback();
                throw mae;
            }
            control.getTerminator().commit();

            // Null, "" and "-" all count as unset.
            boolean latitudeEmpty = latitudeString == null || latitudeString.equals("") || latitudeString.equals("-");
            boolean longitudeEmpty = longitudeString == null || longitudeString.equals("") || longitudeString.equals("-");
            boolean altitudeEmpty = altitudeString == null || altitudeString.equals("") || altitudeString.equals("-");

            if (!latitudeEmpty && !longitudeEmpty) {
                try {
                    if (altitudeEmpty) {
                        // Altitude is optional for the wanted position; without it a
                        // two-coordinate position is built.
                        retVal = new GpsPosition(parseLatitude(latitudeString), parseLongitude(longitudeString));
                    }
                    else {
                        retVal = new GpsPosition(parseLatitude(latitudeString), parseLongitude(longitudeString), Double.parseDouble(altitudeString.trim()));
                    }
                }
                catch (NumberFormatException e) {
                    logger.traceAbnormal(THIS_CLASS, "wantedPosition is not properly formatted. Geographic location check feature deactivated");
                }
            }
            else if (!latitudeEmpty || !longitudeEmpty || !altitudeEmpty) {
                logger.traceAbnormal(THIS_CLASS, "Some parts of wantedPosition are not set or incorrectly set. Geographic location check feature deactivated");
            }
            
        } catch (TransactionRolledBackException e) { 
            logger.traceAbnormal(THIS_CLASS, "Received TransactionRolledBackException exception when setting wanted position");
            e.printStackTrace();
        } catch (NoSuchAttributeException e) {
            logger.traceAbnormal(THIS_CLASS, "There is no such attribute. Received NoSuchAttributeException exception when setting wanted position");
            e.printStackTrace();
        } catch (InactiveTransactionException e) {
            logger.traceAbnormal(THIS_CLASS, "Received InactiveTransactionException exception when setting wanted position");
            e.printStackTrace();
        }    
        
        logger.traceReturn(THIS_CLASS, "getWantedPosition()");
        return retVal;
    }
    
    /**
     * Get actual position from GpsSyncRef
     * 
     * @return GpsPosition  If actual position attributes could not be successfully parsed or if the parameter was not set null is returned.
     * @throws MoAccessException
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     */      
    protected GpsPosition getActualPosition() throws MoAccessException, TransactionRolledBackException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "getActualPosition()");
        GpsPosition retVal = null;
        
        GpsSyncRefMo gpsMo = null;
        MoIterator iter = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookupType("GpsSyncRef");
        
        // Only the first GpsSyncRef MO is used
        if (iter != null) {
            if (iter.hasMoreElements()) {
                gpsMo = (GpsSyncRefMo)iter.nextElement();
            }
        }
        
        if (gpsMo==null) {
            logger.traceAbnormal(THIS_CLASS, "getActualPosition(). The GpsSyncRef MO is not found.");
            return null;
        }
        else {
            try {
                Control control = transFact.create(TX_TIMEOUT);
                Coordinator coordinator = control.getCoordinator();
                String longitudeString;
                String latitudeString;
                String altitudeString;
                try {
                    longitudeString = gpsMo.getLongitude(coordinator);
                    latitudeString = gpsMo.getLatitude(coordinator);
                    altitudeString = gpsMo.getAltitude(coordinator);
                }
                catch (MoAccessException mae) {
                    control.getTerminator().rollback();
                    throw mae;
                }
                control.getTerminator().commit();

                actLongitudeCopy = longitudeString;
                actLatitudeCopy = latitudeString;
                actAltitudeCopy = altitudeString;
                
                // Unlike the wanted position, all three parts including altitude are required
                // here. "-" is not treated as empty: it fails parsing below and also yields null.
                if (!(longitudeString==null || longitudeString.equals("") || latitudeString==null || latitudeString.equals("") || altitudeString==null || altitudeString.equals(""))) {
                    retVal = new GpsPosition(parseLatitude(latitudeString), parseLongitude(longitudeString), Double.parseDouble(altitudeString.trim()));
                }
                
            } catch (NumberFormatException e) {
                logger.traceAbnormal(THIS_CLASS, "gpsSyncRef has incorrectly formatted GPS position. Geographic location check feature deactivated");
                e.printStackTrace();
            } catch (TransactionRolledBackException e) {
                logger.traceAbnormal(THIS_CLASS, "Received TransactionRolledBackException exception when fetching actual position");
                e.printStackTrace();
            } catch (InactiveTransactionException e) {
                logger.traceAbnormal(THIS_CLASS, "Received InactiveTransactionException exception when fetching actual position");
                e.printStackTrace();
            }        
        }
        
        logger.traceReturn(THIS_CLASS, "getActualPosition()");
        return retVal;
    }    
    
    /**
     * Parses latitude given as direction character followed by degrees and decimal minutes. Example: N89.57
     * 
     * @param inValue Latitude string
     * @return the latitude value
     * @throws NumberFormatException
     */
    protected static double parseLatitude(String inValue) throws NumberFormatException {
        // Callers must pass a non-null string; trim throws NullPointerException on null.
        inValue = inValue.trim();
        
        // At least a direction letter and one more character are required.
        if (inValue.length()<2) {
            throw new NumberFormatException("Empty latitude string is not allowed");
        }
        else {
            int sign = POSITIVE_SIGN;
            char directionChar = inValue.toUpperCase().charAt(0);
            if (directionChar=='N') {
                // North
                sign = POSITIVE_SIGN;
            }
            else if (directionChar=='S') {
                // South
                sign = NEGATIVE_SIGN;
            }
            else {
                throw new NumberFormatException("Bad latitude formatting: " + inValue);
            }
            // "N59.30" gives 59.5 and "s12.15" gives -12.25; the direction letter is
            // case-insensitive.
            return sign * parseLongitudeLatitude(inValue.substring(1).trim());
        }
    }

    
    /**
     * Parses longitude given as direction character followed by degrees and decimal minutes. Example: E29.34
     * 
     * @param inValue Longitude string
     * @return the longitude value
     * @throws NumberFormatException
     */
    protected static double parseLongitude(String inValue) throws NumberFormatException {
        inValue = inValue.trim();
        
        if (inValue.length()<2) {
            throw new NumberFormatException("Empty longitude string is not allowed");
        }
        else {
            int sign = POSITIVE_SIGN;
            char directionChar = inValue.toUpperCase().charAt(0);
            if (directionChar=='E') {
                // East
                sign = POSITIVE_SIGN;
            }
            else if (directionChar=='W') {
                // West
                sign = NEGATIVE_SIGN;
            }
            else {
                throw new NumberFormatException("Bad longitude formatting: " + inValue);
            }
            // "E18.03" gives 18.05 and "W18.03" gives -18.05.
            return sign * parseLongitudeLatitude(inValue.substring(1).trim());
        }
    }

    /**
     * Parses longitude or latitude given as degrees and decimal minutes separated by a dot.
     * 
     * -excluding possible sign (N/S/E/W) character
     * 
     * @param inValue Longitude or latitude string
     * @return the decimal degree value
     * @throws NumberFormatException
     */
    private static double parseLongitudeLatitude(String inValue) throws NumberFormatException {
        int dotIndex = inValue.indexOf('.');
        if (dotIndex == -1) {
            throw new NumberFormatException("Bad formatting (the format should contains dot between degree and decimal minutes value)" + inValue);
        }
        String degreesString = inValue.substring(0, dotIndex);
        // An empty degree part such as ".30" fails here.
        int degrees = Integer.parseInt(degreesString);
        // Only the lower bound of degrees is checked. Minutes below are accepted from 0 to 60
        // inclusive.
        if (degrees < 0) {
            throw new NumberFormatException("Bad formatting (negative degrees not allowed): " + inValue);
        }
        String minutesString = inValue.substring(dotIndex + 1);
        double minutes = Double.parseDouble(minutesString);
        if (minutes < 0 || minutes > 60) {
            throw new NumberFormatException("Bad formatting (minutes out of range): " + inValue);
        }
        // The part after the dot is whole minutes, not a decimal fraction of a degree. "59.30"
        // gives 59 + 30/60 = 59.5, while "59.3" gives 59 + 3/60 = 59.05. A second dot gives
        // fractional minutes, so "59.30.6" gives 59 + 30.6/60 = 59.51.
        return degrees + (minutes / 60);
    }

    /**
     * Verify that wanted position parts are formatted correctly or that they are "empty"
     * 
     * @param latitude
     * @param longitude
     * @param altitude
     * @return true if all parts are empty ("" or "-"), or if latitude and longitude are correctly
     *         formatted and altitude is either empty or a number
     */
    public static boolean verifyWantedPositionFormatting(String latitude, String longitude, String altitude) {
        // The early true needs all three parts empty. A mix, such as an empty latitude with a set
        // longitude, goes to parsing and returns false.
        if( ("".equals(latitude) || "-".equals(latitude)) && 
                ("".equals(longitude) || "-".equals(longitude)) && 
                ("".equals(altitude) || "-".equals(altitude))) {
            return true;
        }
        else {
            try {
                parseLatitude(latitude);
                parseLongitude(longitude);
                // Altitude stays optional: only a non-empty value must be a number.
                if (!"".equals(altitude) && !"-".equals(altitude)) {
                    Double.parseDouble(altitude);
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Fetches productData (hardware serial number) from Slot MO (if exists) or otherwise from a Cabinet MO.
     * The result is stored in hwSerialNumCopy, which is "-" if an exception occurred or no suitable serial number was found.
     * 
     * @throws MoAccessException
     */
    protected void getSerialNumber() throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "getSerialNumber()");

        String serialNum = null;
        // Set before the lookup so any failure leaves "-" in the alarm info. A MoAccessException
        // still propagates out of this method and ends the whole check.
        hwSerialNumCopy = "-";
        try {
            // Try to find serial number from slot:
            serialNum = getSerialNumberFromSlot();
    
            // If Slot didn't give a valid serial number, try Cabinet:
            if (serialNum==null) serialNum = getSerialNumberFromCabinet();
        }
        catch (TransactionRolledBackException e) {
            logger.traceAbnormal(THIS_CLASS, "Received TransactionRolledBackException exception when fetching hardware serial number");       
            e.printStackTrace();
        }
        catch (InactiveTransactionException e) {
            logger.traceAbnormal(THIS_CLASS, "Received InactiveTransactionException exception when fetching hardware serial number");       
            e.printStackTrace();
        }

        if (serialNum == null) {
            logger.traceAbnormal(THIS_CLASS, "HW serial number could not be read.");       
        }
        else {
            hwSerialNumCopy = serialNum;
        }
        
        logger.traceReturn(THIS_CLASS, "getSerialNumber()");
    }
    
    /**
     * Fetches productData (hardware serial number) from Slot MOs.
     * 
     * @return Hardware serial number or null if error occurred or no suitable serial number was found  (no serial numbers for ODS)
     * @throws MoAccessException
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     */
    protected String getSerialNumberFromSlot() throws MoAccessException, TransactionRolledBackException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "getSerialNumberFromSlot()");
        String hwSerialNum = null;
        String hwProductName = null;
        
        MoIterator iter = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookupType("Slot");

        if (iter != null) {
            while (iter.hasMoreElements()) {
                SlotMo tmpSlotMo = (SlotMo) iter.nextElement();
                if (tmpSlotMo != null) {
                    Struct productData = null;
                    Control control = transFact.create(TX_TIMEOUT);
                    Coordinator coordinator = control.getCoordinator();
                    try {
                        try {
                            // A NullPointerException from the read is treated as a slot without
                            // product data.
                            productData = tmpSlotMo.getProductData(coordinator);
                        }
                        catch (NullPointerException e) {
                            productData = null;
                        }
                        
                        if (productData != null) {
                            hwSerialNum = (String) productData.getValue("serialNumber");
                            hwProductName = (String) productData.getValue("productName");
                            if (hwSerialNum != null && !hwSerialNum.equals("")) {
                                // Slots whose product name is null or starts with "ODS" are
                                // skipped. The commit before break is needed because break jumps
                                // past the commit below, so each slot's transaction is committed
                                // exactly once.
                                if (hwProductName!=null && hwProductName.trim().startsWith("ODS")==false) {
                                    control.getTerminator().commit();
                                    break;
                                }
                            }
                            // Next try other Slot's because no valid serial number was found from current Slot.
                            hwSerialNum = null;
                        }
                    } catch (MoAccessException mae) {
                        control.getTerminator().rollback();
                        throw mae;
                    }
                    control.getTerminator().commit();
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "getSerialNumberFromSlot()");
        return hwSerialNum;
    }
    
    /**
     * Fetches productData (hardware serial number) from Cabinet MO.
     * 
     * @return Hardware serial number or null if error occurred or no suitable serial number was found
     * @throws MoAccessException
     * @throws TransactionRolledBackException
     * @throws InactiveTransactionException
     */
    protected String getSerialNumberFromCabinet() throws MoAccessException, TransactionRolledBackException, InactiveTransactionException {
        logger.traceEnter(THIS_CLASS, "getSerialNumberFromCabinet()");
        String hwSerialNum = null;
        
        MoIterator iter = rbsConfigurationMao.getRbsConfigurationContext().getMoRepositoryWrapper().lookupType("Cabinet");
        
        if (iter != null) {
            while (iter.hasMoreElements()) {
                ManagedObject tmpMo = (ManagedObject) iter.nextMo();
                if (tmpMo != null) {
                    Struct productData = null;
                    Control control = transFact.create(TX_TIMEOUT);
                    Coordinator coordinator = control.getCoordinator();
                    try {
                        // The first Cabinet with a non-empty serial number wins; no product name
                        // filter applies here.
                        productData = (Struct) tmpMo.getAttribute("productData", coordinator);
                        if (productData != null) {
                            hwSerialNum = (String) productData.getValue("serialNumber");
                            if (hwSerialNum != null && !hwSerialNum.equals("")) {
                                control.getTerminator().commit();
                                break;
                            }
                        }
                    } catch (MoAccessException mae) {
                        control.getTerminator().rollback();
                        throw mae;
                    }
                    control.getTerminator().commit();
                }
            }
        }

        logger.traceReturn(THIS_CLASS, "getSerialNumberFromCabinet()");
        return hwSerialNum;
    }
    
    /**
     * Create AdditionalInfo instances for PositionUnavailable and PositionMismatch alarms.
     * GeoLocationCheck variables are used for additional info.
     * 
     * @param alarmType  Alarm type: UNAVAILABLE_ALARM (0) or MISMATCH_ALARM (1)
     * @param distance Distance between physical and configured position. Only used when alarmType == MISMATCH_ALARM
     * @return AdditionalInfo[]
     */
    protected AdditionalInfo[] getAdditionalInfo(int alarmType, double distance) {
        logger.traceEnter(THIS_CLASS, "getAdditionalInfo()");
        
        AdditionalInfo[] additionalInfo = null;
        // Any other alarm type returns null.
        if (alarmType == MISMATCH_ALARM) {
            additionalInfo = new AdditionalInfo[4];
            // Uses the strings from the latest reads; parts not yet read appear as empty.
            additionalInfo[0] = new AdditionalInfo("Physical position", actLatitudeCopy + " " + actLongitudeCopy + " " + actAltitudeCopy);
            additionalInfo[1] = new AdditionalInfo("Configured position", wantedLatitudeCopy + " " + wantedLongitudeCopy + " " + wantedAltitudeCopy);
            // At most two decimals, using the default locale's separator: 1234.567 gives "1234.57"
            // and 12.0 gives "12".
            additionalInfo[2] = new AdditionalInfo("Difference (m)", new DecimalFormat("#.##").format(distance));
            additionalInfo[3] = new AdditionalInfo("Hardware serial number", hwSerialNumCopy);
        }
        else if (alarmType == UNAVAILABLE_ALARM) {
            additionalInfo = new AdditionalInfo[1];
            additionalInfo[0] = new AdditionalInfo("Hardware serial number", hwSerialNumCopy);
        }
        
        // Log additional info:
        if (additionalInfo != null) {
            for (int i=0; i<additionalInfo.length; i++) {
                logger.traceGeneral(THIS_CLASS, additionalInfo[i].getName() + ": " + additionalInfo[i].getValue());
            }
        }
        logger.traceReturn(THIS_CLASS, "getAdditionalInfo()");
        return additionalInfo;
    }
    
    /**
     * Stores the geographic check result and marks it as ready.
     * 
     * @param result
     */
    private void setGeoCheckResult(Integer result){
        // The result is stored before the flag is set, so readiness is reported only after the
        // result is written.
        synchronized (this) {
            geoCheckResult = result;
            geoCheckResultReady = Boolean.TRUE;
        }
    }

    /**
     * @return True if geographic check result is ready.
     */
    public boolean resultReady(){
        synchronized (this) {
            return geoCheckResultReady.booleanValue();
        }
    }
    
    /**
     * @return The result after geographic location check or 0 if not finished yet.
     */
    public Integer geoLocationCheckResult(){
        // Returns 0 until a result is set. An unavailable result may later be replaced in the same
        // run.
        synchronized (this) {
            return geoCheckResult;
        }
    }
    
    /**
     * Sets the alarm handler
     * 
     */
    public void setAlarmHandler(AlarmHandler inAlarmHandler) {
        alarmHandler = inAlarmHandler;
    }
    
    /*
     * Sleeps for the given time and adds it to the elapsed time.
     */
    public interface Sleeper {
        /**
         * The wait loop in geoLocationCheck advances only through totalTimeElapsed, so an
         * implementation must add the slept time to it. One that does not will never reach the
         * unavailable timeout.
         */
        void SleepMinutes(int inMinutes) throws InterruptedException;
        void SleepSeconds(int inSeconds) throws InterruptedException;
    }

    /**
     * Sets the sleeper
     * 
     */
    public void setSleeper(Sleeper inSleeper) {
        sleeper = inSleeper;
    }
    
    /*
     * Default Sleeper. With start reason 2 the seconds sleep is skipped but still counted as elapsed.
     */
    protected class SleeperImpl implements Sleeper {
        public void SleepMinutes(int inMinutes) throws InterruptedException {
            synchronized(this){
                isSleeping = true;
            }
            // Elapsed time is added only after a full sleep; an interrupted sleep adds nothing.
            TimeUnit.MINUTES.sleep(inMinutes);
            totalTimeElapsed += inMinutes*60;
            synchronized(this){
                isSleeping = false;
            }
        }
        
        public void SleepSeconds(int inSeconds) throws InterruptedException {
            synchronized(this){
                isSleeping = true;
            }
            // With start reason 2 the seconds wait is skipped but still counted as elapsed.
            if (startReason != 2) {
                TimeUnit.SECONDS.sleep(inSeconds);
            }
            totalTimeElapsed += inSeconds;
            synchronized(this){
                isSleeping = false;
            }
        }
        
        protected boolean isSleeping = false;
    }

    /* Loads the class with the given name.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException notFound) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
        }
    }

}
