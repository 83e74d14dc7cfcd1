package se.elnolia.lte.rbs.omf.aue.step1;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

import se.elnolia.crbs.omf.aue.common.CrbsAueException;
import se.elnolia.crbs.omf.aue.common.logging.AbstractLogger;
import se.elnolia.crbs.omf.aue.common.logging.LoggingService;
import se.elnolia.crbs.omf.aue.common.util.AueUtil;

/**
 * Used to manipulate FRO XML format strings.
 * 
 */
public class NewCompactFroXmlFormatUtility
{
    private static final Class THIS_CLASS = NewCompactFroXmlFormatUtility.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
    private static final String STRCT = "strct";
    private static final String SEQ = "seq";
    private static final String MOREF = "moref";
    private static final String ATTR = "attr";
    private static final String DATA = "data";
    private static final String START_NAME = "name=\"";
    private static final String START_ATTR = "<attr";
    private static final String START_MOREF = "<moref";
    private static final String START_DATA = "<data>";
    private static final String END_DATA = "</data>";
    private static final String END_STRUCT = "</strct>";
    private static final String END_ARRAY = "</seq>";
    private static final String END_COMPLEX = "</complex>";
    private static final String COMMA = ",";
    private static final String DOUBLE_COMMA = ",,";
    /**
     * Marker that stands in for an empty field while StringTokenizer splits on commas, because
     * StringTokenizer skips empty fields. Data that already contains this exact text would have it
     * turned into commas when read back.
     */
    private static final String TEMP_REPLACEMENT_OF_EXTRA_COMMA = ")!*!(";
    private static final String EMPTY_STRING = "";
    /**
     * One parser is shared by every call. Each public method that parses replaces its state, and
     * the private helpers read whatever was parsed last, so calls on one instance must not
     * overlap.
     */
    private SimpleParser simpleParser;
    
    public NewCompactFroXmlFormatUtility() {
        simpleParser = new SimpleParser();
    }
    
    /**
     * Should ONLY be used by the BT tests
     * @param simpleParser
     */
    protected void setSimpleParserForBT(SimpleParser simpleParser) {
        this.simpleParser = simpleParser;
    }

    /**
     * 
     * Used to extract the LDN portion from a MOREF_XML formatted string.
     * 
     * @param xml
     *            The FRO XML formatted string.
     * @return The LDN portion of the XML string. Calling this method on
     *         non-MOREF elements does not really make sense since it always
     *         removes the last two comma separated parts of the data and keeps
     *         the rest, which might include: actual ldn, user label or
     *         whatever (depending on format) for other element types.
     * @throws CrbsAueException
     *             if supplied xml does not have format of MOREF.
     */
    public String getLdnFromMoRef(final String xml) throws CrbsAueException{
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        if (!MOREF.equalsIgnoreCase(simpleParser.getType())) {
            throw new CrbsAueException("Not a valid moref xml, value is: " + xml);
        }
        final int xmlDataStart = xml.indexOf(START_DATA);
        final int xmlDataEnd = xml.indexOf(END_DATA);
        // Example: data "A,B\,C,x,y" loses ",y" and then ",x", and the escaped comma is unescaped
        // afterwards, giving "A,B,C". Data with fewer than two commas throws.
        return AueUtil.replaceInString(removeAfterLastComma(removeAfterLastComma(xml.substring(
                        xmlDataStart + START_DATA.length(), xmlDataEnd))), "\\" + COMMA, COMMA);
    }
    
    /**
     * Cuts at the last comma, which may be an escaped one.
     */
    private String removeAfterLastComma(final String value) throws CrbsAueException {
        final int lastComma = value.lastIndexOf(COMMA);
        if (lastComma == -1) {
            throw new CrbsAueException("Not a valid moref xml, part of data is missing comma: "
                    + value);
        }
        return value.substring(0, lastComma);
    }
    
    /**
     * 
     * Used to extract the value of a given struct member
     * 
     * @param xml
     *            The string in FRO XML struct format
     * @param memberName
     *            The name of the member we want the value for
     * @return Value of given member name in given struct xml
     * @throws CrbsAueException
     *             if the supplied string is not in one of the recognized
     *             formats.
     */
    public String getStructMemberValue(final String xml, final String memberName)
            throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        if (!STRCT.equalsIgnoreCase(simpleParser.getType())) {
            throw new CrbsAueException("Not a valid struct xml, value is: " + xml);
        }
        
