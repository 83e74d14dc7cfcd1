// Stand-in for the platform's upgrade engine (crbs.omf.aue step 2): generic action creating the MO of
// the rule's "ldn" when it does not exist yet.
package se.elnolia.crbs.omf.aue.step2.actions;

import java.util.Map;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.ConverterContext;
import se.elnolia.cello.aueframework.converter.FindMoDataByLDNFilter;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.MoDataWrapper;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step2.actions.util.Step2Util;

public class CreateOneInstanceAction implements MoDataAction {

   private final Map args;

   public CreateOneInstanceAction(Map args) {
      this.args = args;
   }

   public void perform(MoDataWrapper mo, ConverterContext context, Coordinator coordinator) throws AueException {
      final Object ldn = args.get("ldn");
      if (ldn == null || ldn.toString().length() == 0) {
         throw new CrbsAueException("The ldn is not specified in CreateOneInstanceAction");
      }
      if (context.getMoDataAccessor().findFirst(new FindMoDataByLDNFilter(ldn.toString())) == null) {
         Step2Util.createMo(context.getMoDataAccessor(), ldn.toString(), coordinator, context).handleTransaction(coordinator, 0);
      }
   }
}
