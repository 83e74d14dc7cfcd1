/*
 * Step-1 upgrade entry point for the Noam metadata that also takes part in upgrade triggers.
 * Construction passes the shared NoamMetaData to the base class and registers the instance with
 * TriggerCentralWrapper. A START trigger copies the LRH database tables with CopyLrhDb, and an
 * EXECUTE trigger deletes the files in the troubleshooting error log folder. Every trigger, known
 * or not, is then confirmed to the UpgradeMaster as handled successfully.
 */
package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.crbs.omf.aue.common.RbsAueMetaData;
import se.elnolia.crbs.omf.aue.common.jar.XmlHolder;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.step1.AbstractLastCollectorEdge;
import se.elnolia.crbs.omf.aue.step1.AbstractRbsAueStep1;
import se.elnolia.lte.rbs.omf.aue.common.NoamMetaData;

public class NoamAue1 extends AbstractRbsAueStep1 implements UpgradeParticipator {

   private static final Class THIS_CLASS = NoamAue1.class;

   private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

   /**
    * Static, so every instance hands the same NoamMetaData object to the base class constructor.
    */
   public static final RbsAueMetaData rbsAueMetaData = new NoamMetaData();

   /**
    * The constructor
    * 
    * @throws AueException
    */
   public NoamAue1() throws AueException {
      super(rbsAueMetaData);
      logger.traceEnter(THIS_CLASS, "NoamAue1()");
      logger.traceDebug(THIS_CLASS, "started aue " + rbsAueMetaData.getAueName());	

      TriggerCentralWrapper.addUpgradeParticipator(this);

      logger.traceReturn(THIS_CLASS, "NoamAue1()");
   }

   /* (non-Javadoc)
    * @see se.elnolia.crbs.omf.aue.step1.AbstractRbsAueStep1#getLastCollectorEdge(se.elnolia.crbs.omf.aue.common.jar.XmlHolder)
    */
   @Override
   public AbstractLastCollectorEdge getLastCollectorEdge(XmlHolder xmlHolder) {
      return new NoamLastCollectorEdge(xmlHolder);
   }

   public String participatorName() {
      return "NoamAueStart";
   }
   private static final String EXECUTE_TRIGGER_NAME = "EXECUTE";

   private static final String START_TRIGGER_NAME = "START";


   public void triggerIndicated(UpgradeMaster uMaster, String triggerName) {
      logger.traceEnter(THIS_CLASS, "triggerIndicated(" + triggerName + ")");

      // Trigger names match ignoring case; a null or unknown name runs neither branch but is still
      // confirmed below.
      if (START_TRIGGER_NAME.equalsIgnoreCase(triggerName)) {
         String phase = "";
         try {
            phase = "CopyLrhDb";
            // A copy failure is only logged with the phase name, so the START trigger is still
            // confirmed as successful.
            new CopyLrhDb().execute();
         } catch (AueException e) {
            logger.traceError(THIS_CLASS, phase, e);
         }
      }
      else if (EXECUTE_TRIGGER_NAME.equalsIgnoreCase(triggerName)) {
         FileHandler fileHandler = new FileHandler();

         // A fresh wrapper is used here rather than the shared FileWrapper instance, and it is
         // pointed at the absolute error log folder before the removal.
         FileWrapper folder = new FileWrapper();

         // Set File We Want To Open, Needed By Our Wrapper.
         folder.setFile("/c/logfiles/troubleshooting/error/");

         fileHandler.removeFiles(folder);
      }

      /**
       * Confirm that the aue participator has handled the trigger sucessfully
       */
      uMaster.triggerConfirmed(this, triggerName, true);

      logger.traceReturn(THIS_CLASS, "triggerIndicated");
   }

}