        // Member names and data tokens share positions because struct types consume no token. An
        // unknown member gives -1 and so an empty string.
        final int position = getMemberNames(xml).indexOf(memberName);
        return getValueAtStructPosition(position);
    }
    
    /**
     * 
     * Used to change the value of a given struct member
     * 
     * @param xml
     *            The string in FRO XML struct format
     * @param memberName
     *            The name of the member
     * @param newValue
     *            The new value to be set
     * @return Struct with the value of the given member changed to newValue
     * @throws CrbsAueException
     *             if the supplied string is not in one of the recognized
     *             formats.
     */
    public String changeStructMemberValue(final String xml, final String memberName, final String newValue)
            throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        if (!STRCT.equalsIgnoreCase(simpleParser.getType())) {
            throw new CrbsAueException("Not a valid struct xml, value is: " + xml);
        }
        
        // first keeps everything up to and including <data>, and last keeps </data> onward, so
        // only the data text is rebuilt.
        final int startData = xml.indexOf(START_DATA);
        final int endData = xml.indexOf(END_DATA);
        final String first = xml.substring(0, startData + START_DATA.length());
        final String last = xml.substring(endData);
        // An unknown member gives -1, so no position matches and the data comes back with its
        // tokens unchanged.
        final int position = getMemberNames(xml).indexOf(memberName);
        final String changedData = changeValueAtStructPosition(newValue, position);
        return first + changedData + last;
    }
    
    /**
     * Used to insert new struct members() in the given xml current operator
     * passed in.
     * 
     * @param attributeName
     *            attribute for which the struct xml was readed.
     * @param attributeParameter
     * @param structAttrXml
     *            struct xml
     * @param newMemberName
     *            Name of the new member
     * @param newValue
     *            Value of the new member
     * @return new struct xml with new struct members()inserted inserted
     * @throws CrbsAueException
     */
    public String insertNewStructMembers(final String attributeName,
            final String attributeParameter, final String structAttrXml, final String newMemberName,
            final String newValue) throws CrbsAueException {
        // These indices come from the raw string before parsing; parsing does not alter it.
        String returnValue = EMPTY_STRING;
        final int structEndIndex = structAttrXml.indexOf(END_STRUCT);
        final int startDataTag = structAttrXml.indexOf(START_DATA);
        final int endDataTag = structAttrXml.indexOf(END_DATA);
        try {
            simpleParser.setXmlData(structAttrXml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Attribute : " + attributeName
                    + ", Value : " + structAttrXml);
        }
        final String attrXmlType = simpleParser.getType();
        final String attrXmlSeqType = simpleParser.getSeqType();
        if (!STRCT.equalsIgnoreCase(attrXmlType) && !SEQ.equalsIgnoreCase(attrXmlType)) {
            throw new CrbsAueException("Attribute " + attributeName
                    + " does not contain valid struct xml, value is: " + structAttrXml);
        }
        
        // Only a struct, or a seq whose element type is strct, is extended. Any other seq comes
        // back unchanged.
        if (STRCT.equalsIgnoreCase(attrXmlType)) {
            returnValue =
                    handleSimpleStruct(attributeName, attributeParameter, structAttrXml, newMemberName,
                            newValue, structEndIndex, startDataTag, endDataTag);
        } else if (EMPTY_STRING.equalsIgnoreCase(attrXmlSeqType)) {
            returnValue = structAttrXml;
        } else if (STRCT.equalsIgnoreCase(attrXmlSeqType)) {
            returnValue =
                    handleArrayWithStructs(attributeName, attributeParameter, structAttrXml,
                            newMemberName, newValue);
        } else {
            returnValue = structAttrXml;
        }
        
        return returnValue;
    }
    
    /**
     * 
     * Used to check if a given int value is present in a given array xml
     * 
     * @param xml
     *            string in FRO XML array format
     * @param value
     *            Int value search for in array
     * @return true if value is in array, false otherwise
     * @throws CrbsAueException
     */
    public boolean isValueInArray(final String xml, final String value) throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        if (!SEQ.equalsIgnoreCase(simpleParser.getType())) {
            throw new CrbsAueException("Not a valid array xml, value is: " + xml);
        }
        return (isValueInData(value));
        
    }
    
    private String handleSimpleStruct(final String attrName, final String attrType, final String structAttrXml,
            final String newMemberName, final String newValue, final int structEndIndex,
            final int startDataTag, final int endDataTag) throws CrbsAueException {
        final String returnString;
        // newMemberName is a member XML fragment here, not a bare name. Its names are compared
        // with the existing ones, and any clash returns the input unchanged.
        if (checkIfAnyMemberNameAlreadyExists(attrName, attrType, newMemberName, structAttrXml)) {
            returnString = structAttrXml;
        } else {
            String commaIfNeeded = EMPTY_STRING;
            // Empty data has </data> straight after <data>, and then the new value needs no
            // leading comma.
            if (endDataTag != startDataTag + START_DATA.length()) {
                commaIfNeeded = COMMA;
            }
            // The fragment goes just before </strct> and the value just before </data>, so members
            // and values stay in the same order.
            returnString =
                    new StringBuffer().append(structAttrXml.substring(0, structEndIndex))
                            .append(newMemberName).append(structAttrXml.substring(structEndIndex, endDataTag))
                            .append(commaIfNeeded).append(newValue)
                            .append(structAttrXml.substring(endDataTag)).toString();
        }
        return returnString;
    }
    
    private String handleArrayWithStructs(final String attrName, final String attrType, final String structAttrXml,
            final String newMemberName, final String newValue) throws CrbsAueException {
        final String returnValue;
        if (checkIfAnyMemberNameAlreadyExists(attrName, attrType, newMemberName, structAttrXml)) {
            returnValue = structAttrXml;
        } else {
            final String builtDataString =
                    getNewDataForArray(getNumOfMembersInOneElement(), newValue);
            final int endArrayIndex = structAttrXml.indexOf(END_ARRAY);
            // Keeps everything before </seq>, adds the fragment, then writes fresh data and closes
            // with </complex>. Any text that followed </seq> is replaced.
            returnValue =
                    new StringBuffer().append(structAttrXml.substring(0, endArrayIndex))
                            .append(newMemberName).append(END_ARRAY).append(builtDataString)
                            .append(END_COMPLEX).toString();
        }
        return returnValue;
    }
    
    /**
     * The first data token is the element count and the rest are member values. Example: tokens
     * 2,a1,b1,a2,b2 give 4 / 2 = 2 members per element. One token or none gives 0.
     */
    private int getNumOfMembersInOneElement() {
        int thisVal = 0;
        final List dataTokens = getDataTokensFromParser();
        final Iterator tokenize = dataTokens.iterator();
        if (dataTokens.size() > 1) {
            int temp = 0;
            final int arraySize = Integer.parseInt((String) tokenize.next());
            while (tokenize.hasNext()) {
                tokenize.next();
                temp++;
            }
            thisVal = temp / arraySize;
        }
        return thisVal;
    }
    
    private String getValueAtStructPosition(final int position) {
        int i = 0;
        String returnString = EMPTY_STRING;
        final Iterator tokenize = getDataTokensFromParser().iterator();
        // Stops after reading the token at position, so the last token read is the result. A
        // negative position reads nothing and returns an empty string.
        while (tokenize.hasNext() && i <= position) {
            returnString = (String) tokenize.next();
            i++;
        }
        return returnString;
    }
    
    private String changeValueAtStructPosition(final String newValue, final int position) {
        int i = 0;
        String returnValue = EMPTY_STRING;
        String changedData = EMPTY_STRING;
        final List dataList = getDataTokensFromParser();
        final Iterator tokenize = dataList.iterator();
        while (tokenize.hasNext()) {
            final String tempData = (String) tokenize.next();
            if (i == position) {
                changedData = newValue;
                returnValue = returnValue + changedData + COMMA;
            } else {
                returnValue = returnValue + escapeXmlText(tempData) + COMMA;
            }
            i++;
        }
        // Drops the comma added after the last token.
        return returnValue.substring(0, returnValue.length() - 1);
    }
    
    /**
     * Turns parsed text back into raw XML text.
     */
    private String escapeXmlText(final String text) {
        return AueUtil.replaceInString(AueUtil.replaceInString(text, "&", "&amp;"), "<", "&lt;");
    }
    
    private String getNewDataForArray(int numOfMembers, String newValue) throws CrbsAueException {
        
        final StringBuffer tempDate = new StringBuffer();
        int count = 0;
        String returnString = EMPTY_STRING;
        final List dataList = getDataTokensFromParser();
        final Iterator tokenize = dataList.iterator();
        if (dataList.size() >= 1) {
            tempDate.append(START_DATA);
            while (tokenize.hasNext()) {
                final String tempData = (String) tokenize.next();
                tempDate.append(tempData + COMMA);
                // Count 0 is the element count, so the new value is appended after each full
                // element of numOfMembers values. Example: 2,a1,b1,a2,b2 with 2 members and value
                // N gives 2,a1,b1,N,a2,b2,N.
                if (numOfMembers == 0) {
                    // Only the element count is present, so each element gets the new value.
                    for (int i = 0; i < Integer.parseInt(tempData); i++) {
                        tempDate.append(newValue + COMMA);
                    }
                } else if (count != 0 && count % numOfMembers == 0) {
                    tempDate.append(newValue + COMMA);
                }
                count++;
            }
            // Removes the comma left after the last token.
            tempDate.deleteCharAt(tempDate.length() - 1);
            tempDate.append(END_DATA);
            returnString = tempDate.toString();
        } else {
            throw new CrbsAueException("Failed to get new data value for array of struct");
        }
        return returnString;
    }
    
    /**
     * Names in the new xml are checked in order. The first one already present is logged and ends
     * the search.
     */
    private boolean checkIfAnyMemberNameAlreadyExists(final String attributeName,
            final String AttributeType, final String newStructXml, final String attributeXml)
            throws CrbsAueException {
        boolean result = false;
        // The new xml is a member fragment with no enclosing name, so an empty one is put in
        // front for getMemberNames to skip.
        final List newStructMemberNames = getMemberNames(START_NAME + "\"" + newStructXml);
        final List existingStructMemberNames = getMemberNames(attributeXml);
        for (int i = 0; i < newStructMemberNames.size(); i++) {
            if (existingStructMemberNames.contains(newStructMemberNames.get(i))) {
                result = true;
                logger.traceAbnormal(THIS_CLASS, "Attribute " + attributeName + "::" + AttributeType
                        + " already contains struct with member name : "
                        + newStructMemberNames.get(i));
                break;
            }
        }
        return result;
    }
    
    /**
     * 
     * Used to get the struct member names of a FRO XML struct string
     * 
     * @param xml
     *            FRO XML string
     * @return List containing the struct member names of the given XML string
     * @throws CrbsAueException
     */
    public List getMemberNames(final String xml) throws CrbsAueException {
        // Every name="..." is collected in document order, duplicates included, except the first,
        // which is treated as the enclosing element's own. Names s, a, b give [a, b]. A string
        // without names gives an empty list.
        String functionData = xml;
        String temptext = EMPTY_STRING;
        int startNameTextIndex = 0;
        final List structMemberNames = new ArrayList();
        int count = 1;
        
        while (functionData.indexOf(START_NAME) != -1) {
            startNameTextIndex = functionData.indexOf(START_NAME) + START_NAME.length();
            temptext = functionData.substring(startNameTextIndex);
            final int temptext_endindex = temptext.indexOf("\"");
            if (temptext_endindex == -1) {
                throw new CrbsAueException(
                        "Missing closing quotation character in badly formatted XML string: " + xml);
            }
            final int endnameindex = startNameTextIndex + temptext_endindex;
            final String memberName = functionData.substring(startNameTextIndex, endnameindex);
            if (count != 1) {
                structMemberNames.add(memberName);
            }
            // Continues just past the closing quote so the same name is not found again.
            functionData = functionData.substring(endnameindex + 1);
            count++;
        }
        return structMemberNames;
    }
    
    private boolean isValueInData(final String value) {
        boolean returnValue = false;
        final List dataTokens = getDataTokensFromParser();
        final Iterator tokenize = dataTokens.iterator();
        // The first token is the element count and never matches. Fewer than two tokens gives
        // false. A moref is compared as its joined token, not field by field.
        if (dataTokens.size() > 2) {
            tokenize.next(); // ignore leading array size
            while (tokenize.hasNext()) {
                if (value.equals(tokenize.next())) {
                    returnValue = true;
                    break;
                }
            }
        } else if (dataTokens.size() == 2) {
            tokenize.next(); // ignore leading array size
            if (value.equals(tokenize.next())) {
                returnValue = true;
            }
        }
        return returnValue;
    }
    
    /**
     * Lets empty fields survive StringTokenizer. A leading comma becomes the marker, and each ",,"
     * becomes "," plus the marker, so the empty field rides as a leading comma on the next token.
     * Example: "a,,-1,x" becomes "a,)!*!(-1,x", which is read as a, ",-1", x.
     */
    private String getDataExtraCommaHandled(String data) {
        String returnValue = data;
        
        if (returnValue.startsWith(COMMA)) { // handle first-position extra comma
            returnValue = new StringBuffer().append(TEMP_REPLACEMENT_OF_EXTRA_COMMA)
                    .append(returnValue.substring(1, returnValue.length())).toString();
        }
        int indexResult = returnValue.indexOf(DOUBLE_COMMA);
        while (indexResult > -1) { // handle other extra commas below
            returnValue =
                    new StringBuffer().append(returnValue.substring(0, indexResult)).append(COMMA)
                            .append(TEMP_REPLACEMENT_OF_EXTRA_COMMA)
                            .append(returnValue.substring(indexResult + DOUBLE_COMMA.length(), returnValue.length())).toString();
            // Each pass rewrites only the first ",,". The loop ends when none is left.
            indexResult = returnValue.indexOf(DOUBLE_COMMA);
        }
        return returnValue;
    }
    
    /**
     * Used to get the Struct member with its attribute tag
     * 
     * @param xml
     *            FRO struct XML string
     * 
     * @return A string containing things like: <attr type="int" name="loadBalancingThreshold" ></attr>
     * @throws CrbsAueException
     */
    public String getStructMember(final String xml) throws CrbsAueException {
        // Takes text from the first <attr, or from the first <moref when there is no <attr. It
        // ends at </strct>, or at </seq> when there is no </strct>. The parser is not used.
        final String tempString = xml;
        int structMemStartIndex = tempString.indexOf(START_ATTR);
        if (structMemStartIndex <= -1) {
            structMemStartIndex = tempString.indexOf(START_MOREF);
        }
        int structMemEndIndex = tempString.indexOf(END_STRUCT);
        if (structMemEndIndex > -1) {
            structMemEndIndex = tempString.indexOf(END_STRUCT);
        } else {
            structMemEndIndex = tempString.indexOf(END_ARRAY);
        }
        return tempString.substring(structMemStartIndex, structMemEndIndex);
    }
    
    /**
     * Used to get the Struct member values within <data> </data> tag
     * 
     * @param xml
     * 
     * @return string containing the Struct member values within <data> </data> tag
     * @throws CrbsAueException
     */
    public String getStructMemberValues(final String xml) throws CrbsAueException {
        // Reads only the first <data> element, with no parsing or unescaping.
        final String tempString = xml;
        final int dataStartIndex = tempString.indexOf(START_DATA);
        final int dataEndIndex = tempString.indexOf(END_DATA);
        return tempString.substring(dataStartIndex + START_DATA.length(), dataEndIndex);
    }
    
    /**
     * Used to get the num of elements in a FRO array XML
     * 
     * @param xml
     *            FRO formatted array XML
     * 
     * @return int repesenting the num of elements in the given FRO XML
     * @throws CrbsAueException
     */
    public int getArraySize(final String xml) throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        if (!SEQ.equalsIgnoreCase(simpleParser.getType())) {
            throw new CrbsAueException("Not a valid array xml, value is: " + xml);
        }
        // The first data token holds the element count.
        final Iterator tokenize = getDataTokensFromParser().iterator();
        return (Integer.parseInt(tokenize.next().toString()));
    }
    
    /**
     * Used to get the data values within a <data> </data>
     * 
     * @param xml
     * 
     * @return an Iterator reading the data values
     * @throws CrbsAueException
     */
    public Iterator getDataTokens(String xml) throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        // Unlike the other parsing methods, this one has no type check, so any parsed xml is
        // tokenized.
        return getDataTokensFromParser(false).iterator();
    }
    
    /**
     * Used to get the data values of a complex moref array, keeping a wrong empty moref value (-1) together with
     * the token that follows it.
     * 
     * @param xml
     * 
     * @return an Iterator reading the data values
     * @throws CrbsAueException
     */
    public Iterator getDataTokensFromValueOfWrongEmptyMoref(final String xml) throws CrbsAueException {
        try {
            simpleParser.setXmlData(xml);
        } catch (IOException e) {
            throw new CrbsAueException("IOException while parsing xml. Value : " + xml);
        }
        // With true, a moref whose first field is -1 takes two fields, -1 and the next, instead of
        // three.
        return getDataTokensFromParser(true).iterator();
    }
    
    private List getDataTokensFromParser() {
        return getDataTokensFromParser(false);
    }

    /**
     * Uses the data and types from the last setXmlData call.
     */
    private List getDataTokensFromParser(final boolean includeEmptyMoref) {
        String xmlData = simpleParser.getData();
        XmlDataTokenizer tokenizer = new XmlDataTokenizer(xmlData);
        return processTokens(tokenizer, simpleParser.getAttrTypes().iterator(), includeEmptyMoref);
    }

    /**
     * The type list decides how many fields each entry consumes. Data with no tokens gives an
     * empty list, whatever the types.
     */
    private List processTokens(final XmlDataTokenizer tokenizer,
            final Iterator tokenTypes, final boolean includeEmptyMoref) {
        Iterator types = tokenTypes;
        String tokenType = "";
        List dataTokens = new ArrayList();
        if (tokenizer.hasMoreTokens()) {
            while (types.hasNext()) {
                tokenType = (String) types.next();
                // A strct carries no value of its own.
                if (STRCT.equals(tokenType)) {
                    continue;
                } else if (SEQ.equals(tokenType)) {
                    // A seq consumes its element count. The remaining types are then rewritten so
                    // every element gets its own types.
                    String arraySize = tokenizer.nextToken();
                    dataTokens.add(arraySize);
                    String arrayElementType = (String) types.next();
                    if (STRCT.equals(arrayElementType)) {
                        types = updateTypes(types, Integer.parseInt(arraySize));
                    } else {
                        types = updateTypes(types, arrayElementType, Integer.parseInt(arraySize));
                    }
                } else if (MOREF.equals(tokenType)) {
                    // A moref normally spans three comma fields, joined into one token. When an
                    // empty field came before -1, the token is ",-1" and only one more field
                    // follows.
                    String moRef = tokenizer.nextToken();
                    if (",-1".equals(moRef)) {
                        moRef = moRef + "," + tokenizer.nextToken();
                        dataTokens.add(moRef);
                    } else if ("-1".equals(moRef) && includeEmptyMoref) {
                        moRef = moRef + "," + tokenizer.nextToken();
                        dataTokens.add(moRef);
                    } else {
                        dataTokens.add(moRef + "," + tokenizer.nextToken() + "," + tokenizer.nextToken());
                    }
                } else {
                    dataTokens.add(tokenizer.nextToken());
                }
            }
        }
        return dataTokens;
    }
    
    /**
     * Repeats all remaining types arraySize times. For example, [strct, int, moref] with 2
     * elements becomes that list twice.
     */
    private Iterator updateTypes(Iterator types, int arraySize) {
        List typeList = new ArrayList();
        List arrayTypeList = new ArrayList();
        while (types.hasNext()) {
            typeList.add(types.next());
        }
        for (int i = 0; i < arraySize; i++) {
            for (int j = 0; j < typeList.size(); j++) {
                arrayTypeList.add(typeList.get(j));
            }
        }
        return arrayTypeList.iterator();
    }
    
    /**
     * Puts the element type arraySize times in front of the remaining types.
     */
    private Iterator updateTypes(Iterator types, String type, int arraySize) {
        List typeList = new ArrayList();
        while (types.hasNext()) {
            typeList.add(types.next());
        }
        for (int i = 0; i < arraySize; i++) {
            typeList.add(0, type);
        }
        return typeList.iterator();
    }
    
    // an extra comma needs to be specially handled if at the
    // beginning of the data value or if ,, is at the end of a moref
    // For example, ,,123456789,null
    private class XmlDataTokenizer extends StringTokenizer {

        public XmlDataTokenizer(String xmlData) {
            super(getDataExtraCommaHandled(xmlData), COMMA);
        }

        public String nextToken() {
            String token = super.nextToken();
            // if the token ends with a backslash the comma was escaped,
            // so join this token with the next token
            // to recreate the string with the comma
            while (token.endsWith("\\"))
            {
              token = token + COMMA + super.nextToken();
            }
            
            // extra commas were converted to )!*!(
            // so turn them back into commas
            if (token.indexOf(TEMP_REPLACEMENT_OF_EXTRA_COMMA) > -1)
            {
              token = AueUtil.replaceInString(token,
                                       TEMP_REPLACEMENT_OF_EXTRA_COMMA,
                                       COMMA);
            }
            return token;
        }
    }
    
    // FRO parser, for parsing simple FRO xml strings
    /**
     * SimpleParser is a parser for FRO formated XML This Partser can : Identify the leading tag mentioning the data
     * type of attribute. Provide FRO Attribute types. Get all meaningful Data of attribute.
     * 
     */
    protected static class SimpleParser extends DefaultHandler {
        private static final String TYPE = "type";
        private String type;
        private String seqType;
        private boolean isData;
        private List types;
        private StringBuffer sb;
        
        /**
         * Resets all state first so nothing from the previous xml remains. SAX errors become
         * CrbsAueException, and IOException passes to the caller.
         */
        public void setXmlData(final String xmlData) throws CrbsAueException, IOException {
            this.type = "";
            this.seqType = "";
            this.isData = false;
            this.types = new ArrayList();
            this.sb = new StringBuffer();

            try {
                XMLReader xr =
                        XMLReaderFactory.createXMLReader("org.apache.xerces.parsers.SAXParser");
                // external entities and DTDs are never needed for FRO xml
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                xr.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                xr.setContentHandler(this);
                xr.parse(new InputSource(new StringReader(xmlData)));
            } catch (SAXException e) {
                throw new CrbsAueException("Wrong xml format. Value : " + xmlData);
            }
        }

        @Override
        public void startElement(String ns, String locname, String fullname, Attributes atts) throws SAXException {
            // type keeps only the first strct, seq or moref seen, which is the outermost. seqType
            // is set only when that outermost element is a seq.
            if (fullname.equals(STRCT)) {
                setCurrentType(fullname);
                types.add(fullname);
            } else if (fullname.equals(SEQ)) {
                if(setCurrentType(fullname)){
                    this.seqType = atts.getValue(TYPE);
                }
                types.add(fullname);
                // A seq adds two entries, its own name and its element type, which processTokens
                // reads as a pair.
                types.add(atts.getValue(TYPE));
            } else if (fullname.equals(MOREF)) {
                setCurrentType(fullname);
                types.add(fullname);
            } else if (fullname.equals(ATTR)) {
                types.add(atts.getValue(TYPE));
            } else if (fullname.equals(DATA)) {
                isData = true;
            }
            
        }
        
        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (qName.equals(DATA)) {
                isData = false;
            }
        
        }
        
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
                // SAX may deliver one element's text in several chunks, so each chunk is appended.
                if (isData){
                    String readData = new String(ch,start,length);
                    sb.append(readData);
                }
        }
    
        /**
         * @return the type
         */
        public String getType() {
            return type;
        }
        
        public String getSeqType() {
            return seqType;
        }
    
        /**
         * @return the data readed
         */
        public String getData() {
            return sb.toString();
        }
        
        public List getAttrTypes(){
            return types;
        }
        
        private boolean setCurrentType(String currentType) {
            boolean isFirstType = false;
            // Empty means no typed element has been seen yet in this parse.
            if ("".equals(type)) {
                type = currentType;
                isFirstType = true;
            }
            return isFirstType;
        }
    }    
}
