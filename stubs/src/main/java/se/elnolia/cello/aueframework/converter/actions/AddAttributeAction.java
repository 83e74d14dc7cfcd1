// Stand-in for the node's upgrade framework (cello.aueframework): step-2 action adding (or replacing)
// the attribute the subclass creates on the MO.
package se.elnolia.cello.aueframework.converter.actions;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.transaction.Coordinator;

public abstract class AddAttributeAction implements MoDataAction {

   public abstract Attribute createAttribute();

   public void perform(MoDataWrapper mo, ConverterContext context, Coordinator coordinator) throws AueException {
      mo.registerPersistentAttr(createAttribute());
   }
}
