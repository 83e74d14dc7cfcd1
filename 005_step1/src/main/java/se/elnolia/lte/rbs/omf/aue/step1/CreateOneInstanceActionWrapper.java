package se.elnolia.lte.rbs.omf.aue.step1;

import se.elnolia.crbs.omf.aue.step1.actions.CreateOneInstanceAction;

///This class will create an instance of CreateOneInstanceAction.
public class CreateOneInstanceActionWrapper {

   /**
    * Replaceable singleton. setWrapper changes what getInstance returns from then on.
    */
   private static CreateOneInstanceActionWrapper instance = new CreateOneInstanceActionWrapper();

   /**
    * Get the CreateOneInstanceActionWrapper instance.
    * 
    * @return CreateOneInstanceActionWrapper instance
    */
   public static CreateOneInstanceActionWrapper getInstance() {
      return instance;
   }

   /**
    * Create a CreateOneInstanceAction object
    * @return CreateOneInstanceAction object
    */
   public CreateOneInstanceAction getCreateOneInstanceAction() {
      // Each call builds a new action.
      return new CreateOneInstanceAction();
   }

   /**
    * Set an instance of CreateOneInstanceActionWrapper.
    * @param coiaw
    */
   public static void setWrapper(CreateOneInstanceActionWrapper coiaw) {
      instance = coiaw;
   }

}
