/*
 * For each row of the table named by Mo, counts the elements in that row's fromAttr value. When
 * the count is above zero, it overwrites attribute with an array of the same length whose elements
 * all carry the given type and defaultValue. Mo, attribute, fromAttr and defaultValue come from
 * the modification file, while type is a required entry of paramMap. Rows whose source value holds
 * no elements are left unchanged.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it23;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

/**
 * The Class FillArrayToSizeOfOtherArrayAttributeAction fills an array attribute with default
 * values, sized to the number of elements in another array attribute.
 */
public class FillArrayToSizeOfOtherArrayAttributeAction
    extends AbstractStep1ConversionAction
{
    private static final Class          THIS_CLASS =
                                                       FillArrayToSizeOfOtherArrayAttributeAction.class;

    private static final AbstractLogger logger =
                                                   LoggingService.getLogger(THIS_CLASS.getName());

    /**
     * Tag prefixes counted to size the source array: struct tags when any are present, otherwise
     * attr tags.
     */
    private static final String         TAG_ATTR = "<attr";

    private static final String         TAG_STRUCT = "<struct>";

    @Override
    public void convert(final AueContext context) throws CrbsAueException
    {
        logger.traceEnter(THIS_CLASS, "convert()");
        String moName = getValueFromModificationFile("Mo");
        String attrName = getValueFromModificationFile("attribute");
        String fromAttr = getValueFromModificationFile("fromAttr");

        String type =
                    getAndCheckParamMapString("type",
                                              paramMap,
                                              "No MOM type specified in "
                                                  + AueUtil.doubleQuote(getClass().getName()));

        String defaultVal = getValueFromModificationFile("defaultValue");

        TableHandler tableHandler =
                                  (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        TableData tableData = getTableData(tableHandler, moName);
        if (tableData.isNotEmpty()) {

            Object[] fromAttrValues = getAttributeColumn(tableData, moName, fromAttr);

            for (int i = 0; i < fromAttrValues.length; i++) {
                int arraySize = getArraySize((String) fromAttrValues[i]);

                if (arraySize > 0) {
                    setAttributeValue(tableData,
                                      moName,
                                      i,
                                      attrName,
                                      getArrayValue(attrName, arraySize, type, defaultVal));
                }
            }
        }
        logger.traceReturn(THIS_CLASS, "convert");
    }

    private int getArraySize(final String orgValue)
    {
        int arraySize = 0;
        int indexArray = 0;
        String tagName;
        // When the value contains any struct, only struct tags are counted, so attrs nested inside
        // structs do not add to the size; an array of two structs with three members each counts
        // as 2.
        if (orgValue.indexOf(TAG_STRUCT) == -1) {
            tagName = TAG_ATTR;
        }
        else {
            tagName = TAG_STRUCT;
        }

        indexArray = orgValue.indexOf(tagName, indexArray);
        while (indexArray > -1) {
            arraySize++;
            // Resuming one character short of the tag length still starts past the first character
            // of the match, so each occurrence is counted once. For example, "<array><attr
            // a/><attr b/></array>" gives 2.
            indexArray = orgValue.indexOf(tagName, indexArray + tagName.length() - 1);
        }
        return arraySize;
    }

    private String getArrayValue(final String attrName,
                                 final int size,
                                 final String type,
                                 final String defaulteVal)
    {
        // Example: attrName "x", size 2, type "S32" and default "0" produce an array named x
        // holding two attr elements of type S32 with value "0". The default is inserted exactly as
        // given.
        StringBuilder sb = new StringBuilder();
        sb.append("<array name=\"").append(attrName).append("\">");
        for (int i = 0; i < size; i++) {
            sb.append("<attr type=\"").append(type).append("\" value=\"").append(defaulteVal).append("\"/>");
        }
        sb.append("</array>");
        return sb.toString();
    }
}
