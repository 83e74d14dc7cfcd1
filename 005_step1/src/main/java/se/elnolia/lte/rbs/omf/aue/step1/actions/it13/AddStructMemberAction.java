/*
 * Reads an MO type, an attribute name and an XML fragment of struct members from the parameter
 * map, then rewrites that attribute in every row of the current table so that the fragment is
 * inserted before a "</struct>" closing tag. insertNewStructMembers sorts each value into one of
 * three cases: a single struct, an array without structs (left as is), or an array of structs.
 * Before inserting, the member names in the fragment are compared with those already in the value,
 * and any overlap leaves the value unchanged. Only rows whose value changed are written back.
 */
package se.elnolia.lte.rbs.omf.aue.step1.actions.it13;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueContext;
import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;
import se.elnolia.crbs.omf.aue.step1.actions.AbstractConversionAction;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableData;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableDataException;
import se.elnolia.crbs.omf.aue.step1.actions.data.TableHandler;

public class AddStructMemberAction extends AbstractConversionAction {

    private static final String START_ARRAY = "<array";

    /**
     * The member-name scanner treats the text after this prefix, up to the next double quote, as
     * one name.
     */
    private static final String START_OF_ATTR_NAME = "<attr name=\"";

    private static final String END_STRUCT = "</struct>";

