// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): generic action removing the
// attribute "name" from FRO type "Mo".
package se.elnolia.crbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataImpl;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class RemoveAttributeAction extends AbstractConversionAction {

   public void convert(AueContext context) throws CrbsAueException {
      final String mo = getAndCheckParamMapString("Mo", paramMap, "The FRO type (Mo) is not specified in RemoveAttributeAction");
      final String name = getAndCheckParamMapString("name", paramMap, "The attribute name is not specified in RemoveAttributeAction");
      try {
         ((TableDataImpl) ((TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER")).getTableData(mo)).removeAttribute(name);
      } catch (TableDataException e) {
         throw new CrbsAueException("Could not remove " + mo + "::" + name, e);
      }
   }
}
