// Stand-in for the platform's upgrade engine (crbs.omf.aue): the engine's checked exception.
package se.elnolia.crbs.omf.aue.common;

import se.elnolia.cello.aueframework.common.AueException;

public class CrbsAueException extends AueException {

   public CrbsAueException(String message) {
      super(message);
   }

   public CrbsAueException(String message, Throwable cause) {
      super(message, cause);
   }
}
