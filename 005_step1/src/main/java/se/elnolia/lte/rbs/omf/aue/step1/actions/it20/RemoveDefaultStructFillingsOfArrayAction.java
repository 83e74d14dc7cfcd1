/*
 * Cuts each row's struct array attribute at the first struct that matches a configured default
 * struct, dropping that struct and everything after it. convert reads the MO type, attribute name
 * and default struct text from the parameters, then parses the text into a TypedStructImpl held in
 * the defaultStruct field. It passes each row's array string to removeDefaultStructFillings, which
 * compares each parsed struct with areStructValuesDefault. That method rebuilds the kept structs
 * through createStructString, which takes member types from the default struct. convert must set
 * defaultStruct before these helpers run.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;
import se.elnolia.lte.rbs.omf.aue.step1.AbstractStep1ConversionAction;

public class RemoveDefaultStructFillingsOfArrayAction extends AbstractStep1ConversionAction {

    protected static final String XML_STRING_DEFAULT_STRUCT = "defaultStruct";

    private static final Class THIS_CLASS = RemoveDefaultStructFillingsOfArrayAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private String moType;

    /**
     * Parsed default struct shared by the per-row helpers. Its member names decide which members
     * are compared, its values define what counts as default, and its types are the types written
     * for each member.
     */
    private TypedStructImpl defaultStruct;

    public void convert(final AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        final TableHandler tableHandler = (TableHandler) context
                .getAttribute("CURRENT_TABLE_HANDLER");

        moType = getAndCheckParamMapString("Mo", paramMap, "The MO type is not specified in "
                + AueUtil.doubleQuote(this.getClass().getName()));

        final TableData tableData = getTableData(tableHandler, moType);

        if (tableData.isNotEmpty()) {
            final String attributeName = getAndCheckParamMapString("attribute", paramMap,
                    "The attribute name is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));
            final String defaultStructString = getAndCheckParamMapString(XML_STRING_DEFAULT_STRUCT, paramMap,
                    "The default struct is not specified in " + AueUtil.doubleQuote(this.getClass().getName()));

            // Parsed once per convert call and only when the table has rows, so a malformed
            // default struct raises its error only then.
            defaultStruct = convertToStruct(defaultStructString);

            final Object[] arrayXmlList = getAttributeColumn(tableData, moType, attributeName);
            for (int count = 0; count < arrayXmlList.length; count++) {
                removeDefaultStructFillings(count, tableData, attributeName, arrayXmlList[count]
                        .toString());
            }
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private void removeDefaultStructFillings(final int rowIndex, final TableData tableData, final String attributeName,
            final String arrayXmlString) throws CrbsAueException {
        try {
            String newArrayXmlString = "<array name=\"" + attributeName + "\">";
            final XmlStructArray2ArrayList xmlArrayToStructList = new XmlStructArray2ArrayList(arrayXmlString);
            final Iterator structIter = xmlArrayToStructList.getStructList().iterator();
            // Truncation starts at the first default struct even when non-default structs follow
            // it. For structs A, D, B where D is default, the row is rewritten with A only; with D
            // first, the row becomes an empty array.
            boolean foundDefaultStruct = false;
            while (structIter.hasNext()) {
                final StructImpl nextStruct = (StructImpl) structIter.next();
                if (areStructValuesDefault(nextStruct)) {
                    foundDefaultStruct = true;
                    // ignore the rest of the structs
                    break;
                }
                newArrayXmlString += createStructString(nextStruct);
            }
            // Rows that contain no default struct are not rewritten.
            if (foundDefaultStruct) {
                newArrayXmlString += "</array>";
                tableData.setAttributeValue(rowIndex, attributeName, newArrayXmlString);
            }
        } catch (final TableDataException e) {
            throw new CrbsAueException("Could not set attribute " + moType + "::" + attributeName + ".", e);
        } catch (final MoAccessException e) {
            throw new CrbsAueException("Struct member in " + XML_STRING_DEFAULT_STRUCT + " unknown.", e);
        }
    }

    private String createStructString(final StructImpl nextStruct) throws MoAccessException {
        final StringBuffer newStructString = new StringBuffer(100);
        newStructString.append("<struct>");
        // Members are written in the order nextStruct.getNames returns them, with each member's
        // type looked up by name in the default struct.
        final String[] structMembers = nextStruct.getNames();
        for (int memberCounter = 0; memberCounter < structMembers.length; memberCounter++) {
            final String memberName = structMembers[memberCounter];
            newStructString.append("<attr name=\"");
            newStructString.append(memberName);
            newStructString.append("\" type=\"");
            newStructString.append(defaultStruct.getType(memberName));
            newStructString.append("\" value=\"");
            newStructString.append(nextStruct.getValue(memberName));
            newStructString.append("\"/>");
        }
        newStructString.append("</struct>");
        return newStructString.toString();
    }

    /**
     * Only members named in the default struct are compared, so extra members of nextStruct do not
     * change the result. Each comparison uses equals on the default's String value and stops at
     * the first mismatch. The default struct always has at least one member, because
     * convertToStruct always parses a final segment or throws.
     */
    private boolean areStructValuesDefault(final Struct nextStruct) throws MoAccessException {
        boolean valuesDefault = true;
        final String[] structNames = defaultStruct.getNames();
        for (int valueCounter = 0; valueCounter < structNames.length; valueCounter++) {
            valuesDefault = defaultStruct.getValue(structNames[valueCounter]).equals(nextStruct
                    .getValue(structNames[valueCounter]));
            if (valuesDefault == false) {
                break;
            }
        }
        return valuesDefault;
    }

    /**
     * Splits the parameter on commas into members of the form name:type:value, so a value cannot
     * contain a comma. For a:int:0,b:string:x it yields names a and b, types int and string, and
     * values 0 and x. The segment after the last comma, or the whole string if there is no comma,
     * is always parsed, so an empty string or a trailing comma raises the format error.
     */
    private TypedStructImpl convertToStruct(final String structString) throws CrbsAueException {
        int searchStart = 0;
        int indexNewStruct = structString.indexOf(',');
        final List nameList = new ArrayList();
        final List typeList = new ArrayList();
        final List valueList = new ArrayList();
        while (indexNewStruct > -1) {
            putStructMemberPartsInArrays(structString.substring(searchStart, indexNewStruct), nameList, typeList,
                    valueList);
            searchStart = indexNewStruct + 1;
            indexNewStruct = structString.indexOf(',', searchStart);
        }
        putStructMemberPartsInArrays(structString.substring(searchStart, structString.length()), nameList, typeList,
                valueList);
        final String[] names = (String[]) nameList.toArray(new String[nameList.size()]);
        final String[] types = (String[]) typeList.toArray(new String[typeList.size()]);
        final Object[] values = valueList.toArray(new Object[valueList.size()]);
        return new TypedStructImpl(names, types, values);
    }

    private void putStructMemberPartsInArrays(final String structMember, final List nameList, final List typeList,
            final List valueList) throws CrbsAueException {
        // 58 is the character code of the colon. The value is everything after the second colon,
        // so the value may itself contain colons.
        final int indexFirstColon = structMember.indexOf(58);
        if (indexFirstColon == -1) {
            throw new CrbsAueException("The default struct has invalid format for struct member \""
                    + structMember + "\". Format should be: name:type:value.");
        }
        nameList.add(structMember.substring(0, indexFirstColon));

        final int indexSecondColon = structMember.indexOf(58, indexFirstColon + 1);
        if (indexSecondColon == -1) {
            throw new CrbsAueException("The default struct has invalid format for struct member \""
                    + structMember + "\". Format should be: name:type:value.");
        }
        typeList.add(structMember.substring(indexFirstColon + 1, indexSecondColon));
        valueList.add(structMember.substring(indexSecondColon + 1, structMember.length()));
    }

    /**
     * A StructImpl that also keeps a type for each member name. getType returns null for a name
     * the struct was not built with, and a repeated name keeps the type of its last occurrence.
     */
    private class TypedStructImpl extends StructImpl {

        private final Map typesMap = new HashMap();

        public TypedStructImpl(final String[] names, final String[] types, final Object[] values)
                throws CrbsAueException {
            super(names, values);
            for (int counter = 0; counter < names.length; counter++) {
                typesMap.put(names[counter], types[counter]);
            }
        }

        public String getType(final String memberName) {
            return (String) typesMap.get(memberName);
        }
    }

}
