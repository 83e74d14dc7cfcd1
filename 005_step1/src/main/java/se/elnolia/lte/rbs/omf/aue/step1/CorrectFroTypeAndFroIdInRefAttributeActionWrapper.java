package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.lte.rbs.omf.aue.step1.actions.it23.CorrectFroTypeAndFroIdInRefAttributeAction;

///This class will create an instance of CorrectFroTypeAndFroIdInRefAttributeAction.
public class CorrectFroTypeAndFroIdInRefAttributeActionWrapper {

   /**
    * Replaceable singleton. After setWrapper, every later getInstance call returns the instance
    * that was set, including null if null was passed.
    */
   private static CorrectFroTypeAndFroIdInRefAttributeActionWrapper instance = new CorrectFroTypeAndFroIdInRefAttributeActionWrapper();

   /**
    * Get the CorrectFroTypeAndFroIdInRefAttributeActionWrapper instance.
    * 
    * @return instance of CorrectFroTypeAndFroIdInRefAttributeActionWrapper.
    */
   public static CorrectFroTypeAndFroIdInRefAttributeActionWrapper getInstance() {
      return instance;
   }

   /**
    * Create an instance of CorrectFroTypeAndFroIdInRefAttributeAction.
    * 
    * @return CorrectFroTypeAndFroIdInRefAttributeAction.
    */
   public CorrectFroTypeAndFroIdInRefAttributeAction getCorrectFroTypeAndFroIdInRefAttributeAction() {
      // Returns a new action on every call. Nothing is cached.
      return new CorrectFroTypeAndFroIdInRefAttributeAction();
   }

   /**
    * Set the CorrectFroTypeAndFroIdInRefAttributeActionWrapper instance.
    * 
    * @param cfrtafiraaw the CorrectFroTypeAndFroIdInRefAttributeActionWrapper to use.
    */
   public static void setWrapper(CorrectFroTypeAndFroIdInRefAttributeActionWrapper cfrtafiraaw) {
      instance = cfrtafiraaw;
   }
}