    private static final Class THIS_CLASS = AddStructMemberAction.class;

    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    @Override
    public void convert(AueContext context) throws CrbsAueException {
        logger.traceEnter(THIS_CLASS, "convert()");

        // The table handler is shared through the context under this key, so an earlier step must
        // have stored it there.
        final TableHandler tableHandler = (TableHandler) context.getAttribute("CURRENT_TABLE_HANDLER");

        final String moType = getAndCheckParamMapString(
                "Mo",
                paramMap,
                new StringBuffer("The FRO type is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        final String attrName = getAndCheckParamMapString(
                "name",
                paramMap,
                new StringBuffer("The attribute name is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        // Despite its name, this is an XML fragment of one or more members, not a scalar. It is
        // inserted verbatim.
        final String defaultValue = getAndCheckParamMapString(
                "defaultValue",
                paramMap,
                new StringBuffer("The attribute defaultValue is not specified in ").append(
                        AueUtil.doubleQuote(this.getClass().getName())).toString());

        try {
            final TableData tableData = tableHandler.getTableData(moType);

            // An empty table has no rows to convert, so the attribute is not even looked up.
            if (tableData.isNotEmpty()) {
                final Object[] attributeValues = tableData.getAttributeValues(attrName);
                for (int i = 0; i < attributeValues.length; i++) {
                    final String attrValue = (String) attributeValues[i];
                    final String newValue = insertNewStructMembers(moType, attrName, attrValue, defaultValue);
                    // Insertion always lengthens the value, so an equal result means the row was
                    // skipped (array without structs, or a member name already present) and
                    // nothing is written.
                    if (!attrValue.equalsIgnoreCase(newValue)) {
                        tableData.setAttributeValue(i, attrName, newValue);
                    }
                }
            }
        } catch (final TableDataException e) {
            // Table access failures are wrapped so callers only deal with CrbsAueException.
            throw new CrbsAueException(THIS_CLASS + " could not fetch data.", e);
        }
        logger.traceReturn(THIS_CLASS, "convert()");
    }

    private String insertNewStructMembers(final String moType, final String attrName, final String attrValue,
            final String defaultValue) throws CrbsAueException {
        final int endIndex = attrValue.indexOf(END_STRUCT);
        final int arrayIndex = attrValue.indexOf(START_ARRAY);
        String result = "";
        // A value with neither an array nor a struct closing tag cannot be extended, so the
        // conversion aborts rather than skipping the row.
        if (arrayIndex == -1 && endIndex == -1) {
            throw new CrbsAueException(THIS_CLASS + " attribute " + attrName
                    + " does not contain valid struct xml, value is: " + attrValue);
        }
        if (arrayIndex == -1) { // A simple struct
            result = handlesimpleStruct(moType, attrName, attrValue, defaultValue, endIndex);
        } else if (endIndex == -1) { // An array without structs
            result = attrValue;
        } else { // An array containing structs
            result = handleArrayWithStructs(moType, attrName, attrValue, defaultValue);
        }
        return result;
    }

    private String handleArrayWithStructs(final String moType, final String attrName, final String attrValue,
            final String defaultValue) throws CrbsAueException {
        String result = "";
        // The duplicate check runs over the whole array value. If any struct already has any of
        // the new names, none of the structs get the fragment.
        if (!checkIfAnyMemberNameAlreadyExists(moType, attrName, defaultValue, attrValue)) {
            // Insert the new members before the end of every struct in the array
            String remainingAttr = attrValue;
            int index = remainingAttr.indexOf(END_STRUCT);
            // Example: "<array><struct>A</struct><struct>B</struct></array>" with fragment "X"
            // becomes "<array><struct>AX</struct><struct>BX</struct></array>". Each pass copies up
            // to one closing tag and continues after it.
            while (index > -1) {
                result += remainingAttr.substring(0, index) + defaultValue + END_STRUCT;
                remainingAttr = remainingAttr.substring(index + END_STRUCT.length());
                index = remainingAttr.indexOf(END_STRUCT);
            }
            // Appends whatever follows the last closing tag, such as "</array>".
            result += remainingAttr;
        } else {
            result = attrValue;
        }
        return result;
    }

    private String handlesimpleStruct(final String moType, final String attrName, final String attrValue,
            final String defaultValue, final int index) throws CrbsAueException {
        String result;
        if (!checkIfAnyMemberNameAlreadyExists(moType, attrName, defaultValue, attrValue)) {
            // The index is the position of the first "</struct>", so only the first struct in the
            // value receives the fragment.
            result = attrValue.substring(0, index) + defaultValue + attrValue.substring(index);
        } else {
            result = attrValue;
        }
        return result;
    }

    /**
     * Compares names exactly and case-sensitively through List.contains. It stops and logs at the
     * first new name that is already present.
     */
    private boolean checkIfAnyMemberNameAlreadyExists(final String moType, final String attrName, final String newXml,
            final String existingXml) throws CrbsAueException {
        boolean found = false;
        final List newMemberNames = getMemberNames(newXml);
        final List existingMemberNames = getMemberNames(existingXml);
        for (int i = 0; i < newMemberNames.size(); i++) {
            if (existingMemberNames.contains(newMemberNames.get(i))) {
                found = true;
                logger.traceAbnormal(THIS_CLASS, "Attribute " + moType + "::" + attrName
                        + " already contains struct with member name : " + newMemberNames.get(i));
                break;
            }
        }
        return found;
    }

    // Collects the values of all <attr name="..."> occurrences in the given XML
    private List getMemberNames(final String xml) throws CrbsAueException {
        final List list = new ArrayList();
        String remainingXML = xml;
        // Each pass drops the text up to and including the closing quote, so the loop ends. For
        // example, '<attr name="a"/><attr name="b"/>' yields [a, b].
        while (remainingXML.indexOf(START_OF_ATTR_NAME) != -1) {
            final int nameStart = remainingXML.indexOf(START_OF_ATTR_NAME) + START_OF_ATTR_NAME.length();
            final int nameEnds = remainingXML.substring(nameStart).indexOf("\"");
            // An opening prefix with no closing quote after it cannot be parsed, so the whole
            // conversion fails.
            if (nameEnds == -1) {
                throw new CrbsAueException(THIS_CLASS + " missing closing quotation character in badly formatted XML string: "
                        + xml);
            } else {
                final int nameEndsPos = nameStart + nameEnds;
                list.add(remainingXML.substring(nameStart, nameEndsPos));
                remainingXML = remainingXML.substring(nameEndsPos + 1);
            }
        }
        return list;
    }
}
