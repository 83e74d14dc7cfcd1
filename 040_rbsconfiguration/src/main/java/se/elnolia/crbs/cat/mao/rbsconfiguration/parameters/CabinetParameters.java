/*
 * Holds the five attributes of the Cabinet element in one lazily created, process-wide instance
 * backed by the AbstractParameters store. A SAX handler passes each start element to
 * setCabinetParameters, which fills all five values only for a Cabinet element. getCabinetXmlTag
 * writes them back as one self-closing tag. instance(ma) must run before the no-argument
 * instance() returns anything, and delete clears the store and the singleton so the next
 * instance(ma) builds a fresh object.
 */
package se.elnolia.crbs.cat.mao.rbsconfiguration.parameters;

import org.xml.sax.Attributes;

import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.cat.common.StringHelper;
import se.elnolia.crbs.cat.mao.rbsconfiguration.RbsConfigurationMao;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;

/**
 * This class implements parameters/attributes of the Cabinet element.
 * 
 */
public class CabinetParameters extends AbstractParameters {
    
  private final static Class THIS_CLASS = CabinetParameters.class;
  private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    
  /** Element name */
  protected static final String CABINET = "Cabinet";
  /** Attributes names (parameter names) of the Cabinet element. */
  protected static final String CABINET_PRODUCTION_DATE   = "productionDate";
  protected static final String CABINET_PRODUCT_NAME      = "productName";
  protected static final String CABINET_PRODUCT_NUMBER    = "productNumber";
  protected static final String CABINET_PRODUCT_REVISION  = "productRevision";
  protected static final String CABINET_SERIAL_NUMBER     = "serialNumber";
  /**
   * Names handed to the superclass as the parameters this object manages; getParameter and
   * setParameter are keyed by these same strings, which also serve as the XML attribute names.
   */
  private static final String[] parameters = new String [] {CABINET_PRODUCTION_DATE, CABINET_PRODUCT_NAME, CABINET_PRODUCT_NUMBER, CABINET_PRODUCT_REVISION, CABINET_SERIAL_NUMBER};
    
  private static final String OPENING_XML_START_TAG = "<",
  CLOSING_XML_START_TAG = "/>";
  
  /**
   * Guards creation and clearing of instance; delete takes only this lock, not the class lock, so
   * this lock is what keeps delete and instance(ma) from interleaving.
   */
  private static final Object INSTANCE_MUTEX = new Object();
  
  private static CabinetParameters instance;
  
  /**
   * Creates the instance from ma on the first call only; later calls ignore ma and return the
   * existing object until delete sets it back to null.
   */
  public synchronized static CabinetParameters instance(final RbsConfigurationMao ma) {
    logger.traceEnter(THIS_CLASS, "instance()");
    synchronized (INSTANCE_MUTEX) {
      if (instance == null) {
        instance = new CabinetParameters(ma);
      }
    }
    logger.traceReturn(THIS_CLASS, "instance()");
    return instance;
  }
  
  /**
   * Unsynchronized read that returns null before the first instance(ma) call and again after
   * delete.
   */
  public static CabinetParameters instance() {
    return instance;
  }
  
  public void delete() {
    delete(null);
  }
  
  /**
   * Clears the superclass state with the given coordinator, which delete() passes as null, then
   * drops the singleton under the same lock.
   */
  public void delete(final Coordinator coordinator) {
    synchronized (INSTANCE_MUTEX) {
      super.delete(coordinator);
      instance = null;
    }
  }
    
  private CabinetParameters(final RbsConfigurationMao rbsConfigurationMaoIn) {
    super(rbsConfigurationMaoIn, parameters);
  }
    
  public String getCabinetProductionDate() { return getParameter(CABINET_PRODUCTION_DATE); }
  public void setCabinetProductionDate(final String cabinetProductionDate) { setParameter(CABINET_PRODUCTION_DATE, cabinetProductionDate); }
  
  public String getCabinetProductName() { return getParameter(CABINET_PRODUCT_NAME); }
  public void setCabinetProductName(final String cabinetProductName) { setParameter(CABINET_PRODUCT_NAME, cabinetProductName); }

  public String getCabinetProductNumber() { return getParameter(CABINET_PRODUCT_NUMBER); }
  public void setCabinetProductNumber(final String cabinetProductNumber) { setParameter(CABINET_PRODUCT_NUMBER, cabinetProductNumber); }
  
  public String getCabinetProductRevision() { return getParameter(CABINET_PRODUCT_REVISION); }
  public void setCabinetProductRevision(final String cabinetProductRevision) { setParameter(CABINET_PRODUCT_REVISION, cabinetProductRevision); }
  
  public String getCabinetSerialNumber() { return getParameter(CABINET_SERIAL_NUMBER); }
  public void setCabinetSerialNumber(final String cabinetSerialNumber) { setParameter(CABINET_SERIAL_NUMBER, cabinetSerialNumber); }

  /**
   * The element name is matched case-insensitively, so cabinet or CABINET also qualifies. On a
   * match every attribute is set, and one missing from the element is set to the null that SAX
   * getValue returns, overwriting any earlier value. Other elements return false and change
   * nothing.
   */
  protected boolean setCabinetParameters(final String qname, final Attributes attributes){
    boolean result = false;
    if (CABINET.equalsIgnoreCase(qname)) {
      setCabinetProductionDate(attributes.getValue(CABINET_PRODUCTION_DATE));
      setCabinetProductName(attributes.getValue(CABINET_PRODUCT_NAME));
      setCabinetProductNumber(attributes.getValue(CABINET_PRODUCT_NUMBER));
      setCabinetProductRevision(attributes.getValue(CABINET_PRODUCT_REVISION));
      setCabinetSerialNumber(attributes.getValue(CABINET_SERIAL_NUMBER));
      result = true;
    }
    return result;
  }
    
  /**
   * Emits one line at indentation level 1 in the fixed order date, name, number, revision, serial,
   * each value passed through StringHelper.doubleQuote, giving <Cabinet productionDate=...
   * productName=... productNumber=... productRevision=... serialNumber=.../> plus a newline.
   */
  protected String getCabinetXmlTag(){
    final StringBuffer xmlTag = new StringBuffer();
    xmlTag.append(getIndentation(1))
    .append(OPENING_XML_START_TAG)
    .append(CABINET)
    .append(" ")
    .append(CABINET_PRODUCTION_DATE)
    .append("=")
    .append(StringHelper.doubleQuote(getCabinetProductionDate()))
    .append(" ")
    .append(CABINET_PRODUCT_NAME)
    .append("=")
    .append(StringHelper.doubleQuote(getCabinetProductName()))
    .append(" ")
    .append(CABINET_PRODUCT_NUMBER)
    .append("=")
    .append(StringHelper.doubleQuote(getCabinetProductNumber()))
    .append(" ")
    .append(CABINET_PRODUCT_REVISION)
    .append("=")
    .append(StringHelper.doubleQuote(getCabinetProductRevision()))
    .append(" ")
    .append(CABINET_SERIAL_NUMBER)
    .append("=")
    .append(StringHelper.doubleQuote(getCabinetSerialNumber()))
    .append(CLOSING_XML_START_TAG)
    .append("\n");
    return xmlTag.toString();
  }
  
}
