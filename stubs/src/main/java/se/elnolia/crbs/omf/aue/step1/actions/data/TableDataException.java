// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): a failure on FRO table data.
package se.elnolia.crbs.omf.aue.step1.actions.data;

public class TableDataException extends Exception {

   public TableDataException(String message) {
      super(message);
   }

   public TableDataException(String message, Throwable cause) {
      super(message, cause);
   }
}
