// Stand-in for the platform's upgrade engine (crbs.omf.aue step 1): generic action creating one
// instance of MO type "name" (FRO type id "frotype") under "parentldn" with RDN value "rdnValue",
// creating the FRO type's table when it has none.
package se.elnolia.crbs.omf.aue.step1.actions;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class CreateOneInstanceAction extends AbstractConversionAction {

   public void convert(AueContext context) throws CrbsAueException {
      final String name = getAndCheckParamMapString("name", paramMap, "The MO type (name) is not specified in CreateOneInstanceAction");
      final String froType = getAndCheckParamMapString("frotype", paramMap, "The frotype is not specified in CreateOneInstanceAction");
      final String parentLdn = getAndCheckParamMapString("parentldn", paramMap, "The parentldn is not specified in CreateOneInstanceAction");
      final String rdnValue = getAndCheckParamMapString("rdnValue", paramMap, "The rdnValue is not specified in CreateOneInstanceAction");
      final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");
      final String ldn = parentLdn + "," + name + "=" + rdnValue;
      try {
         TableData tableData;
         try {
            tableData = tableHandler.getTableData(name);
         } catch (TableDataException noType) {
            tableData = tableHandler.createNewEmptyTableData(Integer.decode(froType), name);
         }
         if (!tableData.hasColumns()) {
            tableData.addAttribute("froId", "S32", "0");
            tableData.setPrimaryKey("froId", true);
            tableData.addAttribute("ldn", "STRING", "");
            tableData.addAttribute("parentRef", "moref", "");
         }
         int froId = 1;
         final Object[] ldns = tableData.getAttributeValues("ldn");
         final Object[] froIds = tableData.getAttributeValues("froId");
         for (int i = 0; i < ldns.length; i++) {
            if (ldn.equals(ldns[i])) {
               return;
            }
            froId = Math.max(froId, ((Number) froIds[i]).intValue() + 1);
         }
         tableData.addAttributeValues(new String[] { "froId", "ldn", "parentRef" }, new Object[] { Integer.valueOf(froId), ldn,
               parentRef(parentLdn) });
      } catch (TableDataException | NumberFormatException e) {
         throw new CrbsAueException("Could not create " + ldn, e);
      }
   }

   private static String parentRef(String parentLdn) {
      return "<moref name=\"parentRef\"><attr name=\"ldn\" type=\"STRING\" value=\"" + parentLdn + "\"/></moref>";
   }
}
