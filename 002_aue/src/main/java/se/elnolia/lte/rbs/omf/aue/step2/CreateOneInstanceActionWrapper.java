package se.elnolia.lte.rbs.omf.aue.step2;

import java.util.Map;

import se.elnolia.crbs.omf.aue.step2.actions.CreateOneInstanceAction;

/**
 * Wrapper class to return a new instance of class CreateOneInstanceAction.
 */
public class CreateOneInstanceActionWrapper {
	
	/**
	 * Replaceable through setWrapper. Every later getInstance() caller then gets the replacement.
	 */
	private static CreateOneInstanceActionWrapper instance = new CreateOneInstanceActionWrapper();

   /**
    * @return CreateOneInstanceActionWrapper the instance
    */
   public static CreateOneInstanceActionWrapper getInstance() {
      return instance;
   }

	/**
	 * Returns a new instance of class <code>CreateOneInstanceAction</code>.
	 * @param paramMap
	 * 			A map containing command parameters passed to the AUE.
	 * @return A new
	 * 			<code>CreateOneInstanceAction</code> instance.
	 */
    public CreateOneInstanceAction getCreateOneInstanceAction(final Map paramMap) {
        // Builds a new action on every call and passes paramMap to it as given.
        return new CreateOneInstanceAction(paramMap);
    }

    public static void setWrapper(CreateOneInstanceActionWrapper instance) {
        CreateOneInstanceActionWrapper.instance = instance;
    }

}
