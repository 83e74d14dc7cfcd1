// Stand-in for the platform's upgrade engine trace service (crbs.omf.aue.common.logging).
package se.elnolia.crbs.omf.aue.common.logging;

public final class LoggingService {

   private LoggingService() {
   }

   public static AbstractLogger getLogger(String name) {
      return new AbstractLogger(name);
   }
}
