// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): base of a step-1 conversion action.
// The engine creates the action by class name, hands it the rule file's params (setMoActionArgs) and
// calls convert with a context whose "CURRENT_TABLE_HANDLER" is the old node's FRO database.
package se.elnolia.crbs.omf.aue.step1.actions;

import java.util.HashMap;
import java.util.Map;
import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.actions.NoSuchTableException;
import se.elnolia.crbs.omf.aue.common.actions.TableAlreadyExistsException;
import se.elnolia.crbs.omf.aue.common.util.LdnUtil;

public abstract class AbstractConversionAction {

   protected Map paramMap = new HashMap();

   public void setMoActionArgs(Map args) {
      paramMap = args;
   }

   /** The param's value; a missing or empty one is refused with the message given. */
   protected String getAndCheckParamMapString(String key, Map params, String message) throws CrbsAueException {
      final Object value = params.get(key);
      if (value == null || value.toString().length() == 0) {
         throw new CrbsAueException(message);
      }
      return value.toString();
   }

   /** The param's value, "" when not given. */
   protected String getOptionalArgument(String key, Map params) {
      final Object value = params.get(key);
      return value == null ? "" : value.toString();
   }

   /** The FRO type (MO type) named by the last RDN of the LDN. */
   protected String getFroTypeFromLdn(String ldn) {
      return LdnUtil.getMoType(ldn);
   }

   public abstract void convert(AueContext context) throws CrbsAueException, NoSuchTableException,
         TableAlreadyExistsException;
}
