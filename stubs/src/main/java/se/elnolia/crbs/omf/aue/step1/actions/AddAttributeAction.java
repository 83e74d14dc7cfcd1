// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): generic action adding the attribute
// "name" of mom type "type" with "defaultValue" to every instance of FRO type "Mo".
package se.elnolia.crbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class AddAttributeAction extends AbstractConversionAction {

   public void convert(AueContext context) throws CrbsAueException {
      final String mo = getAndCheckParamMapString("Mo", paramMap, "The FRO type (Mo) is not specified in AddAttributeAction");
      final String name = getAndCheckParamMapString("name", paramMap, "The attribute name is not specified in AddAttributeAction");
      final String type = getAndCheckParamMapString("type", paramMap, "The attribute type is not specified in AddAttributeAction");
      final String defaultValue = getOptionalArgument("defaultValue", paramMap);
      try {
         ((TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER")).getTableData(mo).addAttribute(name, type, defaultValue);
      } catch (TableDataException e) {
         throw new CrbsAueException("Could not add " + mo + "::" + name, e);
      }
   }
}
