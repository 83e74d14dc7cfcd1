// Stand-in for the node's upgrade framework (cello.aueframework): adds an integer attribute.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;

public class AddIntegerAttrAction extends AddAttributeAction {

   private final String name;
   private final boolean avcNotifier;
   private final int value;

   public AddIntegerAttrAction(String name, boolean avcNotifier, int value) {
      this.name = name;
      this.avcNotifier = avcNotifier;
      this.value = value;
   }

   public Attribute createAttribute() {
      return new IntegerAttribute(name, avcNotifier, value);
   }
}
