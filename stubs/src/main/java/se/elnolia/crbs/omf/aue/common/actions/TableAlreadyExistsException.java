// Stand-in for the platform's upgrade engine (crbs.omf.aue): a FRO table that exists already.
package se.elnolia.crbs.omf.aue.common.actions;

public class TableAlreadyExistsException extends Exception {

   public TableAlreadyExistsException(String message) {
      super(message);
   }

   public TableAlreadyExistsException(String message, Throwable cause) {
      super(message, cause);
   }
}
