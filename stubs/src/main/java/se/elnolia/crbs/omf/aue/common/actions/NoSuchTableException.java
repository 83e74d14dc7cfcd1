// Stand-in for the platform's upgrade engine (crbs.omf.aue): a FRO table that is not there.
package se.elnolia.crbs.omf.aue.common.actions;

public class NoSuchTableException extends Exception {

   public NoSuchTableException(String message) {
      super(message);
   }

   public NoSuchTableException(String message, Throwable cause) {
      super(message, cause);
   }
}
