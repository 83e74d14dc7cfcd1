// Stand-in for the node's upgrade framework (cello.aueframework): its checked exception.
package se.elnolia.cello.aueframework.common;

public class AueException extends Exception {

   public AueException(String message) {
      super(message);
   }

   public AueException(String message, Throwable cause) {
      super(message, cause);
   }
}
