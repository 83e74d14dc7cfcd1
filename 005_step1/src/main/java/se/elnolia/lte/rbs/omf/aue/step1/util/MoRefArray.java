package se.elnolia.lte.rbs.omf.aue.step1.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class keeps a data representation of an array of MORef attributes.
 */
public class MoRefArray {

    private final String attrName;

    /**
     * Insertion order is kept, and toString writes the MoRefs in that order.
     */
    private final List moRefList = new ArrayList();

    /**
     * Constructs an array representation of MORef attributes.
     * 
     * @param attrName
     *            The name of the attribute.
     */
    public MoRefArray(final String attrName) {
        this.attrName = attrName;
    }

    /**
     * Adds a MORef
     * 
     * @param moRef
     */
    public void addMoRef(final MoRef moRef) {
        moRefList.add(moRef);
    }

    /**
     * Gets the name of the array.
     * 
     * @return the attribute name.
     */
    public String getAttrName() {
        return attrName;
    }

    /**
     * Gets the array of MORef attributes.
     * 
     * @return a list of MORefs.
     */
    public List getMoRefList() {
        // Returns the live list rather than a copy, so changes made through it change this array.
        return moRefList;
    }

    /**
     * Returns the XML representation. <br>
     * <code>&lt;array name="CQClayer3Filters"&gt;...&lt;/array&gt;</code>
     */
    @Override
    public String toString() {
        // The name is written as it is, so a null attrName yields name="null". An empty list still
        // gives an opening and a closing array tag.
        final StringBuffer sb = new StringBuffer("<array name=\"" + attrName + "\">");
        for (Iterator it = moRefList.iterator(); it.hasNext();) {
            final MoRef moRef = (MoRef) it.next();
            sb.append(moRef.toString());
        }
        sb.append("</array>");
        return sb.toString();
    }
}
