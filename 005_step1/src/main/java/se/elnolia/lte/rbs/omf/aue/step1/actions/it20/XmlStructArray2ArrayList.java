package se.elnolia.lte.rbs.omf.aue.step1.actions.it20;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.crbs.omf.aue.common.xml.XmlArrayHelper;

/**
 * <em>Purpose:</em> new class that handles array of struct like the following example:
 * <pre>
 * {@code
  <array name="eutranFreqToQciProfileRelation">
    <struct>
      <attr name="lbA4ThresholdRsrpOffset" type="S32" value="0" />
      <attr name="lbQciProfileHandling" type="S32" value="1" />
      <moref name="qciProfileRef">
        <attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,QciTable=default,QciProfilePredefined=qci1" />
        <attr name="froType" type="S32" value="117506052" />
        <attr name="froId" type="S32" value="1" />
      </moref>
    </struct>
  </array>
  }
  </pre> 
 */
public class XmlStructArray2ArrayList extends XmlArrayHelper {

    private static final String STRUCT = "struct";
    private static final String ATTR = "attr";
    private static final String ARRAY = "array";
    /**
     * Raw lists. structList collects one StructImpl per struct element, and the two member lists
     * are rebuilt for each struct.
     */
    private List structList;
    private List structMemberNamesList;
    private List structMemberValuesList;
    /**
     * String constructor
     *
     * @param isMandatory
     *            is mandatory flag
     */
    public XmlStructArray2ArrayList(final String isMandatory) {
        super(isMandatory);
    }

    /**
     * Get the attribute value
     * 
     * @return the attribute value.
     */
    public List getStructList() {
        return structList;
    }

    @Override
    public void startElement(final String uri, final String localName, final String name, final Attributes atts) throws SAXException {

        // array is matched case-insensitively but struct is matched case-sensitively. Each array
        // start tag replaces structList, so only the structs of the last array are kept.
        if (ARRAY.equalsIgnoreCase(localName)) {
            super.startElement(uri, localName, name, atts);
            structList = new ArrayList();
        }

        if (STRUCT.equals(localName)) {
            structMemberNamesList = new ArrayList();
            structMemberValuesList = new ArrayList();
        }
        // attr is matched at any depth, so the attrs inside a moref become members of the
        // enclosing struct. The class example yields five members: lbA4ThresholdRsrpOffset,
        // lbQciProfileHandling, ldn, froType, froId. An attr must come after a struct start tag,
        // because the member lists are created there.
        if (ATTR.equalsIgnoreCase(localName)) {
            attrStartTag(atts);
        } // not interested
    }

    @Override
    public void endElement(final String uri, final String localName, final String name) throws SAXException {
        if (STRUCT.equals(localName)) {
            // Names and values are added in pairs, so index n in both arrays describes the same
            // member.
            final String[] mbrNames = (String[]) structMemberNamesList.toArray(new String[structMemberNamesList.size()]);
            final Object[] mbrValues = structMemberValuesList.toArray(new Object[structMemberValuesList.size()]);
            final StructImpl struct = new StructImpl(mbrNames, mbrValues);
            structList.add(struct);
        }
    }


    private void attrStartTag(final Attributes atts) {
        // A missing name or value attribute is stored as null.
        structMemberNamesList.add(atts.getValue("name"));
        structMemberValuesList.add(atts.getValue("value"));
    }

}
