// Stand-in for the node's upgrade framework (cello.aueframework): the data of one converted MO in step 2
// (LDN, type and its attributes by name).
package se.elnolia.cello.aueframework.converter;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

public class MoDataWrapper {

   private final String ldn;
   private final String type;
   private final Map<String, Attribute> attributes = new LinkedHashMap<String, Attribute>();
   private boolean deleted;
   private boolean changed;

   public MoDataWrapper(String ldn, String type) {
      this.ldn = ldn;
      this.type = type;
   }

   public String getLocalDistinguishedName() {
      return ldn;
   }

   public String getType() {
      return type;
   }

   /** The attribute of that name, null when the MO has none. */
   public Attribute getAttribute(String name) {
      return attributes.get(name);
   }

   public Collection<Attribute> getAttributes() {
      return attributes.values();
   }

   /** Adds the attribute, or replaces the one of the same name. */
   public void registerPersistentAttr(Attribute attribute) {
      attributes.put(attribute.getName(), attribute);
      changed = true;
   }

   /** Enlists the MO's changes in the transaction (the runner persists every MO it touched). */
   public void handleTransaction(Coordinator coordinator, int access) {
      changed = true;
   }

   public boolean isChanged() {
      return changed;
   }

   public boolean isDeleted() {
      return deleted;
   }

   void setDeleted() {
      deleted = true;
   }
}
