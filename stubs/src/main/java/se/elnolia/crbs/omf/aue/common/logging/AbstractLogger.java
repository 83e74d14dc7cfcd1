// Stand-in for the platform's upgrade engine trace (crbs.omf.aue.common.logging): writes the trace to
// stderr; enter/return/debug lines only when the system property aue.trace is "all".
package se.elnolia.crbs.omf.aue.common.logging;

public class AbstractLogger {

   private static final boolean ALL = "all".equals(System.getProperty("aue.trace"));

   private final String name;

   AbstractLogger(String name) {
      this.name = name;
   }

   private void print(boolean always, String group, Class from, String text, Throwable e) {
      if (always || ALL) {
         System.err.println("[" + group + "] " + (from == null ? name : from.getSimpleName()) + ": " + text
               + (e == null ? "" : " (" + e + ")"));
      }
   }

   public void traceEnter(Class from, String text) {
      print(false, "enter", from, text, null);
   }

   public void traceReturn(Class from, String text) {
      print(false, "return", from, text, null);
   }

   public void traceDebug(Class from, String text) {
      print(false, "debug", from, text, null);
   }

   public void traceGeneral(Class from, String text) {
      print(true, "general", from, text, null);
   }

   public void traceAbnormal(Class from, String text) {
      print(true, "abnormal", from, text, null);
   }

   public void info(Class from, String text) {
      print(true, "info", from, text, null);
   }

   public void traceError(Class from, String text) {
      print(true, "error", from, text, null);
   }

   public void traceError(Class from, String text, Throwable e) {
      print(true, "error", from, text, e);
   }
}
