// Part of the upgrade runner stand-in (the node's upgrade framework): a platform MO of the live MO tree
// (Program, PlugInUnit, OptionalFeatureLicense, ...) holding its attributes by name. A reference
// attribute holds the referred ManagedObject, a struct a Struct. Writes in a transaction are undone
// on rollback.
package se.elnolia.cello.aueframework.runner;

import java.util.LinkedHashMap;
import java.util.Map;
import se.elnolia.cello.equipment.PlugInUnitMoInternal;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;

public class LiveMo extends ManagedObjectBase {

   private final Map<String, Object> attributes = new LinkedHashMap<String, Object>();

   public LiveMo(ManagedObject parent, String name, String type, Coordinator coordinator) throws MoAccessException {
      super(parent, name, type, coordinator, null);
   }

   /** The live MO of the LDN; a PlugInUnit is one with the platform's internal PlugInUnit view. */
   static LiveMo create(ManagedObject parent, String name, String type) throws MoAccessException {
      return "PlugInUnit".equals(type) ? new PlugInUnit(parent, name) : new LiveMo(parent, name, type, null);
   }

   public synchronized Object getAttribute(String name, Coordinator coordinator) throws MoAccessException {
      if (!attributes.containsKey(name)) {
         throw new NoSuchAttributeException(getLocalDistinguishedName(), name);
      }
      return attributes.get(name);
   }

   public synchronized void setAttribute(String name, Object value, Coordinator coordinator) throws MoAccessException {
      final boolean had = attributes.containsKey(name);
      final Object old = attributes.put(name, value);
      if (coordinator != null) {
         coordinator.addUndo(() -> {
            synchronized (this) {
               if (had) {
                  attributes.put(name, old);
               } else {
                  attributes.remove(name);
               }
            }
         });
      }
   }

   synchronized Map<String, Object> getAttributeMap() {
      return new LinkedHashMap<String, Object>(attributes);
   }

   /** A PlugInUnit: its PiuType is the MO its piuType attribute refers to. */
   static class PlugInUnit extends LiveMo implements PlugInUnitMoInternal {

      PlugInUnit(ManagedObject parent, String name) throws MoAccessException {
         super(parent, name, "PlugInUnit", null);
      }

      public ManagedObject getPiuType(Coordinator coordinator) throws MoAccessException {
         return (ManagedObject) getAttribute("piuType", coordinator);
      }

      /** The board takes its configuration again; counted in its reconfigurations attribute. */
      public void updateMoConfiguration(Coordinator coordinator) throws MoAccessException {
         final Object count = getAttributeMap().get("reconfigurations");
         setAttribute("reconfigurations", Integer.valueOf(count == null ? 1 : ((Integer) count).intValue() + 1), coordinator);
      }
   }
}
