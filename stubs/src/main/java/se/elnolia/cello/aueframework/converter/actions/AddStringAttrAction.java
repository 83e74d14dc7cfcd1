// Stand-in for the node's upgrade framework (cello.aueframework): adds a string attribute.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.StringAttribute;

public class AddStringAttrAction extends AddAttributeAction {

   private final String name;
   private final boolean avcNotifier;
   private final String value;

   public AddStringAttrAction(String name, boolean avcNotifier, String value) {
      this.name = name;
      this.avcNotifier = avcNotifier;
      this.value = value;
   }

   public Attribute createAttribute() {
      final StringAttribute attribute = new StringAttribute(name, avcNotifier);
      attribute.setValue(value);
      return attribute;
   }
}
