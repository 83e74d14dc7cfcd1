/*
 * Builds framework add-attribute actions from a type name and a value string. getAddAction picks
 * the action by type, ignoring case. For "S32" it parses the value as an int and asks the
 * AddAttrActionWrapper singleton for an integer action. For "STRUCT" it passes the value to
 * getAddStructAction, which cuts it into fragments, pulls each member's name, type and value out
 * with getValue, and turns them into attributes with getAttribute. The wrapper then wraps that
 * member list in a struct action. Any other type, including null, ends in an AueException.
 */
package se.elnolia.lte.rbs.omf.aue.step2;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.converter.MoDataAction;
import se.elnolia.cello.aueframework.converter.actions.AddAttributeAction;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;

public class AddAttrActionHelper {
    private static final String END_TAG = "\"";
    private static final String TOKENIZER_SPLIT = "<";
    private static final String VALUE = "value=\"";
    private static final String TYPE = "type=\"";
    private static final String ATTR_NAME = "attr name=\"";
    private static final String TYPE_S32 = "S32";
    private static final String TYPE_STRUCT = "STRUCT";

    public static MoDataAction getAddAction(final String attrName, final boolean isAvcNotifier, final String value,
            final String type) throws AueException {
        MoDataAction result = null;
        // A non-numeric value makes Integer.parseInt throw the unchecked NumberFormatException,
        // which is not wrapped in AueException.
        if (TYPE_S32.equalsIgnoreCase(type)) {
            result = AddAttrActionWrapper.getInstance().getNewAddIntegerAction(attrName, isAvcNotifier,
                    Integer.parseInt(value));
            return result;
        } else if (TYPE_STRUCT.equalsIgnoreCase(type)) {
            result = getAddStructAction(attrName, isAvcNotifier, value);
            return result;
        }
        
        throw new AueException("Unsupported attribute type: " + type);

    }

    /*
     * Returns the add struct action for the value specified
     */
    private static AddAttributeAction getAddStructAction(final String attrName, final boolean isAvcNotifier,
            final String value) throws AueException {
        // For the value <attr name="a" type="S32" value="5"/><attr name="b" type="S32"
        // value="7"/>, splitting on '<' gives two fragments, each producing one member, kept in
        // order of appearance. Fragments without the attr name marker, such as closing tags, are
        // skipped. An empty value yields a struct with no members.
        final StringTokenizer tokenizer = new StringTokenizer(value, TOKENIZER_SPLIT);
        String currentLine;
        String type;
        String valueOfElement;
        String structMemberName;
        final List elementList = new ArrayList();
        while (tokenizer.hasMoreElements()) {
            currentLine = (String) tokenizer.nextElement();
            if (currentLine.indexOf(ATTR_NAME) != -1) {
                structMemberName = getValue(currentLine, ATTR_NAME);
                type = getValue(currentLine, TYPE);
                valueOfElement = getValue(currentLine, VALUE);
                elementList.add(getAttribute(structMemberName, isAvcNotifier, valueOfElement, type));
            }
        }
        return AddAttrActionWrapper.getInstance().getNewAddStructAction(attrName, isAvcNotifier, elementList);
    }

    /**
     * Returns the text between the first occurrence of token1 and the next double quote. For the
     * fragment attr name="a" type="S32" value="5"/> and token1 type=", the result is S32. If no
     * quote follows the token, substring throws StringIndexOutOfBoundsException.
     */
    private static String getValue(final String currentLine, final String token1) {
        final int internalIndex1 = currentLine.indexOf(token1) + token1.length();
        final String intermediateStr = currentLine.substring(internalIndex1);
        final int internalIndex2 = intermediateStr.indexOf(END_TAG);
        return intermediateStr.substring(0, internalIndex2);
    }

    /**
     * Only S32 members are supported, and each member inherits the isAvcNotifier flag of the
     * enclosing struct.
     */
    private static Attribute getAttribute(final String attrName, final boolean isAvcNotifier, final String value,
            final String type) throws AueException {
        Attribute result = null;
        if (TYPE_S32.equalsIgnoreCase(type)) {
            result = new IntegerAttribute(attrName, isAvcNotifier, Integer.parseInt(value));
            return result;
        } else {
            throw new AueException("Unsupported type " + type + " in struct member " + attrName);
        }
    }
}
